/*
 * One tier of a deck or hold section, its number kept as read text.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselTierTypeDomain {

	private String tierNo;

	public VesselTierTypeDomain(String tierNo) {
		this.tierNo = tierNo;
	}
	public String getTierNo() {
		return tierNo;
	}
}
