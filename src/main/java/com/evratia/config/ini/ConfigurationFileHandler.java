/*
 * Holds message and title lookups keyed by code, in two lazily created maps. The constructor fills
 * them from the commonMessageService bean for "1004EN". initProperty can add or overwrite entries
 * from a text file of caret-separated lines, with type "M" for messages and "T" for titles.
 * Lookups return an empty domain object for unknown codes instead of null. One shared instance is
 * created through double-checked locking.
 */
package com.evratia.config.ini;

import com.evratia.tos.dto.common.control.CommonMessageControl;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;
import com.evratia.tos.vmt.config.ContextFactory;
import com.evratia.util.log.LogWriter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class ConfigurationFileHandler {
	private static final Logger log = Logger.getLogger(ConfigurationFileHandler.class);
	/**
	 * volatile is what makes the double-checked locking in getInstance publish a fully constructed
	 * instance to other threads.
	 */
	private static volatile ConfigurationFileHandler ptInstance;
	private static final String LINE_SPLITTER  = "\\r?\\n";
	private static final String ITEM_SPLITTER = "\\^";

	private HashMap titleMap;
	private HashMap msgMap;

	public static ConfigurationFileHandler getInstance() {
		if (ptInstance == null) {
			 synchronized(ConfigurationFileHandler.class) {
				if (ptInstance == null) ptInstance = new ConfigurationFileHandler();
			}
		}
		return ptInstance;
	}

	/**
	 * After this, the next getInstance call constructs a new instance, which reloads messages and
	 * titles from the service.
	 */
	public static void getReInstance() {
		synchronized(ConfigurationFileHandler.class) {
			ptInstance = null;
		}
		new ConfigurationFileHandler();
	}

	public ConfigurationFileHandler() {
		try {      
			// Any failure here, such as a missing bean, is only logged and leaves the maps empty
			// or partly filled, so lookups fall back to empty domain objects.
			CommonMessageControl control = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("commonMessageService");
			List<MessageDomain> msgList = control.getMessages("1004EN");
			List<TitleDomain> titleList = control.getTitles("1004EN");
			for(MessageDomain msg : msgList) {
				getMsgMap().put(msg.getMsgCode(), msg);
			}   
			for(TitleDomain title : titleList) {
				getTitleMap().put(title.getCode(), title);
			}      
		} catch(Exception e) {
			log.error(e);
		}
	}

	/**
	 * Passes each line, split on LF or CRLF, to setPropertyMap, and a code that is already present
	 * is replaced. A missing file throws from the Scanner constructor. A parse error is logged and
	 * stops the read at that line.
	 */
	public void initProperty(String file, String type) throws IOException {
		File f = new File(file);
		Scanner scanner = new Scanner(f);

		try {
			scanner.useDelimiter(LINE_SPLITTER);
			
			while (scanner.hasNext()) {
				setPropertyMap(scanner.next(), type);
			}
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), file+" read error", e);
		} finally {
			scanner.close();
		}
	}
     
	private void setPropertyMap(String text, String type) {
		// Empty lines and lines starting with '#' are skipped.
		if ((text.length() > 0) && (!text.substring(0, 1).equals("#"))) {
			String[] data = text.split(ITEM_SPLITTER);
			StringBuffer sb = new StringBuffer();
			
			// Message lines need exactly three fields, code^title^content. For example,
			// "E1^Err^One/nTwo" stores content "One\nTwo". split drops trailing empty fields, so
			// "E1^Err^" has two fields and is ignored.
			if (type.equals("M")) {
				if (data.length == 3) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgCode(data[0]);
					msgDomain.setMsgTitle(data[1]);

					// a literal "/n" in the file marks a line break
					String[] conts = data[2].split("/n");
					for(int i = 0; i < conts.length; i++) {
						sb.append(conts[i]);
						
						if (i != conts.length-1) {
							sb.append("\n");
						}
					}					
										
					msgDomain.setMsgContent(sb.toString());
					
					getMsgMap().put(data[0], msgDomain);
				}
			} else if (type.equals("T")) {
				// A five-field title line is code^fullName^shortName^color^icon, and fullName gets
				// the same "/n" to newline conversion.
				if (data.length == 5) {
					TitleDomain tltDomain = new TitleDomain();
					tltDomain.setCode(data[0]);

					String[] conts = data[1].split("/n");
					for(int i = 0; i < conts.length; i++) {
						sb.append(conts[i]);
						
						if (i != conts.length-1) {
							sb.append("\n");
						}
					}
					
					tltDomain.setFullName(sb.toString());
					tltDomain.setShortName(data[2]);
					tltDomain.setColorDisplay(data[3]);
					tltDomain.setIconDisplay(data[4]);
					
					getTitleMap().put(data[0], tltDomain);
				} else {			
					TitleDomain tltDomain = new TitleDomain();
					tltDomain.setCode(data[0]);
					
					String[] conts = data[1].split("/n");
					for(int i = 0; i < conts.length; i++) {
						sb.append(conts[i]);
						
						if (i != conts.length-1) {
							sb.append("\n");
						}
					}
					
					tltDomain.setFullName(sb.toString());
					tltDomain.setShortName(data[2]);
					tltDomain.setColorDisplay((data.length <= 3)?"":data[3]);
					tltDomain.setIconDisplay((data.length <= 4)?"":data[4]);
					
					getTitleMap().put(data[0], tltDomain);
				}
			}
		}
	}

	public HashMap getTitleMap() {
		if (titleMap == null) {
			titleMap = new HashMap();
		}
		return titleMap;
	}

	public HashMap getMsgMap() {
		if (msgMap == null) {
			msgMap = new HashMap();
		}
		return msgMap;
	}

	/**
	 * Never returns null: an unknown code gives a new empty TitleDomain, which is not stored in
	 * the map.
	 */
	public TitleDomain getTitleDomain(String key) {
		if (getTitleMap().get(key) == null) {
			return new TitleDomain();
		}
		return (TitleDomain)getTitleMap().get(key);
	}

	public static String getShortName(String key) {		
		return getInstance().getTitleDomain(key).getShortName();
	}

	public static String getFullName(String key) {
		return getInstance().getTitleDomain(key).getFullName();
	}

	public MessageDomain getMessageDomain(String key) {
		if (getMsgMap().get(key) == null) {
			return new MessageDomain();
		}
		return (MessageDomain)getMsgMap().get(key);
	}
}
