package com.pelbevia.jms;

/**
 * <code>FileMessage</code> is a type of <code>Message</code>. It indicates
 * that a file is associated with the message. No payload can be associated
 * with this message.
 * <p>
 * <p>The <code>FileMessage</code> contains a filepath just like this:
 * DEFAULT_DIR/myQueue/0.msg.
 * </p>
 *
 */
public interface FileMessage extends javax.jms.Message
{
    /**
     * Return the contained filepath.
     * @return the contained file.
     */
    public String getFile();

    /**
     * Set the contained filepath.
     * @param file the filepath to be set.
     * @exception javax.jms.JMSException
     * a JMS exception to report any
     * internal error.
     */
    public void setFile(String file) throws javax.jms.JMSException;

    /**
     * Returns <code>true</code> if the local file was renamed to have a
     * .TLQ extension.  The rename occurs when a file is sent and the
     * last-level directory and file extension parameter are specified in
     * the client JMS.properties configuration file.  This flag is used
     * only by the C client API.
     */
    public boolean isRenamed();
}
