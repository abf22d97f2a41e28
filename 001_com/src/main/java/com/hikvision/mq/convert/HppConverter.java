/*
 * Decodes framed binary messages into a command number and a copy of their protobuf payload, for
 * subclasses to turn into objects. decode(Message) and decode(byte[]) read the header big-endian
 * through a ByteBuffer. itmsDecode reads the same field offsets little-endian by hand and keeps
 * only command 0. Each decoder rejects short frames, a wrong magic number and out-of-range payload
 * lengths by returning null. The two JMS variants also require the body size to match the length
 * field exactly. A JMS message that isn't a BytesMessage throws instead.
 */
package com.hikvision.mq.convert;

import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;

public abstract class HppConverter extends AbstractConvert{
    /**
     * Holds what a decoder extracts from one frame: the command number and the payload bytes that
     * ItmsMessageConverter merges into a protobuf builder.
     */
    protected static class DecodeResult{
        private int command = 0;
        private ByteString proto = null;
        public DecodeResult(int command, ByteString proto){
            this.command = command;
            this.proto = proto;
        }
        public int getCommand() {
            return command;
        }
        public void setCommand(int command) {
            this.command = command;
        }
        public ByteString getProto() {
            return proto;
        }
        public void setProto(ByteString proto) {
            this.proto = proto;
        }
    }
	
	/**
	 * The body is copied into the buffer's backing array before any check. That copy leaves the
	 * buffer position at 0, so the getInt calls below start at the magic number.
	 */
	public DecodeResult decode(Message msg) throws JMSException{
        if ( msg instanceof BytesMessage) {
            BytesMessage bytesMessage = (BytesMessage)msg;
            ByteBuffer buf = ByteBuffer.allocate((int)bytesMessage.getBodyLength());
            buf.order( ByteOrder.BIG_ENDIAN);
            bytesMessage.readBytes(buf.array());
            // A frame too short to hold a header and trailer is rejected before any field is read,
            // so the reads below cannot run past the end.
            if (bytesMessage.getBodyLength() < HppConstants.HEAD_LEN + HppConstants.TAIL_LEN){
                return null;
            }
            if(HppConstants.HEAD_MAGIC != buf.getInt()){
                return null;
            }

            // 获取 seq
            buf.getInt();

            // 获取 len
            // 判断 header 中的 datalen 与 body 体长度是否匹配
            int datalen = buf.getInt();
            // The body must be exactly the header plus the payload plus the trailer. For example,
            // datalen 100 needs a 132-byte body. Negative values and values above MAX_PACKET_LEN
            // are rejected before that check.
            if(datalen < 0 || datalen > HppConstants.MAX_PACKET_LEN || bytesMessage.getBodyLength() != HppConstants.HEAD_LEN + datalen + HppConstants.TAIL_LEN){
                return null;
            }

            // 获取 reservation
            buf.getInt();

            // 获取 content
            byte [] protoPro = new byte[1]; // 协议版本号
            // The version and compression bytes are taken one at a time. With the two reserved
            // bytes after them, this leaves cmd at offset 20, the same offset itmsDecode uses.
            byte [] protoCompress = new byte[1]; // 压缩标识
            buf.get(protoPro, 0, 1);
            buf.get(protoCompress, 0, 1);

            // 获取 reservation
            buf.getShort();

            // 获取 cmd
            int cmd = buf.getInt();

            // 获取 reservation
            buf.getInt();

            // The offset skips the header. copyFrom copies the bytes, so the result does not share
            // buf.
            ByteString proto = ByteString.copyFrom( buf.array(), HppConstants.HEAD_LEN, datalen);

            // The payload offset comes from HEAD_LEN, not from the cursor, which stops at offset
            // 28 after the last reserved int.
            DecodeResult result = new DecodeResult(cmd, proto);
            return result;
        } else {
            // A message that isn't a BytesMessage throws instead of returning null, and the error
            // text names the concrete converter class.
            throw new RuntimeException( this.getClass().getName() +":Message isn't a BytesMessage");
        }
    }

