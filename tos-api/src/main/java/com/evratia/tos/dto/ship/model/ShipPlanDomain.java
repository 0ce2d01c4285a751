/*
 * Serializable bean used both for ship-plan rows and for job-queue entries; which fields are
 * filled depends on the role. In TosState.load a plan row sets every field but extjob. A job sets
 * only vessel, voyage, actu_gcno, extjob, disload and holdDeck, leaving the other strings null and
 * contWeight at 0.0. No equals or hashCode is defined, so a map keyed by these beans, such as
 * TosState.completedAt, finds only the same instance, never an equal-valued copy.
 */
package com.evratia.tos.dto.ship.model;

import java.io.Serializable;

/**
 * One container of the ship plan or one job of the job queue. stowage is bay (2 digits), row (2) and tier (2), e.g. "030482".
 */
public class ShipPlanDomain implements Serializable {

	/**
	 * Kept fixed so that Java serialization still accepts instances after a recompile.
	 */
	private static final long serialVersionUID = 1L;

	private String vessel;
	private String voyage;
	/**
	 * One of the three keys a getJobQueInfo request fills, together with vessel and voyage.
	 */
	private String actu_gcno;
	/**
	 * In a getListShipPlan request this carries the bay to match; plan rows loaded by TosState
	 * leave it null.
	 */
	private String extjob;
	private String disload;
	private String holdDeck;
	/**
	 * For "030482" the bay is "03", the row "04" and the tier "82" (characters 0-1, 2-3 and 4-5).
	 * Nothing here checks the length or that the characters are digits.
	 */
	private String stowage;
	private String classCode;
	private String planseq;
	private String planStatus;
	private String lastCompOk;
	private String iso;
	private String contNo;
	private String status;
	private String overvalue;
	private String dischport;
	private String twintandem;
	private String tandemrow;
	private String twinKey;
	private String commodity;
	private String operator;
	/**
	 * A primitive double, so an unset weight reads 0.0 rather than null. TosState.load parses it
	 * with Double.parseDouble, which throws NumberFormatException when the field is empty.
	 */
	private double contWeight;
	private String portBackcolor;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getActu_gcno() {
		return actu_gcno;
	}

	public void setActu_gcno(String actu_gcno) {
		this.actu_gcno = actu_gcno;
	}

	public String getExtjob() {
		return extjob;
	}

	public void setExtjob(String extjob) {
		this.extjob = extjob;
	}

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getHoldDeck() {
		return holdDeck;
	}

	public void setHoldDeck(String holdDeck) {
		this.holdDeck = holdDeck;
	}

	public String getStowage() {
		return stowage;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getPlanseq() {
		return planseq;
	}

	public void setPlanseq(String planseq) {
		this.planseq = planseq;
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getLastCompOk() {
		return lastCompOk;
	}

	public void setLastCompOk(String lastCompOk) {
		this.lastCompOk = lastCompOk;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOvervalue() {
		return overvalue;
	}

	public void setOvervalue(String overvalue) {
		this.overvalue = overvalue;
	}

	public String getDischport() {
		return dischport;
	}

	public void setDischport(String dischport) {
		this.dischport = dischport;
	}

	public String getTwintandem() {
		return twintandem;
	}

	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}

	public String getTandemrow() {
		return tandemrow;
	}

	public void setTandemrow(String tandemrow) {
		this.tandemrow = tandemrow;
	}

	public String getTwinKey() {
		return twinKey;
	}

	public void setTwinKey(String twinKey) {
		this.twinKey = twinKey;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public double getContWeight() {
		return contWeight;
	}

	public void setContWeight(double contWeight) {
		this.contWeight = contWeight;
	}

	public String getPortBackcolor() {
		return portBackcolor;
	}

	public void setPortBackcolor(String portBackcolor) {
		this.portBackcolor = portBackcolor;
	}
}
