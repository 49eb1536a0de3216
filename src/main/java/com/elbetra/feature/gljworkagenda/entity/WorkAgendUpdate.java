package com.elbetra.feature.gljworkagenda.entity;

import java.io.Serializable;

//日程变更事件
public class WorkAgendUpdate implements Serializable {


}
