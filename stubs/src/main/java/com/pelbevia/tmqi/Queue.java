package com.pelbevia.tmqi;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQQueue;

/**
 * Stand-in for the tlkq broker client's queue, an ActiveMQ queue of the same name.
 */
public class Queue extends ActiveMQQueue {

    private static final long serialVersionUID = 1L;

    public Queue(String name) throws JMSException {
        super(name);
    }
}
