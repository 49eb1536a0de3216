package com.elbetra.base.eventbusbean;

/**
 * 路产损坏事件
 */
public class HigwayPropetyDamageEvent {
}
