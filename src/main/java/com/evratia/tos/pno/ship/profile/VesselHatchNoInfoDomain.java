package com.evratia.tos.pno.ship.profile;

public class VesselHatchNoInfoDomain {

	/* two-digit bay numbers, null when the hatch has no such bay */
	private String startBayNo;
	private String middleBayNo;
	private String endBayNo;

	public VesselHatchNoInfoDomain(String startBayNo, String middleBayNo, String endBayNo) {
		this.startBayNo = startBayNo;
		this.middleBayNo = middleBayNo;
		this.endBayNo = endBayNo;
	}
	public String getStartBayNo() {
		return startBayNo;
	}
	public String getMiddleBayNo() {
		return middleBayNo;
	}
	public String getEndBayNo() {
		return endBayNo;
	}
}
