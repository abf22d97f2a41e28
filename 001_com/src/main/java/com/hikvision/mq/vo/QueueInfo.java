package com.hikvision.mq.vo;

import com.hikvision.mq.delegate.IDelegateListener;

/**
 * 订阅目标：名称及其消息代理
 *
 */
public class QueueInfo {

    /**
     * 目标名称
     */
    private String name;

    /**
     * 消息代理, set as the consumer's listener for a topic
     */
    private IDelegateListener delegateWork;

    /**
     * true for a topic, false for a queue
     */
    private boolean topic;

    /**
     * Every destination the factory creates is a topic served by its listener.
     */
    public QueueInfo(String name, IDelegateListener delegateWork) {
        this.name = name;
        this.delegateWork = delegateWork;
        this.topic = true;
    }

    public String getName() {
        return name;
    }

    public IDelegateListener getDelegateWork() {
        return delegateWork;
    }

    public boolean isTopic() {
        return topic;
    }

}
