/*
 * Turns a little-endian framed JMS BytesMessage into a protobuf message of a configured class.
 * fromMessage decodes the frame with the inherited itmsDecode. It then calls the class's static
 * newBuilder by reflection, merges the payload and returns the built message, or null on failure.
 * The class comes from the constructor or from setProtoClassName, and one of them must run before
 * the first message.
 */
package com.hikvision.mq.convert;

import com.google.protobuf.GeneratedMessage;

import java.lang.reflect.Method;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 转换成报警数据
 */
public class ItmsMessageConverter extends HppConverter {

    private final Logger log = LoggerFactory.getLogger(ItmsMessageConverter.class);

    private String protoClassName;

    private Integer command;

    /**
     * The protobuf class whose static newBuilder() is called for every message. It stays null if
     * the name given to setProtoClassName cannot be loaded.
     */
    private Class protoClass;

    public ItmsMessageConverter() {
        super();
    }

    public ItmsMessageConverter(Class protoClass) {
        this.protoClass = protoClass;
    }

    @Override
    public Object fromMessage(Message msg) throws JMSException {
        DecodeResult result = itmsDecode(msg);
        if (log.isDebugEnabled()) {
            log.debug(result.toString());
        }
        Object object= null;
        try {
            // Errors from reflection, mergeFrom or the isInitialized check below all land in this
            // try's catch. That catch logs them and leaves object null, so the caller gets null
            // rather than an exception.
            try {
                Method method = protoClass.getMethod("newBuilder");
                GeneratedMessage.Builder builder = (GeneratedMessage.Builder) method.invoke(null);
                builder.mergeFrom(result.getProto());

                // required 字段未全部设置时视为无效
                if (!builder.isInitialized()) {
                    throw new RuntimeException( this.getClass().getName() +":Invalid EventNotifyReq proto");
                }
                object = builder.buildPartial();
            } catch (Exception e) {
                log.error("fromMessage->出现异常", e);
            }
        } catch (Exception e) {
            throw new RuntimeException(e.toString());
        }
        return object;
    }

    public String getProtoClassName() {
        return protoClassName;
    }

    public void setProtoClassName(String protoClassName) {
        this.protoClassName = protoClassName;
        try {
            // A name that cannot be loaded is only logged, and protoClass keeps its previous
            // value.
            this.protoClass = Class.forName(protoClassName);
        } catch (ClassNotFoundException e) {
            log.error("赋值protoClass[" + protoClassName + "]失败", e);
        }
    }

    @Override
    public Message toMessage(Object object, Session session) throws JMSException {
        throw new RuntimeException("toMessage is not support!");
    }

    public Integer getCommand() {
        return command;
    }

    public void setCommand(Integer command) {
        this.command = command;
    }
}
