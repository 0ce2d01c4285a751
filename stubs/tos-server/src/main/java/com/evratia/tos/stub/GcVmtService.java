package com.evratia.tos.stub;

import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.tos.dto.ship.model.GCSummaryDomain;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the terminal operating server's GCVmtControl: every answer is computed from the
 * TosState and the call's arguments.
 */
public class GcVmtService implements GCVmtControl {

	private final TosState state;

	public GcVmtService(TosState state) {
		this.state = state;
	}

	@Override
	public ArrayList<VesselVoyageDomain> getListVesselData() {
		return new ArrayList<VesselVoyageDomain>(state.vessels);
	}

	@Override
	public int selectLogInUser(String userId, String mchNo) {
		int n = 0;
		for (String[] l : state.logins) {
			if (l[0].equals(userId) && l[1].equals(mchNo)) n++;
		}
		return n;
	}

	@Override
	public void setStsLogOut(Map<String, String> param) {
		String userId = param.get("userId"), mchNo = param.get("mchNo");
		state.logins.removeIf(l -> l[0].equals(userId) && l[1].equals(mchNo));
		System.out.println("LOGOUT " + userId + " " + mchNo);
	}

	@Override
	public ArrayList<ShipPlanDomain> getJobQueInfo(ShipPlanDomain param) {
		ArrayList<ShipPlanDomain> out = new ArrayList<ShipPlanDomain>();
		for (ShipPlanDomain j : state.jobs) {
			if (ofVoyage(j, param.getVessel(), param.getVoyage())) out.add(j);
		}
		return out;
	}

	@Override
	public ArrayList<ShipPlanDomain> getListShipPlan(ShipPlanDomain param) {
		int bay = Integer.parseInt(param.getExtjob());
		ArrayList<ShipPlanDomain> out = new ArrayList<ShipPlanDomain>();
		for (ShipPlanDomain p : state.plan) {
			if (ofVoyage(p, param.getVessel(), param.getVoyage())
					&& Math.abs(Integer.parseInt(p.getStowage().substring(0, 2)) - bay) <= 1) out.add(p);
		}
		return out;
	}

	@Override
	public ArrayList<GCSummaryDomain> getGCMoveSummary(HashMap<String, String> param) {
		int totDis = 0, comDis = 0, totLoad = 0, compLoad = 0, moves = 0, moves15 = 0;
		long now = System.currentTimeMillis(), first = now;
		for (ShipPlanDomain p : state.plan) {
			if (!ofVoyage(p, param.get("vessel"), param.get("voyage")) || !p.getActu_gcno().equals(param.get("gcNo"))) continue;
			boolean done = "C".equals(p.getPlanStatus());
			if ("D".equals(p.getDisload())) {
				totDis++;
				if (done) comDis++;
			} else if ("L".equals(p.getDisload())) {
				totLoad++;
				if (done) compLoad++;
			}
			if (done) {
				moves++;
				long t = state.completedAt(p);
				if (now - t <= 15 * 60000L) moves15++;
				first = Math.min(first, t);
			}
		}
		double hours = Math.max(now - first, 60000L) / 3600000.0;
		GCSummaryDomain s = new GCSummaryDomain();
		s.setTotDis(String.valueOf(totDis));
		s.setComDis(String.valueOf(comDis));
		s.setTotLoad(String.valueOf(totLoad));
		s.setCompLoad(String.valueOf(compLoad));
		s.setTotalMoves(String.valueOf(moves));
		s.setMoves15(String.valueOf(moves15));
		s.setGcProductivity(String.format(Locale.ROOT, "%.1f", moves / hours));
		s.setVspShpVessel(param.get("vessel"));
		s.setVspShpVoayge(param.get("voyage"));
		ArrayList<GCSummaryDomain> out = new ArrayList<GCSummaryDomain>();
		out.add(s);
		return out;
	}

	@Override
	public ArrayList<HashMap<String, String>> getMchStopCodeList(HashMap<String, String> param) {
		ArrayList<HashMap<String, String>> out = new ArrayList<HashMap<String, String>>();
		for (IdleTimeDomain d : state.openStops(param.get("machNo"), param.get("vessel"), param.get("voyage"))) {
			HashMap<String, String> m = new HashMap<String, String>();
			m.put("MCH_STOP_MACHNO", d.getMchStopMachno());
			m.put("MCH_STOP_VESSEL", d.getMchStopVessel());
			m.put("MCH_STOP_VOYAGE", d.getMchStopVoyage());
			m.put("MCH_STOP_CODE", d.getMchStopCode());
			m.put("MCH_STOP_NAME", state.reasonName(d.getMchStopCode()));
			m.put("MCH_STOP_STARTDATE", d.getMchStopStartdate());
			m.put("MCH_STOP_STARTTIME", d.getMchStopStarttime());
			m.put("MCH_STOP_USERID", d.getMchStopUserid());
			out.add(m);
		}
		return out;
	}

	@Override
	public String getIdleTime(IdleTimeDomain param) {
		String machNo = param.getMchStopMachno();
		if (!state.openStops(machNo, null, null).isEmpty()) return "N";
		long last = state.started;
		for (ShipPlanDomain p : state.plan) {
			if (machNo.equals(p.getActu_gcno()) && "C".equals(p.getPlanStatus())) last = Math.max(last, state.completedAt(p));
		}
		Long ended = state.stopEnded.get(machNo);
		if (ended != null) last = Math.max(last, ended);
		return System.currentTimeMillis() - last > state.idleMinutes * 60000L ? "Y" : "N";
	}

	@Override
	public ArrayList<IdleTimeDomain> getIdleTimeCode(IdleTimeDomain param) {
		return new ArrayList<IdleTimeDomain>(state.reasons);
	}

	@Override
	public void updateIdleTime(IdleTimeDomain param) {
		state.openStop(param);
	}

	private static boolean ofVoyage(ShipPlanDomain p, String vessel, String voyage) {
		return p.getVessel().equals(vessel) && p.getVoyage().equals(voyage);
	}
}
