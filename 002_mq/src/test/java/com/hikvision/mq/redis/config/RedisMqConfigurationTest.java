/*
 * Runs RedisMqConfiguration against a real redis-server. Before each test the server is launched
 * on a free local port and polled until it accepts connections. After each test it is destroyed.
 * The test builds a Spring context from a Lettuce connection factory, two pattern Recorder beans
 * and the configuration. It then publishes on matching and non-matching channels and checks that
 * each recorder got only the messages of its own pattern.
 */
package com.hikvision.mq.redis.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hikvision.mq.redis.consumer.RedisListenerConsumer;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;

/**
 * RedisMqConfiguration on a redis-server that the test starts on a free port of 127.0.0.1.
 */
public class RedisMqConfigurationTest {

    /**
     * A fresh server process is started for each test and stopped afterwards.
     */
    private Process redis;
    private int port;

    /** Records what it receives. */
    public static class Recorder implements RedisListenerConsumer {
        /**
         * A copy-on-write list, because consume runs on the container's threads while the test
         * thread reads the list.
         */
        final List<String> received = new CopyOnWriteArrayList<String>();
        private final String pattern;

        public Recorder(String pattern) {
            this.pattern = pattern;
        }

        @Override
        public void consume(String message) {
            received.add(message);
        }

        @Override
        public String topicName() {
            // The pattern returned here decides which channels this consumer gets.
            return pattern;
        }
    }

    @Before
    public void startRedis() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        // An empty --save and appendonly no keep the server from writing snapshot or append-only
        // files. inheritIO puts the server's output in the test output.
        redis = new ProcessBuilder("redis-server", "--port", String.valueOf(port), "--bind", "127.0.0.1",
            "--save", "", "--appendonly", "no").inheritIO().start();
        // Retries every 50 ms. After more than 100 failed connects, about 5 seconds, the last
        // exception is rethrown.
        for (int i = 0; ; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                return;
            } catch (Exception e) {
                if (i > 100) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    @After
    public void stopRedis() throws Exception {
        // waitFor makes sure the process has ended before the next test starts its own.
        redis.destroy();
        redis.waitFor();
    }

    @Test
    public void eachConsumerReceivesOnlyTheChannelsOfItsPattern() throws Exception {
        final Recorder alpha = new Recorder("alpha.*");
        final Recorder beta = new Recorder("beta.*");
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(RedisConnectionFactory.class, () -> new LettuceConnectionFactory("127.0.0.1", port));
        // These beans are the same objects as the locals, so the test reads exactly what the
        // context's consumers received.
        context.registerBean("alpha", Recorder.class, () -> alpha);
        context.registerBean("beta", Recorder.class, () -> beta);
        context.register(RedisMqConfiguration.class);
        context.refresh();
        try {
            RedisConnection connection = context.getBean(RedisConnectionFactory.class).getConnection();
            deliver(connection, "alpha.one", "a1");
            deliver(connection, "beta.two", "b1");
            // gamma matches neither pattern. It is published directly, not through deliver,
            // because it reaches no subscriber and deliver would fail.
            connection.publish("gamma".getBytes("UTF-8"), "g1".getBytes("UTF-8"));
            deliver(connection, "alpha.three", "a2");
            // Waits up to 10 seconds for two alpha messages and one beta message. The extra 200 ms
            // then gives a stray message, such as g1, time to arrive before the exact checks.
            long deadline = System.currentTimeMillis() + 10000;
            while ((alpha.received.size() < 2 || beta.received.size() < 1) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            Thread.sleep(200);
            // the container hands each message to its own task, so the order of arrival is not fixed
            List<String> alphaReceived = new ArrayList<String>(alpha.received);
            Collections.sort(alphaReceived);
            assertEquals(Arrays.asList("a1", "a2"), alphaReceived);
            // With one element, order does not matter, so beta is compared directly.
            assertEquals(Arrays.asList("b1"), beta.received);
            connection.close();
        } finally {
            context.close();
        }
    }

    /** Publishes once a subscriber is there to take it: the container subscribes in the background. */
    private static void deliver(RedisConnection connection, String channel, String message) throws Exception {
        // publish returns the number of receivers. Retrying up to 200 times at 50 ms covers about
        // 10 seconds for the subscription to appear.
        for (int i = 0; i < 200; i++) {
            if (connection.publish(channel.getBytes("UTF-8"), message.getBytes("UTF-8")) > 0) {
                return;
            }
            Thread.sleep(50);
        }
        fail("nobody subscribed to " + channel);
    }
}
