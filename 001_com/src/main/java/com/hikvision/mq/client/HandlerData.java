/*
 * Default callbacks for each kind of data taken from the message queue, one per value type. Every
 * default only writes the argument's text to the info log. The class is abstract, so a subclass
 * must be made and its methods overridden to do real work.
 */
package com.hikvision.mq.client;

import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.DeviceData;
import com.hikvision.mq.vo.FfpmsData;
import com.hikvision.mq.vo.GpsInfo;
import com.hikvision.mq.vo.ItmsAlarm;
import com.hikvision.mq.vo.RealData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理从mq中获取到的数据对象， 使用前必须要求用户重写该类
 */
public abstract class HandlerData {

	private Logger log = LoggerFactory.getLogger(HandlerData.class);

	/**
	 * 处理报警数据
	 * 
	 * @param alarmInfo
	 */
	public void handAlarm(AlarmInfo alarmInfo) {
		// The isInfoEnabled check skips building the string when info is off; when it is on, the
		// argument must not be null because toString is called on it.
		if (log.isInfoEnabled()) {
			log.info(alarmInfo.toString());
		}
	}

	/**
	 * 处理实时数据
	 * 
	 * @param realData
	 */
	public void handRealData(RealData realData) {
		if (log.isInfoEnabled()) {
			log.info(realData.toString());
		}
	}

	/**
	 * 处理gps数据
	 * 
	 * @param gpsInfo
	 */
	public void handGpsData(GpsInfo gpsInfo) {
		if (log.isInfoEnabled()) {
			log.info(gpsInfo.toString());
		}
	}

	/**
	 * 处理设备数据
	 * 
	 * @param deviceData
	 */
	public void handDeviceData(DeviceData deviceData) {
		if (log.isInfoEnabled()) {
			log.info(deviceData.toString());
		}
	}

	/**
	 * 处理ffpms数据
	 * 
	 * @param ffpmsData
	 */
	public void handFfpmsData(FfpmsData ffpmsData) {
		if (log.isInfoEnabled()) {
			log.info(ffpmsData.toString());
		}
	}

	/**
	 * 处理itms数据
	 * 
	 * @param alarmEvent
	 */
	public void handItmsData(ItmsAlarm alarmEvent) {
		if (log.isInfoEnabled()) {
			log.info(alarmEvent.toString());
		}
	}

	/**
	 * 处理资源变更通知
	 * 
	 * @param notify
	 */
    public void handResourceChange(String notify) {
        if (log.isInfoEnabled()) {
            log.info(notify);
        }
    }
}
