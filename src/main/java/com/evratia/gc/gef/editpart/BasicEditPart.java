/*
 * Base GEF edit part with no figure or edit policies of its own; its job is to place each figure
 * in the parent's figure using the layout stored in its BasicModel.
 */
package com.evratia.gc.gef.editpart;

import com.evratia.gc.gef.model.BasicModel;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class BasicEditPart extends AbstractGraphicalEditPart {

	protected IFigure createFigure() {
		return null;
	}

	protected void createEditPolicies() {

	}

	@Override
	protected void registerVisuals() {
		super.registerVisuals();

		// Needs a BasicModel and a GraphicalEditPart parent, or the casts throw
		// ClassCastException.
		BasicModel model = (BasicModel) getModel();
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), model.getLayout());
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}
}
