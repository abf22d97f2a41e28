/*
 * Receives alarm events, turns them into AlarmInfo and passes those matching the subscribed event
 * types to the handler. A protobuf EventNotifyReq is converted by buildAlarmInfo, which remaps its
 * event type through the inherited mapType; an AlarmInfo is used as it is. For event types in a
 * configured set, the XML in describe is parsed and its pan and tilt positions are rewritten
 * before the handler call. Exceptions are logged and not rethrown.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.util.Constant;
import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.TriggerInfo;
import com.hikvision.start.InitContext;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelegateAlarmListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateAlarmListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			AlarmInfo alarmInfo = null;
			if (msg instanceof EDService.EventNotifyReq) {
				alarmInfo = buildAlarmInfo((EDService.EventNotifyReq) msg);
			} else if (msg instanceof AlarmInfo) {
				alarmInfo = (AlarmInfo) msg;
			}

			if (handlerData != null) {
				// For converted events the filter sees the type after mapType, so subscriptions
				// must list the mapped values.
				if (isInclude(alarmInfo.getEventType())) {
					if(log.isDebugEnabled()){
						log.debug(alarmInfo.toString());
					}
					// 特殊约定报警：大于180度的角度转换为负角度（减去360度）
					if(Constant.FFPMS_ALAEM_TYPE.contains(alarmInfo.getEventType().toString())){
						String describe = alarmInfo.getDescribe();
						Document doc=null;
						SAXReader reader = new SAXReader();
						// Because DOCTYPE declarations are disallowed, a describe string that
						// contains one fails to parse. The exception reaches the catch below, and
						// the alarm is not delivered.
						reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					    doc=reader.read(new StringReader(describe));
					    Element root = doc.getRootElement();
					    // Positions arrive in hundredths of a degree, so text 27000 becomes 270.
					    // Since 270 - 180 > 0, the element is rewritten to 270 - 360 = -90.
					    // Exactly 180 is left alone because compareTo must return 1. A missing
					    // PanPos or TiltPos element makes the BigDecimal constructor throw, which
					    // also stops delivery.
					    BigDecimal panPos = (new BigDecimal(root.elementText("PanPos"))).divide(new BigDecimal(100));
                        BigDecimal tiltPos = (new BigDecimal(root.elementText("TiltPos"))).divide(new BigDecimal(100));

                        if(panPos.subtract(new BigDecimal(180)).compareTo(new BigDecimal(0))==1){
                            root.element("PanPos").setText(String.valueOf(panPos.subtract(new BigDecimal(360))));
                        }

                        if(tiltPos.subtract(new BigDecimal(180)).compareTo(new BigDecimal(0))==1){
                            root.element("TiltPos").setText(String.valueOf(tiltPos.subtract(new BigDecimal(360))));
                        }

                        alarmInfo.setDescribe(doc.asXML());

					}

					// 推送报警数据
					handlerData.handAlarm(alarmInfo);
				}
			}
		} catch (Exception e) {
			log.error("DelegateAlarmListener->onMessage, 失败", e);
		}
	}

	public DelegateAlarmListener(InitContext initContext) {
		super(initContext);
	}

	private AlarmInfo buildAlarmInfo(EDService.EventNotifyReq msg) {
		AlarmInfo alarmInfo = new AlarmInfo();

		alarmInfo.setEventLogId(msg.getEventLogId());
		alarmInfo.setEventConfigId(msg.getEventConfigId());
		alarmInfo.setEventName(msg.getEventName());
		alarmInfo.setEventType(mapType(msg.getEventType()));
		alarmInfo.setEventLevel(msg.getEventLevel());

		alarmInfo.setExtInfo(msg.getExtInfo());
		alarmInfo.setDescribe(msg.getDescribe());

		alarmInfo.setObjectIndexCode(msg.getObjectIndexCode());
		alarmInfo.setObjectName(msg.getObjectName());
		alarmInfo.setOrgIndex(msg.getOrgIndex());
		alarmInfo.setOrgName(msg.getOrgName());
		alarmInfo.setObjectType(msg.getObjectType());

		// 开始时间
		alarmInfo.setStartTime(msg.getStartTime());
		// 结束时间
		alarmInfo.setStopTime(msg.getStopTime());

		alarmInfo.setStatus(msg.getStatus());

		// Each trigger result is appended in list order. An empty list leaves the AlarmInfo
		// without triggers.
		List<EDService.TriggerRetInfo> list = msg.getTriggerRetInfoList();
		if (list != null && list.size() > 0) {
			TriggerInfo triggerInfo = null;
			for (EDService.TriggerRetInfo info : list) {
				triggerInfo = new TriggerInfo(info.getTriggerType(), info.getTriggerRet(), info.getTriggerTime(),
						info.getTriggerObject(), info.getTriggerInfo());
				alarmInfo.addTrigger(triggerInfo);
			}
		}
		return alarmInfo;
	}

}
