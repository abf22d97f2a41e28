/*
 * Plain holder for one device status report: the resource it concerns, an alarm's type, state,
 * level and text, and its start and stop times. All fields start as null, are set one at a time
 * through setters and are read back unchanged. toString puts all nine fields on one line for
 * logging.
 */
package com.hikvision.mq.vo;

/**
 * 设备状态数据实体类
 *
 */
public class DeviceData {

    /**
     * 资源类型
     */
    private String resType;

    /**
     * 资源编号
     */
    private String resIndexCode;

    /**
     * 资源名称
     */
    private String resName;

    /**
     * 报警类型
     */
    private String alarmType;

    /**
     * 报警状态
     */
    private Integer alarmState;

    /**
     * 报警等级
     */
    private String alarmLevel;

    /**
     * 报警内容
     */
    private String alarmContext;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String stopTime;

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResIndexCode() {
        return resIndexCode;
    }

    public void setResIndexCode(String resIndexCode) {
        this.resIndexCode = resIndexCode;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * The alarm state is numeric while the alarm level is kept as text, so code comparing the two
     * must convert one of them.
     */
    public Integer getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(Integer alarmState) {
        this.alarmState = alarmState;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmContext() {
        return alarmContext;
    }

    public void setAlarmContext(String alarmContext) {
        this.alarmContext = alarmContext;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Start and stop times are kept as the text received, with no parsing; either one may stay
     * null.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; nothing is escaped, so a value containing a comma or
        // bracket makes the line ambiguous.
        return "DeviceData [resType=" + resType + ", resIndexCode=" + resIndexCode + ", resName=" + resName + ", alarmType=" + alarmType + ", alarmState=" + alarmState + ", alarmLevel=" + alarmLevel + ", alarmContext=" + alarmContext + ", startTime=" + startTime + ", stopTime=" + stopTime + "]";
    }

}
