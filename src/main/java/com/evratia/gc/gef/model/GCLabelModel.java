/*
 * Stores a label's name, its height, a visibility flag that starts false, and a string map that
 * stays null until setLabelMap is called. Setters fire no event, so listeners hear of a change
 * only if propertyChanged is called separately.
 */
package com.evratia.gc.gef.model;

import java.util.HashMap;

public class GCLabelModel extends ActivityModel{
	
	private String labelName;
	private int labelHeight;
	private boolean viewLabel = false;
	
	private HashMap<String, String> labelMap;

	

	public HashMap<String, String> getLabelMap() {
		return labelMap;
	}


	public void setLabelMap(HashMap<String, String> labelMap) {
		this.labelMap = labelMap;
	}


	public String getLabelName() {
		return labelName;
	}


	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}


	public boolean isViewLabel() {
		return viewLabel;
	}


	public void setViewLabel(boolean viewLabel) {
		this.viewLabel = viewLabel;
	}


	public int getLabelHeight() {
		return labelHeight;
	}


	public void setLabelHeight(int labelHeight) {
		this.labelHeight = labelHeight;
	}
	
	
	
}
