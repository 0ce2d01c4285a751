/*
 * Paints one stowage slot of a ship plan as a Draw2d figure, using its ContainerModel and the root
 * model reached through GcVmtHelper. paintFigure chooses a mode: an occupied slot gets an X,
 * detail mode draws enlarged info boxes for the selected container and its tandem partner, and
 * otherwise a compact cell is coloured by plan status, class code, view direction and discharge
 * port, then marked with ISO and out-of-gauge signs. Each compact paint ends with executeBlinkJob
 * and then setBlinkJob, which share offset and schedulePaint: a 500 ms timer advances offset and
 * repaints, and the job icon is drawn only on even offsets, so it blinks. executeBlinkJob may also
 * write a tandem row into the root model, and later paints read it to decide which cells blink.
 */
package com.evratia.gc.gef.figure;

import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.view.helper.GcVmtHelper;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * The figure's bounds are set by its parent's layout through setLayout, and every drawing call
 * below is placed relative to those bounds.
 */
public class ContainerFigure extends Figure {

//	---------------------- Model ----------------------//
	private ContainerModel model;
	
//	---------------------- Intanal Variables ----------------------//
	private int offset = 0;
	/**
	 * Delay in milliseconds handed to Display.timerExec; one blink phase lasts this long.
	 */
	private static final int DELAY = 500;
	/**
	 * True when no blink timer is pending for this figure; setBlinkJob only schedules a timer
	 * while it is true.
	 */
	private boolean schedulePaint = true;
	
	/**
	 * Icon drawn on blinking load jobs; disImg below is the one drawn on discharge jobs.
	 */
	private static final Image loadImg = ResourceManager.getPluginImage("icons/vmt/blueLad.png");
	private static final Image disImg = ResourceManager.getPluginImage("icons/vmt/redDis.png");

	/**
	 * Source area covering the whole of loadImg; it is also the source area for disImg, and both
	 * are scaled from it into a 15x15 box at the top-left corner of the cell.
	 */
	Rectangle imgSize = new Rectangle(0, 0, loadImg.getBounds().width, loadImg.getBounds().height);
	
	/**
	 * One decimal place with at least one integer digit, so a weight of 12.36 prints as "12.4" and
	 * 0.04 prints as "0.0".
	 */
	private static final DecimalFormat df = new DecimalFormat("##0.0");

	
//	---------------------- Initialize ----------------------//
	public ContainerFigure() { }
	
