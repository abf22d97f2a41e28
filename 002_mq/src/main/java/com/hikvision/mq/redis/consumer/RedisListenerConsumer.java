package com.hikvision.mq.redis.consumer;

import com.hikvision.mq.BaseListenerConsumer;

/**
 * @Description: 基于Redis发布/订阅模式的消息消费者
 */
public interface RedisListenerConsumer extends BaseListenerConsumer {
}
