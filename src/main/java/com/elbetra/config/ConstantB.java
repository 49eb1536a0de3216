package com.elbetra.config;

/**
 * Abstract only so it cannot be created; every member is static. The flags start false and change
 * only when some code assigns them.
 */
public abstract class ConstantB {

    public static final String ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT = "ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT";
    public static String btAccRoadcode;   //当前实体路段的 code
    /**
     * Not final, so these string keys can be reassigned at runtime.
     */
    public static String roadType = "roadtypemessage"; //当前实体路段的
    public static boolean isRoadCheckCollect = false;  // 道路巡查是否 数据采集状态！！！


    public static boolean mIsEndFlag = false;    //当前道路 车辆自巡已经结束
    public static boolean mIsstartCheck = false; //是否开始巡查
    public static String endcheck = "endcheck";  // 巡查结束

    public static boolean mIsGPSClient_recorde = false; //当前正在录制路线

    public static String checkRoadMainId; //当前巡查的record表的主键 id
    public static String rcType = "";//用在去抖采集 类型   普通采集   拍照+文字采集



    public static boolean isSafetyCollect = false; //当前正在安全设施  采集状态

    public static boolean isPPCheck = false; //是否启动了 拍拍   若是启动了     正常进行采集
}
