package com.evratia.gc.gef.tool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * 선택 툴: on button up, selects the edit part under the click, or every edit part inside the
 * dragged marquee, among those that pass checkEditPart. isCalculate is set when it selected
 * something.
 */
public class MarqueeSelectionTool extends AbstractTool {

	/** Set on a button up that selected edit parts; the subclass clears it once handled. */
	protected boolean isCalculate = false;

	private boolean allowedRightButton = false;

	public void setAllowedRightButton(boolean allowedRightButton) {
		this.allowedRightButton = allowedRightButton;
	}

	/** Which edit parts may be selected. */
	protected boolean checkEditPart(Object target) {
		return true;
	}

	public EditPartViewer getViewer() {
		return getCurrentViewer();
	}

	protected String getCommandName() {
		return REQ_SELECTION;
	}

	protected boolean handleButtonDown(int button) {
		if (button == 1 || (button == 3 && allowedRightButton)) {
			stateTransition(STATE_INITIAL, STATE_DRAG);
		}
		return true;
	}

	protected boolean handleDragStarted() {
		return stateTransition(STATE_DRAG, STATE_DRAG_IN_PROGRESS);
	}

	protected boolean handleButtonUp(int button) {
		List<EditPart> selected = new ArrayList<EditPart>();
		if (isInState(STATE_DRAG)) {
			// A click: the deepest edit part under the pointer that may be selected.
			EditPart part = getCurrentViewer().findObjectAtExcluding(getLocation(), Collections.EMPTY_LIST,
					new EditPartViewer.Conditional() {
						public boolean evaluate(EditPart editpart) {
							return editpart.isSelectable() && checkEditPart(editpart);
						}
					});
			// the viewer answers its contents when no part passes, so the contents are checked too
			if (part != null && part.isSelectable() && checkEditPart(part)) selected.add(part);
		} else if (isInState(STATE_DRAG_IN_PROGRESS)) {
			// A drag: the edit parts whose figures lie wholly inside the marquee.
			Rectangle marquee = new Rectangle(getStartLocation(), getLocation());
			for (Object value : getCurrentViewer().getEditPartRegistry().values()) {
				if (!(value instanceof GraphicalEditPart)) continue;
				GraphicalEditPart part = (GraphicalEditPart) value;
				IFigure figure = part.getFigure();
				Rectangle bounds = figure.getBounds().getCopy();
				figure.translateToAbsolute(bounds);
				if (figure.isShowing() && marquee.contains(bounds) && part.isSelectable() && checkEditPart(part)) {
					selected.add(part);
				}
			}
		}
		if (!isInState(STATE_INITIAL)) {
			getCurrentViewer().setSelection(new StructuredSelection(selected));
			isCalculate = !selected.isEmpty();
			setState(STATE_INITIAL);
		}
		return true;
	}
}
