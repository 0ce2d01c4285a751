/*
 * Draws a three-line text summary from the model's key-value map: discharge completed over total,
 * load completed over total, and total moves. Labels sit at x+5 and values at x+150, with rows 25
 * pixels apart starting at y+5.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.GCSummaryModel;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * 
 * GC Monitoring화면의 좌측 현황
 * */
public class GCSummaryFigure extends Figure {
	
	private GCSummaryModel model;
	
    public GCSummaryFigure() {}
    
	public GCSummaryFigure(GCSummaryModel model) {
		this.model = model;
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		
		try {
			
			HashMap<String, String> map = this.model.getSummaryMap();
			
			g.setForegroundColor(ColorConstants.black);
			
			g.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
			g.drawText("양하  ", this.bounds.x + 5, this.bounds.y + 5);
			
			try {
				
				// String.valueOf turns a missing key into the text "null" before NullChecker sees
				// it. This line has its own catch, so a failure here still lets the load and moves
				// rows paint.
				g.drawText(": "+NullChecker.fixNullStringToZero(String.valueOf(map.get("COMP_DIS")))+"/"+NullChecker.fixNullStringToZero(String.valueOf(map.get("TOT_DIS"))), this.bounds.x + 150, this.bounds.y + 5);
			} catch (Exception e) {
				e.printStackTrace();
			}

			
			g.drawText("적하  ", this.bounds.x + 5, this.bounds.y + 30);
			g.drawText(": "+NullChecker.fixNullStringToZero(String.valueOf(map.get("COMP_LOAD")))+"/"+NullChecker.fixNullStringToZero(String.valueOf(map.get("TOT_LOAD"))), this.bounds.x + 150, this.bounds.y + 30);
			
			g.drawText("Moves(전체)  ", this.bounds.x + 5, this.bounds.y + 55);
			// Unlike the rows above, this passes the raw map value without String.valueOf.
			g.drawText(": "+NullChecker.fixNullString(map.get("TOTAL_MOVES")), this.bounds.x + 150, this.bounds.y + 55);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
}
