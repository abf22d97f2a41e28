/*
 * Forwards FfpmsData objects to handFfpmsData. Other objects are dropped without notice, and
 * exceptions are logged.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.vo.FfpmsData;
import com.hikvision.start.InitContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelegateFfpmsDataListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateFfpmsDataListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			// No isInclude filtering or type remapping is applied here.
			if (msg instanceof FfpmsData) {
				if (handlerData != null) {
					if(log.isDebugEnabled()){
						log.debug(msg.toString());
					}
					handlerData.handFfpmsData((FfpmsData) msg);
				}
			}
		} catch (Exception e) {
			log.error("DelegateRealDataListener->onMessage, 失败", e);
		}

	}

	public DelegateFfpmsDataListener(InitContext initContext) {
		super(initContext);
	}

}
