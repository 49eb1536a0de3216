/*
 * Deprecated holder of a scan request code, mutable static road and stake values shared across the
 * app, and string keys for passing GPS results.
 */
package com.elbetra.config;

@Deprecated
public class ConstantA {

    //扫一扫的结果码
    public static final int REQUEST_CODE_SCAN = 102;

    public static String btAccRoadcode;
    public static String btAccRoadName;
    public static float nowStake;


    //GPS 服务传递过来的经纬度
    public static final String GPS_RECEIVED_RESULT = "GPS_RECEIVED_RESULT";
    public static final String GPS_RECEIVED_RESULT_HAVE = "GPS_RECEIVED_RESULT_HAVE";
    public static final String GPS_RECEIVED_RESULT_DISTANCE = "GPS_RECEIVED_RESULT_DISTANCE";

}
