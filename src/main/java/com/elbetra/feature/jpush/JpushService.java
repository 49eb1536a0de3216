package com.elbetra.feature.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务，需要在AndroidManifest中定义
 */
public class JpushService extends JCommonService {}
