package com.evratia.gc.gef.domain;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;

public class DefaultViewPartDomain extends DefaultEditDomain {
	
	private IViewPart viewPart;
	/**
	 * Creates a new DefaultViewPartDomain with the given editor part.
	 */
	public DefaultViewPartDomain(IEditorPart editorPart) {
		super(editorPart);
	}
	/**
	 * Sets the ViewPart which is "behind" this DefaultViewPartDomain.
	 */
	public void setViewPart(IViewPart viewPart) {
		// Stores the view part separately from the editor part given to the constructor, which
		// getEditorPart still returns.
		this.viewPart = viewPart;
	}
	
	/**
	 * Returns the ViewPart which is "behind" this DefaultViewPartDomain.
	 */
	public IViewPart getViewPart() {
		return viewPart;
	}
}
