package com.pelbevia.tmqi;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQTopic;

/**
 * Stand-in for the tlkq broker client's topic, an ActiveMQ topic of the same name.
 */
public class Topic extends ActiveMQTopic {

    private static final long serialVersionUID = 1L;

    public Topic(String name) throws JMSException {
        super(name);
    }
}
