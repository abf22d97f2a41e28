/*
 * Converts a JMS MapMessage carrying a real-time reading into a RealData value object; sending is
 * not supported. Every failure, including a message of another type, is logged and turned into a
 * null result, which DelegateBaseListener then skips.
 */
package com.hikvision.mq.convert;

import com.hikvision.mq.vo.RealData;

import java.math.BigDecimal;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 实时数据
 *
 */
public class RealDataMessageConvert extends AbstractConvert {

    private final Logger log = LoggerFactory.getLogger(RealDataMessageConvert.class);

    @Override
    public Message toMessage(Object object, Session session) throws JMSException {
        throw new RuntimeException("toMessage is not support!");
    }

    @Override
    public Object fromMessage(Message message) throws JMSException {
        RealData realData = null;
        MapMessage msg = null;
        try {
            // The RuntimeException thrown for other message types is caught below like any other
            // error, so the caller gets null. msg is still null at that point, so the log shows
            // "null".
            if (message instanceof MapMessage) {
                msg = (MapMessage) message;
                realData = new RealData();
                realData.setObjectId(msg.getInt("objectId"));
                realData.setObjectType(msg.getString("objectType"));
                realData.setObjectName(msg.getString("objectName"));
                realData.setObjectCode(msg.getString("objectCode"));

                // subType is optional. When it is absent, RealData keeps its own default.
                if(msg.itemExists("subType")){
                    realData.setSubType(msg.getInt("subType"));
                }

                // analogValue must be a decimal string. A missing or malformed value throws, is
                // logged, and returns null.
                realData.setAnalogVal(new BigDecimal(msg.getString("analogValue")));
                realData.setAlarmTime(msg.getString("alarmTimeStr"));
            } else {
                throw new RuntimeException("Message isn't a MapMessage");
            }
        } catch (Exception e) {
            log.error("转换实时数据失败[{}]", String.valueOf(msg), e);
            realData = null;
        }
        return realData;
    }
}
