/*
 * Paints one slot as a gray outline when the model asks for it to be drawn, and nothing otherwise.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.SlotModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * Container가 들어가는 1개의 Slot(20ft기준.)을 나타나는 Figure
 * */
public class SlotFigure extends Figure {
	
	/*Model Data*/
	private SlotModel model;
	
	
    public SlotFigure() {}
    
	public SlotFigure(SlotModel model){
		
		this.model = model;
		
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		
		try {
			g.setForegroundColor(ColorConstants.gray);
			
			// The outline is inset by one pixel on each side: bounds (10,10,30,20) give
			// (11,11,28,18).
			if(this.model.isDraw()) g.drawRectangle(new Rectangle(this.bounds.x+1, this.bounds.y+1, this.bounds.width-2, this.bounds.height-2));
			
		} catch (Exception e) {
			// Failures are printed rather than thrown, so one failing slot does not end the paint
			// pass for its siblings.
			e.printStackTrace();
		}

		
	}

	public void setLayout(Rectangle rect) {
		
		getParent().setConstraint(this, rect);
	}
	
}
