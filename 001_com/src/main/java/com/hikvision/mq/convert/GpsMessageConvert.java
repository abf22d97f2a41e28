/*
 * Converts GPS messages into GpsInfo and picks the input format from the converter's type. The
 * 8800 platform sends a MapMessage of scaled numeric strings, and the 9800 platform sends JSON
 * text. Each branch checks the message kind, fills a new GpsInfo and parses its time string with
 * DateUtils. Any exception, including a wrong message kind, is logged and the result is null;
 * sending is not supported.
 */
package com.hikvision.mq.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.util.DateUtils;
import com.hikvision.mq.vo.GpsInfo;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类功能描述:GPS信息转换
 * <p>
 */
public class GpsMessageConvert extends AbstractConvert {

  private final Logger log = LoggerFactory.getLogger(GpsMessageConvert.class);

  public GpsMessageConvert(int type) {
    setType(type);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.hikvision.mq.convert.IMessageConvert#toMessage(java.lang.Object, javax.jms.Session)
   */
  @Override
  public Message toMessage(Object object, Session session) throws JMSException {
    throw new RuntimeException("send is not support");
  }

  /**
   * 模板方法执行转换
   * 
   * @throws JMSException
   */
  @Override
  public Object fromMessage(Message msg) throws JMSException {
    GpsInfo gpsInfo = null;
    try {
      // 8800 reads a MapMessage and 9800 reads JSON text. Other types return null.
      switch (getType()) {
        case MqContant.PLATFORM_8800:
          gpsInfo = convertGpsInfoFor8800(msg);
          break;
        case MqContant.PLATFORM_9800: // 9800采用JSON格式
          gpsInfo = convertGpsInfoFor9800(msg);
          break;
        default:
          break;
      }

    } catch (Exception e) {
      log.error("转换GPS消息失败[{}]", msg.toString(), e);
    }
    return gpsInfo;
  }

  private GpsInfo convertGpsInfoFor9800(Message msg) throws Exception {
    if (!(msg instanceof TextMessage)) {
      throw new JMSException("GpsMessageConvert->msg is not TextMessage");
    }

    TextMessage textMessage = (TextMessage) msg;
    String jsonContent = textMessage.getText();
    if (log.isInfoEnabled()) {
      log.info("gps info is[{}]", jsonContent);
    }
    // The JSON keys read are deviceIndexCode, Value and Time; Value holds the comma-separated
    // readings.
    JSONObject gpsObj = JSON.parseObject(jsonContent);
    GpsInfo gpsInfo = new GpsInfo();
    gpsInfo.setDeviceCode(gpsObj.getString("deviceIndexCode"));
    String infos = gpsObj.getString("Value");
    if (StringUtils.isNotBlank(infos)) {
      String[] contents = infos.split(",");
      /* 纬度,经度,速度,方位角 */
      gpsInfo.setLatitude(NumberUtils.toDouble(contents[0]));
      gpsInfo.setLongitude(NumberUtils.toDouble(contents[1]));
      gpsInfo.setSpeed(NumberUtils.toDouble(contents[2]));
      gpsInfo.setDirection(NumberUtils.toDouble(contents[3]));
      Calendar c = Calendar.getInstance();
      c.setTime(DateUtils.parseDateTime(gpsObj.getString("Time")));
      gpsInfo.setTime(c);
      // For 9800 the upload time is the same Calendar instance as the position time.
      gpsInfo.setUploadTime(gpsInfo.getTime());
    } else {
      // A blank Value throws here; fromMessage logs the error and returns null.
      throw new JMSException("[" + infos + "] is error for analyze");
    }

    return gpsInfo;
  }

  private GpsInfo convertGpsInfoFor8800(Message msg) throws Exception {
    // A message of the wrong kind throws here; fromMessage logs the error and returns null.
    if (!(msg instanceof MapMessage)) {
      throw new JMSException("GpsMessageConvert->msg is not MapMessage");
    }

    // 映射成实体
    MapMessage mapMessage = (MapMessage) msg;
    GpsInfo gpsInfo = new GpsInfo();
    gpsInfo.setDevproxyCode(mapMessage.getString("devproxyCode"));
    gpsInfo.setDeviceCode(mapMessage.getString("deviceCode"));
    gpsInfo.setDivisionEw(mapMessage.getString("divisionEw"));
    gpsInfo.setDivisionNs(mapMessage.getString("divisionNs"));

    // direction is divided by 100 and floored to 20 decimals, so "9050" becomes 90.5.
    double direction = new BigDecimal(mapMessage.getString("direction")).divide(new BigDecimal(100),
        20, BigDecimal.ROUND_FLOOR).doubleValue();
    gpsInfo.setDirection(direction);

    // speed is divided by 100000 to 2 decimals, rounded away from zero: "123456" gives 1.24.
    double speed =
        new BigDecimal(mapMessage.getString("speed")).divide(new BigDecimal(100000), 2, BigDecimal.ROUND_UP).doubleValue();
    gpsInfo.setSpeed(speed);

    // Latitude and longitude are divided by 360000 and floored to 20 decimals, so "10800000"
    // becomes 30.0.
    double latitude =
        new BigDecimal(mapMessage.getString("latitude")).divide(new BigDecimal(360000), 20,
            BigDecimal.ROUND_FLOOR).doubleValue();
    gpsInfo.setLatitude(latitude);

    double longitude =
        new BigDecimal(mapMessage.getString("longitude")).divide(new BigDecimal(360000), 20,
            BigDecimal.ROUND_FLOOR).doubleValue();
    gpsInfo.setLongitude(longitude);

    // sateNum is optional and is left unset when the key is absent.
    if (mapMessage.itemExists("sateNum")) {
      gpsInfo.setSateNum(mapMessage.getInt("sateNum"));
    }
    // For 8800 the position time is the local clock at conversion, while the message's timeStr
    // becomes the upload time.
    gpsInfo.setTime(Calendar.getInstance());

    // 将上传时间转换为Calendar
    Calendar c = Calendar.getInstance();
    c.setTime(DateUtils.parseDateTime(mapMessage.getString("timeStr")));
    gpsInfo.setUploadTime(c);

    return gpsInfo;
  }
}
