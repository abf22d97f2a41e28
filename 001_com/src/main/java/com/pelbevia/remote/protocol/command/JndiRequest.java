/*
 * Request naming one of four operations (lookup, bind, delete or list) through requestType, with
 * requestInfo as its argument. Each new instance starts with its version set to VERSION.
 */
package com.pelbevia.remote.protocol.command;

public class JndiRequest implements DataStructure {
    public static final byte DATA_STRUCTURE_TYPE = 80;

    public static final int LOOKUP	= 0;
    public static final int BIND	= 1;
    public static final int DELETE	= 2;
    public static final int LIST	= 3;

    protected int version = VERSION;

    public static final byte[] VERSION_BYTES = new byte[]{86,48,48,49};
    /**
     * Packs the four bytes of VERSION_BYTES into one int, first byte highest. Masking each byte
     * with 0xFF stops a negative byte from sign-extending.
     */
    public static final int VERSION = ((VERSION_BYTES[0]&0xFF) << 24)+((VERSION_BYTES[1]&0xFF) << 16)+((VERSION_BYTES[2]&0xFF) << 8)+(VERSION_BYTES[3]&0xFF);

    /**
     * The setter stores any int; only 0 to 3 match the operation constants above.
     */
    protected int requestType;
    protected String requestInfo;

    public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

    public int getVersion() {
	return version;
    }

    public int getRequestType() {
	return requestType;
    }

    public void setRequestType(int requestType) {
	this.requestType = requestType;
    }

    public String getRequestInfo() {
	return requestInfo;
    }

    public void setRequestInfo(String requestInfo) {
	this.requestInfo = requestInfo;
    }

    public void setVersion(int v) {
	version = v;
    }

    public boolean isMarshallAware() {
	return false;
    }

}
