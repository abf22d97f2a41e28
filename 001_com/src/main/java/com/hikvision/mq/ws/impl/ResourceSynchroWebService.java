/*
 * SOAP web service whose operations both return "0"; handlerNotify first forwards the message to
 * the HandlerData given at construction.
 */
package com.hikvision.mq.ws.impl;

import com.hikvision.mq.client.HandlerData;

import javax.jws.WebService;

@WebService(targetNamespace = "http://com.hikvision.mq.ws")
public class ResourceSynchroWebService
{
    protected HandlerData handlerData;
    
    public String confirmWs(String id)
    {
        return "0";
    }
    
    public String handlerNotify(String message)
    {
        // An exception from this call propagates, so no "0" is returned.
        handlerData.handResourceChange(message);
        return "0";
    }
    
    public ResourceSynchroWebService(HandlerData handlerData)
    {
        this.handlerData = handlerData;
    }
}
