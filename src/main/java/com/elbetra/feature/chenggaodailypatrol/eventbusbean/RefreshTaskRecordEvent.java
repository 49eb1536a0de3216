package com.elbetra.feature.chenggaodailypatrol.eventbusbean;

import java.io.Serializable;

/**
 * @Description: 刷新任务记录
 */
public class RefreshTaskRecordEvent implements Serializable {

}
