package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 上部结构信息
 * BaseTopStrucInfoVo
 */
public class BaseTopStrucInfoVo implements Serializable {

    private String kh1;
    private String kh2;
    private String kh3;
    private String kh4;
    private String xs1;
    private String xs2;
    private String xs3;
    private String xs4;
    private String kj1;
    private String kj2;
    private String kj3;
    private String kj4;
    private String cl1;
    private String cl2;
    private String cl3;
    private String cl4;

    public String getKh1() {
        return kh1;
    }

    public void setKh1(String kh1) {
        this.kh1 = kh1;
    }

    public String getKh2() {
        return kh2;
    }

    public void setKh2(String kh2) {
        this.kh2 = kh2;
    }

    public String getKh3() {
        return kh3;
    }

    public void setKh3(String kh3) {
        this.kh3 = kh3;
    }

    public String getKh4() {
        return kh4;
    }

    public void setKh4(String kh4) {
        this.kh4 = kh4;
    }

    public String getXs1() {
        return xs1;
    }

    public void setXs1(String xs1) {
        this.xs1 = xs1;
    }

    public String getXs2() {
        return xs2;
    }

    public void setXs2(String xs2) {
        this.xs2 = xs2;
    }

    public String getXs3() {
        return xs3;
    }

    public void setXs3(String xs3) {
        this.xs3 = xs3;
    }

    public String getXs4() {
        return xs4;
    }

    public void setXs4(String xs4) {
        this.xs4 = xs4;
    }

    public String getKj1() {
        return kj1;
    }

    public void setKj1(String kj1) {
        this.kj1 = kj1;
    }

    public String getKj2() {
        return kj2;
    }

    public void setKj2(String kj2) {
        this.kj2 = kj2;
    }

    public String getKj3() {
        return kj3;
    }

    public void setKj3(String kj3) {
        this.kj3 = kj3;
    }

    public String getKj4() {
        return kj4;
    }

    public void setKj4(String kj4) {
        this.kj4 = kj4;
    }

    public String getCl1() {
        return cl1;
    }

    public void setCl1(String cl1) {
        this.cl1 = cl1;
    }

    public String getCl2() {
        return cl2;
    }

    public void setCl2(String cl2) {
        this.cl2 = cl2;
    }

    public String getCl3() {
        return cl3;
    }

    public void setCl3(String cl3) {
        this.cl3 = cl3;
    }

    public String getCl4() {
        return cl4;
    }

    public void setCl4(String cl4) {
        this.cl4 = cl4;
    }
}
