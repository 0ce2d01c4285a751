/*
 * Shows a ContainerModel as a transparent ContainerFigure with an XYLayout. GEF reads
 * getModelChildren to build one child edit part per model child, and each child places its figure
 * here through BasicEditPart.registerVisuals. refreshVisuals copies the model's layout to the
 * figure and repaints; the listener methods are empty, so model changes are not picked up on their
 * own.
 */
package com.evratia.gc.gef.editpart;

import com.evratia.gc.gef.figure.ContainerFigure;
import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.ContainerModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

/**
 * Gc Vessel Basic Container 정보를 표시하는 OBJECT
 * 
 */
public class ContainerEditPart extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		IFigure fig = new ContainerFigure(getModel());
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
		ContainerFigure fig = (ContainerFigure) getFigure();
		ContainerModel model = getModel();

		fig.setLayout(model.getLayout());
		fig.repaint();
	};

	public ContainerModel getModel() {
		return (ContainerModel) super.getModel();
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	public void addListenerToModel() {
	}

	public void removeListenerToModel() {
	}
}
