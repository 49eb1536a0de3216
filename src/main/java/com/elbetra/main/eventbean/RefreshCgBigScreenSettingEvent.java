package com.elbetra.main.eventbean;

import java.io.Serializable;

/**
 * 监听大屏设置页面刷新
 */
public class RefreshCgBigScreenSettingEvent implements Serializable {
}
