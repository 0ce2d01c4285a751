/*
 * Carries the state of one drawn container: the ship plan record it shows, a direction, and flags
 * for detail, occupied and out of gauge on each side. Setters only store values and fire no
 * property change.
 */
package com.evratia.gc.gef.model;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;

public class ContainerModel extends ActivityModel {

	private ShipPlanDomain shipPlanDom;
	public static final int TOP = 0;
	public static final int FRONT = 1;
	
	/**
	 * Defaults to 0, which equals TOP; setDirection stores any int without checking it.
	 */
	private int direction;
	private boolean isOog;
	private boolean isLeftOog;
	private boolean isRightOog;
	private boolean isTopOog;
	
	
	
	public int getDirection() {
		return direction;
	}
	/**
	 * Public, so it can be changed without going through setDetail; it starts false like the other
	 * flags.
	 */
	public boolean isDetail=false;

	public void setDirection(int direction) {
		this.direction = direction;
	}
	private boolean isOccupy=false;

	public ShipPlanDomain getShipPlanDom() {
		return shipPlanDom;
	}
	
	public boolean isOccupy() {
		return isOccupy;
	}
	public void setOccupy(boolean isOccupy) {
		this.isOccupy = isOccupy;
	}

	public void setShipPlanDom(ShipPlanDomain shipPlanDom) {
		this.shipPlanDom = shipPlanDom;
	}
	
	public boolean isDetail() {
		return isDetail;
	}
	public void setDetail(boolean isDetail) {
		this.isDetail = isDetail;
	}
	public boolean isOog() {
		return isOog;
	}
	public void setOog(boolean isOog) {
		this.isOog = isOog;
	}
	public boolean isLeftOog() {
		return isLeftOog;
	}
	public void setLeftOog(boolean isLeftOog) {
		this.isLeftOog = isLeftOog;
	}
	public boolean isRightOog() {
		return isRightOog;
	}
	public void setRightOog(boolean isRightOog) {
		this.isRightOog = isRightOog;
	}
	public boolean isTopOog() {
		return isTopOog;
	}
	public void setTopOog(boolean isTopOog) {
		this.isTopOog = isTopOog;
	}

	
	
}
