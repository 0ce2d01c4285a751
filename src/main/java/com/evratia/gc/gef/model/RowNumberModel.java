/*
 * Adds one text field, the row name, to what ActivityModel holds; the setter stores whatever it is
 * given, null included.
 */
package com.evratia.gc.gef.model;

/**
 * Row / Tier 번호 라벨 모델.
 */
public class RowNumberModel extends ActivityModel {

	private static final long serialVersionUID = 1L;

	private String rowName;

	public String getRowName() {
		return rowName;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}
}
