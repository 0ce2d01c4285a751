package com.evratia.tos.vmt.config;

/**
 * Class                : Configuration.java <br>
 * <p>
 * Description  : .ini
 * </p>
 * 
 */
public class Configuration{


	/** 멀티라인 split */
	private static final String LINE_SPLITTER = System.getProperty("line.separator");

	/** 아이템 split */
	private static final String ITEM_SPLITTER = "\\^";

	/** 유저 ID */
	public String userId;

	/** 유저 팀 */
	public String userTeam;
	
	/** 작업시작시간 */
	private String startDateTime;

	/** Cds User Group */
	private String cdsUserGroup;

	/** cctv page 관련 */
	private Object yardTrailerView;
	
	/** Chassis No */
	public String chassisNo;

	public String userName;

	
	/**
	 * @return userName
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * @return userId
	 */
	public String getUserId() {
		return userId;
	}


	/**
	 * @param userName 설정할 이름
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	
	/**
	 * @return userTeam
	 */
	public String getUserTeam() {
		return userTeam;
	}

	/**
	 * @param userTeam 설정할 userTeam
	 */
	public void setUserTeam(String userTeam) {
		this.userTeam = userTeam;
	}

	/**
	 * @param chassisNo 설정할 chassisNo
	 */
	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}

	/**
	 * @return chessis no
	 */
	public String getChassisNo() {
		return chassisNo;
	}


	/**
	 * @return cdsUserGroup
	 */	
	public String getCdsUserGroup() {
		return cdsUserGroup;
	}


	/**
	 * @param cdsUserGroup 설정할 cdsUserGroup
	 */
	public void setCdsUserGroup(String cdsUserGroup) {
		this.cdsUserGroup = cdsUserGroup;
	}

	/** instanse */
	private static volatile Configuration instanse = null;
	
	
	/**
	 * instance 생성
	 *
	 * @return the instse: Configuration
	 * 
	 * @see
	 */
	public static Configuration getInstance() {
		
		// One shared instance per process. The user fields set on it are visible to every caller.
		if(instanse == null) {
			synchronized (Configuration.class) {
				if(instanse == null) instanse = new Configuration();
			
			}
		}
		
		return instanse;
		
	}

	/**
	 * 로그인 정보 중 유저 아이디, 팀 셋팅
	 * 
	 * @param UserID
	 *            String
	 * @param UserTeam
	 *            String
	 * 
	 * @see
	 */
	public void setUserInfo(String UserID, String UserTeam) {
		// Sets id and team together. userName and chassisNo are left unchanged.
		userId = UserID;
		userTeam = UserTeam;
	}

	/**
	 * 
	 * 구분자를 제거한다.
	 * 
	 * @param str
	 *            String
	 * @return the String
	 * 
	 * @see
	 */
	public String getRealData(String str) {

		// Returns the text after the first "=": "USER=abc" gives "abc" and "a=b=c" gives "b=c".
		// Without "=" the whole string comes back. Null input throws NullPointerException.
		return str.substring(str.indexOf("=") + 1);
	}

	/**
	 * 작업시작시간
	 *
	 * @return the startDateTime: String
	 * 
	 * @see
	 */
	public String getStartDateTime() {
		return startDateTime;
	}

	/**
	 * 작업시작시간
	 *
	 * @param startDateTime
	 *            the startDateTime to set: String
	 * 
	 * @see
	 */
	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}



	/**
	 * yardTrailerView
	 * 
	 * @return yardTrailerView
	 */
	public Object getYardTrailerView() {
		// Held as Object, so callers must cast to the type they stored.
		return yardTrailerView;
	}

	/**
	 * yardTrailerView
	 * 
	 * @param yardTrailerView
	 *            설정할 yardTrailerView
	 */
	public void setYardTrailerView(Object yardTrailerView) {
		this.yardTrailerView = yardTrailerView;
	}
	
}
