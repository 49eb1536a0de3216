package com.elbetra.base.eventbusbean;

import java.io.Serializable;

/**
 * 刷新事件
 */
public class FlowRefreshEvent implements Serializable {
}
