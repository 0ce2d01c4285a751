package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;

import java.util.ArrayList;

/**
 * The terminal operating server's machine monitoring (Spring bean rdtMonitoringService, over Hessian).
 */
public interface RDTMonitoringControl {

	/** Messages sent to the machine given as machineCode. */
	ArrayList<RDTMonitoringDomain> getMachineSendMsgList(RDTMonitoringDomain param);

	/** Sets the message of each quoted machine, e.g. ("'M01','M02'", ""). */
	void updateMachineSendMsg(String machineCodes, String msg);
}
