package com.evratia.constants;

/**
 * Several codes repeat across groups. "A" is DECKHOLD, VVD_ARRIVED and PLAN_STATUS_ACTIVE. "B" is
 * both a vessel status and a plan status, and "P" is both PORTSIDE and a status. A code is only
 * meaningful together with the field it was read from.
 */
public class ShipConstants {

	/* discharging or loading */
	public static final String LOADING = "L";
	/**
	 * DISCHARGING, DECK and VVD_DEPARTURE are all "D", so a lone "D" cannot tell them apart.
	 */
	public static final String DISCHARGING = "D";
	
	/* hold, deck, deckhold */
	public static final String HOLD = "H";
	public static final String DECK = "D";
	public static final String DECKHOLD = "A";
	
	/* 20ft, 40ft, 45ft */
	public static final String SIZE_40FT = "40"; 
	public static final String SIZE_20FT = "20"; 
	public static final String SIZE_45FT = "45"; 
	/**
	 * This is the only size code with a letter, so Integer.parseInt throws on it but works on the
	 * other sizes.
	 */
	public static final String SIZE_40HighCubic = "40H"; 
	
	/* full, empty */
	public static final String FULL = "F";
	/**
	 * EMPTY, TANDEM and COMMODITY_M are all "M".
	 */
	public static final String EMPTY = "M";
	
	/* starboard, portside */
	public static final String STARBOARD = "S";
	public static final String PORTSIDE = "P";
	
	/* VVD의 상태값들 */
	
	public static final String VVD_ARRIVED = "A";
	public static final String VVD_BERTHED = "B";
	public static final String VVD_DEPARTURE = "D";
	public static final String VVD_PLANED = "P";
	
	/* Plan Record의 상태값들 */
	public static final String PLAN_STATUS_BERTHED = "B";
	public static final String PLAN_STATUS_MOVINS = "S";
	public static final String PLAN_STATUS_PLANED = "P";
	public static final String PLAN_STATUS_ACTIVE = "A";
	public static final String PLAN_STATUS_COMPLETED = "C";
	public static final String PLAN_STATUS_CANCELED = "N";
	
	/* 장비의 타입들  */
	public static final String MACHINE_TYPE_RS = "RS"; /* Rail Stribber */
	public static final String MACHINE_TYPE_TH = "TH"; /* Top Handler */
	public static final String MACHINE_TYPE_YT = "YT"; /* Yard Truck */
	/**
	 * Named GC but holds "QC"; comparisons use the value, not the name.
	 */
	public static final String MACHINE_TYPE_GC = "QC"; /* Gantry Crane */
	public static final String MACHINE_TYPE_VC = "VC"; /* Vessel Crane */
	public static final String MACHINE_TYPE_TC = "TC"; /* Tower Crane */
	
	/* Vessel information. Side Label */
	public static final String FRONT_BRIDGE = "FRONT"; 
	public static final String BACK_BRIDGE = "BACK"; 
	
	/* GC Lift type */
	public static final String TWIN = "W"; 
	public static final String TANDEM = "M";
	
	/////////////////////////////////////
	// Lenght Constants
	////////////////////////////////////
	
	/* Cell Lenght Constants */
	public static final int CONT_SIZE_WIDTH = 20; // 컨테이너의 폭 크기 
	public static final int CONT_SIZE_HEIGHT = 20; // 컨테이너의 높이  
	
	/* Default 컨테이너 arrangement */
	public static final int HATCH_CELL_SIZE = 5; // 하나의 hatch size
	
	/* 하나의 Deck Hatch에서 컨테이너가 차지하는 크기 */
	public static final int HC_CONT_HEIGHT = 23;
	
	/* Bay plan content  */
	public static final int BAY_CONT_SIZE_WIDTH = 36; // 컨테이너의 폭 크기 
	public static final int BAY_CONT_SIZE_HEIGHT = 36; // 컨테이너의 높이  
	
	/**
	 * In all three layouts the hatch cell is a quarter of the container width (20/4 = 5, 36/4 = 9,
	 * 60/4 = 15). None is derived, so a width change needs the matching hatch size changed by
	 * hand.
	 */
	public static final int BAY_HATCH_CELL_SIZE = 9; // 하나의 hatch size
	
