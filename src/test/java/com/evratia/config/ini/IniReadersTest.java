/*
 * Checks the readers of small configuration files under the working directory's common folder,
 * plus ConfigurationFileHandler's message and title loading and ServerConfig's profile extension.
 * Each test writes a file, builds a reader and checks its fields, which the readers take by line
 * position or by caret-separated position. removeFiles deletes three of the written files after
 * each test. ColorFilter.ini is a file already present, so its test saves the bytes and writes
 * them back.
 */
package com.evratia.config.ini;

import static org.junit.Assert.*;

import com.evratia.config.server.ServerConfig;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;
import com.evratia.tos.vmt.config.ColorFilterIni;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IniReadersTest {

	private static final String NL = System.lineSeparator();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The path is resolved against the working directory, and the common folder must already exist
	 * because Files.write does not create directories.
	 */
	private static void write(String path, String text) throws Exception {
		Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Builds n lines where the given strings come first and line i is otherwise "k<i>=v<i>". For
	 * example, lines(3) gives k0=v0, k1=v1 and k2=v2, so a value read from line i shows which line
	 * it came from.
	 */
	private static String lines(int n, String... first) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append(i < first.length ? first[i] : "k" + i + "=v" + i).append(NL);
		return sb.toString();
	}

	@After
	public void removeFiles() throws Exception {
		// ColorFilter.ini is left out of this list because colorFilterIni restores it itself.
		for (String f : new String[] { "ShipPlan.ini", "Filter.ini", "RemoteOperator.ini" })
			Files.deleteIfExists(Paths.get("common", f));
	}

	@Test
	public void shipPlanIni() throws Exception {
		// Fourteen lines plus one extra separator. The line "plan=" has an empty value, and
		// loadColorAry comes from the fourteenth line, v13.
		write("common/ShipPlan.ini", lines(14, "path=/a=b", "ftp=10.0.0.1^21", "plan=") + NL);
		ShipPlanIni ini = new ShipPlanIni();
		// Only the first "=" splits the key from the value; the second one stays in the value.
		assertEquals("/a=b", ini.profilePath);
		assertArrayEquals(new String[] { "10.0.0.1", "21" }, ini.ftpServerAry);
		// An empty value still gives a one-element array that holds the empty string.
		assertArrayEquals(new String[] { "" }, ini.shipPlanAry);
		assertArrayEquals(new String[] { "v13" }, ini.loadColorAry);

		// A file of only three lines leaves the later fields null without failing.
		write("common/ShipPlan.ini", lines(3));
		ini = new ShipPlanIni();
		assertEquals("v2", ini.shipPlan);
		assertNull(ini.yardPlan);
		assertNull(ini.ftpServerAry);
	}

	@Test
	public void containerFilterAndRemoteOperatorIni() throws Exception {
		// With no Filter.ini present, the reader leaves its fields null.
		assertNull(new ContainerFilterIni().filterName);
		write("common/Filter.ini", lines(18, "name=F1", "OPR"));
		ContainerFilterIni filter = new ContainerFilterIni();
		assertEquals("F1", filter.filterName);
		// A line without "=" is taken whole as the value.
		assertEquals("OPR", filter.operator);
		assertEquals("v17", filter.planned);

		// This file is a single line of caret-separated key=value fields.
		write("common/RemoteOperator.ini", "desk=3^postpone=10");
		RemoteOperatorIni remote = new RemoteOperatorIni();
		assertEquals(3, remote.remoteDeskID);
		assertEquals(10, remote.postponeTime);
		// saved with a closing line break, as editors do
		write("common/RemoteOperator.ini", "desk=3^postpone=10" + NL);
		assertEquals(10, new RemoteOperatorIni().postponeTime);
		write("common/RemoteOperator.ini", "desk=4^postpone=x");
		remote = new RemoteOperatorIni();
		assertEquals(4, remote.remoteDeskID);
		// A non-numeric postpone value becomes 0, while the desk field is still read.
		assertEquals(0, remote.postponeTime);
	}

	@Test
	public void colorFilterIni() throws Exception {
		// Read from the ColorFilter.ini that is present before this test overwrites it.
		ColorFilterIni shipped = new ColorFilterIni();
		assertEquals("FF0000,FFFFFF,00FF00,0000FF,FFFF00,00FFFF,FF8080,8080FF,0000ff",
				String.join(",", shipped.getSelectedColor(), shipped.getNotSelectedColor(), shipped.getGateInColor(),
						shipped.getGateOutColor(), shipped.getMiyOutColor(), shipped.getMiyInColor(),
						shipped.getDischargeColor(), shipped.getLoadColor(), shipped.getRhColor()));

		Path file = Paths.get("common/ColorFilter.ini");
		byte[] original = Files.readAllBytes(file);
		try {
			// Eight fields after trailing empties; the second is empty and the third has no "=".
			write(file.toString(), "a=1^^c^d^e^f^g^h^^");
			ColorFilterIni ini = new ColorFilterIni();
			assertEquals("1", ini.getSelectedColor());
			// An empty second field takes 408080, and a field without "=" is taken whole.
			assertEquals("408080", ini.getNotSelectedColor());
			assertEquals("c", ini.getGateInColor());
			assertEquals("0000ff", ini.getRhColor());

			// With only two fields, the missing colours come back as 000000.
			write(file.toString(), "a=1^b=2");
			ini = new ColorFilterIni();
			assertEquals("2", ini.getNotSelectedColor());
			assertEquals("000000", ini.getGateInColor());
			assertEquals("000000", ini.getRhColor());
		} finally {
			Files.write(file, original);
		}
	}

	@Test
	public void configurationFileHandlerInitProperty() throws Exception {
		// A fresh handler rather than the shared instance, so its maps hold only these two files.
		ConfigurationFileHandler handler = new ConfigurationFileHandler();

		File msg = tmp.newFile("msg.txt");
		// The file holds a "#" comment line, a blank line, an entry whose "/n" should become a
		// line break, and an entry with only two fields.
		write(msg.getPath(), "#C1^x^y" + NL + NL + "E01^Error^One/nTwo" + NL + "E02^short" + NL);
		handler.initProperty(msg.getPath(), "M");
		MessageDomain e01 = (MessageDomain) handler.getMsgMap().get("E01");
		assertEquals("Error", e01.getMsgTitle());
		assertEquals("One\nTwo", e01.getMsgContent());
		assertFalse(handler.getMsgMap().containsKey("#C1"));
		// An entry with fewer than three fields is not stored.
		assertFalse(handler.getMsgMap().containsKey("E02"));

		File title = tmp.newFile("title.txt");
		// T1 has all five fields, T3 three, T4 four, T5 only two, and T6 three but placed after
		// T5.
		write(title.getPath(), "T1^Full/nName^S1^red^i.png" + NL + "T3^F3^S3" + NL + "T4^F4^S4^blue" + NL
				+ "T5^F5" + NL + "T6^F6^S6" + NL);
		handler.initProperty(title.getPath(), "T");
		TitleDomain t1 = handler.getTitleDomain("T1");
		assertEquals("Full\nName|S1|red|i.png", String.join("|", t1.getFullName(), t1.getShortName(),
				t1.getColorDisplay(), t1.getIconDisplay()));
		TitleDomain t3 = handler.getTitleDomain("T3"), t4 = handler.getTitleDomain("T4");
		// A missing colour or icon comes back as an empty string.
		assertEquals("F3|S3||", String.join("|", t3.getFullName(), t3.getShortName(), t3.getColorDisplay(), t3.getIconDisplay()));
		assertEquals("blue|", t4.getColorDisplay() + "|" + t4.getIconDisplay());
		// fewer than three fields throws and ends the read
		assertFalse(handler.getTitleMap().containsKey("T5"));
		// T6 is well formed, but it comes after T5, so it is never read.
		assertFalse(handler.getTitleMap().containsKey("T6"));
	}

	@Test
	public void serverConfigProfileExtension() {
		ServerConfig cfg = new ServerConfig();
		assertEquals(".cvp", cfg.getProfile());
		cfg.setProfileFormat("plan.v2.cvp");
		// The extension is taken from the first dot: "plan.v2.cvp" gives ".v2.cvp".
		assertEquals(".v2.cvp", cfg.getProfile());
	}
}
