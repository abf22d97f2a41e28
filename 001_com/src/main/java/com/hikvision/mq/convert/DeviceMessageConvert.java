/*
 * Converts XML text messages into DeviceData when this converter's type is the 9800 platform.
 * fromMessage checks the type and the message kind, then passes the text to
 * convertDeviceDataFor9800. That method parses the text with the inherited XML parser and copies
 * the attributes of a row element found inside a rows element. Failures are logged and give null;
 * sending is not supported.
 */
package com.hikvision.mq.convert;

import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.vo.DeviceData;

import java.util.Iterator;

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
 * 类功能描述:DeviceData信息转换
 * <p>
 */
public class DeviceMessageConvert extends AbstractConvert {

  private final Logger log = LoggerFactory.getLogger(DeviceMessageConvert.class);

  /**
   * The type set here decides which messages are converted; only MqContant.PLATFORM_9800 leads to
   * parsing.
   */
  public DeviceMessageConvert(int type) {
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
    DeviceData deviceData = null;
    try {
      // Only 9800 with a TextMessage is converted; every other case returns null.
      if (getType() == MqContant.PLATFORM_9800 && msg instanceof TextMessage) {
        TextMessage txtMsg = (TextMessage) msg;
        System.out.println(txtMsg.getText());
        // The text is encoded to UTF-8 bytes and decoded back with UTF-8 before it is parsed.
        byte[] mes = txtMsg.getText().getBytes("UTF-8");
        String mesStr = " ";
        try {
          mesStr = new String(mes, "UTF-8");
          deviceData = convertDeviceDataFor9800(mesStr);
        } catch (Exception e) {
          log.error(e.getMessage());
        }
      }
    } catch (Exception e) {
      log.error("转换DeviceData消息失败[{}]", msg.toString(), e);
    }
    return deviceData;
  }

  private DeviceData convertDeviceDataFor9800(String msg) throws Exception {
    // Only a null string fails this check, which throws before any parsing.
    if (!(msg instanceof String)) {
      throw new JMSException("DeviceMessageConvert->msg is not String");
    }
    DeviceData deviceData = new DeviceData();
    Document doc = null;
    // 解析XML字符串,获得document对象
    doc = parseXmlText(msg);
    // 获取根节点元素对象
    Element root = doc.getRootElement();

    // Every rows child of the root is handled in turn; when there are several, later ones
    // overwrite the fields set by earlier ones.
    Iterator<Element> it = root.elementIterator();
    while (it.hasNext()) {
      Element element = it.next();
      if ("rows".equals(element.getName())) {
        // Only the first row under each rows element is read.
        Element row = element.element("row");

        deviceData.setResType(row.attributeValue("res_type"));
        deviceData.setResIndexCode(row.attributeValue("res_indexcode"));
        deviceData.setAlarmType(row.attributeValue("alarm_type"));
        // alarm_state has to be an integer; a missing or non-numeric value throws, and the whole
        // message converts to null.
        deviceData.setAlarmState(Integer.parseInt(row.attributeValue("alarm_state")));

        // Times are set only when res_indexcode is exactly 6 characters. State 0 sets only the
        // stop time, 1 only the start time, and 2 sets start and stop to the same alarm_time.
        if (deviceData.getResIndexCode().length() == 6) {
          int state = deviceData.getAlarmState();
          String happenTime = row.attributeValue("alarm_time");

          switch (state) {
            case 0:
              deviceData.setStopTime(happenTime);
              break;
            case 1:
              deviceData.setStartTime(happenTime);
              break;
            case 2:
              deviceData.setStartTime(happenTime);
              deviceData.setStopTime(happenTime);
              break;
            default:
              break;
          }
        }
        // A missing alarm_level, res_name or alarm_context is stored as an empty string, whereas
        // res_type, res_indexcode and alarm_type are stored exactly as read.
        deviceData.setAlarmLevel(
            row.attributeValue("alarm_level") == null ? "" : row.attributeValue("alarm_level"));
        deviceData
            .setResName(row.attributeValue("res_name") == null ? "" : row.attributeValue("res_name"));
        deviceData
            .setAlarmContext(row.attributeValue("alarm_context") == null ? "" : row.attributeValue("alarm_context"));
      }
    }
    return deviceData;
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
