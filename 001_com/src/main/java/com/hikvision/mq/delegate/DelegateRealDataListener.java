/*
 * Turns real-time readings into RealData and forwards them to handRealData. A protobuf
 * MessRealTimeDataReq is converted by buildRealDataInfo. A RealData, such as one produced by
 * RealDataMessageConvert, is forwarded as it is. No subscription filter is applied, and exceptions
 * are logged.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.vo.RealData;
import com.hikvision.start.InitContext;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelegateRealDataListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateRealDataListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			RealData realData = null;
			if (msg instanceof EDService.MessRealTimeDataReq) {
				realData = buildRealDataInfo((EDService.MessRealTimeDataReq) msg);
			} else if (msg instanceof RealData) {
				realData = (RealData) msg;
			}

			if (handlerData != null) {
			    if(log.isDebugEnabled()){
                    log.debug(realData.toString());
                }
				// 推送实时数据
				handlerData.handRealData(realData);
			}

		} catch (Exception e) {
			log.error("DelegateRealDataListener->onMessage, 失败", e);
		}
	}

	private RealData buildRealDataInfo(EDService.MessRealTimeDataReq msg) {
		RealData realData = new RealData();

        realData.setAlarmTime(msg.getAlarmTime());
        // An analog value that the BigDecimal constructor rejects makes it throw. The exception
        // reaches onMessage's catch, and the reading is dropped.
        realData.setAnalogVal(new BigDecimal(msg.getAnalogValue()));
        realData.setObjectCode(msg.getObjectCode());
        realData.setObjectName(msg.getObjectName());
        // The id is narrowed to an int to match RealData's int objectId.
        realData.setObjectId((int)msg.getObjectId());
        realData.setSubType(msg.getSubType());
        realData.setObjectType(msg.getObjectType());

		return realData;
	}

	public DelegateRealDataListener(InitContext initContext) {
		super(initContext);
	}
}
