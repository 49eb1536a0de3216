package com.elbetra.feature.gljplanprojectcheck.entity;

import java.io.Serializable;

/**
 * 更新本地道路采集事件
 */

public class UpdateRoadCollectLocalEvent implements Serializable {
}
