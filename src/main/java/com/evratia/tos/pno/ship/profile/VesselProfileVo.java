/*
 * The parsed profile: basic maxima, bays and hatch records. Each is created empty with the object
 * and its getter returns the object itself, so the reader fills these same maps. A later entry
 * under the same key replaces the earlier one.
 */
package com.evratia.tos.pno.ship.profile;

import java.util.HashMap;

public class VesselProfileVo {

	private VesselBasicInfoDomain basicInfoDomain = new VesselBasicInfoDomain();
	/* bays by two-digit bay number ("01") */
	private HashMap<String, VesselBayTypeDomain> bayInfoMap = new HashMap<String, VesselBayTypeDomain>();
	/* hatches by hatch number ("1") */
	private HashMap<String, VesselHatchNoInfoDomain> hatchNoInfo = new HashMap<String, VesselHatchNoInfoDomain>();

	public VesselBasicInfoDomain getBasicInfoDomain() {
		return basicInfoDomain;
	}
	public HashMap<String, VesselBayTypeDomain> getBayInfoMap() {
		return bayInfoMap;
	}
	public HashMap<String, VesselHatchNoInfoDomain> getHatchNoInfo() {
		return hatchNoInfo;
	}
}
