/*
 * One deck hatch cover piece, keeping its one-character flag text as read; it cannot change after
 * construction.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselHatchTypeDomain {

	/* "1" cover piece drawn, "0" none */
	private String flag;

	public VesselHatchTypeDomain(String flag) {
		this.flag = flag;
	}
	public String getFlag() {
		return flag;
	}
}
