package stubs;

import org.apache.activemq.broker.BrokerService;

/**
 * Stand-in for the platforms' brokers: one local, non-persistent ActiveMQ broker listening at
 * 61616 (the 8800 broker), 61621 (the 9800 GPS broker) and 11024 (the tlkq broker, reached
 * through the stand-in client). Run with the host to listen on, 127.0.0.1 when none is given.
 */
public final class LocalBroker {

    public static final int[] PORTS = {61616, 61621, 11024};

    private LocalBroker() {
    }

    public static BrokerService start(String host) throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("local");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        for (int port : PORTS) {
            broker.addConnector("tcp://" + host + ":" + port);
        }
        broker.start();
        broker.waitUntilStarted();
        return broker;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "127.0.0.1").waitUntilStopped();
    }
}
