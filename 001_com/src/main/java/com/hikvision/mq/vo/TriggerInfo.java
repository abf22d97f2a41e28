/*
 * Carries the state of one trigger device: its type, online result, change time, the indexCode of
 * the related resource and a JSON text with details. It is a plain bean with no checks.
 */
package com.hikvision.mq.vo;

/**
 * 触发装置状态
 *
 */
public class TriggerInfo {
    private String triggerType;//触发装置类型
    private Integer triggerRet;//触发装置在线状态
    private String triggerTime;//变化时间
    private String triggerObject;//对应资源indexCode
    private String triggerInfo;//触发信息 json

    public String getTriggerInfo() {
        return triggerInfo;
    }

    public void setTriggerInfo(String triggerInfo) {
        this.triggerInfo = triggerInfo;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getTriggerRet() {
        return triggerRet;
    }

    public void setTriggerRet(Integer triggerRet) {
        this.triggerRet = triggerRet;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public String getTriggerObject() {
        return triggerObject;
    }

    public void setTriggerObject(String triggerObject) {
        this.triggerObject = triggerObject;
    }

    /**
     * Sets all five fields at once, in the order type, result, time, object, info.
     */
    public TriggerInfo(String triggerType, Integer triggerRet, String triggerTime, String triggerObject, String triggerInfo) {
        this.triggerType = triggerType;
        this.triggerRet = triggerRet;
        this.triggerTime = triggerTime;
        this.triggerObject = triggerObject;
        this.triggerInfo = triggerInfo;
    }

    /**
     * Declaring the five-argument constructor removes the implicit default one, so this restores a
     * no-argument constructor that leaves all fields null.
     */
    public TriggerInfo() {
    }

}
