/*
 * Holds app-wide constants and shared static state: permission code strings and the key strings
 * paired with them, file and key names, mutable GPS and location fields, and label-to-icon lookup
 * tables. Loading the class runs one static block that builds a JSON array of 70 module
 * descriptors, each with name, class, classPlus and usually moduleIcon. Gson turns that array into
 * the configBeans list, and the block then fills several maps from label text to drawable ids.
 * getModuleIcon answers later lookups with a linear search of configBeans on the descriptor's
 * name. Every field is public and static, and none is guarded by a lock.
 */
package com.elbetra.config;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.feature.annualreportscollection.fragment.ArcStatMainFragment;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;
import com.elbetra.feature.basedata.fragment.PositionQueryMainFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeQrScanFragment;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragment;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragment;
import com.elbetra.feature.btcmanage.fragment.BTCMainFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolMainFragment;
import com.elbetra.feature.codeforhelp.fragment.CodeForHelpMainFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsMainFragment;
import com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelMainFragment;
import com.elbetra.feature.conservecheck.fragment.ConserveProjectMainFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionStatByRoadFragment;
import com.elbetra.feature.covidcheckpoint.fragment.CovidCheckPointMainFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairMainFragment;
import com.elbetra.feature.disastercheck.fragment.DisasterMainFragment;
import com.elbetra.feature.disastercheck.fragment.ZizhuHechaFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterMainFragmentPlus;
import com.elbetra.feature.disastercheck.fragment.disaster.DzdtMapDisplayFragment;
import com.elbetra.feature.diseasecheck.fragment.DiseaseManageMainFragment;
import com.elbetra.feature.doccenter.fragment.DocCenterMainFragment;
import com.elbetra.feature.doccenter.fragment.SendReceiveFileManMainFragment;
import com.elbetra.feature.emergencyrescue.fragment.ERListFragment;
import com.elbetra.feature.fastpatrol.fragment.FastPatrolMainFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainFragment;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectMainFragmentPlus;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckMainFragment;
import com.elbetra.feature.gljplanprojectcheck.fragment.PlanProjectMainFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;
import com.elbetra.feature.gljroadpavementcheck.fragment.RoadCollectMainFragment;
import com.elbetra.feature.gpscollect.fragment.GpsCollectMainFragment;
import com.elbetra.feature.gsdbdb.fragment.GsdbdbMainFragment;
import com.elbetra.feature.h5link.accidentstat.fragment.AccidentStatMainFragment;
import com.elbetra.feature.h5link.blockstat.fragment.BlockStatMainFragment;
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment;
import com.elbetra.feature.h5link.common.PQIWebH5WebViewFragment;
import com.elbetra.feature.h5link.roadnetwork.fragment.RoadNetworkMainFragment;
import com.elbetra.feature.hiddendanger.fragment.HiddenDangerMainFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyMainFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyMainFragmentPlus;
import com.elbetra.feature.jkzx.fragment.JkzxMainFragment;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionMainFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageMainFragment;
import com.elbetra.feature.myTraining.fragment.MyTrainingMainFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowMainFragment;
import com.elbetra.feature.orgroad.fragment.OrgRoadMainFragment;
import com.elbetra.feature.patrol.fragment.PatrolMainFragment;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageMainFragment;
import com.elbetra.feature.plan.fragment.PlanMainFragment;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairMainFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterListFragmentPlus;
import com.elbetra.feature.riskcheck.fragment.RiskCheckMainFragment;
import com.elbetra.feature.roadmanager.fragment.RoadManagerListFragment;
import com.elbetra.feature.safetylearn.fragment.SafetyLearnMainFragment;
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationMainFragment;
import com.elbetra.feature.sgxxzhzs.fragment.SgxxzhzsMainFragment;
import com.elbetra.feature.specialproject.fragment.ProjectManageFragment;
import com.elbetra.feature.stakeposition.fragment.GLJStakePositionNavigationMainFragment;
import com.elbetra.feature.stakeposition.fragment.PositionDistanceMainFragmentKt;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;
import com.elbetra.feature.structureremind.fragment.StructureRemindMainFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolMainFragmentKt;
import com.elbetra.feature.videopatrol.fragment.VideoStakeToolMainFragment;
import com.elbetra.feature.ybmap.fragment.YbMapFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectMainFragment;
import com.elbetra.feature.yhsgtjmanagement.fragment.YhsgtjMainFragment;
import com.elbetra.feature.yjwz.fragment.YjwzMainFragment;
import com.elbetra.feature.zfzd.fragment.ZfzdMainFragment;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, so the first access to any non-constant member triggers class
 * initialization: field initializers and the static block run once, top to bottom, in source
 * order, and the maps and configBeans only hold data after that finishes.
 */
public class DBCommon {

    /**
     * A static final String holding a literal is a compile-time constant, so javac copies the
     * value into every class that reads it; after changing any such value here, the classes that
     * use it must be recompiled as well.
     */
    public static final String DATABASE_NAME = "zonwiteamDb";


    /**
     * Both start as empty strings rather than null, so calling string methods on them before
     * anything is assigned does not throw. Neither field is volatile nor guarded by a lock, so a
     * write from one thread has no guaranteed visibility to another.
     */
    public static String GPSID = "";
    public static String GPSITIME = "";

    public static final String FP_FILE = "fp_setting_v2_file";

    /**
     * This value and the next both feed SP_FILE_NAME_LIST below, so changing either string also
     * changes what that list holds.
     */
    public static final String AUTH_SP_FILE = "auth_config_file";
    public static final String AUTH_STRUCTURE_FILE = "t_sys_structure_data";
    /**
     * Arrays.asList returns a fixed-size list backed by an array, so add or remove throws
     * UnsupportedOperationException while set still works. The field is not final, so code
     * elsewhere may swap in a different list. Its order is AUTH_SP_FILE first, then
     * AUTH_STRUCTURE_FILE.
     */
    public static List<String>SP_FILE_NAME_LIST = Arrays.asList(AUTH_SP_FILE,AUTH_STRUCTURE_FILE);
    /**
     * LOC and LOG differ by one letter in the constant names, but the values are separate strings,
     * key2 and key; pick the constant by its value, not by how the name reads.
     */
    public static final String HTTP_LOC_KEY = "key2";
    public static final String HTTP_LOG_FILE = "http_log";
    public static final String HTTP_LOG_KEY = "key";
    /**
     * Starts as null and is not assigned anywhere in this class, so every reader must null-check
     * it. Like the GPS strings above, it is a shared static with no synchronization.
     */
    public static Location nowlocation;
    public static final String IS_USE_FIRST_TIME = "is_first_time_use";

    //路基路面维修管理权限
    public static final String AUTH_SP_KEY_XCGL_DJ = "is_xcgl_dj_auth_key";
    public static final String AUTH_SP_KEY_XCGL_WXTZD = "is_xcgl_wxtzd_auth_key";

    //巡查维修
    public static final String AUTH_CODE_XCGL_DJ = "disease:lib:register";
    public static final String AUTH_CODE_XCGL_WXTZD = "disease:lib:repair";

    /**
     * The version key and the file name are separate strings; nothing in this class ties one to
     * the other, beyond the shared rs stake naming.
     */
    public static final String AUTH_KEY_RS_STAKE_VERSION = "rs_stake_version";
    public static final String AUTH_RS_STAKE_FILE = "t_sys_rs_stake";

    /**
     * Same key-and-code pairing as above; the code value here is the two-segment string major:add.
     */
    public static final String AUTH_SP_KEY_GPDB_DJ = "is_gpdb_dj_auth_key";
    public static final String AUTH_CODE_GPDB_DJ = "major:add";

