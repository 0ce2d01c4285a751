/*
 * Marks a slot with a draw flag that starts true; setDraw fires no event.
 */
package com.evratia.gc.gef.model;

public class SlotModel extends ActivityModel{

	private boolean isDraw=true;

	

	public boolean isDraw() {
		return isDraw;
	}

	public void setDraw(boolean isDraw) {
		this.isDraw = isDraw;
	}


}
