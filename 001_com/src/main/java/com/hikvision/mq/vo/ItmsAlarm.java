/*
 * Plain holder for one event from a separate alarm source. It mirrors most of the event fields of
 * AlarmInfo but has no description, picture or trigger fields. It adds a heartbeat time held as a
 * Calendar. Every field starts as null and is set and read one at a time; nothing here validates
 * or relates one field to another. toString prints the heartbeat as a Date so the log line shows a
 * readable time rather than the Calendar's internal fields.
 */
package com.hikvision.mq.vo;

import java.util.Calendar;

/**
 * ITMS报警实体类
 *
 */
public class ItmsAlarm {

    /**
     * 事件日志编号
     */
    private String eventLogId;

    /**
     * 事件配置编号
     */
    private String eventConfigId;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 事件类型
     */
    private Integer eventType;

    /**
     * 事件等级
     */
    private Integer eventLevel;

    /**
     * 事件状态
     */
    private Integer status;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String stopTime;

    /**
     * 事件源类型
     */
    private Integer objectType;

    /**
     * 事件源编号
     */
    private String objectIndexCode;

    /**
     * 事件源名称
     */
    private String objectName;

    /**
     * 组织编号
     */
    private String orgIndex;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * 心跳时间，本机转换时刻
     */
    private Calendar heartbeatTime;

    public String getEventLogId() {
        return eventLogId;
    }

    public void setEventLogId(String eventLogId) {
        this.eventLogId = eventLogId;
    }

    public String getEventConfigId() {
        return eventConfigId;
    }

    public void setEventConfigId(String eventConfigId) {
        this.eventConfigId = eventConfigId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    /**
     * Status is stored as given; no mapping or range check happens in this class.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public String getObjectIndexCode() {
        return objectIndexCode;
    }

    public void setObjectIndexCode(String objectIndexCode) {
        this.objectIndexCode = objectIndexCode;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getOrgIndex() {
        return orgIndex;
    }

    public void setOrgIndex(String orgIndex) {
        this.orgIndex = orgIndex;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Returns the stored Calendar itself, so a caller that calls add or set on it changes this
     * event's heartbeat too.
     */
    public Calendar getHeartbeatTime() {
        return heartbeatTime;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that Calendar by the
     * caller show up here.
     */
    public void setHeartbeatTime(Calendar heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    @Override
    public String toString() {
        // The heartbeat is printed through getTime() so the line shows a Date rather than
        // Calendar's long field dump; the null check keeps toString from throwing when no
        // heartbeat was set.
        return "ItmsAlarm [eventLogId=" + eventLogId + ", eventConfigId=" + eventConfigId + ", eventName=" + eventName + ", eventType=" + eventType + ", eventLevel=" + eventLevel + ", status=" + status + ", startTime=" + startTime + ", stopTime=" + stopTime + ", objectType=" + objectType + ", objectIndexCode=" + objectIndexCode + ", objectName=" + objectName + ", orgIndex=" + orgIndex + ", orgName=" + orgName + ", extInfo=" + extInfo + ", heartbeatTime=" + (heartbeatTime == null ? null : heartbeatTime.getTime()) + "]";
    }

}
