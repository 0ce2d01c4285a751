/*
 * Serializable bean used in two roles: a machine stop, filled through the mchStop* fields, and an
 * idle reason, filled only through cdvGcreasonNumber and cdvGcreasonCode. Every field is a string
 * stored as given, so a reason entry leaves the stop fields null and the other way round.
 */
package com.evratia.tos.dto.ship.model;

import java.io.Serializable;

/**
 * A machine stop (idle time) and its reason code.
 */
public class IdleTimeDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * TosState.openStops matches a stop on this machine number with equals, and on vessel and
	 * voyage only when the filter it is given is neither null nor empty.
	 */
	private String mchStopMachno;
	private String mchStopVessel;
	private String mchStopVoyage;
	/**
	 * TosState.load sets both userid and inputid from the same field of a stops row, so the two
	 * start out equal there.
	 */
	private String mchStopUserid;
	private String mchStopInputid;
	private String mchStopCode;
	/**
	 * Start date and start time are separate strings in whatever format the sender uses; the bean
	 * neither parses nor joins them.
	 */
	private String mchStopStartdate;
	private String mchStopStarttime;
	/**
	 * Used by reason entries. TosState.reasonName returns the cdvGcreasonCode of the first entry
	 * whose number equals the code asked for, or "" when no entry matches.
	 */
	private String cdvGcreasonNumber;
	private String cdvGcreasonCode;

	public String getMchStopMachno() {
		return mchStopMachno;
	}

	public void setMchStopMachno(String mchStopMachno) {
		this.mchStopMachno = mchStopMachno;
	}

	public String getMchStopVessel() {
		return mchStopVessel;
	}

	public void setMchStopVessel(String mchStopVessel) {
		this.mchStopVessel = mchStopVessel;
	}

	public String getMchStopVoyage() {
		return mchStopVoyage;
	}

	public void setMchStopVoyage(String mchStopVoyage) {
		this.mchStopVoyage = mchStopVoyage;
	}

	public String getMchStopUserid() {
		return mchStopUserid;
	}

	public void setMchStopUserid(String mchStopUserid) {
		this.mchStopUserid = mchStopUserid;
	}

	public String getMchStopInputid() {
		return mchStopInputid;
	}

	public void setMchStopInputid(String mchStopInputid) {
		this.mchStopInputid = mchStopInputid;
	}

	public String getMchStopCode() {
		return mchStopCode;
	}

	public void setMchStopCode(String mchStopCode) {
		this.mchStopCode = mchStopCode;
	}

	public String getMchStopStartdate() {
		return mchStopStartdate;
	}

	public void setMchStopStartdate(String mchStopStartdate) {
		this.mchStopStartdate = mchStopStartdate;
	}

	public String getMchStopStarttime() {
		return mchStopStarttime;
	}

	public void setMchStopStarttime(String mchStopStarttime) {
		this.mchStopStarttime = mchStopStarttime;
	}

	public String getCdvGcreasonNumber() {
		return cdvGcreasonNumber;
	}

	public void setCdvGcreasonNumber(String cdvGcreasonNumber) {
		this.cdvGcreasonNumber = cdvGcreasonNumber;
	}

	public String getCdvGcreasonCode() {
		return cdvGcreasonCode;
	}

	public void setCdvGcreasonCode(String cdvGcreasonCode) {
		this.cdvGcreasonCode = cdvGcreasonCode;
	}
}
