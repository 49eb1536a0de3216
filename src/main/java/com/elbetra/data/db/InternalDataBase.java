/*
 * Defines the schema of the app's local SQLite database through ORMLite. onCreate builds every
 * entity table at once. onUpgrade brings an older database forward: it stores the old and new
 * version numbers in two static fields, then runs addTable and then addColumn on the calling
 * thread, and both of those read the fields rather than taking the versions as arguments. Each
 * step in those two methods runs only when the upgrade crosses its version number. A step either
 * drops and recreates tables from their entity classes, discarding their rows, or adds missing
 * columns with ALTER TABLE after checkColumnExists2 looks for the column name in the table's
 * stored CREATE statement. Errors are logged, not thrown, so a failed step can leave the database
 * partly upgraded.
 */
package com.elbetra.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.xuexiang.xormlite.db.IDatabase;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.BaseRoadStakeTemp;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.CimsDict;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcCheckGps;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckDiseaseType;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.entity.GpsZhdc;
import com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfo;
import com.elbetra.feature.diseasecheck.entity.MaintainFile;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.feature.fastpatrol.entity.TTlKxOriginal;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gpscollect.entity.BaseRoadCollect;
import com.elbetra.feature.gpscollect.entity.GpsCache;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainMark;
import com.elbetra.feature.maintainmanage.entity.MaintainType;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.servicecheck.entiy.SqPicStake;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.videopatrol.entiy.PawChildrenFile;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.entiy.VideoPatrolEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;

/**
 * Holds no instance state; the only state shared between its methods is the pair of static version
 * fields, which onUpgrade writes and the two private upgrade helpers read.
 */
public class InternalDataBase implements IDatabase {

