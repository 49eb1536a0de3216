package com.elbetra.feature.chenggaodailypatrol.eventbusbean;

import java.io.Serializable;

/**
 * @Description: 刷新计划列表
 */
public class RefreshPlanListEvent implements Serializable {

}
