package com.elbetra.main.eventbean;

import java.io.Serializable;

/**
 * 码上查处理事件
 */
public class CodeForHelpHandleEvent implements Serializable {
}
