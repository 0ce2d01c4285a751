package com.evratia.tos.stub;

import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the terminal operating server: its in-memory state, loaded at start from the
 * data/*.txt resources (one record a line, '^' between fields, '#' lines skipped). Tests may change
 * the lists and maps directly.
 */
public class TosState {

	public final long started = System.currentTimeMillis();
	/** Minutes without a move or stop after which a machine without an open stop is idle. */
	public volatile int idleMinutes;

	public final List<VesselVoyageDomain> vessels = new ArrayList<VesselVoyageDomain>();
	public final List<ShipPlanDomain> plan = new ArrayList<ShipPlanDomain>();
	/** When a completed plan row was completed (millis); a completed row without one counts as completed at start. */
	public final Map<ShipPlanDomain, Long> completedAt = new HashMap<ShipPlanDomain, Long>();
	public final List<ShipPlanDomain> jobs = new ArrayList<ShipPlanDomain>();
	/** Open log-ins: userId, mchNo, start. */
	public final List<String[]> logins = new ArrayList<String[]>();
	/** Open machine stops. */
	public final List<IdleTimeDomain> stops = new ArrayList<IdleTimeDomain>();
	/** When the last stop of a machine ended (millis). */
	public final Map<String, Long> stopEnded = new HashMap<String, Long>();
	/** Message of each machine ("" = none). */
	public final Map<String, String> machineMsgs = new LinkedHashMap<String, String>();
	/** Idle reasons (cdvGcreasonNumber, cdvGcreasonCode). */
	public final List<IdleTimeDomain> reasons = new ArrayList<IdleTimeDomain>();
	public final Map<String, List<MessageDomain>> messages = new HashMap<String, List<MessageDomain>>();
	public final Map<String, List<TitleDomain>> titles = new HashMap<String, List<TitleDomain>>();

	static TosState load(int idleMinutes) throws IOException {
		TosState s = new TosState();
		s.idleMinutes = idleMinutes;
		for (String[] f : read("vessels")) {
			VesselVoyageDomain v = new VesselVoyageDomain();
			v.setVsbVoyVessel(f[0]);
			v.setVsbVoyVoyage(f[1]);
			v.setVsbVoyBerthside(f[2]);
			s.vessels.add(v);
		}
		for (String[] f : read("plan")) {
			ShipPlanDomain p = new ShipPlanDomain();
			p.setVessel(f[0]);
			p.setVoyage(f[1]);
			p.setStowage(f[2]);
			p.setActu_gcno(f[3]);
			p.setDisload(f[4]);
			p.setHoldDeck(f[5]);
			p.setPlanseq(f[6]);
			p.setPlanStatus(f[7]);
			p.setLastCompOk(f[8]);
			p.setIso(f[9]);
			p.setContNo(f[10]);
			p.setClassCode(f[11]);
			p.setStatus(f[12]);
			p.setOvervalue(f[13]);
			p.setDischport(f[14]);
			p.setTwintandem(f[15]);
			p.setTandemrow(f[16]);
			p.setTwinKey(f[17]);
			p.setCommodity(f[18]);
			p.setOperator(f[19]);
			p.setContWeight(Double.parseDouble(f[20]));
			p.setPortBackcolor(f[21]);
			s.plan.add(p);
			if (!f[22].isEmpty()) s.completedAt.put(p, s.started - Long.parseLong(f[22]) * 60000L);
		}
		for (String[] f : read("jobs")) {
			ShipPlanDomain j = new ShipPlanDomain();
			j.setVessel(f[0]);
			j.setVoyage(f[1]);
			j.setActu_gcno(f[2]);
			j.setExtjob(f[3]);
			j.setDisload(f[4]);
			j.setHoldDeck(f[5]);
			s.jobs.add(j);
		}
		s.logins.addAll(read("logins"));
		for (String[] f : read("stops")) {
			IdleTimeDomain d = new IdleTimeDomain();
			d.setMchStopMachno(f[0]);
			d.setMchStopVessel(f[1]);
			d.setMchStopVoyage(f[2]);
			d.setMchStopCode(f[3]);
			d.setMchStopStartdate(f[4]);
			d.setMchStopStarttime(f[5]);
			d.setMchStopUserid(f[6]);
			d.setMchStopInputid(f[6]);
			s.stops.add(d);
		}
		for (String[] f : read("machine-msgs")) s.machineMsgs.put(f[0], f[1]);
		for (String[] f : read("idle-reasons")) {
			IdleTimeDomain d = new IdleTimeDomain();
			d.setCdvGcreasonNumber(f[0]);
			d.setCdvGcreasonCode(f[1]);
			s.reasons.add(d);
		}
		for (String[] f : read("messages")) {
			MessageDomain m = new MessageDomain();
			m.setMsgCode(f[1]);
			m.setMsgTitle(f[2]);
			m.setMsgContent(f[3]);
			s.messages.computeIfAbsent(f[0], k -> new ArrayList<MessageDomain>()).add(m);
		}
		for (String[] f : read("titles")) {
			TitleDomain t = new TitleDomain();
			t.setCode(f[1]);
			t.setFullName(f[2]);
			t.setShortName(f[3]);
			t.setColorDisplay(f[4]);
			t.setIconDisplay(f[5]);
			s.titles.computeIfAbsent(f[0], k -> new ArrayList<TitleDomain>()).add(t);
		}
		return s;
	}

	private static List<String[]> read(String name) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				TosState.class.getResourceAsStream("/data/" + name + ".txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;) {
				if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\^", -1));
			}
		}
		return rows;
	}

	/** When a completed row was completed. */
	long completedAt(ShipPlanDomain p) {
		Long t = completedAt.get(p);
		return t == null ? started : t;
	}

	/** Open stops of the machine; a null or empty vessel/voyage matches any. */
	List<IdleTimeDomain> openStops(String machNo, String vessel, String voyage) {
		List<IdleTimeDomain> out = new ArrayList<IdleTimeDomain>();
		for (IdleTimeDomain d : stops) {
			if (d.getMchStopMachno().equals(machNo) && any(vessel, d.getMchStopVessel()) && any(voyage, d.getMchStopVoyage())) out.add(d);
		}
		return out;
	}

	private static boolean any(String asked, String value) {
		return asked == null || asked.isEmpty() || asked.equals(value);
	}

	void openStop(IdleTimeDomain d) {
		stops.add(d);
		System.out.println("STOP-OPEN " + d.getMchStopMachno() + " " + d.getMchStopVessel() + " " + d.getMchStopVoyage()
				+ " " + d.getMchStopCode() + " " + d.getMchStopUserid());
	}

	void endStops(String machNo, String vessel, String voyage, String userId) {
		stops.removeAll(openStops(machNo, vessel, voyage));
		stopEnded.put(machNo, System.currentTimeMillis());
		System.out.println("STOP-END " + machNo + " " + vessel + " " + voyage + " " + userId);
	}

	String reasonName(String code) {
		for (IdleTimeDomain r : reasons) {
			if (r.getCdvGcreasonNumber().equals(code)) return r.getCdvGcreasonCode();
		}
		return "";
	}
}
