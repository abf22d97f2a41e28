/*
 * A JMS listener that is given the IMessageConvert it uses to turn incoming messages into objects.
 */
package com.hikvision.mq.delegate;

import com.hikvision.mq.convert.IMessageConvert;

import javax.jms.MessageListener;

public interface IDelegateListener extends MessageListener {

    public void setMessageConvert(IMessageConvert messageConvert) ;

}
