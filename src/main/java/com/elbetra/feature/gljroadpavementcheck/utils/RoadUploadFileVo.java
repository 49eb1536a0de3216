package com.elbetra.feature.gljroadpavementcheck.utils;

public class RoadUploadFileVo {
}
