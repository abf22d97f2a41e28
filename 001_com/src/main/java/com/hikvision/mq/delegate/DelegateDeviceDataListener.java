/*
 * Forwards device-status messages to the handler. Only DeviceData objects reach handDeviceData,
 * other objects are dropped without notice, and exceptions are logged.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.vo.DeviceData;
import com.hikvision.start.InitContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备状态数据
 */
public class DelegateDeviceDataListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateDeviceDataListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			// No subscription filter is applied to device data.
			if (msg instanceof DeviceData) {
				if (handlerData != null) {
					if(log.isDebugEnabled()){
						log.debug(msg.toString());
					}
					handlerData.handDeviceData((DeviceData) msg);
				}
			}
		} catch (Exception e) {
			log.error("DelegateRealDataListener->onMessage, 失败", e);
		}
	}

	public DelegateDeviceDataListener(InitContext initContext) {
		super(initContext);
	}
}
