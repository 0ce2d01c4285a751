/*
 * Fetches one vessel's profile file from url/name into dir. The body goes to a temporary file in
 * the same folder first and is moved onto the target name only after the copy completes, so a
 * partial download never takes the target's name. Failures are logged, not thrown.
 */
package com.evratia.opus.cvp.net;

import com.evratia.config.server.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.log4j.Logger;

/**
 * Fetches a vessel's profile file (url/vessel.cvp) over HTTP into the profile folder.
 */
public class CvpDownloader {

	private static final Logger log = Logger.getLogger(CvpDownloader.class);

	private String url;
	private String dir;

	public CvpDownloader(String url, String dir) {
		this.url = url;
		this.dir = dir;
	}

	/* Replaces dir/vessel.cvp with the server's copy; on failure the old file stays. */
	public void download(String vessel) {
		String name = vessel + new ServerConfig().getProfile();
		File tmp = null;
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url + "/" + name).openConnection();
			// Connecting or reading stops after 10 s with an IOException, which the catch below
			// logs.
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			File folder = new File(dir);
			Files.createDirectories(folder.toPath());
			// Keeping the temporary file in the target folder keeps the move below on one file
			// system.
			tmp = File.createTempFile("cvp", ".tmp", folder);
			try (InputStream in = con.getInputStream()) {
				Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				con.disconnect();
			}
			Files.move(tmp.toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			log.error("vessel profile download failed: " + url + "/" + name, e);
			// tmp is still null when the failure came before it was created, for example from a
			// bad URL or directory creation; otherwise the partial file is removed.
			if(tmp != null) tmp.delete();
		}
	}
}
