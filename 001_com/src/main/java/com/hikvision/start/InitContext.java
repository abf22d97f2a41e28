/*
 * Holds the settings for starting message-queue components: platform type, ip, message type,
 * listened event types, user id, the HandlerData callback, and one start flag per data kind. Every
 * constructor that takes a platform type routes through the six-argument one, which calls reset to
 * turn on only the flags matching messageType. StartConnect validates ip and handlerData with the
 * check methods and calls initEventTypeConfig before it builds components from these values. The
 * ip-and-port constructor instead publishes a SOAP endpoint and leaves type and messageType at
 * zero.
 */
package com.hikvision.start;

import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.config.EventTypeConfig;
import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.ws.impl.ResourceSynchroWebService;

import java.util.List;

import javax.xml.ws.Endpoint;

import org.apache.commons.lang3.StringUtils;

/**
 * 初始化上下文
 */
public class InitContext
{
    
    /**
     * Platform type; StartConnect compares it with MqContant.PLATFORM_9800 when messageType is
     * MESSAGE_ALL.
     */
    private int type;
    
    /**
     * ip
     */
    private String ip;
    
    /**
     * 所要启动的mq类型
     */
    private int messageType;
    
    /**
     * Null unless one of the two constructors taking a List supplies it.
     */
    private List<Integer> listenerEventTypes;
    
    /**
     * ITMS 数据启动标志位
     */
    private boolean startItmsData = true;
    
    /**
     * FFPMS 数据启动标志位
     */
    private boolean startFfpmsData = true;
    
    public boolean isStartFfpmsData()
    {
        return startFfpmsData;
    }
    
    /**
     * Setters can override what reset chose, for example turning FFPMS back on for a context built
     * with MESSAGE_ALARM.
     */
    public void setStartFfpmsData(boolean startFfpmsData)
    {
        this.startFfpmsData = startFfpmsData;
    }
    
    public boolean isStartItmsData()
    {
        return startItmsData;
    }
    
    public void setStartItmsData(boolean startItmsData)
    {
        this.startItmsData = startItmsData;
    }
    
    /**
     * 设备数据启动标志位
     */
    private boolean startDeviceData = true;
    
    public boolean isStartDeviceData()
    {
        return startDeviceData;
    }
    
    public void setStartDeviceData(boolean startDeviceData)
    {
        this.startDeviceData = startDeviceData;
    }
    
    /**
     * 用户id
     */
    private String userId;
    
    /**
     * gps标识
     */
    private boolean startGps;
    
    /**
     * 报警事件启动标识
     */
    private boolean startAlarm = true;
    
    /**
     * 过车数据启动标识
     */
    private boolean startRealData = true;
    
    /**
     * StartConnect calls checkHandlerData, which rejects null before any component is created.
     */
    private HandlerData handlerData;
    
    /**
     * Null until initEventTypeConfig runs; each call of that method replaces it with a new,
     * initialised instance.
     */
    private EventTypeConfig eventTypeConfig;
    
    /**
     * Every field is assigned before reset runs, and reset throws RuntimeException for an unknown
     * messageType, so such a context is never returned.
     */
    public InitContext(int type, String ip, int messageType, List<Integer> listenerEventTypes, String userId,
        HandlerData handlerData)
    {
        this.type = type;
        this.ip = ip;
        this.messageType = messageType;
        this.listenerEventTypes = listenerEventTypes;
        this.userId = userId;
        this.handlerData = handlerData;
        this.reset(messageType);
    }
    
    /**
     * This constructor does not call reset, so the flags keep their initial values: startGps is
     * false and all the others are true. type and messageType stay 0, and userId stays null.
     */
    public InitContext(String ip, String port, HandlerData handlerData)
    {
        System.out.println("开始注册ip和端口");
        this.ip = ip;
        this.handlerData = handlerData;
        Endpoint.publish("http://" + ip + ":" + port + "/ResourceSynchroWebService", new ResourceSynchroWebService(
            handlerData));
    }
    
