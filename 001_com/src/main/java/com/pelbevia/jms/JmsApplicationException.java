/*
 * Checked exception carrying a reason text and a flag, exposed through the Loggable methods, that
 * records whether the exception has already been logged.
 */
package com.pelbevia.jms;

import com.pelbevia.tmqi.jmsclient.logging.Loggable;

public class JmsApplicationException extends Exception
    implements Loggable
{
    private boolean isLogged = false;
    private Throwable cause = null;

    public JmsApplicationException(String reason)
    {
        super(reason);
    }

    public JmsApplicationException(String reason, Throwable cause)
    {
        super(reason);
        this.cause = cause;
    }

    /**
     * Sends the trace to standard error, as Throwable's own no-argument form does.
     */
    public void printStackTrace()
    {
        printStackTrace(System.err);
    }


    // logging related methods:
    public void setLogState(boolean state)
    {
        isLogged = state;
    }


    // logging related methods:
    public boolean getLogState()
    {
        return isLogged;
    }
}
