package com.evratia.gc.gef.tool;

import org.eclipse.swt.events.MouseEvent;

/**
* 역할     : EditPart 마우스 동작 관련 리스너
*/
public interface EditPartMouseListener {
    /**
     * Each callback receives the raw SWT mouse event for that action.
     */
    void mouseMove(MouseEvent event);
    void mouseUp(MouseEvent event);
    void mouseDown(MouseEvent event);
    void mouseDoubleClick(MouseEvent event);
}
