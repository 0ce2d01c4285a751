package com.evratia.swt.designer;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Images from the plug-in's own files, found through this class's loader (the bundle inside
 * Equinox, the class path outside), and colours as in SWTResourceManager.
 */
public class ResourceManager {
	private static final Logger log = Logger.getLogger(ResourceManager.class);
	private static final HashMap<String, Image> imageMap = new HashMap<String, Image>();

	/** The cached image at path, e.g. "icons/vmt/blueLad.png"; null when missing or unreadable. */
	public static synchronized Image getPluginImage(String path) {
		Image image = imageMap.get(path);
		if(image == null) {
			URL url = ResourceManager.class.getClassLoader().getResource(path);
			if(url == null) {
				log.warn("image not found: " + path);
				return null;
			}
			try(InputStream in = url.openStream()) {
				image = new Image(SWTResourceManager.getDisplay(), in);
				imageMap.put(path, image);
			} catch (Exception e) {
				log.error("image not readable: " + path, e);
			}
		}
		return image;
	}

	/** As SWTResourceManager.getColor(String), but black for null or "": figures fill with it and need a colour. */
	public static Color getColor(String hex) {
		Color color = SWTResourceManager.getColor(hex);
		return color != null ? color : SWTResourceManager.getColor(SWT.COLOR_BLACK);
	}
}
