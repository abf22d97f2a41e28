/*
 * Constants for the Hpp protocol: packet size limit, idle and network timeouts, header and tail
 * lengths with their magic values, message types, result codes, flag values and compression codes.
 */
package com.hikvision.mq.convert;

/**
 * HPP协议常量
 */
public class HppConstants {
  public static final String TYPE_SERVER = "HPP_SERVER_"; // 服务提供者
  public static final String TYPE_CLIENT = "HPP_CLIENT_"; // 服务订阅者
  /**
   * 8 * 1024 * 1024 evaluates to 8388608.
   */
  public static final int MAX_PACKET_LEN = 8 * 1024 * 1024; // 最大单包长度
  public static final int MAX_IDLE_TIME = 30; // 单位：秒
  /**
   * The header length of 28 and the tail length of 4 add up to 32 fixed units per packet.
   */
  public static final int HEAD_LEN = 28;
  public static final int TAIL_LEN = 4;
  public static final int HEAD_MAGIC_HI = 0x68;
  public static final int HEAD_MAGIC = 0x68696B24;
  public static final int TAIL_MAGIC = 0x879B;
  public static final int CONNECT_TIMEOUT = 10000;
  public static final int REQUEST_TIMEOUT = 30000;
  public static final int RESPONSE_TIMEOUT = 30000;

  // 消息类型
  public static final int REQUEST = 0;
  public static final int RESPONSE = 1;

  // 应答码
  public static final int RESULT_OK = 0;
  public static final int RESULT_ERROR = 1;

  // FLAG 标记位
  public static final int FLAG_NEED_RESPONSE = 0x8000; // 需要返回结果
  public static final int FLAG_NONE_RESPONSE = 0x8001; // 不需要返回结果
  public static final int FLAG_RESPONSE_COMPLETED = 0x8080; // 应答结束
  public static final int FLAG_RESPONSE_INCOMPLETE_ENABLE_DESERIALIZE = 0x8081; // 应答中间结果，可反序列化
  public static final int FLAG_RESPONSE_INCOMPLETE_UNABLE_DESERIALIZE = 0x8082; // 应答中间结果，不可反序列化

  // 压缩方式
  public static final int COMPRESS_NONE = 0x00;
  public static final int COMPRESS_BZIP2 = 0x01;
}