	/**
	 * The hatch height is the container height plus a margin: 20+3 = 23, 36+5 = 41, 60+9 = 69.
	 */
	public static final int BAY_HC_CONT_HEIGHT = 41;
	
	/* Default Deck Hold 컨테이너 arrangement */
	public static final int DECKHOLD_CONT_SIZE_WIDTH = 60; // 컨테이너의 폭 크기 
	public static final int DECKHOLD_CONT_SIZE_HEIGHT = 60; // 컨테이너의 높이  
	
	public static final int DECKHOLD_HATCH_CELL_SIZE = 15; // 하나의 hatch size
	
	/* 하나의 Deck Hatch에서 컨테이너가 차지하는 크기 */
	public static final int DECKHOLD_HC_CONT_HEIGHT = 69;
	
	/////////////////////////////////////
	// Draw Type Constants
	////////////////////////////////////
	
	/* 전체 Bay를 그릴 경우 */
	public static final int DRAW_WHOLE_BAY = 1;
	
	/* 한 개의 Deck만을 그릴 경우 */
	public static final int DRAW_SINGLE_DECK = 2;
	
	/* 한 개의 Hold만을 그릴 경우 */
	public static final int DRAW_SINGLE_HOLD = 4;
	
	/* Bay의 모든 Deck 그릴경우 */
	public static final int DRAW_QUEUE_BAY_DECK = 8;
	
	/* Bay의 모든 Hold 그릴 경우 */
	public static final int DRAW_QUEUE_BAY_HOLD = 16;
	
	/////////////////////////////////////
	// Scope Constants
	////////////////////////////////////
	
	/* 전체 페이지를 출력 */
	public static final String PRINT_ALL_PAGES = "PRINT_ALL_PAGES";
	
	/* 현재 페이지만을 출력. Preview 화면에 있던, 사용자가 Click 한 Cell이 레이어 된 Bay만 출력. */
	public static final String PRINT_CURRENT_PAGE = "PRINT_CURRENT_PAGE";
	
	/////////////////////////////////////
	// Commodity Constants
	////////////////////////////////////
	
	/* H : HazardOusCargo */
	public static final String COMMODITY_H = "H";
	
	/* R : Reefer */
	public static final String COMMODITY_R = "R";
	
	public static final String COMMODITY_MH = "MH";
	
	public static final String COMMODITY_M = "M";
	
	/* RH : Reefer and Hazardous */
	public static final String COMMODITY_RH = "RH";
	
	/* G : General ( Normal ) */
	public static final String COMMODITY_G = "G";
	
	/////////////////////////////////////
	// Class Constants
	////////////////////////////////////
	
	/* OT : Over size */
	public static final String CLASS_OT = "OT";
	
	/* S1 : Transhipment import */
	public static final String CLASS_S1 = "S1";
	
	/* S2 : Transhipment export */
	public static final String CLASS_S2 = "S2";
	
	/////////////////////////////////////
	// Vertual Vessel Constants
	////////////////////////////////////
	/* Vertual VVD */
	public static final String VERTUAL_VESSEL = "RHXX";
	
	/////////////////////////////////////
	// Printer Constants
	////////////////////////////////////
	public static final int LABEL_GAP = 5;
	
	public static final String LABEL_QTY_20 = "20s";
	public static final String LABEL_QTY_40 = "40s";
	
	public static final String OVERVALUE_SPLITER = "/";
	public static final int OVERVALUE_FORE = 0;
	public static final int OVERVALUE_BACK = 1;
	public static final int OVERVALUE_LEFT = 2;
	public static final int OVERVALUE_RIGHT = 3;
	public static final int OVERVALUE_TOP = 4;
	
    public static final int JOBQTY_HEIGHT = 60; // 출력 가능한 최대 jobQty 높이.
	
	/* 표준형 Cargo의 높이 */
	public static final int STANDARD_HEIGHT = 2390; 
	
	/* High Cubic Cargo의 높이 */
	public static final int HIGH_CUBIC_HEIGHT = 2695; 
	
}
