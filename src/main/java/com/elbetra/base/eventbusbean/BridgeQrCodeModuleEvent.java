package com.elbetra.base.eventbusbean;

/**
 * 大桥运维二维码扫描事件
 */
public class BridgeQrCodeModuleEvent {
}
