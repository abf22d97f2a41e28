/*
 * Contract for converters between domain objects and JMS messages, with a setter that selects the
 * message type.
 */
package com.hikvision.mq.convert;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public interface IMessageConvert {
    public Message toMessage(Object object, Session session) throws JMSException;
    public Object fromMessage(Message message) throws JMSException;
    /**
     * 设置 Message 类型
     * @param type
     */
    public void setType(int type);
}
