package com.elbetra.feature.jkzx.bean;

import java.io.Serializable;

public class BaseMonitorCoreVo implements Serializable {
}
