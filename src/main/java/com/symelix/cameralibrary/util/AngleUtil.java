package com.symelix.cameralibrary.util;

/**
 * 由重力加速度判断手机朝向。
 */
public class AngleUtil {

    /**
     * 按加速度传感器的x、y分量（m/s²）给出手机相对竖直握持的旋转角度：竖屏0，倒置180，
     * 向左横放90，向右横放270；接近平放、无法判断时返回-1。
     */
    public static int getSensorAngle(float x, float y) {
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 4)
                return 90;
            if (x < -4)
                return 270;
        } else {
            if (y > 7)
                return 0;
            if (y < -7)
                return 180;
        }
        return -1;
    }
}
