/*
 * Converts XML text messages into FfpmsData when the converter's type is the 9800 platform.
 * fromMessage passes the text to analyzeFfpmsDataXml, which copies named child elements of the
 * root into a new object. It then shifts pitch and horizontal angles above 180 into a negative
 * range by subtracting 360. Errors are logged and give null; sending is not supported.
 */
package com.hikvision.mq.convert;

import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.vo.FfpmsData;

import java.math.BigDecimal;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类功能描述：FfpmsData信息转换
 * <p>
 */
public class FfpmsMessageConvert extends AbstractConvert  {

  private final Logger log = LoggerFactory.getLogger(FfpmsMessageConvert.class);

  /**
   * Only a type of MqContant.PLATFORM_9800 lets fromMessage parse anything; every other type
   * yields null.
   */
  public FfpmsMessageConvert(int type) {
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
    FfpmsData ffpmsData = null;
    try {
      // Only 9800 with a TextMessage is converted; anything else returns null.
      if (getType() == MqContant.PLATFORM_9800 && msg instanceof TextMessage) {
        TextMessage txtMsg = (TextMessage) msg;
        System.out.println(txtMsg.getText());
        byte[] mes = txtMsg.getText().getBytes("UTF-8");
        // This starting value is replaced by the UTF-8 round-tripped string below.
        String mesStr = txtMsg.getText();
        try {
          mesStr = new String(mes, "UTF-8");
          ffpmsData = analyzeFfpmsDataXml(mesStr);
        } catch (Exception e) {
          log.error(e.getMessage());
        }
      }
    } catch (Exception e) {
      log.error("转换DeviceData消息失败[{}]", msg.toString(), e);
    }
    return ffpmsData;
  }

  private FfpmsData analyzeFfpmsDataXml(String msg) throws Exception {
    // Only a null string fails this check, which throws before any parsing.
    if (!(msg instanceof String)) {
      throw new JMSException("DeviceMessageConvert->msg is not String");
    }

    FfpmsData ffpmsData = new FfpmsData();

    Document doc = null;
    // 解析XML字符串,获得document对象
    doc = parseXmlText(msg);
    // 获取根节点元素对象
    Element root = doc.getRootElement();
    if (root != null) {
      // status has to be an integer; a missing or non-numeric value throws, and fromMessage
      // returns null.
      ffpmsData.setStatus(Integer.parseInt(root.elementTextTrim("status")));
      // elementTextTrim returns null for an absent child, so a missing element is stored as null.
      ffpmsData.setObjectLongtitude(root.elementTextTrim("object_Longtitude"));
      ffpmsData.setHorizontalAngle(root.elementTextTrim("horizontal_angle"));
      ffpmsData.setObjectType(root.elementTextTrim("object_type"));
      ffpmsData.setObjectLatitude(root.elementTextTrim("object_latitude"));
      ffpmsData.setEndTime(root.elementTextTrim("end_time"));
      ffpmsData.setObjectIndexCode(root.elementTextTrim("object_index_code"));
      ffpmsData.setObjectName(root.elementTextTrim("object_name"));
      ffpmsData.setStartTime(root.elementTextTrim("start_time"));
      ffpmsData.setLongitude(root.elementTextTrim("longitude"));
      ffpmsData.setLatitude(root.elementTextTrim("latitude"));
      ffpmsData.setEventName(root.elementTextTrim("event_name"));
      ffpmsData.setPitchAngel(root.elementTextTrim("pitch_angel"));
      ffpmsData.setEventLogId(root.elementTextTrim("event_log_id"));

      // Both angles have to parse as decimals; a missing or malformed value throws here, and the
      // whole conversion yields null.
      BigDecimal pitchAngelTemp = new BigDecimal(ffpmsData.getPitchAngel());
      BigDecimal horizontalAngleTemp = new BigDecimal(ffpmsData.getHorizontalAngle());

      // An angle strictly greater than 180 is shifted down by 360, so 270 becomes -90 while 180
      // itself stays 180; horizontal_angle gets the same rule below.
      if (pitchAngelTemp.subtract(new BigDecimal(180)).compareTo(new BigDecimal(0)) == 1) {
        ffpmsData.setPitchAngel(String.valueOf(pitchAngelTemp.subtract(new BigDecimal(360))));
      }

      if (horizontalAngleTemp.subtract(new BigDecimal(180)).compareTo(new BigDecimal(0)) == 1) {
        ffpmsData.setHorizontalAngle(String.valueOf(horizontalAngleTemp.subtract(new BigDecimal(360))));
      }
    }
    return ffpmsData;
  }

  /**
   * Copies the whole body of a BytesMessage into a new array sized from getBodyLength.
   */
  protected byte[] extractByteArrayFromMessage(BytesMessage message) throws JMSException {
    byte[] bytes = new byte[(int) message.getBodyLength()];
    message.readBytes(bytes);
    return bytes;
  }
}
