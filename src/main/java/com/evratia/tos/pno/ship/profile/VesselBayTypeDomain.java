/*
 * One bay of the vessel profile: its number, size and hatch number as read text, and the hatch
 * record linked to it after parsing. It keeps separate deck and hold lists of rows, tiers and
 * cells, plus the deck's hatch cover pieces. Each list starts empty and its getter returns the
 * list itself, so the reader fills it in place.
 */
package com.evratia.tos.pno.ship.profile;

import java.util.ArrayList;

public class VesselBayTypeDomain {

	private String bayNo;
	private String baySize;
	private String hatchNo;
	/**
	 * Null until the reader links it, and stays null when the hatch number matches no hatch
	 * record.
	 */
	private VesselHatchNoInfoDomain hatchNoInfoDomain;
	/**
	 * Nothing in this class ties a section's cell count to its rows and tiers; the profile file
	 * alone decides it.
	 */
	private ArrayList<VesselRowTypeDomain> deckRowArray = new ArrayList<VesselRowTypeDomain>();
	private ArrayList<VesselRowTypeDomain> holdRowArray = new ArrayList<VesselRowTypeDomain>();
	private ArrayList<VesselTierTypeDomain> deckTierArray = new ArrayList<VesselTierTypeDomain>();
	private ArrayList<VesselTierTypeDomain> holdTierArray = new ArrayList<VesselTierTypeDomain>();
	/* cells in row-then-tier order */
	private ArrayList<VesselCellTypeDomain> deckCellArray = new ArrayList<VesselCellTypeDomain>();
	private ArrayList<VesselCellTypeDomain> holdCellArray = new ArrayList<VesselCellTypeDomain>();
	/* hatch cover pieces */
	private ArrayList<VesselHatchTypeDomain> hatchArray = new ArrayList<VesselHatchTypeDomain>();

	public String getBayNo() {
		return bayNo;
	}
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}
	public String getBaySize() {
		return baySize;
	}
	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}
	public String getHatchNo() {
		return hatchNo;
	}
	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}
	public VesselHatchNoInfoDomain getHatchNoInfoDomain() {
		return hatchNoInfoDomain;
	}
	public void setHatchNoInfoDomain(VesselHatchNoInfoDomain hatchNoInfoDomain) {
		this.hatchNoInfoDomain = hatchNoInfoDomain;
	}
	public ArrayList<VesselRowTypeDomain> getDeckRowArray() {
		return deckRowArray;
	}
	public ArrayList<VesselRowTypeDomain> getHoldRowArray() {
		return holdRowArray;
	}
	public ArrayList<VesselTierTypeDomain> getDeckTierArray() {
		return deckTierArray;
	}
	public ArrayList<VesselTierTypeDomain> getHoldTierArray() {
		return holdTierArray;
	}
	public ArrayList<VesselCellTypeDomain> getDeckCellArray() {
		return deckCellArray;
	}
	public ArrayList<VesselCellTypeDomain> getHoldCellArray() {
		return holdCellArray;
	}
	public ArrayList<VesselHatchTypeDomain> getHatchArray() {
		return hatchArray;
	}
}
