package com.evratia.tos.ui.core.config;

import com.evratia.util.log.LogWriter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 환경 설정 파일(common/Env.ini): one key=value a line. Spring reads the same file for its
 * placeholders (OpusPropertyPlaceholderConfigurer), so it keeps the properties format.
 */
public class EnvIni {

	private final String filePath;
	private final Properties props = new Properties();

	public EnvIni(String filePath) {
		this.filePath = filePath;
		// A missing file is only logged; every value is then null.
		try (InputStream in = new FileInputStream(filePath)) {
			props.load(in);
		} catch (IOException e) {
			LogWriter.errorTracking(this.getClass(), filePath + " read error", e);
		}
	}

	public String getFilePath() {
		return filePath;
	}

	public String getValue(String key) {
		return props.getProperty(key);
	}

	/** VMT(장비) 번호 */
	public String getVmtNo() {
		return getValue("VMT_NO");
	}

	/** Tally 웹 서버 주소 */
	public String getWasUrl() {
		return getValue("WAS_URL");
	}

	/** 선박 프로파일 자동 다운로드 여부(Y/N) */
	public String getCvpYn() {
		return getValue("CVP_YN");
	}

	/** 선박 프로파일 서버 주소 */
	public String getCvpUrl() {
		return getValue("CVP_URL");
	}
}
