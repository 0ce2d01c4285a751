package com.evratia.tos.ui.core.config;

/**
 * 실행 환경 설정. The environment settings file is read once, from the working directory.
 */
public class RuntimeConfig {

	/** 환경 설정 파일 */
	public static final String ENV_FILE = "common/Env.ini";

	private static EnvIni envIni;

	public static EnvIni getEnvIni() {
		if (envIni == null) {
			synchronized (RuntimeConfig.class) {
				envIni = new EnvIni(ENV_FILE);
			}
		}
		return envIni;
	}
}
