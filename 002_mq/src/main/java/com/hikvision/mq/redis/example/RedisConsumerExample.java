package com.hikvision.mq.redis.example;

import com.hikvision.mq.redis.config.RedisMqConfiguration;
import com.hikvision.mq.redis.consumer.RedisListenerConsumer;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;

/**
 * Example: one consumer that prints each message published on a channel matching the pattern in
 * the system property redis.topic (default demo.*), on the Redis server at redis.host and
 * redis.port (default 127.0.0.1:6379). Runs until stopped.
 */
@Configuration
@Import(RedisMqConfiguration.class)
public class RedisConsumerExample {

    @Bean
    public LettuceConnectionFactory redisConnectionFactory() {
        return new LettuceConnectionFactory(System.getProperty("redis.host", "127.0.0.1"),
            Integer.getInteger("redis.port", 6379));
    }

    @Bean
    public RedisListenerConsumer printingConsumer() {
        return new PrintingConsumer(System.getProperty("redis.topic", "demo.*"));
    }

    /** Prints what it receives. */
    public static class PrintingConsumer implements RedisListenerConsumer {

        private final String topicName;

        public PrintingConsumer(String topicName) {
            this.topicName = topicName;
        }

        @Override
        public void consume(String message) {
            System.out.println("received [" + message + "] on a channel matching " + topicName);
        }

        @Override
        public String topicName() {
            return topicName;
        }
    }

    public static void main(String[] args) {
        new AnnotationConfigApplicationContext(RedisConsumerExample.class).registerShutdownHook();
    }
}
