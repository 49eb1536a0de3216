package com.elbetra.feature.gljdevicecheck.entity;

public class GljDeviceOption {
}
