package com.evratia.tos.vmt.config;

import com.caucho.hessian.client.HessianProxyFactory;

import org.apache.log4j.Logger;
import org.springframework.remoting.caucho.HessianProxyFactoryBean;

/**
 * Class Info   : OpusHessianProxyFactoryBean.java <br>
 * <p>
 * Description : Hessian Spring Client 설정(Connect Timeout, Read Timeout)
 * </p>
 *
 */
public class OpusHessianProxyFactoryBean extends HessianProxyFactoryBean {

	/** logger */
	private static final Logger log = Logger.getLogger(OpusHessianProxyFactoryBean.class);

	
	/** hessian 통신 시 서버 접속 제한시간(millisecond)*/
	private final int connectionTimeout = 20000;

	
	/** hessian server 응답(결과 수신)에 대한 제한시간(millisecond) */
	private final int readTimeout = 20000;	
	

	/**
	 * 생성자
	 */
	public OpusHessianProxyFactoryBean() {
		
		// Replaces the default proxy factory, so Hessian calls made through this bean give up
		// after 20000 ms (20 s) on connect and again on read. If setup fails, the error is logged
		// and the inherited factory is kept.
		try {
			HessianProxyFactory proxyFactory = new HessianProxyFactory();
			proxyFactory.setConnectTimeout(connectionTimeout);
			proxyFactory.setReadTimeout(readTimeout);
			this.setProxyFactory(proxyFactory);
		} catch (Exception e) {
			log.error(e);
		}
	}	
}