    /**
     * Creates a table for each entity class listed, in the order written, using
     * createTableIfNotExists, so a table that already exists is left as it is and raises no error.
     * All the calls share one try, so an SQLException from one class skips every table after it.
     * The exception is only logged and the method returns normally. A new entity needs a line here
     * for new databases and a guarded step in addTable for databases that are upgraded instead.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            Log.e("tjl","数据库创建开始");
            //创建表
            TableUtils.createTableIfNotExists(connectionSource,CimsUser.class);
            TableUtils.createTableIfNotExists(connectionSource,CimsMenu.class);
            TableUtils.createTableIfNotExists(connectionSource,CimsOrganization.class);
            TableUtils.createTableIfNotExists(connectionSource,CimsDict.class);
            TableUtils.createTableIfNotExists(connectionSource,IotMark.class);
            TableUtils.createTableIfNotExists(connectionSource,IotMarkContent.class);
            TableUtils.createTableIfNotExists(connectionSource,IotMarkRule.class);
            TableUtils.createTableIfNotExists(connectionSource,IotMarkType.class);
            TableUtils.createTableIfNotExists(connectionSource,IotPatrolRecord.class);
            TableUtils.createTableIfNotExists(connectionSource,IotPoint.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseAdministrativeRegion.class);
            TableUtils.createTableIfNotExists(connectionSource, BaseRoad.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseRoadStakeTemp.class);
            TableUtils.createTableIfNotExists(connectionSource,FileUploadTable.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintainDispose.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintainInfo.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintainMark.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintainType.class);
            TableUtils.createTableIfNotExists(connectionSource,CimsRoadCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,CheckRoadMain.class);
            TableUtils.createTableIfNotExists(connectionSource,CheckGps.class);
            TableUtils.createTableIfNotExists(connectionSource,CheckOutsideFile.class);
            TableUtils.createTableIfNotExists(connectionSource,SysDict.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseTown.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseOrgvillage.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseDictEntity.class);
            TableUtils.createTableIfNotExists(connectionSource,CheckDiseaseType.class);
            TableUtils.createTableIfNotExists(connectionSource,DynamicForm.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintenanceProject.class);
            TableUtils.createTableIfNotExists(connectionSource,Mission.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseRoadSection.class);
            TableUtils.createTableIfNotExists(connectionSource,DiseaseInfo.class);
            TableUtils.createTableIfNotExists(connectionSource,MaintainFile.class);
            TableUtils.createTableIfNotExists(connectionSource,CollectTaskInfo.class);
            TableUtils.createTableIfNotExists(connectionSource,TTlKx.class);
            TableUtils.createTableIfNotExists(connectionSource,VideoPatrolEntity.class);
            TableUtils.createTableIfNotExists(connectionSource,TSysStructure.class);
            TableUtils.createTableIfNotExists(connectionSource,TTlKxOriginal.class);
            TableUtils.createTableIfNotExists(connectionSource,SqPicStake.class);
            TableUtils.createTableIfNotExists(connectionSource,PawPatrol.class);
            TableUtils.createTableIfNotExists(connectionSource,PawGps.class);
            TableUtils.createTableIfNotExists(connectionSource, GpsZhdc.class);
            TableUtils.createTableIfNotExists(connectionSource,PawChildrenFile.class);
            TableUtils.createTableIfNotExists(connectionSource,BaseRoadCollect.class);
            TableUtils.createTableIfNotExists(connectionSource,GpsCache.class);
            TableUtils.createTableIfNotExists(connectionSource,CqjlBaseRoadSectionCollect.class);
            TableUtils.createTableIfNotExists(connectionSource,CqjlGpsCache.class);
            TableUtils.createTableIfNotExists(connectionSource,BridgeDisasterCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,MsqDisasterCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,VillageDisasterCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,GljDeviceCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckRecord.class);
            TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckGps.class);
            TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckTask.class);
            TableUtils.createTableIfNotExists(connectionSource,GljRoadRiskCheck.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcPlanProject.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcGsd.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglYjdb.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcXcl.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcRoadMaintenance.class);

            // The Arc classes and the classes ending in 26 or 2026 are also created without a drop
            // by addTable's 1259 step (the Arc classes) or dropped and recreated by its 1261 step
            // (the 26 and 2026 classes), so a database that is upgraded gets the same tables as
            // one created here.
            TableUtils.createTableIfNotExists(connectionSource, ArcBridgeBean.class);
            TableUtils.createTableIfNotExists(connectionSource,ArcCheckGps.class);
            TableUtils.createTableIfNotExists(connectionSource, ArcRoadBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ArcRoadSectionBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ArcVillageBean.class);
            TableUtils.createTableIfNotExists(connectionSource,ArcZrcBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ArcTunnelBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ArcJzcBean.class);
            TableUtils.createTableIfNotExists(connectionSource, GhxmhcGsd26.class);
            TableUtils.createTableIfNotExists(connectionSource, GhxmhcXclFinish26.class);
            TableUtils.createTableIfNotExists(connectionSource, GhxmhcBridge26FinishQtwqgz.class);
            TableUtils.createTableIfNotExists(connectionSource, GhxmhcRoadMaintenance26.class);
            TableUtils.createTableIfNotExists(connectionSource, GhxmhcXclFirst26.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FirstWqgz.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FinishWqgz.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26XczxFinishWqgz.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglxjqlFirst2026.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglxjqlFinish2026.class);
            TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FinishNcwqgz.class);


            Log.e("tjl","数据库创建完成");

        } catch (SQLException e) {
            // Only the message is logged and nothing is rethrown, so the caller gets no signal
            // that the schema is incomplete.
            Log.e("tjl","创建数据库失败:"+e.getMessage());
        }
    }

    /**
     * Static so that addTable and addColumn can read the versions without parameters; they are
     * shared by every instance of this class and are written only by onUpgrade. Until an upgrade
     * runs both stay 0, and with newVersion at 0 every guard of the form newVersion >= N is false,
     * so no upgrade step would run.
     */
    public static int newVersion;
    public static int oldVersion;
    /**
     * Reports whether the sqlite_master row named tableName has a CREATE statement containing
     * columnName anywhere in its text. The test is a LIKE substring match, so it is also true when
     * the name appears inside a longer column name, the table name or a type, and SQLite's LIKE
     * ignores ASCII case. For example, checking "isReview" on a table that has only
     * "isReviewCollect" returns true. It returns false when the table does not exist, when the
     * query throws, or when the cursor is null.
     */
    private boolean checkColumnExists2(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false ;
        Cursor cursor = null ;
        try{
            //查询一行
            cursor = db.rawQuery( "select * from sqlite_master where name = ? and sql like ?"
                    , new String[]{tableName , "%" + columnName + "%"} );
            // moveToFirst succeeds only when at least one row matched, so a single matching row is
            // enough for true.
            result = null != cursor && cursor.moveToFirst() ;
        }catch (Exception e){
            // Any exception from the query is logged and the result stays false, so callers go on
            // to try the ALTER TABLE.
            Log.d("tjl" , "checkColumnExists2..." + e.getMessage()) ;
        }finally{
            // Runs whether the query succeeded or threw, so the cursor is released on every path.
            if(null != cursor && !cursor.isClosed()){
                cursor.close() ;
            }
        }
        return result ;
    }
    /**
     * Stores the versions being upgraded from and to, then runs addTable before addColumn. That
     * order means the column checks in addColumn see tables that addTable has already rebuilt. For
     * example, from 1205 to 1210, addTable runs its 1207 and 1209 steps, then addColumn runs its
     * 1206, 1208 and 1210 steps. The 1207 table rebuild therefore comes before the 1208 column
     * step, even though its number is lower.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.d("tjl", "数据库旧版本 " + oldVersion);
        Log.d("tjl", "数据库新版本 " + newVersion);
        InternalDataBase.newVersion = newVersion;
        InternalDataBase.oldVersion = oldVersion;
        // The two steps run on the calling thread, so onUpgrade returns after every table is changed.
        // They read the static version fields, not these parameters, so the fields must be set
        // before this line.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            addTable( sqLiteDatabase ,connectionSource);
            // addTable catches its own SQLException, so addColumn still runs after a failed table
            // step.
            addColumn( sqLiteDatabase ,connectionSource);
            // The empty string carries no result. It only triggers the subscriber's log, which
            // runs even when either step swallowed an error.
            emitter.onNext("");
        }).subscribe(s -> {
            // Runs on the calling thread once both steps have finished.
            Log.i("更新数据库成功",s);
        });
    }

    /**
     * Each if block is one upgrade step tagged with a version N and runs only when oldVersion < N
     * and newVersion >= N, that is, when this upgrade crosses N. For example, from 1228 to 1231
     * the 1229, 1230 and 1231 steps run, but the 1228 step does not, since 1228 < 1228 is false.
     * Most steps call dropTable with ignoreErrors true, so a missing table is not an error, and
     * then recreate the table from its entity, which deletes every row it held. The first
     * SQLException skips all later steps here.
     */
    private void addTable(SQLiteDatabase sqLiteDatabase,ConnectionSource connectionSource) {
        try {
            // Creates without dropping, so if the table already exists nothing changes and its
            // rows are kept.
            if (oldVersion < 1205 && newVersion >= 1205) TableUtils.createTableIfNotExists(connectionSource,CollectTaskInfo.class);
            if (oldVersion < 1207 && newVersion >= 1207){
                // The drop and the create are called while the log string is built, so this log
                // line does the rebuild; removing the logging would remove the step.
                Log.d("tjl","删除BaseRoadSection表=" + TableUtils.dropTable(connectionSource, BaseRoadSection.class, true));
                Log.d("tjl","创建BaseRoadSection表" + TableUtils.createTableIfNotExists(connectionSource,BaseRoadSection.class));
            }
            if (oldVersion < 1209 && newVersion >= 1209) {
                Log.d("tjl","删除TTlKxVo表=" + TableUtils.dropTable(connectionSource, TTlKx.class, true));
                Log.d("tjl","创建TTlKxVo表" + TableUtils.createTableIfNotExists(connectionSource,TTlKx.class));
            }
            if (oldVersion < 1211 && newVersion >= 1211){
                TableUtils.dropTable(connectionSource,VideoPatrolEntity.class,true);
                TableUtils.createTableIfNotExists(connectionSource,VideoPatrolEntity.class);
            }
            if (oldVersion < 1212 && newVersion >= 1212){
                TableUtils.createTableIfNotExists(connectionSource,TSysStructure.class);
            }
            if (oldVersion < 1221 && newVersion >= 1221){
                Log.d("tjl","删除CollectTaskInfo表=" + TableUtils.dropTable(connectionSource, CollectTaskInfo.class, true));
                Log.d("tjl","创建CollectTaskInfo表" + TableUtils.createTableIfNotExists(connectionSource,CollectTaskInfo.class));
            }
            if (oldVersion < 1222 && newVersion >= 1222){
                Log.d("tjl","删除CimsMenu表=" + TableUtils.dropTable(connectionSource, CimsMenu.class, true));
                Log.d("tjl","创建CimsMenu表" + TableUtils.createTableIfNotExists(connectionSource,CimsMenu.class));
            }
            // Two versions are joined with ||, so the rebuild runs once when an upgrade crosses
            // 1223, 1239 or both. From 1220 to 1240 both halves are true, and it still runs one
            // time.
            if ((oldVersion < 1223 && newVersion >= 1223) || (oldVersion < 1239 && newVersion >= 1239)){
                TableUtils.dropTable(connectionSource, BaseRoad.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoad.class);
                TableUtils.dropTable(connectionSource, BaseRoadStake.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class);
            }
            // VideoPatrolEntity is also rebuilt by the 1211 step, so an upgrade crossing both
            // versions drops and recreates it twice, which ends in the same empty table as doing
            // it once.
            if (oldVersion < 1224 && newVersion >= 1224){
                TableUtils.dropTable(connectionSource, VideoPatrolEntity.class , true);
                TableUtils.createTableIfNotExists(connectionSource,VideoPatrolEntity.class);
            }
            if (oldVersion < 1225 && newVersion >= 1225){
                TableUtils.dropTable(connectionSource, DynamicForm.class , true);
                TableUtils.createTableIfNotExists(connectionSource,DynamicForm.class);
            }
            if (oldVersion < 1226 && newVersion >= 1226){
                TableUtils.dropTable(connectionSource, SqPicStake.class , true);
                TableUtils.createTableIfNotExists(connectionSource,SqPicStake.class);
            }
            if (oldVersion < 1228 && newVersion >= 1228){
                TableUtils.dropTable(connectionSource, PawPatrol.class , true);
                TableUtils.createTableIfNotExists(connectionSource,PawPatrol.class);
                TableUtils.dropTable(connectionSource, PawGps.class , true);
                TableUtils.createTableIfNotExists(connectionSource,PawGps.class);
            }
            if (oldVersion < 1229 && newVersion >= 1229){
                TableUtils.dropTable(connectionSource, GpsZhdc.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GpsZhdc.class);
            }
            // BaseRoadStake is rebuilt here, in the 1223/1239, 1231/1234 and 1247 steps, and in
            // addColumn's 1216 step. Each rebuild empties it, so an upgrade crossing several of
            // these versions ends with one empty table in the current schema.
            if (oldVersion < 1230 && newVersion >= 1230){
                TableUtils.dropTable(connectionSource, BaseRoadSection.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadSection.class);
                TableUtils.dropTable(connectionSource, BaseRoadStake.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class);
            }
            if ((oldVersion < 1231 && newVersion >= 1231) || (oldVersion < 1234 && newVersion >= 1234)){
                TableUtils.dropTable(connectionSource, BaseRoad.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoad.class);
                TableUtils.dropTable(connectionSource, BaseRoadStake.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class);
            }
            if (oldVersion < 1235 && newVersion >= 1235){
                TableUtils.dropTable(connectionSource, PawChildrenFile.class , true);
                TableUtils.createTableIfNotExists(connectionSource,PawChildrenFile.class);
            }
            if (oldVersion < 1237 && newVersion >= 1237){
                TableUtils.dropTable(connectionSource, BaseRoadCollect.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadCollect.class);
                TableUtils.dropTable(connectionSource, GpsCache.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GpsCache.class);
            }
            // Both tables are dropped before either is created. The two creations then run while
            // the log string is built, CqjlBaseRoadSectionCollect first, and the line prints both
            // results separated by a slash.
            if (oldVersion < 1238 && newVersion >= 1238){
                TableUtils.dropTable(connectionSource, CqjlBaseRoadSectionCollect.class , true);
                TableUtils.dropTable(connectionSource, CqjlGpsCache.class , true);
                Log.d("tjl","创建CqjlBaseRoadSectionCollect表是否成功:" + TableUtils.createTableIfNotExists(connectionSource,CqjlBaseRoadSectionCollect.class)
                        + "/" + TableUtils.createTableIfNotExists(connectionSource,CqjlGpsCache.class));
            }
            if (oldVersion < 1240 && newVersion >= 1240){
                TableUtils.dropTable(connectionSource, BridgeDisasterCheck.class , true);
                int createResult = TableUtils.createTableIfNotExists(connectionSource,BridgeDisasterCheck.class);
                Log.d("tjl","创建CqjlBaseRoadSectionCollect表是否成功:" + createResult + "/" + createResult);
            }
            // Version 1241 also has a step in addColumn that alters cims_organization. This table
            // step always runs first, because addTable finishes before addColumn starts.
            if (oldVersion < 1241 && newVersion >= 1241){
                TableUtils.dropTable(connectionSource, MsqDisasterCheck.class , true);
                int createResult = TableUtils.createTableIfNotExists(connectionSource,MsqDisasterCheck.class);
                Log.d("tjl","创建msq表是否成功:" + createResult + "/" + createResult);
            }
            if (oldVersion < 1245 && newVersion >= 1245){
                TableUtils.dropTable(connectionSource, VillageDisasterCheck.class , true);
                int createResult = TableUtils.createTableIfNotExists(connectionSource,VillageDisasterCheck.class);
                Log.d("tjl","创建VillageDisasterCheck表是否成功:" + createResult + "/" + createResult);
            }
            if (oldVersion < 1246 && newVersion >= 1246){
                TableUtils.dropTable(connectionSource, GljDeviceCheck.class , true);
                Log.d("tjl","创建GljDeviceCheck表是否成功:" + TableUtils.createTableIfNotExists(connectionSource,GljDeviceCheck.class));
            }
            if (oldVersion < 1247 && newVersion >= 1247){
                // This step rebuilds four tables: the two pavement check tables, whose create
                // results are logged, and then BaseRoad and BaseRoadStake. addColumn's 1248/1253
                // step later checks glj_road_pavement_check_record for a column before adding it.
                TableUtils.dropTable(connectionSource, GljRoadPavementCheckRecord.class , true);
                Log.d("tjl","创建GljRoadPavementCheckRecord表是否成功:" + TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckRecord.class));
                TableUtils.dropTable(connectionSource, GljRoadPavementCheckGps.class , true);
                Log.d("tjl","创建GljRoadPavementCheckGps表是否成功:" + TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckGps.class));
                //添加这两个表
                TableUtils.dropTable(connectionSource, BaseRoad.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoad.class);
                TableUtils.dropTable(connectionSource, BaseRoadStake.class , true);
                TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class);
            }
            if (oldVersion < 1250 && newVersion >= 1250){
                TableUtils.dropTable(connectionSource, GljRoadPavementCheckTask.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GljRoadPavementCheckTask.class);
            }
            if (oldVersion < 1254 && newVersion >= 1254){
                TableUtils.dropTable(connectionSource, GljRoadRiskCheck.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GljRoadRiskCheck.class);
            }
            // Six tables are rebuilt in a single step. If one drop or create throws, the rest of
            // this step and every later step in addTable are skipped.
            if (oldVersion < 1257 && newVersion >= 1257){
                TableUtils.dropTable(connectionSource, GhxmhcGsd.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcGsd.class);
                TableUtils.dropTable(connectionSource, GhxmhcBridge.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge.class);
                TableUtils.dropTable(connectionSource, GhxmhcPlanProject.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcPlanProject.class);
                TableUtils.dropTable(connectionSource, GhxmhcRoadMaintenance.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcRoadMaintenance.class);
                TableUtils.dropTable(connectionSource, GhxmhcXcl.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcXcl.class);
                TableUtils.dropTable(connectionSource, GhxmhcNcglYjdb.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglYjdb.class);
            }
            // Only creates, with no drop, so on a database where these tables already exist their
            // rows are kept.
            if (oldVersion < 1259 && newVersion >= 1259){
                TableUtils.createTableIfNotExists(connectionSource, ArcBridgeBean.class);
                TableUtils.createTableIfNotExists(connectionSource,ArcCheckGps.class);
                TableUtils.createTableIfNotExists(connectionSource, ArcRoadBean.class);
                TableUtils.createTableIfNotExists(connectionSource, ArcRoadSectionBean.class);
                TableUtils.createTableIfNotExists(connectionSource, ArcVillageBean.class);
                TableUtils.createTableIfNotExists(connectionSource, ArcTunnelBean.class);
                TableUtils.createTableIfNotExists(connectionSource, ArcJzcBean.class);
                TableUtils.createTableIfNotExists(connectionSource,ArcZrcBean.class);
            }
            // Eleven tables are dropped and recreated, each drop followed by its own create. A
            // failure partway stops the step, with the tables before it already rebuilt and the
            // ones after it unchanged.
            if (oldVersion < 1261 && newVersion >= 1261){
                TableUtils.dropTable(connectionSource, GhxmhcGsd26.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcGsd26.class);
                TableUtils.dropTable(connectionSource, GhxmhcXclFinish26.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcXclFinish26.class);

                TableUtils.dropTable(connectionSource, GhxmhcXclFirst26.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcXclFirst26.class);

                TableUtils.dropTable(connectionSource, GhxmhcRoadMaintenance26.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcRoadMaintenance26.class);

                TableUtils.dropTable(connectionSource, GhxmhcNcglxjqlFirst2026.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglxjqlFirst2026.class);
                TableUtils.dropTable(connectionSource, GhxmhcNcglxjqlFinish2026.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcNcglxjqlFinish2026.class);


                TableUtils.dropTable(connectionSource, GhxmhcBridge26FinishNcwqgz.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FinishNcwqgz.class);
                TableUtils.dropTable(connectionSource, GhxmhcBridge26FinishQtwqgz.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FinishQtwqgz.class);

                TableUtils.dropTable(connectionSource, GhxmhcBridge26FirstWqgz.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FirstWqgz.class);
                TableUtils.dropTable(connectionSource, GhxmhcBridge26FinishWqgz.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26FinishWqgz.class);

                TableUtils.dropTable(connectionSource, GhxmhcBridge26XczxFinishWqgz.class , true);
                TableUtils.createTableIfNotExists(connectionSource,GhxmhcBridge26XczxFinishWqgz.class);


            }


        } catch (SQLException e) {
            Log.d("tjl","数据库升级addTable失败" + e.getMessage());
        }
    }

    /**
     * Steps use the same oldVersion < N and newVersion >= N guard as addTable. Most steps first
     * ask checkColumnExists2 whether the name already appears in the table's CREATE text and run
     * ALTER TABLE ADD COLUMN only when it does not. SQLite rejects adding a column that already
     * exists, and a table just rebuilt by addTable can already have it. The catch takes Exception
     * because execSQL reports failures as unchecked android.database.SQLException. The first
     * failure skips every later step.
     */
    private void addColumn(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            if (oldVersion < 1204 && newVersion >= 1204){
               // The two columns are checked and added independently, so one column that already
               // exists does not stop the other from being added.
               boolean hasIsReview = checkColumnExists2(sqLiteDatabase,"cims_road_check_main","isReview");
               boolean hasGmSerialNum = checkColumnExists2(sqLiteDatabase,"check_gps","gmSerialNum");
                Log.d("tjl","是否存在isReview " + hasIsReview);
                Log.d("tjl","是否存在gmSerialNum " + hasGmSerialNum);
                if (!hasIsReview) sqLiteDatabase.execSQL("alter table cims_road_check_main add column  isReview INTEGER");
                if (!hasGmSerialNum) sqLiteDatabase.execSQL("alter table check_gps add column  gmSerialNum BIGINT");
            }
            // CollectTaskInfo can be rebuilt here, in addTable's 1221 step, and again in this
            // method's 1220 step. It can also be created without a drop in addTable's 1205 step.
            // Every rebuild discards its rows.
            if (oldVersion < 1206 && newVersion >= 1206){
                TableUtils.dropTable(connectionSource, CollectTaskInfo.class , true);
                TableUtils.createTableIfNotExists(connectionSource,CollectTaskInfo.class);
            }
            if (oldVersion < 1208 && newVersion >= 1208){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"base_road_section","isDownOk");
                if (!columnExists) {
                    sqLiteDatabase.execSQL("alter table base_road_section add column  isDownOk INTEGER");
                    Log.d("tjl","执行插入BaseRoadSection:isDownOk字段 ");
                }
            }
            if (oldVersion < 1210 && newVersion >= 1210){
                // Only tryTimes is checked. When it is missing, all three columns are added; when
                // it exists, none are, so the three are handled as one unit.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"T_Local_File_Upload","tryTimes");
                if (!columnExists) {
                    sqLiteDatabase.execSQL("alter table T_Local_File_Upload add column  tryTimes INTEGER");
                    sqLiteDatabase.execSQL("alter table T_Local_File_Upload add column  tsp BIGINT");
                    sqLiteDatabase.execSQL("alter table T_Local_File_Upload add column  updateFlag INTEGER");
                    Log.d("tjl","执行插入FileUploadTable 继承 PushData字段 ");
                }
            }
            if (oldVersion < 1216 && newVersion >= 1216){
                // The drop and create calls are made while the log strings are built, as in
                // addTable. Since addTable runs first, this rebuild comes after any 1207 or 1230
                // rebuild of BaseRoadSection in the same upgrade.
                Log.d("tjl","删除BaseRoadSection表=" + TableUtils.dropTable(connectionSource, BaseRoadSection.class, true));
                Log.d("tjl","创建BaseRoadSection表" + TableUtils.createTableIfNotExists(connectionSource,BaseRoadSection.class));
                Log.d("tjl","删除BaseRoadStake表=" + TableUtils.dropTable(connectionSource, BaseRoadStake.class, true));
                Log.d("tjl","创建BaseRoadStake表" + TableUtils.createTableIfNotExists(connectionSource,BaseRoadStake.class));
            }
            if (oldVersion < 1219 && newVersion >= 1219){
                // TTlKx is also rebuilt by addTable's 1209 step. Here both it and TTlKxOriginal
                // are emptied and recreated.
                TableUtils.dropTable(connectionSource,TTlKx.class,true);
                Log.d("tjl","创建TTlKx表" + TableUtils.createTableIfNotExists(connectionSource,TTlKx.class));
                TableUtils.dropTable(connectionSource,TTlKxOriginal.class,true);
                Log.d("tjl","创建TTlKxOriginal表" + TableUtils.createTableIfNotExists(connectionSource,TTlKxOriginal.class));
            }

            if (oldVersion < 1220 && newVersion >= 1220){
                // String concatenation evaluates left to right, so the drop happens before the
                // create. The line logs both return values separated by a comma.
                Log.d("tjl","重新创建CollectTaskInfo：" + TableUtils.dropTable(connectionSource,CollectTaskInfo.class,true) + "," + TableUtils.createTableIfNotExists(connectionSource,CollectTaskInfo.class));

            }
            if (oldVersion < 1232 && newVersion >= 1232){
                // Each paw_patrol step checks only the column it adds, so the 1232 and 1236 steps
                // work whether an upgrade crosses one or both.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"paw_patrol","ppDistance");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table paw_patrol add column  ppDistance INTEGER");
                    Log.d("tjl","PawPatrol 表新增字段 ppDistance 成功");
                }
            }
            if (oldVersion < 1233 && newVersion >= 1233){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"cims_road_check_main","isUploadGpsOk");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table cims_road_check_main add column  isUploadGpsOk INTEGER");
                    // Gives existing rows 0 instead of NULL in the new column. This runs only in
                    // the branch where the column was just added, so rows are not reset if the
                    // column already existed.
                    sqLiteDatabase.execSQL("update cims_road_check_main set isUploadGpsOk = 0");
                    Log.d("tjl","CheckRoadMain 表新增字段 isUploadGpsOk成功");
                }
            }
            if (oldVersion < 1236 && newVersion >= 1236){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"paw_patrol","ppOrgParentId");
                if (!columnExists){
                    // An added column with no default leaves NULL in every existing row.
                    sqLiteDatabase.execSQL("alter table paw_patrol add column  ppOrgParentId text");
                    Log.d("tjl","PawPatrol 表新增字段 ppOrgParentId成功");
                }
            }
            if (oldVersion < 1241 && newVersion >= 1241){
                // Only countyName is checked, and the three name columns are added together.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"cims_organization","countyName");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table cims_organization add column  countyName text");
                    sqLiteDatabase.execSQL("alter table cims_organization add column  cityName text");
                    sqLiteDatabase.execSQL("alter table cims_organization add column  provinceName text");
                    Log.d("tjl","PawPatrol 表新增字段 ppOrgParentId成功");
                }
            }
            if (oldVersion < 1242 && newVersion >= 1242){
                // The two tables are checked separately, so either one can gain auditState
                // whatever the state of the other.
                boolean msColumnExists = checkColumnExists2(sqLiteDatabase,"bridge_ms_disaster_check","auditState");
                if (!msColumnExists){
                    sqLiteDatabase.execSQL("alter table bridge_ms_disaster_check add column  auditState text");
                    Log.d("tjl","MsqDisasterCheck 表新增字段 auditState成功");
                }
                boolean bridgeColumnExists = checkColumnExists2(sqLiteDatabase,"bridge_disaster_check","auditState");
                if (!bridgeColumnExists){
                    sqLiteDatabase.execSQL("alter table bridge_disaster_check add column  auditState text");
                    Log.d("tjl","BridgeDisasterCheck 表新增字段 auditState成功");
                }
            }
            if (oldVersion < 1243 && newVersion >= 1243){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"collect_task_info","dataVersion");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table collect_task_info add column  dataVersion text");
                    Log.d("tjl","CollectTaskInfo 表新增字段 dataVersion成功");
                }
            }
            if (oldVersion < 1244 && newVersion >= 1244){
                // Only startStake is checked for these three columns, so a table that already has
                // it gets none of them. From 1242 to 1244 both the 1243 and 1244 steps run, adding
                // dataVersion first and then the stake and org columns.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"collect_task_info","startStake");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table collect_task_info add column  startStake double");
                    sqLiteDatabase.execSQL("alter table collect_task_info add column  endStake double");
                    sqLiteDatabase.execSQL("alter table collect_task_info add column  manageOrg VARCHAR");
                    Log.d("tjl","CollectTaskInfo 表新增字段 startStake/endStake/manageOrg成功");
                }
            }
            // The same step is tied to 1248 and 1253 with ||, so it runs once for an upgrade
            // crossing either. From 1250 to 1253 the first half is false and the second is true.
            // The existence check also covers a table already rebuilt with the column by
            // addTable's 1247 step.
            if ((oldVersion < 1248 && newVersion >= 1248) || (oldVersion < 1253 && newVersion >= 1253)){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_road_pavement_check_record","automaticTest");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_road_pavement_check_record add column  automaticTest VARCHAR");
                    Log.d("tjl","CollectTaskInfo 表新增字段成功");
                }
            }
            if (oldVersion < 1249 && newVersion >= 1249){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_device_check","rangeListJsonStr");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_device_check add column  rangeListJsonStr VARCHAR");
                    Log.d("tjl","CollectTaskInfo 表新增字段成功");
                }
            }

            if (oldVersion < 1251 && newVersion >= 1251){
                // The 1251 and 1252 steps add different columns to the same table, each checking
                // only its own, so an upgrade from 1250 to 1252 adds both and one crossing only
                // 1252 adds just isReviewCollect.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_road_pavement_check_task","detailListJson");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_road_pavement_check_task add column  detailListJson VARCHAR");
                    Log.d("tjl","GljRoadPavementCheckTask 表新增字段成功");
                }
            }
            if (oldVersion < 1252 && newVersion >= 1252){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_road_pavement_check_task","isReviewCollect");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_road_pavement_check_task add column  isReviewCollect INTEGER");
                    Log.d("tjl","GljRoadPavementCheckTask 表新增字段成功");
                }
            }
            if (oldVersion < 1255 && newVersion >= 1255){
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_road_risk_check","reviewStatus");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_road_risk_check add column  reviewStatus VARCHAR");
                    Log.d("tjl","GljRoadRiskCheck 表新增字段成功");
                }
            }
            if (oldVersion < 1256 && newVersion >= 1256){
                // Only extJson is checked, and isCreateTask is added with it. The column is
                // declared BOOLEAN, which SQLite stores with numeric affinity.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"cims_road_check_main","extJson");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table cims_road_check_main add column  extJson VARCHAR");
                    sqLiteDatabase.execSQL("alter table cims_road_check_main add column  isCreateTask BOOLEAN ");
                    Log.d("tjl","CheckRoadMain 表新增字段成功");
                }
            }
            if (oldVersion < 1258 && newVersion >= 1258){
                // The check looks only at glj_ghxmhc_yhxm, yet the step also alters
                // glj_ghxmhc_project. An exception from any of the three ALTERs ends addColumn at
                // the catch below, so the 1260 step does not run.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_ghxmhc_yhxm","sfjbkgtj");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_yhxm add column  sfjbkgtj VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_yhxm add column  qtsgjd VARCHAR ");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_project add column  startDate VARCHAR ");
                    Log.d("tjl","GhxmhcRoadMaintenance 表新增字段成功");
                }
            }
            if (oldVersion < 1260 && newVersion >= 1260){
                // Six tables gain extInfos, but only glj_ghxmhc_gsd is checked, so the other five
                // are altered whenever that one lacks the column. The statements run in order and
                // stop at the first one that throws.
                boolean columnExists = checkColumnExists2(sqLiteDatabase,"glj_ghxmhc_gsd","extInfos");
                if (!columnExists){
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_gsd add column  extInfos VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_bridge add column  extInfos VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_yjdb add column  extInfos VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_project add column  extInfos VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_yhxm add column  extInfos VARCHAR");
                    sqLiteDatabase.execSQL("alter table glj_ghxmhc_xcl add column  extInfos VARCHAR");
                    Log.d("tjl","GhxmhcGsd 表新增字段成功");
                }
            }

        } catch (Exception e) {
            // The error is swallowed here, so addColumn returns normally and onUpgrade still emits
            // and logs its success message. Changes made before the failure are not undone by this
            // method.
            Log.d("tjl","执行新增列报错:" + e.getMessage());
        }
    }
}
