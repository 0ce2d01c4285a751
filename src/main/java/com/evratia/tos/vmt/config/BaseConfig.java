package com.evratia.tos.vmt.config;

import com.evratia.util.NullChecker;

/**
 * 서버에서 동적으로 설정할 버튼이나 기타 환경설정값들 제어
 */
public class BaseConfig{
	/** 소켓 포트번호. */
	private int socketPort;
	/** 소켓 호스트 주소. */
	private String socketHost;
	
	/**
	 * Plain bean filled through setters. Unset int fields read as 0 and unset String fields as
	 * null. Only the getters that go through NullChecker change what the field holds.
	 */
	private int httpPort;
	
	/** 서버 host. */
	private String serverHost;
	/** 핑 테스트 포트번호. */
	private int pingTestPort;
	/** DB pool Size. */
	private int initSize;

	/** DB pool Size. */
	private int maxSize;

	/** 시간설정. */
	private int waitTime;
	
	private int machinDelayCount;
	
	/** rdt update 주소 */
	private String updateSite;
	
	
	/** 예약된 컨테이너를 안내할 Row */
	private int lane;

	/** block 방향 */
	private String blockDirection;
	
	/** row순서 화면 표시 */
	private String rowDisplay;

	/** 기동(미예약)된 컨테이너를 회수하는 메서드 */
	private String userOrder;
	
	/** 사이트별 API Url */
	private String inquiryURL;
	
	/** 터미널 코드(주로 OverSizeContainerAction에서 사용) */
	private String tmlCode;
	
	/** 데이터 수정 URL */
	private String dataCorrectionURL;
	
	/** 멀티 데이터 수정 URL */
	private String multiDataCorrectionURL;

	/** BAY가 길어서 위/아래로 나눌때  */
	private String shipBayDirection;

	/** BAY를 표시할때 BAY 크기 고정시 */
	private String shipBayWidthFix;
	
	/** BAY 크기 고정 기준이 되는 너비 수량  */
	private int shipBayWidthQty;

	/** Movins summary 기능 on/off  */
	private String movinsSummary;
	
	/** Govis 입항계획 화면 */
	private String movinsPlanView;

	/** 양하작업완료 화면 */
	private String dischargingCompleteView;
	
	/** POD Check 후 instruction 선택화면 */
	private String podCheck;
	
	/** 양하작업완료 후 instruction 선택화면 */
	private String loadingCompleteSelect;

	/** inprogress instruction update 사용여부 */
	private String inprogressUpdate;
	
	public int getHttpPort() {
		return httpPort;
	}
	/**
	 * No range check is made. Any int, including 0 or a negative value, is stored as given.
	 */
	public void setHttpPort(int httpPort) {
		this.httpPort = httpPort;
	}
	public String getUpdateSite() {
		return updateSite;
	}
	public void setUpdateSite(String updateSite) {
		this.updateSite = updateSite;
	}
	/**
	 * @return socketPort
	 */
	public int getSocketPort() {
		return socketPort;
	}
	/**
	 * @param socketPort 설정할 socketPort
	 */
	public void setSocketPort(int socketPort) {
		this.socketPort = socketPort;
	}
	/**
	 * @return socketHost
	 */
	public String getSocketHost() {
		return socketHost;
	}
	/**
	 * @param socketHost 설정할 socketHost
	 */
	public void setSocketHost(String socketHost) {
		this.socketHost = socketHost;
	}
		
