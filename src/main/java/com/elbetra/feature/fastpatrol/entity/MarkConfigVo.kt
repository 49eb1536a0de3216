package com.elbetra.feature.fastpatrol.entity

/**
 * By default nothing is saved to the gallery and every watermark item is on. Resolutions are
 * width*height strings such as 1920*1080, and screenOrient holds the label text itself rather than
 * a number.
 */
class MarkConfigVo {
    //可拍照、拍视频、聊天图片是否自动存储到相册 true 自动存储  false 不存储
    var isSaveToGallery = false
    //可拍照、拍视频时是否打水印标记 true 水印  false 不打水印
    var isMarkEnable = true
    //现场图片是否显示道路/路桩水印 true 显示  false 不显示
    var isRoadEnable = true
    // 现场图片是否显示估计行驶方向 true 显示  false 不显示
    var isDirEnable = true
    // 现场图片是否显示 K+千米估算 true 显示  false 不显示
    var isStakeEnable = true
    // 现场图片是否显示拍摄时间 true 显示  false 不显示
    var isTimeEnable = true
    // 现场图片是否显示GPS经纬度 true 显示  false 不显示
    var isLatLngEnable = true
    // 现场图片是否显示地点备注水印 true 显示  false 不显示
    var isBeizhu = true
    // 现场图片是否显示详细地址 true 显示  false 不显示
    var isLocationDesc = true
    // 所有拍照水印（如存在）统一拍照分辨率
    var resolution = "1920*1080"
    // 录制拍摄视频防抖效果 截取屏幕方向： 1.竖屏（默认），2.横屏
    var screenOrient = "竖屏"
    // 所有视频拍摄后是否需要填写语音旁白 true 显示  false 不显示
    var isVoiceEnable = true
    // 拍摄视频文件统一拍照分辨率 1.默认横屏 1920*1080,2.竖屏 1080*1920
    var videoResolution = "1920*1080"

}
