/*
 * Plain serializable bean of three strings, a vessel, a voyage and a berth side, whose setters
 * store any value as given, null included. TosState.load builds one from the first three fields of
 * each vessels row.
 */
package com.evratia.tos.dto.general.model;

import java.io.Serializable;

/**
 * The vessel and voyage a crane can work, with the berth side (P/S).
 */
public class VesselVoyageDomain implements Serializable {

	/**
	 * Kept fixed so that Java serialization still accepts instances after a recompile; changing it
	 * makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String vsbVoyVessel;
	private String vsbVoyVoyage;
	private String vsbVoyBerthside;

	public String getVsbVoyVessel() {
		return vsbVoyVessel;
	}

	public void setVsbVoyVessel(String vsbVoyVessel) {
		this.vsbVoyVessel = vsbVoyVessel;
	}

	public String getVsbVoyVoyage() {
		return vsbVoyVoyage;
	}

	public void setVsbVoyVoyage(String vsbVoyVoyage) {
		this.vsbVoyVoyage = vsbVoyVoyage;
	}

	public String getVsbVoyBerthside() {
		return vsbVoyBerthside;
	}

	public void setVsbVoyBerthside(String vsbVoyBerthside) {
		this.vsbVoyBerthside = vsbVoyBerthside;
	}
}
