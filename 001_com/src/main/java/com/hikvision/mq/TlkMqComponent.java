/*
 * Supplies BaseMqComponent with a connection factory and destinations from the tmqi client
 * library. connect either looks the factory up by JNDI name at the broker URL or builds one
 * directly with the broker URL as its address list. getDestination either looks up a name starting
 * with "jndi" through JNDI or constructs a Topic or Queue object by name without using the
 * session.
 */
package com.hikvision.mq;

import com.hikvision.mq.factory.MqContext;
import com.pelbevia.tmqi.ConnectionFactory;
import com.pelbevia.tmqi.Queue;
import com.pelbevia.tmqi.Topic;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.commons.lang3.StringUtils;

/**
 * 东方通 tlkq处理
 */
public class TlkMqComponent extends BaseMqComponent {

    public TlkMqComponent(MqContext mqContext) {
        super(mqContext);
    }

    /**
     * 配置了factoryName时采用jndi方式连接，否则直接连接
     * 
     * @see com.hikvision.mq.IMqComponent#connect()
     */
    @Override
    public void connect() {
        String factoryName = getMqContext().getFactoryName();
        String brokeUrl = getMqContext().getBrokeUrl();

        ConnectionFactory cf = null;

        // A blank factory name selects the direct path; a JNDI failure is only logged and leaves
        // cf null.
        if (StringUtils.isNotBlank(factoryName)) {
            log.info("tonglinkq start jndi");
            // jndi方式连接
            try {
                InitialContext initialContext = getInitialContext(brokeUrl);
                try {
                    cf = (ConnectionFactory) initialContext.lookup(factoryName);
                } finally {
                    initialContext.close();
                }
            } catch (Exception e) {
                log.error("tonglinkq jdni connect fail.", e);
            }
        } else {
            try {
                cf = new ConnectionFactory();
                // The same brokeUrl value serves as the tmqi address list here and as the JNDI
                // provider URL on the other path.
                cf.setProperty("tmqiAddressList", brokeUrl);
                this.connectionFactory = cf;
            } catch (JMSException e) {
                log.error("tonglinkq connect fail.", e);
            }
        }

        // With a null cf an earlier factory is kept; if there is none, start fails with
        // IllegalStateException.
        wrapConnectionFactory(cf);
    }

    @Override
    public Destination getDestination(Session session, String url, String destionName, boolean isTopic) {
        // For example, "jndiQueue1" is looked up at url, while "queue1" with isTopic true becomes
        // new Topic("queue1"); a null return makes the worker thread close its session and
        // connection.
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
                log.error("tonglinkq jdni create destination fail.", e);
                return null;
            }
        } else {
            // 采用JMS方式连接
            try {
                if (isTopic) {
                    return new Topic(destionName);
                } else {
                    return new Queue(destionName);
                }
            } catch (JMSException e) {
                log.error("tonglinkq  create destination fail.", e);
                return null;
            }
        }
    }

}
