package com.elbetra.base.eventbusbean;

import java.io.Serializable;

/**
 * 版本检查事件
 */
public class CheckVersionEventBean implements Serializable {
}
