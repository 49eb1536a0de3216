package com.elbetra.feature.zfzd.bean;

import java.io.Serializable;

public class BasePoliceStationVo implements Serializable {
}
