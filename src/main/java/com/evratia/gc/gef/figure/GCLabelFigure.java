/*
 * Paints a bordered text label for a GCLabelModel: white when the model says the label is in view,
 * light gray otherwise. The parent places it through setLayout.
 */
package com.evratia.gc.gef.figure;

import com.evratia.gc.gef.model.GCLabelModel;
import com.evratia.swt.designer.ResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * Bay의 중앙에 붙어서 Crane 위치를 알려주는 Figure
 * */
public class GCLabelFigure extends Figure {
	
	private GCLabelModel model;
	/**
	 * Loaded once for the class; imgSize below takes its width and height, placed at the origin.
	 */
	private static final Image loadImg = ResourceManager.getPluginImage("icons/vmt/blueLad.png");
	Rectangle imgSize = new Rectangle(0,0,loadImg.getBounds().width, loadImg.getBounds().height);
	
    public GCLabelFigure() {
    	
    	setBackgroundColor(ColorConstants.white);
    	
    }
    
	/**
	 * Only this constructor sets the model that paintFigure reads.
	 */
	public GCLabelFigure(GCLabelModel model) {
		
		this.model = model;
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		Rectangle rec = bounds;
		
		if(this.model.isViewLabel()) {
			
			g.setForegroundColor(ColorConstants.black);
			g.setBackgroundColor(ColorConstants.white);
			g.setLineWidth(2);
			
			g.drawRectangle(rec);
			
			// The fill is inset by one pixel on every side, so bounds (0,0,100,30) fill
			// (1,1,98,28) and the outer edge of the black border stays visible.
			g.fillRectangle(new Rectangle(rec.x+1, rec.y+1, rec.width-2, rec.height-2));
			g.drawText(this.model.getLabelName(), rec.x + 10, rec.y + 5);
			
		} else {
			
			g.setForegroundColor(ColorConstants.black);
			g.setBackgroundColor(ColorConstants.lightGray);
			
			g.setLineWidth(2);
			

			g.drawRectangle(rec);
			
			g.fillRectangle(new Rectangle(rec.x+1, rec.y+1, rec.width-2, rec.height-2));
			
			g.drawText(this.model.getLabelName(), rec.x + 10, rec.y + 5);
		}
		
		

		

	}

	/**
	 * Must be called only after the figure has been added to a parent.
	 */
	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
	
}
