package com.evratia.tos.dto.property.model;

import java.io.Serializable;

/**
 * A screen message by code.
 */
public class MessageDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msgCode;
	private String msgTitle;
	private String msgContent;

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * The content with each target replaced by the value at the same index, taken literally
	 * (no regular expression). A target without a value is left as it is.
	 */
	public String getChgMsgContent(String[] targets, String[] values) {
		String content = msgContent == null ? "" : msgContent;
		for (int i = 0; i < targets.length && i < values.length; i++) {
			content = content.replace(targets[i], values[i]);
		}
		return content;
	}

	/** The content with the one target replaced by the value. */
	public String getChgMsgContent(String target, String value) {
		return getChgMsgContent(new String[] { target }, new String[] { value });
	}
}
