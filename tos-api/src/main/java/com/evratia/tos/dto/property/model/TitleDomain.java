/*
 * Serializable bean of five strings for one title, stored as given with no checks. TosState.load
 * builds one per titles row from fields 1 to 5; the language code in field 0 stays outside the
 * bean, as the key of the list the title joins.
 */
package com.evratia.tos.dto.property.model;

import java.io.Serializable;

/**
 * A screen title by code.
 */
public class TitleDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The code a title is looked up by; nothing here keeps it unique within one language's list.
	 */
	private String code;
	private String fullName;
	private String shortName;
	private String colorDisplay;
	private String iconDisplay;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getColorDisplay() {
		return colorDisplay;
	}

	public void setColorDisplay(String colorDisplay) {
		this.colorDisplay = colorDisplay;
	}

	public String getIconDisplay() {
		return iconDisplay;
	}

	public void setIconDisplay(String iconDisplay) {
		this.iconDisplay = iconDisplay;
	}
}
