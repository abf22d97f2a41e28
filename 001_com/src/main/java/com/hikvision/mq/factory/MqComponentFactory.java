/*
 * Builds IMqComponent instances from an InitContext, choosing the broker by platform type:
 * PLATFORM_9800 mostly uses the TongLink URL, RemoteConnectionFactory and a TlkMqComponent, and
 * PLATFORM_8800 uses the ActiveMQ failover URL, a null factory name and an ActiveMqComponent. Each
 * subscription passes through createDestination, which gives a delegate listener its converter and
 * appends a topic-and-listener QueueInfo to the MqContext the component is then built from.
 * createMqComponent gathers every enabled subscription into one component. Each other create
 * method builds at most a one-topic component and returns null when its switch is off. A type
 * matching neither constant yields null, so callers must expect null.
 */
package com.hikvision.mq.factory;

import com.hikvision.mq.ActiveMqComponent;
import com.hikvision.mq.IMqComponent;
import com.hikvision.mq.TlkMqComponent;
import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.convert.AlarmMessageConvert;
import com.hikvision.mq.convert.CommonMessageConverter;
import com.hikvision.mq.convert.DeviceMessageConvert;
import com.hikvision.mq.convert.FfpmsMessageConvert;
import com.hikvision.mq.convert.GpsMessageConvert;
import com.hikvision.mq.convert.IMessageConvert;
import com.hikvision.mq.convert.ItmsMessageConverter;
import com.hikvision.mq.convert.RealDataMessageConvert;
import com.hikvision.mq.delegate.DelegateAlarmListener;
import com.hikvision.mq.delegate.DelegateDeviceDataListener;
import com.hikvision.mq.delegate.DelegateFfpmsDataListener;
import com.hikvision.mq.delegate.DelegateGPSListener;
import com.hikvision.mq.delegate.DelegateItmsDataListener;
import com.hikvision.mq.delegate.DelegateRealDataListener;
import com.hikvision.mq.delegate.IDelegateListener;
import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.proto.IagAlarm;
import com.hikvision.mq.vo.QueueInfo;
import com.hikvision.start.InitContext;

import static com.hikvision.mq.factory.MqContant.ACTIVE_MQ_ALARM_TOPIC;
import static com.hikvision.mq.factory.MqContant.ACTIVE_MQ_GPS_TOPIC;
import static com.hikvision.mq.factory.MqContant.ACTIVE_MQ_REALTIME_DATA_TOPIC;
import static com.hikvision.mq.factory.MqContant.PLATFORM_8800;
import static com.hikvision.mq.factory.MqContant.PLATFORM_9800;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_FFPMS_DATA_TOPIC;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_GIS_TOPIC;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_GPS_TOPIC;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_ITMS_TOPIC;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_MQ_BROKE_URL;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_MQ_FACTORYNAME;
import static com.hikvision.mq.factory.MqContant.TONG_LINK_REALTIME_DATA_TOPIC;

/**
 * Mq 组件工厂
 */
