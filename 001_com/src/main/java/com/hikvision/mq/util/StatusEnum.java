/*
 * Lists four business actions, each holding a fixed int code from 0 to 3 in declaration order.
 */
package com.hikvision.mq.util;

/**
 * 枚举业务类型
 *
 */
public enum StatusEnum {

    /**
     * 立即执行
     */
    RIGHT_NOW(0),
    /**
     * 开始录像
     */
    START_NOW(1),
    /**
     * 停止录像
     */
    STOP_NOW(2),
    /**
     * 一次抓拍
     */
    PULSE_NOW(3);

    public int status;

    StatusEnum(int status) {
        this.status = status;
    }

}
