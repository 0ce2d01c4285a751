package com.evratia.tos.dto.rdt.control;

import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.dto.ship.model.GCSummaryDomain;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The terminal operating server's services for the GC VMT (Spring bean gcVmtService, over Hessian).
 */
public interface GCVmtControl {

	/** Vessels and voyages in work. */
	ArrayList<VesselVoyageDomain> getListVesselData();

	/** How many log-ins the operator has open on the machine. */
	int selectLogInUser(String userId, String mchNo);

	/** Ends the operator's log-in (keys mchNo, userId, startDateTime, logoutCheck, rtnMsg, lastblockbay). */
	void setStsLogOut(Map<String, String> param);

	/** Job queue of the vessel/voyage (vessel, voyage, actu_gcno). */
	ArrayList<ShipPlanDomain> getJobQueInfo(ShipPlanDomain param);

	/** Ship plan rows of the vessel/voyage whose bay lies within one of the bay given as extjob. */
	ArrayList<ShipPlanDomain> getListShipPlan(ShipPlanDomain param);

	/** Move summary of a crane (keys vessel, voyage, gcNo). */
	ArrayList<GCSummaryDomain> getGCMoveSummary(HashMap<String, String> param);

	/** Open stops (job ceasing) of a machine (keys vessel, voyage, machNo). */
	ArrayList<HashMap<String, String>> getMchStopCodeList(HashMap<String, String> param);

	/** "Y" when the machine is idle, else "N". */
	String getIdleTime(IdleTimeDomain param);

	/** The idle reasons an operator may choose. */
	ArrayList<IdleTimeDomain> getIdleTimeCode(IdleTimeDomain param);

	/** Records a machine stop with its reason and start date and time. */
	void updateIdleTime(IdleTimeDomain param);
}
