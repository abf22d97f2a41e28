package com.hikvision.mq;

/**
 * @Description:        基本的消息消费者
 */
public interface BaseListenerConsumer {

    /**
     * consume
     * @param message 消息主体
     */
    void consume(String message);

    /**
     * topicName
     * @return 主题名字
     */
    String topicName();
}
