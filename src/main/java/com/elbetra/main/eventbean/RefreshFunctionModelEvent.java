package com.elbetra.main.eventbean;

import java.io.Serializable;

/**
 * 修改显示模块
 * 刷新页面
 */
public class RefreshFunctionModelEvent implements Serializable {
}
