/*
 * Paints a hatch cover as a solid gray rectangle filling its bounds. The stored model does not
 * change how it is drawn, and the parent places it through setLayout.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.HatchCoverModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * Hatch Cover를 표시하는 Figure
 * */
public class HatchCoverFigure extends Figure {
	
	private HatchCoverModel model;
	
	public HatchCoverFigure() {}
	
	public HatchCoverFigure(HatchCoverModel model) {
		
		this.model = model;
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		
		g.setBackgroundColor(ColorConstants.gray);
		
		g.fillRectangle(this.bounds);
	}
	
	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
	
}
