package com.evratia.tos.stub;

import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the terminal operating server's web tally page (/onestop/qctallyindex.html), where
 * a clerk records a machine's job ceasing with a reason, or ends it (form target
 * /onestop/qctallyceasing).
 */
public class TallyPage implements HttpHandler {

	private final TosState state;

	public TallyPage(TosState state) {
		this.state = state;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> p;
		if (path.equals("/onestop/qctallyindex.html")) {
			p = params(ex.getRequestURI().getRawQuery());
		} else if (path.equals("/onestop/qctallyceasing") && "POST".equals(ex.getRequestMethod())) {
			p = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			if ("start".equals(p.get("action"))) {
				Date now = new Date();
				IdleTimeDomain d = new IdleTimeDomain();
				d.setMchStopMachno(p.get("machine"));
				d.setMchStopVessel(p.get("selectvessel"));
				d.setMchStopVoyage(p.get("selectvoyage"));
				d.setMchStopUserid(p.get("tallyID"));
				d.setMchStopInputid(p.get("tallyID"));
				d.setMchStopCode(p.get("reason"));
				d.setMchStopStartdate(new SimpleDateFormat("yyyyMMdd").format(now));
				d.setMchStopStarttime(new SimpleDateFormat("HHmmss").format(now));
				state.openStop(d);
			} else {
				state.endStops(p.get("machine"), p.get("selectvessel"), p.get("selectvoyage"), p.get("tallyID"));
			}
		} else {
			TosServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		TosServer.send(ex, 200, "text/html; charset=UTF-8", page(p).getBytes(StandardCharsets.UTF_8));
	}

	private String page(Map<String, String> p) {
		StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>QC Tally</title></head><body>");
		h.append("<h3>QC Tally - Job Ceasing</h3><p>Tally: ").append(esc(p.get("tallyID"))).append(" (").append(esc(p.get("tallyName")))
				.append(")<br>Vessel / Voyage: ").append(esc(p.get("selectvessel"))).append(" / ").append(esc(p.get("selectvoyage")))
				.append("<br>Machine: ").append(esc(p.get("machine"))).append("</p><form method=\"post\" action=\"qctallyceasing\">");
		for (String k : new String[] { "tallyID", "tallyName", "selectvessel", "selectvoyage", "machine" }) {
			h.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(p.get(k))).append("\">");
		}
		List<IdleTimeDomain> open = state.openStops(nvl(p.get("machine")), p.get("selectvessel"), p.get("selectvoyage"));
		if (open.isEmpty()) {
			h.append("<p>No ceasing.</p><select name=\"reason\">");
			for (IdleTimeDomain r : state.reasons) {
				h.append("<option value=\"").append(esc(r.getCdvGcreasonNumber())).append("\">").append(esc(r.getCdvGcreasonCode())).append("</option>");
			}
			h.append("</select> <button name=\"action\" value=\"start\">Record ceasing</button>");
		} else {
			IdleTimeDomain d = open.get(0);
			h.append("<p>Ceasing since ").append(esc(d.getMchStopStartdate())).append(" ").append(esc(d.getMchStopStarttime()))
					.append(": ").append(esc(d.getMchStopCode())).append(" ").append(esc(state.reasonName(d.getMchStopCode())))
					.append("</p><button name=\"action\" value=\"end\">End ceasing</button>");
		}
		return h.append("</form></body></html>").toString();
	}

	private static Map<String, String> params(String raw) {
		Map<String, String> m = new HashMap<String, String>();
		if (raw == null) return m;
		for (String pair : raw.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private static String nvl(String s) {
		return s == null ? "" : s;
	}

	private static String esc(String s) {
		return nvl(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}
}
