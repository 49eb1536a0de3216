package com.elbetra.base.datasync;

import java.util.List;

/**
 * Callbacks for uploading route survey data. reasRIds null means all routes; error code 0 means
 * everything stopped.
 */
public interface SyncUpListener {
    /**
     * 开始执行同步路线
     * @param reasRIds 需要上传的路线id,为null时是上传全部
     */
    void start(List<String> reasRIds);

    /**
     * 完成同步路线的所有路线调查数据（路线、桩号、硬化路面）或全部终止
     * @param indexRoad 当前路线在同步的索引
     * @param totalRoad 一共需要同步路线的个数
     * @param currentCompleteCount 当前已经完成的个数（包括当前路线）
     */
    void publishTotalProgress(int indexRoad,int totalRoad,int currentCompleteCount);

    /**
     * 完成同步所有路线
     */
    void finishAll();
    /**
     * @param code 0表示全部终止
     */
    void error(int code,String msg,String reasRId);
}