    /**
     * Sets all six flags together. A single-kind messageType leaves exactly one flag true, and
     * MESSAGE_ALL sets all of them true; for example, MESSAGE_GPS leaves only startGps true. Any
     * other value throws.
     */
    private void reset(int messageType)
    {
        switch (messageType)
        {
            case MqContant.MESSAGE_ALL:
                this.startAlarm = true;
                this.startRealData = true;
                this.startGps = true;
                this.startDeviceData = true;
                this.startItmsData = true;
                this.startFfpmsData = true;
                break;
            case MqContant.MESSAGE_ALARM:
                this.startAlarm = true;
                this.startRealData = false;
                this.startGps = false;
                this.startDeviceData = false;
                this.startItmsData = false;
                this.startFfpmsData = false;
                break;
            case MqContant.MESSAGE_REALDATA:
                this.startAlarm = false;
                this.startRealData = true;
                this.startGps = false;
                this.startDeviceData = false;
                this.startItmsData = false;
                this.startFfpmsData = false;
                break;
            case MqContant.MESSAGE_GPS:
                this.startAlarm = false;
                this.startRealData = false;
                this.startGps = true;
                this.startDeviceData = false;
                this.startItmsData = false;
                this.startFfpmsData = false;
                break;
            case MqContant.MESSAGE_DEVICE:
                this.startAlarm = false;
                this.startRealData = false;
                this.startGps = false;
                this.startDeviceData = true;
                this.startItmsData = false;
                this.startFfpmsData = false;
                break;
            case MqContant.MESSAGE_ITMS:
                this.startAlarm = false;
                this.startRealData = false;
                this.startGps = false;
                this.startDeviceData = false;
                this.startItmsData = true;
                this.startFfpmsData = false;
                break;
            case MqContant.MESSAGE_FFPMS:
                this.startAlarm = false;
                this.startRealData = false;
                this.startGps = false;
                this.startDeviceData = false;
                this.startItmsData = false;
                this.startFfpmsData = true;
                break;
            default:
                throw new RuntimeException("messageType is error");
        }
    }
    
    public InitContext(int type, String ip, int messageType, List<Integer> listenerEventTypes, HandlerData handlerData)
    {
        this(type, ip, messageType, listenerEventTypes, null, handlerData);
    }
    
    public InitContext(int type, String ip, int messageType, HandlerData handlerData)
    {
        this(type, ip, messageType, null, null, handlerData);
    }
    
    public InitContext(int type, String ip, int messageType, String userId, HandlerData handlerData)
    {
        this(type, ip, messageType, null, userId, handlerData);
    }
    
    /**
     * Defaults messageType to MESSAGE_ALL, so every flag starts true.
     */
    public InitContext(int type, String ip, HandlerData handlerData)
    {
        this(type, ip, MqContant.MESSAGE_ALL, null, null, handlerData);
    }
    
    public InitContext(int type, String ip, String userId, HandlerData handlerData)
    {
        this(type, ip, MqContant.MESSAGE_ALL, null, userId, handlerData);
    }
    
    public String getIp()
    {
        return ip;
    }
    
    public int getMessageType()
    {
        return messageType;
    }
    
    public List<Integer> getListenerEventTypes()
    {
        return listenerEventTypes;
    }
    
    public String getUserId()
    {
        return userId;
    }
    
    public HandlerData getHandlerData()
    {
        return handlerData;
    }
    
    /**
     * StartConnect.createAndRun does not call this. Blank here means null, empty or whitespace
     * only, as StringUtils.isBlank defines it.
     */
    public void checkUserId()
    {
        if (StringUtils.isBlank(userId))
        {
            throw new IllegalArgumentException("userId value is error");
        }
    }
    
    /**
     * createAndRun calls this first, so a null, empty or whitespace-only ip aborts start before
     * anything is created.
     */
    public void checkIP()
    {
        if (StringUtils.isBlank(ip))
        {
            throw new IllegalArgumentException("ip value is error");
        }
    }
    
    public void checkHandlerData()
    {
        if (handlerData == null)
        {
            throw new IllegalArgumentException("handlerData value is error");
        }
    }
    
    public int getType()
    {
        return type;
    }
    
    public boolean isStartGps()
    {
        return startGps;
    }
    
    public void setStartGps(boolean startGps)
    {
        this.startGps = startGps;
    }
    
    public boolean isStartAlarm()
    {
        return startAlarm;
    }
    
    public void setStartAlarm(boolean startAlarm)
    {
        this.startAlarm = startAlarm;
    }
    
    public boolean isStartRealData()
    {
        return startRealData;
    }
    
    public void setStartRealData(boolean startRealData)
    {
        this.startRealData = startRealData;
    }
    
    public EventTypeConfig getEventTypeConfig()
    {
        return eventTypeConfig;
    }
    
    /**
     * Builds a new EventTypeConfig on every call and discards any earlier one; StartConnect calls
     * it once per start.
     */
    public void initEventTypeConfig()
    {
        this.eventTypeConfig = new EventTypeConfig();
        this.eventTypeConfig.init();
    }
    
}
