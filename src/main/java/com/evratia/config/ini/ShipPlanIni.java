/*
 * Loads ship planning settings from common/ShipPlan.ini into public string fields, one key=value
 * line per setting in a fixed order. Every setting except profilePath is then split on '^' into a
 * matching array. The discharging and loading colour arrays are passed to
 * SWTResourceManager.getColor to produce SWT colours. One shared instance is built by
 * double-checked locking and reads the file once when constructed.
 */
package com.evratia.config.ini;

import com.evratia.swt.designer.SWTResourceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;

public class ShipPlanIni {

	private static volatile ShipPlanIni instanse;
	private static final String LINE_SPLITTER = "\\r?\\n";
	private static final String ITEM_SPLITTER = "\\^";
	public String profilePath;
	public String ftpServer;
	public String shipPlan;
	public String yardPlan;
	public String shipCell;
	public String yardCell;
	public String autoSave;
	public String throughCargo;
	public String jobBayPlan;
	public String printOption; 
	public String localPort; 
	public String weightGroup;
	public String dischargingColor;
	public String loadingColor;

	public String[] ftpServerAry;
	public String[] shipPlanAry;
	public String[] yardPlanAry;
	public String[] shipCellAry;
	public String[] yardCellAry;
	public String[] autoSaveAry;
	public String[] throughCargoAry;
	public String[] jobBayPlanAry;
	public String[] printOptionAry;
	public String[] localPortAry;
	public String[] weightGroupAry;
	public String[] disColorAry;
	public String[] loadColorAry;

	private static final Logger log = Logger.getLogger(ShipPlanIni.class);

	public static ShipPlanIni getInstance(){
		if(instanse == null) {
			synchronized(ShipPlanIni.class) {
				if(instanse == null) instanse = new ShipPlanIni();
			}
		}
		return instanse;
	}

	public ShipPlanIni() {
		try {
			readIniFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	/**
	 * <pre>
	 * ShipPlan Ini 파일을 읽고, 그 값을 변수에 설정한다.
	 * </pre>
	 * */
	public void readIniFile() throws FileNotFoundException{
		String _file = "common/ShipPlan.ini";

		File f = new File(_file);
		Scanner scanner = new Scanner(f);

		try {
			scanner.useDelimiter(LINE_SPLITTER);
			// The file needs at least fourteen lines in exactly this order. A shorter file throws
			// NoSuchElementException, caught below, so setAryTxt never runs and the arrays stay
			// null.
			profilePath = getRealData(scanner.next());
			ftpServer = getRealData(scanner.next());
			shipPlan = getRealData(scanner.next());
			yardPlan = getRealData(scanner.next());
			shipCell = getRealData(scanner.next());
			yardCell = getRealData(scanner.next());
			autoSave = getRealData(scanner.next());
			throughCargo = getRealData(scanner.next());
			jobBayPlan = getRealData(scanner.next());
			printOption = getRealData(scanner.next());
			localPort = getRealData(scanner.next());
			weightGroup = getRealData(scanner.next());
			dischargingColor = getRealData(scanner.next());
			loadingColor = getRealData(scanner.next());
			// setAryTxt must run only after all thirteen split fields are set, because it calls
			// split on each of them.
			setAryTxt();
		} catch (Exception e) {
			log.error("Vessel Profile read error", e);
		} finally {
			scanner.close();
		}
	}

	/**
	 * Values are not trimmed. A line without '=' is returned whole, since indexOf gives -1.
	 */
	public String getRealData(String txt){
		return txt.substring(txt.indexOf("=")+1);
	}

	// splits each "^"-separated value into its parts
	public void setAryTxt() {
		ftpServerAry = ftpServer.split(ITEM_SPLITTER);
		shipPlanAry = shipPlan.split(ITEM_SPLITTER);
		yardPlanAry = yardPlan.split(ITEM_SPLITTER);
		shipCellAry = shipCell.split(ITEM_SPLITTER);
		yardCellAry = yardCell.split(ITEM_SPLITTER);
		autoSaveAry = autoSave.split(ITEM_SPLITTER);
		throughCargoAry = throughCargo.split(ITEM_SPLITTER);
		jobBayPlanAry = jobBayPlan.split(ITEM_SPLITTER);
		printOptionAry = printOption.split(ITEM_SPLITTER); 
		localPortAry = localPort.split(ITEM_SPLITTER); 
		weightGroupAry = weightGroup.split(ITEM_SPLITTER);
		disColorAry = dischargingColor.split(ITEM_SPLITTER);
		loadColorAry = loadingColor.split(ITEM_SPLITTER);
	}

	public Color getDisColor(){
		// The split discharging colour value goes to getColor unchanged, so its element count and
		// format come straight from the ini line.
		return SWTResourceManager.getColor(getDisColorAry());
	}
	public Color getLoadColor(){
		return SWTResourceManager.getColor(getLoadColorAry());
	}

	public String[] getDisColorAry() {
		return disColorAry;
	}

	/**
	 * Replacing an array here leaves the matching string field as read from the file, so the two
	 * can differ.
	 */
	public void setDisColorAry(String[] disColorAry) {
		this.disColorAry = disColorAry;
	}

	public String[] getLoadColorAry() {
		return loadColorAry;
	}

	public void setLoadColorAry(String[] loadColorAry) {
		this.loadColorAry = loadColorAry;
	}	
}
