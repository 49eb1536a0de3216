package com.elbetra.base.service;

import com.elbetra.base.entity.Gps;

//    接口：请求结果通知程序
public interface IRequestResultListener {
    //匹配成功时的结果通知
    void onRequestResult(MilestoneInfo milestoneInfo);
    //当前位置Gps坐标
    void onGpsLatLngNotify(Gps gpsLatLng);
    //请求GPS结果
    void onGpsEnabled(boolean success);

    //刷新当前位置信息
    void refreshMilestoneInfo(MilestoneInfo milestoneInfo);
    //刷新提示信息
    void refreshNotice(String message);

    /**
     * The provider passes null here and ignores the returned value.
     */
    boolean onEnableGps(String message);
}
