/*
 * Carries one fire positioning result as a plain bean: setters store values as given with no
 * checks, and getters return them unchanged. Coordinates, angles and times are all kept as
 * strings, so any numeric or time handling must parse them first; only status is numeric. Two
 * coordinate pairs are held, the object's own latitude and longitude and those of the current
 * center point.
 */
package com.hikvision.mq.vo;

/**
 * 接收消防定位结果数据
 *
 */
public class FfpmsData {

    private String eventLogId;
    private String eventName;
    /**
     * The angle is kept as text, with no unit or range checks.
     */
    private String horizontalAngle;
    private String objectIndexCode;
    private String objectLatitude;
    /**
     * The property name taken from this getter and setter pair is objectLongtitude, spelled as in
     * the field, so bean-based mapping must use that spelling.
     */
    private String objectLongtitude;
    private String objectName;
    /**
     * Likewise the property name is pitchAngel, not pitchAngle.
     */
    private String pitchAngel;
    private String endTime;//当前定位结束时间
    private String startTime;//当前定位开始时间
    private String objectType;
    private String longitude;//当前中心点经度
    private String latitude;//当前中心点纬度
    /**
     * As an Integer, status is null until it is set, and unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer status;//当前定位状态  0开始 1定位中 2定位结束 3.拉框中

    public String getEventLogId() {
        return eventLogId;
    }

    public void setEventLogId(String eventLogId) {
        this.eventLogId = eventLogId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getHorizontalAngle() {
        return horizontalAngle;
    }

    public void setHorizontalAngle(String horizontalAngle) {
        this.horizontalAngle = horizontalAngle;
    }

    public String getObjectIndexCode() {
        return objectIndexCode;
    }

    public void setObjectIndexCode(String objectIndexCode) {
        this.objectIndexCode = objectIndexCode;
    }

    public String getObjectLatitude() {
        return objectLatitude;
    }

    public void setObjectLatitude(String objectLatitude) {
        this.objectLatitude = objectLatitude;
    }

    public String getObjectLongtitude() {
        return objectLongtitude;
    }

    public void setObjectLongtitude(String objectLongtitude) {
        this.objectLongtitude = objectLongtitude;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPitchAngel() {
        return pitchAngel;
    }

    public void setPitchAngel(String pitchAngel) {
        this.pitchAngel = pitchAngel;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
