package com.evratia;

import com.evratia.tos.stub.TosServer;
import com.evratia.tos.stub.TosState;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.tos.vmt.config.ContextFactory;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The stand-in server, started in-process once per test run on a free port; the working
 * directory's common/Env.ini is pointed at it and the program's settings and Spring context are
 * read again.
 */
public final class TosTestServer {

	private static TosServer server;

	public static synchronized TosState state() throws Exception {
		if (server == null) {
			server = TosServer.start(0);
			Path env = Paths.get(RuntimeConfig.ENV_FILE);
			Files.writeString(env, Files.readString(env).replace("127.0.0.1:18080", "127.0.0.1:" + server.getPort()));
			Field cached = RuntimeConfig.class.getDeclaredField("envIni");
			cached.setAccessible(true);
			cached.set(null, null);
			ContextFactory.getReConnection();
			// no pop-ups unless a test asks for them: GC01's message cleared, idle only after a day
			server.getState().machineMsgs.put("GC01", "");
			server.getState().idleMinutes = 24 * 60;
		}
		return server.getState();
	}
}
