/*
 * Response that carries an array of data structures and reports structure type 33. The array
 * reference is stored and returned as given, with no copy.
 */
package com.pelbevia.remote.protocol.command;

public class DataArrayResponse extends Response {

    public static final byte DATA_STRUCTURE_TYPE = 33;

    DataStructure data[];

    public DataArrayResponse() {
    }

    public DataArrayResponse(DataStructure[] data) {
	this.data = data;
    }

    public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

    public DataStructure[] getData() {
	return data;
    }

    public void setData(DataStructure[] data) {
	this.data = data;
    }
}
