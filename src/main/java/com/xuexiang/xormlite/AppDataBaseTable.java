/*
 * Holds a fixed, ordered list of 84 fully qualified entity class names, built once when the single
 * instance is created. getInstance creates that instance on its first call, and the static
 * getTables goes through getInstance, so the first call to either one fills the list. Every caller
 * gets the same list object back, so a change made by one caller is seen by all later callers. The
 * names are plain strings; nothing here loads or checks the classes they name.
 */
package com.xuexiang.xormlite;

import java.util.ArrayList;
import java.util.List;

public class AppDataBaseTable {
    /**
     * Filled only by the constructor, in the order the add calls run, so readers that walk the
     * list see the entries in exactly this order.
     */
    private List<String> mTables = new ArrayList<>();

    /**
     * Private so only getInstance can build the object, which means these add calls run once per
     * instance rather than once per caller.
     */
    private AppDataBaseTable() {
        mTables.add("com.elbetra.base.entity.BaseAdministrativeRegion");
        mTables.add("com.elbetra.base.entity.BaseOrgvillage");
        mTables.add("com.elbetra.base.entity.BaseRoad");
        mTables.add("com.elbetra.base.entity.BaseRoadSection");
        mTables.add("com.elbetra.base.entity.BaseRoadStake");
        mTables.add("com.elbetra.base.entity.BaseRoadStakeTemp");
        mTables.add("com.elbetra.base.entity.BaseTown");
        mTables.add("com.elbetra.base.entity.CimsDict");
        mTables.add("com.elbetra.base.entity.CimsMenu");
        mTables.add("com.elbetra.base.entity.CimsOrganization");
        mTables.add("com.elbetra.base.entity.CimsUser");
        mTables.add("com.elbetra.base.entity.FileUploadTable");
        mTables.add("com.elbetra.base.entity.TSysStructure");
        mTables.add("com.elbetra.base.entity.VersionInfo");
        // Entries are grouped by package; adding a new entity means adding one more line here with
        // its full name, and a name placed here is returned to callers in that position.
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcCheckGps");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcJzcBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcRoadBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcVillageBean");
        mTables.add("com.elbetra.feature.annualreportscollection.entity.ArcZrcBean");
        mTables.add("com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck");
        mTables.add("com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck");
        mTables.add("com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck");
        mTables.add("com.elbetra.feature.cimscheck.entity.BaseDictEntity");
        mTables.add("com.elbetra.feature.cimscheck.entity.CheckDiseaseType");
        mTables.add("com.elbetra.feature.cimscheck.entity.CheckGps");
        mTables.add("com.elbetra.feature.cimscheck.entity.CheckOutsideFile");
        mTables.add("com.elbetra.feature.cimscheck.entity.CheckRoadMain");
        mTables.add("com.elbetra.feature.cimscheck.entity.CimsRoadCheck");
        mTables.add("com.elbetra.feature.cimscheck.entity.GpsZhdc");
        mTables.add("com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect");
        mTables.add("com.elbetra.feature.cqjl.entity.CqjlGpsCache");
        mTables.add("com.elbetra.feature.disastercheck.entity.DynamicForm");
        mTables.add("com.elbetra.feature.disastercheck.entity.MaintenanceProject");
        mTables.add("com.elbetra.feature.disastercheck.entity.SysDict");
        mTables.add("com.elbetra.feature.diseasecheck.entity.DiseaseInfo");
        mTables.add("com.elbetra.feature.diseasecheck.entity.MaintainFile");
        mTables.add("com.elbetra.feature.fastpatrol.entity.TTlKx");
        mTables.add("com.elbetra.feature.fastpatrol.entity.TTlKxOriginal");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge26FinishNcwqgz");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge26FinishQtwqgz");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge26FinishWqgz");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge26FirstWqgz");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcBridge26XczxFinishWqgz");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcGsd");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcGsd26");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcNcglYjdb");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcPlanProject");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcRoadMaintenance");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcRoadMaintenance26");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcXcl");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcXclFinish26");
        mTables.add("com.elbetra.feature.gfxmcj.entity.GhxmhcXclFirst26");
        mTables.add("com.elbetra.feature.gljcollect.entity.CollectTaskInfo");
        mTables.add("com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck");
        // The simple names on these three lines repeat on the next three under a different
        // package; since full names are stored, the six strings are all distinct, and the list
        // would keep a true duplicate without complaint.
        mTables.add("com.elbetra.feature.gljplanprojectcheck.entity.GljRoadPavementCheckGps");
        mTables.add("com.elbetra.feature.gljplanprojectcheck.entity.GljRoadPavementCheckRecord");
        mTables.add("com.elbetra.feature.gljplanprojectcheck.entity.GljRoadPavementCheckTask");
        mTables.add("com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps");
        mTables.add("com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord");
        mTables.add("com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask");
        mTables.add("com.elbetra.feature.gpscollect.entity.BaseRoadCollect");
        mTables.add("com.elbetra.feature.gpscollect.entity.GpsCache");
        mTables.add("com.elbetra.feature.maintainmanage.entity.MaintainDispose");
        mTables.add("com.elbetra.feature.maintainmanage.entity.MaintainDisposeConfig");
        mTables.add("com.elbetra.feature.maintainmanage.entity.MaintainInfo");
        mTables.add("com.elbetra.feature.maintainmanage.entity.MaintainMark");
        mTables.add("com.elbetra.feature.maintainmanage.entity.MaintainType");
        mTables.add("com.elbetra.feature.patrol.entity.IotMark");
        mTables.add("com.elbetra.feature.patrol.entity.IotMarkContent");
        mTables.add("com.elbetra.feature.patrol.entity.IotMarkRule");
        mTables.add("com.elbetra.feature.patrol.entity.IotMarkType");
        mTables.add("com.elbetra.feature.patrol.entity.IotPatrolRecord");
        mTables.add("com.elbetra.feature.patrol.entity.IotPoint");
        mTables.add("com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck");
        mTables.add("com.elbetra.feature.task.entity.Mission");
        // These entries use the package segment as it is spelled in those packages; a name that
        // differs by one letter is still just a different string, since nothing here resolves it.
        mTables.add("com.elbetra.feature.videopatrol.entiy.PawChildrenFile");
        mTables.add("com.elbetra.feature.videopatrol.entiy.PawGps");
        mTables.add("com.elbetra.feature.videopatrol.entiy.PawPatrol");
        mTables.add("com.elbetra.feature.videopatrol.entiy.VideoPatrolEntity");
        // Last entry, so it is the final element returned by getTables; new names appended after
        // it come later still.
        mTables.add("com.elbetra.feature.servicecheck.entiy.SqPicStake");
    }

    /**
     * Stays null until the first getInstance call; the list does not exist before then.
     */
    private static AppDataBaseTable sInstance;

    public static AppDataBaseTable getInstance() {
        // The outer check lets calls after creation return without taking the lock at all.
        if (sInstance == null) {
            synchronized (AppDataBaseTable.class) {
                // Checked again inside the lock so that two threads that both saw null above still
                // create only one instance; the second one finds it set and skips construction.
                if (sInstance == null) {
                    sInstance = new AppDataBaseTable();
                }
            }
        }
        return sInstance;
    }

    /**
     * Static shortcut that creates the instance if needed and returns its own field, not a copy,
     * so callers share one mutable list.
     */
    public static List<String> getTables() {
        return getInstance().mTables;
    }
}
