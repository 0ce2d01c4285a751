package com.evratia.tos.core.config;

/**
 * 환경 설정 키.
 */
public class ConfigIds {

	/** 강제 로그오프 사용 여부 */
	public static final String VMT_FORCE_LOGOFF = "VMT_FORCE_LOGOFF";
}
