/*
 * Paints a bay's hatch frame header as a white box with bold bay names read from the model. For
 * the HATCH_FRM type, the order of the two 20ft names follows the berth side held by the shared
 * vessel info instance.
 */
package com.evratia.gc.gef.figure;

import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.gc.gef.model.HatchFrameModel;
import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * 
 * Bay의 Hatch Frame Figure
 * */
public class HatchFrameFigure extends Figure {
	
	private HatchFrameModel model;
	
	public HatchFrameFigure() {}
	
	public HatchFrameFigure(HatchFrameModel model) {
		
		this.model = model;
	}
	
	/**
	 * HATCH_FRM shows two 20ft names under the 40ft name; any other type shows one combined name at
	 * the top.
	 */
	@Override
	protected void paintFigure(Graphics g) {

		g.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		
		g.setBackgroundColor(ColorConstants.white);
		g.fillRectangle(this.bounds);
		
	
		//20ft
		if(this.model.getType() == HatchFrameModel.HATCH_FRM) {
			
			String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();
	
			if("P".equals(berthSide)) {
				
				// Berth side P puts name 1 left of name 2. With bounds x 0 and width 200 the
				// center is 100, so name 1 starts at 35 and name 2 at 95, both 25 pixels down.
				g.drawText(this.model.getBay20Name1(), this.bounds.x + (this.bounds.width /2) - 65 , this.bounds.y + 25);
				g.drawText(this.model.getBay20Name2() == null ? "" : this.model.getBay20Name2(), this.bounds.x + (this.bounds.width /2) - 5 , this.bounds.y + 25);
				
			} else {
				
				// Any other berth side swaps the two positions.
				g.drawText(this.model.getBay20Name1(), this.bounds.x + (this.bounds.width /2) - 5 , this.bounds.y + 25);
				g.drawText(this.model.getBay20Name2() == null ? "" : this.model.getBay20Name2(), this.bounds.x + (this.bounds.width /2) - 65 , this.bounds.y + 25);
				
			}
			
			// The 40ft name goes above at center minus 30, 5 pixels down. A null second or 40ft
			// name is drawn as empty text.
			g.drawText(this.model.getBay40Name() == null ? "" : this.model.getBay40Name(), this.bounds.x + (this.bounds.width /2) - 30 , this.bounds.y + 5);
			
		//40ft	
		} else {
			
			String bayName = getBayName();
	        // Shifts left by 7 pixels per character: "01 (02)" has 7 characters, so with center
	        // 100 it starts at 51, on the top edge.
	        g.drawText( bayName,(this.bounds.x + this.bounds.width/2)-(bayName.length()*7), this.bounds.y);
	        
		}
		
	}
	
	private String getBayName()
	{
		// With no 40ft name, only name 1 is returned.
		String bayName = model.getBay20Name1();
		
		if(model.getBay40Name() != null)
		{
			bayName += " ("+model.getBay40Name()+")";
		}
		
		return bayName;
	}
	
	public void setLayout(Rectangle rect) {
		
		getParent().setConstraint(this, rect);
	}
}
