package com.evratia.tos.app.cache;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.log.LogWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Scanner;

import org.eclipse.swt.graphics.Color;

/**
 * 공통 코드 캐시 (common/Code.ini): one code a line, group^code^back colour^fore colour, e.g.
 * PORT^KRPUS^FF0000^FFFFFF. CacheTimerTask reloads it.
 */
public class CodeCache {

	private static final String CODE_FILE = "common/Code.ini";
	private static final String ITEM_SPLITTER = "\\^";

	/** group + "^" + code -> {back colour, fore colour} */
	private static HashMap<String, String[]> codeMap;

	public static synchronized void refresh() {
		HashMap<String, String[]> map = new HashMap<String, String[]>();
		try (Scanner scanner = new Scanner(new File(CODE_FILE), "UTF-8")) {
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine().trim();
				if (line.length() == 0 || line.startsWith("#")) continue;
				String[] data = line.split(ITEM_SPLITTER);
				if (data.length == 4) {
					map.put(data[0] + "^" + data[1], new String[] { data[2], data[3] });
				}
			}
		} catch (FileNotFoundException e) {
			LogWriter.errorTracking(CodeCache.class, CODE_FILE + " read error", e);
		}
		codeMap = map;
	}

	/** The code's back colour, or null when the code is unknown. */
	public static Color getBackColor(String group, String code) {
		return getColor(group, code, 0);
	}

	/** The code's fore colour, or null when the code is unknown. */
	public static Color getForeColor(String group, String code) {
		return getColor(group, code, 1);
	}

	private static synchronized Color getColor(String group, String code, int idx) {
		if (codeMap == null) refresh();
		String[] colors = codeMap.get(group + "^" + code);
		return colors == null ? null : SWTResourceManager.getColor(colors[idx]);
	}
}
