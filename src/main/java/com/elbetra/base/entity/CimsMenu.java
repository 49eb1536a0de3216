/*
 * Maps one row of the cims_menu table to an ORMLite entity describing a menu entry, and adds
 * helpers that derive values from its stored data. Entries form a tree through mPid, which holds
 * the parent's mId; _getChildObjects queries the database for the direct children, while
 * childCimsMenuList and hasAddQuickNav hold unpersisted state set by callers. getFragmentTag
 * parses mFrontPath, a pipe-separated route string, through getMenuPathMapVal, and getNavSort
 * ranks a menu by its name in a fixed list.
 */
package com.elbetra.base.entity;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@DatabaseTable(tableName = CimsMenu.TABLE_NAME)
public class CimsMenu extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_menu";
    /**
     * Deletes every row; the table name is written out, so keep it in step with TABLE_NAME.
     */
    public static final String Clear_TABLE = "delete from cims_menu";

    @DatabaseField(columnName = "mId", id = true)
    private String mId;

    @DatabaseField(columnName = "mPid")
    private String mPid;

    @DatabaseField(columnName = "mType")
    private Integer mType;

    @DatabaseField(columnName = "mName")
    private String mName;

    @DatabaseField(columnName = "mCode")
    private String mCode;

    @DatabaseField(columnName = "mSort")
    private Integer mSort;

    @DatabaseField(columnName = "mIcon")
    private String mIcon;

    @DatabaseField(columnName = "mCreateTime")
    private Date mCreateTime;

    @DatabaseField(columnName = "mFlag")
    private Integer mFlag;

    @DatabaseField(columnName = "mStatus")
    private Integer mStatus;

    @DatabaseField(columnName = "mBgColor")
    private String mBgColor;

    @DatabaseField(columnName = "mChildType")
    private Integer mChildType;

    @DatabaseField(columnName = "mFrontPath")
    private String mFrontPath;

    /**
     * Has no DatabaseField annotation, so ORMLite neither stores nor loads it; it stays null until
     * a caller fills it.
     */
    private List<CimsMenu> childCimsMenuList;    //子菜单

    /**
     * Also not persisted; it starts false on every new or loaded object.
     */
    private boolean hasAddQuickNav;    //添加到快速导航

    @DatabaseField(columnName = "mDevice")
    private Integer mDevice;    //使用设备

    @DatabaseField(columnName = "mMinVersionAndroid")
    private Integer mMinVersionAndroid;

    public Integer getmMinVersionAndroid() {
        return mMinVersionAndroid;
    }

    public void setmMinVersionAndroid(Integer mMinVersionAndroid) {
        this.mMinVersionAndroid = mMinVersionAndroid;
    }

    public boolean isHasAddQuickNav() {
        return hasAddQuickNav;
    }

    public void setHasAddQuickNav(boolean hasAddQuickNav) {
        this.hasAddQuickNav = hasAddQuickNav;
    }

    public List<CimsMenu> getChildCimsMenuList() {
        return childCimsMenuList;
    }

    public void setChildCimsMenuList(List<CimsMenu> childCimsMenuList) {
        this.childCimsMenuList = childCimsMenuList;
    }

    public Integer getmDevice() {
        return mDevice;
    }

    public void setmDevice(Integer mDevice) {
        this.mDevice = mDevice;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmPid() {
        return mPid;
    }

    public void setmPid(String mPid) {
        this.mPid = mPid;
    }

    public Integer getmType() {
        return mType;
    }

    public void setmType(Integer mType) {
        this.mType = mType;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public Integer getmSort() {
        return mSort;
    }

    public void setmSort(Integer mSort) {
        this.mSort = mSort;
    }

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public Date getmCreateTime() {
        return mCreateTime;
    }

    public void setmCreateTime(Date mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public Integer getmFlag() {
        return mFlag;
    }

    public void setmFlag(Integer mFlag) {
        this.mFlag = mFlag;
    }

    public Integer getmStatus() {
        return mStatus;
    }

    public void setmStatus(Integer mStatus) {
        this.mStatus = mStatus;
    }

    public String getmBgColor() {
        return mBgColor;
    }

    public void setmBgColor(String mBgColor) {
        this.mBgColor = mBgColor;
    }

    public Integer getmChildType() {
        return mChildType;
    }

    public void setmChildType(Integer mChildType) {
        this.mChildType = mChildType;
    }

    public String getmFrontPath() {
        return mFrontPath;
    }

    /**
     * Returns an empty string when there is no path; otherwise the tag is whatever
     * getMenuPathMapVal parsed, which is also empty when the path has no fragment segment or a
     * later web segment cleared it.
     */
    public String getFragmentTag() {
        String frontPath = this.getmFrontPath();
        if (TextUtils.isEmpty(frontPath)) {
            return "";
        }
        HashMap<String, String> pathHashMap = getMenuPathMapVal(frontPath);
        if (pathHashMap.containsKey("fragmentTag")) {
            return pathHashMap.get("fragmentTag");
        } else {
            return "";
        }
    }

    /**
     * @param menuPath {"frontPath": "fragment/18.com.example.app.WebFragment|web/www.host.example|parameter/{"p":"s"}"}
     * @return {"fragmentTag": "WebFragment", "parameterStr": "{"p":"s"}"}
     */
    private HashMap<String, String> getMenuPathMapVal(String menuPath) {
        // The bar is escaped because split takes a regular expression, in which a bare bar would
        // match the empty string and split between every character.
        String[] menuPathArr = menuPath.split("\\|");
        String fragmentTag = "", parameterStr = "";
        // Segments are read left to right and later ones overwrite earlier values, so order
        // matters: fragment/...|web/... gives an empty tag, while web/...|fragment/... keeps the
        // fragment's tag.
        for (int i = 0; i < menuPathArr.length; i++) {
            String pathS = menuPathArr[i];
            if (pathS.startsWith("fragment") || pathS.startsWith("/fragment")) {
                // Keeps the text after the last slash, then after the last dot, so
                // fragment/18.com.example.app.WebFragment yields 18.com.example.app.WebFragment
                // and then WebFragment; a name that starts with a dot or contains none is kept
                // whole.
                fragmentTag = pathS.substring(pathS.lastIndexOf("/") + 1);
                if (fragmentTag.indexOf(".") > 0) {
                    fragmentTag = fragmentTag.substring(fragmentTag.lastIndexOf(".") + 1);
                }
            } else if (pathS.startsWith("web")) {
                parameterStr = pathS.substring(pathS.indexOf("/") + 1);
                fragmentTag = "";
            } else if (pathS.startsWith("parameter")) {
                // Also splits at the first slash only, so a JSON value containing slashes
                // survives; a parameter segment after a web segment replaces the web address in
                // parameterStr.
                parameterStr = pathS.substring(pathS.indexOf("/") + 1);
            }
        }

        // Both keys are always put, with empty strings when nothing matched, so callers never get
        // null for either key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fragmentTag", fragmentTag);
        hashMap.put("parameterStr", parameterStr);
        return hashMap;
    }

    /**
     * Returns the name's position in the fixed list, 0 to 6, so the fifth name gives 4; names not
     * in the list, including a null mName, get 999 and sort after every listed one.
     */
    public int getNavSort() {
        // 导航菜单的排序顺序
        List<String> navSortList = Arrays.asList(new String[]{"公路路产", "路网平台", "桥梁二维码", "构造物提醒", "定位测距", "定位桩号", "云记录"});
        if (navSortList.contains(mName)) {
            return navSortList.indexOf(mName);
        }
        return 999;
    }


    public void setmFrontPath(String mFrontPath) {
        this.mFrontPath = mFrontPath;
    }

    /**
     * Omits childCimsMenuList, hasAddQuickNav, mDevice and mMinVersionAndroid.
     */
    @Override
    public String toString() {
        return "CimsMenu{" +
                "mId=" + mId +
                ", mPid=" + mPid +
                ", mType=" + mType +
                ", mName=" + mName +
                ", mCode=" + mCode +
                ", mSort=" + mSort +
                ", mIcon=" + mIcon +
                ", mCreateTime=" + mCreateTime +
                ", mFlag=" + mFlag +
                ", mStatus=" + mStatus +
                ", mBgColor=" + mBgColor +
                ", mChildType=" + mChildType +
                ", mFrontPath=" + mFrontPath +
                '}';
    }

    /**
     * 获取直接子菜单
     */
    public List<CimsMenu> _getChildObjects(Context context) {
        DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);

        List<CimsMenu> cimsMenuList = null;
        try {
            // Matches rows whose mPid equals this menu's mId, so only direct children come back,
            // not grandchildren; on any exception the trace is printed and null is returned, so
            // callers must check for null.
            cimsMenuList = service.queryByColumn("mPid", this.getmId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cimsMenuList;
    }

    /**
     * Must match the columnName on mId.
     */
    @Override
    public String getIdColumnName() {
        return "mId";
    }
}
