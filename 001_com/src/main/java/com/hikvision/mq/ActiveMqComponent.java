/*
 * Connects to an ActiveMQ broker and resolves destinations for BaseMqComponent, which calls
 * connect once on start and getDestination from each queue's worker thread. Destination names
 * starting with "jndi" are looked up through JNDI at the broker URL; all other names are created
 * on the given session.
 */
package com.hikvision.mq;

import com.hikvision.mq.factory.MqContext;

import javax.jms.Destination;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.commons.lang3.StringUtils;

/**
 * activemq
 */
public class ActiveMqComponent extends BaseMqComponent {

	public ActiveMqComponent(MqContext mqContext) {
		super(mqContext);
	}

	/**
	 * 创建或者查找destion
	 * 
	 * @param session mq的session
	 * @see com.hikvision.mq.BaseMqComponent#getDestination(javax.jms.Session, java.lang.String, java.lang.String, boolean)
	 */
	@Override
	public Destination getDestination(Session session, String url, String destionName, boolean isTopic) {
		// A blank or null name skips JNDI; for example "jndiAlarm" is looked up, while "alarm"
		// with isTopic false becomes session.createQueue("alarm").
		if (StringUtils.isNotBlank(destionName) && destionName.startsWith("jndi")) {
			log.info("look up for destination[{}] with jndi", destionName);
			// jndi方式连接
			try {
				InitialContext initialContext = getInitialContext(url);
				try {
					return (Destination) initialContext.lookup(destionName);
				} finally {
					initialContext.close();
				}
			} catch (Exception e) {
				log.error("avtiveMq jdni create destination fail.", e);
				// Returning null makes the worker thread throw IllegalStateException and close its
				// session and connection.
				return null;
			}
		} else {
			// 普通方式连接
			try {
				if(isTopic){
					return session.createTopic(destionName);
				}else{
					return session.createQueue(destionName);
				}
			} catch (Exception e) {
				log.error("avtiveMq  create destination fail.", e);
				return null;
			}
		}
	}

	/**
	 * 连接到mq
	 * @see com.hikvision.mq.IMqComponent#connect()
	 */
	@Override
	public void connect() {
		ActiveMQConnectionFactory activeMQConnectionFactory = new ActiveMQConnectionFactory(getMqContext().getBrokeUrl());
		wrapConnectionFactory(activeMQConnectionFactory);
	}

}
