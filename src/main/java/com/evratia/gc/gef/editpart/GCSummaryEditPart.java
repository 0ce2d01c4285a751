/*
 * Shows a GCSummaryModel as a transparent GCSummaryFigure whose children are placed by XYLayout
 * according to their own constraints. Children come from the model through getModelChildren;
 * refreshVisuals sets the figure's layout from the model and repaints, and the empty listener
 * hooks mean nothing here reacts to model changes.
 */
package com.evratia.gc.gef.editpart;

import com.evratia.gc.gef.figure.GCSummaryFigure;
import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.GCSummaryModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

public class GCSummaryEditPart extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		// Fails with ClassCastException unless the model is a GCSummaryModel, even though getModel
		// only casts to BasicModel.
		IFigure fig = new GCSummaryFigure((GCSummaryModel) getModel());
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
		GCSummaryFigure fig = (GCSummaryFigure) getFigure();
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
