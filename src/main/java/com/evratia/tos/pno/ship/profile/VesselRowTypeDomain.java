/*
 * One row of a deck or hold section, keeping its row number and its moved entry as read text.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselRowTypeDomain {

	private String rowNo;
	private String moved;

	public VesselRowTypeDomain(String rowNo, String moved) {
		this.rowNo = rowNo;
		this.moved = moved;
	}
	public String getRowNo() {
		return rowNo;
	}
	public String getMoved() {
		return moved;
	}
}
