/*
 * Holds road statistics as pairs of a kilometre figure and a count per road class, plus level and
 * self-operated figures, all stored as Strings. Each getter returns what its setter stored with no
 * parsing, so the numbers go in and come out as text in whatever format the caller used. No field
 * is derived from another, so totals or cross-checks are left to the callers.
 */
package com.elbetra.feature.basedata.entity;

public class RoadStatisticsVo {
    //高速公路（km）
    private String country_high_speed_KM;
    //高速公路（条）
    private String country_high_speed;
    //国道（km）
    private String country_road_KM;
    //国道（条）
    private String country_road;
    //省道（km）
    private String provincial_road_KM;
    //省道（条）
    private String provincial_road;
    //县道（km）
    private String county_road_KM;
    //县道（条）
    private String county_road;
    //乡道（km）
    private String town_road_KM;
    //乡道（条）
    private String town_road;
    //村道
    private String village_road;
    //一级
    private String first_level;
    //二级
    private String second_level;
    //三级
    private String third_level;
    //自营里程（km）
    private String proprietary_road_KM;
    //自营里程（条）
    private String proprietary_road;
    //省级高速（条）
    private String provincial_high_speed;
    //省级高速（km）
    private String provincial_high_speed_KM;

    /**
     * The provincial expressway count and kilometre fields are independent, so setting one never
     * changes the other, and neither is checked to be numeric.
     */
    public String getProvincial_high_speed() {
        return provincial_high_speed;
    }

    public void setProvincial_high_speed(String provincial_high_speed) {
        this.provincial_high_speed = provincial_high_speed;
    }

    public String getTown_road() {
        return town_road;
    }

    public void setTown_road(String town_road) {
        this.town_road = town_road;
    }

    /**
     * Kilometre figures are Strings, so summing them needs a parse first, as in "12.5" and "3"
     * parsing to 15.5. That parse fails on text that is not a number.
     */
    public String getCounty_road_KM() {
        return county_road_KM;
    }

    public void setCounty_road_KM(String county_road_KM) {
        this.county_road_KM = county_road_KM;
    }

    /**
     * The level fields have no kilometre and count pair, so each is a single String returned as
     * stored.
     */
    public String getFirst_level() {
        return first_level;
    }

    public void setFirst_level(String first_level) {
        this.first_level = first_level;
    }

    public String getCountry_road() {
        return country_road;
    }

    public void setCountry_road(String country_road) {
        this.country_road = country_road;
    }

    public String getProprietary_road() {
        return proprietary_road;
    }

    public void setProprietary_road(String proprietary_road) {
        this.proprietary_road = proprietary_road;
    }

    public String getCountry_high_speed() {
        return country_high_speed;
    }

    public void setCountry_high_speed(String country_high_speed) {
        this.country_high_speed = country_high_speed;
    }

    public String getTown_road_KM() {
        return town_road_KM;
    }

    public void setTown_road_KM(String town_road_KM) {
        this.town_road_KM = town_road_KM;
    }

    public String getCountry_high_speed_KM() {
        return country_high_speed_KM;
    }

    public void setCountry_high_speed_KM(String country_high_speed_KM) {
        this.country_high_speed_KM = country_high_speed_KM;
    }

    public String getSecond_level() {
        return second_level;
    }

    public void setSecond_level(String second_level) {
        this.second_level = second_level;
    }

    /**
     * Self-operated mileage follows the same pattern: this kilometre String and a separate count
     * String, with neither derived from the other.
     */
    public String getProprietary_road_KM() {
        return proprietary_road_KM;
    }

    public void setProprietary_road_KM(String proprietary_road_KM) {
        this.proprietary_road_KM = proprietary_road_KM;
    }

    /**
     * Village roads have only this one field and no matching kilometre field, so this class holds
     * a single figure for them.
     */
    public String getVillage_road() {
        return village_road;
    }

    public void setVillage_road(String village_road) {
        this.village_road = village_road;
    }

    public String getProvincial_high_speed_KM() {
        return provincial_high_speed_KM;
    }

    public void setProvincial_high_speed_KM(String provincial_high_speed_KM) {
        this.provincial_high_speed_KM = provincial_high_speed_KM;
    }

    public String getProvincial_road_KM() {
        return provincial_road_KM;
    }

    public void setProvincial_road_KM(String provincial_road_KM) {
        this.provincial_road_KM = provincial_road_KM;
    }

    public String getThird_level() {
        return third_level;
    }

    public void setThird_level(String third_level) {
        this.third_level = third_level;
    }

    public String getCountry_road_KM() {
        return country_road_KM;
    }

    public void setCountry_road_KM(String country_road_KM) {
        this.country_road_KM = country_road_KM;
    }

    public String getProvincial_road() {
        return provincial_road;
    }

    public void setProvincial_road(String provincial_road) {
        this.provincial_road = provincial_road;
    }

    /**
     * The accessor names keep the fields' underscore spelling, such as getCounty_road, so any
     * mapping that works from getter names sees these exact names.
     */
    public String getCounty_road() {
        return county_road;
    }

    public void setCounty_road(String county_road) {
        this.county_road = county_road;
    }
}