	/**
	 * @return serverHost
	 */
	public String getServerHost() {
		return serverHost;
	}
	/**
	 * @param serverHost 설정할 serverHost
	 */
	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}
	/**
	 * @return pingTestPort
	 */
	public int getPingTestPort() {
		return pingTestPort;
	}
	/**
	 * @param pingTestPort 설정할 pingTestPort
	 */
	public void setPingTestPort(int pingTestPort) {
		this.pingTestPort = pingTestPort;
	}
	
	/**
	 * @return initSize
	 */
	public int getInitSize() {
		return initSize;
	}
	/**
	 * @param initSize 설정할 initSize
	 */
	public void setInitSize(int initSize) {
		// initSize and maxSize are set separately. Nothing here keeps initSize at or below
		// maxSize.
		this.initSize = initSize;
	}

	/**
	 * @return maxSize
	 */
	public int getMaxSize() {
		return maxSize;
	}
	/**
	 * @param maxSize 설정할 maxSize
	 */
	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}
	
	/**
	 * @return waitTime
	 */
	public int getWaitTime() {
		return waitTime;
	}
	/**
	 * @param waitTime 설정할 waitTime
	 */
	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}
	
	public int getMachinDelayCount() {
		return machinDelayCount;
	}
	
	public void setMachinDelayCount(int machinDelayCount) {
		this.machinDelayCount = machinDelayCount;
	}
	
	/**
	 * 카트로 실어주는 작업일 경우 출력될 lane row를 수동으로 지정  
	 * @return lane
	 */
	public int getLane() {
		// Reads 0 if the lane was never set.
		return lane;
	}
	
	/**
	 * 카트로 실어주는 작업일 경우 출력될 lane row를 수동으로 지정
	 * @param lane
	 */
	public void setLane(int lane) {
		this.lane = lane;
	}
	
	/**
	 * 사이트에 따라 blockDirection을 조정
	 * @return blockDirection
	 */
	public String getBlockDirection() {
		return blockDirection;
	}

	/**
	 * 사이트에 따라 blockDirection을 조정
	 * @param blockDirection
	 */
	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
	}
	
	/**
	 * @return rowDisplay
	 */
	public String getRowDisplay() {
		return rowDisplay;
	}
	/**
	 * @param rowDisplay 설정할 rowDisplay
	 */
	public void setRowDisplay(String rowDisplay) {
		this.rowDisplay = rowDisplay;
	}
	
	/**
	 * @return userOrder
	 */
	public String getUserOrder() {
		return userOrder;
	}
	/**
	 * @param userOrder 설정할 userOrder
	 */
	public void setUserOrder(String userOrder) {
		this.userOrder = userOrder;
	}
	
	public String getInquiryURL() {
		return inquiryURL;
	}
	
	public void setInquiryURL(String inquiryURL) {
		this.inquiryURL = inquiryURL;
	}
	
	public String getTmlCode() {
		return tmlCode;
	}

	public String getDataCorrectionURL() {
		return dataCorrectionURL;
	}
	
	public String getMultiDataCorrectionURL() {
		return multiDataCorrectionURL;
	}

	public void setTmlCode(String tmlCode) {
		this.tmlCode = tmlCode;
	}
	
	public void setDataCorrectionURL(String dataCorrectionURL) {
		this.dataCorrectionURL = dataCorrectionURL;
	}
	
	public void setMultiDataCorrectionURL(String multiDataCorrectionURL) {
		this.multiDataCorrectionURL = multiDataCorrectionURL;
	}
	
	public String getShipBayDirection() {
		// Unlike most getters here, this returns the value passed through
		// NullChecker.fixNullString, not the raw field.
		return NullChecker.fixNullString(shipBayDirection);
	}
	
	public String getShipBayWidthFix() {
		// Passed through NullChecker.fixNullString like getShipBayDirection.
		return NullChecker.fixNullString(shipBayWidthFix);
	}
	
	public int getShipBayWidthQty() {
		// Reads 0 if never set, so callers that use it as a width count must handle 0.
		return shipBayWidthQty;
	}

	public void setShipBayDirection(String shipBayDirection) {
		this.shipBayDirection = shipBayDirection;
	}
	
	public void setShipBayWidthFix(String shipBayWidthFix) {
		this.shipBayWidthFix = shipBayWidthFix;
	}
	
	public void setShipBayWidthQty(int shipBayWidthQty) {
		this.shipBayWidthQty = shipBayWidthQty;
	}

	public String getMovinsSummary() {
		// Returned raw, so it can be null, unlike getMovinsPlanView and
		// getDischargingCompleteView.
		return movinsSummary;
	}

	public void setMovinsSummary(String movinsSummary) {
		this.movinsSummary = movinsSummary;
	}

	public String getMovinsPlanView() {
		// Passed through NullChecker.fixNullString. The related podCheck, inprogressUpdate and
		// loadingCompleteSelect getters are not.
		return NullChecker.fixNullString(movinsPlanView);
	}

	public String getDischargingCompleteView() {
		return NullChecker.fixNullString(dischargingCompleteView);
	}

	public void setMovinsPlanView(String movinsPlanView) {
		this.movinsPlanView = movinsPlanView;
	}

	public void setDischargingCompleteView(String dischargingCompleteView) {
		this.dischargingCompleteView = dischargingCompleteView;
	}

	public String getPodCheck() {
		// Returned raw and may be null when not configured.
		return podCheck;
	}

	public void setPodCheck(String podCheck) {
		this.podCheck = podCheck;
	}

	public String getInprogressUpdate() {
		return inprogressUpdate;
	}

	public void setInprogressUpdate(String inprogressUpdate) {
		this.inprogressUpdate = inprogressUpdate;
	}

	public String getLoadingCompleteSelect() {
		return loadingCompleteSelect;
	}

	public void setLoadingCompleteSelect(String loadingCompleteSelect) {
		this.loadingCompleteSelect = loadingCompleteSelect;
	}
	
}
