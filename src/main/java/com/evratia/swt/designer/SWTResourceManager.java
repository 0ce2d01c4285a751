package com.evratia.swt.designer;

import java.util.HashMap;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Cached colours and fonts, created on the current display (else the default one) and kept for the
 * life of the program.
 */
public class SWTResourceManager {
	private static final HashMap<RGB, Color> colorMap = new HashMap<RGB, Color>();
	private static final HashMap<String, Font> fontMap = new HashMap<String, Font>();

	static Display getDisplay() {
		Display display = Display.getCurrent();
		return display != null ? display : Display.getDefault();
	}

	/** A system colour by its SWT.COLOR_* id (owned by the display). */
	public static Color getColor(int systemColorID) {
		return getDisplay().getSystemColor(systemColorID);
	}

	public static synchronized Color getColor(int r, int g, int b) {
		RGB rgb = new RGB(r, g, b);
		Color color = colorMap.get(rgb);
		if(color == null) {
			color = new Color(getDisplay(), rgb);
			colorMap.put(rgb, color);
		}
		return color;
	}

	/** Six hex digits, e.g. "FFFFFF" or "ff0000"; null for null or "" (a table cell then keeps its default). */
	public static Color getColor(String hex) {
		if(hex == null || hex.trim().length() == 0) return null;
		int value = Integer.parseInt(hex.trim(), 16);
		return getColor((value >> 16) & 0xFF, (value >> 8) & 0xFF, value & 0xFF);
	}

	/** Decimal red, green and blue parts, e.g. "0,128,255".split(","). */
	public static Color getColor(String[] rgb) {
		return getColor(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
	}

	public static synchronized Font getFont(String name, int size, int style) {
		String key = name + "|" + size + "|" + style;
		Font font = fontMap.get(key);
		if(font == null) {
			font = new Font(getDisplay(), name, size, style);
			fontMap.put(key, font);
		}
		return font;
	}
}
