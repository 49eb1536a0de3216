package com.elbetra.feature.codeforhelp.eventbean;

import java.io.Serializable;

/**
 * 刷新扫码求助列表信息
 */
public class RefreshCodeForHelpListEvent implements Serializable {
}
