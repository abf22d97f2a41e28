/*
 * Response that carries a single data structure and reports structure type 32. The no-argument
 * constructor leaves the data null until setData is called.
 */
package com.pelbevia.remote.protocol.command;

public class DataResponse extends Response {

    public static final byte DATA_STRUCTURE_TYPE = 32;

    DataStructure data;

    public DataResponse() {

    }

    public DataResponse(DataStructure data) {
	this.data = data;
    }

    public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

    public DataStructure getData() {
	return data;
    }

    public void setData(DataStructure data) {
	this.data = data;
    }

}
