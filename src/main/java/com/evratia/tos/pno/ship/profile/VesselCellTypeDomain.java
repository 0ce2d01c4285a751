/*
 * One bay cell whose flag, fixed at construction, says whether it is drawn.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselCellTypeDomain {

	private boolean drawTF;

	public VesselCellTypeDomain(boolean drawTF) {
		this.drawTF = drawTF;
	}
	public boolean isDrawTF() {
		return drawTF;
	}
}