    /**
     * 头部字段按小端序解析, 只接受命令号为 0 的消息
     * @param msg
     * @return
     * @throws JMSException
     */
    public DecodeResult itmsDecode(Message msg) throws JMSException {
        if (msg instanceof BytesMessage) {
            BytesMessage bytesMessage = (BytesMessage)msg;
            ByteBuffer buf = ByteBuffer.allocate((int)bytesMessage.getBodyLength());
            buf.order( ByteOrder.BIG_ENDIAN);
            bytesMessage.readBytes(buf.array());
            if (bytesMessage.getBodyLength() < HppConstants.HEAD_LEN + HppConstants.TAIL_LEN){
                return null;
            }

            // Fields are read straight from the backing array at fixed offsets, with byte 0 least
            // significant. Masking each byte with 0xff stops sign extension, so bytes 80 00 00 00
            // give 128, not -128.
            byte[] temp = buf.array();
            // prefix 0-3
            int prefix = temp[0] & 0xff | (temp[1] & 0xff) << 8 | (temp[2] & 0xff) << 16  | (temp[3] & 0xff) << 24 ;
            if(HppConstants.HEAD_MAGIC != prefix){
                return null;
            }

            // seq 4-7 skip

            // 获取 len
            // 判断 header 中的 datalen 与 body 体长度是否匹配
            int datalen = temp[8] & 0xff | (temp[9] & 0xff) << 8 | (temp[10] & 0xff) << 16 | (temp[11] & 0xff) << 24;
            // This is the same exact-size rule as in decode, applied to the little-endian length.
            // A length whose top byte is 0x80 or more comes out negative and is rejected.
            if (datalen < 0 || datalen > HppConstants.MAX_PACKET_LEN || bytesMessage.getBodyLength() != HppConstants.HEAD_LEN + datalen + HppConstants.TAIL_LEN) {
                return null;
            }
            // skip 12-15
            // version 16 skip

            // compress
            byte[] protoCompress = new byte[1];
            protoCompress[0] = temp[17];

            // reserved 18-19

            // command
            int cmd = temp[20] & 0xff | (temp[21] & 0xff) << 8 | (temp[22] & 0xff) << 16 | (temp[23] & 0xff) << 24;
            if(cmd != 0){
                return  null;
            }

            // reserved

            ByteString proto = ByteString.copyFrom( buf.array(), HppConstants.HEAD_LEN, datalen);

            if(proto == null){
                return null ;
            }

            DecodeResult result = new DecodeResult(cmd, proto);
            return result;
        } else {
            throw new RuntimeException( this.getClass().getName() +":Message isn't a BytesMessage");
        }
    }

    /**
     * Parses a raw array with the same big-endian layout as decode(Message). ByteBuffer.wrap uses
     * msg itself, so only the payload is copied. datalen is checked only for range, not against
     * msg.length. A longer array is accepted and its extra bytes are ignored. A shorter one makes
     * copyFrom throw an IndexOutOfBoundsException.
     */
    public DecodeResult decode(byte[] msg) throws JMSException{
        ByteBuffer buf = ByteBuffer.wrap(msg);
        buf.order( ByteOrder.BIG_ENDIAN);
        if (msg.length < HppConstants.HEAD_LEN + HppConstants.TAIL_LEN){
            return null;
        }
        if(HppConstants.HEAD_MAGIC != buf.getInt()){
            return null;
        }
        
        // 获取 seq
        buf.getInt();
        
        // 获取 len
        int datalen = buf.getInt();
        if(datalen < 0 || datalen > HppConstants.MAX_PACKET_LEN ){
            return null;
        }
        
        // 获取 reservation
        buf.getInt();
        
        // 获取 content
        byte [] protoPro = new byte[1]; // 协议版本号
        byte [] protoCompress = new byte[1]; // 压缩标识
        buf.get(protoPro, 0, 1);
        buf.get(protoCompress, 0, 1);
        
        // 获取 reservation
        buf.getShort();
        
        // 获取 cmd
        int cmd = buf.getInt();
        
        // 获取 reservation
        buf.getInt();
        
        ByteString proto = ByteString.copyFrom( buf.array(), HppConstants.HEAD_LEN, datalen);
        
        DecodeResult result = new DecodeResult(cmd, proto);
        return result;
    }
}
