package com.evratia.constants;

public class TLCConstants {

	/**
	 * Any state value other than these two letters matches neither state.
	 */
	public static final String QUEUE_STATE_ACTIVE = "A"; //elna_state_cd : A : ACTIVE, 
	public static final String QUEUE_STATE_DEACTIVE = "D"; //elna_state_cd : D : DEACTIVE
}
