/*
 * Parses a vessel's profile file into a VesselProfileVo. Each line is split on '^' and handled by
 * its first field, and a bay is created the first time any BAY, DECK or HOLD line names it. Once
 * every line is read, each bay is linked to its HATCH record by hatch number. The singleton keeps
 * the last profile read so other code can fetch it without reading again; release drops the
 * instance and that profile with it.
 */
package com.evratia.opus.cvp.io;

import com.evratia.config.server.ServerConfig;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Reads a vessel profile file (dir/vessel.cvp): UTF-8 lines of '^'-separated fields,
 * BASIC, HATCH, BAY, DECK and HOLD records; blank and '#' lines are skipped.
 */
public class VesselProfileReadHandler {

	private static VesselProfileReadHandler instance;

	private VesselProfileVo vesselProfile;

	public static synchronized VesselProfileReadHandler getInstance() {
		// Created on the first call; the method is synchronized, so threads calling it at the same
		// time share one instance.
		if(instance == null) instance = new VesselProfileReadHandler();
		return instance;
	}

	public static synchronized void release() {
		instance = null;
	}

	/* The profile last read, null before. */
	public VesselProfileVo getVesselProfile() {
		return vesselProfile;
	}

	public VesselProfileVo readVesselProfile(String dir, String vessel) throws IOException {
		// The file name is the vessel code followed by the suffix that ServerConfig gives, inside
		// dir.
		File file = new File(dir, vessel + new ServerConfig().getProfile());
		VesselProfileVo vo = new VesselProfileVo();
		for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			line = line.trim();
			if(line.length() == 0 || line.startsWith("#")) continue;
			// The limit -1 keeps trailing empty fields, so a record ending in "^^" still has its
			// empty last fields, which list and none turn into no entries or null.
			String[] f = line.split("\\^", -1);
			if("BASIC".equals(f[0])) {
				// A field that is not an integer throws NumberFormatException out of the method;
				// vesselProfile is assigned only at the end, so the previously read profile stays.
				vo.getBasicInfoDomain().setMaxDeckRows(Integer.parseInt(f[1].trim()));
				vo.getBasicInfoDomain().setMaxDeckTiers(Integer.parseInt(f[2].trim()));
				vo.getBasicInfoDomain().setMaxHoldTiers(Integer.parseInt(f[3].trim()));
			} else if("HATCH".equals(f[0])) {
				// A later HATCH line with the same hatch number replaces the earlier one.
				vo.getHatchNoInfo().put(f[1], new VesselHatchNoInfoDomain(none(f[2]), none(f[3]), none(f[4])));
			} else if("BAY".equals(f[0])) {
				VesselBayTypeDomain bay = bay(vo, f[1]);
				bay.setBaySize(f[2]);
				bay.setHatchNo(f[3]);
			} else if("DECK".equals(f[0])) {
				VesselBayTypeDomain bay = bay(vo, f[1]);
				readSection(f, bay.getDeckRowArray(), bay.getDeckTierArray(), bay.getDeckCellArray());
				// Each character of field 6 is one cover piece, so "110" gives three pieces with
				// flags "1", "1" and "0".
				for(char c : f[6].toCharArray()) bay.getHatchArray().add(new VesselHatchTypeDomain(String.valueOf(c)));
			} else if("HOLD".equals(f[0])) {
				VesselBayTypeDomain bay = bay(vo, f[1]);
				readSection(f, bay.getHoldRowArray(), bay.getHoldTierArray(), bay.getHoldCellArray());
			}
		}
		// Linking waits until all lines are read, so HATCH lines may come after the BAY lines that
		// name them. A bay whose hatch number has no HATCH record, or that had no BAY line and so
		// has a null hatch number, gets null.
		for(VesselBayTypeDomain bay : vo.getBayInfoMap().values()) {
			bay.setHatchNoInfoDomain(vo.getHatchNoInfo().get(bay.getHatchNo()));
		}
		vesselProfile = vo;
		return vo;
	}

	/* fields 2..5 of a DECK/HOLD record: rows, moved, tiers, cells */
	private void readSection(String[] f, ArrayList<VesselRowTypeDomain> rows, ArrayList<VesselTierTypeDomain> tiers, ArrayList<VesselCellTypeDomain> cells) {
		// Rows and moved are parallel lists, and row i takes moved entry i: rows "02,00,01" with
		// moved "0,0,1" give 02/0, 00/0 and 01/1.
		String[] rowNos = list(f[2]);
		String[] moved = list(f[3]);
		for(int i = 0; i < rowNos.length; i++) rows.add(new VesselRowTypeDomain(rowNos[i], moved[i]));
		for(String tierNo : list(f[4])) tiers.add(new VesselTierTypeDomain(tierNo));
		// Each character is one cell, and only '1' means drawn, so "1021" gives drawn, not drawn,
		// not drawn, drawn.
		for(char c : f[5].toCharArray()) cells.add(new VesselCellTypeDomain(c == '1'));
	}

	private VesselBayTypeDomain bay(VesselProfileVo vo, String bayNo) {
		VesselBayTypeDomain bay = vo.getBayInfoMap().get(bayNo);
		if(bay == null) {
			bay = new VesselBayTypeDomain();
			bay.setBayNo(bayNo);
			vo.getBayInfoMap().put(bayNo, bay);
		}
		return bay;
	}

	private String[] list(String field) {
		// The empty check matters because "".split(",") gives one empty entry, which would create
		// a row or tier with an empty number; entries are not trimmed.
		return field.length() == 0 ? new String[0] : field.split(",");
	}

	private String none(String field) {
		return field.length() == 0 ? null : field;
	}
}
