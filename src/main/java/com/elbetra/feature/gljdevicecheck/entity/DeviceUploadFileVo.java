package com.elbetra.feature.gljdevicecheck.entity;

public class DeviceUploadFileVo {
}
