/*
 * Checks the SOAP service that the three-argument InitContext publishes. The test picks a free
 * port and builds the context, which is enough to publish the endpoint. It then posts hand-written
 * SOAP envelopes for handlerNotify and confirmWs. Both calls must answer 0, and the handlerNotify
 * argument must reach the handler.
 */
package com.hikvision.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The SOAP service that InitContext(ip, port, handler) publishes.
 */
public class ResourceSynchroWebServiceTest {

    private final BrokerTestSupport.Recorder handler = new BrokerTestSupport.Recorder();

    @Test
    public void notificationsReachTheHandlerAndAreAnsweredWithZero() throws Exception {
        // Binding to port 0 lets the system pick a free port. The socket is closed so the service
        // can take that port.
        ServerSocket socket = new ServerSocket(0);
        String port = String.valueOf(socket.getLocalPort());
        socket.close();
        // No start call follows: the test posts to the endpoint right after construction.
        new InitContext("127.0.0.1", port, handler);
        URL url = new URL("http://127.0.0.1:" + port + "/ResourceSynchroWebService");

        String answer = call(url, "handlerNotify", "camera 12 renamed");
        assertTrue(answer, answer.contains("<return>0</return>"));
        // Waits up to 5 seconds. A timeout yields null, which fails the equality check.
        assertEquals("camera 12 renamed", handler.received.poll(5, TimeUnit.SECONDS));
        // Only the answer is checked for confirmWs; the handler is not.
        answer = call(url, "confirmWs", "id-1");
        assertTrue(answer, answer.contains("<return>0</return>"));
    }

    /**
     * Posts a SOAP 1.1 envelope with the argument as arg0. The argument is inserted as is, so
     * callers pass plain text without markup characters.
     */
    private static String call(URL url, String operation, String argument) throws Exception {
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        String body = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
            + "<w:" + operation + " xmlns:w=\"http://com.hikvision.mq.ws\"><arg0>" + argument + "</arg0></w:"
            + operation + "></s:Body></s:Envelope>";
        OutputStream out = http.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        // On a status other than 200 the error stream is read, so a SOAP fault body becomes the
        // assertion message instead of an IOException.
        InputStream in = http.getResponseCode() == 200 ? http.getInputStream() : http.getErrorStream();
        // The \A delimiter makes the scanner return the whole body as one token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
