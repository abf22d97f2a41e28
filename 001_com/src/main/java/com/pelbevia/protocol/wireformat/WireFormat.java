package com.pelbevia.protocol.wireformat;

import com.pelbevia.protocol.util.ByteSequence;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Converts commands to and from bytes, either as one whole ByteSequence or directly on a data
 * stream. The version set here is the one getVersion returns.
 */
public interface WireFormat {

    /**
     * 将command对象变成字节序列
     * @param value	对象
     * @return		编码后的字节序列
     * @throws IOException
     */
    ByteSequence marshal(Object value) throws IOException;

    /**
     * 将字节序列变成command对象
     * @param packet		字节序列
     * @return				解码后的command对象
     * @throws IOException
     */
    Object unmarshal(ByteSequence packet) throws IOException;

    /**
     * 序列化对象并写入输出流
     * @param dataOut		输出流
     * @throws IOException
     */
    void marshal(Object out, DataOutput dataOut) throws IOException;

    /**
     * 从输入流解码
     * @param dataIn		输入流
     * @return		command对象
     * @throws IOException
     */
    Object unmarshal(DataInput dataIn) throws IOException;

	/**
	 * 设置版本
	 * @param version
	 */
    void setVersion(int version);

    /**
     * Returns the current version
     */
    int getVersion();
}
