/*
 * Holds server settings as a mutable bean: ping test port and count, FTP host, port, user and
 * password, a profile format string and an auto-download string. Setters store values as given,
 * without checks, and getProfile derives a file extension from the profile format.
 */
package com.evratia.config.server;

import com.evratia.util.NullChecker;

public class ServerConfig {

	/**
	 * Int settings start at 0 and string settings at null until their setters are called.
	 */
	private int pingTestPort;
	private String ftpServer;
	private String ftpUserId;
	private String ftpUserPassword;
	private int ftpServerPort;

	private int pingTestCount;
	
	private String profileFormat;
	
	private String autoDownload;
	
	public int getPingTestPort() {
		return pingTestPort;
	}
	public void setPingTestPort(int pingTestPort) {
		this.pingTestPort = pingTestPort;
	}
	public String getFtpServer() {
		return ftpServer;
	}
	public void setFtpServer(String ftpServer) {
		this.ftpServer = ftpServer;
	}
	public String getFtpUserId() {
		return ftpUserId;
	}
	public void setFtpUserId(String ftpUserId) {
		this.ftpUserId = ftpUserId;
	}
	public String getFtpUserPassword() {
		return ftpUserPassword;
	}
	public void setFtpUserPassword(String ftpUserPassword) {
		this.ftpUserPassword = ftpUserPassword;
	}
	public int getFtpServerPort() {
		return ftpServerPort;
	}
	public void setFtpServerPort(int ftpServerPort) {
		this.ftpServerPort = ftpServerPort;
	}
	public int getPingTestCount() {
		return pingTestCount;
	}
	public void setPingTestCount(int pingTestCount) {
		this.pingTestCount = pingTestCount;
	}
	public String getProfileFormat() {
		return profileFormat;
	}
	public void setProfileFormat(String profileFormat) {
		this.profileFormat = profileFormat;
	}
	/* Extension of the profile format, ".cvp" when the format has none. */
	public String getProfile() {
		// The dot search runs on the value NullChecker returns, not on the raw field.
		String retVal = NullChecker.fixNullString(getProfileFormat());
		int index = retVal.indexOf(".");
		if(index < 0) {
			return ".cvp";
		} else {
			// The result starts at the first dot and keeps it, so a format of "plan.v2.xls" gives
			// ".v2.xls".
			return  retVal.substring(index);
		}
	}
	public String getAutoDownload() {
		return autoDownload;
	}
	public void setAutoDownload(String autoDownload) {
		this.autoDownload = autoDownload;
	}
	
	

}
