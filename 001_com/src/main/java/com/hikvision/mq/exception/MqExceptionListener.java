/*
 * Logs each JMS exception reported to it at error level, stack trace included, and takes no
 * recovery action.
 */
package com.hikvision.mq.exception;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MqExceptionListener implements ExceptionListener {

    private final Logger log = LoggerFactory.getLogger(MqExceptionListener.class);

    @Override
    public void onException(JMSException exception) {
        log.error("MQ发生异常", exception);
    }

}
