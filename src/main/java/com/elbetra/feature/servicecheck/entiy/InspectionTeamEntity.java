package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * <b>功能描述</b>：巡检队伍列表的实体类<br/>
 */
public class InspectionTeamEntity implements Serializable {
}
