/*
 * Root edit part for a zoomable GEF viewer that gives its ZoomManager fixed zoom steps plus
 * fit-all, fit-height and fit-width entries. The no-argument constructor uses the default steps
 * from 0.2 to 2.0; the other stores the caller's array first so it is the one applied.
 */
package com.evratia.gc.gef.editpart;

import java.util.ArrayList;

import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;

public class PlanScalableRootEditPart extends ScalableRootEditPart {
    private double[] DEFAULT_ZOOM = { 0.2, 0.5, 0.75, 1.0, 1.25, 1.5, 2.0 };

    public PlanScalableRootEditPart() {
        configureZoomManager();
    }

    public PlanScalableRootEditPart(double[] zoomLevel) {
        setDEFAULT_ZOOM(zoomLevel);
        configureZoomManager();
    }

    private void configureZoomManager() {
        ZoomManager zoomMgr = super.getZoomManager();
        zoomMgr.setZoomLevels(getDEFAULT_ZOOM());
        ArrayList contributions = new ArrayList();
        contributions.add(ZoomManager.FIT_ALL);
        contributions.add(ZoomManager.FIT_HEIGHT);
        contributions.add(ZoomManager.FIT_WIDTH);
        zoomMgr.setZoomLevelContributions(contributions);
    }

    public double[] getDEFAULT_ZOOM() {
        return DEFAULT_ZOOM;
    }

    public void setDEFAULT_ZOOM(double[] default_zoom) {
        // Replacing the array after construction does not reach the ZoomManager; only
        // configureZoomManager passes levels to it.
        DEFAULT_ZOOM = default_zoom;
    }

}
