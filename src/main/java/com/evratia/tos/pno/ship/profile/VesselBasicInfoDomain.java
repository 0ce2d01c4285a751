/*
 * Holds the vessel-wide maxima from the profile's BASIC record: deck rows, deck tiers and hold
 * tiers. They are plain ints with no range check and stay 0 until set.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselBasicInfoDomain {

	private int maxDeckRows;
	private int maxDeckTiers;
	private int maxHoldTiers;

	public int getMaxDeckRows() {
		return maxDeckRows;
	}
	public void setMaxDeckRows(int maxDeckRows) {
		this.maxDeckRows = maxDeckRows;
	}
	public int getMaxDeckTiers() {
		return maxDeckTiers;
	}
	public void setMaxDeckTiers(int maxDeckTiers) {
		this.maxDeckTiers = maxDeckTiers;
	}
	public int getMaxHoldTiers() {
		return maxHoldTiers;
	}
	public void setMaxHoldTiers(int maxHoldTiers) {
		this.maxHoldTiers = maxHoldTiers;
	}
}
