/*
 * Reads the remote desk ID and postpone time as integers from common/RemoteOperator.ini into a
 * shared instance built on the first getInstance call. Entries in this file are separated by '^'
 * rather than by line breaks, and each has the form key=value.
 */
package com.evratia.config.ini;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class RemoteOperatorIni {

    private static volatile RemoteOperatorIni instanse;
	private static final String LINE_SPLITTER  = "\\^";

    public int remoteDeskID;
    public int postponeTime;

    private static final Logger log = Logger.getLogger(RemoteOperatorIni.class);

    public static RemoteOperatorIni getInstance(){
        if(instanse == null) {
            synchronized(RemoteOperatorIni.class) {
                if(instanse == null) instanse = new RemoteOperatorIni();
            }
        }
        return instanse;
    }

    public RemoteOperatorIni() {
    	try {
    		readIniFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
    }
    /**
     * <pre>
     * RemoteOperator Ini 파일을 읽고, 그 값을 변수에 설정한다.
     * </pre>
     * */
	public void readIniFile() throws FileNotFoundException{
        String _file = "common/RemoteOperator.ini";

	    File f = new File(_file);
	    Scanner scanner = new Scanner(f);

		try {
			scanner.useDelimiter(LINE_SPLITTER);

			// Entries are read in order, the desk ID first. For example, "ID=3^TIME=10" followed
			// by a newline gives 3 and 10. A missing entry or a non-numeric value is logged, and
			// the field it was meant for and any later one keep their values (0 before the first
			// read).
			this.remoteDeskID   = Integer.parseInt(getRealData(scanner.next()));
            this.postponeTime = Integer.parseInt(getRealData(scanner.next()));
		} catch (Exception e) {
			log.error("RemoteOperator read error", e);
		} finally {
			scanner.close();
		}
	}
    public String getRealData(String txt){
        // trimmed: the last entry keeps the file's closing line break
        return txt.substring(txt.indexOf("=")+1).trim();
    }
}
