package com.elbetra.main.eventbean;

import java.io.Serializable;

/**
 * 关闭码上查提示事件
 */
public class CloseCodeForHelpTipEvent implements Serializable {
}
