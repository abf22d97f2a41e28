/*
 * ActiveMQ component that keeps all connection and destination behavior of its parent unchanged.
 */
package com.hikvision.mq;

import com.hikvision.mq.factory.MqContext;

/**
 * GIS activemq处理
 */
public class GISActiveMqComponent extends ActiveMqComponent {

    public GISActiveMqComponent(MqContext mqContext) {
        super(mqContext);
    }

    
    
}
