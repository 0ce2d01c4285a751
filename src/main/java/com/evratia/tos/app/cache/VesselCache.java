package com.evratia.tos.app.cache;

import com.evratia.constants.OpusConstants;

import java.io.File;

public class VesselCache {

	/* Folder of the vessel profiles: profileData under the working directory. */
	public static String getCvpDir() {
		return new File(System.getProperty("user.dir"), OpusConstants.PROFILE_DIR).getPath();
	}
}
