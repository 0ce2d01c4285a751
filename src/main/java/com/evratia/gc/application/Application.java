package com.evratia.gc.application;

import com.evratia.common.profile.ProfileReader;
import com.evratia.config.cache.CacheTimerTask;
import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.tos.vmt.config.Configuration;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * GC VMT 시작: the operator comes from the application arguments (-userId, -userName), the
 * active vessel/voyage from the preferences; the vessel's profile is read before the workbench
 * opens the view.
 */
public class Application implements IApplication {

	/** 코드 캐시 갱신 주기(ms) */
	private static final long CACHE_REFRESH_PERIOD = 10 * 60 * 1000;

	public Object start(IApplicationContext context) {
		List<String> args = Arrays.asList((String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS));
		Configuration.getInstance().setUserInfo(getArg(args, "-userId"), getArg(args, "-userTeam"));
		Configuration.getInstance().setUserName(getArg(args, "-userName"));
		Configuration.getInstance().setStartDateTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));

		Display display = PlatformUI.createDisplay();
		try {
			new ProfileReader().readVesselProfileAutoDownload(GeneralVesselnfoDomain.getInstance().getVessel());
			new Timer(true).schedule(new CacheTimerTask(), CACHE_REFRESH_PERIOD, CACHE_REFRESH_PERIOD);

			int rc = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			return rc == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	/** The value after the option, or null when the option is not given. */
	private static String getArg(List<String> args, String option) {
		int idx = args.indexOf(option);
		return idx >= 0 && idx + 1 < args.size() ? args.get(idx + 1) : null;
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning()) return;
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed()) workbench.close();
			}
		});
	}
}
