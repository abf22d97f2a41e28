/*
 * Response carrying one int result under structure type 34. The no-argument constructor leaves the
 * result at 0 until setResult is called.
 */
package com.pelbevia.remote.protocol.command;

public class IntegerResponse extends Response {
    public static final byte DATA_STRUCTURE_TYPE = 34;

    int result;

    public IntegerResponse() {

    }

    public IntegerResponse(int result) {
	this.result = result;
    }

    public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

    public int getResult() {
	return result;
    }

    public void setResult(int result) {
	this.result = result;
    }

}
