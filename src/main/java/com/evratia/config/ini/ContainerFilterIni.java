/*
 * Loads container filter settings from common/Filter.ini, resolved against the working directory,
 * into public string fields. Each field takes the value after the first '=' on its line, in a
 * fixed line order. One shared instance is built by double-checked locking and reads the file once
 * on construction. Calling readIniFile again rereads the file into the same fields.
 */
package com.evratia.config.ini;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class ContainerFilterIni {
    private static volatile ContainerFilterIni instanse;
	private static final String LINE_SPLITTER  = "\\r?\\n";
    
    public String filterName;
    public String operator;
    public String contType;
    public String commodity;
    public String status;
    public String contClass;
    public String inVvd;
    public String outVvd;
    public String serviceLane;
    public String dischPort;
    public String gcno;
    public String handle;
    public String contGrade;
    public String hicue;
    public String oog;
    public String damage;
    public String nestchk;
    public String planned;
    
    private static final Logger log = Logger.getLogger(ContainerFilterIni.class);
    
    public static ContainerFilterIni getInstance(){
        if(instanse == null) {
            synchronized(ContainerFilterIni.class) {
                if(instanse == null) instanse = new ContainerFilterIni();
            }
        }
        return instanse;
    }
    
    /**
     * A missing file only prints a stack trace, leaving every field null.
     */
    public ContainerFilterIni() {
    	try {
    		readIniFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
    }

	public void readIniFile() throws FileNotFoundException{
        String _file = "common/Filter.ini";
        
	    File f = new File(_file);
	    Scanner scanner = new Scanner(f);

		try {
			scanner.useDelimiter(LINE_SPLITTER);
			
            // Fields are filled by line position, not by key: the first line goes to filterName
            // and the eighteenth to planned. A file with fewer lines makes next() throw
            // NoSuchElementException, which is logged, and the remaining fields keep their
            // previous values.
            this.filterName = getRealData(scanner.next());
            this.operator = getRealData(scanner.next());
            this.contType = getRealData(scanner.next());
            this.commodity = getRealData(scanner.next());
            this.status = getRealData(scanner.next());
            this.contClass = getRealData(scanner.next());            
            this.inVvd = getRealData(scanner.next());
            this.outVvd = getRealData(scanner.next());
            this.serviceLane = getRealData(scanner.next());
            this.dischPort = getRealData(scanner.next());
            this.gcno = getRealData(scanner.next());
            this.handle = getRealData(scanner.next());
            this.contGrade = getRealData(scanner.next());
            this.hicue = getRealData(scanner.next());
            this.oog = getRealData(scanner.next());
            this.damage = getRealData(scanner.next());
            this.nestchk = getRealData(scanner.next());
            this.planned = getRealData(scanner.next());
            
		} catch (Exception e) {
			log.error("Vessel Profile read error", e);
		} finally {
			scanner.close();
		}
	}

    // value part of a "key=value" line
    public String getRealData(String txt){
        // With no '=' indexOf gives -1, so the whole line is returned. For example, "oog=Y" yields
        // "Y", and values are not trimmed.
        return txt.substring(txt.indexOf("=")+1);
    }
}
