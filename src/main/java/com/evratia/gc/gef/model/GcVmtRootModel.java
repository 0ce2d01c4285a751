/*
 * Root model of a bay view: it holds the hatch, the hold or deck choice, the selected container
 * and the bay range. Only moveDirection and setCntrNo notify listeners, with MOVE_BAY, MOVE_HD or
 * SEL_CNTR.
 */
package com.evratia.gc.gef.model;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;

public class GcVmtRootModel extends ActivityModel {

	private int priorityJobSeq;

	private String hatchNo;

	/**
	 * {"H","D"}
	 */
	private String divHoldDeck = "H";
	private String cntrNo;
	private String tandemrow;
	private ShipPlanDomain selectedDom;
	private ArrayList<ShipPlanDomain> cntrList;
	private int stBay;
	private int endBay;
	
	public int getPriorityJobSeq() {
		return priorityJobSeq;
	}

	public void setPriorityJobSeq(int priorityJobSeq) {
		this.priorityJobSeq = priorityJobSeq;
	}

	public String getHatchNo() {
		return hatchNo;
	}

	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}

	/**
	 * NEXT and PREV change no state and pass the step on as the new value. HOLD sets H; any other
	 * value, for example 5, falls to the last branch, sets D and sends DECK. The old value is
	 * always null, so PropertyChangeSupport delivers every event, even a repeat.
	 */
	public void moveDirection(int direction) {
		if (direction == NaviModel.NEXT) {
			super.propertyChanged("MOVE_BAY", null, direction);
		}else if (direction == NaviModel.PREV) {
			super.propertyChanged("MOVE_BAY", null, direction);
		}else if (direction== NaviModel.HOLD){
			divHoldDeck = "H";
			super.propertyChanged("MOVE_HD", null, NaviModel.HOLD);
		} else {
			divHoldDeck = "D";
			super.propertyChanged("MOVE_HD", null, NaviModel.DECK);
		}
	}

	public String getDivHoldDeck() {
		return divHoldDeck;
	}

	public void setDivHoldDeck(String divHoldDeck) {
		this.divHoldDeck = divHoldDeck;
	}
	
	/**
	 * True only for exactly "D"; null or any other string, including the default "H", counts as
	 * hold.
	 */
	public boolean isDeck(){
		if ("D".equals(divHoldDeck)) {
			return true;
		}else{
			return false;
		}
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
		// Listeners get SEL_CNTR even when the number did not change, because the old value is
		// passed as null.
		super.propertyChanged("SEL_CNTR", null, cntrNo);
	}

	public ShipPlanDomain getSelectedDom() {
		return selectedDom;
	}

	public void setSelectedDom(ShipPlanDomain selectedDom) {
		this.selectedDom = selectedDom;
	}

	public String getTandemrow() {
		return tandemrow;
	}

	public void setTandemrow(String tandemrow) {
		this.tandemrow = tandemrow;
	}

	public ArrayList<ShipPlanDomain> getCntrList() {
		return cntrList;
	}

	public void setCntrList(ArrayList<ShipPlanDomain> cntrList) {
		this.cntrList = cntrList;
	}

	public int getStBay() {
		return stBay;
	}

	public void setStBay(int stBay) {
		this.stBay = stBay;
	}

	public int getEndBay() {
		return endBay;
	}

	public void setEndBay(int endBay) {
		this.endBay = endBay;
	}
	
	
}
