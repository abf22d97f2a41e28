package com.pelbevia.jms;

import com.pelbevia.jms.notification.EventListener;

/**
 * The <code>Connection</code> interface extends the
 * <code>javax.jms.Connection</code> interface that encapsulates a single
 * connection between a TongLINK/Q client and the TongLINK/Q server technology.
 * It is the object that <code>ConnectionFactory</code> created.
 * <p>
 * You can create any number of <code>Connection</code>s and connect to
 * different computers on which a TongLINK/Q server resides using each of them.
 * <p>
 * <code>Connection</code> is the only object that a client application needs to
 * know from the TongLINK/Q API, all other objects are created and maintained by
 * the <code>Connection</code> object and application only knows them by
 * JMS/TongLINK/Q <code>Interface</code>.
 */
public interface Connection extends javax.jms.Connection
{
    /**
     * Creates a <code>Session</code> from the current <code>Connection</code>.
     * <p>
     * <b>Note</b> that <code>javax.jms.Session</code> has two sub-interfaces,
     * <code>javax.jms.QueueSession</code> for point to point messaging
     * and <code>javax.jms.TopicSession</code> for publish and subscribe
     * messaging. Here <code> Session</code> refers to <code>
     * javax.jms.QueueSession</code> and <code>javax.jms.TopicSession</code>
     * at a time.
     * @param acknowledgeMode <code>javax.jms.Session.AUTO_ACKNOWLEDGE
     * </code>, <code>javax.jms.Session.CLIENT_ACKNOWLEDGE</code>,
     * <code>javax.jms.Session.DUPS_OK_ACKNOWLEDGE</code> and <code>
     * javax.jms.Session.DUPS_OK_ACKNOWLEDGE</code>.
     * @return a new and active <code>javax.jms.Session</code>.
     * @see javax.jms.Session
     * @exception javax.jms.JMSException
     * a JMS exception to report any internal error.
     */
    public javax.jms.Session createSession(int acknowledgeMode) throws javax.jms.JMSException;

    /**
     * Sets an <code>EventListener</code> object for the connection. Events on
     * the connection will be delivered to the listener at this point.
     * @param listener the client's EventListener.
     * @exception javax.jms.JMSException a JMS exception to report any
     * internal error.
     */
    public void setEventListener(EventListener listener) throws javax.jms.JMSException;

    /**
     * Returns the host and port of the broker or brokers to which this
     * connection is connected.
     * @return a string containing the brokers host names and
     * their port numbers.
     */
    public String getBrokerAddress();

    /**
     * Returns <code>true</code> if this connection is connected to an HA
     * broker.  This call does not indicate which physical broker the
     * connection is connected to, but it may be combined with
     * <code>getBrokerAddress()</code> to determine the broker address.
     */
    public boolean isConnectedToHABroker();
}
