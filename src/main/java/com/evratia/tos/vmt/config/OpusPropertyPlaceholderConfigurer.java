/*
 * Points Spring placeholder resolution at the environment ini file, so ${...} values in the bean
 * definitions are filled from that file.
 */
package com.evratia.tos.vmt.config;

import com.evratia.tos.ui.core.config.RuntimeConfig;

import jxl.common.Logger;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.core.io.FileSystemResource;

/**
 * Class Info   : OpusPropertyPlaceholderConfigurer.java <br>
 * <p>
 * Description  : Spring에 ConfigIni 셋팅
 * </p>
 * 
 *
 */
public class OpusPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {

	/** logger */
	private static final Logger log = Logger.getLogger(OpusPropertyPlaceholderConfigurer.class);
	

	
	/**
	 * 생성자
	 */
	public OpusPropertyPlaceholderConfigurer() {
		
		try {
			// The file path is read from RuntimeConfig when the object is built. If that lookup
			// fails, the error is logged and no locations are set.
			FileSystemResource[] resource = new FileSystemResource[] {
					new FileSystemResource(RuntimeConfig.getEnvIni().getFilePath())
			};
			this.setLocations(resource);
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
		}
	}	
}
