/*
 * Shows a GCLabelModel as a transparent GCLabelFigure with an XYLayout for any child figures. GEF
 * builds child edit parts from getModelChildren, and refreshVisuals copies the model's layout to
 * the figure and repaints; no model listener is registered.
 */
package com.evratia.gc.gef.editpart;

import com.evratia.gc.gef.figure.GCLabelFigure;
import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.GCLabelModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

public class GCLabelEditPart extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		// The cast requires a GCLabelModel here, although getModel itself only checks for
		// BasicModel.
		IFigure fig = new GCLabelFigure((GCLabelModel) getModel());
		fig.setLayoutManager(new XYLayout());
		fig.setOpaque(false);
		return fig;
	}

	@Override
	protected void createEditPolicies() {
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
		GCLabelFigure fig = (GCLabelFigure) getFigure();
		BasicModel model = getModel();

		fig.setLayout(model.getLayout());
		fig.repaint();
	};

	public BasicModel getModel() {
		return (BasicModel) super.getModel();
	}

	public void propertyChange(PropertyChangeEvent evt) {

	}

	public void addListenerToModel() {
	}

	public void removeListenerToModel() {
	}
}
