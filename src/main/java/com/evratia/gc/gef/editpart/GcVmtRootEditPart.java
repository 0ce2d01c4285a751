/*
 * Top edit part of the GC VMT view: it shows a GcVmtRootModel as a transparent GcVmtRootFigure,
 * lays out child figures with XYLayout and builds child edit parts from the model's children.
 * refreshVisuals copies the model's layout to the figure and repaints. It also receives the
 * EditPartMouseListener calls, but each mouse handler and listener hook is empty, so neither input
 * nor model changes cause any action here.
 */
package com.evratia.gc.gef.editpart;

import com.evratia.gc.gef.figure.GcVmtRootFigure;
import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.gef.tool.EditPartMouseListener;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.events.MouseEvent;

/**
 * GC VMT 화면의 최상위 EditPart
 * 
 */
public class GcVmtRootEditPart extends ActivityEditPart implements EditPartMouseListener {

	@Override
	protected IFigure createFigure() {
		IFigure fig = new GcVmtRootFigure();
		fig.setLayoutManager(new XYLayout());
		fig.setOpaque(false);
		return fig;
	}

	@Override
	protected void createEditPolicies() {
		// Calls BasicEditPart's empty version, so no edit policies are installed.
		super.createEditPolicies();
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	public List<BasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	/**
	 * 그림을 갱신한다.
	 */
	protected void refreshVisuals() {
		GcVmtRootFigure fig = (GcVmtRootFigure) getFigure();
		GcVmtRootModel model = getModel();

		fig.setLayout(model.getLayout());
		fig.repaint();
	};

	public GcVmtRootModel getModel() {
		return (GcVmtRootModel) super.getModel();
	}

	public void propertyChange(PropertyChangeEvent evt) {

	}

	public void addListenerToModel() {
	}

	public void removeListenerToModel() {
	}

	public void mouseMove(MouseEvent me) {
	}

	public void mouseUp(MouseEvent me) {
	}

	public void mouseDown(MouseEvent me) {
	}

	public void mouseDoubleClick(MouseEvent me) {
	}
}
