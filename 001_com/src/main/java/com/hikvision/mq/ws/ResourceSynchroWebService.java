/*
 * SOAP service contract with one no-argument operation returning a string.
 */
package com.hikvision.mq.ws;

import javax.jws.WebService;

@WebService(targetNamespace = "http://com.hikvision.mq.ws")
public interface ResourceSynchroWebService {
    String test();
}
