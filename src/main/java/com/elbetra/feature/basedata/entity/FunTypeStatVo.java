/*
 * Holds three bridge counts by function type as primitive ints, each reading 0 until set. The
 * class neither sums them nor keeps a total.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class FunTypeStatVo implements Serializable {

    private int zxglqCount; //主线桥数量

    private int kxqCount;   //跨线桥数量

    private int zdqCount;   //匝道桥数量

    public int getZxglqCount() {
        return zxglqCount;
    }

    public void setZxglqCount(int zxglqCount) {
        this.zxglqCount = zxglqCount;
    }

    public int getKxqCount() {
        return kxqCount;
    }

    public void setKxqCount(int kxqCount) {
        this.kxqCount = kxqCount;
    }

    public int getZdqCount() {
        return zdqCount;
    }

    public void setZdqCount(int zdqCount) {
        this.zdqCount = zdqCount;
    }
}
