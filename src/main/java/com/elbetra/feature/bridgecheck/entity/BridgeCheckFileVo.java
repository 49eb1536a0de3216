package com.elbetra.feature.bridgecheck.entity;

public class BridgeCheckFileVo {
}
