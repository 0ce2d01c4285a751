/*
 * Loads nine colour codes once from common/ColorFilter.ini and hands them out as a lazily built
 * singleton. getInstance creates the object, whose constructor calls readIniFile, which splits the
 * file on ^ and passes each entry through getRealData before storing it. Read errors are only
 * logged, so callers still get an instance, and each getter turns a field that is still null into
 * "000000".
 */
package com.evratia.tos.vmt.config;

import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Class : ColorFilterIni.java <br>
 * <p>
 * Description : ColorFilter.ini
 * </p>
 */
public class ColorFilterIni {

	/** instanse */
	private static volatile ColorFilterIni instanse = null;

	/** 멀티라인 split */
	private static final String LINE_SPLITTER = "\\^";
	
	/** selectedColor */
	public String selectedColor;
	
	/** notSelectedColor */
	public String notSelectedColor;
	
	/** gateInColor */
	public String gateInColor;
	
	/** gateOutColor */
	public String gateOutColor;
	
	/** miyOutColor */
	public String miyOutColor;
	
	/** miyInColor */
	public String miyInColor;
	
	/** dischargeColor */
	public String dischargeColor;
	
	/** loadColor */
	public String loadColor;
	
	/** rhColor */
	public String rhColor;
	
	/**
	 * 생성자
	 */
	public ColorFilterIni() {

		try {
			readIniFile();
		} catch (FileNotFoundException e) {
			// Reached only when the file cannot be opened; every colour field then stays null
			// until its getter supplies "000000".
			LogWriter.errorTracking(this.getClass(), "Color Filter Read Error");
		}
	}
	
	/**
	 * instance 생성
	 *
	 * @return the instse: ColorFilterIni
	 * 
	 * @see
	 */
	public static ColorFilterIni getInstance() {
		
		// Double-checked locking: the volatile field lets this unsynchronized check see a fully
		// built instance, and the second check inside the lock stops two threads from each reading
		// the file.
		if(instanse == null) {
			synchronized (ColorFilterIni.class) {
				if(instanse == null) instanse  = new ColorFilterIni();
			}
		}
		
		return instanse;
	}

	
	
	
	/**
	 * ColorFilter.ini 읽어오기
	 *
	 * @throws FileNotFoundException
	 */
	public void readIniFile() throws FileNotFoundException  {

		// Relative path, resolved against the process working directory.
		String _file = "common/ColorFilter.ini";
		File f = new File(_file);
		// Built outside the try so a missing file reaches the constructor as FileNotFoundException
		// instead of the generic catch below.
		Scanner scanner = new Scanner(f);
		
		try {
			// The order of the next() calls fixes which entry sets which colour. Only the ninth
			// entry is trimmed, so whitespace beside an earlier ^ stays in that value.
			scanner.useDelimiter(LINE_SPLITTER);
			setSelectedColor(getRealData(scanner.next()));
			setNotSelectedColor(getRealData(scanner.next()));
			setGateInColor(getRealData(scanner.next()));
			setGateOutColor(getRealData(scanner.next()));
			setMiyOutColor(getRealData(scanner.next()));
			setMiyInColor(getRealData(scanner.next()));
			setDischargeColor(getRealData(scanner.next()));
			setLoadColor(getRealData(scanner.next()));
			// If the file has fewer than nine entries, next() throws and the catch logs it. Fields
			// already set keep their values and the rest stay null.
			// trimmed: the last entry keeps the file's closing line break
			String str = scanner.next().trim();
			// A blank ninth entry becomes "0000ff", which has no "=" and passes through
			// getRealData unchanged.
			setRhColor(getRealData("".equals(NullChecker.fixNullString(str)) ? "0000ff" : str));
			
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Color Filter Read Error");
		} finally {
			scanner.close();
		}
	}
	
	/**
	 * 
	 * 구분자를 제거한다.
	 *
	 * 
	 * @param txt
	 *            String
	 * @return the String
	 * 
	 * @see
	 */
	public String getRealData(String txt) {
		// Example: "gateIn=ff0000" gives "ff0000". For "ff0000", with no "=", indexOf is -1, so
		// substring(0) returns the whole text. An empty entry gives "408080".
		txt = NullChecker.fixNullString(txt);
		return "".equals(txt) ? "408080" : txt.substring(txt.indexOf("=") + 1);
	}
	
	public String getSelectedColor() {
		// Lazy default: once this getter runs, "000000" is stored in the public field, so direct
		// reads of the field see it too.
		if(selectedColor == null) {
			selectedColor = "000000";
		}
		return selectedColor;
	}

	public String getNotSelectedColor() {
		if(notSelectedColor == null) {
			notSelectedColor = "000000";
		}
		return notSelectedColor;
	}

	public String getGateInColor() {
		if(gateInColor == null) {
			gateInColor = "000000";
		}
		return gateInColor;
	}

	public String getGateOutColor() {
		if(gateOutColor == null) {
			gateOutColor = "000000";
		}
		return gateOutColor;
	}

	public String getMiyOutColor() {
		if(miyOutColor == null) {
			miyOutColor = "000000";
		}
		return miyOutColor;
	}

	public String getMiyInColor() {
		if(miyInColor == null) {
			miyInColor = "000000";
		}
		return miyInColor;
	}

	public String getDischargeColor() {
		if(dischargeColor == null) {
			dischargeColor = "000000";
		}
		return dischargeColor;
	}

	public String getLoadColor() {
		if(loadColor == null) {
			loadColor = "000000";
		}
		return loadColor;
	}

	public String getRhColor() {
		if(rhColor == null) {
			rhColor = "000000";
		}
		return rhColor;
	}

	public void setSelectedColor(String selectedColor) {
		this.selectedColor = selectedColor;
	}

	public void setNotSelectedColor(String notSelectedColor) {
		this.notSelectedColor = notSelectedColor;
	}

	public void setGateInColor(String gateInColor) {
		this.gateInColor = gateInColor;
	}

	public void setGateOutColor(String gateOutColor) {
		this.gateOutColor = gateOutColor;
	}

	public void setMiyOutColor(String miyOutColor) {
		this.miyOutColor = miyOutColor;
	}

	public void setMiyInColor(String miyInColor) {
		this.miyInColor = miyInColor;
	}

	public void setDischargeColor(String dischargeColor) {
		this.dischargeColor = dischargeColor;
	}

	public void setLoadColor(String loadColor) {
		this.loadColor = loadColor;
	}

	public void setRhColor(String rhColor) {
		this.rhColor = rhColor;
	}
	
}
