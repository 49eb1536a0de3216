/*
 * Collects GPS points for a time span and turns them, together with the span's start and end, into
 * a JSON string. Points go in through addData as [latitude, longitude, timestamp] rows, and
 * getJsonStr writes each row under its 1-based position.
 */
package com.elbetra.feature.videopatrol.entiy;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GpsResultData {
    private long startTimeStamp;
    private String startTimeStampYMDHMS;

    private long endTimeStamp;
    private String endTimeStampYMDHMS;

    /**
     * Rows from addData are an Object[3] of boxed Double, Double, Long; setGpsList can replace the
     * list with rows of any length.
     */
    private List<Object[]> gpsList = new ArrayList<>();

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public List<Object[]> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<Object[]> gpsList) {
        this.gpsList = gpsList;
    }

    public void addData(double lat, double lon,long timestamp) {
        Object[] row = new Object[3];
        row[0] = lat;
        row[1] = lon;
        row[2] = timestamp;
        gpsList.add(row);
    }

    public String getStartTimeStampYMDHMS() {
        return startTimeStampYMDHMS;
    }

    public void setStartTimeStampYMDHMS(String startTimeStampYMDHMS) {
        this.startTimeStampYMDHMS = startTimeStampYMDHMS;
    }

    public String getEndTimeStampYMDHMS() {
        return endTimeStampYMDHMS;
    }

    public void setEndTimeStampYMDHMS(String endTimeStampYMDHMS) {
        this.endTimeStampYMDHMS = endTimeStampYMDHMS;
    }

    /**
     * Example: two added points give keys "1" and "2", each a three-element array such as
     * [30.5,120.1,1000]; a row shorter than three still gets its key, but with an empty array.
     */
    public String getJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTimeStamp",startTimeStamp);
            jsonObject.put("startTimeStampYMDHMS",startTimeStampYMDHMS);

            jsonObject.put("endTimeStamp",endTimeStamp);
            jsonObject.put("endTimeStampYMDHMS",endTimeStampYMDHMS);

            for (int i = 0; i < gpsList.size(); i++) {
                Object[] os = gpsList.get(i);
                JSONArray jsonArray = new JSONArray();
                if(os.length>=3) {
                    jsonArray.put(os[0]);
                    jsonArray.put(os[1]);
                    jsonArray.put(os[2]);
                }

                jsonObject.put(""+(i+1),jsonArray);
            }

        }catch (Exception e) {
            // On any exception the object built so far is still returned, so the string can lack
            // later points.
            e.printStackTrace();
            Log.d("tjl","格式化json错误:"+e.getMessage());
        }

        return jsonObject.toString();
    }
}
