package com.elbetra.base.datasync;

import com.elbetra.base.entity.BaseRoad;

import java.util.List;

/**
 * Callbacks for downloading routes. isSuccess in publishBaseRoadStake is 0 or 1, and reasRIds null
 * means all routes.
 */
public interface SyncDownListener {
    /**
     * 开始执行同步路线
     * @param reasRIds 需要下载的路线id,为null时是下载全部
     */
    void start(List<String> reasRIds);

    /**
     * 下载进度
     * @param progress 总进度（百分比）
     * @param reasRId 当前正在下载的路线id
     */
    void publishProgress(int progress,String reasRId);

    /**
     * 完成同步路线的桩号
     * @param isSuccess 0或1
     */
    void publishBaseRoadStake(BaseRoad baseRoad,int isSuccess);

    /**
     * 完成同步所有路线
     */
    void finishAll();

    void error(int code,String msg,String reasRId);
}
