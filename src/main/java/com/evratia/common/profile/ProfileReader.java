/*
 * Loads a vessel profile for a vessel code from the shared CVP directory, first downloading it
 * when the runtime config's CVP flag is "Y". The read handler is released before each read, and an
 * IOException is logged and turns into a null result.
 */
package com.evratia.common.profile;

import com.evratia.opus.cvp.io.VesselProfileReadHandler;
import com.evratia.opus.cvp.net.CvpDownloader;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import java.io.IOException;

import org.apache.log4j.Logger;

public class ProfileReader {
	
	private static final Logger log = Logger.getLogger(ProfileReader.class);
	
	public ProfileReader() {
	}
	
	
	public VesselProfileVo readVesselProfileAutoDownload(String vessel) {
		
		// Vessel code -> Vessel Profile
		if("Y".equals(RuntimeConfig.getEnvIni().getCvpYn())) {
			// Download and read both use VesselCache.getCvpDir(), so the read below picks up what
			// was just downloaded.
			CvpDownloader downloader = new CvpDownloader(RuntimeConfig.getEnvIni().getCvpUrl(), VesselCache.getCvpDir());
			downloader.download(vessel);
		}
		
		
		VesselProfileVo vesselProfileVo = null;
		VesselProfileReadHandler.release();
		
		try {	
			vesselProfileVo = VesselProfileReadHandler.getInstance().readVesselProfile(VesselCache.getCvpDir(), vessel);
			
		} catch (IOException ioe) {			
			log.error(ioe);
		} 
		return vesselProfileVo;
	}	
}
