package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * Detail of one emergency storage point (应急物资点): place, people in charge, and the stock of
 * each kind of equipment and material. select marks the row picked on the map list.
 */
public class EmergencyStorageDetailVo implements Serializable {

    private String erId;
    private String rsName;
    private String er25dundiaoche;
    private String er50dunjiyishangdiaoche;
    private String er50dunjiyishangtuoche;
    private String er5dunjiyixiatuoche;
    private String er5zhi25dun;
    private String erBianzhidai;
    private String erCaitiaobu;
    private String erCharge;
    private String erChargePhone;
    private String erChoushuiji;
    private String erChuxuegunshua;
    private String erCity;
    private String erCompany;
    private String erCountry;
    private String erDanbingzhuangbei;
    private String erDenggaozuoyeche;
    private String erDuogongnengpobingchuxueche;
    private String erFadianjizu;
    private String erFanghualiao;
    private String erFanghufu;
    private String erFangxunshadai;
    private String erGongchengqiangxianrenyuan;
    private String erHumujing;
    private String erJiushengyi;
    private String erJixiehuaqiao;
    private String erKouzhao;
    private String erLuchanguanhurenyuan;
    private String erMiehuoqi;
    private String erName;
    private String erPointMark;
    private String erPolice;
    private String erQianjinding;
    private String erQiegeji;
    private String erQingzhangjiuyuanrenyuan;
    private String erQingzhangjiuyuanwaixie;
    private String erRongxueji;
    private String erSashuiche;
    private String erShigonganquanbiaozhibiaopai;
    private String erShuima;
    private String erStake;
    private String erTiwenceliangshebei;
    private String erTuituji;
    private String erTuixuechan;
    private String erWajueji;
    private String erWeixingdianhua;
    private String erWurenji;
    private String erXiaodushadu;
    private String erXunluoche;
    private String erYeyajian;
    private String erYidongzhaomingshebei;
    private String erYingjitongxunche;
    private String erYuxie;
    private String erYuyi;
    private String erZhanbeigangliang;
    private String erZhuangzaiji;
    private String erZhuixingtong;
    private Double erLat;
    private Double erLng;
    private boolean select;

    public String getErId() {
        return erId;
    }

