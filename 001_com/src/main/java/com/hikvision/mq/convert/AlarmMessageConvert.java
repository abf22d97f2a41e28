/*
 * Turns a JMS MapMessage into an AlarmInfo. The plain fields come from map keys, while the timing,
 * status and detail fields come from an XML string stored under the alarmInfo key. fromMessage
 * fills the basic fields first and then hands the same object to analyzeAlarmInfoXml, which fills
 * the rest in place. Conversion errors are logged, not rethrown, and sending is not supported.
 */
package com.hikvision.mq.convert;

import com.hikvision.mq.util.StatusEnum;
import com.hikvision.mq.vo.AlarmInfo;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmMessageConvert extends AbstractConvert {

  private final Logger log = LoggerFactory.getLogger(AlarmMessageConvert.class);

  @Override
  public Message toMessage(Object object, Session session) throws JMSException {
    throw new RuntimeException("toMessage is not support!");
  }

  @Override
  public Object fromMessage(Message msg) throws JMSException {
    // 映射成报警实体
    AlarmInfo alarmInfo = null;
    try {
      if (msg instanceof MapMessage) {
        MapMessage mapMessage = (MapMessage) msg;
        String alarmInfoXml = mapMessage.getString("alarmInfo");
        int alarmLevel = mapMessage.getInt("level");
        int eventType = mapMessage.getInt("type");
        String eventName = mapMessage.getString("name");
        String indexCode = mapMessage.getString("sourceIndexCode");
        int souceType = mapMessage.getInt("sourceType");

        alarmInfo = new AlarmInfo();
        alarmInfo.setEventLevel(alarmLevel);
        alarmInfo.setEventType(eventType);
        alarmInfo.setEventName(eventName);
        alarmInfo.setObjectIndexCode(indexCode);
        alarmInfo.setObjectType(souceType);
        analyzeAlarmInfoXml(alarmInfoXml, alarmInfo);
      } else {
        // This is thrown only to reach the catch below, so a message that is not a map logs an
        // error and yields null.
        throw new RuntimeException("Message isn't a MapMessage");
      }
    } catch (Exception e) {
      log.error("转换报警消息失败[{}]", msg.toString(), e);
    }
    // This is null when the message is not a MapMessage or when a map read fails before the object
    // is created; if only the XML step fails, the partly filled object is still returned, because
    // analyzeAlarmInfoXml catches its own errors.
    return alarmInfo;
  }

  private void analyzeAlarmInfoXml(String alarmInfoXml, AlarmInfo alarmInfo) {
    try {
      Document document = parseXmlText(alarmInfoXml);
      Element root = document.getRootElement();
      // A missing or non-numeric Type makes parseInt throw; the error is logged and the alarm
      // keeps only its map values.
      int type = Integer.parseInt(root.elementTextTrim("Type"));
      // Only a root Type of 100 that also has an EventNotify child fills the further fields; any
      // other Type leaves the object with the map values alone.
      if (type == 100) {
        Element eventNotify = root.element("EventNotify");
        if (eventNotify != null) {
          int state = Integer.parseInt(eventNotify.elementTextTrim("State"));
          String happenTime = eventNotify.elementTextTrim("HappenTime");
          // State 0 records HappenTime as the stop time, 1 records it as the start time and 2
          // records it as both; any other state sets neither a time nor a status.
          switch (state) {
            case 0:
              alarmInfo.setStopTime(happenTime);
              alarmInfo.setStatus(StatusEnum.STOP_NOW.status);
              break;
            case 1:
              alarmInfo.setStartTime(happenTime);
              alarmInfo.setStatus(StatusEnum.START_NOW.status);
              break;
            case 2:
              alarmInfo.setStartTime(happenTime);
              alarmInfo.setStopTime(happenTime);
              alarmInfo.setStatus(StatusEnum.RIGHT_NOW.status);
              break;
            default:
              break;
          }
          // EventId, Describe and RemotePath are copied for every state, including unknown ones.
          String eventIdStr = eventNotify.elementTextTrim("EventId");
          alarmInfo.setEventLogId(eventIdStr);
          String describe = eventNotify.elementTextTrim("Describe");
          alarmInfo.setExtInfo(describe);
          String remotePath = eventNotify.elementTextTrim("RemotePath");
          alarmInfo.setPicUrls(remotePath);
        }
      }
    } catch (Exception e) {
      log.error("解析XML字符串失败[{}]", alarmInfoXml, e);
    }
  }
}
