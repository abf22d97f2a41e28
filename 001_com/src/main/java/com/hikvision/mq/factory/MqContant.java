/*
 * Holds the constants the MQ factory reads. These are broker URL templates whose %s slot takes the
 * host ip, the JNDI factory name, topic names for each platform, the command codes handed to
 * converters, and message-switch codes. MqComponentFactory uses the TongLink settings for
 * PLATFORM_9800 and the ActiveMQ settings for PLATFORM_8800, except that 9800 GPS uses an
 * ActiveMQ-style URL on its own port.
 */
package com.hikvision.mq.factory;

/**
 * MQ类型
 */
public class MqContant {
    /**
     * ActiveMQ
     */
    public final static String ACTIVE_MQ = "avtiveMq";
    public final static String ACTIVE_MQ_PREFIX = "tcp://";
    /**
     * Filled by String.format with the ip; the failover transport caps the reconnect delay at
     * 10000 ms, and maxInactivityDuration=0 turns off the inactivity timeout.
     */
    public final static String ACTIVE_MQ_BROKE_URL = "failover:(tcp://%s:61616?wireFormat.maxInactivityDuration=0)?maxReconnectDelay=10000";
    /**
     * Same form on port 61621, used only by createGisComponent for 9800 GPS.
     */
    public final static String TONG_LINK_MQ_GPS_BROKE_URL = "failover:(tcp://%s:61621?wireFormat.maxInactivityDuration=0)?maxReconnectDelay=10000";

    /**
     * 通联MQ
     */
    public final static String TONG_LINK_MQ = "tonglinkq";
    /**
     * 平台类型
     */
    public final static int PLATFORM_9800 = 1;
    /**
     * Compared with == against InitContext.getType(): 0 selects the ActiveMQ path and 1 the
     * TongLink path, and any other value makes each factory method return null.
     */
    public final static int PLATFORM_8800 = 0;

    /**************************************************通联MQ配置********************************************* */

    /**
     * 通联mq地址
     */
    public final static String TONG_LINK_MQ_BROKE_URL = "tlkq://%s:11024";
    /**
     * 通联mq RemoteConnectionFactory
     */
    public final static String TONG_LINK_MQ_FACTORYNAME = "RemoteConnectionFactory";
    /**
     * 通联mq TONG_LINK_MQ_INITIAL_CONTEXT_FACTORY
     */
    public final static String TONG_LINK_MQ_INITIAL_CONTEXT_FACTORY = "pelbevia.jms.jndi.JmsContextFactory";

    /**
     * iTMS主题名
     */
    public final static String TONG_LINK_ITMS_TOPIC = "usp.iag.alarm.topic";

    /**
     * VTMS主题名
     */
    public final static String TONG_LINK_VTMS_TOPIC = "usp.vtms.topic";


    /**
     * GIS主题，获取事件
     */
    public final static String TONG_LINK_GIS_TOPIC = "usp.gis.topic";
    /**
     * GPS主题名
     */
    public final static String TONG_LINK_GPS_TOPIC = "gis-web-gpsdata";
    /**
     * 设备信息主题名
     */
    public final static String TONG_LINK_DEVICE_DATA_TOPIC = "usp.nms.alarm.topic";
    /**
     * ffpms数据主题名
     */
    public final static String TONG_LINK_FFPMS_DATA_TOPIC = "usp.event.ffpms.topic";
    /**
     * 实时数据主题名
     */
    public final static String TONG_LINK_REALTIME_DATA_TOPIC = "usp.peag.realtimeData.topic";
    /**************************************************ActiveMQ配置******************************************* */

    /**
     * 伦和MQ事件订阅
     */
    public final static String ACTIVE_MQ_ALARM_TOPIC = "usp.TempTopic.user.{userid}";
    /**
     * 伦和MQ实时数据订阅
     */
    public final static String ACTIVE_MQ_REALTIME_DATA_TOPIC = "cms.realtimeData.msg.topic";

    /**
     * 伦和MQGPS订阅
     */
    public final static String ACTIVE_MQ_GPS_TOPIC = "cms.gpsdata.msg.topic";
    /**************************************************单兵MQ配置******************************************* */

    /**
     * 事件命令
     */
    public final static int Event_COMMAND = 900001;
    /**
     * 实时数据命令
     */
    public final static int REALDATA_COMMAND = 900007;

    /**
     * 全部消息开关************************************************
     */
    public final static int MESSAGE_ALL = 0x00;
    /**
     * 事件开关************************************************
     */
    public final static int MESSAGE_ALARM = 0x02;
    /**
     * 实时信息开关************************************************
     */
    public final static int MESSAGE_REALDATA = 0x03;
    /**
     * GPS数据************************************************
     */
    public final static int MESSAGE_GPS = 0x04;
    /**
     * 设备信息推送************************************************
     */
    public final static int MESSAGE_DEVICE = 0x05;
    /**
     * ITMS信息推送************************************************
     */
    public final static int MESSAGE_ITMS = 0x06;
    /**
     * FFPMS信息推送************************************************
     */
    public final static int MESSAGE_FFPMS = 0x07;
}