    public static final String AUTH_KEY_VERSION = "rv_version";
    /**
     * Field initializers and the static block run in source order, so this empty array exists
     * before the block appends to it. The block uses this field by simple name, so moving the
     * declaration below the block would make those uses an illegal forward reference and stop
     * compilation. After initialization the array stays public and mutable, but configBeans is
     * parsed once from its text and does not follow later changes.
     */
    public static JSONArray fragment_JSON = new JSONArray();

    //桥梁隧道编辑权限
    public static final String AUTH_SP_KEY_BRIDGE_EDIT = "is_mainBridge_edit_auth_key";
    public static final String AUTH_CODE_BRIDGE_EDIT = "mainBridge:editBtn";
    public static final String AUTH_SP_KEY_TUNNEL_EDIT = "is_tunnel_edit_auth_key";
    public static final String AUTH_CODE_TUNNEL_EDIT = "tunnel:editBtn";

    /**
     * These two quick-nav keys have no AUTH_CODE_ partner in this class, unlike most AUTH_SP_KEY_
     * constants here.
     */
    public static final String AUTH_SP_KEY_QUICK_NAV = "quick_nav_key";

    public static final String AUTH_SP_KEY_QUICK_NAV_IS_FIRST = "quick_nav_is_first_key";

    /**
     * A code with no AUTH_SP_KEY_ partner in this class; it is a single segment with no colon.
     */
    public static final String AUTH_CODE_SCK = "emp_sck";

    //视频巡检专用权限
    public static final String AUTH_SP_KEY_SPXJ = "is_spxj_auth_key";
    public static final String AUTH_CODE_SPXJ = "spxj";


    /**
     * Declared without an initializer and assigned only in the static block, so it is null until
     * class initialization reaches that point. It is a plain HashMap; get on a label that isn't
     * present returns null, and unboxing that into an int throws NullPointerException.
     */
    public static Map<String, Integer> checktypeIcon;

    /**
     * Filled once by addAll in the static block, in the same order as fragment_JSON. If building
     * or parsing the JSON fails, the exception is caught there and this list stays empty, so
     * getModuleIcon then returns 0 for every name. The block reaches it as DBCommon.configBeans, a
     * qualified use the compiler allows at any position; keeping this initializer above the block
     * is what makes the list exist when addAll runs.
     */
    public static List<ConfigBean> configBeans = new ArrayList<>();

    public static final String AUTH_SP_KEY_ZNSMQZ = "is_znsmqz_auth_key";
    public static final String AUTH_CODE_ZNSMQZ = "znsmqz";


    //统计查看权限
    public static final String AUTH_SP_KEY_CG_APP_STAT_VIEW = "is_app_stat_view";
    public static final String AUTH_CODE_CG_APP_STAT_VIEW = "cg:appstatview";

    //日常巡检权限
    public static final String AUTH_SP_KEY_CGJD_WLAQSBRCYW = "is_cgjd_wlaqsbrcyw_auth_key";
    public static final String AUTH_CODE_CGJD_WLAQSBRCYW = "dailypatrol:netipsmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_ZCXTMRYXZTJC = "is_cgjd_zcxtmryxztjc_auth_key";
    public static final String AUTH_CODE_CGJD_ZCXTMRYXZTJC = "dailypatrol:overmonmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_WLAQGZLDCL = "is_cgjd_wlaqgzldcl_auth_key";
    public static final String AUTH_CODE_CGJD_WLAQGZLDCL = "dailypatrol:netbugmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_WLAQWSSYDJB = "is_cgjd_wlaqwssydjb_auth_key";
    public static final String AUTH_CODE_CGJD_WLAQWSSYDJB = "dailypatrol:devicelogmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_WLAQGZBDCS = "is_cgjd_wlaqgzbdcs_auth_key";
    public static final String AUTH_CODE_CGJD_WLAQGZBDCS = "dailypatrol:aviramonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_FHQRCYW = "is_cgjd_fhqrcyw_auth_key";
    public static final String AUTH_CODE_CGJD_FHQRCYW = "dailypatrol:firewallmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_DQSBYAQXJ = "is_cgjd_dqsbyaqxj_auth_key";
    public static final String AUTH_CODE_CGJD_DQSBYAQXJ = "dailypatrol:elemonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_JDWHRZ = "is_cgjd_jdwhrz_auth_key";
    public static final String AUTH_CODE_CGJD_JDWHRZ = "dailypatrol:safeguardmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_JFYXCJBY = "is_cgjd_jfyxcjby_auth_key";
    public static final String AUTH_CODE_CGJD_JFYXCJBY = "dailypatrol:crmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_JDSBYBY = "is_cgjd_jdsbyby_auth_key";
    public static final String AUTH_CODE_CGJD_JDSBYBY = "dailypatrol:devmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_ETCMJXTMRYXZT = "is_cgjd_etcmjxtmryxzt_auth_key";
    public static final String AUTH_CODE_CGJD_ETCMJXTMRYXZT = "dailypatrol:etcrunmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_ETCMJXTYBY = "is_cgjd_etcmjxtyby_auth_key";
    public static final String AUTH_CODE_CGJD_ETCMJXTYBY = "dailypatrol:etcmonthlycheck";

    /**
     * One of the two btn: codes in the run; its value has the segments btn and device_fault_reg.
     */
    public static final String AUTH_SP_KEY_CGJD_GZDJ = "is_cgjd_gzdj_auth_key";
    public static final String AUTH_CODE_CGJD_GZDJ = "btn:device_fault_reg";

    public static final String AUTH_SP_KEY_CGJD_KSJSWX = "is_cgjd_ksjswx_auth_key";
    public static final String AUTH_CODE_CGJD_KSJSWX = "btn:fix";

    public static final String AUTH_SP_KEY_CGJD_SFZCRJBBJCAS = "is_cgjd_sfzcrjbbjcs_auth_key";
    public static final String AUTH_CODE_CGJD_SFZCRJBBJCAS = "dailypatrol:sfzcmonthlycheck";

    public static final String AUTH_SP_KEY_CGJD_TXJQBBXC = "is_cgjd_txjqbbxc_auth_key";
    public static final String AUTH_CODE_CGJD_TXJQBBXC = "dailypatrol:imgmonthlycheck";

    /**
     * These three keys carry no is_..._auth_key pattern and have no code partner; they are plain
     * string names with an is_close prefix.
     */
    public static final String ROAD_COLLECT_CLOSE_CONFIG = "is_close_road_collect";

    public static final String ROAD_COLLECT_CLOSE_ZZPC_CONFIG = "is_close_road_collect_zzpc";

    public static final String SAFETY_CLOSE_CONFIG = "is_close_aqyhpc";

