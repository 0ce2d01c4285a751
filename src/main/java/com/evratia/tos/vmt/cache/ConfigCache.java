package com.evratia.tos.vmt.cache;

import com.evratia.tos.ui.core.config.RuntimeConfig;

/**
 * 환경 설정 값 조회 (common/Env.ini).
 */
public class ConfigCache {

	/** "Y" or "true" (any case) is true; anything else, or no value, is false. */
	public static boolean getBoolean(String key) {
		String value = RuntimeConfig.getEnvIni().getValue(key);
		return "Y".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
	}
}
