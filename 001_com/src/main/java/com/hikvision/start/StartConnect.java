/*
 * Starts message-queue components from an InitContext and keeps the started ones so that stop can
 * shut them all down. start logs the settings. createAndRun then validates the context, builds its
 * event-type configuration, picks a factory method by messageType, starts the result and records
 * it in mqList. stop walks mqList and then empties it.
 */
package com.hikvision.start;

import com.hikvision.mq.IMqComponent;
import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.factory.MqComponentFactory;
import com.hikvision.mq.factory.MqContant;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 启动类
 * 不是线程安全的,请注意调用顺序
 */
public class StartConnect
{
    private static final Logger log = LoggerFactory.getLogger(StartConnect.class);
    
    /**
     * Holds only components whose start returned normally; a component whose start throws is never
     * added, so stop will not reach it.
     */
    private List<IMqComponent> mqList = new ArrayList<IMqComponent>();
    
    
    /**
     * start
     * 
     * @param initContext
     */
    public void start(InitContext initContext)
    {
        // The guard avoids building the argument array when info logging is off.
        if (log.isInfoEnabled())
        {
            log.info("start type[{}], ip[{}], messageType[{}]",
                new Object[] {initContext.getType(), initContext.getIp(), initContext.getMessageType()});
        }
        createAndRun(initContext);
    }
    
    /**
     * create and run
     * 
     * @param initContext
     */
    private void createAndRun(InitContext initContext)
    {
        initContext.checkIP();
        initContext.checkHandlerData();
        // Runs before any factory call, so the configuration is in place on the context each
        // factory receives.
        initContext.initEventTypeConfig();
        IMqComponent mqObj = null;
        switch (initContext.getMessageType())
        {
        // 全部类型
            case MqContant.MESSAGE_ALL:
                // messageType 0 can also start a second, separate GIS component, but createGPS
                // does so only on 9800.
                mqObj = MqComponentFactory.createMqComponent(initContext);
                // The GIS component starts here, before mqObj, which is started only after the
                // switch.
                createGPS(initContext);
                break;
            // 报警事件
            case MqContant.MESSAGE_ALARM:
                mqObj = MqComponentFactory.createAlarmMqComponent(initContext);
                break;
            // 过车数据
            case MqContant.MESSAGE_REALDATA:
                mqObj = MqComponentFactory.createRealDataMqComponent(initContext);
                break;
            // gps
            case MqContant.MESSAGE_GPS:
                mqObj = MqComponentFactory.createGisComponent(initContext);
                break;
            // 设备数据
            case MqContant.MESSAGE_DEVICE:
            	mqObj = MqComponentFactory.createDeviceDataMqComponent(initContext);
                break;
            // ITMS 数据
            case MqContant.MESSAGE_ITMS:
            	mqObj = MqComponentFactory.createItmsMqComponent(initContext);
                break;
            // FFPMS 数据
            case MqContant.MESSAGE_FFPMS:
            	mqObj = MqComponentFactory.createFfpmsDataMqComponent(initContext);
                break;
            default:
                throw new RuntimeException("messageType is error");
        }
        // A null from the factory is skipped: nothing starts and mqList is unchanged.
        if (mqObj != null)
        {
            mqObj.start();
            mqList.add(mqObj);
        }
    }
    
    /**
     * gps
     * 
     * @param initContext
     */
    private void createGPS(InitContext initContext)
    {
        if (MqContant.PLATFORM_9800 == initContext.getType())
        {
            IMqComponent mqObj = MqComponentFactory.createGisComponent(initContext);
            if (mqObj != null)
            {
                mqObj.start();
                mqList.add(mqObj);
            }
        }
    }
    
    /**
     * stop
     */
    public void stop()
    {
        // Each component is stopped and then destroyed, in start order. An exception from either
        // call leaves later components untouched and the list uncleared.
        for (IMqComponent c : mqList)
        {
            c.stop();
            c.destory();
        }
        // Clearing lets the same StartConnect be started again without stopping the old components
        // a second time.
        mqList.clear();
    }
    
    public static void main(String[] args)
    {   
        
        // Demo run: type 1 with messageType 2, so only alarms. The thread sleeps 30 seconds and
        // then ends without calling stop. The address comes from the system property mq.ip.
        final String ip = System.getProperty("mq.ip", "10.33.30.226");
        Thread t = new Thread(new Runnable(){
            @Override
            public void run()
            {
                // userId "1" is stored, but createAndRun never checks it.
                InitContext initContext = new InitContext(MqContant.PLATFORM_9800, ip
                    , MqContant.MESSAGE_ALARM, "1", new HandlerData() {});
                StartConnect connect = new StartConnect();
                try{
                connect.start(initContext);
                // Thread.sleep is static, so this pauses the demo thread itself. An exception from
                // start or from the sleep only prints a message.
                Thread.currentThread().sleep(30000);}catch(Exception e){
                    System.out.println("启动监听器时出现异常");
                }
                System.out.println("111111111111111");
            }
        });
        
        t.start();
    }
    
}
