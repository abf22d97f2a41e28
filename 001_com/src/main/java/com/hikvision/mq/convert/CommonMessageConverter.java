/*
 * Decodes a message with the inherited decode and, when the decoded command equals the configured
 * one, rebuilds a protobuf message of the configured class from the payload. The target class
 * comes from the constructor or from setProtoClassName, which loads it by name. fromMessage relies
 * on both command and class being set. A command that does not match, or a failure while building,
 * gives null; sending is not supported.
 */
package com.hikvision.mq.convert;

import com.google.protobuf.GeneratedMessage;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converter Common Message
 */
public class CommonMessageConverter extends HppConverter {
  private final Logger log = LoggerFactory.getLogger(CommonMessageConverter.class);
  private String protoClassName;
  private Integer command;
  private Class protoClass;

  public CommonMessageConverter() {
  }

  public CommonMessageConverter(Integer command, Class protoClass) {
    this.command = command;
    this.protoClass = protoClass;
  }

  @Override
  public Object fromMessage(Message msg) throws JMSException {
    DecodeResult result = decode(msg);
    if (log.isDebugEnabled()) {
      log.debug(result.toString());
    }

    try {
      if (result.getCommand() == command) {
        try {
          GeneratedMessage.Builder builder =
              (GeneratedMessage.Builder) protoClass.getMethod("newBuilder").invoke(null);
          builder = (GeneratedMessage.Builder) builder.mergeFrom(result.getProto());
          // A payload that lacks required fields is rejected here; the exception is caught just
          // below and the method returns null.
          if (!builder.isInitialized()) {
            throw new RuntimeException(getClass().getName() + ":Invalid EventNotifyReq proto");
          }
          // buildPartial is enough here, since initialization was already checked above.
          return builder.buildPartial();
        } catch (Exception e) {
          log.error("fromMessage->出现异常", e);
        }
      }
      return null;
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
  }

  public String getProtoClassName() {
    return protoClassName;
  }

  public void setProtoClassName(String protoClassName) {
    this.protoClassName = protoClassName;
    try {
      // A class that cannot be loaded is only logged, so protoClass keeps its earlier value.
      this.protoClass = Class.forName(protoClassName);
    } catch (ClassNotFoundException e) {
      log.error("赋值protoClass[" + protoClassName + "]失败", e);
    }
  }

  @Override
  public javax.jms.Message toMessage(Object object, Session session) throws JMSException {
    throw new RuntimeException("toMessage is not support!");
  }

  public Integer getCommand() {
    return command;
  }

  public void setCommand(Integer command) {
    this.command = command;
  }
}