    static {
        // JSONObject.put declares JSONException, and the Gson call can throw at runtime. The broad
        // catch below swallows both, so class loading still succeeds. On failure fragment_JSON may
        // be only partly filled, and configBeans stays empty because addAll is the last step.
        try {
            // The descriptor name and the class differ here: name is StakePositionMainFragment
            // while class and classPlus are PatrolMainFragment. getModuleIcon matches on name, so
            // this icon is found under StakePositionMainFragment, not under PatrolMainFragment.
            JSONObject p_json =  new JSONObject();
            p_json.put("name","StakePositionMainFragment");
            // getName yields the fully qualified binary class name, so the descriptor carries a
            // string that can be resolved back to the class by name. classPlus sits beside class;
            // in most entries the two are the same.
            p_json.put("class", PatrolMainFragment.class.getName());
            p_json.put("classPlus", PatrolMainFragment.class.getName());
            // moduleIcon stores the generated int resource id. Once serialized to JSON text it is
            // a number, and Gson reads it back into the bean's icon field.
            p_json.put("moduleIcon", R.drawable.icon_module_patrol_svg);

            JSONObject mm =  new JSONObject();
            mm.put("name","MaintainManageMainFragment");
            mm.put("class", MaintainManageMainFragment.class.getName());
            mm.put("classPlus", MaintainManageMainFragment.class.getName());
            mm.put("moduleIcon", R.drawable.icon_module_wx_manage_svg);

            JSONObject im =  new JSONObject();
            im.put("name","BaseDataMainFragment");
            im.put("class", BaseDataMainFragment.class.getName());
            im.put("classPlus", BaseDataMainFragment.class.getName());
            im.put("moduleIcon",R.drawable.icon_module_lccx);

            JSONObject nb =  new JSONObject();
            nb.put("name","ArcStatMainFragment");
            nb.put("class", ArcStatMainFragment.class.getName());
            nb.put("classPlus", ArcStatMainFragment.class.getName());
            nb.put("moduleIcon",R.drawable.icon_nbcj);

            JSONObject mrm =  new JSONObject();
            mrm.put("name","MinorRepairMainFragment");
            mrm.put("class", MinorRepairMainFragment.class.getName());
            mrm.put("classPlus", MinorRepairMainFragment.class.getName());
            mrm.put("moduleIcon",R.drawable.icon_module_xxrwd_svg);

            JSONObject mrfm =  new JSONObject();
            mrfm.put("name","MinorRepairNoFlowMainFragment");
            mrfm.put("class", MinorRepairNoFlowMainFragment.class.getName());
            mrfm.put("classPlus", MinorRepairNoFlowMainFragment.class.getName());
            mrfm.put("moduleIcon",R.drawable.icon_module_xxrwd_svg);

            JSONObject dm =  new JSONObject();
            dm.put("name","DiseaseManageMainFragment");
            dm.put("class", DiseaseManageMainFragment.class.getName());
            dm.put("classPlus", DiseaseManageMainFragment.class.getName());
            dm.put("moduleIcon",R.drawable.icon_module_bh_manage_svg);

            JSONObject cm =  new JSONObject();
            cm.put("name","ConstructionMainFragment");
            cm.put("class", ConstructionMainFragment.class.getName());
            cm.put("classPlus", ConstructionMainFragment.class.getName());
            cm.put("moduleIcon",R.drawable.icon_module_construct_point_manage_svg);

            JSONObject cs =  new JSONObject();
            cs.put("name","ConstructionStatByRoadFragment");
            cs.put("class", ConstructionStatByRoadFragment.class.getName());
            cs.put("classPlus", ConstructionStatByRoadFragment.class.getName());
            cs.put("moduleIcon",R.drawable.icon_module_construct_point_stat_svg);

            // One of two entries where class and classPlus differ: class is
            // HigwayPropetyMainFragment and classPlus is HigwayPropetyMainFragmentPlus. Code
            // reading one key or the other opens different fragments for the same module.
            JSONObject mph =  new JSONObject();
            mph.put("name","HigwayPropetyMainFragment");
            mph.put("class", HigwayPropetyMainFragment.class.getName());
            mph.put("classPlus", HigwayPropetyMainFragmentPlus.class.getName());
            mph.put("moduleIcon",R.drawable.icon_module_lcwh_1_svg);

            JSONObject mbtc =  new JSONObject();
            mbtc.put("name","BTCMainFragment");
            mbtc.put("class", BTCMainFragment.class.getName());
            mbtc.put("classPlus", BTCMainFragment.class.getName());
            mbtc.put("moduleIcon",R.drawable.icon_module_btc_svg);

            JSONObject me =  new JSONObject();
            me.put("name","ERListFragment");
            me.put("class", ERListFragment.class.getName());
            me.put("classPlus", ERListFragment.class.getName());
            me.put("moduleIcon",R.drawable.icon_module_yjqx_svg);

            JSONObject mp =  new JSONObject();
            mp.put("name","PlanMainFragment");
            mp.put("class", PlanMainFragment.class.getName());
            mp.put("classPlus", PlanMainFragment.class.getName());
            mp.put("moduleIcon",R.drawable.icon_module_yhjh_svg);

            JSONObject hd =  new JSONObject();
            hd.put("name","HiddenDangerMainFragment");
            hd.put("class", HiddenDangerMainFragment.class.getName());
            hd.put("classPlus", HiddenDangerMainFragment.class.getName());
            hd.put("moduleIcon",R.drawable.icon_module_yhd_manage_svg);

            JSONObject pm =  new JSONObject();
            pm.put("name","ProjectManageFragment");
            pm.put("class", ProjectManageFragment.class.getName());
            pm.put("classPlus", ProjectManageFragment.class.getName());
            pm.put("moduleIcon",R.drawable.icon_module_dzxgl_svg);

            // Six descriptors have no moduleIcon key: this one, TaskMainFragment,
            // ConserveProjectMainFragment, VideoStakeToolMainFragment, BaseWebH5WebViewFragment
            // and MyTrainingMainFragment. What their beans hold for the icon is up to how
            // ConfigBean's field defaults.
            JSONObject zhc =  new JSONObject();
            zhc.put("name","ZizhuHechaFragment");
            zhc.put("class", ZizhuHechaFragment.class.getName());
            zhc.put("classPlus", ZizhuHechaFragment.class.getName());

            JSONObject tf =  new JSONObject();
            tf.put("name","TaskMainFragment");
            tf.put("class",TaskMainFragment.class.getName());
            tf.put("classPlus",TaskMainFragment.class.getName());

            JSONObject cs11 =  new JSONObject();
            cs11.put("name","ConserveProjectMainFragment");
            cs11.put("class", ConserveProjectMainFragment.class.getName());
            cs11.put("classPlus", ConserveProjectMainFragment.class.getName());

            // The second entry where the two class keys differ: class is DisasterMainFragment and
            // classPlus is DisasterMainFragmentPlus.
            JSONObject zhdc =  new JSONObject();
            zhdc.put("name","DisasterMainFragment");
            zhdc.put("class", DisasterMainFragment.class.getName());
            zhdc.put("classPlus", DisasterMainFragmentPlus.class.getName());
            zhdc.put("moduleIcon", R.drawable.icon_module_zhdc_svg);

            JSONObject dzdt =  new JSONObject();
            dzdt.put("name","DzdtMapDisplayFragment");
            dzdt.put("class", DzdtMapDisplayFragment.class.getName());
            dzdt.put("classPlus", DzdtMapDisplayFragment.class.getName());
            dzdt.put("moduleIcon", R.drawable.icon_dzdt);

            // The name says GLJProjectMainFragment but both class keys point to
            // GLJProjectMainFragmentPlus, so a lookup by that class's simple name would not match
            // this entry.
            JSONObject gljp =  new JSONObject();
            gljp.put("name","GLJProjectMainFragment");
            gljp.put("class", GLJProjectMainFragmentPlus.class.getName());
            gljp.put("classPlus", GLJProjectMainFragmentPlus.class.getName());
            gljp.put("moduleIcon", R.drawable.icon_module_glj_project_svg);

            JSONObject gljc =  new JSONObject();
            gljc.put("name","SafetyCollectMainFragmentPlus");
            gljc.put("class", SafetyCollectMainFragmentPlus.class.getName());
            gljc.put("classPlus", SafetyCollectMainFragmentPlus.class.getName());
            gljc.put("moduleIcon", R.drawable.icon_module_safety_svg);

            JSONObject vdc =  new JSONObject();
            vdc.put("name","VideoPatrolMainFragmentKt");
            vdc.put("class", VideoPatrolMainFragmentKt.class.getName());
            vdc.put("classPlus", VideoPatrolMainFragmentKt.class.getName());
            vdc.put("moduleIcon", R.drawable.icon_module_spxj_svg);

            JSONObject vddo =  new JSONObject();
            vddo.put("name","VideoStakeToolMainFragment");
            vddo.put("class", VideoStakeToolMainFragment.class.getName());
            vddo.put("classPlus", VideoStakeToolMainFragment.class.getName());

            JSONObject gpsCollect =  new JSONObject();
            gpsCollect.put("name","GpsCollectMainFragment");
            gpsCollect.put("class", GpsCollectMainFragment.class.getName());
            gpsCollect.put("classPlus", GpsCollectMainFragment.class.getName());
            // The icon is set to zero explicitly. getModuleIcon also returns zero when no name
            // matches, so a caller gets the same value for this module as for an unknown name and
            // cannot tell the two apart.
            gpsCollect.put("moduleIcon", 0x00000000);

            JSONObject mfs =  new JSONObject();
            mfs.put("name","RoadManagerListFragment");
            mfs.put("class", RoadManagerListFragment.class.getName());
            mfs.put("classPlus", RoadManagerListFragment.class.getName());
            mfs.put("moduleIcon",R.drawable.icon_module_lzgl_svg);

            JSONObject gsdbdb =  new JSONObject();
            gsdbdb.put("name","GsdbdbMainFragment");
            gsdbdb.put("class", GsdbdbMainFragment.class.getName());
            gsdbdb.put("classPlus", GsdbdbMainFragment.class.getName());
            gsdbdb.put("moduleIcon", R.drawable.icon_gsdbdb);

            JSONObject yhcp =  new JSONObject();
            yhcp.put("name","YhcProjectMainFragment");
            yhcp.put("class", YhcProjectMainFragment.class.getName());
            yhcp.put("classPlus", YhcProjectMainFragment.class.getName());
            yhcp.put("moduleIcon", R.drawable.icon_module_yhc_project_svg);

            JSONObject covidMode =  new JSONObject();
            covidMode.put("name","CovidCheckPointMainFragment");
            covidMode.put("class", CovidCheckPointMainFragment.class.getName());
            covidMode.put("classPlus", CovidCheckPointMainFragment.class.getName());
            covidMode.put("moduleIcon", R.drawable.icon_yqfk);

            JSONObject gljspn =  new JSONObject();
            gljspn.put("name","GLJStakePositionNavigationMainFragment");
            gljspn.put("class", GLJStakePositionNavigationMainFragment.class.getName());
            gljspn.put("classPlus", GLJStakePositionNavigationMainFragment.class.getName());
            gljspn.put("moduleIcon", R.drawable.icon_dwzhglj_module);

            JSONObject mbc =  new JSONObject();
            mbc.put("name","BridgeCheckMainFragment");
            mbc.put("class", BridgeCheckMainFragment.class.getName());
            mbc.put("classPlus", BridgeCheckMainFragment.class.getName());
            mbc.put("moduleIcon", R.drawable.icon_bridge_check);

            JSONObject mrisk =  new JSONObject();
            mrisk.put("name","RiskCheckMainFragment");
            mrisk.put("class", RiskCheckMainFragment.class.getName());
            mrisk.put("classPlus", RiskCheckMainFragment.class.getName());
            mrisk.put("moduleIcon", R.drawable.icon_risk);

            JSONObject mghxmcj =  new JSONObject();
            mghxmcj.put("name","GhxmcjMainFragment");
            mghxmcj.put("class", GhxmcjMainFragment.class.getName());
            mghxmcj.put("classPlus", GhxmcjMainFragment.class.getName());
            mghxmcj.put("moduleIcon", R.drawable.icon_ghxmcj);

            JSONObject mvc =  new JSONObject();
            mvc.put("name","VillageCheckMainFragment");
            mvc.put("class", VillageCheckMainFragment.class.getName());
            mvc.put("classPlus", VillageCheckMainFragment.class.getName());
            mvc.put("moduleIcon", R.drawable.icon_jzc);

            JSONObject mdc =  new JSONObject();
            mdc.put("name","DeviceCheckMainFragment");
            mdc.put("class", DeviceCheckMainFragment.class.getName());
            mdc.put("classPlus", DeviceCheckMainFragment.class.getName());
            mdc.put("moduleIcon", R.drawable.icon_device_check);

            JSONObject mcp =  new JSONObject();
            mcp.put("name","RoadCollectMainFragment");
            mcp.put("class", RoadCollectMainFragment.class.getName());
            mcp.put("classPlus", RoadCollectMainFragment.class.getName());
            mcp.put("moduleIcon", R.drawable.icon_dlpc);

            JSONObject lg =  new JSONObject();
            lg.put("name","YbMapFragment");
            lg.put("class", YbMapFragment.class.getName());
            lg.put("classPlus", YbMapFragment.class.getName());
            lg.put("moduleIcon",R.drawable.guijiicon);

            JSONObject ppm =  new JSONObject();
            ppm.put("name","PlanProjectMainFragment");
            ppm.put("class", PlanProjectMainFragment.class.getName());
            ppm.put("classPlus", PlanProjectMainFragment.class.getName());
            ppm.put("moduleIcon",R.drawable.ic_plan_project);

            JSONObject rcm =  new JSONObject();
            rcm.put("name","ReportCenterListFragmentPlus");
            rcm.put("class", ReportCenterListFragmentPlus.class.getName());
            rcm.put("classPlus", ReportCenterListFragmentPlus.class.getName());
            rcm.put("moduleIcon",R.drawable.icon_module_reporter_center_svg);

            JSONObject cbm =  new JSONObject();
            cbm.put("name","ConicalBarrelMainFragment");
            cbm.put("class", ConicalBarrelMainFragment.class.getName());
            cbm.put("classPlus", ConicalBarrelMainFragment.class.getName());
            cbm.put("moduleIcon",R.drawable.map_tufa_yiban);

            JSONObject fp =  new JSONObject();
            fp.put("name","FastPatrolMainFragment");
            fp.put("class", FastPatrolMainFragment.class.getName());
            fp.put("classPlus", FastPatrolMainFragment.class.getName());
            fp.put("moduleIcon",R.drawable.icon_module_kx);

            JSONObject spn =  new JSONObject();
            spn.put("name","StakePositionMainFragmentKt");
            spn.put("class", StakePositionMainFragmentKt.class.getName());
            spn.put("classPlus", StakePositionMainFragmentKt.class.getName());
            spn.put("moduleIcon",R.drawable.icon_stake_position_module);

            JSONObject pd =  new JSONObject();
            pd.put("name","PositionDistanceMainFragmentKt");
            pd.put("class", PositionDistanceMainFragmentKt.class.getName());
            pd.put("classPlus", PositionDistanceMainFragmentKt.class.getName());
            pd.put("moduleIcon",R.drawable.icon_dwcj);

            JSONObject sr =  new JSONObject();
            sr.put("name","StructureRemindMainFragment");
            sr.put("class", StructureRemindMainFragment.class.getName());
            sr.put("classPlus", StructureRemindMainFragment.class.getName());
            sr.put("moduleIcon",R.drawable.icon_gzwtx_svg);

            // The name BaseDataLocationQueryFragment is not the class's simple name; the class
            // keys hold PositionQueryMainFragment. Look this entry up by the name string, not by
            // the class.
            JSONObject lq =  new JSONObject();
            lq.put("name","BaseDataLocationQueryFragment");
            lq.put("class", PositionQueryMainFragment.class.getName());
            lq.put("classPlus", PositionQueryMainFragment.class.getName());
            lq.put("moduleIcon",R.drawable.icon_module_dwcx_svg);

            JSONObject la =  new JSONObject();
            la.put("name","SafetyLearnMainFragment");
            la.put("class", SafetyLearnMainFragment.class.getName());
            la.put("classPlus", SafetyLearnMainFragment.class.getName());
            la.put("moduleIcon",R.drawable.icon_module_aqxx_svg);

            JSONObject sc =  new JSONObject();
            sc.put("name","ServiceCheckMainFragment");
            sc.put("class", ServiceCheckMainFragment.class.getName());
            sc.put("classPlus", ServiceCheckMainFragment.class.getName());
            sc.put("moduleIcon",R.drawable.icon_service_check);

            JSONObject dc =  new JSONObject();
            dc.put("name","DocCenterMainFragment");
            dc.put("class", DocCenterMainFragment.class.getName());
            dc.put("classPlus", DocCenterMainFragment.class.getName());
            dc.put("moduleIcon",R.drawable.icon_doc_center);

            JSONObject snf =  new JSONObject();
            snf.put("name","SendReceiveFileManMainFragment");
            snf.put("class", SendReceiveFileManMainFragment.class.getName());
            snf.put("classPlus", SendReceiveFileManMainFragment.class.getName());
            // This is the only descriptor whose icon comes from R.mipmap; all the others use
            // R.drawable. Both are int resource ids, so the bean treats them the same way.
            snf.put("moduleIcon",R.mipmap.icon_send_receive_file);

            JSONObject pmm =  new JSONObject();
            pmm.put("name","PatrolManageMainFragment");
            pmm.put("class", PatrolManageMainFragment.class.getName());
            pmm.put("classPlus", PatrolManageMainFragment.class.getName());
            pmm.put("moduleIcon",R.drawable.ic_patrol_man);

            JSONObject ams =  new JSONObject();
            ams.put("name","AccidentStatMainFragment");
            ams.put("class", AccidentStatMainFragment.class.getName());
            ams.put("classPlus", AccidentStatMainFragment.class.getName());
            ams.put("moduleIcon",R.drawable.icon_module_accident_stat_svg);

            JSONObject bms =  new JSONObject();
            bms.put("name","BlockStatMainFragment");
            bms.put("class", BlockStatMainFragment.class.getName());
            bms.put("classPlus", BlockStatMainFragment.class.getName());
            bms.put("moduleIcon",R.drawable.icon_module_block_stat_1_svg);

            JSONObject rn =  new JSONObject();
            rn.put("name","RoadNetworkMainFragment");
            rn.put("class", RoadNetworkMainFragment.class.getName());
            rn.put("classPlus", RoadNetworkMainFragment.class.getName());
            rn.put("moduleIcon",R.drawable.icon_lwjt);

            JSONObject bq =  new JSONObject();
            bq.put("name","BaseDataBridgeQrScanFragment");
            bq.put("class", BaseDataBridgeQrScanFragment.class.getName());
            bq.put("classPlus", BaseDataBridgeQrScanFragment.class.getName());
            bq.put("moduleIcon",R.drawable.icon_qlewm);

            // class and classPlus hold the literal all, not a class name, so anything that tries
            // to load a class from these keys has to handle this entry separately.
            JSONObject allModel =  new JSONObject();
            allModel.put("name","allModel");
            allModel.put("class", "all");
            allModel.put("classPlus", "all");
            allModel.put("moduleIcon",R.drawable.model_all);

            // No moduleIcon key here, while the PQI web entry just below has one.
            JSONObject baseWebH5Model =  new JSONObject();
            baseWebH5Model.put("name","BaseWebH5WebViewFragment");
            baseWebH5Model.put("class", BaseWebH5WebViewFragment.class.getName());
            baseWebH5Model.put("classPlus", BaseWebH5WebViewFragment.class.getName());

            JSONObject pqiWebH5Model =  new JSONObject();
            pqiWebH5Model.put("name","PQIWebH5WebViewFragment");
            pqiWebH5Model.put("class", PQIWebH5WebViewFragment.class.getName());
            pqiWebH5Model.put("classPlus", PQIWebH5WebViewFragment.class.getName());
            pqiWebH5Model.put("moduleIcon",R.drawable.guijiicon);

            JSONObject orm =  new JSONObject();
            orm.put("name","OrgRoadMainFragment");
            orm.put("class", OrgRoadMainFragment.class.getName());
            orm.put("classPlus", OrgRoadMainFragment.class.getName());
            orm.put("moduleIcon",R.drawable.icon_org_road_svg);

            JSONObject dpm =  new JSONObject();
            dpm.put("name","DailyPatrolMainFragment");
            dpm.put("class", DailyPatrolMainFragment.class.getName());
            dpm.put("classPlus", DailyPatrolMainFragment.class.getName());
            dpm.put("moduleIcon",R.drawable.icon_cg_daily_patrol);

            JSONObject drm =  new JSONObject();
            drm.put("name","DeviceRepairMainFragment");
            drm.put("class", DeviceRepairMainFragment.class.getName());
            drm.put("classPlus", DeviceRepairMainFragment.class.getName());
            drm.put("moduleIcon",R.drawable.icon_cg_device_repair);

            JSONObject lsm =  new JSONObject();
            lsm.put("name","ListSupervisionMainFragment");
            lsm.put("class", ListSupervisionMainFragment.class.getName());
            lsm.put("classPlus", ListSupervisionMainFragment.class.getName());
            lsm.put("moduleIcon",R.drawable.icon_map_min_gpdb);

            JSONObject zfzdm =  new JSONObject();
            zfzdm.put("name","ZfzdMainFragment");
            zfzdm.put("class", ZfzdMainFragment.class.getName());
            zfzdm.put("classPlus", ZfzdMainFragment.class.getName());
            zfzdm.put("moduleIcon",R.drawable.icon_zfzd);

            JSONObject yjwzm =  new JSONObject();
            yjwzm.put("name","YjwzMainFragment");
            yjwzm.put("class", YjwzMainFragment.class.getName());
            yjwzm.put("classPlus", YjwzMainFragment.class.getName());
            yjwzm.put("moduleIcon",R.drawable.icon_yjwz);

            JSONObject jkzxm =  new JSONObject();
            jkzxm.put("name","JkzxMainFragment");
            jkzxm.put("class", JkzxMainFragment.class.getName());
            jkzxm.put("classPlus", JkzxMainFragment.class.getName());
            jkzxm.put("moduleIcon",R.drawable.icon_jkzx);

            JSONObject cmm =  new JSONObject();
            cmm.put("name","CodeForHelpMainFragment");
            cmm.put("class", CodeForHelpMainFragment.class.getName());
            cmm.put("classPlus", CodeForHelpMainFragment.class.getName());
            // Shares R.drawable.icon_jkzx with the JkzxMainFragment entry, so getModuleIcon
            // returns the same id for both names.
            cmm.put("moduleIcon",R.drawable.icon_jkzx);

            JSONObject sqev =  new JSONObject();
            sqev.put("name","ServiceQualityEvaluationMainFragment");
            sqev.put("class", ServiceQualityEvaluationMainFragment.class.getName());
            sqev.put("classPlus", ServiceQualityEvaluationMainFragment.class.getName());
            sqev.put("moduleIcon",R.drawable.icon_sq_eva);

            JSONObject cmm0 =  new JSONObject();
            cmm0.put("name","ComplaintsMainFragment");
            cmm0.put("class", ComplaintsMainFragment.class.getName());
            cmm0.put("classPlus", ComplaintsMainFragment.class.getName());
            cmm0.put("moduleIcon",R.drawable.icon_complaints);

            // This entry and the next both reuse R.drawable.icon_module_yhjh_svg, the icon of the
            // PlanMainFragment entry, so three names map to one icon.
            JSONObject yh =  new JSONObject();
            yh.put("name","YhsgtjMainFragment");
            yh.put("class", YhsgtjMainFragment.class.getName());
            yh.put("classPlus", YhsgtjMainFragment.class.getName());
            yh.put("moduleIcon",R.drawable.icon_module_yhjh_svg);

            JSONObject sgxxzhzsm =  new JSONObject();
            sgxxzhzsm.put("name","SgxxzhzsMainFragment");
            sgxxzhzsm.put("class", SgxxzhzsMainFragment.class.getName());
            sgxxzhzsm.put("classPlus", SgxxzhzsMainFragment.class.getName());
            sgxxzhzsm.put("moduleIcon",R.drawable.icon_module_yhjh_svg);

            JSONObject mTraining =  new JSONObject();
            mTraining.put("name","MyTrainingMainFragment");
            mTraining.put("class", MyTrainingMainFragment.class.getName());
            mTraining.put("classPlus", MyTrainingMainFragment.class.getName());
            // Append order sets list order: these four go first, and every other object follows.
            // Each of the 70 objects is added exactly once and every name is distinct, so today
            // each name finds at most one bean. If a duplicate name were added, getModuleIcon
            // would return the icon of whichever one comes earlier in this sequence.
            fragment_JSON.put(cmm0);
            fragment_JSON.put(yh);
            fragment_JSON.put(sgxxzhzsm);
            fragment_JSON.put(mTraining);
            fragment_JSON.put(p_json);
            fragment_JSON.put(mm);
            fragment_JSON.put(im);
            fragment_JSON.put(nb);
            fragment_JSON.put(mrm);
            fragment_JSON.put(mrfm);
            fragment_JSON.put(dm);
            fragment_JSON.put(cm);
            fragment_JSON.put(cs);
            fragment_JSON.put(mph);
            fragment_JSON.put(mbtc);
            fragment_JSON.put(me);
            fragment_JSON.put(mp);
            fragment_JSON.put(hd);
            fragment_JSON.put(pm);
            fragment_JSON.put(zhc);
            fragment_JSON.put(tf);
            fragment_JSON.put(cs11);
            fragment_JSON.put(zhdc);
            fragment_JSON.put(dzdt);
            fragment_JSON.put(gljp);
            fragment_JSON.put(gljc);
            fragment_JSON.put(vdc);
            fragment_JSON.put(vddo);
            fragment_JSON.put(gpsCollect);
            fragment_JSON.put(mfs);
            fragment_JSON.put(gsdbdb);
            fragment_JSON.put(yhcp);
            fragment_JSON.put(covidMode);
            fragment_JSON.put(gljspn);
            fragment_JSON.put(mbc);
            fragment_JSON.put(mrisk);
            fragment_JSON.put(mghxmcj);
            fragment_JSON.put(mvc);
            fragment_JSON.put(mdc);
            fragment_JSON.put(mcp);
            fragment_JSON.put(lg);
            fragment_JSON.put(ppm);
            fragment_JSON.put(rcm);
            fragment_JSON.put(cbm);
            fragment_JSON.put(fp);
            fragment_JSON.put(spn);
            fragment_JSON.put(pd);
            fragment_JSON.put(sr);
            fragment_JSON.put(lq);
            fragment_JSON.put(la);
            fragment_JSON.put(sc);
            fragment_JSON.put(dc);
            fragment_JSON.put(snf);
            fragment_JSON.put(pmm);
            fragment_JSON.put(ams);
            fragment_JSON.put(bms);
            fragment_JSON.put(rn);
            fragment_JSON.put(bq);
            fragment_JSON.put(allModel);
            fragment_JSON.put(baseWebH5Model);
            fragment_JSON.put(pqiWebH5Model);
            fragment_JSON.put(orm);
            fragment_JSON.put(dpm);
            fragment_JSON.put(drm);
            fragment_JSON.put(lsm);
            fragment_JSON.put(zfzdm);
            fragment_JSON.put(yjwzm);
            fragment_JSON.put(jkzxm);
            fragment_JSON.put(cmm);
            fragment_JSON.put(sqev);
            // The array goes to its text form and back through Gson. The anonymous TypeToken
            // subclass keeps the generic type List<ConfigBean> at runtime so Gson builds
            // ConfigBean elements. Which JSON keys fill which bean fields depends on ConfigBean's
            // own field names.
            List<ConfigBean> beans = new Gson().fromJson(fragment_JSON.toString(),new TypeToken<List<ConfigBean>>(){}.getType());
            // addAll appends instead of replacing, so the list gains exactly one copy of each bean
            // as long as this block runs only once per class load.
            DBCommon.configBeans.addAll(beans);
        }catch (Exception e){
            // The exception is printed and dropped, so the class stays usable, but module lookups
            // quietly return 0. Check the log output when icons go missing.
            e.printStackTrace();
        }
        // Built outside the try, so these labels are available even if the module list failed to
        // build. Keys are exact strings: a label with extra spaces or different characters finds
        // nothing and gives null.
        checktypeIcon = new HashMap<>();
        checktypeIcon.put("建制村", R.drawable.check_type_jianzhicun);
        checktypeIcon.put("病害",R.drawable.checktype_binghai);
        checktypeIcon.put("乡镇",R.drawable.checktype_xiangzhen);
        checktypeIcon.put("路线",R.drawable.checktype_luxian);
        // Several labels share one drawable: this key uses the same id as the previous one, and
        // later pairs do the same for the tunnel, bridge and other icons. Replacing one drawable
        // changes every label mapped to it.
        checktypeIcon.put("路面",R.drawable.checktype_luxian);
        checktypeIcon.put("隧道",R.drawable.checktype_suidao);
        checktypeIcon.put("隧道缺损",R.drawable.checktype_suidao);
        checktypeIcon.put("桥梁",R.drawable.check_type_qiaoliang);
        checktypeIcon.put("聚集区",R.drawable.check_type_jujiqu);
        checktypeIcon.put("边坡垮塌",R.drawable.bianpokuata);
        checktypeIcon.put("挡防失稳",R.drawable.dangfangshiwen);
        checktypeIcon.put("桥梁受损",R.drawable.check_type_qiaoliang);
        checktypeIcon.put("滑坡",R.drawable.huapo);
        // 其它 and 其他 are two different strings that both map to checktype_qita, so either form
        // finds the same icon.
        checktypeIcon.put("其它",R.drawable.checktype_qita);
        checktypeIcon.put("其他",R.drawable.checktype_qita);
        checktypeIcon.put("立项情况",R.drawable.lixiangqingkuang);
        checktypeIcon.put("设计情况",R.drawable.shejiqingkuang);
        checktypeIcon.put("招投标",R.drawable.zhaotoubiao);
        checktypeIcon.put("存在问题",R.drawable.cunzaiwenti);
        checktypeIcon.put("工程进展",R.drawable.gonghcengjinzhan);
        checktypeIcon.put("竣工报告",R.drawable.jungongbaogao);
        checktypeIcon.put("验收报告",R.drawable.yanshoubaogao);
        checktypeIcon.put("完工照片",R.drawable.wangongzhaopian);
        checktypeIcon.put("交竣工报告",R.drawable.yanshoubaogao);
        checktypeIcon.put("施工照片",R.drawable.shigongzhaopian);
        checktypeIcon.put("施工合同",R.drawable.shigonghetong);
        checktypeIcon.put("加固报告",R.drawable.jiagubaogao);
        // Both this label and 现场照片 below map to hangye_default.
        checktypeIcon.put("实景", R.drawable.hangye_default);
        checktypeIcon.put("公示牌", R.drawable.gongshipai);
        checktypeIcon.put("桥梁起点", R.drawable.qidian);
        checktypeIcon.put("中心点", R.drawable.zhongxindian);
        checktypeIcon.put("桥梁止点", R.drawable.zhongdian);
        checktypeIcon.put("侧面全览", R.drawable.cemian_quanlan);
        checktypeIcon.put("路基", R.drawable.luji);
        checktypeIcon.put("隧道全毁", R.drawable.sdql);
        checktypeIcon.put("隧道局部毁", R.drawable.sdjbh);
        checktypeIcon.put("桥梁局部毁", R.drawable.qljbh);
        checktypeIcon.put("桥梁全毁", R.drawable.qlqh);
        checktypeIcon.put("护坡", R.drawable.hupo);
        checktypeIcon.put("驳岸挡墙", R.drawable.dangfangshiwen);
        checktypeIcon.put("坍塌方", R.drawable.tantafang);
        checktypeIcon.put("公路中断", R.drawable.daoluzhongduan);
        checktypeIcon.put("现场照片", R.drawable.hangye_default);
        // 进展照片, 进展 and 工程进展 all map to gonghcengjinzhan, so all three lookups give the same id.
        checktypeIcon.put("进展照片", R.drawable.gonghcengjinzhan);
        checktypeIcon.put("进展", R.drawable.gonghcengjinzhan);
        checktypeIcon.put("路基全毁", R.drawable.luji_quanhui);
        checktypeIcon.put("路基局部毁", R.drawable.luji_jubuhui);
        checktypeIcon.put("涵洞", R.drawable.handong);
        checktypeIcon.put("项目全景", R.drawable.xiangmuquanjing);
        checktypeIcon.put("项目细节", R.drawable.xiangmuxijie);
        checktypeIcon.put("疫情检查点", R.drawable.yiqing_jiancha_icon);

        // The maps are created before the puts because each put needs a non-null map. Their fields
        // are declared near the end of the class with no initializer, and assigning to them here
        // is allowed before the declaration. Giving those declarations an initializer would make
        // it run after this block and replace these filled maps.
        gljCollectIcon = new HashMap<>();
        safetyCollectOptionIcon = new HashMap<>();
        safetyCollectMapSmallIcon = new HashMap<>();
        bdStructMapSmallIcon = new HashMap<>();
        roadCollectOptionIcon = new HashMap<>();
        roadCollectOptionIconSmall = new HashMap<>();

        // This map is separate from checktypeIcon: 其他 is a key in both, with different drawables,
        // and each map answers only its own lookups.
        DBCommon.gljCollectIcon.put("前期工作", R.drawable.icon_glj_qqgz);
        DBCommon.gljCollectIcon.put("在建", R.drawable.icon_glj_zj);
        DBCommon.gljCollectIcon.put("交竣工", R.drawable.icon_glj_jjg);
        DBCommon.gljCollectIcon.put("形象进度", R.drawable.icon_glj_xxjd);
        DBCommon.gljCollectIcon.put("其他", R.drawable.icon_glj_qt);


        // The option map and the small map-marker map below use the same four labels, each with
        // its own drawable; keep the keys of the two maps in step when adding a label.
        DBCommon.safetyCollectOptionIcon.put("安全隐患点",R.drawable.icon_safety_yaz_option);
        DBCommon.safetyCollectOptionIcon.put("安全隐患路段",R.drawable.icon_safety_waz_option);
        DBCommon.safetyCollectOptionIcon.put("桥隧",R.drawable.icon_safety_bradge_option);
        DBCommon.safetyCollectOptionIcon.put("路面",R.drawable.icon_safety_road_face_option);

        DBCommon.safetyCollectMapSmallIcon.put("安全隐患点",R.drawable.icon_safety_yaz_1);
        DBCommon.safetyCollectMapSmallIcon.put("安全隐患路段",R.drawable.icon_safety_waz_1);
        DBCommon.safetyCollectMapSmallIcon.put("桥隧",R.drawable.icon_safety_bradge_1);
        DBCommon.safetyCollectMapSmallIcon.put("路面",R.drawable.icon_safety_road_face_1);

        // Unlike the other tables, these keys are English words such as bridge or tunnel. Matching
        // is still exact and case-sensitive, so Bridge with a capital letter finds nothing.
        DBCommon.bdStructMapSmallIcon.put("bridge",R.drawable.road_tag_icon06);
        DBCommon.bdStructMapSmallIcon.put("tunnel",R.drawable.road_tag_icon09);
        DBCommon.bdStructMapSmallIcon.put("culvert",R.drawable.road_tag_icon10);
        DBCommon.bdStructMapSmallIcon.put("serzone",R.drawable.road_tag_icon11);
        DBCommon.bdStructMapSmallIcon.put("tollgate",R.drawable.road_tag_icon05);
        DBCommon.bdStructMapSmallIcon.put("clearingRescue",R.drawable.icon_clearing_rescue);

        // This map and the next are separate instances with identical entries for now, so changing
        // one does not change the other.
        DBCommon.roadCollectOptionIcon.put("路面宽度不足",R.drawable.icon_roadwidth_option);
        DBCommon.roadCollectOptionIcon.put("路面破损",R.drawable.icon_lmps);
        DBCommon.roadCollectOptionIcon.put("全路段宽度达标",R.drawable.icon_road_detail);

        DBCommon.roadCollectOptionIconSmall.put("路面宽度不足",R.drawable.icon_roadwidth_option);
        DBCommon.roadCollectOptionIconSmall.put("路面破损",R.drawable.icon_lmps);
        DBCommon.roadCollectOptionIconSmall.put("全路段宽度达标",R.drawable.icon_road_detail);
    }

