/*
 * Freeform root layer of the view that paints its whole area in its background color, set to white
 * here, beneath the child figures.
 */
package com.evratia.gc.gef.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

public class GcVmtRootFigure extends FreeformLayer{

	public GcVmtRootFigure() {
		setBackgroundColor(ColorConstants.white);
		
	}

	@Override
	protected void paintFigure(Graphics g) {
		
		// Figure.paint has already applied the figure's white background color to g, so this fill
		// is white.
		g.fillRectangle(this.bounds);
		
	}
	
	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
	
}
