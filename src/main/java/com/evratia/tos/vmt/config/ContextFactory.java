package com.evratia.tos.vmt.config;

import com.evratia.config.ini.ContainerFilterIni;
import com.evratia.config.ini.ShipPlanIni;
import com.evratia.config.server.ServerConfig;
import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Description : 어플리케이션이 로딩될 때 스프링의 빈리스트와 설정값들을 로딩

 */
public class ContextFactory{
	
	/** ctx. */
	public ApplicationContext ctx;
	
	/** base 설정 빈 클래스. */
	public BaseConfig baseConfig;

	/** 서버핑 설정 빈 클래스. */
	public ServerConfig serverConfig;

	/** CVP 설정 빈 클래스. */
	public CVPConfig cvpConfig;

	/** tos Shipplan.ini 의 내용을 가져온다. */
	public ShipPlanIni shipPlanIni;

	/** CDS Screen Container Filter.ini 의 내용을 가져온다. */
	public ContainerFilterIni contFilter;

	/** ColorFilter.ini 의 내용을 가져온다 */
	public ColorFilterIni colorFilterIni;
	
	/**
	 * Field initializers run before the constructor, so the screen size is taken once when the
	 * instance is built.
	 */
	private Toolkit tk = Toolkit.getDefaultToolkit();
	private Dimension di = tk.getScreenSize();

	
	
	/**
	 * 스프링 컨텍스트와 ColorFilter를 로딩하고 본선 데이터를 조회한다.
	 */
	private ContextFactory(){
		
		// The context must exist before getBean below. If loading fails it is logged and thrown
		// on to the caller.
		initApplicationContext();
		// Called for its side effect: the first call reads ColorFilter.ini.
		getColorFilter();

			GCVmtControl gcVmtService = (GCVmtControl) ctx.getBean("gcVmtService");
			// Vessel data is loaded during construction, so the first getInstance waits for this
			// service call.
			gcVmtService.getListVesselData();
	}
		

	
	
	private static volatile ContextFactory cfInstance;
	/**
	 * 컨텍스트팩토리 인스턴스를 생성한다.
	 * 
	 * @return the instance: ContextFactory
	 * 
	 * @see
	 */
	public static ContextFactory getInstance(){
		
		if(cfInstance == null){
			synchronized (ContextFactory.class){
				if(cfInstance == null) cfInstance = new ContextFactory();
			}
		}
		return cfInstance;
	}
	
	/**
	 * Builds a new instance, reloading the Spring context and vessel data, and closes the old
	 * context. The ColorFilterIni, ShipPlanIni and ContainerFilterIni instances are not rebuilt.
	 */
	public static void getReConnection() {
		
			synchronized (ContextFactory.class){
				if(cfInstance != null && cfInstance.ctx instanceof ConfigurableApplicationContext) ((ConfigurableApplicationContext) cfInstance.ctx).close();
				cfInstance = null;
				cfInstance = new ContextFactory();
			}
	}
	
	
	
	/**
	 * Application Context
	 * 
	 * @see
	 */
	protected void initApplicationContext(){
		try {
			// Loaded from the classpath, not the file system.
			ctx = new ClassPathXmlApplicationContext("com/evratia/tos/vmt/config/properties/applicationContext.xml");
		} catch (Exception e){
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Configuration setting error", e.fillInStackTrace());
			throw new IllegalStateException("Configuration setting error", e);
		}
	}
	

	/**
	 * ShipPlan.ini 의 내용을 가져온다.
	 * 
	 * @return ShipPlanIni
	 */
	public ShipPlanIni getShipPlanIni(){
		return ShipPlanIni.getInstance();
	}
	
	/**
	 * Container Filter.ini 의 내용을 가져온다.
	 * 
	 * @return ContainerFilterIni
	 */
	public ContainerFilterIni getContFilter() {
		return ContainerFilterIni.getInstance();
	}
	
	
	/**
	 * ColorFilter.ini 의 내용을 가져온다.
	 * 
	 * @return ColorFilterIni
	 */
	public ColorFilterIni getColorFilter() {
		return ColorFilterIni.getInstance();
	}

	public int getWinWidth() {
		return (int)di.getWidth();
	}

	public int getWinHeight() {
		return (int)di.getHeight();
	}

	
}
