/*
 * Holds a string-to-string summary map that is null until setSummaryMap is called; setting it
 * fires no event.
 */
package com.evratia.gc.gef.model;

import java.util.HashMap;

public class GCSummaryModel extends ActivityModel{
	
	private HashMap<String, String> summaryMap;

	public HashMap<String, String> getSummaryMap() {
		return summaryMap;
	}

	public void setSummaryMap(HashMap<String, String> summaryMap) {
		this.summaryMap = summaryMap;
	}
	
	
}
