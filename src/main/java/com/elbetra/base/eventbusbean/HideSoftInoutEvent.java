package com.elbetra.base.eventbusbean;

/**
 * 隐藏键盘事件
 */
public class HideSoftInoutEvent {
}
