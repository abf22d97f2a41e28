/*
 * Builds one Redis pub/sub listener container that delivers messages to every
 * RedisListenerConsumer bean in the Spring context. The context saved by setApplicationContext is
 * read when container is built, so it must be set first or the lookup fails on null.
 */
package com.hikvision.mq.redis.config;

import com.hikvision.mq.redis.consumer.RedisListenerConsumer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.Topic;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;

@Configuration
public class RedisMqConfiguration implements ApplicationContextAware {

    /**
     * spring应用上下文
     */
    private ApplicationContext ctx = null;


    /**
     * 保存spring应用上下文
     */
    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        this.ctx = ctx;
    }

    /**
     * 注册处理Redis消息的容器
     */
    @Bean
    RedisMessageListenerContainer container(RedisConnectionFactory connectionFactory) throws Exception{
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        //设置连接工厂
        container.setConnectionFactory(connectionFactory);
        //消息监听适配器映射
        Map<MessageListener,Collection<? extends Topic>> listener = new HashMap<>();

        //获得所有消息消费者
        Map<String,RedisListenerConsumer> consumers = ctx.getBeansOfType(RedisListenerConsumer.class);

        // With no consumer beans the loop adds nothing and the container has no listeners.
        for (Map.Entry<String, RedisListenerConsumer> entry : consumers.entrySet()) {
            //构造消息监听适配器
            MessageListenerAdapter adapter = new MessageListenerAdapter(entry.getValue(), "consume");
            //topic名称
            String topicName = entry.getValue().topicName();
            // Initializes the adapter so it can find and call the consumer's consume method on
            // each message.
            adapter.afterPropertiesSet();
            // PatternTopic treats the name as a glob, so a name such as order.* also matches
            // order.created.
            listener.put(adapter, Collections.singleton(new PatternTopic(topicName)));
        }

        // Each adapter is subscribed to its single topic as mapped above.
        container.setMessageListeners(listener);

        return container;
    }
}