    /**
     * Searches by descriptor name, not by the fragment class. For example,
     * getModuleIcon("FastPatrolMainFragment") finds one bean and returns
     * R.drawable.icon_module_kx, while getModuleIcon("PatrolMainFragment") finds none, because the
     * patrol entry is named StakePositionMainFragment, and so returns 0.
     */
    public static int getModuleIcon(String className){
        // The whole list is filtered and every match collected, then only the first one is used,
        // so each call scans all beans. TextUtils.equals is null-safe: a null argument matches
        // only a bean whose name is also null.
        List<ConfigBean> beanList = configBeans.stream().filter(e->{
            return TextUtils.equals(className,e.getName());
        }).collect(Collectors.toList());
        // An empty match list, which also happens when configBeans stayed empty after a failed
        // static block, falls through to the zero return.
        if (beanList.size() > 0){
            return beanList.get(0).getModuleIcon();
        }
        // Zero is the not-found result. It is also the stored icon of the GpsCollectMainFragment
        // entry, so zero alone does not prove the name was unknown.
        return 0x00000000;
    }

    //sq权限
    public static final String AUTH_SP_KEY_SQ_DDZ = "is_sq_ddz_auth_key";
    public static final String AUTH_SP_KEY_SQ_GGJ = "is_sq_ggj_auth_key";
    public static final String AUTH_SP_KEY_SQ_ZDZ = "is_sq_zdz_auth_key";
    public static final String AUTH_SP_KEY_SQ_DD = "is_sq_dd_auth_key";
    public static final String AUTH_SP_KEY_SQ_ZD = "is_sq_zd_auth_key";
    public static final String AUTH_SP_KEY_SQ_LGS = "is_sq_lgs_auth_key";
    public static final String AUTH_SP_KEY_SQ_ZNGS = "is_sq_zngs_auth_key";
    public static final String AUTH_SP_KEY_ZF = "is_zf_auth_key";
    public static final String AUTH_SP_KEY_XXRWD_XD = "is_xxrwd_xd_auth_key";
    /**
     * Code match must be exact: disease:info:order is a prefix of the WLC_XD code
     * disease:info:order:nonprocess, so a startsWith check against the XD code would also grant
     * the no-process one.
     */
    public static final String AUTH_CODE_XXRWD_XD = "disease:info:order";
    public static final String AUTH_SP_KEY_XXRWD_WLC_XD = "is_xxrwd_wlc_xd_auth_key";
    public static final String AUTH_CODE_XXRWD_WLC_XD = "disease:info:order:nonprocess";
    public static final String AUTH_SP_KEY_XXRWD_DJ = "is_xxrwd_dj_auth_key";
    public static final String AUTH_CODE_XXRWD_DJ = "disease:info:register";

