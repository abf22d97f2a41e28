/*
 * Forwards GpsInfo objects to handGpsData. Other objects are dropped without notice, and
 * exceptions are logged.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.vo.GpsInfo;
import com.hikvision.start.InitContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelegateGPSListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateGPSListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			// GPS data bypasses the subscription filter.
			if (msg instanceof GpsInfo) {
				if (handlerData != null) {
					if(log.isDebugEnabled()){
						log.debug(msg.toString());
					}
					handlerData.handGpsData((GpsInfo) msg);
				}
			}
		} catch (Exception e) {
			log.error("DelegateRealDataListener->onMessage, 失败", e);
		}
	}

	public DelegateGPSListener(InitContext initContext) {
		super(initContext);
	}
}
