/*
 * Extends the marquee selection tool so that releasing the mouse acts on the selected edit parts
 * as well as selecting them. On mouse up, each selected part is dispatched by type: a navigation
 * part moves the root model in its direction, a container part toggles the root's selected
 * container, and a label part makes only the labels with its name visible. Each handler works
 * through the root edit part's model and children and ends with a root refresh. The inherited
 * isCalculate flag gates this work and is cleared afterwards.
 */
package com.evratia.gc.gef.tool;

import com.evratia.gc.gef.editpart.ActivityEditPart;
import com.evratia.gc.gef.editpart.ContainerEditPart;
import com.evratia.gc.gef.editpart.GCLabelEditPart;
import com.evratia.gc.gef.editpart.GcVmtRootEditPart;
import com.evratia.gc.gef.editpart.NaviEditPart;
import com.evratia.gc.gef.figure.ContainerFigure;
import com.evratia.gc.gef.figure.GCLabelFigure;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GCLabelModel;
import com.evratia.gc.gef.model.NaviModel;
import com.evratia.gc.view.helper.GcVmtHelper;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.swt.events.MouseEvent;

/**
* 역할     : MarqueeSelection tool override
*/
public class GcVmtControlTool extends MarqueeSelectionTool {
    private static Logger log = Logger.getLogger(GcVmtControlTool.class);

    /**
     * Instantiates a new control tool that also accepts the right button.
     */
    public GcVmtControlTool() {
        // The right button is allowed as well as the left, so a right-button release can also
        // trigger the selection handling in mouseUp.
        this.setAllowedRightButton(true);
    }

