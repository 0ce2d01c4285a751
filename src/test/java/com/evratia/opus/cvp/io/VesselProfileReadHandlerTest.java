/*
 * Writes a small .cvp vessel profile into a temporary folder and reads it through the singleton
 * VesselProfileReadHandler. It then checks the parsed basic info, bays, rows, tiers, cells and
 * hatch groups.
 */
package com.evratia.opus.cvp.io;

import static org.junit.Assert.*;

import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VesselProfileReadHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsProfile() throws Exception {
		// BASIC gives 3 deck rows and 2 hold tiers. HATCH^1 groups bays 01, 02 and 03, so bay 01's
		// middle bay is 02. HATCH^2 has an empty start bay.
		String text = "# test\nBASIC^3^2^2\nHATCH^1^01^02^03\n\nBAY^01^20^1\nBAY^02^40^1\nBAY^06^40^2\n"
				+ "DECK^01^02,00,01^0,0,1^84,82^110111^101\nHOLD^01^02,00,01^1,0,0^04,02^011111\nHATCH^2^^06^\n";
		Files.write(new File(tmp.getRoot(), "TESTV.cvp").toPath(), text.getBytes(StandardCharsets.UTF_8));
		// Dropping the singleton first makes the read start fresh, not return a profile left by
		// another test.
		VesselProfileReadHandler.release();
		VesselProfileVo vo = VesselProfileReadHandler.getInstance().readVesselProfile(tmp.getRoot().getPath(), "TESTV");
		assertSame(vo, VesselProfileReadHandler.getInstance().getVesselProfile());
		assertEquals(3, vo.getBasicInfoDomain().getMaxDeckRows());
		assertEquals(2, vo.getBasicInfoDomain().getMaxHoldTiers());

		VesselBayTypeDomain bay = vo.getBayInfoMap().get("01");
		assertEquals("20", bay.getBaySize());
		assertEquals("02", bay.getHatchNoInfoDomain().getMiddleBayNo());
		assertEquals("02", bay.getDeckRowArray().get(0).getRowNo());
		assertEquals("1", bay.getDeckRowArray().get(2).getMoved());
		assertEquals("82", bay.getDeckTierArray().get(1).getTierNo());
		// Three rows by two tiers gives six cells, and the third flag of "110111" is 0.
		assertEquals(6, bay.getDeckCellArray().size());
		assertFalse(bay.getDeckCellArray().get(2).isDrawTF());
		// The second character of "101" is 0.
		assertEquals("0", bay.getHatchArray().get(1).getFlag());
		assertEquals("1", bay.getHoldRowArray().get(0).getMoved());
		// The first character of "011111" is 0.
		assertFalse(bay.getHoldCellArray().get(0).isDrawTF());
		// Bay 02 has no DECK line.
		assertTrue(vo.getBayInfoMap().get("02").getDeckRowArray().isEmpty());

		VesselBayTypeDomain lone = vo.getBayInfoMap().get("06");
		assertSame(vo.getHatchNoInfo().get("2"), lone.getHatchNoInfoDomain());
		assertNull(lone.getHatchNoInfoDomain().getStartBayNo());
		assertEquals("06", lone.getHatchNoInfoDomain().getMiddleBayNo());
	}
}
