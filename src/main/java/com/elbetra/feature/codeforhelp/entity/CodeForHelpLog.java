package com.elbetra.feature.codeforhelp.entity;

import java.io.Serializable;
import java.util.List;

import cn.hutool.core.util.StrUtil;

/**
 * 求助登记操作日志（/oa/ewmhelplog/list）：hrlType 为操作类型，helpRegister 为操作时的求助登记
 */
public class CodeForHelpLog implements Serializable {
    private String hrlType; //操作类型：在线求助、分派、由我处理、现场处置、销号
    private String hrlCreateTime; //操作时间
    private HelpRegister helpRegister;

    public String getHrlType() {
        return hrlType;
    }

    public String getHrlCreateTime() {
        return hrlCreateTime;
    }

    public HelpRegister getHelpRegister() {
        return helpRegister;
    }

    /**
     * 求助图片，取自求助登记的 hrPics（逗号分隔）
     */
    public List<String> getQzImgList() {
        return StrUtil.splitTrim(helpRegister == null ? null : helpRegister.getHrPics(), ",");
    }

    /**
     * 处置图片，取自求助登记的 hrHandlePics（逗号分隔）
     */
    public List<String> getCzImgList() {
        return StrUtil.splitTrim(helpRegister == null ? null : helpRegister.getHrHandlePics(), ",");
    }
}
