package com.elbetra.base.eventbusbean;

/**
 * Asks the notice lists to reload.
 */
public class RefreshNoticeEventBean {
}
