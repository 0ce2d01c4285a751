package com.evratia.domain;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

/**
 * GeneralVesselInfor를 제공한다.
 * 
 */
public class GeneralVesselnfoDomain {
	/**
	 * Volatile so a thread that sees a non-null instance in getInstance also sees it fully
	 * constructed.
	 */
	private static volatile GeneralVesselnfoDomain gviInstance = null;

	/** vessel */
	public String vessel;

	/** voyage */
	public String voyage;

	/** hatchNo */
	public String hatchNo;

	/** disOrLod */
	public String disOrLod;

	public ArrayList hatchNoAry;

	public String vesselStatus;

	public String berthSide;

	public static GeneralVesselnfoDomain getInstance() {
		if (gviInstance == null) {
			synchronized (GeneralVesselnfoDomain.class) {
				// Checked again under the lock so two threads that both saw null still create only
				// one instance.
				if (gviInstance == null) {
					gviInstance = new GeneralVesselnfoDomain();
				}
			}
		}
		return gviInstance;
	}

	/**
	 * @return the vessel
	 */
	public String getVessel() {

		// A null vessel loads both vessel and voyage from the preferences. getVoyage does not load
		// anything, so read the vessel first.
		if (vessel == null) {
			readVesselHistory();
		}

		return vessel;
	}

	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param vessel
	 *            the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * @param voyage
	 *            the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * @return the hatchNo
	 */
	public String getHatchNo() {
		// A null or empty hatch number is replaced by "1" and stored, so later reads also return
		// "1".
		if (hatchNo == null || hatchNo.equals("")) {
			hatchNo = "1";
		}
		return hatchNo;
	}

	/**
	 * @param hatchNo
	 *            the hatchNo to set
	 */
	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}

	/**
	 * @return the disOrLod
	 */
	public String getDisOrLod() {
		// A null or empty value becomes "D" and is kept in the field.
		if (disOrLod == null || disOrLod.equals("")) {
			disOrLod = "D";
		}

		return disOrLod;
	}

	/**
	 * @param disOrLod
	 *            the disOrLod to set
	 */
	public void setDisOrLod(String disOrLod) {
		this.disOrLod = disOrLod;
	}

	/**
	 * @return the hatchNoAry
	 */
	public ArrayList getHatchNoAry() {

		// The list is created once and then returned each time, so changes made by callers are
		// shared.
		if (hatchNoAry == null) {
			hatchNoAry = new ArrayList();
		}

		return hatchNoAry;
	}

	/**
	 * @param hatchNoAry
	 *            the hatchNoAry to set
	 */
	public void setHatchNoAry(ArrayList hatchNoAry) {
		this.hatchNoAry = hatchNoAry;
	}

	public String getVesselStatus() {
		return NullChecker.fixNullString(vesselStatus);
	}

	public void setVesselStatus(String vesselStatus) {
		this.vesselStatus = vesselStatus;
	}

	private void readVesselHistory() {
		// If a preference comes back null, the next getVessel call reads the preferences again.
		setVessel(TPlatformUI.getPreferencesString("ACTIVE_VESSEL"));
		setVoyage(TPlatformUI.getPreferencesString("ACTIVE_VOYAGE"));
	}

	public String getBerthSide() {
		return berthSide;
	}

	public void setBerthSide(String berthSide) {
		this.berthSide = berthSide;
	}
}
