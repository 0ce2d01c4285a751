/*
 * Draws a row's name in black text 5 pixels in from the top-left of its bounds, with no background
 * or border. The parent places it through setLayout.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.RowNumberModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * Row의 Locator를 나타내는 FIgure
 * */
public class RowNumberFigure extends Figure {
	
	private RowNumberModel model;
	
    public RowNumberFigure() {}
	
	public RowNumberFigure(RowNumberModel model) {
		this.model = model;
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		
		g.setForegroundColor(ColorConstants.black);
		g.drawText(this.model.getRowName(), this.bounds.x + 5, this.bounds.y + 5);
	}
	
	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
	
}
