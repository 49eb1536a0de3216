package com.elbetra.feature.basedata.fragment.detail;

import java.io.Serializable;

/**
 * 结构物资料文件（unityFile/list 分页记录）：预览地址与预览文件后缀
 */
public class UnityFileLbVo implements Serializable {

    private String previewUrl;//预览地址
    private String previewFileSuffix;//预览文件后缀

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getPreviewFileSuffix() {
        return previewFileSuffix;
    }

    public void setPreviewFileSuffix(String previewFileSuffix) {
        this.previewFileSuffix = previewFileSuffix;
    }
}
