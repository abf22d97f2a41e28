/*
 * Runs the shared lifecycle for JMS consumers: start calls the subclass connect to set a
 * connection factory, then opens one thread per configured QueueInfo, each with its own
 * connection, session and consumer. Topics deliver through a message listener, while queues block
 * in a receive loop that passes each message to the queue's delegate. Open connections and
 * sessions are kept by queue name so stop can close them, and restart runs stop then start.
 * Subclasses supply connect and getDestination and use getInitialContext for their JNDI lookups.
 */
package com.hikvision.mq;

import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.factory.MqContext;
import com.hikvision.mq.vo.QueueInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mq组件基类，主要实现mq的连接工作
 */
public abstract class BaseMqComponent implements IMqComponent {

    /**
     * the global logger that used by event mq.
     */
    protected static final Logger log = LoggerFactory.getLogger("MqComponent");
    /**
     * 每个component的配置
     */
    private MqContext mqContext;
    /**
     * "队列"-"容器" 键值对
     */
    private Map<String, ConnectInfo> existContainers = new ConcurrentHashMap<String, ConnectInfo>();
    /** connectionFactory */
    ConnectionFactory connectionFactory;

    /**
     * 构造函数
     * 
     * @param mqContext
     */
    public BaseMqComponent(MqContext mqContext) {
        this.mqContext = mqContext;
    }

    /**
     * 构造函数
     */
    public BaseMqComponent() {

    }

    /**
     * 启动mq转发连接
     * 
     * @see com.hikvision.mq.IMqComponent#start()
     */
    public void start() {
        // Only failures on the calling thread reach this catch: connect, a missing factory or
        // reading the queue list. Errors inside worker threads are logged there and never fail
        // start. The rethrown exception carries no cause, so the log line holds the only stack
        // trace.
        try {
            createDestination();
        } catch (Exception e) {
            log.error("start MqComponent[{}] is error", getMqContext().getName(), e);
            throw new RuntimeException("start error");
        }
    }

    /**
     * 创建queue或topic
     */
    private void createDestination() {
        // connect must run first because it sets connectionFactory through wrapConnectionFactory;
        // a null or empty queue list starts no threads.
        connect();
        if (connectionFactory == null) {
            throw new IllegalStateException("connectionFactory is null, can not start.");
        }
        List<QueueInfo> queues = getMqContext().getQueues();
        if (queues != null && queues.size() > 0) {
            for (QueueInfo queue : queues) {
                work(queue);
            }
        }

    }

