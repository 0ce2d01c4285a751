/*
 * Serializable bean carrying a crane's move summary. Every count and the productivity are held as
 * strings, not numbers, so the bean does no arithmetic and no checks. A caller must parse them and
 * decide what null or an empty string means.
 */
package com.evratia.tos.dto.ship.model;

import java.io.Serializable;

/**
 * The move summary of a crane on a vessel/voyage.
 */
public class GCSummaryDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing here checks that the totals and the counts beside them agree, or that any of them is
	 * numeric.
	 */
	private String totDis;
	private String comDis;
	private String totLoad;
	private String compLoad;
	private String totalMoves;
	private String moves15;
	private String gcProductivity;
	private String vspShpVessel;
	/**
	 * Spelled vspShpVoayge, as are its getter and setter. Renaming any of the three changes the
	 * bean property name that callers and serializers see.
	 */
	private String vspShpVoayge;

	public String getTotDis() {
		return totDis;
	}

	public void setTotDis(String totDis) {
		this.totDis = totDis;
	}

	public String getComDis() {
		return comDis;
	}

	public void setComDis(String comDis) {
		this.comDis = comDis;
	}

	public String getTotLoad() {
		return totLoad;
	}

	public void setTotLoad(String totLoad) {
		this.totLoad = totLoad;
	}

	public String getCompLoad() {
		return compLoad;
	}

	public void setCompLoad(String compLoad) {
		this.compLoad = compLoad;
	}

	public String getTotalMoves() {
		return totalMoves;
	}

	public void setTotalMoves(String totalMoves) {
		this.totalMoves = totalMoves;
	}

	public String getMoves15() {
		return moves15;
	}

	public void setMoves15(String moves15) {
		this.moves15 = moves15;
	}

	public String getGcProductivity() {
		return gcProductivity;
	}

	public void setGcProductivity(String gcProductivity) {
		this.gcProductivity = gcProductivity;
	}

	public String getVspShpVessel() {
		return vspShpVessel;
	}

	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	public String getVspShpVoayge() {
		return vspShpVoayge;
	}

	public void setVspShpVoayge(String vspShpVoayge) {
		this.vspShpVoayge = vspShpVoayge;
	}
}
