/*
 * Abstract message command holding routing identifiers, sequencing flags and two raw byte
 * payloads, properties and content. Subclasses supply the payload accessors and eight hooks that
 * encode and decode those payloads in one of two forms: a tight form that shares a BooleanStream
 * of flags, and a loose form that works on the streams alone. Each hook takes the structure to act
 * on as an argument.
 */
package com.pelbevia.remote.protocol.command;

import com.pelbevia.remote.protocol.BooleanStream;
import com.pelbevia.remote.protocol.OpenWireFormat;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class BaseMessage extends BaseCommand
{
    protected ProducerId	producerId;
    protected Destination	destination;
    protected ConsumerId	targetConsumerId;
    protected MessageId 	messageId;
    protected boolean 		isLast;
    protected int 			msgSeq;
    protected boolean 		browseLast;
    /**
     * seqId is a long kept apart from the int msgSeq; both are only stored here and read back
     * through their accessors.
     */
    protected long 			seqId;
    /**
     * content and marshalledProperties hold the raw payloads, but their accessors are abstract, so
     * how they are read or set is up to each subclass.
     */
    protected byte[] 		content;
    protected byte[] 		marshalledProperties;

    public boolean isBrowseLast() {
	return browseLast;
    }

    public void setBrowseLast(boolean browseLast) {
	this.browseLast = browseLast;
    }

    public int getMsgSeq() {
	return msgSeq;
    }

    public void setMsgSeq(int msgSeq) {
	this.msgSeq = msgSeq;
    }

    public MessageId getMessageId() {
	return messageId;
    }

    public void setMessageId(MessageId messageId) {
	this.messageId = messageId;
    }

    public boolean isLast() {
	return isLast;
    }

    public void setLast(boolean isLast) {
	this.isLast = isLast;
    }

    public ProducerId getProducerId() {
	return producerId;
    }

    public void setProducerId(ProducerId producerId) {
	this.producerId = producerId;
    }

    public Destination getDestination() {
	return destination;
    }

    public void setDestination(Destination destination) {
	this.destination = destination;
    }

    public long getSeqId() {
	return seqId;
    }

    public void setSeqId(long seqId) {
	this.seqId = seqId;
    }

    public abstract byte[] getMarshalledProperties();

    public abstract void setMarshalledProperties(byte[] marshalledProperties);

    public abstract byte[] getContent();

    public abstract void setContent(byte[] content);
    
    public  ConsumerId getTargetConsumerId() {
		return targetConsumerId;
	}

	public  void setTargetConsumerId(ConsumerId targetConsumerId) {
		this.targetConsumerId = targetConsumerId;
	}
	  
    public abstract byte getDataStructureType();
    
    /**
     * Tight hooks share a BooleanStream with the stream, so the unmarshal pair must consume flags
     * in the same order the marshal pair produced them.
     */
    public abstract void tightMarshalBaseMessagePropertiesUserDef(DataStructure dataStructure, DataOutput dataOut, BooleanStream bs) throws IOException;
    public abstract void tightMarshalBaseMessageContentUserDef(DataStructure dataStructure, DataOutput dataOut, BooleanStream bs) throws IOException;
    
    /**
     * The loose marshal hooks also receive the OpenWireFormat, while the loose unmarshal hooks
     * below get only the input stream.
     */
    public abstract void looseMarshalBaseMessagePropertiesUserDef (OpenWireFormat wireFormat, DataStructure dataStructure, DataOutput dataOut) throws IOException;
    public abstract void looseMarshalBaseMessageContentUserDef (OpenWireFormat wireFormat, DataStructure dataStructure, DataOutput dataOut) throws IOException;
    
    public abstract void tightUnMarshalBaseMessagePropertiesUserDef(DataStructure dataStructure, DataInput dataIn, BooleanStream bs) throws IOException;
    public abstract void tightUnMarshalBaseMessageContentUserDef(DataStructure dataStructure, DataInput dataIn, BooleanStream bs) throws IOException;
    
    public abstract void looseUnMarshalBaseMessagePropertiesUserDef (DataStructure dataStructure, DataInput dataIn) throws IOException;
    public abstract void looseUnMarshalBaseMessageContentUserDef (DataStructure dataStructure, DataInput dataIn) throws IOException;
}
