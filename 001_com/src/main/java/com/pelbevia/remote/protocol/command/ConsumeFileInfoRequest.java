/*
 * Request command carrying a consumer id, an int start index and a long sequence id. It adds no
 * logic beyond plain accessors and reports structure type 85 through getDataStructureType.
 */
package com.pelbevia.remote.protocol.command;

public class ConsumeFileInfoRequest extends BaseCommand	{

    public static final byte DATA_STRUCTURE_TYPE = 85;

    protected ConsumerId consumerId;
    protected int startIndex;
    protected long seqId;	

    public long getSeqId() {
	return seqId;
    }

    public void setSeqId(long seqId) {
	this.seqId = seqId;
    }
    
    public ConsumerId getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(ConsumerId consumerId) {
		this.consumerId = consumerId;
	}
	
	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

}
