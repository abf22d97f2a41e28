/*
 * Command that carries one piece of a file's bytes together with message, producer and consumer
 * ids, an int piece number and a long sequence id. Four helpers encode and decode the byte
 * payload. The tight pair take the presence flag from a BooleanStream, while the loose pair write
 * or read it as a boolean on the stream itself. Both forms then carry an int length followed by
 * the bytes. The helpers act on the structure passed in, cast to FileContent, not on this
 * instance.
 */
package com.pelbevia.remote.protocol.command;

import com.pelbevia.remote.protocol.BooleanStream;
import com.pelbevia.remote.protocol.OpenWireFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FileContent extends BaseCommand 
{
    public static final byte DATA_STRUCTURE_TYPE = 83;
  
    protected MessageId messageId;
    protected ProducerId producerId;
    protected ConsumerId consumerId;
    protected int piece;
    protected long seqId;	
    
    protected byte[] fileContent;

    public long getSeqId() {
	return seqId;
    }

    public void setSeqId(long seqId) {
	this.seqId = seqId;
    }
    
    public MessageId getMessageId() {
		return messageId;
	}
    public void setMessageId(MessageId messageId) {
		this.messageId = messageId;
	}
    
    public ConsumerId getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(ConsumerId consumerId) {
		this.consumerId = consumerId;
	}

	public ProducerId getProducerId() {
		return producerId;
	}

	public void setProducerId(ProducerId producerId) {
		this.producerId = producerId;
	}

	public int getPiece() {
		return piece;
	}

	public void setPiece(int piece) {
		this.piece = piece;
	}
	
	public byte[] getFileContent() {
		return fileContent;
	}
	
	public void setFileContent(byte[] fileContent) {
		this.fileContent = fileContent;
	}
	
	public byte getDataStructureType() {
	return DATA_STRUCTURE_TYPE;
    }

	public void tightUnMarshalBaseMessageFileContentUserDef(DataStructure dataStructure, DataInput dataIn, BooleanStream bs) throws IOException
	{
		byte fileContent[] = null;
        if (bs.readBoolean()) {
            int size = dataIn.readInt();
            fileContent = readContentBytes(dataIn, size);
        }
        FileContent info=(FileContent)dataStructure;
        info.setFileContent(fileContent);
	}
	
	public void tightMarshalBaseMessageFileContentUserDef(DataStructure dataStructure, DataOutput dataOut, BooleanStream bs)throws IOException 
	{
		FileContent info=(FileContent)dataStructure;
        byte[] data = info.getFileContent();
        // The flag is read back from the BooleanStream here, not written, so the stream must
        // already hold the entry for this field. When the flag is true the content must be
        // non-null.
        if (bs.readBoolean()) {
            dataOut.writeInt(data.length);
            dataOut.write(data);
        }
	}
	
	public void looseUnMarshalBaseMessageFileContentUserDef (DataStructure dataStructure, DataInput dataIn) throws IOException
	{
		FileContent info=(FileContent)dataStructure;
		byte fileContent[] = null;
        if (dataIn.readBoolean()) {
            int size = dataIn.readInt();
            fileContent = readContentBytes(dataIn, size);
        }
        info.setFileContent(fileContent);
	}

	/**
	 * Reads in 8192-byte chunks so memory grows with the bytes actually received rather than with
	 * the declared size; for a size of 20000 the loop reads 8192, 8192, then 3616. A size of 0
	 * skips the loop and returns an empty array. A negative size is rejected, and readFully fails
	 * if the stream ends early.
	 */
	private static byte[] readContentBytes(DataInput dataIn, int size) throws IOException
	{
		if (size < 0) {
			throw new IOException("Invalid file content length: " + size);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, 8192));
		byte[] buffer = new byte[8192];
		int remaining = size;
		while (remaining > 0) {
			int n = Math.min(remaining, buffer.length);
			dataIn.readFully(buffer, 0, n);
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
	
	public void looseMarshalBaseMessageFileContentUserDef (OpenWireFormat wireFormat, Object dataStructure, DataOutput dataOut) throws IOException 
	{
		  FileContent  info =(FileContent)dataStructure;
		  byte[] data = info.getFileContent();
	      dataOut.writeBoolean(data != null);
	      if (data != null) {
	          dataOut.writeInt(data.length);
	          dataOut.write(data);
	      }
	}
}
