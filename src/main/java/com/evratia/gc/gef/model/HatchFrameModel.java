/*
 * Describes a frame whose kind is BAY_FRM or HATCH_FRM, plus four name strings that stay null
 * until set. Setters only store values and fire no event.
 */
package com.evratia.gc.gef.model;

public class HatchFrameModel extends ActivityModel {
	public static final int BAY_FRM = 0;
	public static final int HATCH_FRM = 1;

	/**
	 * Defaults to 0, which equals BAY_FRM; setType stores any int without checking it.
	 */
	private int type;
	
	private String bay20Name1;
	private String bay20Name2;
	private String bay40Name;
	private String bayName;

	

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
	public String getBay20Name1() {
		return bay20Name1;
	}

	public void setBay20Name1(String bay20Name1) {
		this.bay20Name1 = bay20Name1;
	}

	public String getBay20Name2() {
		return bay20Name2;
	}

	public void setBay20Name2(String bay20Name2) {
		this.bay20Name2 = bay20Name2;
	}

	public String getBay40Name() {
		return bay40Name;
	}

	public void setBay40Name(String bay40Name) {
		this.bay40Name = bay40Name;
	}

	public String getBayName() {
		return bayName;
	}

	public void setBayName(String bayName) {
		this.bayName = bayName;
	}
	
}