	/**
	 * paintFigure and the blink methods read this model on every call, so a figure that paints
	 * needs it set here.
	 */
	public ContainerFigure(ContainerModel model) {
		this.model = model;
	}
	
	
//	---------------------- Paint ----------------------//	
	protected void paintFigure(Graphics g) {
		// Read again on each paint, so changes to the search number, the selection or the tandem
		// row in the root model show on the next repaint.
		GcVmtRootModel rootModel = (GcVmtRootModel)GcVmtHelper.getRootModel(model);
		
		// An occupied slot is drawn as two corner-to-corner diagonals and nothing else, so no
		// blink timer is scheduled from this branch.
		if(model.isOccupy()) {
			g.setForegroundColor(ColorConstants.black);
			g.drawLine(this.bounds.x, this.bounds.y, this.bounds.x+this.bounds.width, this.bounds.y+this.bounds.height);
			g.drawLine(this.bounds.x, this.bounds.y+this.bounds.height, this.bounds.x+this.bounds.width, this.bounds.y);
		} else {
			Rectangle rec = null;

			// Detail mode draws only when the root model has a selected container, since
			// drawDetailCntrByTwinCont reads it without a null check; this branch schedules no
			// blinking either.
			if(model.isDetail()) {
				if(rootModel.getSelectedDom() != null) {
					drawDetailCntrByTwinCont(g);
				}
			} else {
				if(model.isOog()) {
					// The out-of-gauge cell is a 20x20 square inset by 10 px, so the triangles
					// drawn further down, whose tips reach 10 px past the square, stay inside the
					// bounds. With bounds at (100,50), rec is (110,60,20,20) and the left tip
					// lands at x=100.
					rec = new Rectangle(this.bounds.x + 10, this.bounds.y + 10, 20, 20);
				} else {
					// rec is the bounds object itself, not a copy, so it must only be read.
					rec = this.bounds;
				}
				
				try {
					// The line width of 2 set for a searched container is not reset, so every
					// later outline and line in this paint is also 2 px wide. An exception in the
					// test is printed and drawing carries on with whatever colours are already
					// set.
					if(NullChecker.fixNullString(model.getShipPlanDom().getContNo()).equals(rootModel.getCntrNo()) && !NullChecker.isNullOrEmpty(rootModel.getCntrNo())){
						//검색된 컨테이너인 경우 (파란색 + 굵은선)
						g.setForegroundColor(ColorConstants.blue);
						g.setBackgroundColor(ColorConstants.white);
						g.setLineWidth(2);
						g.drawRectangle(rec);
					}else{
						g.setBackgroundColor(ColorConstants.white);
						g.setForegroundColor(ColorConstants.black);
					}
				} catch (Exception e) { e.printStackTrace(); }
				
				
				// A completed plan shows "C". In a view other than FRONT the inset fill is drawn
				// after that text, and the container number is shown without its first four
				// characters, so "ABCU1234567" prints as "1234567".
				if("C".equals(model.getShipPlanDom().getPlanStatus())) {
					g.drawText("C", rec.x + rec.width/2 - 5, rec.y + rec.width/2 - 5);
					if(model.getDirection()!=ContainerModel.FRONT){
						g.fillRectangle(new Rectangle(rec.x + 1, rec.y + 1, rec.width - 2, rec.height - 2));
						if(NullChecker.fixNullString(model.getShipPlanDom().getContNo()).length() >= 4) {
							g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getContNo().substring(4)), rec.x + 20, rec.y + rec.height/2 - 5);
							g.drawText("C", rec.x + rec.width - 15, rec.y + rec.height - 15);
						}
					}
				} else if("OT".equals(model.getShipPlanDom().getClassCode())) {
					// Class code "OT" cells are filled light grey and get no text.
					g.setBackgroundColor(ColorConstants.lightGray);
					g.fillRectangle(new Rectangle(rec.x + 1, rec.y + 1, rec.width - 2, rec.height - 2));
				}
				else {					
					// In the FRONT direction only the plan sequence is drawn, roughly centred, and
					// the cell is not filled.
					if(model.getDirection()==ContainerModel.FRONT){
						try {
							if(NullChecker.fixNullString(model.getShipPlanDom().getContNo()).equals(rootModel.getCntrNo()) && !NullChecker.isNullOrEmpty(rootModel.getCntrNo())){
								//검색된 컨테이너인 경우 (파란색 + 굵은선)
								g.setForegroundColor(ColorConstants.blue);
								g.setBackgroundColor(ColorConstants.white);
								g.setLineWidth(2);
								g.drawRectangle(rec);
							}else{
								g.setBackgroundColor(ColorConstants.white);
								g.setForegroundColor(ColorConstants.black);
							}
						} catch (Exception e) { e.printStackTrace(); }
						
						g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getPlanseq()), rec.x + rec.width/2 - 5, rec.y + rec.height/2 - 5);
					} else {
						// Only cells whose plan sequence converts to a positive number are filled;
						// the text below is drawn either way.
						if(NullChecker.fixNullStringToZeroInt(model.getShipPlanDom().getPlanseq())>0){
							try {
								if(NullChecker.fixNullString(model.getShipPlanDom().getContNo()).equals(rootModel.getCntrNo()) && !NullChecker.isNullOrEmpty(rootModel.getCntrNo())){
									//검색된 컨테이너인 경우 (파란색 + 굵은선)
									g.setForegroundColor(ColorConstants.blue);
									g.setBackgroundColor(ColorConstants.white);
									g.setLineWidth(2);
									g.drawRectangle(rec);
								}else{
									// Colours come from the discharge port's cached colours, and
									// each side falls back to white or black on its own when the
									// cache has none for that port.
									if(!"".equals(NullChecker.fixNullString(model.getShipPlanDom().getDischport()))) {
										if(CodeCache.getBackColor("PORT", model.getShipPlanDom().getDischport())!=null){
											g.setBackgroundColor(CodeCache.getBackColor("PORT", model.getShipPlanDom().getDischport()));
										}else{
											g.setBackgroundColor(ColorConstants.white);
										}
										
										if(CodeCache.getForeColor("PORT", model.getShipPlanDom().getDischport())!=null){
											g.setForegroundColor(CodeCache.getForeColor("PORT", model.getShipPlanDom().getDischport()));
										}else{	
											g.setForegroundColor(ColorConstants.black);
										}
									} else {
										g.setBackgroundColor(ColorConstants.white);
										g.setForegroundColor(ColorConstants.black);
									}
									
									// When the selected container is a "W" tandem, every cell
									// sharing its tandem row switches to blue on white, overriding
									// the port colours set just above.
									ShipPlanDomain tempDomain = rootModel.getSelectedDom();
									if (tempDomain != null && "W".equals(tempDomain.getTwintandem())) {
										String rootTwKey = NullChecker.fixNullString(tempDomain.getTandemrow());
										
										if (rootTwKey.equals(model.getShipPlanDom().getTandemrow())) {
											g.setForegroundColor(ColorConstants.blue);
											g.setBackgroundColor(ColorConstants.white);
										}
									}									
								}
							} catch (Exception e) { e.printStackTrace(); }
							
							// The fill is inset by 1 px on each side, so the cell's edge pixels
							// are left unpainted.
							g.fillRectangle(new Rectangle(rec.x + 1, rec.y + 1, rec.width - 2, rec.height - 2));
						}
															
						// Numbers shorter than four characters are drawn whole; longer ones lose
						// their first four. The plan sequence goes in the bottom-right corner.
						if(NullChecker.fixNullString(model.getShipPlanDom().getContNo()).length() >= 4)
							g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getContNo().substring(4)), rec.x + 20, rec.y + rec.height/2 - 5);
						else
							g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getContNo()), rec.x + 20, rec.y + rec.height/2 - 5);
						g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getPlanseq()), rec.x + rec.width - 15, rec.y + rec.height - 15);																		
					}		
	
					//Tandem Container Display
					if("W".equals(model.getShipPlanDom().getTwintandem())) {
						// fillRectangle uses the background colour, so it is set to the current
						// foreground colour to draw the two 3x3 tandem dots in the text colour.
						g.setBackgroundColor(g.getForegroundColor());
						
						g.fillRectangle(rec.x + 3, rec.y + 3, 3, 3);
						g.fillRectangle(rec.x + 7, rec.y + 3, 3, 3);					
					}
				}
					
				// The marks go in the top-right corner. A high-cube ISO gets "+" when it starts
				// with "9" or "L" and "^" otherwise, and an ISO equal to "4" exactly gets "--".
				// The high-cube test runs before any null check on iso.
				String iso = model.getShipPlanDom().getIso();
				if(GcVmtHelper.isHighCubic(model.getShipPlanDom().getIso())) {
					if("9".equals(iso.substring(0,1)) || "L".equals(iso.substring(0,1))) {
						g.drawText("+", rec.x + rec.width - 10, rec.y);
					} else {
						g.drawText("^", rec.x + rec.width - 10, rec.y);
					}
				} else if(!"".equals(NullChecker.fixNullString(iso)) && "4".equals(iso)) {
					g.drawText("--", rec.x + rec.width - 10, rec.y);
				}
				
				if(model.isOog()) {
					// Each flagged side gets its own triangle filled with the port colour. rec is
					// square in this branch, so rec.width/2 is also the vertical midpoint used for
					// the side tips.
					g.setBackgroundColor(ResourceManager.getColor(model.getShipPlanDom().getPortBackcolor()));
					
					PointList oogPointList = null;
					
					if(model.isLeftOog()) {
						oogPointList = new PointList();
						oogPointList.addPoint(rec.x, rec.y);
						oogPointList.addPoint(rec.x, rec.y + rec.height);
						oogPointList.addPoint(rec.x - 10, rec.y + rec.width/2);						
						g.fillPolygon(oogPointList);
					}
					
					if(model.isTopOog()) {
						oogPointList = new PointList();
						oogPointList.addPoint(rec.x, rec.y);
						oogPointList.addPoint(rec.x + rec.width, rec.y);
						oogPointList.addPoint(rec.x + rec.width/2, rec.y - 10);
						g.fillPolygon(oogPointList);
					}
					
					if(model.isRightOog()) {
						oogPointList = new PointList();
						oogPointList.addPoint(rec.x + rec.width, rec.y);
						oogPointList.addPoint(rec.x + rec.width, rec.y + rec.height);
						oogPointList.addPoint(rec.x + rec.width + 10, rec.y + rec.width/2);						
						g.fillPolygon(oogPointList);
					}
				}
				
				// Order matters: executeBlinkJob may store a tandem row in the root model, and
				// setBlinkJob compares against it right after, so a container that just set the
				// row also qualifies for a timer.
				executeBlinkJob(g);
				setBlinkJob();
			}
		}
	}
	
	/**
	 * Draws the detail box for this container in the selected container's port colours. When the
	 * selection is a "W" tandem, it also draws a 200x100 box for the first list entry that shares
	 * the selected twin key but has a different container number. Partners are matched by twin key
	 * here and by tandem row in drawDetailCntrByTwinCont.
	 */
	private void drawDetailCntr(Graphics g) {
		GcVmtRootModel rootModel = (GcVmtRootModel)GcVmtHelper.getRootModel(model);
		
		if(model.getShipPlanDom() == null)
			return;
		
		g.setBackgroundColor(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport()));
		g.setForegroundColor(CodeCache.getForeColor("PORT", rootModel.getSelectedDom().getDischport()));
		
		Rectangle rec = null;
				
		if(model.isOog()) {
			// The out-of-gauge box is 100x100 at offset (50,25), leaving room for triangles whose
			// tips reach 25 px outside it.
			rec = new Rectangle(this.bounds.x + 50, this.bounds.y + 25, 100, 100);
			
			PointList oogPointList = null;
			
			if(model.isLeftOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x, rec.y);
				oogPointList.addPoint(rec.x, rec.y + rec.height);
				oogPointList.addPoint(rec.x - 25, rec.y + rec.width/2);						
				g.fillPolygon(oogPointList);
			}
			
			if(model.isTopOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x, rec.y);
				oogPointList.addPoint(rec.x + rec.width, rec.y);
				oogPointList.addPoint(rec.x + rec.width/2, rec.y - 25);
				g.fillPolygon(oogPointList);
			}
			
			if(model.isRightOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x + rec.width, rec.y);
				oogPointList.addPoint(rec.x + rec.width, rec.y + rec.height);
				oogPointList.addPoint(rec.x + rec.width + 25, rec.y + rec.width/2);						
				g.fillPolygon(oogPointList);
			}
		} else {
			rec = this.bounds;
		}
		
		// The outline is drawn 1 px narrower and shorter because SWT strokes a rectangle across
		// width+1 by height+1 pixels; at full size the right and bottom edges would fall outside
		// rec.
		g.fillRectangle(rec);
		g.drawRectangle(new Rectangle(rec.x, rec.y, rec.width - 1, rec.height - 1));
		
		// Four text rows sit at y offsets 5, 20, 35 and 50, with a left column at x+5 and a right
		// column 25 px in from the right edge.
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getCommodity()), rec.x + 5, rec.y + 5);
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getClassCode()), rec.x + rec.width - 25, rec.y + 5);
		
		// Only the container number uses bold 10 pt; the font goes back to 9 pt normal and stays
		// set for later drawing on this Graphics.
		g.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getContNo()), rec.x + 5, rec.y + 20);
		
		g.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getOperator()), rec.x + 5, rec.y + 35);
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getPlanseq()), rec.x + rec.width - 25, rec.y + 35);
		
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getDischport()), rec.x + 5, rec.y + 50);
		g.drawText(NullChecker.fixNullString(df.format(model.getShipPlanDom().getContWeight())), rec.x + rec.width - 25, rec.y + 50);
		
		//Tandem Container Display
		if("W".equals(rootModel.getSelectedDom().getTwintandem())) {
			String desTwinKey = rootModel.getSelectedDom().getTwinKey();
			String desCntrNo = rootModel.getSelectedDom().getContNo();
			ArrayList<ShipPlanDomain> shpList = rootModel.getCntrList();
			Iterator<ShipPlanDomain> iterator = shpList.iterator();
				
			ShipPlanDomain pDomain;
			
			while(iterator.hasNext()) {
				pDomain = iterator.next();
				// Uses the first match other than the selected container itself, then stops
				// searching.
				if(desTwinKey.equals(pDomain.getTwinKey())) {
					if(desCntrNo.equals(pDomain.getContNo()))
						continue;
					
					g.setBackgroundColor(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport()));
					
					Rectangle rec2 = new Rectangle(this.bounds.x + 100, this.bounds.y, 200, 100);
					g.fillRectangle(rec2);
					g.drawRectangle(new Rectangle(rec2.x, rec2.y, rec2.width - 1, rec2.height - 1));
					
					g.drawText(NullChecker.fixNullString(pDomain.getCommodity()), rec2.x + 5, rec2.y + 5);
					g.drawText(NullChecker.fixNullString(pDomain.getClassCode()), rec2.x + rec2.width - 25, rec2.y + 5);
					
					g.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
					g.drawText(NullChecker.fixNullString(pDomain.getContNo()), rec2.x + 5, rec2.y + 20);
					
					g.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
					g.drawText(NullChecker.fixNullString(pDomain.getOperator()), rec2.x + 5, rec2.y + 35);
					g.drawText(NullChecker.fixNullString(pDomain.getPlanseq()), rec2.x + rec.width - 25, rec2.y + 35);
					
					g.drawText(NullChecker.fixNullString(pDomain.getDischport()), rec2.x + 5, rec2.y + 50);
					g.drawText(NullChecker.fixNullString(df.format(pDomain.getContWeight())), rec2.x + rec2.width - 25, rec2.y + 50);
					
					break;
				}
			}
		}								
	}
	
	/**
	 * Detail view for the selected container. When it is a "W" tandem, its partner, meaning the
	 * first other container in the root list with the same tandem row, is drawn in a box beside
	 * it. twTargetDomain starts as an empty domain, and an empty container number later means no
	 * partner was found.
	 */
	private void drawDetailCntrByTwinCont(Graphics g) {
		GcVmtRootModel rootModel = (GcVmtRootModel)GcVmtHelper.getRootModel(model);
		ShipPlanDomain twTargetDomain = new ShipPlanDomain();
		String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();
		String desTwinKey =  NullChecker.fixNullString(rootModel.getSelectedDom().getTandemrow());
		String desCntrNo = NullChecker.fixNullString(rootModel.getSelectedDom().getContNo());
		int stbay = rootModel.getStBay(); 
		int endbay = rootModel.getEndBay();
		Rectangle rec = null;
		Rectangle recTwTarget = null;
		boolean targetTwPos = false;	
		
		// Returns before any drawing, but after the selected container has already been read
		// above; paintFigure only calls this when a selection exists.
		if(model.getShipPlanDom() == null)
			return;
		
		if(!"".equals(NullChecker.fixNullString(rootModel.getSelectedDom().getDischport()))) {
			if(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport())!=null){
				g.setBackgroundColor(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport()));
			}else{
				g.setBackgroundColor(ColorConstants.white);
			}
			
			if(CodeCache.getForeColor("PORT", rootModel.getSelectedDom().getDischport())!=null){
				g.setForegroundColor(CodeCache.getForeColor("PORT", rootModel.getSelectedDom().getDischport()));
			}else{	
				g.setForegroundColor(ColorConstants.black);
			}
			
		} else {			
			g.setBackgroundColor(ColorConstants.white);
			g.setForegroundColor(ColorConstants.black);
		}
		
		// The partner's bay is the first two characters of its stowage parsed as a number, so
		// "140282" gives bay 14. On berth side "P" a partner in the start bay goes on the left,
		// and on "S" a partner in the end bay does. A stowage shorter than two characters or not
		// numeric throws here, and nothing in this method catches it.
		if("W".equals(rootModel.getSelectedDom().getTwintandem())) {
			if(!"".equals(desTwinKey)) {
				ArrayList<ShipPlanDomain> shpList = rootModel.getCntrList();
				if(shpList != null) {
					Iterator<ShipPlanDomain> iterator = shpList.iterator();
					
					ShipPlanDomain pDomain;
					
					while(iterator.hasNext()) {
						pDomain = iterator.next();
						if(desTwinKey.equals(pDomain.getTandemrow())) {
							if(desCntrNo.equals(pDomain.getContNo()))
								continue;
							
							twTargetDomain = pDomain;
							
							String twTargetBayNo = twTargetDomain.getStowage().substring(0,2);
							
							if("P".equals(berthSide)) {
								if(stbay == Integer.parseInt(twTargetBayNo)) {
									targetTwPos = true;
								}
							} else if("S".equals(berthSide)) {
								if(endbay == Integer.parseInt(twTargetBayNo)) {
									targetTwPos = true;
								}
							}
							break;
						}
					}
				}
			}
		}	
		
		// In the out-of-gauge layout recTwTarget stays null, so the partner box is skipped even
		// when a partner was found.
		if(model.isOog()) {
			rec = new Rectangle(this.bounds.x + 50, this.bounds.y + 25, 100, 100);
			
			PointList oogPointList = null;
			
			if(model.isLeftOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x, rec.y);
				oogPointList.addPoint(rec.x, rec.y + rec.height);
				oogPointList.addPoint(rec.x - 25, rec.y + rec.width/2);						
				g.fillPolygon(oogPointList);
			}
			
			if(model.isTopOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x, rec.y);
				oogPointList.addPoint(rec.x + rec.width, rec.y);
				oogPointList.addPoint(rec.x + rec.width/2, rec.y - 25);
				g.fillPolygon(oogPointList);
			}
			
			if(model.isRightOog()) {
				oogPointList = new PointList();
				oogPointList.addPoint(rec.x + rec.width, rec.y);
				oogPointList.addPoint(rec.x + rec.width, rec.y + rec.height);
				oogPointList.addPoint(rec.x + rec.width + 25, rec.y + rec.width/2);						
				g.fillPolygon(oogPointList);
			}
		} else {
			// Both boxes are 100x100 and side by side. When the partner's bay qualifies, the
			// partner takes the left slot and this container moves 100 px right; otherwise the
			// order is reversed.
			if(targetTwPos) {
				rec = new Rectangle(this.bounds.x + 100, this.bounds.y, 100, 100);
				recTwTarget = new Rectangle(this.bounds.x, this.bounds.y, 100, 100);
			} else {
				rec = new Rectangle(this.bounds.x, this.bounds.y, 100, 100);
				recTwTarget = new Rectangle(this.bounds.x + 100, this.bounds.y, 100, 100);
			}
		}
		
		// Same layout and fonts as drawDetailCntr, applied to this container's data.
		g.fillRectangle(rec);
		g.drawRectangle(new Rectangle(rec.x, rec.y, rec.width - 1, rec.height - 1));
		
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getCommodity()), rec.x + 5, rec.y + 5);
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getClassCode()), rec.x + rec.width - 25, rec.y + 5);
		
		g.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getContNo()), rec.x + 5, rec.y + 20);
		
		g.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getOperator()), rec.x + 5, rec.y + 35);
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getPlanseq()), rec.x + rec.width - 25, rec.y + 35);
		
		g.drawText(NullChecker.fixNullString(model.getShipPlanDom().getDischport()), rec.x + 5, rec.y + 50);
		g.drawText(NullChecker.fixNullString(df.format(model.getShipPlanDom().getContWeight())), rec.x + rec.width - 25, rec.y + 50);		
		
		//Tandem Container Display
		if("W".equals(rootModel.getSelectedDom().getTwintandem()) && recTwTarget != null && NullChecker.isNullOrEmpty(twTargetDomain.getContNo()) == false) {
			// The partner box uses the selected container's port back colour, or the white set at
			// the top when the port has none. The foreground colour is left as set there too.
			if(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport())!=null)
				g.setBackgroundColor(CodeCache.getBackColor("PORT", rootModel.getSelectedDom().getDischport()));
			
			// The partner box repeats the same four-row layout with the partner's data; its
			// right-column x uses rec.width, which is also 100 in this layout.
			g.fillRectangle(recTwTarget);
			g.drawRectangle(new Rectangle(recTwTarget.x, recTwTarget.y, recTwTarget.width - 1, recTwTarget.height - 1));
			
			g.drawText(NullChecker.fixNullString(twTargetDomain.getCommodity()), recTwTarget.x + 5, recTwTarget.y + 5);
			g.drawText(NullChecker.fixNullString(twTargetDomain.getClassCode()), recTwTarget.x + recTwTarget.width - 25, recTwTarget.y + 5);
			
			g.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			g.drawText(NullChecker.fixNullString(twTargetDomain.getContNo()), recTwTarget.x + 5, recTwTarget.y + 20);
			
			g.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			g.drawText(NullChecker.fixNullString(twTargetDomain.getOperator()), recTwTarget.x + 5, recTwTarget.y + 35);
			g.drawText(NullChecker.fixNullString(twTargetDomain.getPlanseq()), recTwTarget.x + rec.width - 25, recTwTarget.y + 35);
			
			g.drawText(NullChecker.fixNullString(twTargetDomain.getDischport()), recTwTarget.x + 5, recTwTarget.y + 50);
			g.drawText(NullChecker.fixNullString(df.format(twTargetDomain.getContWeight())), recTwTarget.x + recTwTarget.width - 25, recTwTarget.y + 50);
		}
	}		
		
	/**
	 * Draws the job icon on the even phases of offset, which cycles 0 to 5, giving
	 * on-off-on-off-on-off at 500 ms per phase. A discharge ("D") container not yet completed gets
	 * the red icon when its plan sequence matches the crane's priority sequence as strings ("12"
	 * does not match "012") or its tandem row matches the root's non-empty one. Any other
	 * container gets the blue icon when completed with last-completion flag "Y".
	 */
	private void executeBlinkJob(Graphics g) {
		GcVmtRootModel rootModel = (GcVmtRootModel)GcVmtHelper.getRootModel(model);
				
		if("D".equals(model.getShipPlanDom().getDisload())) {
			if((String.valueOf(rootModel.getPriorityJobSeq()).equals(model.getShipPlanDom().getPlanseq())	 			//jobcard에 선택된 quay crane의 우선작업 sequence와 동일한 경우
					&& offset % 2 == 0 && !"C".equals(model.getShipPlanDom().getPlanStatus())) 						//(offset % 2 == 0 : 500ms간격으로 반복 깜박임)
					||
					!"".equals(NullChecker.fixNullString(rootModel.getTandemrow())) 									//같은 tandem row의 컨테이너인 경우
					&& NullChecker.fixNullString(rootModel.getTandemrow()).equals(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()))
					&& offset % 2 == 0
					&& !"C".equals(model.getShipPlanDom().getPlanStatus())) {
				g.setAlpha(-1);
				g.drawImage(disImg, imgSize, new Rectangle(this.bounds.x + 3, this.bounds.y + 3, 15, 15));
				// A drawn "W" or "M" container with a tandem row stores that row in the root
				// model, so the other containers in the row pass the tandem test on their own
				// paints and blink together.
				if(("W".equals(model.getShipPlanDom().getTwintandem()) || "M".equals(model.getShipPlanDom().getTwintandem()))
						&& !"".equals(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()))) {
					//tandem row 값 세팅
					rootModel.setTandemrow(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()));
				}
			}
		} else {
			if("Y".equals(model.getShipPlanDom().getLastCompOk()) && offset % 2 == 0 && "C".equals(model.getShipPlanDom().getPlanStatus())) {
				g.setAlpha(-1);
				g.drawImage(loadImg, imgSize, new Rectangle(this.bounds.x + 3, this.bounds.y + 3, 15, 15));
				if(("W".equals(model.getShipPlanDom().getTwintandem()) || "M".equals(model.getShipPlanDom().getTwintandem()))
						&& !"".equals(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()))) {
					//tandem row 값 세팅
					rootModel.setTandemrow(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()));
				}
			}
		}
	}
	
	/**
	 * Schedules the next blink tick under the same conditions as executeBlinkJob, minus the
	 * even-offset test. Unlike executeBlinkJob, the discharge test here does not require the root
	 * tandem row to be non-empty.
	 */
	private void setBlinkJob() {
		GcVmtRootModel rootModel = (GcVmtRootModel)GcVmtHelper.getRootModel(model);

		if("D".equals(model.getShipPlanDom().getDisload())) {
			if(schedulePaint && 
					(String.valueOf(rootModel.getPriorityJobSeq()).equals(model.getShipPlanDom().getPlanseq()) ||	//jobcard에 선택된 quay crane의 우선작업 sequence와 동일한 경우
					NullChecker.fixNullString(rootModel.getTandemrow()).equals(NullChecker.fixNullString(model.getShipPlanDom().getTandemrow()))) 	//같은 tandem row의 컨테이너인 경우
					&& !"C".equals(model.getShipPlanDom().getPlanStatus())) {
				// Display.getCurrent only returns a display on the UI thread, which is where
				// Draw2d paints run; timerExec then runs the runnable once on that thread after
				// DELAY.
				Display display = Display.getCurrent();
				
				display.timerExec(DELAY, new Runnable() {
					public void run() {
						// offset runs 1,2,3,4,5,0 and repeats, and its parity decides whether
						// executeBlinkJob draws the icon.
						offset = offset + 1;
						if(offset > 5)
							offset = 0;
						// Re-arms scheduling and repaints, which calls paintFigure and so
						// setBlinkJob again; this chains the ticks until the container stops
						// qualifying.
						schedulePaint = true;
						repaint();
					}
				});
				schedulePaint = false;
			} else {
				// This branch also runs while a timer is pending, because schedulePaint is then
				// false, so any repaint in that window sets offset back to 0. A figure that stops
				// qualifying restarts on an icon-showing phase.
				offset = 0;
			}
		} else {	
			// Load side: only completed containers with last-completion flag "Y" keep the timer
			// chain going.
			if(schedulePaint && "Y".equals(model.getShipPlanDom().getLastCompOk()) && "C".equals(model.getShipPlanDom().getPlanStatus())) {
				Display display = Display.getCurrent();
				display.timerExec(DELAY, new Runnable() {
					public void run() {
						offset = offset + 1;
						if(offset > 5)
							offset = 0;
						schedulePaint = true;
						repaint();
					}
				});
				schedulePaint = false;
			} else {
				offset = 0;
			}
		}
		
		// Cleared where a timer is scheduled, so that repaints from other causes do not queue extra
		// timers; only that timer's runnable sets it back to true, so at most one blink timer is
		// pending per figure, and a figure with none pending starts one as soon as it qualifies.
	}
	
	
//	---------------------- Setter ----------------------//	
	public void setLayout(Rectangle rect){
		// Hands rect to the parent's layout manager as this figure's constraint; the figure must
		// already have a parent, or getParent returns null here.
		this.getParent().setConstraint(this, rect);
	}
	
}
