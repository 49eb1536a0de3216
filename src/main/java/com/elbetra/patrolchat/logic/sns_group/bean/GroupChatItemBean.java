/*
 * Holds one group record as a serializable bean of plain getters and setters, plus two helpers
 * that turn a timestamp string with a 'T' separator into local display text. Neither helper
 * changes the stored create_time.
 */
package com.elbetra.patrolchat.logic.sns_group.bean;

import android.util.Log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GroupChatItemBean implements Serializable {

    /**
     * g_id-------------群id
     * g_name-----------群名称
     * g_owner_user_uid-群主uid
     * g_member_count---群成员数量
     * max_member_count-群最大成员数量
     * g_status---------群状态
     * create_time------创建时间
     * nickname---------群主昵称
     * create_user_name-创建人
     */

    private String  g_id;
    private String  g_name;
    private int     g_owner_user_uid;
    private int     max_member_count;
    private int     g_member_count;
    private int     g_status;
    private String  create_time;
    private String  nickname;
    private String  create_user_name;
    /**
     * This field is not in the field list above, and this class never checks its values.
     */
    private int     isInGroup;

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public int getIsInGroup() {
        return isInGroup;
    }

    public void setIsInGroup(int isInGroup) {
        this.isInGroup = isInGroup;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public int getG_member_count() {
        return g_member_count;
    }

    public void setG_member_count(int g_member_count) {
        this.g_member_count = g_member_count;
    }

    public String getCreate_time() {
        return create_time;
    }


    /**
     * Parses create_time as date, 'T', time with milliseconds and an RFC 822 offset such as +0800.
     * The offset in the text fixes the instant; the GMT zone on the parser is only a default. The
     * second formatter has no zone set, so the result is minute-precision text in the device's
     * default zone, and seconds and milliseconds are dropped. A null or non-matching value throws
     * inside the try, the error is logged, and create_time comes back as it is.
     */
    public String getCreate_timeStr() {
        SimpleDateFormat     simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String abc = null;
        try {
            abc = simpleDateFormat2.format(simpleDateFormat.parse(create_time));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tjl", "解析报错" + e.getMessage());
            return create_time;
        }
        return abc;
    }

    /**
     * Converts any 'T'-separated timestamp to the device zone without touching create_time. The
     * 'T' becomes a space and the last six characters are cut, so a suffix such as +00:00
     * disappears. The rest is read as seconds-precision time in a zone that resolves to GMT, then
     * reformatted with the same pattern in the default zone. Null comes back as null, and a parse
     * failure returns the input unchanged.
     */
    public String GTMToLocal(String gtm) {
        if (gtm == null) {
            return gtm;
        }
        int tIndex = gtm.indexOf("T");
        String time = gtm.substring(0, tIndex) + " "
                + gtm.substring(tIndex + 1, gtm.length() - 6);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            format.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            Date d = format.parse(time);
            long temp = d.getTime();
            format.setTimeZone(TimeZone.getDefault());
            String date = format.format(temp);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gtm;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getG_owner_user_uid() {
        return g_owner_user_uid;
    }

    public void setG_owner_user_uid(int g_owner_user_uid) {
        this.g_owner_user_uid = g_owner_user_uid;
    }

    public int getG_status() {
        return g_status;
    }

    public void setG_status(int g_status) {
        this.g_status = g_status;
    }

    public int getMax_member_count() {
        return max_member_count;
    }

    public void setMax_member_count(int max_member_count) {
        this.max_member_count = max_member_count;
    }

}
