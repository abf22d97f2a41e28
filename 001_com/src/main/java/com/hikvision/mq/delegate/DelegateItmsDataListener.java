/*
 * Turns ITMS alarms into ItmsAlarm objects and forwards them to handItmsData. A protobuf
 * AlarmEventNotify is converted field by field by createAlarmEvent, an ItmsAlarm is forwarded as
 * it is, and exceptions are logged. Unlike the alarm listener, this one applies no subscription
 * filter and no type remapping.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.proto.IagAlarm;
import com.hikvision.mq.vo.ItmsAlarm;
import com.hikvision.start.InitContext;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelegateItmsDataListener extends DelegateBaseListener {

	private final Logger log = LoggerFactory.getLogger(DelegateItmsDataListener.class);

	@Override
	public void onMessage(Object msg) {
		try {
			ItmsAlarm itmsAlarm = null;
			if (msg instanceof IagAlarm.AlarmEventNotify) {
				itmsAlarm = createAlarmEvent((IagAlarm.AlarmEventNotify) msg);
			} else if (msg instanceof ItmsAlarm) {
				itmsAlarm = (ItmsAlarm) msg;
			}

			if (handlerData != null) {
			    if(log.isDebugEnabled()){
                    log.debug(itmsAlarm.toString());
                }
				handlerData.handItmsData(itmsAlarm);
			}
		} catch (Exception e) {
			log.error("DelegateAlarmListener->onMessage, 失败", e);
		}
	}

	public DelegateItmsDataListener(InitContext initContext) {
		super(initContext);
	}

	/**
	 * build AlarmEvent
	 * @param alarmNotify
	 * @return
	 */
	private ItmsAlarm createAlarmEvent(IagAlarm.AlarmEventNotify alarmNotify){
		// Copies the notification's fields one to one. The event type is passed on unchanged, not
		// through mapType.
		ItmsAlarm alarmEvent = new ItmsAlarm();
		alarmEvent.setEventLogId(alarmNotify.getEventLogId());
		alarmEvent.setEventType(alarmNotify.getEventType());
		alarmEvent.setStatus(alarmNotify.getStatus());
		alarmEvent.setStartTime(alarmNotify.getStartTime());
		alarmEvent.setStopTime(alarmNotify.getStopTime());
		alarmEvent.setEventConfigId(alarmNotify.getEventConfigId());
		alarmEvent.setEventName(alarmNotify.getEventName());
		alarmEvent.setEventType(alarmNotify.getEventType());
		alarmEvent.setEventLevel(alarmNotify.getEventLevel());
		alarmEvent.setObjectType(alarmNotify.getObjectType());
		alarmEvent.setObjectIndexCode(alarmNotify.getObjectIndexCode());
		alarmEvent.setObjectName(alarmNotify.getObjectName());
		alarmEvent.setOrgIndex(alarmNotify.getOrgIndex());
		alarmEvent.setOrgName(alarmNotify.getOrgName());
		alarmEvent.setExtInfo(alarmNotify.getExtInfo());
		// The heartbeat is the local time of conversion, not a value carried by the event. An
		// ItmsAlarm received directly keeps whatever heartbeat it already has.
		alarmEvent.setHeartbeatTime(Calendar.getInstance());

		return alarmEvent;
	}
}