public class MqComponentFactory {
    /**
     * 创建MQ组件，根据不同的平台类型创建不同的MQ组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createMqComponent(InitContext initContext) {
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //事件消息转换器
        IMessageConvert alarmConvert = null;
        //实时消息转换器
        IMessageConvert realDataConvert = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();

        //事件消息代理
        IDelegateListener alarmListener = new DelegateAlarmListener(initContext);
        //实时数据消息代理
        IDelegateListener realDataListener = new DelegateRealDataListener(initContext);
        //设备数据消息代理
        IDelegateListener deviceListener = new DelegateDeviceDataListener(initContext);
        //ITMS消息代理
        IDelegateListener itmsListener = new DelegateItmsDataListener(initContext);
        //ffpms消息代理
        IDelegateListener ffPmsListener = new DelegateFfpmsDataListener(initContext);

        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            // The %s in the URL template is filled with the context ip; the TongLink branch passes
            // a factory name here, whereas the 8800 branch below passes null.
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            //设置事件转换器
            alarmConvert = new CommonMessageConverter(MqContant.Event_COMMAND
                    , EDService.EventNotifyReq.class);
            //实时数据转换器
            realDataConvert = new CommonMessageConverter(MqContant.REALDATA_COMMAND
                    , EDService.MessRealTimeDataReq.class);
            // Every enabled switch appends one QueueInfo to the same mqContext, so the queues are
            // listed in the order of these blocks: alarm, ITMS, real-time, device, ffpms.
            if (initContext.isStartAlarm()) {
                //事件订阅
                createDestination(mqContext, TONG_LINK_GIS_TOPIC, alarmListener, alarmConvert);
            }
            // On 9800 the ITMS, device and ffpms subscriptions exist only in this branch; the 8800
            // branch has no equivalents.
            if (initContext.isStartItmsData()) {
                // ITMS frames have a little-endian header, read by ItmsMessageConverter as in
                // createItmsMqComponent.
                IMessageConvert itmsDataConvert = new ItmsMessageConverter(IagAlarm.AlarmEventNotify.class);
                // Each listener object in this method is bound to a single topic, so no listener
                // receives a second converter.
                createDestination(mqContext, TONG_LINK_ITMS_TOPIC, itmsListener, itmsDataConvert);
            }
            // Reuses realDataConvert built above, which is built even when this switch is off.
            if (initContext.isStartRealData()) {
                //实时数据订阅
                createDestination(mqContext, TONG_LINK_REALTIME_DATA_TOPIC, realDataListener, realDataConvert);
            }
            //设备数据
            if (initContext.isStartDeviceData()) {
                // Unlike the alarm and real-time converters, the device and ffpms converters are
                // built only when their switch is on; both receive the platform type.
                IMessageConvert deviceDataConvert = new DeviceMessageConvert(initContext.getType());
                createDestination(mqContext, MqContant.TONG_LINK_DEVICE_DATA_TOPIC, deviceListener, deviceDataConvert);
            }
            //ffpms
            if (initContext.isStartFfpmsData()) {
                IMessageConvert ffPmsDataConvert = new FfpmsMessageConvert(initContext.getType());
                createDestination(mqContext, TONG_LINK_FFPMS_DATA_TOPIC, ffPmsListener, ffPmsDataConvert);
            }
            // With every switch off, addQueue never runs and queues stays null, so no component is
            // made and null is returned instead of a component with no subscriptions.
            if (mqContext.getQueues() != null && mqContext.getQueues().size() > 0) {
                //创建单兵mq组件
                mqComponent = new TlkMqComponent(mqContext);
            }
        } else if (PLATFORM_8800 == initContext.getType()) {
            //平台user id不能为空
            initContext.checkUserId();
            //8800版本创建方式
            brokeUrl = String.format(MqContant.ACTIVE_MQ_BROKE_URL, ip);
            // The failover URL reconnects automatically with the delay capped at 10000 ms, and
            // maxInactivityDuration=0 turns off the inactivity timeout.
            mqContext = new MqContext(brokeUrl, null, handlerData);
            alarmConvert = new AlarmMessageConvert();
            // The 8800 converters take no command code or type argument, unlike the 9800
            // CommonMessageConverter ones.
            realDataConvert = new RealDataMessageConvert();

            //事件订阅
            if (initContext.isStartAlarm()) {
                // The 8800 alarm topic is per user, so its name is built from the user id;
                // checkUserId runs again inside the helper.
                createDestination(mqContext, getPlatform8800AlarmDestinationName(initContext), alarmListener, alarmConvert);
            }
            //实时数据订阅
            if (initContext.isStartRealData()) {
                createDestination(mqContext, ACTIVE_MQ_REALTIME_DATA_TOPIC, realDataListener, realDataConvert);
            }
            // Only on 8800 is GPS folded into the combined component; for 9800, GPS comes only
            // from createGisComponent.
            if (initContext.isStartGps()) {
                IMessageConvert gpsConvert = new GpsMessageConvert(initContext.getType());
                // The GPS listener is created only when GPS is enabled, whereas the other delegate
                // listeners above are created unconditionally.
                IDelegateListener gpsListener = new DelegateGPSListener(initContext);
                createDestination(mqContext, ACTIVE_MQ_GPS_TOPIC, gpsListener, gpsConvert);
            }
            //存在Destination
            if (mqContext.getQueues() != null && mqContext.getQueues().size() > 0) {
                //创建普通mq组件
                mqComponent = new ActiveMqComponent(mqContext);
            }
        }
        // Null when the type is neither 8800 nor 9800, or when no subscription switch was on.
        return mqComponent;
    }

    /**
     * 8800平台事件订阅主题名
     */
    private static String getPlatform8800AlarmDestinationName(InitContext initContext) {
        //userid不能为空
        initContext.checkUserId();
        // Example: with userId 42, "usp.TempTopic.user.{userid}" becomes
        // "usp.TempTopic.user.{42}"; the braces stay because the replacement text adds them back.
        return ACTIVE_MQ_ALARM_TOPIC.replace("{userid}", "{" + initContext.getUserId() + "}");
    }

    /**
     * 创建单个订阅目标
     */
    private static void createDestination(MqContext mqContext, String destinationName, IDelegateListener listener, IMessageConvert messageConvert) {
        // The converter must be set before the listener is wrapped, because the listener itself
        // carries the converter into the QueueInfo.
        listener.setMessageConvert(messageConvert);
        QueueInfo queueInfo = new QueueInfo(destinationName, listener);
        // addQueue creates the list on first use, which is why callers can read getQueues() as
        // null when nothing was added.
        mqContext.addQueue(queueInfo);
    }

