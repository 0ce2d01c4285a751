/*
 * Fixed sizes and scale factors for drawing a berth chart, plus relative paths of the vessel side
 * and bridge images for each side.
 */
package com.evratia.constants;

public class BerthChartConstants {

	public static final int GC_HEIGHT = 10 ;
	
	public static final int GC_ASSIGN_WIDTH = 8 ; 
	
	public static final int TIME_HEIGHT = 6;   
	
	/**
	 * Derived from TIME_HEIGHT: 24 hourly rows of 6 give 144, so changing TIME_HEIGHT rescales a
	 * whole day.
	 */
	public static final int DAY_HEIGHT = 24 * TIME_HEIGHT;    // 144
	
	/**
	 * Set by hand, not derived: 0.1 times 60 minutes equals the TIME_HEIGHT of 6, and the two
	 * agree only while both are changed together.
	 */
	public static final double MINUTE_HEIGHT = 0.1;
	
	public static final int BERTH_HEIGHT = 20 ;

	public static final int BITT_TEXT_MARGIN = 10 ;
	
	public static final int BITT_HEIGHT = 60 ;
	
	public static final double METER_UNIT = 1.5 ;
	
	public static final int GC_IMAGE_WIDTH = 100;
	
	public static final int GC_IMAGE_HEIGHT = 140; 

	public static final double BITT_NO_ZERO = 24.5; 
	
	/* Side image. */
	public static final String STARBOARD_VESSEL_IMG = "icons/ship/vesselside_starboard.gif" ;
	
	public static final String STARBOARD_BRIDGE_IMG = "icons/ship/vesselside_bridge_starboard.gif";

	public static final String PORTSIDE_VESSEL_IMG = "icons/ship/vesselside_portside.gif"; 
	
	public static final String PORTSIDE_BRIDGE_IMG = "icons/ship/vesselside_bridge_portside.gif"; 

}