    /**
     * AUTH_CODE_GGJ, authority:ggj, is a different string from AUTH_CODE_SQ_GGJ, sq:app:ggj, even
     * though the names overlap; each matches only its own code.
     */
    public static final String AUTH_CODE_GGJ = "authority:ggj";
    public static final String AUTH_CODE_SQ_DDZ = "sq:app:daduizhang";
    public static final String AUTH_CODE_SQ_GGJ = "sq:app:ggj";
    public static final String AUTH_CODE_SQ_ZDZ = "sq:app:ziduizhang";
    public static final String AUTH_CODE_SQ_DD = "sq:app:dadui";
    public static final String AUTH_CODE_SQ_ZD = "sq:app:zidui";
    public static final String AUTH_CODE_SQ_LGS = "sq:app:lugongshi";
    public static final String AUTH_CODE_SQ_ZNGS = "sq:app:zhinenggongsi";
    /**
     * All four report-button codes share the sgzyd:btn: prefix. AUTH_CODE_SG has its key partner
     * AUTH_SP_KEY_SG declared a few lines below, after the JJ and YZ pairs.
     */
    public static final String AUTH_CODE_ZF = "sgzyd:btn:zfPassReport";
    public static final String AUTH_CODE_SG = "sgzyd:btn:report";

    public static final String AUTH_SP_KEY_JJ = "is_jj_auth_key";
    public static final String AUTH_CODE_JJ = "sgzyd:btn:jjPassReport";

