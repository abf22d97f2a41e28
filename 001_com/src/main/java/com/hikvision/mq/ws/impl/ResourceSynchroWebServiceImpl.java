/*
 * SOAP endpoint that passes each notification string to the HandlerData given at construction and
 * replies "0"; confirmWs replies "0" without reading its request.
 */
package com.hikvision.mq.ws.impl;

import com.hikvision.mq.client.HandlerData;

import javax.jws.WebService;

@WebService(targetNamespace = "http://com.hikvision.mq.ws")
public class ResourceSynchroWebServiceImpl {

    protected HandlerData handlerData;

    public String handlerNotify(String notify){
        handlerData.handResourceChange(notify);
        // Returned only after the handler call finishes without throwing.
        return "0";
    }

    public String confirmWs(String request){
        return "0";
    }

    public ResourceSynchroWebServiceImpl(HandlerData handlerData) {
        this.handlerData = handlerData;
    }
}