    @Override
    protected boolean checkEditPart(Object target) {
        // Only the root, container, navigation and label edit parts are accepted; any other target
        // gets false.
        if (target instanceof GcVmtRootEditPart) {
            return true;
        }
        if (target instanceof ContainerEditPart) {
            return true;
        }
        if (target instanceof NaviEditPart) {
            return true;
        }
        if (target instanceof GCLabelEditPart) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean handleMove() {
        return super.handleMove();
    }

    @Override
    public void mouseMove(MouseEvent me, EditPartViewer viewer) {
        super.mouseMove(me, viewer);
    }

    @Override
    public void mouseDown(MouseEvent me, EditPartViewer viewer) {
        super.mouseDown(me, viewer);
    }

    @Override
    public void mouseUp(MouseEvent me, EditPartViewer viewer) {
        super.mouseUp(me, viewer);
        // Nothing is handled unless the superclass has set isCalculate, so a release that did not
        // complete a selection changes no model.
        if (!isCalculate) {
            return;
        }

        List list = getViewer().getSelectedEditParts();

        GcVmtRootEditPart rootEp = (GcVmtRootEditPart)getViewer().getRootEditPart().getContents();
        if (rootEp == null) { return; }

        int size = list.size();
        EditPart editPart = null;
        // Parts are handled in selection order, and a part of any other type is skipped. If two
        // labels are selected, selectionGCLabel runs twice, and both runs use the last label's
        // name.
        for (int idx = 0; idx < size; idx++) {
            editPart = (EditPart)list.get(idx);
            if (editPart instanceof NaviEditPart) {
                moveDirection((NaviEditPart)editPart);
            }
            else if (editPart instanceof ContainerEditPart) {
                selectionCntr((ContainerEditPart)editPart);
            }
            else if (editPart instanceof GCLabelEditPart) {
                selectionGCLabel((GCLabelEditPart)editPart);
            }
        }
        // Clearing the flag makes one completed selection handled by exactly one release.
        isCalculate = false;
    }

    /**
     * 방향 이동
     * @param editPart
     */
    private void moveDirection(NaviEditPart editPart) {
        int direction = ((NaviModel)editPart.getModel()).getDirection();

        GcVmtRootEditPart rootEp = (GcVmtRootEditPart)getViewer().getRootEditPart().getContents();
        // The direction stored on the navigation model is passed unchanged to the root model,
        // which does the moving.
        rootEp.getModel().moveDirection(direction);
    }

    /**
     * 컨테이너 선택시 사이즈 조정
     * @param editPart
     */
    private void selectionCntr(ContainerEditPart editPart) {
        // Clicking the detail container itself does nothing, so it can never become the selected
        // container.
        if (editPart.getModel().isDetail()) { return; }

        GcVmtRootEditPart rootEp = (GcVmtRootEditPart)getViewer().getRootEditPart().getContents();
        String contNo = NullChecker.fixNullString(editPart.getModel().getShipPlanDom().getContNo());

        String apiCntrNo = rootEp.getModel().getCntrNo();
        // Selection toggles. If the root holds container A and A is clicked again, the number
        // becomes "" and the selected DOM null. If B is clicked, both are set from B.
        if (contNo.equals(apiCntrNo)) {
            rootEp.getModel().setCntrNo("");
            rootEp.getModel().setSelectedDom(null);
        }
        else {
            rootEp.getModel().setCntrNo(editPart.getModel().getShipPlanDom().getContNo());
            rootEp.getModel().setSelectedDom(editPart.getModel().getShipPlanDom());
        }

        ActivityEditPart ap = null;
        // The loop bound is the model's child count, but the index reads the edit part's children,
        // so both lists must have the same size and order. Only the first detail container found
        // is updated.
        for (int idx = 0; idx < rootEp.getModel().getChildren().size(); idx++) {
            ap = (ActivityEditPart)rootEp.getChildren().get(idx);
            if (ap instanceof ContainerEditPart && ((ContainerModel)ap.getModel()).isDetail()) {
                ContainerModel cntr = (ContainerModel)ap.getModel();
                // The detail container always receives the clicked container's DOM, even when the
                // click cleared the selection.
                cntr.setShipPlanDom(editPart.getModel().getShipPlanDom());
                GcVmtHelper.setOverValue(cntr);

                // The figure's layout is reset from the model after the helper has recomputed it,
                // so the new size is drawn.
                ContainerFigure figure = (ContainerFigure)ap.getFigure();
                figure.setLayout(cntr.getLayout());
                break;
            }
        }
        rootEp.refresh();
    }

    /**
     * 라벨 선택시 사이즈 조정
     * @param editPart
     */
    private void selectionGCLabel(GCLabelEditPart editPart) {
        GcVmtRootEditPart rootEp = (GcVmtRootEditPart)getViewer().getRootEditPart().getContents();

        // After this loop, labelName holds the name of the last label in the selection, or stays
        // "" if there is none.
        List list = getViewer().getSelectedEditParts();
        GCLabelEditPart ep = null;
        String labelName = "";
        for (Object object : list) {
            if (object instanceof GCLabelEditPart) {
                ep = (GCLabelEditPart)object;
                GCLabelModel label = (GCLabelModel)ep.getModel();
                labelName = label.getLabelName();
            }
        }

        ActivityEditPart ap = null;
        for (int idx = 0; idx < rootEp.getModel().getChildren().size(); idx++) {
            ap = (ActivityEditPart)rootEp.getChildren().get(idx);
            // Each label part is reset: those whose name matches are made visible and all others
            // hidden. In both branches the helper recomputes the model and the figure takes the
            // new layout.
            if (ap instanceof GCLabelEditPart) {
                GCLabelModel labelModel = (GCLabelModel)ap.getModel();
                if (labelModel.getLabelName().equals(labelName)) {
                    labelModel.setViewLabel(true);
                    GcVmtHelper.setLabelValue(labelModel);

                    GCLabelFigure figure = (GCLabelFigure)ap.getFigure();
                    figure.setLayout(labelModel.getLayout());
                }
                else {
                    labelModel.setViewLabel(false);
                    GcVmtHelper.setLabelValue(labelModel);

                    GCLabelFigure figure = (GCLabelFigure)ap.getFigure();
                    figure.setLayout(labelModel.getLayout());
                }
            }
        }
        rootEp.refresh();
    }

    @Override
    protected boolean handleButtonUp(int button) {
        return super.handleButtonUp(button);
    }

    @Override
    public boolean handleDoubleClick(int button) {
        return super.handleDoubleClick(button);
    }
}
