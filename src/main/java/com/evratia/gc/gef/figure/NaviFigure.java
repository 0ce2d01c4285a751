/*
 * Draws a filled triangle showing the crane's direction, with its shape and color chosen by the
 * model's direction value. Each vertex is inset 2 pixels from the bounds.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.NaviModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * Crane의 진행 방향을 표시해주는 화살표 Figure
 * */
public class NaviFigure extends Figure {
	
	private NaviModel model;
	
	public NaviFigure() {}
	
	public NaviFigure(NaviModel model) {
		this.model = model;
	}
	
	/**
	 * PREV gives a black left arrow, NEXT a black right arrow, HOLD a blue down arrow, DECK a red
	 * up arrow.
	 */
	@Override
	protected void paintFigure(Graphics g) {
		
		// A direction that matches none of the four constants leaves this list empty, so the fill
		// draws no triangle.
		PointList pointList = new PointList();
		
		if(this.model.getDirection() == NaviModel.PREV) {
			
			g.setBackgroundColor(ColorConstants.black);
			
			// For bounds (0,0,20,20), PREV gives (18,2), (18,18) and (2,10): a vertical back edge
			// on the right and the tip at mid-height on the left.
			pointList.addPoint(this.bounds.x + this.bounds.width -2 , this.bounds.y +2);
			pointList.addPoint(this.bounds.x + this.bounds.width - 2 , this.bounds.y + this.bounds.height -2);
			pointList.addPoint(this.bounds.x + 2 , this.bounds.y + (this.bounds.height /2));
			
		} else if(this.model.getDirection() == NaviModel.NEXT) {
			
			g.setBackgroundColor(ColorConstants.black);
			
			// NEXT mirrors PREV, with the back edge on the left and the tip at (18,10) for a 20 by
			// 20 box.
			pointList.addPoint(this.bounds.x + 2 , this.bounds.y +2);
			pointList.addPoint(this.bounds.x + this.bounds.width - 2 , this.bounds.y + (this.bounds.height /2));
			pointList.addPoint(this.bounds.x + 2 , this.bounds.y + this.bounds.height -2);
			
		} else if(this.model.getDirection() == NaviModel.HOLD) {
			
			g.setBackgroundColor(ColorConstants.blue);
			
			// HOLD has its flat edge along the top and its tip at bottom center; DECK below flips
			// this.
			pointList.addPoint(this.bounds.x + 2 , this.bounds.y +2);
			pointList.addPoint(this.bounds.x + this.bounds.width - 2 , this.bounds.y + 2);
			pointList.addPoint(this.bounds.x + (this.bounds.width / 2) , this.bounds.y + this.bounds.height -2);
			
		} else if(this.model.getDirection() == NaviModel.DECK) {
			
			g.setBackgroundColor(ColorConstants.red);
			
			pointList.addPoint(this.bounds.x + (this.bounds.width /2) , this.bounds.y +2);
			pointList.addPoint(this.bounds.x + this.bounds.width - 2 , this.bounds.y + this.bounds.height - 2);
			pointList.addPoint(this.bounds.x + 2 , this.bounds.y + this.bounds.height -2);
			
		}
		
		g.fillPolygon(pointList);
		
	}
	
	public void setLayout(Rectangle rect) {
		
		getParent().setConstraint(this, rect);
	}
	
}