    public static final String AUTH_SP_KEY_YZ = "is_yz_auth_key";
    public static final String AUTH_CODE_YZ = "sgzyd:btn:gsPassReport";
    public static final String AUTH_SP_KEY_SG = "is_sg_auth_key";

    /**
     * Receive and send file permissions get separate keys; their codes below share the SRFileMan:
     * prefix and differ only in the last segment.
     */
    public static final String AUTH_SP_KEY_SFWGL_SWGL = "is_sfwgl_swgl_auth_key";
    public static final String AUTH_SP_KEY_SFWGL_FWGL = "is_sfwgl_fwgl_auth_key";

    public static final String AUTH_CODE_SFWGL_SWGL = "SRFileMan:receiveFileMan";
    public static final String AUTH_CODE_SFWGL_FWGL = "SRFileMan:sendFileMan";


    //服务质量评价权限
    public static final String AUTH_CODE_SQEVA_EVA = "sqeva:app:eva";
    public static final String AUTH_SP_KEY_SQEVA_EVA = "is_sqeva_eva_auth_key";
    public static final String AUTH_CODE_SQEVA_EVANOTICE = "sqeva:app:evanotice";
    public static final String AUTH_SP_KEY_SQEVA_EVANOTICE = "is_sqeva_evanotice_auth_key";
    public static final String AUTH_CODE_SQEVA_KPJG = "zwzjkp:btn:kpjg";
    public static final String AUTH_SP_KEY_SQEVA_KPJG = "is_sqeva_kpjg_auth_key";
    public static final String AUTH_CODE_SQEVA_XZKP = "zwzjkp:btn:xzkp";
    public static final String AUTH_SP_KEY_SQEVA_XZKP = "is_sqeva_xzkp_auth_key";
    public static final String AUTH_CODE_SQEVA_GBYDJG = "zwzjkp:btn:gbydjg";
    public static final String AUTH_SP_KEY_SQEVA_GBYDJG = "is_sqeva_gbydjg_auth_key";
    public static final String AUTH_CODE_SQEVA_STATISTICS = "sqeva:app:statistics";
    public static final String AUTH_SP_KEY_SQEVA_STATISTICS = "is_sqeva_statistics_auth_key";
    public static final String AUTH_CODE_SQEVA_BACK = "zwzjkp:btn:back";
    public static final String AUTH_SP_KEY_SQEVA_BACK = "is_sqeva_back_auth_key";
    public static final String AUTH_CODE_SQEVA_SB = "zwzjkp:btn:sb";
    public static final String AUTH_SP_KEY_SQEVA_SB = "is_sqeva_sb_auth_key";

