/*
 * Defines column positions and header titles for container data. The int fields number the columns
 * 0 to 35, and each has a matching *_TXT title. Most titles are looked up once through
 * ConfigurationFileHandler.getShortName with a code when the class is first initialized, and the
 * rest are fixed English strings. All fields are public, static and non-final, so any code can
 * reassign them, and a later change to the configuration does not reach a title that is already
 * loaded.
 */
package com.evratia.constants;

import com.evratia.config.ini.ConfigurationFileHandler;

public class ContainerConstants {

	/////////////////////////////////////////////////////////////
	// Title Constants for Container data
	/////////////////////////////////////////////////////////////
	public static int CNTR_NO 						= 0;
	public static int CNTR_CLASS 					= 1;
	public static int CNTR_ISO 						= 2;
	public static int CNTR_TYPE 					= 3;
	public static int CNTR_COMMODITY 				= 4;
	public static int CNTR_FM 						= 5;
	public static int OPERATOR 						= 6;
	public static int CLOCATION 					= 7;
	public static int PLOCATION 					= 8;
	public static int CSITUATION 					= 9;
	public static int PSITUATION 					= 10;
	public static int IN_VVD 						= 11;
	public static int OUT_VVD 						= 12;
	public static int POD 							= 13;
	public static int POL 							= 14;
	public static int SRV_LANE 						= 15;
	public static int EQ 							= 16;
	public static int YT_NO 						= 17;
	public static int GC_NO 						= 18;
	public static int IMDG_UNNO 					= 19;
	public static int FIRE_CODE 					= 20;
	public static int BOOKING_NO 					= 21;
	public static int CNTR_DAMAGE 					= 22;
	public static int CNTR_GRADE 					= 23;
	public static int CNTR_OOG 						= 24;
	public static int REEFER_STATUS 				= 25;
	public static int HANDLING_POSITION 			= 26;
	public static int STACKING_DAYS 				= 27;
	public static int BLOCK 						= 28;
	public static int BLOCK_BAY 					= 29;
	public static int COMPLETE_TIME 				= 30;
	public static int ETW_TIME 						= 31;
	public static int GRP_FACTOR 					= 32;
	/**
	 * FPOD sits at 33 between the group factor and location columns, yet its title below is a
	 * literal, not a configured short name.
	 */
	public static int FPOD 							= 33;
	public static int ELOCATION 					= 34;  // 현위치
	/**
	 * This is the last index; its title CONT_POINT_TXT is assigned a literal below rather than
	 * looked up.
	 */
	public static int CONT_POINT 					= 35;  // 현재 Y/T의 좌우 W/R 위치
	
