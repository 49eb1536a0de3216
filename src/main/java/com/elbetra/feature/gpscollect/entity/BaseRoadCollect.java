/*
 * Describes one road collection run as an ORMLite row in base_road_collect, with name, start and
 * end place, start and end times, total mileage and a note. It extends PushData and reports rId as
 * its identifying column. It is Serializable so the detail screen can receive it through a Bundle.
 * The rContent field is not a table column; it only carries the points JSON when the record is
 * uploaded.
 */
package com.elbetra.feature.gpscollect.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

@DatabaseTable(tableName = BaseRoadCollect.TABLE_NAME)
public class BaseRoadCollect extends PushData implements Serializable
{
    /**
     * Kept fixed so that instances passed through a fragment Bundle deserialize against this class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    /** 表名称 */
    public static final String TABLE_NAME = "base_road_collect";

    /* ====================字段属性名称=================== */

    @DatabaseField(columnName = "rId",id = true)
    private String rId;

    @DatabaseField(columnName = "rName")
    private String rName;

    /**
     * 开始时间
     */
    @DatabaseField(columnName = "rCreateTime")
    private String rCreateTime;
    /**
     * 结束时间
     */
    @DatabaseField(columnName = "rEndTime")
    private String rEndTime;
    /**
     * 总里程
     */
    @DatabaseField(columnName = "rMileage")
    private Float rMileage;

    @DatabaseField(columnName = "rStartName")
    private String rStartName;

    @DatabaseField(columnName = "rEndName")
    private String rEndName;

    @DatabaseField(columnName = "rNote")
    private String rNote;

    private String rContent;

    public String getrCreateTime()
    {
        return rCreateTime;
    }

    public void setrCreateTime(String rCreateTime)
    {
        this.rCreateTime = rCreateTime;
    }

    /**
     * An empty or null end time makes the detail screen treat the run as unfinished, showing
     * Continue instead of Upload.
     */
    public String getrEndTime()
    {
        return rEndTime;
    }

    public void setrEndTime(String rEndTime)
    {
        this.rEndTime = rEndTime;
    }

    /**
     * A boxed Float with no default, so it can be null; the detail screen prints it as the km
     * figure beside the point count.
     */
    public Float getrMileage()
    {
        return rMileage;
    }

    public void setrMileage(Float rMileage)
    {
        this.rMileage = rMileage;
    }

    /**
     * rId is the primary key (id = true) and the value the detail screen matches against
     * GpsCache.rId to load this run's points.
     */
    public String getrId()
    {
        return rId;
    }

    public void setrId(String rId)
    {
        this.rId = rId;
    }

    public String getrName()
    {
        return rName;
    }

    public void setrName(String rName)
    {
        this.rName = rName;
    }

    public String getrStartName()
    {
        return rStartName;
    }

    public void setrStartName(String rStartName)
    {
        this.rStartName = rStartName;
    }

    public String getrEndName()
    {
        return rEndName;
    }

    public void setrEndName(String rEndName)
    {
        this.rEndName = rEndName;
    }

    public String getrNote()
    {
        return rNote;
    }

    public void setrNote(String rNote)
    {
        this.rNote = rNote;
    }

    public String getrContent()
    {
        return rContent;
    }

    public void setrContent(String rContent)
    {
        this.rContent = rContent;
    }


    @Override
    public String getIdColumnValue()
    {
        return rId;
    }

    /**
     * Must stay equal to the column name in the rId field annotation, since it names the key whose
     * value getIdColumnValue returns.
     */
    @Override
    public String getIdColumnName()
    {
        return "rId";
    }

}
