package com.evratia.gc.gef.viewer;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * GEF GraphicalViewer 를 가진 ViewPart.
 */
public abstract class GCGraphicalViewer extends ViewPart {

	private DefaultEditDomain editDomain;
	private GraphicalViewer graphicalViewer;

	protected void setEditDomain(DefaultEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	/**
	 * Creates the viewer in the composite and adds it to the edit domain, so the domain's active
	 * tool gets its mouse events; then configures and fills it.
	 */
	protected void createGraphicalViewer(Composite parent) {
		graphicalViewer = new ScrollingGraphicalViewer();
		graphicalViewer.createControl(parent);
		editDomain.addViewer(graphicalViewer);
		configureGraphicalViewer();
		initializeGraphicalViewer();
	}

	protected GraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}

	protected abstract void configureGraphicalViewer();

	protected abstract void initializeGraphicalViewer();
}
