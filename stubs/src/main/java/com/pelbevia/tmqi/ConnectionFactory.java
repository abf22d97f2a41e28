package com.pelbevia.tmqi;

import javax.jms.JMSException;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Stand-in for the tlkq broker client's connection factory. It hands the work on to the ActiveMQ
 * client: the broker at tlkq://host:port is reached as an ActiveMQ broker at tcp://host:port.
 */
public class ConnectionFactory extends ActiveMQConnectionFactory {

    /** The property that carries the broker address, tlkq://host:port. */
    public static final String ADDRESS_LIST = "tmqiAddressList";

    private static final String SCHEME = "tlkq://";

    /**
     * Sets a client property; only the broker address is known.
     */
    public void setProperty(String name, String value) throws JMSException {
        if (!ADDRESS_LIST.equals(name)) {
            throw new JMSException("unknown property " + name);
        }
        setBrokerURL(toBrokerUrl(value));
    }

    /**
     * tlkq://host:port becomes tcp://host:port; any other address is kept as it is.
     */
    public static String toBrokerUrl(String address) {
        if (address != null && address.startsWith(SCHEME)) {
            return "tcp://" + address.substring(SCHEME.length());
        }
        return address;
    }
}
