package com.evratia.tos.stub;

import com.evratia.tos.dto.common.control.CommonMessageControl;
import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.springframework.remoting.caucho.SimpleHessianServiceExporter;

/**
 * Stand-in for the terminal operating server: on the JDK HttpServer, bound to 127.0.0.1, it serves
 * GCVmtControl, RDTMonitoringControl and CommonMessageControl over Hessian (/remoting/...), the
 * vessel profile files (/cvp/VESSEL.cvp) and the tally page (/onestop/qctallyindex.html). Settings:
 * the classpath resource server.ini (PORT, IDLE_MINUTES).
 */
public class TosServer {

	private final HttpServer http;
	private final TosState state;

	private TosServer(HttpServer http, TosState state) {
		this.http = http;
		this.state = state;
	}

	/** Starts serving on the port (0 = a free port). */
	public static TosServer start(int port) throws IOException {
		TosState state = TosState.load(Integer.parseInt(settings().getProperty("IDLE_MINUTES", "10").trim()));
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		export(http, "GCVmtControl", GCVmtControl.class, new GcVmtService(state));
		export(http, "RDTMonitoringControl", RDTMonitoringControl.class, new RdtMonitoringService(state));
		export(http, "CommonMessageControl", CommonMessageControl.class, new CommonMessageService(state));
		http.createContext("/cvp/", TosServer::profile);
		http.createContext("/onestop/", new TallyPage(state));
		http.start();
		return new TosServer(http, state);
	}

	@SuppressWarnings("deprecation")
	private static <T> void export(HttpServer http, String name, Class<T> type, T service) {
		SimpleHessianServiceExporter exporter = new SimpleHessianServiceExporter();
		exporter.setService(service);
		exporter.setServiceInterface(type);
		exporter.afterPropertiesSet();
		http.createContext("/remoting/" + name, exporter);
	}

	private static void profile(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/cvp/".length());
		try (InputStream in = name.matches("[A-Za-z0-9_-]+\\.cvp") ? TosServer.class.getResourceAsStream("/cvp/" + name) : null) {
			if (in == null) send(ex, 404, "text/plain", ("no profile " + name).getBytes(StandardCharsets.UTF_8));
			else send(ex, 200, "text/plain; charset=UTF-8", in.readAllBytes());
		}
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static Properties settings() throws IOException {
		Properties p = new Properties();
		try (InputStream in = TosServer.class.getResourceAsStream("/server.ini")) {
			p.load(in);
		}
		return p;
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** The in-memory state; tests may change its lists, maps and idleMinutes. */
	public TosState getState() {
		return state;
	}

	public void stop() {
		http.stop(0);
	}

	/** Port from args[0], else PORT of server.ini. */
	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : settings().getProperty("PORT", "18080").trim());
		System.out.println("READY " + start(port).getPort());
	}
}