    /**
     * 创建gps数据mq组件
     */
    public static IMqComponent createGisComponent(InitContext initContext) {
        // Returns before any converter, listener or context is built when GPS is disabled.
        if (!initContext.isStartGps()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //gps消息转换
        IMessageConvert gpsConvert = new GpsMessageConvert(initContext.getType());
        //gps消息代理
        IDelegateListener gpsListener = new DelegateGPSListener(initContext);
        //ip
        String ip = initContext.getIp();
        //单兵平台
        if (PLATFORM_9800 == initContext.getType()) {
            // Unlike every other 9800 branch, GPS uses the ActiveMQ-style failover URL on port
            // 61621 with a null factory name, and an ActiveMqComponent rather than a
            // TlkMqComponent.
            brokeUrl = String.format(MqContant.TONG_LINK_MQ_GPS_BROKE_URL, ip);
            mqContext = new MqContext(brokeUrl, null, handlerData);
            createDestination(mqContext, TONG_LINK_GPS_TOPIC, gpsListener, gpsConvert);
            //创建MQ组件
            mqComponent = new ActiveMqComponent(mqContext);
        } else if (PLATFORM_8800 == initContext.getType()) {
            //伦和MQ
            brokeUrl = String.format(MqContant.ACTIVE_MQ_BROKE_URL, ip);
            // Any type other than 9800 and 8800 returns null.
            mqContext = new MqContext(brokeUrl, null, handlerData);
            // The 8800 GPS topic goes to the same broker URL as other 8800 subscriptions, but in
            // its own context and component.
            createDestination(mqContext, MqContant.ACTIVE_MQ_GPS_TOPIC, gpsListener, gpsConvert);
            //创建MQ组件
            mqComponent = new ActiveMqComponent(mqContext);
        }
        // Null for any type other than the two platform constants.
        return mqComponent;
    }

    /**
     * 创建设备数据mq组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createDeviceDataMqComponent(InitContext initContext) {
        // Device data is skipped entirely when its switch is off, so the 8800 null case below is
        // only reached when it is on.
        if (!initContext.isStartDeviceData()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //设备数据消息转换器
        IMessageConvert deviceDataConvert = new DeviceMessageConvert(initContext.getType());
        //设备消息代理
        IDelegateListener deviceListener = new DelegateDeviceDataListener(initContext);
        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            // Same TongLink URL and factory name as the combined 9800 component, but in a separate
            // context with a single queue.
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            createDestination(mqContext, MqContant.TONG_LINK_DEVICE_DATA_TOPIC, deviceListener, deviceDataConvert);
            // A queue was just added, so no empty-queue check is needed before building the
            // component.
            mqComponent = new TlkMqComponent(mqContext);
        }
        //目前设备数据只有单兵提供
        else if (PLATFORM_8800 == initContext.getType()) {
        }
        // The 8800 branch is empty, so an 8800 context with device data enabled still returns
        // null.
        return mqComponent;
    }

    /**
     * 创建实时数据mq组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createRealDataMqComponent(InitContext initContext) {
        // Returns null before creating the listener when real-time data is off.
        if (!initContext.isStartRealData()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //实时数据转换器
        IMessageConvert realDataConvert = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //实时数据消息代理
        IDelegateListener realDataListener = new DelegateRealDataListener(initContext);
        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            // The real-time converter differs by platform: a CommonMessageConverter with
            // REALDATA_COMMAND on 9800, and a RealDataMessageConvert on 8800.
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            //实时数据转换器
            realDataConvert = new CommonMessageConverter(MqContant.REALDATA_COMMAND
                    , EDService.MessRealTimeDataReq.class);
            //实时数据订阅
            createDestination(mqContext, TONG_LINK_REALTIME_DATA_TOPIC, realDataListener, realDataConvert);
            // Built right after a queue is added, so the TongLink component always has exactly one
            // subscription.
            mqComponent = new TlkMqComponent(mqContext);
        } else if (PLATFORM_8800 == initContext.getType()) {
            //伦和MQ
            brokeUrl = String.format(MqContant.ACTIVE_MQ_BROKE_URL, ip);
            // The ActiveMQ path passes a null factory name; only the TongLink path uses one.
            mqContext = new MqContext(brokeUrl, null, handlerData);
            //实时数据转换器
            realDataConvert = new RealDataMessageConvert();
            //实时数据
            createDestination(mqContext, MqContant.ACTIVE_MQ_REALTIME_DATA_TOPIC, realDataListener, realDataConvert);
            //创建MQ组件
            mqComponent = new ActiveMqComponent(mqContext);
        }
        // Null for unknown platform types even though the switch was on.
        return mqComponent;
    }

    /**
     * 创建Alarm数据mq组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createAlarmMqComponent(InitContext initContext) {
        // The alarm switch alone decides; the user-id check happens only later, on the 8800 path.
        if (!initContext.isStartAlarm()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //事件消息转换器
        IMessageConvert alarmConvert = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //事件消息代理
        IDelegateListener alarmListener = new DelegateAlarmListener(initContext);
        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            // On 9800, alarms come from the GIS topic rather than a dedicated alarm topic.
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            // Event_COMMAND (900001) pairs with the EventNotifyReq class, the same pairing as in
            // createMqComponent.
            alarmConvert = new CommonMessageConverter(MqContant.Event_COMMAND
                    , EDService.EventNotifyReq.class);
            // The alarm listener is bound to the GIS topic with the event converter.
            createDestination(mqContext, TONG_LINK_GIS_TOPIC, alarmListener, alarmConvert);
            mqComponent = new TlkMqComponent(mqContext);
        } else if (PLATFORM_8800 == initContext.getType()) {
            //伦和MQ
            brokeUrl = String.format(MqContant.ACTIVE_MQ_BROKE_URL, ip);
            // The user-specific topic name is resolved below through
            // getPlatform8800AlarmDestinationName, which checks the user id first.
            mqContext = new MqContext(brokeUrl, null, handlerData);
            //事件转换器
            alarmConvert = new AlarmMessageConvert();
            //事件订阅
            createDestination(mqContext, getPlatform8800AlarmDestinationName(initContext), alarmListener, alarmConvert);
            //创建MQ组件
            mqComponent = new ActiveMqComponent(mqContext);
        }
        // Null when the type matches neither platform.
        return mqComponent;
    }

    /**
     * 创建itms数据mq组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createItmsMqComponent(InitContext initContext) {
        // ITMS is read only on 9800; an 8800 context falls through to null.
        if (!initContext.isStartItmsData()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //itms消息转换器
        IMessageConvert itmsConvert = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //itms消息代理
        IDelegateListener itmsListener = new DelegateItmsDataListener(initContext);
        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            // The converter takes the AlarmEventNotify class, matching the ITMS subscription in
            // createMqComponent.
            itmsConvert = new ItmsMessageConverter(IagAlarm.AlarmEventNotify.class);
            createDestination(mqContext, TONG_LINK_ITMS_TOPIC, itmsListener, itmsConvert);
            // A one-topic TongLink component for the ITMS topic.
            mqComponent = new TlkMqComponent(mqContext);
        } else if (PLATFORM_8800 == initContext.getType()) {
            //目前itms数据只有单兵获取
        }
        // Null on 8800 because that branch is empty, and null for any other type.
        return mqComponent;
    }
    /**
     * 创建ffpms数据mq组件
     *
     * @param initContext 上下文
     * @return MQ组件
     */
    public static IMqComponent createFfpmsDataMqComponent(InitContext initContext) {
        // Returns null before any objects are created when ffpms is off.
        if (!initContext.isStartFfpmsData()) {
            return null;
        }
        //broke url
        String brokeUrl = null;
        //mq组件
        IMqComponent mqComponent = null;
        //MQ上下文
        MqContext mqContext = null;
        //句柄
        HandlerData handlerData = initContext.getHandlerData();
        //ffpms消息转换器
        IMessageConvert ffpmsDataConvert = new FfpmsMessageConvert(initContext.getType());
        //ffpms消息代理
        IDelegateListener ffpmsListener = new DelegateFfpmsDataListener(initContext);
        //ip
        String ip = initContext.getIp();
        //链路
        if (PLATFORM_9800 == initContext.getType()) {
            //通联mq用的
            brokeUrl = String.format(TONG_LINK_MQ_BROKE_URL, ip);
            // Same broker settings as the other 9800 TongLink components.
            mqContext = new MqContext(brokeUrl, TONG_LINK_MQ_FACTORYNAME, handlerData);
            // The ffpms converter was built with the platform type before the branch, so it is
            // created even when the type turns out to be 8800.
            createDestination(mqContext, TONG_LINK_FFPMS_DATA_TOPIC, ffpmsListener, ffpmsDataConvert);
            // The component holds only the ffpms subscription.
            mqComponent = new TlkMqComponent(mqContext);
        }
        //目前ffpms数据只有单兵提供
        else if (PLATFORM_8800 == initContext.getType()) {
        }
        // Null on 8800 or any unknown type, since only the 9800 branch assigns mqComponent.
        return mqComponent;
    }
}