    /**
     * 启动connection、session、destionation以及容器
     * @param queue
     */
    private void work(final QueueInfo queue) {
        // One thread per queue, so a blocking queue receive does not hold up the other queues or
        // the caller of start.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Connection connect = null;
                Session session = null;
                try {
                    connect = connectionFactory.createConnection();
                    try {
                        // The connection must be started before any message is delivered to the
                        // consumer or listener.
                        connect.start();
                    } catch (JMSException e) {
                        log.error("启动connection失败", e);
                        throw new RuntimeException("connection start error");
                    }

                    session = createSession(connect);
                    Destination destination = getDestination(session, mqContext.getBrokeUrl(), queue.getName(),
                            queue.isTopic());
                    if (destination == null) {
                        throw new IllegalStateException("destination is null, can not start.");
                    }

                    MessageConsumer consumer = session.createConsumer(destination);
                    // The entry is added before a queue starts blocking, so stop closes it too. A
                    // second queue with the same name replaces the earlier entry.
                    existContainers.put(queue.getName(), new ConnectInfo(connect, session));
                    log.info("start destination[{}] success!", queue.getName());
                    // A topic keeps its listener and connection after run returns. A queue hands
                    // each message to the delegate until stop closes its connection.
                    if (queue.isTopic()) {
                        // topic的处理直接走监听
                        consumer.setMessageListener(queue.getDelegateWork());
                    } else {
                        // queue的处理直接阻塞接收
                        Message recieveMsg;
                        // receive returns null once the consumer or its connection is closed,
                        // which ends this loop and the thread.
                        while ((recieveMsg = consumer.receive()) != null) {
                            queue.getDelegateWork().onMessage(recieveMsg);
                        }
                    }
                } catch (Exception e) {
                    // Reached when the destination is null, a JMS call fails or the delegate
                    // throws; this queue's session and connection are closed, but any map entry
                    // already added stays until stop.
                    log.error("启动[{}]失败", queue.getName(), e);
                    colseSession(session);
                    colseConnect(connect);
                }
            }
        }).start();
    }

    /**
     * 关闭session资源
     * 
     * @param session
     */
    public static void colseSession(Session session) {
        // Null is ignored and close errors are only logged, so stop can go on to the next
        // resource.
        try {
            if (session != null) {
                session.close();
            }
        } catch (Exception e) {
            log.error("关闭session失败", e);
        }

    }

    /**
     * Non-transacted with AUTO_ACKNOWLEDGE, so each message is acknowledged once receive returns
     * it or the listener returns.
     */
    protected Session createSession(Connection con) throws JMSException {
        // 子类可重写此方法以改变session的创建方式
        return con.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
    }

    /**
     * 关闭连接
     * @param connect
     */
    public static void colseConnect(Connection connect) {
        try {
            if (connect != null) {
                connect.close();
            }
        } catch (Exception e) {
            log.error("关闭connection失败", e);
        }
    }

    /**
     * 停止所有容器
     * 
     * @see com.hikvision.mq.IMqComponent#stop()
     */
    @Override
    public void stop() {
        // The close helpers catch their own exceptions, so every entry is closed before the map is
        // cleared; the connection factory stays set.
        try {
            for (ConnectInfo connect : existContainers.values()) {
                if (connect != null) {
                    connect.destroy();
                }
            }
            existContainers.clear();
        } catch (Exception e) {
            log.error("stop container error", e);
        }
    }

    /**
     * 销毁
     * 
     * @see com.hikvision.mq.IMqComponent#destory()
     */
    public void destory() {
        // Only drops the factory reference; open connections are closed by stop, and a later start
        // calls connect to build a new factory.
        if (connectionFactory != null) {
            connectionFactory = null;
        }
    }

    /**
     * 重启容器
     * 
     * @see com.hikvision.mq.IMqComponent#restart()
     */
    @Override
    public void restart() {
        // start calls connect again, so each restart replaces the connection factory before new
        // worker threads are created.
        stop();
        start();
    }

    /**
     * 获取destination
     * 
     * @return
     */
    public abstract Destination getDestination(Session session, String url, String destionName, boolean isTopic);

    /** 用于保存连接和session信息 */
    static class ConnectInfo {
        private Connection connect;
        private Session session;

        public ConnectInfo(Connection connect, Session session) {
            super();
            this.connect = connect;
            this.session = session;
        }

        /**
         * The session is closed before the connection that created it.
         */
        public void destroy() {
            BaseMqComponent.colseSession(session);
            BaseMqComponent.colseConnect(connect);
        }
    }

    /**
     * 获取JNDI的上下文信息
     * 
     * @param providerUrl
     * @return
     * @throws NamingException
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected InitialContext getInitialContext(String providerUrl) throws NamingException {
        // Both the ActiveMQ and the TongLINK destination lookups use this same pelbevia context
        // factory.
        Hashtable env = new Hashtable(2);
        // The caller owns the returned context and closes it after a lookup, as both subclasses do
        // in a finally block.
        env.put(Context.INITIAL_CONTEXT_FACTORY, MqContant.TONG_LINK_MQ_INITIAL_CONTEXT_FACTORY);
        env.put(Context.PROVIDER_URL, providerUrl);
        return new InitialContext(env);
    }

    /**
     * 封住connection factory
     * @param cf
     */
    protected void wrapConnectionFactory(ConnectionFactory cf) {
        // A null factory keeps whatever factory was set before, so a failed connect on a first
        // start leaves connectionFactory null and start fails.
        if (cf != null) {
            this.connectionFactory = cf;
        }
    }

    /**
     * @return the mqContext
     */
    public MqContext getMqContext() {
        return mqContext;
    }

    /**
     * @param mqContext
     *            the mqContext to set
     */
    public void setMqContext(MqContext mqContext) {
        this.mqContext = mqContext;
    }

}
