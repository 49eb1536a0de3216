package com.elbetra.feature.disastercheck.entity;

public class DisStatVo {
}
