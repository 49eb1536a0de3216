package com.elbetra.feature.annualreportscollection.event;

import java.io.Serializable;

/**
 * 恢复道路采集事件
 */
public class ArcResumeRoadCollectEvent implements Serializable {
}
