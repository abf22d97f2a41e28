/*
 * Plain holder for one real-time measurement of an object: its id, type, name, code, optional
 * subtype, analog value and alarm time. Every field starts as null and is set and read back
 * unchanged. toString puts all seven fields on one line.
 */
package com.hikvision.mq.vo;

import java.math.BigDecimal;

/**
 * 实时数据实体类
 *
 */
public class RealData {

    /**
     * 对象编号
     */
    private Integer objectId;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 对象名称
     */
    private String objectName;

    /**
     * 对象编码
     */
    private String objectCode;

    /**
     * 子类型
     */
    private Integer subType;

    /**
     * 模拟量值
     */
    private BigDecimal analogVal;

    /**
     * 报警时间
     */
    private String alarmTime;

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    /**
     * Unlike the event classes, the object type is held as text here, not as a number.
     */
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * BigDecimal keeps the value exactly as parsed, with no binary rounding, so "2.5" compares
     * equal to new BigDecimal("2.5") but not to "2.50".
     */
    public BigDecimal getAnalogVal() {
        return analogVal;
    }

    public void setAnalogVal(BigDecimal analogVal) {
        this.analogVal = analogVal;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    /**
     * The alarm time is stored as the raw text, not parsed.
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    @Override
    public String toString() {
        return "RealData [objectId=" + objectId + ", objectType=" + objectType + ", objectName=" + objectName + ", objectCode=" + objectCode + ", subType=" + subType + ", analogVal=" + analogVal + ", alarmTime=" + alarmTime + "]";
    }

}
