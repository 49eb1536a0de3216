/*
 * Stores one track record in gps_zhdc, keyed by gzId, with the owner's uId, an rcmId value and
 * gzContent text holding a JSON array. Only getInstance fills the fields, while the implicit
 * no-argument constructor leaves every field null.
 */
package com.elbetra.feature.cimscheck.entity;

import cn.hutool.json.JSONArray;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;
import java.util.UUID;

/**
 * 灾毁点位
 */
@DatabaseTable(tableName = GpsZhdc.TABLE_NAME)
public class GpsZhdc extends PushData implements Serializable {

    public final static String TABLE_NAME = "gps_zhdc";
    public static final String Clear_TABLE = "delete from gps_zhdc";
    public final static String TABLE_TAG = "灾毁轨迹点";

    @DatabaseField(columnName = "gzId", id = true)
    private String gzId;

    @DatabaseField(columnName = "uId")
    private String uId;

    @DatabaseField(columnName = "rcmId")
    private String rcmId;

    @DatabaseField(columnName = "gzContent")
    private String gzContent;

    /**
     * Builds a ready record with a random UUID id, update flag 10 as CimsRoadCheck uses, and the
     * user id from the cached "detailUser" entry, which must exist. gzContent starts as the text
     * of an empty JSON array, so readers can parse it as an array before any point is added. rcmId
     * stays null for the caller to set.
     */
    public static GpsZhdc getInstance() {

        GpsZhdc zhdcGps = new GpsZhdc();
        zhdcGps.setGzId(UUID.randomUUID().toString());
        DetailUser mDetailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        zhdcGps.setUpdateFlag(10);
        zhdcGps.setuId(mDetailUser.getUser().getUId());
        JSONArray gzContent = new JSONArray();
        zhdcGps.setGzContent(gzContent.toString());
        return zhdcGps;
    }

    public String getGzId() {
        return gzId;
    }

    public void setGzId(String gzId) {
        this.gzId = gzId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getRcmId() {
        return rcmId;
    }

    public void setRcmId(String rcmId) {
        this.rcmId = rcmId;
    }

    public String getGzContent() {
        return gzContent;
    }

    public void setGzContent(String gzContent) {
        this.gzContent = gzContent;
    }


    /**
     * String concatenation turns a null gzId into the text "null".
     */
    @Override
    public String getIdColumnValue() {
        return "" + this.gzId;
    }

    @Override
    public String getIdColumnName() {
        return "gzId";
    }

}
