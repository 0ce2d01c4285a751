/*
 * Serializable pair of a machine code and the message sent to that machine. TosState keeps the
 * same pairing in machineMsgs, where an empty string stands for no message.
 */
package com.evratia.tos.dto.tlc.model;

import java.io.Serializable;

/**
 * A message sent to a machine.
 */
public class RDTMonitoringDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String machineCode;
	private String machineSndMsg;

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getMachineSndMsg() {
		return machineSndMsg;
	}

	public void setMachineSndMsg(String machineSndMsg) {
		this.machineSndMsg = machineSndMsg;
	}
}
