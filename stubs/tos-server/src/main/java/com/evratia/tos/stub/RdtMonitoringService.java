package com.evratia.tos.stub;

import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;

import java.util.ArrayList;

/**
 * Stand-in for the terminal operating server's RDTMonitoringControl: the message of each machine,
 * kept in the TosState.
 */
public class RdtMonitoringService implements RDTMonitoringControl {

	private final TosState state;

	public RdtMonitoringService(TosState state) {
		this.state = state;
	}

	@Override
	public ArrayList<RDTMonitoringDomain> getMachineSendMsgList(RDTMonitoringDomain param) {
		ArrayList<RDTMonitoringDomain> out = new ArrayList<RDTMonitoringDomain>();
		String msg = state.machineMsgs.get(param.getMachineCode());
		if (msg != null) {
			RDTMonitoringDomain d = new RDTMonitoringDomain();
			d.setMachineCode(param.getMachineCode());
			d.setMachineSndMsg(msg);
			out.add(d);
		}
		return out;
	}

	/** machineCodes: quoted codes separated by commas, e.g. "'GC01','GC02'". */
	@Override
	public void updateMachineSendMsg(String machineCodes, String msg) {
		for (String code : machineCodes.split(",")) {
			code = code.replace("'", "").trim();
			state.machineMsgs.put(code, msg == null ? "" : msg);
			System.out.println("MSG " + code + " " + state.machineMsgs.get(code));
		}
	}
}