    //GGJ APP统计查看权限
    public static final String AUTH_SP_KEY_GGJ_APP_GZW_STAT_VIEW = "is_ggj_app_gzw_stat_view";
    public static final String AUTH_CODE_GGJ_APP_GZW_STAT_VIEW = "app:gouzhaowu";
    public static final String AUTH_SP_KEY_GGJ_APP_FWJG_STAT_VIEW = "is_ggj_app_fwjg_stat_view";
    public static final String AUTH_CODE_GGJ_APP_FWJG_STAT_VIEW = "app:fuwujianguan";
    public static final String AUTH_SP_KEY_GGJ_APP_GLLC_STAT_VIEW = "is_ggj_app_gllc_stat_view";
    public static final String AUTH_CODE_GGJ_APP_GLLC_STAT_VIEW = "app:gongluluchan";
    public static final String AUTH_SP_KEY_GGJ_APP_GXGK_STAT_VIEW = "is_ggj_app_gxgk_stat_view";
    public static final String AUTH_CODE_GGJ_APP_GXGK_STAT_VIEW = "app:guanxiagaikuang";
    public static final String AUTH_SP_KEY_GGJ_APP_YXGL_STAT_VIEW = "is_ggj_app_yxgl_stat_view";
    public static final String AUTH_CODE_GGJ_APP_YXGL_STAT_VIEW = "app:yunxingguanli";
    public static final String AUTH_SP_KEY_GGJ_APP_YHGL_STAT_VIEW = "is_ggj_app_yhgl_stat_view";
    public static final String AUTH_CODE_GGJ_APP_YHGL_STAT_VIEW = "app:yanghuguanli";

    /**
     * A key without a code partner of the same suffix; AUTH_CODE_GGJ above is the closest matching
     * code in this class.
     */
    public static final String AUTH_SP_KEY_GGJ = "is_ggj_auth_key";

    public static final String AUTH_CODE_APP_SYSGTJ = "app:sysgtj";
    public static final String AUTH_SP_KEY_APP_SYSGTJ = "is_app_sysgtj_auth_key";

    /**
     * These maps are assigned and filled in the static block above. Because these declarations
     * have no initializer, nothing runs here to overwrite them; adding "= new HashMap<>()" or "=
     * null" would replace the filled maps once the block finishes.
     */
    public static Map<String, Integer> gljCollectIcon;
    public static Map<String, Integer> safetyCollectOptionIcon;
    public static Map<String, Integer> safetyCollectMapSmallIcon;
    public static Map<String, Integer> bdStructMapSmallIcon;

    /**
     * Same rule as the maps above: filled in the static block, so leave the declaration without an
     * initializer.
     */
    public static Map<String, Integer> roadCollectOptionIcon;

    public static Map<String, Integer> roadCollectOptionIconSmall;

    //静态变量存储里程碑信息
    public static MilestoneInfo sMilestoneInfo = null;

}
