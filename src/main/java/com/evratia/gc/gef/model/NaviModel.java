/*
 * Holds a direction and the constants PREV, NEXT, HOLD and DECK that GcVmtRootModel.moveDirection
 * compares against.
 */
package com.evratia.gc.gef.model;

public class NaviModel extends ActivityModel {
	private int direction;

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public static final int PREV = -1;
	public static final int NEXT = 1;
	public static final int HOLD = 2;
	public static final int DECK = 3;

}
