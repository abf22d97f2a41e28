/*
 * Holds one GPS fix for a device: position, hemisphere letters, satellite count, speed, heading
 * and two timestamps. It is a plain bean with no validation. Latitude and direction each have two
 * setters, one taking Integer and one taking double, and both store into a double field.
 */
package com.hikvision.mq.vo;

import java.util.Calendar;

/**
 * GPS信息实体类
 *
 */
public class GpsInfo {

    private Integer id;

    /**
     * 设备标识编号
     */
    private String devproxyCode;

    /**
     * 设备类型
     */
    private String deviceCode;

    /**
     * 当前日历
     */
    private Calendar time;

    /**
     * 上传时间
     */
    private Calendar uploadTime;

    /**
     * (W-西经,E-东经)
     */
    private String divisionEw;

    /**
     * (N-北纬,S-南纬)
     */
    private String divisionNs;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 参加GPS定位卫星的个数，范围为 00 到 12
     */
    private Integer sateNum;
    /**
     * 地面速率，单位，米/小时，不足五位补零
     */
    private double speed;
    /**
     * Unlike latitude, longitude has only a double setter.
     */
    private double longitude;
    /**
     * 地面航向角度，000.0 到359.9 度，正北为基准，以实际值填充,不足三位补零，小数点前
     */
    private double direction;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDevproxyCode() {
        return devproxyCode;
    }

    public void setDevproxyCode(String devproxyCode) {
        this.devproxyCode = devproxyCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Calendar getTime() {
        return time;
    }

    /**
     * The setter keeps the caller's Calendar object itself, so later changes to that object show
     * through getTime; the same holds for uploadTime.
     */
    public void setTime(Calendar time) {
        this.time = time;
    }

    public Calendar getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Calendar uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getDivisionEw() {
        return divisionEw;
    }

    public void setDivisionEw(String divisionEw) {
        this.divisionEw = divisionEw;
    }

    public String getDivisionNs() {
        return divisionNs;
    }

    public void setDivisionNs(String divisionNs) {
        this.divisionNs = divisionNs;
    }

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     */
    public void setLatitude(Integer latitude) {
        // The Integer is unboxed and widened to double, so null throws NullPointerException. An
        // int literal such as setLatitude(30) picks the double overload, because widening is
        // preferred over boxing. This overload is chosen only for an argument whose static type is
        // Integer.
        this.latitude = latitude;
    }

    public Integer getSateNum() {
        return sateNum;
    }

    public void setSateNum(Integer sateNum) {
        this.sateNum = sateNum;
    }

    /**
     * 设置方位
     *
     * @param direction 方位
     */
    public void setDirection(Integer direction) {
        // The same overload rule as setLatitude applies: the value is unboxed and widened, and it
        // must not be null.
        this.direction = direction;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public double getDirection() {
        return direction;
    }

}
