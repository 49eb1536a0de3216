package com.elbetra.feature.gljcollect.entity;

public class CollectFromJsonVo {
}
