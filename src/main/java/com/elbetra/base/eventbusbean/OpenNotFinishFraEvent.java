package com.elbetra.base.eventbusbean;

/**
 * 打开未完成巡查界面事件
 */
public class OpenNotFinishFraEvent {
}
