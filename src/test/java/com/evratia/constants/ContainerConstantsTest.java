/*
 * Checks that, once the test server state is up and ConfigurationFileHandler is re-created, the
 * container-number title constant and code C001's full name carry the server's texts.
 */
package com.evratia.constants;

import static org.junit.Assert.assertEquals;

import com.evratia.TosTestServer;
import com.evratia.config.ini.ConfigurationFileHandler;

import org.junit.Test;

public class ContainerConstantsTest {

	@Test
	public void titlesComeFromTheServersTexts() throws Exception {
		TosTestServer.state();
		ConfigurationFileHandler.getReInstance();
		assertEquals("Cntr No", ContainerConstants.CNTR_NO_TXT);
		assertEquals("Container No", ConfigurationFileHandler.getFullName("C001"));
	}
}
