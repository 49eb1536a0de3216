package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * The version block (filed1 … filed14) of the toll and overload software version table.
 */
public class SfzcrjbbMasterVo implements Serializable {
    private String detailId;
    private String filed1;
    private String filed2;
    private String filed3;
    private String filed4;
    private String filed5;
    private String filed6;
    private String filed7;
    private String filed8;
    private String filed9;
    private String filed10;
    private String filed11;
    private String filed12;
    private String filed13;
    private String filed14;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public String getFiled3() {
        return filed3;
    }

    public void setFiled3(String filed3) {
        this.filed3 = filed3;
    }

    public String getFiled4() {
        return filed4;
    }

    public void setFiled4(String filed4) {
        this.filed4 = filed4;
    }

    public String getFiled5() {
        return filed5;
    }

    public void setFiled5(String filed5) {
        this.filed5 = filed5;
    }

    public String getFiled6() {
        return filed6;
    }

    public void setFiled6(String filed6) {
        this.filed6 = filed6;
    }

    public String getFiled7() {
        return filed7;
    }

    public void setFiled7(String filed7) {
        this.filed7 = filed7;
    }

    public String getFiled8() {
        return filed8;
    }

    public void setFiled8(String filed8) {
        this.filed8 = filed8;
    }

    public String getFiled9() {
        return filed9;
    }

    public void setFiled9(String filed9) {
        this.filed9 = filed9;
    }

    public String getFiled10() {
        return filed10;
    }

    public void setFiled10(String filed10) {
        this.filed10 = filed10;
    }

    public String getFiled11() {
        return filed11;
    }

    public void setFiled11(String filed11) {
        this.filed11 = filed11;
    }

    public String getFiled12() {
        return filed12;
    }

    public void setFiled12(String filed12) {
        this.filed12 = filed12;
    }

    public String getFiled13() {
        return filed13;
    }

    public void setFiled13(String filed13) {
        this.filed13 = filed13;
    }

    public String getFiled14() {
        return filed14;
    }

    public void setFiled14(String filed14) {
        this.filed14 = filed14;
    }
}
