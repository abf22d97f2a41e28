/*
 * Holds the settings one MQ component is built from, namely broker URL, optional factory name and
 * handler data, plus the list of QueueInfo subscriptions. The factory fills the list through
 * addQueue before passing the context to a component constructor.
 */
package com.hikvision.mq.factory;

import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.vo.QueueInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * MQ上下文
 */
public class MqContext {
    /**
     * 名字
     */
    private String name;
    /**
     * 类型
     */
    private String mqType;
    /**
     * 链接地址
     */
    private String brokeUrl;
    /**
     * 工厂名
     */
    private String factoryName;
    /**
     * 句柄
     */
    private HandlerData handlerData;
    /**
     * 目标地址
     */
    private List<QueueInfo> queues;

    /**
     * The factory uses only this constructor, so name and mqType stay null; factoryName is null on
     * the ActiveMQ paths.
     */
    public MqContext(String brokeUrl, String factoryName, HandlerData handlerData) {
        this.brokeUrl = brokeUrl;
        this.factoryName = factoryName;
        this.handlerData = handlerData;
    }

    /**
     * Sets every field except queues, which stays null until addQueue or setQueues.
     */
    public MqContext(String name, String mqType, String brokeUrl, String factoryName, HandlerData handlerData) {
        this.name = name;
        this.mqType = mqType;
        this.brokeUrl = brokeUrl;
        this.factoryName = factoryName;
        this.handlerData = handlerData;
    }

    public String getBrokeUrl() {
        return brokeUrl;
    }

    public void setBrokeUrl(String brokeUrl) {
        this.brokeUrl = brokeUrl;
    }

    public String getMqType() {
        return mqType;
    }

    public void setMqType(String mqType) {
        this.mqType = mqType;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public HandlerData getHandlerData() {
        return handlerData;
    }

    public void setHandlerData(HandlerData handlerData) {
        this.handlerData = handlerData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, or null if nothing was added, so callers check for null
     * before size().
     */
    public List<QueueInfo> getQueues() {
        return queues;
    }

    /**
     * Replaces the whole list; a later addQueue appends to the list passed in here.
     */
    public void setQueues(List<QueueInfo> queues) {
        this.queues = queues;
    }

    /**
     * Creates the list on first use and keeps insertion order; duplicate entries are not filtered.
     */
    public void addQueue(QueueInfo queue) {
        if (queues == null) {
            queues = new ArrayList<QueueInfo>();
        }
        queues.add(queue);
    }
}