    public void setErId(String erId) {
        this.erId = erId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getEr25dundiaoche() {
        return er25dundiaoche;
    }

    public void setEr25dundiaoche(String er25dundiaoche) {
        this.er25dundiaoche = er25dundiaoche;
    }

    public String getEr50dunjiyishangdiaoche() {
        return er50dunjiyishangdiaoche;
    }

    public void setEr50dunjiyishangdiaoche(String er50dunjiyishangdiaoche) {
        this.er50dunjiyishangdiaoche = er50dunjiyishangdiaoche;
    }

    public String getEr50dunjiyishangtuoche() {
        return er50dunjiyishangtuoche;
    }

    public void setEr50dunjiyishangtuoche(String er50dunjiyishangtuoche) {
        this.er50dunjiyishangtuoche = er50dunjiyishangtuoche;
    }

    public String getEr5dunjiyixiatuoche() {
        return er5dunjiyixiatuoche;
    }

    public void setEr5dunjiyixiatuoche(String er5dunjiyixiatuoche) {
        this.er5dunjiyixiatuoche = er5dunjiyixiatuoche;
    }

    public String getEr5zhi25dun() {
        return er5zhi25dun;
    }

    public void setEr5zhi25dun(String er5zhi25dun) {
        this.er5zhi25dun = er5zhi25dun;
    }

    public String getErBianzhidai() {
        return erBianzhidai;
    }

    public void setErBianzhidai(String erBianzhidai) {
        this.erBianzhidai = erBianzhidai;
    }

    public String getErCaitiaobu() {
        return erCaitiaobu;
    }

    public void setErCaitiaobu(String erCaitiaobu) {
        this.erCaitiaobu = erCaitiaobu;
    }

    public String getErCharge() {
        return erCharge;
    }

    public void setErCharge(String erCharge) {
        this.erCharge = erCharge;
    }

    public String getErChargePhone() {
        return erChargePhone;
    }

    public void setErChargePhone(String erChargePhone) {
        this.erChargePhone = erChargePhone;
    }

    public String getErChoushuiji() {
        return erChoushuiji;
    }

    public void setErChoushuiji(String erChoushuiji) {
        this.erChoushuiji = erChoushuiji;
    }

    public String getErChuxuegunshua() {
        return erChuxuegunshua;
    }

    public void setErChuxuegunshua(String erChuxuegunshua) {
        this.erChuxuegunshua = erChuxuegunshua;
    }

    public String getErCity() {
        return erCity;
    }

    public void setErCity(String erCity) {
        this.erCity = erCity;
    }

    public String getErCompany() {
        return erCompany;
    }

    public void setErCompany(String erCompany) {
        this.erCompany = erCompany;
    }

    public String getErCountry() {
        return erCountry;
    }

    public void setErCountry(String erCountry) {
        this.erCountry = erCountry;
    }

    public String getErDanbingzhuangbei() {
        return erDanbingzhuangbei;
    }

    public void setErDanbingzhuangbei(String erDanbingzhuangbei) {
        this.erDanbingzhuangbei = erDanbingzhuangbei;
    }

    public String getErDenggaozuoyeche() {
        return erDenggaozuoyeche;
    }

    public void setErDenggaozuoyeche(String erDenggaozuoyeche) {
        this.erDenggaozuoyeche = erDenggaozuoyeche;
    }

    public String getErDuogongnengpobingchuxueche() {
        return erDuogongnengpobingchuxueche;
    }

    public void setErDuogongnengpobingchuxueche(String erDuogongnengpobingchuxueche) {
        this.erDuogongnengpobingchuxueche = erDuogongnengpobingchuxueche;
    }

    public String getErFadianjizu() {
        return erFadianjizu;
    }

    public void setErFadianjizu(String erFadianjizu) {
        this.erFadianjizu = erFadianjizu;
    }

    public String getErFanghualiao() {
        return erFanghualiao;
    }

    public void setErFanghualiao(String erFanghualiao) {
        this.erFanghualiao = erFanghualiao;
    }

    public String getErFanghufu() {
        return erFanghufu;
    }

    public void setErFanghufu(String erFanghufu) {
        this.erFanghufu = erFanghufu;
    }

    public String getErFangxunshadai() {
        return erFangxunshadai;
    }

    public void setErFangxunshadai(String erFangxunshadai) {
        this.erFangxunshadai = erFangxunshadai;
    }

    public String getErGongchengqiangxianrenyuan() {
        return erGongchengqiangxianrenyuan;
    }

    public void setErGongchengqiangxianrenyuan(String erGongchengqiangxianrenyuan) {
        this.erGongchengqiangxianrenyuan = erGongchengqiangxianrenyuan;
    }

    public String getErHumujing() {
        return erHumujing;
    }

    public void setErHumujing(String erHumujing) {
        this.erHumujing = erHumujing;
    }

    public String getErJiushengyi() {
        return erJiushengyi;
    }

    public void setErJiushengyi(String erJiushengyi) {
        this.erJiushengyi = erJiushengyi;
    }

    public String getErJixiehuaqiao() {
        return erJixiehuaqiao;
    }

    public void setErJixiehuaqiao(String erJixiehuaqiao) {
        this.erJixiehuaqiao = erJixiehuaqiao;
    }

    public String getErKouzhao() {
        return erKouzhao;
    }

    public void setErKouzhao(String erKouzhao) {
        this.erKouzhao = erKouzhao;
    }

    public String getErLuchanguanhurenyuan() {
        return erLuchanguanhurenyuan;
    }

    public void setErLuchanguanhurenyuan(String erLuchanguanhurenyuan) {
        this.erLuchanguanhurenyuan = erLuchanguanhurenyuan;
    }

    public String getErMiehuoqi() {
        return erMiehuoqi;
    }

    public void setErMiehuoqi(String erMiehuoqi) {
        this.erMiehuoqi = erMiehuoqi;
    }

    public String getErName() {
        return erName;
    }

    public void setErName(String erName) {
        this.erName = erName;
    }

    public String getErPointMark() {
        return erPointMark;
    }

    public void setErPointMark(String erPointMark) {
        this.erPointMark = erPointMark;
    }

    public String getErPolice() {
        return erPolice;
    }

    public void setErPolice(String erPolice) {
        this.erPolice = erPolice;
    }

    public String getErQianjinding() {
        return erQianjinding;
    }

    public void setErQianjinding(String erQianjinding) {
        this.erQianjinding = erQianjinding;
    }

    public String getErQiegeji() {
        return erQiegeji;
    }

    public void setErQiegeji(String erQiegeji) {
        this.erQiegeji = erQiegeji;
    }

    public String getErQingzhangjiuyuanrenyuan() {
        return erQingzhangjiuyuanrenyuan;
    }

    public void setErQingzhangjiuyuanrenyuan(String erQingzhangjiuyuanrenyuan) {
        this.erQingzhangjiuyuanrenyuan = erQingzhangjiuyuanrenyuan;
    }

    public String getErQingzhangjiuyuanwaixie() {
        return erQingzhangjiuyuanwaixie;
    }

    public void setErQingzhangjiuyuanwaixie(String erQingzhangjiuyuanwaixie) {
        this.erQingzhangjiuyuanwaixie = erQingzhangjiuyuanwaixie;
    }

    public String getErRongxueji() {
        return erRongxueji;
    }

    public void setErRongxueji(String erRongxueji) {
        this.erRongxueji = erRongxueji;
    }

    public String getErSashuiche() {
        return erSashuiche;
    }

    public void setErSashuiche(String erSashuiche) {
        this.erSashuiche = erSashuiche;
    }

    public String getErShigonganquanbiaozhibiaopai() {
        return erShigonganquanbiaozhibiaopai;
    }

    public void setErShigonganquanbiaozhibiaopai(String erShigonganquanbiaozhibiaopai) {
        this.erShigonganquanbiaozhibiaopai = erShigonganquanbiaozhibiaopai;
    }

    public String getErShuima() {
        return erShuima;
    }

    public void setErShuima(String erShuima) {
        this.erShuima = erShuima;
    }

    public String getErStake() {
        return erStake;
    }

    public void setErStake(String erStake) {
        this.erStake = erStake;
    }

    public String getErTiwenceliangshebei() {
        return erTiwenceliangshebei;
    }

    public void setErTiwenceliangshebei(String erTiwenceliangshebei) {
        this.erTiwenceliangshebei = erTiwenceliangshebei;
    }

    public String getErTuituji() {
        return erTuituji;
    }

    public void setErTuituji(String erTuituji) {
        this.erTuituji = erTuituji;
    }

    public String getErTuixuechan() {
        return erTuixuechan;
    }

    public void setErTuixuechan(String erTuixuechan) {
        this.erTuixuechan = erTuixuechan;
    }

    public String getErWajueji() {
        return erWajueji;
    }

    public void setErWajueji(String erWajueji) {
        this.erWajueji = erWajueji;
    }

    public String getErWeixingdianhua() {
        return erWeixingdianhua;
    }

    public void setErWeixingdianhua(String erWeixingdianhua) {
        this.erWeixingdianhua = erWeixingdianhua;
    }

    public String getErWurenji() {
        return erWurenji;
    }

    public void setErWurenji(String erWurenji) {
        this.erWurenji = erWurenji;
    }

    public String getErXiaodushadu() {
        return erXiaodushadu;
    }

    public void setErXiaodushadu(String erXiaodushadu) {
        this.erXiaodushadu = erXiaodushadu;
    }

    public String getErXunluoche() {
        return erXunluoche;
    }

    public void setErXunluoche(String erXunluoche) {
        this.erXunluoche = erXunluoche;
    }

    public String getErYeyajian() {
        return erYeyajian;
    }

    public void setErYeyajian(String erYeyajian) {
        this.erYeyajian = erYeyajian;
    }

    public String getErYidongzhaomingshebei() {
        return erYidongzhaomingshebei;
    }

    public void setErYidongzhaomingshebei(String erYidongzhaomingshebei) {
        this.erYidongzhaomingshebei = erYidongzhaomingshebei;
    }

    public String getErYingjitongxunche() {
        return erYingjitongxunche;
    }

    public void setErYingjitongxunche(String erYingjitongxunche) {
        this.erYingjitongxunche = erYingjitongxunche;
    }

    public String getErYuxie() {
        return erYuxie;
    }

    public void setErYuxie(String erYuxie) {
        this.erYuxie = erYuxie;
    }

    public String getErYuyi() {
        return erYuyi;
    }

    public void setErYuyi(String erYuyi) {
        this.erYuyi = erYuyi;
    }

    public String getErZhanbeigangliang() {
        return erZhanbeigangliang;
    }

    public void setErZhanbeigangliang(String erZhanbeigangliang) {
        this.erZhanbeigangliang = erZhanbeigangliang;
    }

    public String getErZhuangzaiji() {
        return erZhuangzaiji;
    }

    public void setErZhuangzaiji(String erZhuangzaiji) {
        this.erZhuangzaiji = erZhuangzaiji;
    }

    public String getErZhuixingtong() {
        return erZhuixingtong;
    }

    public void setErZhuixingtong(String erZhuixingtong) {
        this.erZhuixingtong = erZhuixingtong;
    }

    public Double getErLat() {
        return erLat;
    }

    public void setErLat(Double erLat) {
        this.erLat = erLat;
    }

    public Double getErLng() {
        return erLng;
    }

    public void setErLng(Double erLng) {
        this.erLng = erLng;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
