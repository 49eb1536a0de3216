package com.elbetra.base.eventbusbean;

import java.io.Serializable;

/**
 * 登录过期事件
 */
public class LoginExpiredEvent implements Serializable {
}
