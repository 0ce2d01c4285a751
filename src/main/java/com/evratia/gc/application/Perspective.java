/*
 * Builds a fixed page with the editor area hidden. The GC VMT view sits left of the editor area at
 * ratio 1.0, so it takes the whole page, has no title, and cannot be moved.
 */
package com.evratia.gc.application;

import com.evratia.gc.view.GcVmtView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * GC VMT 화면 하나만 보여주는 퍼스펙티브 (com.evratia.gc.perspective).
 */
public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(false);
		layout.addStandaloneView(GcVmtView.ID, false, IPageLayout.LEFT, 1.0f, layout.getEditorArea());
		layout.setFixed(true);
	}
}