	/////////////////////////////////////////////////////////////
	// Titles for Container data
	////////////////////////////////////////////////////////////
	public static String CNTR_NO_TXT 				= ConfigurationFileHandler.getShortName( "C001" );
	/**
	 * The codes do not follow index order (C001, C011, C048, ...), so titles pair with indexes
	 * only by field name, not by code sequence.
	 */
	public static String CNTR_CLASS_TXT 			= ConfigurationFileHandler.getShortName( "C011" );
	public static String CNTR_ISO_TXT 				= ConfigurationFileHandler.getShortName( "C048" );
	public static String CNTR_TYPE_TXT 				= ConfigurationFileHandler.getShortName( "C004" );
	public static String CNTR_COMMODITY_TXT 		= ConfigurationFileHandler.getShortName( "C003" );
	public static String CNTR_FM_TXT 				= ConfigurationFileHandler.getShortName( "C012" );
	public static String OPERATOR_TXT 				= ConfigurationFileHandler.getShortName( "C017" );
	public static String CLOCATION_TXT 				= ConfigurationFileHandler.getShortName ("C027");
	public static String PLOCATION_TXT 				= ConfigurationFileHandler.getShortName( "C030" );
	public static String CSITUATION_TXT 			= ConfigurationFileHandler.getShortName( "C031" );
	public static String PSITUATION_TXT 			= ConfigurationFileHandler.getShortName( "C032" );
	public static String IN_VVD_TXT 				= ConfigurationFileHandler.getShortName( "C021" );
	public static String OUT_VVD_TXT 				= ConfigurationFileHandler.getShortName( "C022" );
	public static String POD_TXT 					= ConfigurationFileHandler.getShortName( "C023" );
	public static String POL_TXT 					= ConfigurationFileHandler.getShortName( "C024" );
	public static String SRV_LANE_TXT 				= ConfigurationFileHandler.getShortName( "C052" );
	/**
	 * The code prefix changes from C to T here, and to Y and S further down; each code is passed
	 * to getShortName exactly as written.
	 */
	public static String EQ_TXT 					= ConfigurationFileHandler.getShortName( "T030" );
	public static String YT_NO_TXT 					= ConfigurationFileHandler.getShortName( "T008" );
	public static String GC_NO_TXT 					= ConfigurationFileHandler.getShortName( "T009" );
	public static String IMDG_UNNO_TXT 				= ConfigurationFileHandler.getShortName( "C014" );
	public static String FIRE_CODE_TXT 				= ConfigurationFileHandler.getShortName( "C036" );
	public static String BOOKING_NO_TXT 			= ConfigurationFileHandler.getShortName( "C018" );
	public static String CNTR_DAMAGE_TXT 			= ConfigurationFileHandler.getShortName( "C054" );
	public static String CNTR_GRADE_TXT 			= ConfigurationFileHandler.getShortName( "C044" );
	public static String CNTR_OOG_TXT 				= ConfigurationFileHandler.getShortName( "C006" );
	public static String REEFER_STATUS_TXT 			= ConfigurationFileHandler.getShortName( "T087" );
	public static String HANDLING_POSITION_TXT 		= ConfigurationFileHandler.getShortName( "Y047" );
	public static String STACKING_DAYS_TXT 			= ConfigurationFileHandler.getShortName( "Y048" );
	public static String BLOCK_TXT 					= ConfigurationFileHandler.getShortName( "Y049" );
	public static String BLOCK_BAY_TXT 				= ConfigurationFileHandler.getShortName( "Y050" );
	public static String COMPLETE_TIME_TXT 			= ConfigurationFileHandler.getShortName( "S012" );
	public static String ETW_TIME_TXT 				= ConfigurationFileHandler.getShortName( "S013" );
	public static String GRP_FACTOR_TXT 			= ConfigurationFileHandler.getShortName( "T097" );
	/**
	 * ELOCATION_TXT is the last looked-up title; GRP_FACTOR at 32 and ELOCATION at 34 are looked
	 * up, while FPOD at 33 is not.
	 */
	public static String ELOCATION_TXT 				= ConfigurationFileHandler.getShortName( "T088" );
	
	public static String CONT_POINT_TXT 			= "";
	
	/**
	 * From here the titles are fixed English literals, independent of the configuration file.
	 */
	public static String FPOD_TXT 					= "FPOD";
	/**
	 * The seal, gate, yard, reefer, nest and other titles from here down to ERROR_CODE_TXT have no
	 * index constant in this class.
	 */
	public static String SEAL_NO1_TXT 				= "Seal1";
	public static String SEAL_NO2_TXT 				= "Seal2";
	public static String SEAL_NO3_TXT 				= "Seal3";
	public static String CUST_SEAL_NO1_TXT 			= "custm seal1";
	public static String CUST_SEAL_NO2_TXT 			= "custm seal2";
	public static String GATE_IO_TIME_TXT 			= "Gate In/Out";
	public static String YARD_IN_TIME_TXT 			= "Yard In";
	public static String YARD_OUT_TIME_TXT 			= "Yard Out";
	public static String NEXT_VESSEL_TXT  			= "Next Vessel";
	public static String STOWAGE_TXT  				= "Stowage";
	public static String WEIGHT_TXT  				= "Weight";
	public static String REEF_TYPE_TXT  			= "reef type";
	public static String REEF_TEMP_TXT  			= "Temp";
	public static String REEF_MG_SETNO_TXT  		= "Reef Mg Set";
	public static String NEST_CHK_TXT  				= "Nest";
	public static String IS_MASTER_TXT  			= "Nest(M/S)";
	public static String FR_STAND_TXT  				= "FR Stand";
	public static String DO_BL_TXT  				= "DO/BL";
	public static String HOLD_CODE_TXT  			= "Hold";
	public static String DAMAGE_IN_TIME_TXT  		= "Dmg(In)";
	public static String RETURN_SEND_ID_TXT 		= "Return SendId";
	public static String REMARK_TXT 				= "Remark";
	public static String ERROR_CODE_TXT 			= "Error Code";
	

	/**
	 * Stowage titles for the in and out directions, also literals with no index constant.
	 */
	public static String IN_STOWAGE_TXT 			= "In Stowage";
	public static String OUT_STOWAGE_TXT 			= "Out Stowage";
}
