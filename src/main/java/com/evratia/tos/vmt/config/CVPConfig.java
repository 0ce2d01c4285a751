package com.evratia.tos.vmt.config;

/**
 * CVP(선박 프로파일) 설정 빈. The profile settings are read from the environment settings file
 * (RuntimeConfig), so this bean holds nothing yet.
 */
public class CVPConfig {
}
