/*
 * Drawing settings for a yard plan: start offset, cell, code and summary box sizes, direction and
 * cell-type codes, and foreground and background colours for each element. The colours come from
 * draw2d ColorConstants or SWTResourceManager and are fixed when the class is first initialized.
 */
package com.evratia.constants;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class YardConstants {

	 /* Cell의 그리기 시작 위치 */
	public static final int DRAW_START_POINT_X = 10;
	public static final int DRAW_START_POINT_Y = 20;
	/* Cell 크기 변경을 위한 값 */
	public static final int ROW_WIDTH_SIZE = 10;
	public static final int ROW_HEIGHT_SIZE = 5;
	/**
	 * Two fixed cell sizes, 24 and 70, sit alongside the two cell type codes S and B below.
	 */
	public static final int CELL_SMALL_SIZE = 24;
	public static final int CELL_BIG_SIZE = 70;
	/* Code 그리기 위한 값 */
	public static final int CODE_WIDTH_SIZE = 20;
	public static final int CODE_HEIGHT_SIZE = 20;
	public static final int BLOCK_CODE_WIDTH_SIZE = 30;
	public static final int BLOCK_CODE_HEIGHT_SIZE = 50;
	/* Summary Draw  위한  값 */
	public static final int SUMMARY_BOX_WIDTH_SIZE = 10;
	public static final int SUMMARY_BOX_HEIGHT_SIZE = 10;
	
	/**
	 * Bay direction and row direction are each one of two two-letter codes, compared as strings.
	 */
	public static final String BAY_DIRECT_RL = "RL";
	public static final String BAY_DIRECT_LR = "LR";
	public static final String ROW_DIRECT_TB = "TB";
	public static final String ROW_DIRECT_BT = "BT";
	/* Cell Type */
	public static final String CELL_TYPE_SMALL = "S";
	public static final String CELL_TYPE_BIG = "B";
	
	/* Block Color */
	public static final Color BLOCK_BG_COLOR = null;
	public static final Color BLOCK_FG_COLOR = ColorConstants.white;
	
	/* Bay Color */
	public static final Color BAY_BG_COLOR = null;
	public static final Color BAY_FG_COLOR = ColorConstants.white;
	
	/* Row Color */
	public static final Color ROW_BG_COLOR = ColorConstants.white;
	/**
	 * Colours built by SWTResourceManager are given either as RGB parts, as here, or as a
	 * six-digit hex string, as in ROW_PLAN_BG_COLOR.
	 */
	public static final Color ROW_FG_COLOR = SWTResourceManager.getColor(92, 92, 92); //Gray color
		
	public static final Color ROW_PLAN_BG_COLOR = SWTResourceManager.getColor("DBDBDB");
	
	/* Tier Color */
	public static final Color TIER_BG_COLOR = SWTResourceManager.getColor(240, 240, 240); //Gray color
	public static final Color TIER_FG_COLOR = SWTResourceManager.getColor(20, 17, 6);
	
	/* Block Code Color */
	public static final Color BLOCK_CODE_BG_COLOR = ColorConstants.white;
	public static final Color BLOCK_CODE_FG_COLOR = SWTResourceManager.getColor(19, 0, 105); //(파랑색)
	
	/* Machin Color */
	public static final Color MACHINE_BG_COLOR = ColorConstants.yellow;
	public static final Color MACHINE_FG_COLOR = ColorConstants.gray;
	
	/* Default Color */
	public static final Color DEFULT_FG_COLOR = ColorConstants.lightGray;
	public static final Color DEFULT_BG_COLOR = ColorConstants.gray;
}
