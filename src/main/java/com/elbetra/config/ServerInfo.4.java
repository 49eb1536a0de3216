package com.elbetra.config;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds every server endpoint as a public static mutable String. All of them are null until
 * loadServerInfo runs and are overwritten on each call. Readers must not cache a value before that
 * call, or across a change of base address.
 */
public class ServerInfo  {

    public static String DEFAULT_SERVER_URL ; // 获取IP

    public static String BASE_HOST ; // 获取默认主机ip

    /**
     * Read only for the large-file upload endpoint, where "/big/upload/" is appended.
     */
    public static String BASE_HOST_FILE ;

    /**
     * Built from BASE_HOST on port 52580 and ending in "#/", so a front-end route is appended
     * after the hash rather than as a server path.
     */
    public static String SERVER_mobile_minrep_create_bh ;            // 稽核反馈创建报号
    public static String SERVER_mobile_minrep_flow_web ;            // 稽核反馈H5流程引擎

    /**
     * This group is built from BASE_HOST with a fixed port, not from DEFAULT_SERVER_URL, so it
     * follows a change of host but not a change of the main service address.
     */
    public static String Server_tollgate_close;
    public static String Server_blockCoordinateList;
    public static String Server_block_stat_url;
    public static String Server_accident_url;
    public static String Server_road_network_url;

    public static String SERVER_menu_allTree; // 获取所有菜单
    /**
     * Despite the "dist" name, the value assigned is the "/iot/dict/list" path.
     */
    public static String SERVER_dist_list; // 获取所有数据地点

    //------------------服务器信息 ---- 系统管理部分-----------------------------
    public static String SERVER_sysn_Users;
    public static String SERVER_getUserImgByImUid;
    public static String SERVER_user_detailUser;
    public static String SERVER_user_OrgtTree;
    public static String SERVER_sync_OrgtTree;
    public static String SERVER_SysManage_organization_getTreeListByAuth;
    public static String SERVER_SysManage_organization_parentOrganRelation;
    public static String SERVER_SysManage_allMyMsg;
    public static String SERVER_SysManage_setMsgsReaded;
    public static String SERVER_SysManage_forgetPwd_stepOne;
    public static String SERVER_SysManage_forgetPwd_stepTwo;
    public static String SERVER_SysManage_forgetPwd_checkCode;
    public static String SERVER_SysManage_forgetPwd_resetPwd;

    //------------------服务器信息 ---- 聊天部分-----------------------------
    public static String SERVER_Online_User;
    public static String SERVER_Online_User_ONE;
    public static String SERVER_online_ByOrg;
    public static String SERVER_group_listGroup;

    //----------------服务器servier info------ 巡检部分-------------------------------
    public static String SERVER_checkroad_save;
    public static String SERVER_checkroad_delete;
    public static String SERVER_gpsmsgclient_save;

    //-------------------服务器基础数据部分-------------------------------------------------------------------
    public static String SERVER_bdroadsec_list;
    public static String SERVER_bdroadsec_totalMileageCount;
    /**
     * Still assigned in loadServerInfo. The annotation only raises warnings where the field is
     * read; the value is filled like any other.
     */
    @Deprecated
    public static String SERVER_baseRoadSurvey_statByroadSectionPermissionForApp;
    /**
     * The assigned path ends in "integrationCount2"; the field name leaves out the 2. Search by
     * path when matching server logs.
     */
    public static String SERVER_sysroadcollection_integrationCount;
    /**
     * The field carries a bdroadsec prefix, but its path is under "/basedata/baseroad".
     */
    public static String SERVER_bdroadsec_rTypeCount;
    /**
     * Still assigned in loadServerInfo like the non-deprecated fields.
     */
    @Deprecated
    public static String SERVER_bdbridge_funcTypeCount;
    /**
     * Still assigned in loadServerInfo like the non-deprecated fields.
     */
    @Deprecated
    public static String SERVER_bdbridge_funcTypeCountPlus;
    public static String SERVER_bdroadsec_roadTypeCount;
    public static String SERVER_baseRoadSurvey_listByRoad;
    public static String SERVER_baseroad_list;
    public static String SERVER_baseroad_listRoadForPawPatrol;
    public static String SERVER_bdbridge_list;
    public static String SERVER_bdbridge_listRecord;
    public static String SERVER_bdbridge_statGroupByRoad;
    public static String SERVER_bdbridge_statGroupByRoadRecord;
    public static String SERVER_bdculvert_list;
    public static String SERVER_bdculvert_listRecord;
    public static String SERVER_bdculvert_statGroupByRoad;
    public static String SERVER_bdculvert_statGroupByRoadRecord;
    public static String SERVER_bdserzone_list;
    public static String SERVER_bdserzoneMaster_list;
    public static String SERVER_bdserzoneMaster_listRecord;
    public static String SERVER_bdtollgate_list;
    public static String SERVER_bdtollgateMaster_list;
    public static String SERVER_bdtollgateMaster_listRecord;
    public static String SERVER_bdtunnel_list;
    public static String SERVER_bdtunnel_listRecord;
    public static String SERVER_bdtunnel_statGroupByRoad;
    public static String SERVER_bdtunnel_statGroupByRoadRecord;
    public static String SERVER_bdbridge_totalCount;
    public static String SERVER_bdtunnel_totalCount;
    public static String SERVER_tunnelElecFacility_listByTunnelId;
    public static String SERVER_tunnelTrafficFacility_listByTunnelId;
    public static String SERVER_bdculvert_totalCount;
    public static String SERVER_bdtollgate_totalCount;
    public static String SERVER_bdserzone_totalCount;
    public static String SERVER_baseroad_statistics;
    public static String SERVER_bdbridge_statistics;
    /**
     * The value points to "/maintain/common/statics", not to a basedata path as its neighbours do.
     */
    public static String SERVER_bddata_pc_stat;
    public static String SERVER_bdtunnel_statistics;
    public static String SERVER_bdculvert_statistics;
    public static String SERVER_bdserzone_statistics;
    public static String SERVER_bdserzoneMaster_statistics;
    public static String SERVER_bdtollgate_statistics;
    public static String SERVER_bdMapQueryForApp_totalCount;
    public static String SERVER_Bdserzoneinfo_info;
    public static String SERVER_intelligentscreen_structNumberCount;
    public static String SERVER_intelligentscreen_yxglCount;
    public static String SERVER_intelligentscreen_yhglCount;
    public static String SERVER_intelligentscreen_fwjgCount;
    public static String SERVER_intelligentscreen_tollGateHis;
    public static String SERVER_basedata_unityFile_list;
    public static String SERVER_roadeva_clearingRescue_mapDataList;
    public static String SERVER_roadeva_speedLimitSign_mapDataList;
    public static String SERVER_roadeva_speedLimitSign_mapMarkList;
    public static String SERVER_basedata_limitsign_rsList;
    public static String SERVER_fast_patrol_list;



    /**
     * Rebuilds every endpoint from the current DEFAULT_SERVER_URL, BASE_HOST and BASE_HOST_FILE,
     * which must already be set. Java string concatenation turns a null base into the text "null",
     * so an unset base gives values like "null/auth/rjwt" rather than an exception. After changing
     * a base, call this again; nothing updates on its own. The storage path is computed first,
     * which starts an external process before any URL is assigned.
     */
    public static void loadServerInfo(Context context){

        // Null unless exactly one storage path other than the primary was found; see
        // getSecondExterPath.
        sd2_PATH = getSecondExterPath();

        // First value built here; it depends on DEFAULT_SERVER_URL already being set.
        SERVER_chatim_im_getUserTokenChat = DEFAULT_SERVER_URL + "/chatim/im/getUserTokenChat";

        // Port 8009 on BASE_HOST; this endpoint does not go through DEFAULT_SERVER_URL.
        Server_tollgate_close = BASE_HOST + ":8009/getsfzclose";
        // Unlike its neighbours, this one uses DEFAULT_SERVER_URL, not BASE_HOST.
        Server_blockCoordinateList = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/blockCoordinateList";
        // Port 8008 on BASE_HOST, shared with the two pages below. A port change must be made in
        // all three lines.
        Server_block_stat_url = BASE_HOST + ":8008/lwyxt/waptotal/total.html";
        Server_accident_url = BASE_HOST + ":8008/lwyxt/waptotal/totalzd.html";
        Server_road_network_url = BASE_HOST + ":8008/lwyxt_wap/index.html";

        SERVER_menu_allTree = DEFAULT_SERVER_URL + "/sys-manage/menu/allTree"; // 获取所有菜单

        SERVER_dist_list = DEFAULT_SERVER_URL + "/iot/dict/list"; // 获取所有数据地点

        //------------------服务器信息 ---- 系统管理部分-----------------------------

        SERVER_sysn_Users =  DEFAULT_SERVER_URL + "/sys-manage/user/listPermissionOrgUser";   //资源管理--获取所有用户
        SERVER_getUserImgByImUid =  DEFAULT_SERVER_URL + "/sys-manage/user/getUserImgByImUid";  //IM聊天获取用户头像
        SERVER_user_detailUser = DEFAULT_SERVER_URL +"/sys-manage/user/detailUser";  //个人资料详情
        SERVER_user_OrgtTree =  DEFAULT_SERVER_URL + "/sys-manage/organization/getTreeListByOrgId"; //获取组织机构模型树
        SERVER_sync_OrgtTree = DEFAULT_SERVER_URL +"/sys-manage/organization/listPermissionOrg"; //同步组织机构模型树

        SERVER_SysManage_organization_getTreeListByAuth = DEFAULT_SERVER_URL +   "/sys-manage/organization/getTreeListByAuth";  //获取所有的组织机构列表树
        SERVER_SysManage_organization_parentOrganRelation =DEFAULT_SERVER_URL +   "/sys-manage/organization/parentOrganRelation";    // 查询根组织与直接下级关系
        SERVER_SysManage_allMyMsg =DEFAULT_SERVER_URL +   "/sys-manage/sysmsg/allMyMsg";      //获取我的消息
        SERVER_SysManage_setMsgsReaded =DEFAULT_SERVER_URL +   "/sys-manage/sysmsg/setMsgsReaded";  //群发已读消息

        SERVER_SysManage_forgetPwd_stepOne =DEFAULT_SERVER_URL +   "/sys-manage/user/forgetPwd/stepOne";  //修改密码-步骤1-校验用户账号并发送验证码
        SERVER_SysManage_forgetPwd_stepTwo =DEFAULT_SERVER_URL +  "/sys-manage/user/forgetPwd/stepTwo"; //修改密码-步骤2-校验验证码
        SERVER_SysManage_forgetPwd_checkCode = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/checkCode";  //修改密码--步骤2-重新校验验证码
        SERVER_SysManage_forgetPwd_resetPwd = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/resetPwd";//修改密码--步骤3-重设密码

        //------------------服务器信息 ---- 聊天部分-----------------------------
        SERVER_Online_User = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/listOnlineUser";             //当前有效用户（在线用户）
        SERVER_Online_User_ONE = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/getUserOnlineStatus";    //单个用户在线状态
        SERVER_online_ByOrg = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/listOnlineUserByOrgId";       //按组织机构获取在线用户
        SERVER_group_listGroup = DEFAULT_SERVER_URL + "/sys-imserver-web/group/listGroup";                // 获取组群

        //----------------服务器servier info------ 巡检部分-------------------------------
        SERVER_checkroad_save = DEFAULT_SERVER_URL + "/roadcheck/checkroad/save";
        SERVER_checkroad_delete = DEFAULT_SERVER_URL + "/roadcheck/checkroad/delete";
        SERVER_gpsmsgclient_save = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/save";


        //-------------------服务器基础数据部分-------------------------------------------------------------------
        //基础数据-路段表 BdRoadSec
        SERVER_bdroadsec_list = DEFAULT_SERVER_URL + "/basedata/bdroadsec/list";
        // Same "/basedata/bdroadsec" controller as the list endpoint above.
        SERVER_bdroadsec_totalMileageCount = DEFAULT_SERVER_URL + "/basedata/bdroadsec/totalMileageCount";
        //路况调查表BaseRoadSurvey
        SERVER_baseRoadSurvey_statByroadSectionPermissionForApp = DEFAULT_SERVER_URL + "/basedata/baseRoadSurvey/statByroadSectionPermissionForApp";
        //技术状况调查表SysRoadUpdateCollection
        SERVER_sysroadcollection_integrationCount = DEFAULT_SERVER_URL + "/basedata/sysroadcollection/integrationCount2";


        //BaseRoad
        SERVER_bdroadsec_rTypeCount = DEFAULT_SERVER_URL + "/basedata/baseroad/rTypeCount";
        // The assigned path belongs to the deprecated bridge counter. It is still rebuilt on every
        // call.
        SERVER_bdbridge_funcTypeCount = DEFAULT_SERVER_URL + "/basedata/bdbridge/funcTypeCount";
        SERVER_bdbridge_funcTypeCountPlus = DEFAULT_SERVER_URL + "/basedata/bdbridge/funcTypeCountPlus";

        //BdRoadSec
        SERVER_bdroadsec_roadTypeCount = DEFAULT_SERVER_URL + "/basedata/bdroadsec/roadTypeCount";


        //基础数据-路况调查 BaseRoadSurvey
        SERVER_baseRoadSurvey_listByRoad = DEFAULT_SERVER_URL + "/basedata/baseRoadSurvey/listByRoad";

        //基础数据-路段路线表-BaseRoad
        SERVER_baseroad_list = DEFAULT_SERVER_URL + "/basedata/baseroad/list";
        SERVER_baseroad_listRoadForPawPatrol = DEFAULT_SERVER_URL + "/basedata/baseroad/listRoadForPawPatrol";

        //基础数据-桥梁表-BdBridge
        SERVER_bdbridge_list = DEFAULT_SERVER_URL + "/basedata/bdbridge/list";
        SERVER_bdbridge_listRecord = DEFAULT_SERVER_URL + "/basedata/bdbridge/listRecord";
        SERVER_bdbridge_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdbridge/statGroupByRoad";
        SERVER_bdbridge_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdbridge/statGroupByRoadRecord";

        //基础数据-涵洞表-BdCulvert
        SERVER_bdculvert_list = DEFAULT_SERVER_URL + "/basedata/bdculvert/list";
        SERVER_bdculvert_listRecord = DEFAULT_SERVER_URL + "/basedata/bdculvert/listRecord";
        SERVER_bdculvert_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdculvert/statGroupByRoad";
        SERVER_bdculvert_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdculvert/statGroupByRoadRecord";

        //基础数据-服务区-BdSerZone
        SERVER_bdserzone_list = DEFAULT_SERVER_URL + "/basedata/bdserzone/list";
        SERVER_bdserzoneMaster_list = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/list";
        SERVER_bdserzoneMaster_listRecord = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/listRecord";

        //基础数据-收费所-BdTollGate
        SERVER_bdtollgate_list = DEFAULT_SERVER_URL + "/basedata/bdtollgate/list";
        SERVER_bdtollgateMaster_list = DEFAULT_SERVER_URL + "/basedata/bdtollgateMaster/list";
        SERVER_bdtollgateMaster_listRecord = DEFAULT_SERVER_URL + "/basedata/bdtollgateMaster/listRecord";

        //基础数据-隧道表-BdTunnel
        SERVER_bdtunnel_list = DEFAULT_SERVER_URL + "/basedata/bdtunnel/list";
        SERVER_bdtunnel_listRecord = DEFAULT_SERVER_URL + "/basedata/bdtunnel/listRecord";
        SERVER_bdtunnel_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statGroupByRoad";
        SERVER_bdtunnel_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statGroupByRoadRecord";

        //基础数据-隧道匝道-TunnelElecFacility
        SERVER_tunnelElecFacility_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelElecFacility/listByTunnelId";
        // Reassigns the same path as the line above. Both lines produce an identical value.
        SERVER_tunnelElecFacility_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelElecFacility/listByTunnelId";
        // Sibling of the electrical facility lookup; both take a tunnel id and live under
        // "/basedata".
        SERVER_tunnelTrafficFacility_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelTrafficFacility/listByTunnelId";

        //统计个数
        SERVER_bdbridge_totalCount = DEFAULT_SERVER_URL + "/basedata/bdbridge/totalCount";
        SERVER_bdtunnel_totalCount = DEFAULT_SERVER_URL + "/basedata/bdtunnel/totalCount";
        SERVER_bdculvert_totalCount = DEFAULT_SERVER_URL + "/basedata/bdculvert/totalCount";
        SERVER_bdtollgate_totalCount = DEFAULT_SERVER_URL + "/basedata/bdtollgate/totalCount";
        SERVER_bdserzone_totalCount = DEFAULT_SERVER_URL + "/basedata/bdserzone/totalCount";

        //公路里程信息
        SERVER_baseroad_statistics = DEFAULT_SERVER_URL + "/basedata/baseroad/statistics";
        //桥梁信息
        SERVER_bdbridge_statistics = DEFAULT_SERVER_URL + "/basedata/bdbridge/statistics";
        //维养信息
        SERVER_bddata_pc_stat = DEFAULT_SERVER_URL + "/maintain/common/statics";// 技术状况
        // Back to "/basedata" statistics after the maintain path on the previous statement.
        SERVER_bdtunnel_statistics = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statistics";
        SERVER_bdculvert_statistics = DEFAULT_SERVER_URL + "/basedata/bdculvert/statistics";
        SERVER_bdserzone_statistics = DEFAULT_SERVER_URL + "/basedata/bdserzone/statistics";
        SERVER_bdserzoneMaster_statistics = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/statistics";
        SERVER_bdtollgate_statistics = DEFAULT_SERVER_URL + "/basedata/bdtollgate/statistics";

        //BdMapQueryForApp
        SERVER_bdMapQueryForApp_totalCount = DEFAULT_SERVER_URL + "/basedata/bdMapQueryForApp/totalCount";

        //基础数据-养护-BdServiceZone

        SERVER_Bdserzoneinfo_info= DEFAULT_SERVER_URL + "/basedata/bdserzoneinfo/info";
        //基础数据-大屏-IntelligentScreen
        SERVER_intelligentscreen_structNumberCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/structNumberCount";
        SERVER_intelligentscreen_yxglCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/yxglCount";
        SERVER_intelligentscreen_yhglCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/yhglCount";
        SERVER_intelligentscreen_fwjgCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/fwjgCount";
        SERVER_intelligentscreen_tollGateHis = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/tollGateHis";

        //基础数据-附件Unity3D
        SERVER_basedata_unityFile_list = DEFAULT_SERVER_URL + "/basedata/unityFile/list";

        /********************* 应急事件上报Url *********************/
        //规巡井-疏导预案
        SERVER_roadeva_clearingRescue_mapDataList = DEFAULT_SERVER_URL + "/roadeva/clearingRescue/mapDataList";

        //规巡井-限速预案
        SERVER_roadeva_speedLimitSign_mapDataList = DEFAULT_SERVER_URL + "/roadeva/speedLimitSign/mapDataList";
        SERVER_roadeva_speedLimitSign_mapMarkList = DEFAULT_SERVER_URL + "/roadeva/speedLimitSign/mapMarkList";

        //应急事件上报-查询罚金系数
        SERVER_basedata_limitsign_rsList = DEFAULT_SERVER_URL + "/basedata/limitsign/rsList";
        //应急事件-查询疏导预案详情
        SERVER_roadeva_clearingRescue_info = DEFAULT_SERVER_URL + "/roadeva/clearingRescue/info";

        /********************* 快速巡逻模块详情 *********************/
        //快速-快讯记录
        SERVER_fast_patrol_list = DEFAULT_SERVER_URL + "/roadcheck/kx/list";
        SERVER_fast_patrol_save = DEFAULT_SERVER_URL + "/roadcheck/kx/save";
        SERVER_fast_patrol_update = DEFAULT_SERVER_URL + "/roadcheck/kx/update";
        SERVER_fast_patrol_look_count_add = DEFAULT_SERVER_URL + "/roadcheck/kx/lookCountAdd";
        SERVER_fast_patrol_delete = DEFAULT_SERVER_URL + "/roadcheck/kx/delete";

        //快讯评论接口
        SERVER_fast_patrol_kxComments_list = DEFAULT_SERVER_URL + "/roadcheck/kxComments/list";
        SERVER_fast_patrol_kxComments_save = DEFAULT_SERVER_URL + "/roadcheck/kxComments/save";

        //苏畅巡查-快速巡查
        SERVER_roadeva_sqdailycheck_list = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/list";
        SERVER_roadeva_sqdailycheck_info = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/info";
        SERVER_roadeva_sqdailycheck_getCheckUnitList = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/getCheckUnitList";
        //苏畅巡查-综合巡查
        SERVER_sqcomprehensivecheck_page = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/page";
        SERVER_roadeva_sqcomprehensivecheck_save = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/save";
        SERVER_roadeva_sqcomprehensivecheck_info = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/info";
        SERVER_roadeva_sqcomprehensivecheck_createPaln = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/createPaln";
        SERVER_roadeva_sqcomprehensivecheck_startPaln = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/startPaln";
        SERVER_roadeva_sqcomprehensiveinspection_update = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensiveinspection/update";
        SERVER_roadeva_sqcomprehensivecheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/delete";

        //苏畅巡查--分组管理
        SERVER_roadeva_sqcheckgroup_queryOrgTree = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/queryOrgTree";
        SERVER_roadeva_sqcheckgroup_saveGroup = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/saveGroup";
        SERVER_roadeva_sqcheckgroup_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/list";
        SERVER_roadeva_sqcheckgroup_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/delete";
        //苏畅-分组成员
        SERVER_roadeva_sqcheckgroupmember_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/delete";
        SERVER_roadeva_sqcheckgroupmember_save = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/save";
        SERVER_roadeva_sqcheckgroupmember_settingGroup = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/settingGroup";
        SERVER_roadeva_sqcheckgroupmember_queryGroupManager = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/queryGroupManager";
        //苏畅-分组路段
        SERVER_roadeva_sqcheckroad_queryRoadOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoadOrg"; //查询段级拥有的路段
        SERVER_roadeva_sqcheckroad_queryComprehensiveRoad = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryComprehensiveRoad"; //综合巡查查询巡查路段
        SERVER_roadeva_sqcheckroad_queryComprehensiveRoadOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryComprehensiveRoadOrg"; //综合巡查查询责任单位的路段
        SERVER_roadeva_sqcheckroad_queryRoad = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoad";//查询全段
        SERVER_roadeva_sqcheckroad_queryJurisdictionOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryJurisdictionOrg"; //查询当前区域
        SERVER_roadeva_sqcheckgroup_saveRoadOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/saveRoadOrg"; //保存分组管辖区间
        SERVER_roadeva_sqcheckroad_queryRoadProject = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoadProject"; //查询建设项目
        //苏畅-年计划
        SERVER_roadeva_sqcheckyearplan_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckyearplan/savePlan"; //保存年计划
        SERVER_roadeva_sqcheckyearplan_getPlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckyearplan/getPlan"; //查询年计划


        //苏畅-专项巡查
        SERVER_sqspecialcheck_page = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/page"; //分页查询专项巡查记录
        SERVER_roadeva_sqspecialcheck_save = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/save"; //保存专项巡查
        SERVER_roadeva_sqspecialcheck_info = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/info"; //查询专项巡查
        SERVER_roadeva_sqspecialcheck_createPaln = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/createPaln"; //创建专项巡查计划
        SERVER_roadeva_sqspecialcheck_startPaln = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/startPaln"; //发布专项巡查任务
        SERVER_roadeva_sqspecialcheck_update = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/update"; //保存专项巡查人员
        SERVER_roadeva_sqspecialcheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/delete"; //删除专项巡查

        //苏畅-问题
        SERVER_roadeva_sqcheckproblem_page = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/page"; //分页查询问题

        //苏畅-计划
        SERVER_roadeva_sqcheckplanmaster_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/savePlan"; //保存计划
        SERVER_roadeva_sqcheckplanmaster_updatePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/updatePlan"; //更新计划
        SERVER_roadeva_sqcheckplanmaster_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/delete";
        SERVER_roadeva_sqcheckplanmaster_planList = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/planList";
        SERVER_roadeva_sqcheckplanmaster_startPlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/startPlan"; // 发布巡查计划

        SERVER_roadeva_sqspecialinspection_listWithAuthority = DEFAULT_SERVER_URL + "/roadeva/sqspecialinspection/listWithAuthority"; // 分页查询专项巡查信息
        SERVER_roadeva_sqspecialinspection_update = DEFAULT_SERVER_URL + "/roadeva/sqspecialinspection/update"; // 修改专项巡查信息

        SERVER_roadeva_sqcomprehensiveinspection_listWithAuthority = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensiveinspection/listWithAuthority"; //分页查询综合巡查列表

        //苏畅-问题列表 (用于提醒、整改)
        SERVER_roadeva_sqcheckproblem_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/delete"; //通过id删除问题

        //问题通知
        SERVER_roadeva_sqchecknotice_save = DEFAULT_SERVER_URL + "/roadeva/sqchecknotice/save";

        //已下发问题的列表  将日常、综合、专项巡查的整改内容集合在一起
        SERVER_roadeva_sqcheckproblem_listWorkAssign = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listWorkAssign";

        //综合巡查下发问题到下级
        SERVER_roadeva_sqcomprehensivecheck_saveWorkAssign = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/saveWorkAssign";
        //专项巡查下发问题到下级
        SERVER_roadeva_sqspecialcheck_saveWorkAssign = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/saveWorkAssign";

        //保存巡查
        SERVER_roadeva_sqdailycheck_save = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/save";
        SERVER_roadeva_sqdailycheck_update = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/update";
        SERVER_roadeva_sqdailycheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/delete";


        //上报问题
        SERVER_roadeva_sqproblemnotifylis_list = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/list";
        SERVER_roadeva_sqproblemnotifylis_info = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/info";


        SERVER_roadeva_sqproblemnotifylist_problemListByNotify = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/problemListByNotify";

        //整改通知列表
        SERVER_roadeva_sqnotification_problemList = DEFAULT_SERVER_URL + "/roadeva/sqnotification/problemList";

        //整改单
        SERVER_roadeva_sqrectification_problemList = DEFAULT_SERVER_URL + "/roadeva/sqrectification/problemList";

        //约谈单
        SERVER_roadeva_sqinterview_problemList = DEFAULT_SERVER_URL + "/roadeva/sqinterview/problemList";

        //结束日常巡查
        SERVER_roadeva_sqdailycheck_endDailyCheck = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/endDailyCheck";

        //根据PID查询结构物
        SERVER_roadeva_sqcheckproblem_structureList = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/structureList";

        SERVER_roadeva_sqcheckproblem_listByNotice = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listByNotice";


        //问题列表
        SERVER_roadeva_sqcheckproblem_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/list";
        SERVER_roadeva_sqcheckproblem_staticsOrgId = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/staticsOrgId";

        SERVER_roadeva_sqcheckproblem_save = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/save";
        SERVER_roadeva_sqcheckproblem_saveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/saveOrUpdate";
        //专项巡查新增病害保存二维码审核信息
        //参数：rcpId
        SERVER_roadeva_sqcheckproblem_updateReviewPic = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/updateReviewPic";

        //参数v.id
        SERVER_roadeva_sqcheckproblem_deleteReviewPic = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/deleteReviewPic";

        SERVER_roadeva_sqoperationlog_save = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/save";
        SERVER_roadeva_sqoperationlog_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/batchSaveOrUpdate";
        SERVER_roadeva_sqoperationlog_list = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/list";

        //台账列表
        SERVER_roadeva_sqcheckproblem_listStandingBook = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listStandingBook";
        SERVER_roadeva_sqcheckproblem_transferProblem = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/transferProblem";

        //保存一个问题
        SERVER_roadeva_sqcheckproblem_update = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/update";

        //问题目录树 日常+综合+约谈
        //结构物+病害树型列表
        SERVER_roadeva_sqcheckitem_treeList = DEFAULT_SERVER_URL + "/roadeva/sqcheckitem/treeList";
        //结构物+病害树型列表（综合巡查）
        SERVER_roadeva_sqcheckitem_treeListWithComprehensive = DEFAULT_SERVER_URL + "/roadeva/sqcheckitem/treeListWithComprehensive";
        //结构物+病害树型列表（专项巡查）
        SERVER_roadeva_sqcheckitem_treeListWithSpecialCheck = DEFAULT_SERVER_URL + "/roadeva/sqcheckitem/treeListWithSpecialCheck";

        //反馈问题
        SERVER_roadeva_sqproblemnotifylist_saveSqProblemNotify = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/saveSqProblemNotify";

        //保存下发到单位的内容
        SERVER_roadeva_sqcheckproblem_saveCheckNotice = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/saveCheckNotice";
        //段级  行综所统计行综问题
        SERVER_roadeva_sqcheckproblem_staticsCompany = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/staticsCompany";

        SERVER_roadeva_sqcheckproblem_info = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/info";

        //苏畅巡查 获取建设项目列表
        SERVER_basedata_roadsecproject_listByOid = DEFAULT_SERVER_URL + "/basedata/roadsecproject/listByOid";

        SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId = DEFAULT_SERVER_URL + "/basedata/roadsecproject/listBaseRoadSectionByRspId";
        SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission = DEFAULT_SERVER_URL + "/basedata/roadsecproject/listBaseRoadSectionByRspIdWithOutPermission";


        SERVER_roadeva_sqcheckproblem_getRsIdByManageScope = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/getRsIdByManageScope";

        //任务转发 更新组织机构 路段 巡查分组
        SERVER_roadeva_sqcheckproblem_updateOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/updateOrg";

        //省局回退至整改库
        SERVER_roadeva_sqcheckproblem_backZd = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/backZd";

        //班长安排工作获取问题列表
        SERVER_roadeva_sqcheckproblem_exchangeList = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/exchangeList";

        //电子签名列表
        SERVER_sysmanage_userSignature_list = DEFAULT_SERVER_URL + "/sys-manage/userSignature/list";
        //保存签名
        SERVER_sysmanage_userSignature_save = DEFAULT_SERVER_URL + "/sys-manage/userSignature/save";
        //删除签名
        SERVER_sysmanage_userSignature_delete = DEFAULT_SERVER_URL + "/sys-manage/userSignature/delete";

        //查询详细信息
        SERVER_sysmanage_userSignature_info = DEFAULT_SERVER_URL + "/sys-manage/userSignature/info";

        //附件回复保存
        SERVER_roadeva_sqchecknoticelistreply_save = DEFAULT_SERVER_URL + "/roadeva/sqchecknoticelistreply/save";

        //根据b不同条件查附件 整改通知、整改单、约谈单
        SERVER_roadeva_sqchecknoticelist_list = DEFAULT_SERVER_URL + "/roadeva/sqchecknoticelist/list";

        //专项巡查获取“用于新增时获取下一次的编码”
        SERVER_roadeva_sqspecialcheck_getCheckUnitList = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/getCheckUnitList";

        //投诉工单
        SERVER_roadeva_sqcomplainthandle_staticsCount = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/staticsCount";

        // Port 28080 on BASE_HOST. File upload goes to a different port from the main service and
        // ignores DEFAULT_SERVER_URL.
        SERVER_godfs_upload = BASE_HOST +":28080/godfs/upload"; // 文件上传

        //软件管理
        SOFTWARE_roadcheck_disease_save = DEFAULT_SERVER_URL + "/roadcheck/disease/save"; // 上报病害
        SOFTWARE_roadcheck_diseasetype_list = DEFAULT_SERVER_URL + "/roadcheck/diseasetype/list"; //软件管理获取病害列表
        SOFTWARE_cli_exception = DEFAULT_SERVER_URL + "/sys-manage/cliexception/save"; // 异常处理

        //资源管理部分
        Server_Captcha = DEFAULT_SERVER_URL + "/sys-manage/user/captcha.jpg"; //获取图片验证连接
        Server_Pubkey = DEFAULT_SERVER_URL + "/sys-manage/user/pubKey"; //获取加密公钥
        // Login is under "/auth", not "/sys-manage" like the other account endpoints.
        Server_LOGIN = DEFAULT_SERVER_URL + "/auth/rjwt"; // 登陆
        Server_LOGOUT = DEFAULT_SERVER_URL + "/sys-manage/user/loginOut"; //退出登录
        // Kept alongside the newer version check below; both are rebuilt every call.
        Server_getNewVersion = DEFAULT_SERVER_URL + "/sys-manage/clientversion/getNewVersion"; //获取最新版本信息-废弃
        // Path ends in "getNewVersionNoOrg" while the field is named V2.
        Server_getNewVersionV2 = DEFAULT_SERVER_URL + "/sys-manage/clientversion/getNewVersionNoOrg"; //获取最新版本信息
        Server_update_im_msg = DEFAULT_SERVER_URL + "/sys-im-base/im/msg/update"; //更新IM消息

        //任务部分
        Server_getAllTaskList = DEFAULT_SERVER_URL + "/oa/mission/allMissionList"; //获取任务列表
        Server_getTask_detail = DEFAULT_SERVER_URL + "/oa/mission/messionInfo"; //获取任务详情
        Server_getTask_childs = DEFAULT_SERVER_URL + "/oa/mission/childList"; //获取子任务列表
        Server_startTask_childs = DEFAULT_SERVER_URL + "/oa/mission/start"; //开始任务
        Server_endTask_childs = DEFAULT_SERVER_URL + "/oa/mission/complete"; //完成任务
        Server_repeatTask_childs = DEFAULT_SERVER_URL + "/oa/mission/resetMission"; //重置任务


        Server_pageListOrgRegion = DEFAULT_SERVER_URL + "/roadcheck/orgregion/pageListOrgRegion";

        //设置管道内容
        //参数：设备id
        Server_Device_Online = DEFAULT_SERVER_URL + "/iot/singlePawnDevice/deviceOnLine";
        //参数：设备id，捕获时间，经度，纬度，高度
        Server_Device_pushLocation = DEFAULT_SERVER_URL + "/iot/singlePawnGps/pushLocation";
        //参数：设备id，捕获时间，电量，温度，湿度等环境数据，jpg照片文件进行推送
        Server_Data_Push = DEFAULT_SERVER_URL + "/iot/data/push";

        //文件管理部分
        //GET 参数: sfcoId str 综合巡查id
        //          fileType str 可选值 xcal xcdc xchb xcxx sgal   对应案例 调查 汇报 巡查信息 施工案例
        SERVER_checkfile_list = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/list";
        SERVER_checkfile_save = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/saveOrUpdate";
        SERVER_checkfile_delete = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/delete";

        // The value ends with a slash. Whatever a caller appends should not start with another
        // "/", or the request path gets "//".
        SERVER_big_file_upload = BASE_HOST_FILE +"/big/upload/"; //文件上传服务器


        //安全文件列表
        //参数：pageNo,pageSize,orgId(机构Id用户查询)
        SERVER_maintain_safetyProductionFile_list = DEFAULT_SERVER_URL + "/maintain/safetyProductionFile/list";

        //    14-1:讨论 - 列表
        //    参数: dkfId 文件Id
        SERVER_maintain_discussion_list = DEFAULT_SERVER_URL + "/maintain/discussion/list";

        //   14-2:讨论 - 基础信息
        //    参数: id 讨论ID
        SERVER_maintain_discussion_info = DEFAULT_SERVER_URL + "/maintain/discussion/info";

        //    14-3:讨论 - 保存/修改
        SERVER_maintain_discussion_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/discussion/saveOrUpdate";

        //    14-4:讨论 - 删除
        //    参数: id 讨论ID 多个逗号分隔
        SERVER_maintain_discussion_delete = DEFAULT_SERVER_URL + "/maintain/discussion/delete";


//    16:文档阅读统计 - 保存
        SERVER_maintain_fileReadStatistics_save = DEFAULT_SERVER_URL + "/maintain/fileReadStatistics/save";


        //    设置 - 是否必学
        SERVER_maintain_fileReadStatistics_setFileLearn = DEFAULT_SERVER_URL + "/maintain/fileReadStatistics/setFileLearn";

        Server_DataSync_Pull = DEFAULT_SERVER_URL +"/iot/dataSync/pull"; // 数据同步摄像头

        //-----------------------------------------------------
        //---- 巡查模块 ----------
        //保存巡查记录
        SERVER_SAVE_PATROL_RECORD_BATCH = DEFAULT_SERVER_URL + "/iot/patrolRecord/batchSavePatrolRecord";

        //初始化巡查
        SERVER_START_PATROL = DEFAULT_SERVER_URL + "/iot/patrolRecord/startPatrol";

        SERVER_START_PATROL_BATCH_DELETE = DEFAULT_SERVER_URL + "/iot/patrolRecord/batchDelete"; //删除巡查
        //----- 标注部分 ----
        SERVER_SaveMark = DEFAULT_SERVER_URL + "/iot/mark/saveMark"; //注标保存
        SERVER_SAVE_MARK_BATCH =  DEFAULT_SERVER_URL + "/iot/mark/batchSave";
        SERVER_UPADTE_MARK_BATCH =  DEFAULT_SERVER_URL + "/iot/mark/batchUpdate";
        SERVER_DELETE_MARK_BATCH =  DEFAULT_SERVER_URL + "/iot/mark/batchDelete";
        SERVER_saveMarkContent = DEFAULT_SERVER_URL + "/iot/markcontent/saveMarkContent";
        SERVER_SAVE_MARK_CONTENT_BATCH =  DEFAULT_SERVER_URL + "/iot/markcontent/batchSave";
        SERVER_UPDATE_MARK_CONTENT_BATCH =  DEFAULT_SERVER_URL + "/iot/markcontent/batchUpdate";

        SERVER_DELETE_MARK_CONTENT_BATCH =  DEFAULT_SERVER_URL + "/iot/markcontent/batchDelete";  //删除标注细节

        // 注标列表
        SERVER_LIST_MARK = DEFAULT_SERVER_URL + "/iot/mark/listMark";

        //巡查信息
        SERVER_PATROL_INFO = DEFAULT_SERVER_URL + "/iot/patrolRecord/patrolBaseInfo";

        //注标列表
        SERVER_CONTENT_LIST = DEFAULT_SERVER_URL + "/iot/mark/contentList";

        //获取按钮列表
        SERVER_getButtonList = DEFAULT_SERVER_URL + "/sys-manage/menu/getButtonList";

        //获取注标规则
        SERVER_GET_ALL_MarkRuleContent = DEFAULT_SERVER_URL + "/iot/mark/getAllMarkRuleContent";

        //修改标注内容
        SERVER_changeContent = DEFAULT_SERVER_URL + "/iot/mark/changeContent";

        //批量删除标注内容
        //参数： markContentId
        SERVER_markcontent_batchDelete = DEFAULT_SERVER_URL + "/iot/markcontent/batchDelete";

        //点位管理
        //参数：tile Ipr tile Bn
        SERVER_listByIpr = DEFAULT_SERVER_URL + "/iot/point/listByIpr";

        //--- 设备处置等---
        SERVER_SAVE_MAINTAIN_DISPOSE_BATCH = DEFAULT_SERVER_URL + "/maintain/dispose/save";
        SERVER__MAINTAIN_DISPOSE_lIST = DEFAULT_SERVER_URL + "/maintain/dispose/list";
        SERVER__MAINTAIN_INFO_DELETE = DEFAULT_SERVER_URL + "/maintain/info/batchDelete";
        SERVER__GET_MARKINFO = DEFAULT_SERVER_URL + "/maintain/info/getMarkInfo";

        SERVER__GET_getByGroupId = DEFAULT_SERVER_URL + "/maintain/info/getByGroupId"; //获取点位小组

        SERVER__MAINTAIN_INFO_LIST = DEFAULT_SERVER_URL + "/maintain/info/list"; //获取信息列表

        SERVER__roadmanager_LIST = DEFAULT_SERVER_URL + "/maintain/roadManager/list";

        SERVER__MAINTAIN_TYPE_LIST = DEFAULT_SERVER_URL + "/maintain/type/list"; //获取类型名称等

        Server_USER_ByOrg = DEFAULT_SERVER_URL + "/sys-manage/user/listByOrgId"; //获取组织机构用户列表

        //获取道路公里列表
        SERVER_pageListByRcmId = DEFAULT_SERVER_URL + "/roadcheck/checkroad/pageListByRcmId";

        // Single-request upload under its own service prefix, separate from the block upload paths
        // below.
        SERVER_UPLOAD_FILE_SAP = DEFAULT_SERVER_URL + "/resouce-server/upload/fileUpload";

        // Checks for an existing block upload before starting one below; both share
        // "/fileserver/blockUpload".
        SERVER_UPLOAD_FILE_checkBlockUpload = DEFAULT_SERVER_URL + "/fileserver/blockUpload/checkBlockUpload"; // 文件是否已存在


        // Starts the block upload under the same "/fileserver/blockUpload" prefix as the check
        // above.
        SERVER_UPLOAD_FILE_startUpload = DEFAULT_SERVER_URL + "/fileserver/blockUpload/startUpload"; //分包

        //    7-8 智能设备工单 - 保存
        SERVER_iot_pawPatrol_saveOrUpdate = DEFAULT_SERVER_URL + "/iot/pawPatrol/saveOrUpdate";

        //    7-9 智能设备工单 - 获取最后一次未关闭工单AI Result
        SERVER_iot_pawPatrol_queryLastAIResultByUserId = DEFAULT_SERVER_URL + "/iot/pawPatrol/queryLastAIResultByUserId";

        //    7-1 智能设备工单 - 列表
        SERVER_iot_pawPatrol_list = DEFAULT_SERVER_URL + "/iot/pawPatrol/list";

        //    7-12 智能设备工单 - 获取最后一次未关闭工单AI Result
        SERVER_iot_pawPatrol_queryLastAIResultByRoadId = DEFAULT_SERVER_URL + "/iot/pawPatrol/queryLastAIResultByRoadId";

        //    7-15 智能设备巡览轨迹 - 批量保存
        SERVER_iot_pawGps_saveBatch = DEFAULT_SERVER_URL + "/iot/pawGps/saveBatch";

        //    7-17 智能设备工单子文件 - 批量保存/修改
        SERVER_iot_pawChildrenFile_batchSaveOrUpdateX = DEFAULT_SERVER_URL + "/iot/pawChildrenFile/batchSaveOrUpdateX";

        //    7-23 智能设备工单标注 - 列表
        SERVER_iot_pawMark_list = DEFAULT_SERVER_URL + "/iot/pawMark/list";

        SERVER_iot_pawPatrol_exportPatrolDetail = DEFAULT_SERVER_URL + "/iot/pawPatrol/exportPatrolDetail";

        SERVER_paw_reportState = DEFAULT_SERVER_URL + "/sys-manage/user/reportState";         // 上报状态 锁屏 活动等状态

        // Separate from the block upload endpoints; this one is under "/sys-manage/file".
        SERVER_PAW_UPLOAD_FILE = DEFAULT_SERVER_URL + "/sys-manage/file/upload";        // 上传附件

        //    7-28 路段 - 工单上报 - 批量保存/修改
        SERVER_iot_baseroadcollect_saveOrUpdate = DEFAULT_SERVER_URL + "/iot/baseroadcollect/saveOrUpdate";

        //    5-3 巡查任务主表 - 任务选择完成 - 保存
        SERVER_checkroadmainsave = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/save";

        //    5-4 巡查任务主表 - 任务选择完成 - 删除
        SERVER_checkroadmaindelete = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/delete";

        ///////////////////////////病害接口/////////////////////////////////
        //应急事件上报病害报道
        SERVER_diseasesaveFile = DEFAULT_SERVER_URL + "/maintain/disease/saveFile"; //应急事件上报病害报道
        SERVER_diseaseSave = DEFAULT_SERVER_URL + "/maintain/disease/save"; //保存编辑病害
        SERVER_diseaseDelete = DEFAULT_SERVER_URL + "/maintain/disease/delete"; //删除病害
        SERVER_disease_list  = DEFAULT_SERVER_URL + "/maintain/disease/list";
        SERVER_disease_info = DEFAULT_SERVER_URL + "/maintain/disease/info";

        SERVER_wxsgmaster_getSgInfoByRwdId = DEFAULT_SERVER_URL + "/maintain/wxsgmaster/getSgInfoByRwdId";

        ///////////////////////////业务统计接口/////////////////////////////////
        SERVER_maintain_disease_staDiseaseNum = DEFAULT_SERVER_URL + "/maintain/disease/staDiseaseNum"; //日常养护病害列表数据  (根据PID和类型等等 分组结构)
        SERVER_maintain_disease_staDisease = DEFAULT_SERVER_URL + "/maintain/disease/staDisease"; //日常养护病害明细 (根据PID和类型等等)
        //批量删除
        SERVER_maintain_disease_batchDelete = DEFAULT_SERVER_URL + "/maintain/disease/batchDelete";
        SERVER_maintain_diseaseType_listDiseaseTypeTree = DEFAULT_SERVER_URL + "/maintain/diseaseType/listDiseaseTypeTree"; //病害 - 病害类别树型列表信息 根据结构物分组返回给前端

        SERVER_maintain_diseaseinfolib_listStructure = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/listStructure"; //专档文件
        SERVER_maintain_diseaseinfolib_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/saveOrUpdate"; //新增专项文件

        //批量删除专档文件
        SERVER_maintain_diseaseinfolib_batchDelete = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/batchDelete";
        SERVER_maintain_diseaseinfolib_getDiseaseOptions = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/getDiseaseOptions"; //专项档案病害
        SERVER_maintain_diseaseinfolib_list = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/list"; //专项档案 list

        SERVER_maintain_diseaselibmaster_list = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/list"; //专项档案流转 list

        //批量删除专档文件流转
        SERVER_maintain_diseaselibmaster_batchDelete = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/batchDelete";
        SERVER_maintain_diseaselibmaster_info = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/info"; //获取信息
        //  专项档案流转  待办流转列表
        SERVER_maintain_diseaselibmaster_todoList = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/todoList";
        SERVER_maintain_diseaseinfolib_info = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/info";

        //----------------------维修任务.养护工作---------------------------
        SERVER_wxrwd_todolist = DEFAULT_SERVER_URL + "/maintain/wxrwd/todoList";

        SERVER_wxrwdnonprocess_rwdTodoList = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdTodoList";

        SERVER_wxrwdnonprocess_rwdList = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdList";
        SERVER_wxrwdnonprocess_examineOrg = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examineOrg"; // 审核信息
        SERVER_wxrwdnonprocess_examineUser = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examineUser";
        SERVER_wxrwdnonprocess_examine = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examine";
        SERVER_wxrwdlog_handleUser = DEFAULT_SERVER_URL + "/maintain/wxrwdlog/handleUser";  // 处理人员

        SERVER_wxrwdnonprocess_rwdBack = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdBack";

        SERVER_wxrwd_info = DEFAULT_SERVER_URL + "/maintain/wxrwd/info";

        SERVER_wxrwd_batchDel =  DEFAULT_SERVER_URL + "/maintain/wxrwd/batchDel";

        SERVER_wxrwd_rwdStateBitTotal = DEFAULT_SERVER_URL + "/maintain/wxrwd/rwdStateBitTotal";

        //     5-11 养护工作受理单 - 修改/保存
        SERVER_wxrwdreceipt_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/wxrwdreceipt/saveOrUpdate";

        //     5-9 养护工作受理单 - 根据养护工作主表ID获取养护工作受理文件
        SERVER_wxrwdreceipt_getByRwd = DEFAULT_SERVER_URL + "/maintain/wxrwdreceipt/getByRwd";

        //    维修计量状态统计
        SERVER_jlqk_jlqkStateBitTotal = DEFAULT_SERVER_URL + "/maintain/wxjlmaster/jlqkStateBitTotal";

        //    根据 状态 获取维修任务详情
        SERVER_wxrwd_countDetailByState =  DEFAULT_SERVER_URL + "/maintain/wxrwd/countDetailByState";
        SERVER_wxrwd_list  =  DEFAULT_SERVER_URL + "/maintain/wxrwd/list";

        SERVER_maintain_flow_historyByDataId = DEFAULT_SERVER_URL + "/maintain/flow/historyByDataId"; //流程记录

        SERVER_maintain_flow_commentList = DEFAULT_SERVER_URL + "/maintain/flow/commentList"; // 驳回备注

        SERVER_maintain_flowaction_doComment= DEFAULT_SERVER_URL + "/maintain/flowaction/doComment"; // 提交评论


        // The path segment is "disasterSave"; the field places "saveDisaster" at its end.
        SERVER_checkroadmainsaveDisaster = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/disasterSave";//保存一个灾害风险点下的全部信息
        // Path ends in "aList" under checkroadmain.
        SERVER_checkroadmain_list_by_mission = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/aList";
        // Path ends in "cList" under the same checkroadmain controller as the line above, despite
        // the checkroad field name.
        SERVER_checkroad_list_by_main = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/cList";
        SERVER_getCheckTypes = DEFAULT_SERVER_URL + "/basedata/dict/getCheckTypes";
        SERVER_getAllBaseDict = DEFAULT_SERVER_URL + "/basedata/dict/getAllBaseDict";
        // Same "/basedata/dict" controller as the two lines above, ending in "list".
        SERVER_getAllBaseDictlist = DEFAULT_SERVER_URL + "/basedata/dict/list";
        SERVER_getRoadCode = DEFAULT_SERVER_URL + "/basedata/search/getRoadCode";
        SERVER_getUsersByOrgId = DEFAULT_SERVER_URL + "/sys-manage/organization/getUsersByOrgId"; //组织机构下的用户列表
        // Path ends in "insertBatchV2"; the field name has no version suffix.
        SERVER_insertBatch = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/insertBatchV2"; //节点消息GPS批量导入
        SERVER_getGPS_List = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/checkLine"; //节点消息GPS批量获取
        // The field says register, but the path is "confilmVerifyCode".
        SERVER_register = DEFAULT_SERVER_URL + "/sys-manage/user/confilmVerifyCode";
        SERVER_getVerifyCode = DEFAULT_SERVER_URL + "/sys-manage/user/getVerifyCode";
        SERVER_phoneRegister = DEFAULT_SERVER_URL + "/sys-manage/user/phoneRegister";
        SERVER_checkVerifyCode = DEFAULT_SERVER_URL + "/sys-manage/user/checkVerifyCode";
        SERVER_phoneCaptcha = DEFAULT_SERVER_URL + "/sys-manage/user/phoneCaptcha";
        SERVER_forgetPwd = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd";
        SERVER_userUpdate = DEFAULT_SERVER_URL + "/sys-manage/user/update";
        SERVER_saveOrUpdate = DEFAULT_SERVER_URL + "/sys-manage/user/saveOrUpdate";
        SERVER_changePwdByPhone = DEFAULT_SERVER_URL + "/sys-manage/user/changePwdByPhone";
        SERVER_getUserByPhone = DEFAULT_SERVER_URL + "/sys-manage/user/getUserByPhone";
        SERVER_setUserPassword = DEFAULT_SERVER_URL + "/sys-manage/user/setUserPassword";
        SERVER_changePwdByOld = DEFAULT_SERVER_URL + "/sys-manage/user/changePwdByOld";
        SERVER_listDeptByOrgId = DEFAULT_SERVER_URL + "/sys-manage/organization/listDeptByOrgId";
        SERVER_getOrgByName = DEFAULT_SERVER_URL + "/sys-manage/organization/getOrgByName";
        SERVER_listRoleByOrgId = DEFAULT_SERVER_URL + "/sys-manage/role/listRoleByOrgId";
        SERVER_saveApplyInfo = DEFAULT_SERVER_URL + "/sys-manage/applyinfo/saveApplyInfo";
        SERVER_getapplyinfolist = DEFAULT_SERVER_URL + "/sys-manage/applyinfo/list";
        SERVER_auditApplyInfo = DEFAULT_SERVER_URL + "/sys-manage/applyinfo/auditApplyInfo";
        SERVER_getApplyInfoById = DEFAULT_SERVER_URL + "/sys-manage/applyinfo/getApplyInfoById";
        SERVER_getOrgInfo = DEFAULT_SERVER_URL + "/sys-manage/organization/getOrgInfo"; //查询组织机构信息
        SERVER_vieworg_treeList = DEFAULT_SERVER_URL + "/sys-manage/vieworg/treeList";
        SERVER_user_recordMob = DEFAULT_SERVER_URL + "/sys-manage/userLog/recordMob"; //保存用户日志


        //广东养护项目
        SERVER_saveProject = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/saveProject"; //保存灾后重建项目信息
        SERVER_mgetaintenanceproject = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/list"; //查询建设项目列表
        SERVER_mgetaintenanceprojectinfo = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/info"; //查询建设项目详情
        SERVER_updateProjectStatus = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/updateProjectStatus";
        SERVER_getCheckRoadInfo = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/getCheckRoadInfo"; //灾后重建查询路段
        SERVER_getdyformlist = DEFAULT_SERVER_URL + "/sys-manage/dyform/list";
        SERVER_superviseMission = DEFAULT_SERVER_URL + "/oa/mission/superviseMission";

        // Under "/roadcheck/datashow/dataroadcheck", shared with the next two endpoints.
        Server_diseaseZuduan_count = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/countBlockCheck"; //统计阻断巡查
        SERVER_dis_poi_list = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/checkRoadList";
        SERVER_dis_poi_listByRcId = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/listByRcId"; //档案
        SERVER_checkroadfilter_info = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/info";
        SERVER_checkroadfilter_appendImgUrl = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/appendImgUrl";
        SERVER_dis_poi_updateRcNotes = DEFAULT_SERVER_URL + "/roadcheck/checkroad/updateRcNotes"; //秦岭巡查上报病害存入备注
        SERVER_dis_poi_zhdcRepairBlockOk = DEFAULT_SERVER_URL  + "/roadcheck/disasterrepair/finishZhdcBlockRepair";// 秦岭应急 上报整改完毕
        SERVER_zhdc_disasterrepair_save = DEFAULT_SERVER_URL  + "/roadcheck/disasterrepair/save";  // 秦岭应急 保存整改信息
        String SERVER_zhdc_disasterrepair_list = DEFAULT_SERVER_URL  + "/roadcheck/disasterrepair/list"; // 秦岭应急 获取整改信息

        SERVER_dis_poi_reSetCheckStatus = DEFAULT_SERVER_URL + "/roadcheck/checkroad/reSetCheckStatus"; //秦岭巡查重置校准状态
        SERVER_dis_poi_relateSmallPointByRsIds = DEFAULT_SERVER_URL + "/roadcheck/checkroad/relateSmallPointByRsIds"; //秦岭桩号链接桩号点ID
        SERVER_dis_poi_zhdcReportSecondTime = DEFAULT_SERVER_URL + "/roadcheck/checkroad/zhdcReportSecondTimeAndUpdateRcNotes"; //重新上报到岗工单
        SERVER_dis_poi_auditHistoty = DEFAULT_SERVER_URL + "/roadcheck/history/auditHistoty";

        SERVER_dis_poi_getDisasterSta = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/getDisasterSta";

        SERVER_dis_poi_updateRcUrl = DEFAULT_SERVER_URL + "/roadcheck/checkroad/updateRcUrl";

        SERVER_dis_poi_batchUpdateRcUrl =  DEFAULT_SERVER_URL + "/roadcheck/checkroad/batchUpdateRcUrl";

        SERVER_dis_poi_delete =  DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/delete";
        SERVER_dis_poi_auditReset =  DEFAULT_SERVER_URL + "/roadcheck/checkroad/auditReset";

        //危桥垮塌请求地址
        SERVER_dis_wtbBrokeCount = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/wtbBrokeCount";

        // Lone "/roadcheck/gpsZhdc" endpoint, separate from the gpsmsgclient GPS paths.
        SERVER_gpsZhdc_save  = DEFAULT_SERVER_URL + "/roadcheck/gpsZhdc/save";

        SERVER_mission_targetList = DEFAULT_SERVER_URL + "/oa/mission/targetList";
        SERVER_glj_adminRegionTree = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTree";
        SERVER_glj_adminRegionTreePlus = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTreePlus";
        SERVER_glj_adminRegionTreeByArCode = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTreeByArCode";

        SERVER_glj_getDictInfoByCode = DEFAULT_SERVER_URL + "/sys-manage/sysdict/getDictInfoByCode";

        SERVER_glj_cpbaseinfo_list  = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/list";
        SERVER_glj_cpbaseinfo_detail  = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/detail";
        SERVER_glj_cpbaseinfo_linesByIds  = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/linesByIds";
        SERVER_glj_cpbaseinfo_updateLocation  = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/updateLocation";
        SERVER_glj_cpbaseinfo_updateFtConfig = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/updateFtConfig";          // 修改视频配置
        SERVER_glj_cpprogress_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cpprogress/saveOrUpdate";
        // V2 variant of the save on the line above; both stay assigned.
        SERVER_glj_cpprogress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/cpprogress/saveOrUpdateV2";
        SERVER_glj_cpbaseinfo_saveOrUpdate  = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/saveOrUpdate";
        SERVER_glj_cpfilerate_list = DEFAULT_SERVER_URL + "/roadcheck/cpfilerate/list";

        SERVER_glj_cpfilerateinfo_list = DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/list";                // 施工材料方案
        SERVER_glj_cpfilerateinfo_saveOrUpdate= DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/saveOrUpdate";
        SERVER_glj_cppress_saveOrUpdate= DEFAULT_SERVER_URL + "/roadcheck/cppress/saveOrUpdate";              // 施工压盖
        SERVER_glj_cpDynamic_saveOrUpdate= DEFAULT_SERVER_URL + "/roadcheck/cpDynamic/saveOrUpdate";          // 保存动态
        SERVER_glj_cpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/cpDynamic/list";                         // 动态列表

        // 获取压盖列表
        SERVER_glj_cppress_getCpPressList = DEFAULT_SERVER_URL + "/roadcheck/cppress/getCpPressList";
        // The assigned path is "/cppress/finish".
        SERVER_glj_cppress_finsih = DEFAULT_SERVER_URL + "/roadcheck/cppress/finish";                        // 完成压盖
        SERVER_glj_cppressreply_getCpPressReplyList = DEFAULT_SERVER_URL + "/roadcheck/cppressreply/getCpPressReplyList"; //压盖回复列表[施工过程]
        SERVER_glj_cppressreply_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cppressreply/saveOrUpdate";     // 保存回复
        SERVER_glj_cpbaseinfo_childList = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/childList";               // 查询子项目(在线监工[监工...])
        SERVER_glj_cppress_getCpPressByGroupId = DEFAULT_SERVER_URL + "/roadcheck/cppress/getCpPressByGroupId";  // 获取压盖列表(获取甲方结构物和压盖[施工过程])

        SERVER_glj_cpfilerateinfo_getMeetCalendar = DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/getMeetCalendar";// 获取例会日历信息
        SERVER_glj_iot_device_list = DEFAULT_SERVER_URL + "/iot/device/list";                                 // 获取摄像头信息
        SERVER_glj_iot_device_reqPlay = DEFAULT_SERVER_URL + "/iot/device/reqPlay";                           // 获取直播地址信息

        // 养护储备库 - 查询列表/查询计力
        SERVER_yhc_project_list = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/list";

        // 3.1 查询养护储备库厅汇总信息
        SERVER_roadcheck_mpBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/listStat";
        // 3.2 查询养护储备库项目列表
        SERVER_roadcheck_mpBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/list";
        // 3.3 查询养护储备库基本信息
        SERVER_roadcheck_mpBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/detail";
        // 3.20 查询养护储备库动态列表
        SERVER_roadcheck_mpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/mpDynamic/list";
        // 3.25 查询养护储备库流程信息列表（养护储备库工程流程相关信息查询）
        SERVER_roadcheck_mpProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/listByDesc";
        // 3.16 查询养护储备库工程日志信息列表
        SERVER_roadcheck_mpLog_listById = DEFAULT_SERVER_URL + "/roadcheck/mpLog/listById";

        // 3.4 新增或修改后更新项目基础信息
        SERVER_roadcheck_mpBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/saveOrUpdate";
        // 3.8 委托设计单位
        SERVER_roadcheck_mpDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpDesign/saveOrUpdate";
        // 3.9 委托工程咨询
        SERVER_roadcheck_mpConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpConsult/saveOrUpdate";
        // 3.10 向审批部门申报工程
        SERVER_roadcheck_mpSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpSubmitApproval/saveOrUpdate";
        // 3.11 完成设计工作，移交标段办
        SERVER_roadcheck_mpFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpFinish/saveOrUpdate";
        // 3.12 发出施工招标邀请书
        SERVER_roadcheck_mpConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpConstructionInvite/saveOrUpdate";
        // 3.13 工程开工建设
        SERVER_roadcheck_mpBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpBuild/saveOrUpdate";
        // 3.15 新增/修改工程流程进度信息
        SERVER_roadcheck_mpProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/saveOrUpdateV2";

        // 3.18 保存动态信息
        SERVER_roadcheck_mpDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpDynamic/saveOrUpdate";

        // 3.21 养护储备库 - 上报储备数据
        SERVER_roadcheck_mpBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/reportData";
        // 3.22 县(区/市)审批江苏内部协议库
        SERVER_roadcheck_mpBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/shizhouAuditData";
        // 3.23 市州审批上报水利管干线
        SERVER_roadcheck_mpBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/shengjuAuditData";

        // 3.26 保存工程流程进度审批
        SERVER_roadcheck_mpProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/progressAudit";
        // 根据养护项目工单ID集合查询生成路段
        SERVER_yhc_project_getBaseRoadStakeListByGmpIds = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/getBaseRoadStakeListByGmpIds";
        // 查询养护储备库地图线路信息
        SERVER_yhc_project_mpBaseInfo_mapLines = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/mapLines";
        // 新增养护项目工单提交 -> 启动流程
        SERVER_yhc_project_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/saveOrUpdate";
        // 完善养护项目工单信息 -> 提交流程
        SERVER_yhc_project_submitFlow = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/submitFlow";
        // 根据养护项目工单ID查询项目信息
        SERVER_yhc_project_getProjectInfoByGmpId = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/getProjectInfoByGmpId";
        // 组织提交施工招标
        SERVER_yhc_project_submitConstruct = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/submitConstruct";
        // 查询当前月份、当前年份实际完成金额数据接口
        SERVER_yhc_monthYearCompleteInfo = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/monthYearCompleteInfo";
        // 养护项目管理统计
        SERVER_yhc_projectStatistics = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/projectStatistics";


        // 修缮工程模块接口
        // 5.3 查询修缮工程基础信息
        SERVER_roadcheck_bmBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/detail";
        // 5.4 查询修缮工程汇总信息
        SERVER_roadcheck_bmBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/listStat";
        // 5.5 查询修缮工程项目列表
        SERVER_roadcheck_bmBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/list";
        // 5.6 保存修缮工程基础信息
        SERVER_roadcheck_bmBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/saveOrUpdate";
        // 5.10 委托设计单位
        SERVER_roadcheck_bmDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmDesign/saveOrUpdate";
        // 5.11 委托工程咨询
        SERVER_roadcheck_bmConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmConsult/saveOrUpdate";
        // 5.12 向审批部门申报工程
        SERVER_roadcheck_bmSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmSubmitApproval/saveOrUpdate";
        // 5.13 完成设计工作，移交标段办
        SERVER_roadcheck_bmFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmFinish/saveOrUpdate";
        // 5.14 发出施工招标邀请书
        SERVER_roadcheck_bmConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmConstructionInvite/saveOrUpdate";
        // 5.15 工程开工建设
        SERVER_roadcheck_bmBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmBuild/saveOrUpdate";
        // 5.17 新增/修改工程流程进度信息
        SERVER_roadcheck_bmProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/saveOrUpdateV2";
        // 5.20 保存动态信息
        SERVER_roadcheck_bmDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmDynamic/saveOrUpdate";
        // 5.23 上报储备数据
        SERVER_roadcheck_bmBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/reportData";
        // 5.24 县(区/市)审批江苏内部协议库
        SERVER_roadcheck_bmBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/shizhouAuditData";
        // 5.25 市州审批上报水利管干线
        SERVER_roadcheck_bmBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/shengjuAuditData";
        // 5.27 保存工程流程进度审批
        SERVER_roadcheck_bmProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/progressAudit";
        // 5.28 查询修缮工程日志信息列表
        SERVER_roadcheck_bmLog_listById = DEFAULT_SERVER_URL + "/roadcheck/bmLog/listById";
        // 5.30 养护储备库 - 查询流程信息列表（后端按时间倒序）
        SERVER_roadcheck_bmProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/listByDesc";
        // 5.32 查询修缮工程动态列表
        SERVER_roadcheck_bmDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/bmDynamic/list";

        // 大修工程模块接口
        // 6.4 查询大修工程基础信息
        SERVER_roadcheck_dpBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/detail";
        // 6.5 查询大修工程汇总信息
        SERVER_roadcheck_dpBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/listStat";
        // 6.6 查询大修工程列表
        SERVER_roadcheck_dpBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/list";
        // 6.7 更新大修工程基础信息
        SERVER_roadcheck_dpBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/saveOrUpdate";
        // 6.11 委托设计单位
        SERVER_roadcheck_dpDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpDesign/saveOrUpdate";
        // 6.12 委托工程咨询
        SERVER_roadcheck_dpConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpConsult/saveOrUpdate";
        // 6.13 向审批部门申报工程
        SERVER_roadcheck_dpSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpSubmitApproval/saveOrUpdate";
        // 6.14 完成设计工作，移交标段办
        SERVER_roadcheck_dpFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpFinish/saveOrUpdate";
        // 6.15 发出施工招标邀请书
        SERVER_roadcheck_dpConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpConstructionInvite/saveOrUpdate";
        // 6.16 工程开工建设
        SERVER_roadcheck_dpBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpBuild/saveOrUpdate";
        // 6.18 新增/修改工程流程进度信息
        SERVER_roadcheck_dpProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/saveOrUpdateV2";
        // 6.21 保存动态信息
        SERVER_roadcheck_dpDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpDynamic/saveOrUpdate";
        // 6.24 上报储备数据
        SERVER_roadcheck_dpBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/reportData";
        // 6.25 县(区/市)审批江苏内部协议库
        SERVER_roadcheck_dpBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/shizhouAuditData";
        // 6.26 市州审批上报水利管干线
        SERVER_roadcheck_dpBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/shengjuAuditData";
        // 6.28 审批大修储备库流程进度数据
        SERVER_roadcheck_dpProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/progressAudit";
        // 6.29 查询大修工程日志信息列表
        SERVER_roadcheck_dpLog_listById = DEFAULT_SERVER_URL + "/roadcheck/dpLog/listById";
        // 6.31 查询大修储备库的流程信息、按时间倒序排列
        SERVER_roadcheck_dpProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/listByDesc";
        // 6.33 大修储备库模块 - 查询大修储备库动态信息
        SERVER_roadcheck_dpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/dpDynamic/list";

        // 8.1 查询危桥信息列表
        SERVER_roadcheck_dangerbridge_searchList = DEFAULT_SERVER_URL + "/roadcheck/dangerbridge/searchList";

        // 危桥储备库模块
        // 10.4 根据危桥储备库ID查询危桥储备库基本信息
        SERVER_roadcheck_dbBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/detail";
        // 10.5 查询危桥储备库汇总信息
        SERVER_roadcheck_dbBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/listStat";
        // 10.6 查询危桥信息列表
        SERVER_roadcheck_dbBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/list";
        // 10.7 保存储备库基本信息
        SERVER_roadcheck_dbBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/saveOrUpdate";
        // 10.11 危桥储备库 - 委托设计单位
        SERVER_roadcheck_dbDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbDesign/saveOrUpdate";
        // 10.12 危桥储备库 - 委托工程咨询
        SERVER_roadcheck_dbConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbConsult/saveOrUpdate";
        // 10.13 危桥储备库 - 向审批部门申报工程
        SERVER_roadcheck_dbSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbSubmitApproval/saveOrUpdate";
        // 10.14 危桥储备库 - 完成设计工作，移交设计部
        SERVER_roadcheck_dbFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbFinish/saveOrUpdate";
        // 10.15 危桥储备库 - 发出施工招标邀请书
        SERVER_roadcheck_dbConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbConstructionInvite/saveOrUpdate";
        // 10.16 危桥储备库 - 工程开工建设
        SERVER_roadcheck_dbBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbBuild/saveOrUpdate";
        // 10.18 危桥储备库 - 保存工程流程进度信息
        SERVER_roadcheck_dbProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/saveOrUpdateV2";
        // 10.21 保存动态信息
        SERVER_roadcheck_dbDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbDynamic/saveOrUpdate";
        // 10.24 上报储备数据
        SERVER_roadcheck_dbBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/reportData";
        // 10.25 县(区/市)审批江苏内部协议库
        SERVER_roadcheck_dbBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/shizhouAuditData";
        // 10.26 市州审批上报水利管干线
        SERVER_roadcheck_dbBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/shengjuAuditData";
        // 10.28 更新危桥储备库流程进度数据
        SERVER_roadcheck_dbProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/progressAudit";
        // 10.29 查询危桥储备库日志信息列表
        SERVER_roadcheck_dbLog_listById = DEFAULT_SERVER_URL + "/roadcheck/dbLog/listById";
        // 10.31 查询危桥储备库的流程信息、按时间倒序排列
        SERVER_roadcheck_dbProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/listByDesc";
        // 10.33 危桥储备库 - 查询动态
        SERVER_roadcheck_dbDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/dbDynamic/list";


        // 调养工单模块接口
        // 分页查询养护工单信息
        SERVER_maintain_maintainPoint_list = DEFAULT_SERVER_URL + "/maintain/maintainPoint/list";
        // 养护工单状态类型统计
        SERVER_maintain_maintainPoint_stateTypeCount = DEFAULT_SERVER_URL + "/maintain/maintainPoint/stateTypeCount";
        // 根据人员ID查询所在组织机构的路段
        SERVER_sysManage_organization_listOrgRoad = DEFAULT_SERVER_URL + "/sys-manage/organization/listOrgRoad";
        // 19.2 根据当前病害类型查询病害的格式化字典信息
        SERVER_maintain_wxrwdformat_listByDisease = DEFAULT_SERVER_URL + "/maintain/wxrwdformat/listByDisease";
        // 19.10 调养工单模块 - 查询绑定养护工单的施工业主、业主、监理信息
        SERVER_maintain_syssgjlyzview_getSgjlYzView = DEFAULT_SERVER_URL + "/maintain/syssgjlyzview/getSgjlYzView";
        // 19.15 调养工单模块 - 保存养护工单
        SERVER_maintain_wxrwdnonprocess_batchSaveRwd = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/batchSaveRwd";
        // 调养工单模块 - 编辑保存调养工单
        SERVER_maintain_wxrwdnonprocess_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/saveOrUpdate";
        // 调养工单模块 - 查询调养工单详情
        SERVER_maintain_wxrwdnonprocess_info = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/info";
        // 调养工单模块 - 删除养护工单
        SERVER_maintain_wxrwdnonprocess_delete = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/delete";
        // 调养工单模块 - 查询部门下所有人员信息列表
        SERVER_manage_organization_listUserByOrgUser = DEFAULT_SERVER_URL + "/sys-manage/organization/listUserByOrgUser";
        // 养护管理 - 维修 - 根据PID获取维修数据列表
        SERVER_maintain_disease_permissionRoad = DEFAULT_SERVER_URL + "/maintain/disease/permissionRoad";
        // 调养工单模块 - 查询养护工单状态统计、近期完成工作统计
        SERVER_maintain_maintainPoint_appRoadStatCount = DEFAULT_SERVER_URL + "/maintain/maintainPoint/appRoadStatCount";
        // 调养工单模块 - 查询调养工单累计工作量统计、最近一年工作量统计
        SERVER_maintain_maintainPoint_appRoadStatsCount = DEFAULT_SERVER_URL + "/maintain/maintainPoint/appRoadStatsCount";
        // 19.9 调养工单模块 - 保存/修改养护工单
        SERVER_maintain_maintainPoint_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/maintainPoint/saveOrUpdate";
        // 调养工单模块 - 查询养护/维修工单全部信息
        SERVER_maintain_maintainPoint_allInfoById = DEFAULT_SERVER_URL + "/maintain/maintainPoint/allInfoById";
        // 公共·文件记录表 - 批量保存/修改文件
        SERVER_maintain_file_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/file/batchSaveOrUpdate";
        // 公共·文件记录表 - 删除文件
        SERVER_maintain_file_delete = DEFAULT_SERVER_URL + "/maintain/file/delete";
        // 公共·文件记录表 - 根据业务ID和文件类型查询业务文件列表
        SERVER_maintain_file_listFileByBzIdAndType = DEFAULT_SERVER_URL + "/maintain/file/listFileByBzIdAndType";
        // 12.9 公共·文件记录表 - 查询养护/维修工单施工、验收中间和历史文件
        SERVER_maintain_file_listConsFile = DEFAULT_SERVER_URL + "/maintain/file/listConsFile";
        // 19.16 生成养护工单业务数据
        SERVER_maintain_maintainPoint_doAction = DEFAULT_SERVER_URL + "/maintain/maintainPoint/doAction";
        // 公共·文件记录表 - 查询养护工单的问题图片
        SERVER_maintain_file_listFileByBzId = DEFAULT_SERVER_URL + "/maintain/file/listFileByBzId";
        // 12.5 公共·文件记录表 - 批量获取维修工单图片
        SERVER_maintain_file_batchAddRwdImg = DEFAULT_SERVER_URL + "/maintain/file/batchAddRwdImg";
        // 查询业务字典
        SERVER_manage_sysdict_mapBySdKeyCodes = DEFAULT_SERVER_URL + "/sys-manage/sysdict/mapBySdKeyCodes";
        // 分页查询公告信息
        SERVER_sysManage_notice_list = DEFAULT_SERVER_URL + "/sys-manage/notice/list";
        // 查询公告已读未读情况
        SERVER_sysManage_notice_noticeReadSituation = DEFAULT_SERVER_URL + "/sys-manage/notice/noticeReadSituation";
        // 查询公告详情
        SERVER_sysManage_notice_getNoticeDetail = DEFAULT_SERVER_URL + "/sys-manage/notice/getNoticeDetail";
        // 公告阅读点赞
        SERVER_sysManage_notice_operateNotice = DEFAULT_SERVER_URL + "/sys-manage/notice/operateNotice";
        // 发表公告评论
        SERVER_sysManage_notice_sendComment = DEFAULT_SERVER_URL + "/sys-manage/notice/sendComment";
        // 公告评论删除
        SERVER_sysManage_comment_delete = DEFAULT_SERVER_URL + "/sys-manage/comment/delete";


        // 致灾路段调查模块接口 - 3.3.3
        // 新增或修改致灾路段调查信息
        SERVER_maintain_roadDamage_saveOrUpdateDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/saveOrUpdateDamageInfo";
        // 删除致灾路段调查信息
        SERVER_maintain_roadDamage_deleteDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/deleteDamageInfo";
        // 修改致灾路段调查信息
        SERVER_maintain_roadDamage_finishDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/finishDamageInfo";
        // 新增或修改致灾路段清理信息
        SERVER_maintain_roadDamage_saveOrUpdateClearInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/saveOrUpdateClearInfo";
        // 获取致灾路段调查信息列表
        SERVER_maintain_roadDamage_listDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageInfo";
        // 获取致灾路段调查详情信息（含调查记录、调查图片）
        SERVER_maintain_roadDamage_damageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/getDamageInfo";
        // 获取致灾路段清理列表
        SERVER_maintain_roadDamage_listDamageClear = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageClear";

        // Same "/maintain/roadDamage" controller as the damage survey endpoints above.
        SERVER_maintain_roadDamage_addMistakeInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/addMistakeInfo";

        // 全局节点流转接口
        // doSubmitByDataId -> 提交接口(注)通过dataId
        SERVER_maintain_flowaction_doSubmitByDataId = DEFAULT_SERVER_URL + "/maintain/flowaction/doSubmitByDataId";
        // 流程回退接口
        SERVER_maintain_flowaction_doReject = DEFAULT_SERVER_URL + "/maintain/flowaction/doReject";
        // 流程撤销接口
        SERVER_maintain_flowaction_doClearFlow = DEFAULT_SERVER_URL + "/maintain/flowaction/doClearFlow";
        // 流程取消接口
        SERVER_maintain_flowaction_doCancel = DEFAULT_SERVER_URL + "/maintain/flowaction/doCancel";
        // 致灾路段调查模块接口 - 12、查询错报信息列表
        SERVER_maintain_roadDamage_listMistakeInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/listMistakeInfo";
        // 致灾路段调查模块接口 - 13、查询错报流程列表
        SERVER_maintain_roadDamage_listMistakeDetail = DEFAULT_SERVER_URL + "/maintain/roadDamage/listMistakeDetail";

        // 致灾路段调查模块接口 - 3.3.8
        // 获取致灾路段占用信息
        SERVER_maintain_roadDamage_listDamageOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageOccupy";
        // 新增或修改致灾路段占用信息
        SERVER_maintain_roadDamage_saveOrUpdateOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/saveOrUpdateOccupy";
        // 结束致灾路段占用信息
        SERVER_maintain_roadDamage_finishDamageOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/finishDamageOccupy";

        // 基础数据和养护管理 - 技术状况统计
        SERVER_maintain_roadDamage_staTotalList = DEFAULT_SERVER_URL + "/maintain/roadDamage/staTotalList";

        // 通用文件类型与记录关联业务表 - 获取管理目录树
        SERVER_basedata_fileinfo_listByBzId = DEFAULT_SERVER_URL + "/basedata/fileinfo/listByBzId";
        // 通用文件类型与记录关联业务表 - 批量保存
        SERVER_basedata_fileinfo_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/basedata/fileinfo/batchSaveOrUpdate";
        // 通用文件类型与记录关联业务表 - 根据id删除
        SERVER_basedata_fileinfo_delete = DEFAULT_SERVER_URL + "/basedata/fileinfo/delete";

        // 基础数据部分

        // 隧道列表
        SERVER_basedata_bdtunnel_list = DEFAULT_SERVER_URL + "/basedata/bdtunnel/list";
        // 涵洞列表
        SERVER_basedata_bdculvert_list = DEFAULT_SERVER_URL + "/basedata/bdculvert/list";

        // 根据起始桩号[道路断]，结束桩号查算多个桩号项
        SERVER_basedata_synsbd_roadsecStakesV2 = DEFAULT_SERVER_URL + "/basedata/synsbd/roadsecStakesV2";

        // 养护技术管理部分
        // 状况检测项目表-新增时获取项目列表（去除重复项目）
        SERVER_roadeva_btc_getCheckTypeList = DEFAULT_SERVER_URL + "/roadeva/simple/getcheckobject/getList";
        // 可视化检查-经常检测 ids
        SERVER_roadeva_bridge_often_check_listDetailByMasterId =  DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/listDetailByMasterId";

        // 可视化检查-隧道经常检测 ids
        SERVER_roadeva_tunnel_often_check_listDetailByMasterId =  DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/listDetailByMasterId";

        // 日常检测 巡检详情
        SERVER_roadeva_bridge_daily_check_listDetailByMasterId = DEFAULT_SERVER_URL + "/roadeva/bridgeDaily/detail/listDetailByMasterId";
        // 可视化检查-新增经常检测
        SERVER_roadeva_btc_addBridgeOftenCheck = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/addData";
        // 经常检测保存
        SERVER_roadeva_btc_bridge_oftencheck_saveOrUpdateOftenCheck = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/saveOrUpdateOftenCheck";
        // 日常检测提交
        SERVER_roadeva_btc_bridge_dailyCheck_saveOrUpdateDailyCheck = DEFAULT_SERVER_URL + "/roadeva/bridgeDaily/master/saveOrUpdateDailyCheck";
        // Tunnel counterpart of the bridge daily-check save above, under "/roadeva/tunnelDaily".
        SERVER_roadeva_btc_tunnel_dailyCheck_saveOrUpdateDailyCheck = DEFAULT_SERVER_URL + "/roadeva/tunnelDaily/master/saveOrUpdateDailyCheck";
        // 日常检测巡查记录
        SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree = DEFAULT_SERVER_URL + "/roadeva/tunnelDaily/master/listMasterByTree";
        // 日常检测统计
        SERVER_roadeva_btc_tunnel_dailyCheck_listDetailByMasterId = DEFAULT_SERVER_URL + "/roadeva/tunnelDaily/detail/listDetailByMasterId";
        // 隧道巡查设备病害 - 根据经常检测ID查询隧道巡查设备病害
        SERVER_roadeva_tunnel_elecDisease_listByInspectionId = DEFAULT_SERVER_URL + "/roadeva/tunnel/elecDisease/listByInspectionId";
        // 隧道匝道-根据隧道id[]获取参数
        SERVER_basedata_tunnelElecFacility_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelElecFacility/listByTunnelId";
        // 基础数据父页面桥梁详情
        SERVER_basedata_bdBridge_info = DEFAULT_SERVER_URL + "/basedata/bdbridge/info";
        // LC-5.2.2-基础数据-枢纽表-BdHub-分页查询
        SERVER_bdhub_list = DEFAULT_SERVER_URL + "/basedata/bdhub/list";
        // LC-5.2.2-基础数据-枢纽表-BdHub-按道路分组列表查询
        SERVER_bdhub_listRecord = DEFAULT_SERVER_URL + "/basedata/bdhub/listRecord";
        // LC-5.2.2-基础数据-枢纽表-BdHub-查询详情
        SERVER_basedata_bdhub_info = DEFAULT_SERVER_URL + "/basedata/bdhub/info";

        // 隧道详情页面
        SERVER_basedata_bdTunnel_info = DEFAULT_SERVER_URL + "/basedata/bdtunnel/info";

        // 涵洞详情页面
        SERVER_basedata_bdCulvert_info = DEFAULT_SERVER_URL + "/basedata/bdculvert/info";

        // 经常检测分页
        SERVER_roadeva_bdBridge_offten_checklist = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/list";

        // 经常检测情况查询
        SERVER_roadeva_bridge_oftencheck_listOftenCheckInfo = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/listOftenCheckInfo";

        // 初始检测无分页 mapDetailId查询
        SERVER_roadeva_bridgeInitialCheck_listByBbId = DEFAULT_SERVER_URL + "/roadeva/bridgeInitialCheck/listByBbId";

        // 初始检测新增保存
        SERVER_roadeva_bridgeInitialCheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/bridgeInitialCheck/saveOrUpdate";

        // 定期检测列表、情况查询
        SERVER_roadeva_bridgeRegularCheck_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeRegularCheck/list";
        // Same "/roadeva/bridgeRegularCheck" controller as the list above.
        SERVER_roadeva_bridgeRegularCheck_listRegularCheckInfo = DEFAULT_SERVER_URL + "/roadeva/bridgeRegularCheck/listRegularCheckInfo";

        // 梳理特殊检测 列表
        SERVER_roadeva_bridgeSpecialCheck_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeSpecialCheck/list";

        // "listAll" next to the paged "list" of the same controller.
        SERVER_roadeva_bridgeSpecialCheck_checklistAll = DEFAULT_SERVER_URL + "/roadeva/bridgeSpecialCheck/listAll";
        // 梳理维修施工 列表
        SERVER_roadeva_maintaininfo_checklist = DEFAULT_SERVER_URL + "/roadeva/maintaininfo/list";

        // 2.2.8.     查询时间轴隧道主表信息
        SERVER_roadeva_tunnel_timecheck_listMasterInfo= DEFAULT_SERVER_URL + "/roadeva/tunnel/timecheck/listMasterInfo";

        // 查询时间轴隧道子表信息
         SERVER_roadeva_tunnel_timecheck_listAllChildInfo = DEFAULT_SERVER_URL + "/roadeva/tunnel/timecheck/listAllChildInfo";
        //2.2.1	查询隧道特殊检测列表
        SERVER_roadeva_tunnel_specialcheck_checklist = DEFAULT_SERVER_URL + "/roadeva/tunnel/specialcheck/list";

        // 根据隧道ID查询机电主表信息
        SERVER_roadeva_tunnel_elecMaster_listByTunnelId = DEFAULT_SERVER_URL + "/roadeva/tunnel/elecMaster/listByTunnelId";

        //日常 查询
        SERVER_basedata_bdBridge_daily_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeDaily/master/list";

        // 可视化检查-隧道新增经常检测
        SERVER_roadeva_btc_saveOrUpdateOftenCheck = DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/saveOrUpdateOftenCheck";

        // 构造物检测提交
        SERVER_roadeva_btc_addTunnelCheck = DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/addData";
        // Culvert counterpart of the tunnel often-check add above; only the middle path segment
        // differs.
        SERVER_roadeva_btc_addCulvertCheck = DEFAULT_SERVER_URL + "/roadeva/culvert/oftencheck/addData";

        // 构造物列表
        SERVER_roadeva_btc_tunneloftencheckList = DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/list";
        // Culvert counterpart of the tunnel often-check list.
        SERVER_roadeva_btc_culvertoftencheckList = DEFAULT_SERVER_URL + "/roadeva/culvert/oftencheck/list";

        // 灾报列表
        SERVER_maintain_er_list = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/list";
        // 根据ID查询灾报
        SERVER_maintain_er_eirCodeByRId = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/eirCodeByRId";
        // 灾报保存
        SERVER_maintain_er_save = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/save";

        // 应急工程列表
        SERVER_maintain_erplan_list = DEFAULT_SERVER_URL + "/maintain/emergencypreplanmanage/list";

        // 工程日志列表
        SERVER_maintain_zxprojectmaintainmaster_list = DEFAULT_SERVER_URL + "/maintain/zxprojectmaintainmaster/list";

        // 工程日志新增保存
        SERVER_maintain_zxprojectmaintainmaster_SaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/zxprojectmaintainmaster/saveOrUpdate";

        //工程日志详情
        SERVER_maintain_zxprojectmaintainmaster_allInfoById = DEFAULT_SERVER_URL + "/maintain/zxprojectmaintainmaster/allInfoById";

        // 获取文件夹列表
        SERVER_basedata_filetype_childTypesByCode = DEFAULT_SERVER_URL + "/basedata/filetype/childTypesByCode";

        // 文件保存
        SERVER_basedata_file_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/file/batchSaveOrUpdate";
        // 保存维修工单计量图片
        SERVER_basedata_file_saveRwdCalculateImg = DEFAULT_SERVER_URL + "/maintain/file/saveRwdCalculateImg";

        //  审核列表
        SERVER_maintain_flow_planVoList = DEFAULT_SERVER_URL + "/maintain/flow/planVoList";

        // 审核列表（按编码）
        SERVER_maintain_flow_planVoListByCode = DEFAULT_SERVER_URL + "/maintain/flow/planVoListByCode";

        // 审核提交
        SERVER_maintain_diseaselibmaster_organsByFlowId = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/organsByFlowId";
        // Under the same diseaselibmaster controller as the organsByFlowId lookup above.
        SERVER_maintain_diseaselibmaster_orderNumber = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/orderNumber";
        // Under the same diseaselibmaster controller as the two lines above.
        SERVER_maintain_diseaselibmaster_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/saveOrUpdate";

        // 文件夹获取二级目录
        SERVER_basedata_filetype_childTypesByNameOrCode = DEFAULT_SERVER_URL + "/basedata/filetype/childTypesByNameOrCode";
        // 添加父级子集
        SERVER_basedata_filetype_saveChild = DEFAULT_SERVER_URL + "/basedata/filetypedictlink/saveChild";
        // 删除父级子集
        SERVER_basedata_filetype_deleteChild = DEFAULT_SERVER_URL + "/basedata/filetypedictlink/deleteChild";

        //2.9.5.        按部门管理单位统计完成情况
        SERVER_maintain_yhplanreportmaster_countOrgFinish = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countOrgFinish";

        //2.9.6.        统计部门下的道路完单情况
        SERVER_maintain_yhplanreportmaster_countOrgRoadsFinish = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countOrgRoadsFinish";

        // 统计整体
        SERVER_maintain_all_stat = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countOrgFinish";
        // 统计记录
        SERVER_maintain_countHistory = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countHistory";

        // 自然灾害历史查询
        SERVER_basedata_basebigdisaster_list = DEFAULT_SERVER_URL + "/basedata/basebigdisaster/list";

        // 水毁查询
        SERVER_basedata_basebridgewash_list = DEFAULT_SERVER_URL + "/basedata/basebridgewash/list";

        // 应急触探列表
        SERVER_basedata_baselongramp_list = DEFAULT_SERVER_URL + "/basedata/baselongramp/list";

        // 施工反馈保存
        SERVER_maintain_matainReply_save = DEFAULT_SERVER_URL + "/maintain/matainReply/save";
        //  保存附件
        SERVER_maintain_wxsgmaster_batchSaveFile = DEFAULT_SERVER_URL + "/maintain/wxsgmaster/batchSaveFile";


        //上报时通过标识列表获取列表
        SERVER_maintain_maintainPoint_listBySgzydId = DEFAULT_SERVER_URL + "/maintain/matainReply/listBySgzydId";

        // 状态与安全文件统计
        SERVER_roadcheck_safetyCollect_list = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/list";

        // 再次使用记录提醒
        SERVER_roadcheck_safetyCollect_checkAgainUseLastData = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/checkAgainUseLastData";

        // 询问是否关闭指令
        SERVER_roadcheck_safetyCollect_close_config = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/getCollectState";

        // 状态程序开始检测时通知
        SERVER_roadcheck_safetyCollect_startCheck = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/startCheck";

        // 程序检测结果上报
        SERVER_roadcheck_safetyCollect_reportCheck = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/reportCheck";

        // 安全策略检测上报
        SERVER_roadcheck_safetyCollect_reportReview = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/reportReview";

        // 查询安全文件收集信息
        SERVER_roadcheck_safetyCollect_collectInfo = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/collectInfo";

        // 查询今日使用终端
        SERVER_roadcheck_safetyCollect_countStat = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/countStat";


        // 根据道路ID查询道路桩号
        SERVER_basedata_bdstake_allListByRid = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRid";

        // 巡查填报模块 - 3.7.7 根据道路ID集合查询道路参数集合
        SERVER_basedata_bdstake_allListByRids = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRids";

        // 巡检 - 查询道路上某区间桩号信息
        SERVER_basedata_bdstake_allListByRstId = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRstId";

        // 查询道路上某区间桩号信息
        SERVER_bdstake_appStakeCollect = DEFAULT_SERVER_URL + "/basedata/bdstake/appStakeCollect";

        //---------------------------------秦岭专项巡查接口-------------------------------------
        SERVER_bridgeDisasterCheck_list = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/list";
        // Same "/roadcheck/bridgeDisasterCheck" controller as the list above.
        SERVER_bridgeDisasterCheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/staticsCount";

        SERVER_bridgeDisasterCheck_saveOrUpdate  = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/saveOrUpdate";

        // Note "bridgemsdisastercheck" here versus "bridgeDisasterCheck" above; they are separate
        // controllers.
        SERVER_bridgemsdisastercheck_saveOrUpdate  = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/saveOrUpdate";

        SERVER_bridgemsdisastercheck_staticsCount  = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/staticsCount";
        SERVER_bridgemsdisastercheck_list =  DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/list";
        SERVER_bridgemsdisastercheck_delete =  DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/delete";


        SERVER_villagedisastercheck_staticsCount  = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/staticsCount";
        SERVER_villagedisastercheck_saveOrUpdate  = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/saveOrUpdate";
        SERVER_villagedisastercheck_list  = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/list";
        //----------------------------------------------------------
        SERVER_gljdevicecheck_saveOrUpdate  = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/saveOrUpdate";
        SERVER_gljdevicecheck_staticsCount  = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/staticsCount";
        SERVER_gljdevicecheck_list  = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/list";
        SERVER_gljdevicecheck_getInfo  = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/getInfo";

        //--------------------------------------------------------------
        SERVER_sjcj_ql_customSaveOrUpdate = DEFAULT_SERVER_URL  +"/roadcheck/sjcj/ql/customSaveOrUpdate";
        SERVER_sjcj_lx_customSaveOrUpdate =DEFAULT_SERVER_URL + "/roadcheck/sjcj/lx/customSaveOrUpdate";
        SERVER_sjcj_sd_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/sd/customSaveOrUpdate";
        SERVER_sjcj_xz_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/xz/customSaveOrUpdate";
        SERVER_sjcj_jzc_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/jzc/customSaveOrUpdate";
        SERVER_sjcj_zrc_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/zrc/customSaveOrUpdate";

        //----------------------------------------------------------
        SERVER_roadcheck_roadpavementchecktask_list = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/list";
        SERVER_roadpavementcheckrecord_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/roadpavementcheckrecord/saveOrUpdate";
        // Path ends in "insertBatchVbai"; the field name is plain insertBatch.
        SERVER_roadpavementcheckgps_insertBatch = DEFAULT_SERVER_URL + "/roadcheck/roadpavementcheckgps/insertBatchVbai";
        SERVER_roadpavementchecktask_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/staticsCount";

        SERVER_roadpavementchecktask_reportAutoTest = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/reportAutoTest";
        SERVER_roadpavementchecktask_getInfo = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/getInfo";

        SERVER_roadpavementchecknarrow_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecknarrow/staticsCount";
        SERVER_roadpavementchecknarrow_list = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecknarrow/list";
        SERVER_roadpavementchecknarrow_getRoadDamageInfo = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecknarrow/getRoadDamageInfo";
        //-----------------公路建设养护----------------------------------
        SERVER_gljcomplaint_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/staticsCount";
        SERVER_gljcomplaint_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/saveOrUpdate";
        SERVER_gljcomplaint_list = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/list";
        //----------------------------------公路建设养护-工作备忘录---------------------------------------------
        SERVER_workagenda_list = DEFAULT_SERVER_URL + "/roadcheck/workagenda/list";
        SERVER_workagenda_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/workagenda/saveOrUpdate";
        SERVER_workagenda_batchDelete = DEFAULT_SERVER_URL + "/roadcheck/workagenda/batchDelete";
        SERVER_workagenda_userOptions = DEFAULT_SERVER_URL + "/roadcheck/workagenda/userOptions";

        //----------------------------------公路建设养护-----------------------------------------
        SERVER_gljroadregulate_list = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/list";
        SERVER_gljroadregulate_staticsByPicDate = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/staticsByPicDate";
        //公路建设养护-安全风险备案
        SERVER_gljroadriskcheck_list = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/list";
        SERVER_gljroadriskcheck_staticsCountByType = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/staticsCountByType";
        SERVER_gljroadriskcheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/staticsCount";
        SERVER_gljroadriskcheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/saveOrUpdate";
        SERVER_gljroadriskcheck_doFlow = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/doFlow";
        SERVER_gljroadriskcheck_updateReviewStatus = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/updateReviewStatus";

        //--------------------------------28个指标的日常采集-----------------------------------------
        //国省道 管理机构
        SERVER_ghxmGsdCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/statCount";
        SERVER_ghxmGsdCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/list";
        SERVER_ghxmGsdCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/saveOrUpdate";
        //国省道 26
        SERVER_ghxmGsdCollect26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/statCount";
        // Path segment is lower-case "ghxmgsd26" while the field says ghxmGsdCollect26.
        SERVER_ghxmGsdCollect26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/list";
        SERVER_ghxmGsdCollect26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/saveOrUpdate";
        //国省道 维护计划
        SERVER_ghxmroadmaintain26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/statCount";
        SERVER_ghxmroadmaintain26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/list";
        SERVER_ghxmroadmaintain26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/saveOrUpdate";
        //桥梁
        SERVER_ghxmcollectbridge6_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/statCount";
        SERVER_ghxmcollectbridge6_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/list";
        SERVER_ghxmcollectbridge6_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/saveOrUpdate";

        // Numbered bridge collection controllers: 1, 3, 4, 5 and 6 keep their number in the field
        // name, while 2 and 7 use other names below.
        SERVER_ghxmcollectbridge1_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/statCount";
        SERVER_ghxmcollectbridge1_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/list";
        SERVER_ghxmcollectbridge1_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/saveOrUpdate";

        SERVER_ghxmcollectbridge4_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/statCount";
        SERVER_ghxmcollectbridge4_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/list";
        SERVER_ghxmcollectbridge4_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/saveOrUpdate";

        SERVER_ghxmcollectbridge5_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/statCount";
        SERVER_ghxmcollectbridge5_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/list";
        SERVER_ghxmcollectbridge5_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/saveOrUpdate";

        // Field names say NcglxjqlFirst26, but the path segment is "ghxmcollectbridge7". Match by
        // path, not name.
        SERVER_NcglxjqlFirst26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/statCount";
        SERVER_NcglxjqlFirst26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/list";
        SERVER_NcglxjqlFirst26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/saveOrUpdate";

        // Field names say NcglxjqlFinish26, but the path segment is "ghxmcollectbridge2".
        SERVER_NcglxjqlFinish26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/statCount";
        SERVER_NcglxjqlFinish26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/list";
        SERVER_NcglxjqlFinish26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/saveOrUpdate";

        SERVER_ghxmcollectbridge3_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/statCount";
        SERVER_ghxmcollectbridge3_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/list";
        SERVER_ghxmcollectbridge3_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/saveOrUpdate";

        //国省道桥梁汇总
        SERVER_ghxmbridgeCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/statCount";
        SERVER_ghxmbridgeCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/list";
        SERVER_ghxmbridgeCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/saveOrUpdate";

        //县乡
        SERVER_ghxmXclCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/statCount";
        SERVER_ghxmXclCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/list";
        SERVER_ghxmXclCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/saveOrUpdate";

        SERVER_ghxmxclfirst26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/statCount";
        SERVER_ghxmxclfirst26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/list";
        SERVER_ghxmxclfirst26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/saveOrUpdate";

        SERVER_ghxmxclfinish26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/statCount";
        SERVER_ghxmxclfinish26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/list";
        SERVER_ghxmxclfinish26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/saveOrUpdate";

        //年度计划项目
        SERVER_ghxmhcPlanProject_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/statCount";
        SERVER_ghxmhcPlanProject_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/list";
        SERVER_ghxmhcPlanProject_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/saveOrUpdate";

        //县道维护
        SERVER_ghxmroadmaintenance_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/statCount";
        SERVER_ghxmroadmaintenance_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/list";
        SERVER_ghxmroadmaintenance_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/saveOrUpdate";

        //注册推送
        SERVER_jpush_reportRegId = DEFAULT_SERVER_URL + "/sys-manage/jUserPush/reportRegId";

        SERVER_ghxmYjdbCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/statCount";
        SERVER_ghxmYjdbCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/list";
        SERVER_ghxmYjdbCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/saveOrUpdate";

        //公路建设养护-例会计划-会议计划
        SERVER_gljmeetingplan_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/saveOrUpdate";
        SERVER_gljmeetingplan_delete = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/delete";
        SERVER_gljmeetingplan_list = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/list";
        SERVER_gljmeetingplan_info = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/info";

        //公路建设养护-云视频会议-会议室
        SERVER_gljconferenceroom_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/saveOrUpdate";
        SERVER_gljconferenceroom_delete = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/delete";
        SERVER_gljconferenceroom_list = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/list";

        SERVER_orgregion_listOrgTree = DEFAULT_SERVER_URL + "/roadcheck/orgregion/listOrgTree";  //获取组织机构树

        SERVER_platesupervise_listUserByOrgUser = DEFAULT_SERVER_URL + "/roadcheck/platesupervise/listUserByOrgUser";  //获取组织机构用户列表

        //项目统计管理
        SERVER_maintain_datamain_list = DEFAULT_SERVER_URL + "/maintain/datamain/list";
        // Row endpoints share "/maintain/row" with the batch save and delete below.
        SERVER_maintain_row_list = DEFAULT_SERVER_URL + "/maintain/row/list";
        SERVER_maintain_row_listByTmIdAndBn = DEFAULT_SERVER_URL + "/maintain/row/listByTmIdAndBn";
        SERVER_maintain_tplmain_info = DEFAULT_SERVER_URL + "/maintain/tplmain/info";
        SERVER_maintain_row_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/row/batchSaveOrUpdate";
        SERVER_maintain_flowmain_flows = DEFAULT_SERVER_URL + "/maintain/flowmain/flows";
        SERVER_maintain_datamain_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/datamain/saveOrUpdate";
        // Flow action goes through "/maintain/datastate", not "/maintain/flowmain".
        SERVER_maintain_datastate_doFlow  = DEFAULT_SERVER_URL + "/maintain/datastate/doFlow";
        SERVER_maintain_flowmain_getByDataId = DEFAULT_SERVER_URL + "/maintain/flowmain/getByDataId";
        SERVER_maintain_flowhistory_list = DEFAULT_SERVER_URL + "/maintain/flowhistory/list";
        SERVER_maintain_row_batchDelete= DEFAULT_SERVER_URL + "/maintain/row/batchDelete";
        SERVER_maintain_tplmain_count= DEFAULT_SERVER_URL + "/maintain/tplmain/count";
        SERVER_maintain_datamain_countMyUnFinishType = DEFAULT_SERVER_URL + "/maintain/datamain/countMyUnFinishType";
        SERVER_maintain_datamain_countTodo = DEFAULT_SERVER_URL + "/maintain/datamain/countTodo";
        SERVER_maintain_tplmain_list = DEFAULT_SERVER_URL + "/maintain/tplmain/list";
        SERVER_maintain_datamain_upListByTmIdAndBn = DEFAULT_SERVER_URL + "/maintain/datamain/upListByTmIdAndBn";
        SERVER_maintain_datamain_bnsByTmId = DEFAULT_SERVER_URL + "/maintain/datamain/bnsByTmId";
        SERVER_maintain_datamain_todoList = DEFAULT_SERVER_URL + "/maintain/datamain/todoList";
        SERVER_maintain_datamain_processedList = DEFAULT_SERVER_URL + "/maintain/datamain/processedList";
        // Also under "/maintain/datastate", like doFlow.
        SERVER_maintain_datastate_ownMeAudit = DEFAULT_SERVER_URL + "/maintain/datastate/ownMeAudit";


        //锥形桶列表
        SERVER_Conical_Barrel_List  = "http://203.0.113.10:10601/cims/stclist/?";

        // Lone "/maintain/maintainjsz" endpoint.
        SERVER_maintain_maintainjsz_list = DEFAULT_SERVER_URL + "/maintain/maintainjsz/list";

        // Path segment is "regionversion"; the field says reg_version.
        SERVER_roadcheck_reg_version_list = DEFAULT_SERVER_URL + "/roadcheck/regionversion/list";

        // 苏畅巡查 发出整改通知
        SERVER_roadeva_sqrectification_saveRectificationNotice = DEFAULT_SERVER_URL + "/roadeva/sqrectification/saveRectificationNotice";

        // 苏畅 查询整改通知
        SERVER_roadeva_sqrectification_list = DEFAULT_SERVER_URL + "/roadeva/sqrectification/list";

        // 苏畅巡查 发出整改情况
        SERVER_roadeva_sqreportsituation_saveReportSituation = DEFAULT_SERVER_URL + "/roadeva/sqreportsituation/saveReportSituation";

        // 苏畅巡查发出约谈
        SERVER_roadeva_sqinterview_issueInterviewNotice = DEFAULT_SERVER_URL + "/roadeva/sqinterview/issueInterviewNotice";

        // 苏畅巡查查询约谈列表
        SERVER_roadeva_sqinterview_list = DEFAULT_SERVER_URL + "/roadeva/sqinterview/list";

        // 苏畅  查询约谈单
        SERVER_roadeva_sqinterview_info = DEFAULT_SERVER_URL + "/roadeva/sqinterview/info";

        // 苏畅 更新约谈单状态
        SERVER_roadeva_sqinterview_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqinterview/updateStatus";

        // 苏畅 发出整改通知单
        SERVER_roadeva_sqnotification_saveSqNotification = DEFAULT_SERVER_URL + "/roadeva/sqnotification/saveSqNotification";

        // 苏畅 查询整改通知单列表
        SERVER_roadeva_sqnotification_list = DEFAULT_SERVER_URL + "/roadeva/sqnotification/list";

        // 苏畅  更新整改通知单状态
        SERVER_roadeva_sqnotification_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqnotification/updateStatus";

        // 苏畅  查询整改通知单信息
        SERVER_roadeva_sqnotification_info = DEFAULT_SERVER_URL + "/roadeva/sqnotification/info";


        //苏畅审核接口
        //苏畅审核列表
        SERVER_roadeva_sqcheckaudit_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/list";

        // 苏畅  审核基础信息接口
        SERVER_roadeva_sqcheckaudit_getInfo = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/getInfo";

        // 苏畅  审核接口
        SERVER_roadeva_sqcheckaudit_audit = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/audit";

        // 苏畅  修改流程接口
        SERVER_roadeva_sqcheckaudit_updateByNoticeId = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/updateByNoticeId";

        //苏畅  驳回清除审核接口
        SERVER_roadeva_sqcheckaudit_deleteByNoticeId = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/deleteByNoticeId";


        // 苏畅  保存异议信息
        SERVER_roadeva_sqcheckobjection_saveObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/saveObjection";

        // 苏畅 发起异议
        SERVER_roadeva_sqcheckobjection_submitObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/submitObjection";
        // 苏畅 获取异议信息
        SERVER_roadeva_sqcheckobjection_getInfoByProblemId = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/getInfoByProblemId";

        // 苏畅 不接受异议
        SERVER_roadeva_sqcheckobjection_nonObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/nonObjection";
        // 苏畅 复核结果
        SERVER_roadeva_sqcheckobjection_reviewObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/reviewObjection";
        // 苏畅 效能考核接口 - 详细作业标准
        SERVER_roadeva_sqcheckitem_treeListWithCoverage = DEFAULT_SERVER_URL + "/roadeva/sqcheckitem/treeListWithCoverage";
        // 苏畅 点击上报线路，派发作业
        SERVER_roadeva_sqcheckplan_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplan/savePlan";

        // 苏畅 作业流程
        SERVER_roadeva_sqcheckplan_planList = DEFAULT_SERVER_URL + "/roadeva/sqcheckplan/planList";

        // 苏畅 查询问题详情
        SERVER_roadeva_sqcheckproblem_getById = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/getById";

        // 苏畅 查询整改单
        SERVER_roadeva_sqrectification_info = DEFAULT_SERVER_URL + "/roadeva/sqrectification/info";

        // 苏畅 整改反馈
        SERVER_roadeva_sqrectification_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqrectification/updateStatus";

        // 苏畅  新增点击查询已巡查路段信息
        SERVER_roadeva_sqdailycheck_checkCoverStatus = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/checkCoverStatus";

        // 苏畅 问题统计
        SERVER_roadeva_sqdailycheck_summaryTreeList = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryTreeList";
        // 苏畅 问题统计 段级 段级对日常 综合 专项都有效
        SERVER_roadeva_sqdailycheck_summaryData = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryData";

        // 苏畅 站长问题统计待处理
        SERVER_roadeva_sqspecialinspection_summaryTreeList = DEFAULT_SERVER_URL + "/roadeva/sqspecialinspection/summaryTreeList";

        // 屏蔽对应问题整改通知数量(站长  tag:disappeartreedata)
        SERVER_roadeva_sqnotification_summaryTreeList = DEFAULT_SERVER_URL + "/roadeva/sqnotification/summaryTreeList";

        // 改版_效能考核接口 日常作业结束，判断作业是否结束完成   tag:check_finish_check  tag:xunfinishz
        SERVER_roadeva_sqcomprehensiveinspection_checkCover = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensiveinspection/checkCover";

        // 改版_效能考核接口 全段  整体情况统计  tag:check_finish_all
        SERVER_roadeva_sqcomprehensiveinspection_checkSummary = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensiveinspection/checkSummary";

        // 改版_效能考核 段级 日常 综合 统计 最新接口 改版_2.15.5	问题情况统计接口
        SERVER_roadeva_sqdailycheck_summaryDataDD = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryDataDD";

        // 查询全段列表
        SERVER_roadeva_common_companyList = DEFAULT_SERVER_URL + "/roadeva/common/companyList";
        // 查询中心列表
        SERVER_roadeva_common_detachmentList = DEFAULT_SERVER_URL + "/roadeva/common/detachmentList";
        //  查询站  roadeva_common_brigadeList
        SERVER_roadeva_common_brigadeList = DEFAULT_SERVER_URL + "/roadeva/common/brigadeList";
        // 查询路段项目
        SERVER_roadeva_common_roadProjList = DEFAULT_SERVER_URL + "/roadeva/common/roadProjList";

        // 获取变更文件列表
        SERVER_maintain_sharecenterfile_info = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/info";
        // Same "/maintain/sharecenterfile" controller as the info endpoint above; the five below
        // also share it.
        SERVER_maintain_sharecenterfile_list = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/list";
        SERVER_maintain_sharecenterfile_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/saveOrUpdate";
        SERVER_maintain_sharecenterfile_pasteFile = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/pasteFile";
        SERVER_maintain_sharecenterfile_batchDelete = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/batchDelete";
        SERVER_maintain_sharecenterfile_getAllFile = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/getAllFile";

        // 公示 （查询发布选择列表）
        SERVER_maintain_sharecenterfilerelation_queryOrgTree = DEFAULT_SERVER_URL + "/maintain/sharecenterfilerelation/queryOrgTree";
        SERVER_maintain_sharecenterfilerelation_queryOrgUser = DEFAULT_SERVER_URL + "/maintain/sharecenterfilerelation/queryOrgUser";

        // 发公示
        SERVER_maintain_sharecenterfilerelation_saveShareFileInfo = DEFAULT_SERVER_URL + "/maintain/sharecenterfilerelation/saveShareFileInfo";
        // 个人中心获取公示列表
        SERVER_maintain_sharecenterfilerelation_queryShareFileInfo = DEFAULT_SERVER_URL + "/maintain/sharecenterfilerelation/queryShareFileInfo";
        // 个人中心查看收到的公示
        SERVER_maintain_filerecmessage_list = DEFAULT_SERVER_URL + "/maintain/filerecmessage/list";
        // 个人中心查看收到的公示详情
        SERVER_maintain_filerecmessage_info = DEFAULT_SERVER_URL + "/maintain/filerecmessage/info";
        // Fuzzy search over received items, paired with the sent-items search further down.
        SERVER_maintain_filerecmessage_queryLikeList = DEFAULT_SERVER_URL + "/maintain/filerecmessage/queryLikeList";
        // 个人中心查看发布的公示
        SERVER_maintain_filesendmessage_list = DEFAULT_SERVER_URL + "/maintain/filesendmessage/list";
        // 个人中心查看发布的公示详情
        SERVER_maintain_filesendmessage_info = DEFAULT_SERVER_URL + "/maintain/filesendmessage/info";
        // 个人中心模糊搜索发布的公示
        SERVER_maintain_filesendmessage_queryLikeList = DEFAULT_SERVER_URL + "/maintain/filesendmessage/queryLikeList";

       // 获取covid-19 检查点列表
        SERVER_covid_list = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/list";
        // covid-19 检查点统计
        SERVER_covid_statByType = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/statByType";
        // covid-19 巡查记录列表
        SERVER_covid_infoByRcId = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/infoByRcId";

        //------------------------------人员报告接口 缺陷： 无法与之前的流程方案通用------------------------------------

        // 获取文件夹列表
        SERVER_roadcheck_empFile_list = DEFAULT_SERVER_URL + "/roadcheck/empFile/list";
        // 新增文件、文件夹
        SERVER_roadcheck_empFile_save = DEFAULT_SERVER_URL + "/roadcheck/empFile/save";
        // 批量新增文件
        SERVER_roadcheck_empFile_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchSaveOrUpdate";
        // 批量删除文件
        SERVER_roadcheck_empFile_batchDelete = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchDelete";
        // 批量分享文件
        SERVER_roadcheck_empFile_share = DEFAULT_SERVER_URL + "/roadcheck/empFile/share";
        // 批量移动文件
        SERVER_roadcheck_empFile_moveTo = DEFAULT_SERVER_URL + "/roadcheck/empFile/moveTo";
        // 获取文件上报结果
        SERVER_roadcheck_empFile_getReportStatus = DEFAULT_SERVER_URL + "/roadcheck/empFile/getReportStatus";
        // 文件上报
        SERVER_roadcheck_empFile_report = DEFAULT_SERVER_URL + "/roadcheck/empFile/report";
        // 文件审核
        SERVER_roadcheck_empFile_audit = DEFAULT_SERVER_URL + "/roadcheck/empFile/audit";
        // 编辑文件信息
        SERVER_roadcheck_empFile_update = DEFAULT_SERVER_URL + "/roadcheck/empFile/update";
        // 批量替换文件
        SERVER_roadcheck_empFile_batchUpdateFile = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchUpdateFile";
        // 获取文件夹树
        SERVER_roadcheck_empFolder_getOrgUserTree = DEFAULT_SERVER_URL + "/roadcheck/empFolder/getOrgUserTree";
        // 获取分享人列表
        SERVER_roadcheck_empfiletag_list = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/list";
        // 删除tag
        SERVER_roadcheck_empfiletag_del = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/del";
        // 保存tag
        SERVER_roadcheck_empfiletag_save = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/save";


        //------------------------------人员报告接口 end 可包括广东云指挥业务------------------------------------

        //------------------------------公路养护安全教育-------------------------------------
        SERVER_maintain_tllearnwork_page= DEFAULT_SERVER_URL + "/maintain/tllearnwork/page"; //学习任务分页列表
        // Note "tllearnfree" here versus "tllearnwork" and "tllearnnote" on the neighbouring
        // lines.
        SERVER_maintain_tllearnfree_getInfo = DEFAULT_SERVER_URL + "/maintain/tllearnfree/getInfo"; //学习资料详情
        SERVER_maintain_tllearnnote_updateReadInfo = DEFAULT_SERVER_URL + "/maintain/tllearnnote/updateReadInfo"; //更新阅读时长
        SERVER_maintain_exam_userExamList = DEFAULT_SERVER_URL + "/maintain/exam/userExamList"; //获取用户安全排查问卷列表
        SERVER_maintain_tllearnnotedetail_statics = DEFAULT_SERVER_URL + "/maintain/tllearnnotedetail/statics"; //获取整体安全教育统计和阅读情况
        SERVER_maintain_tllearnnotedetail_list = DEFAULT_SERVER_URL + "/maintain/tllearnnotedetail/list"; //安全教育阅读排行
        SERVER_maintain_examResult_list = DEFAULT_SERVER_URL + "/maintain/examResult/list"; //获取问卷考评列表
        SERVER_maintain_examQuestion_listWithStart = DEFAULT_SERVER_URL + "/maintain/examQuestion/listWithStart"; //开始考评并获取题目列表
        // Shares "/maintain/examChoose" with the submit endpoint below.
        SERVER_maintain_examChoose_userExamResult = DEFAULT_SERVER_URL + "/maintain/examChoose/userExamResult";
        SERVER_maintain_examChoose_submit = DEFAULT_SERVER_URL + "/maintain/examChoose/submit";

        SERVER_maintain_mepatrolplan_patrolOrg = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/patrolOrg"; //获取巡检标准
        SERVER_maintain_medevicetype_listWithTree = DEFAULT_SERVER_URL + "/maintain/medevicetype/listWithTree"; //获取巡检设备类型列表
        SERVER_maintain_medevicebelong_treeList = DEFAULT_SERVER_URL + "/maintain/medevicebelong/treeList"; //管道归属树型列表
        SERVER_maintain_mepatrolplan_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/saveOrUpdate"; //保存巡检计划
        SERVER_maintain_mepatrolplan_belongList = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/belongList"; //获取管正在巡检的管道道编号
        // Same comment as the line above, but a different controller: "patrolBelong" instead of
        // "mepatrolplan".
        SERVER_maintain_patrolBelong_belongList = DEFAULT_SERVER_URL + "/maintain/patrolBelong/belongList"; //获取管正在巡检的管道道编号

        SERVER_maintain_mepatrolplan_list = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/list"; //巡检计划列表
        SERVER_maintain_mepatrolplan_info = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/info"; //巡检计划详情
        // Same "/maintain/mepatrolplan" controller as the lines above.
        SERVER_maintain_mepatrolplan_generatorTask = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/generatorTask"; //管正历史列表下重新生成任务
        SERVER_maintain_mepatrolplan_delete = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/delete"; //管正删除
        SERVER_maintain_mepatrolplan_summary = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/summary"; //巡检计划汇总

        //巡检执行
        SERVER_maintain_mepatroltask_list = DEFAULT_SERVER_URL + "/maintain/mepatroltask/list"; //巡检执行列表
        SERVER_maintain_medevice_list = DEFAULT_SERVER_URL + "/maintain/medevice/list"; // 点位列表
        SERVER_maintain_mefaulttype_list = DEFAULT_SERVER_URL + "/maintain/mefaulttype/list"; // 故障类型
        SERVER_maintain_mepatrolrecord_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/saveOrUpdate"; // 巡检保存
        SERVER_maintain_mepatrolrecord_delete = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/delete"; // 巡检删除
        SERVER_maintain_mepatrolrecord_list = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/list"; // 巡检列表

        // 巡检故障
        SERVER_maintain_meequipfaulttemp_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/batchSaveOrUpdate"; // 保存巡检故障
        // Same "/maintain/meequipfaulttemp" controller as the batch save above.
        SERVER_maintain_meequipfaulttemp_list = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/list"; //巡检故障列表
        SERVER_maintain_meequipfaulttemp_delete = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/delete";// 巡检故障删除
        SERVER_maintain_meequipfaulttemp_generateList = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/generateList"; // 巡检故障列表获取（问题单）
        SERVER_maintain_meequipfaulttemp_generate = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/generate"; // 巡检故障提交（问题单）

        // "meequipfault" here versus "meequipfaulttemp" above; they are separate controllers.
        SERVER_maintain_meequipfault_list = DEFAULT_SERVER_URL + "/maintain/meequipfault/list"; // 故障单列表
        SERVER_maintain_meequipfault_statics = DEFAULT_SERVER_URL + "/maintain/meequipfault/statics"; // 故障单统计
        SERVER_maintain_meequipfault_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/meequipfault/saveOrUpdate"; //故障单保存
        SERVER_maintain_meequipfault_delete = DEFAULT_SERVER_URL + "/maintain/meequipfault/delete";  //故障单删除
        SERVER_maintain_meequipfault_info = DEFAULT_SERVER_URL + "/maintain/meequipfault/info";  //故障单详情
        SERVER_maintain_meequipfault_fix = DEFAULT_SERVER_URL + "/maintain/meequipfault/fix";  //故障单修复
        SERVER_maintain_meequipfault_staticsCount = DEFAULT_SERVER_URL + "/maintain/meequipfault/staticsCount";  //故障单 统计

        // 维修处置
        SERVER_maintain_mefixlist_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mefixlist/saveOrUpdate";  //维修保存
        // Same "/maintain/mefixlist" controller as the save above.
        SERVER_maintain_mefixlist_list = DEFAULT_SERVER_URL + "/maintain/mefixlist/list";  //维修列表
        SERVER_maintain_mefixlist_getInfo = DEFAULT_SERVER_URL + "/maintain/mefixlist/getInfo";  //维修详情
        SERVER_maintain_mefixlist_delete = DEFAULT_SERVER_URL + "/maintain/mefixlist/delete";  //维修删除
        SERVER_maintain_mefixlist_getUserTree = DEFAULT_SERVER_URL + "/maintain/mefixlist/getUserTree";  //获取用户列表树
        SERVER_maintain_mefixlist_staticsCount = DEFAULT_SERVER_URL + "/maintain/mefixlist/staticsCount";  //维修统计

        // 日常巡查
        // 列表
        SERVER_maintain_dailypatrolmaintain_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaintain/list";  //获取巡查列表
        // 全部 得到路段级别的统计
        SERVER_maintain_dailypatrolmaster_equipList = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/equipList";
        // 查询一条日常巡查记录
        SERVER_maintain_dailypatrolmaster_selectMjByRoadId = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/selectMjByRoadId";
        // 保存日常巡查主表
        SERVER_maintain_dailypatrolmaster_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/saveOrUpdate";
        // 统计
        SERVER_maintain_dailypatrolmaster_statistics = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/statistics";
        // 统计分类
        SERVER_maintain_dailypatrolmaster_staticsWithType = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/staticsWithType";
        // 路段列表
        SERVER_maintain_dailypatrolmaster_rsList = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/rsList";
        // 根据类型统计巡查列表
        SERVER_maintain_dailypatrolmaster_listWithType = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/listWithType";
        // 删除巡查
        SERVER_maintain_dailypatrolmaster_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/delete";
        // 保存设备巡查
        SERVER_maintain_dailypatrolmaintain_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaintain/batchSaveOrUpdate";

        // 交通工程设施巡查
        // 列表
        SERVER_maintain_dailypatroletcmaintain_list = DEFAULT_SERVER_URL + "/maintain/dailypatroletcmaintain/list";
        // 保存 交通工程设施巡查
        SERVER_maintain_dailypatroletcmaintain_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatroletcmaintain/batchSaveOrUpdate";

        // 结构物养护安全设施和避险保障 避险车速巡查
        // 列表
        SERVER_maintain_dailypatrolcr_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolcr/list";
        // 保存 结构物养护安全设施和避险保障 避险车速巡查
        SERVER_maintain_dailypatrolcr_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolcr/batchSaveOrUpdate";

        // 电器设备维护巡查
        // 列表
        SERVER_maintain_dailypatroleleequip_list = DEFAULT_SERVER_URL + "/maintain/dailypatroleleequip/list";
        // 保存 电器设备维护巡查
        SERVER_maintain_dailypatroleleequip_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatroleleequip/batchSaveOrUpdate";

        // 失效解体应急车道巡查
        // 列表
        SERVER_maintain_dailypatrolalternator_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/list";
        // 保存 失效解体应急车道巡查
        SERVER_maintain_dailypatrolalternator_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/batchSaveOrUpdate";
        // 删除 失效解体应急车道巡查
        SERVER_maintain_dailypatrolalternator_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/delete";
        // 车道字典 失效解体应急车道巡查
        SERVER_maintain_dailypatrolalternator_laneList = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/laneList";

        // 检测信息公示板巡查
        // 保存
        SERVER_maintain_dailypatrolimginfobord_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolimginfobord/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_dailypatrolimginfobord_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolimginfobord/list";
        // 删除
        SERVER_maintain_dailypatrolimginfobord_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolimginfobord/delete";

        // 运营期间超限超载巡查
        // 保存
        SERVER_maintain_overload_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/overload/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_overload_list = DEFAULT_SERVER_URL + "/maintain/overload/list";
        // 删除
        SERVER_maintain_overload_delete = DEFAULT_SERVER_URL + "/maintain/overload/delete";

        // 检测监控设施巡检 超限超载巡查 不同字段
        // 保存
        SERVER_maintain_overLoadMonitor_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/overLoadMonitor/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_overLoadMonitor_list = DEFAULT_SERVER_URL + "/maintain/overLoadMonitor/list";
        // 删除
        SERVER_maintain_overLoadMonitor_delete = DEFAULT_SERVER_URL + "/maintain/overLoadMonitor/delete";

        // 隧道交通工程设施检查 - 工作运行状况巡查
        // 保存
        SERVER_maintain_patroletcrunstatus_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patroletcrunstatus/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patroletcrunstatus_list = DEFAULT_SERVER_URL + "/maintain/patroletcrunstatus/list";
        // 删除
        SERVER_maintain_patroletcrunstatus_delete = DEFAULT_SERVER_URL + "/maintain/patroletcrunstatus/delete";

        // 隧道交通工程设施检查 - 动物入侵病毒传播媒介巡查
        // 保存
        SERVER_maintain_patrolavira_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolavira/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patrolavira_list = DEFAULT_SERVER_URL + "/maintain/patrolavira/list";
        // 删除
        SERVER_maintain_patrolavira_delete = DEFAULT_SERVER_URL + "/maintain/patrolavira/delete";

        // 隧道交通工程设施检查 - 网络安全漏洞及源头整改落实巡查
        // 保存
        SERVER_maintain_patrolnetworlbug_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolnetworlbug/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patrolnetworlbug_list = DEFAULT_SERVER_URL + "/maintain/patrolnetworlbug/list";
        // 删除
        SERVER_maintain_patrolnetworlbug_delete = DEFAULT_SERVER_URL + "/maintain/patrolnetworlbug/delete";

        // 隧道交通工程设施检查 - 联网运营用设备运行日志记录检查巡查
        // 保存
        SERVER_maintain_patroldevicelog_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patroldevicelog/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patroldevicelog_list = DEFAULT_SERVER_URL + "/maintain/patroldevicelog/list";
        // 删除
        SERVER_maintain_patroldevicelog_delete = DEFAULT_SERVER_URL + "/maintain/patroldevicelog/delete";

        // 隧道交通工程设施检查 - 联网运营用密码和防火墙安全策略更新情况及开通端口情况巡查
        // 保存
        SERVER_maintain_patrolfirewallopt_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolfirewallopt/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patrolfirewallopt_list = DEFAULT_SERVER_URL + "/maintain/patrolfirewallopt/list";
        // 删除
        SERVER_maintain_patrolfirewallopt_delete = DEFAULT_SERVER_URL + "/maintain/patrolfirewallopt/delete";

        // 隧道基础及情报数据 - 运营维养人员巡查
        // 保存
        SERVER_maintain_patrolnetops_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolnetops/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patrolnetops_list = DEFAULT_SERVER_URL + "/maintain/patrolnetops/list";

        // 隧道调查 - 安全保障巡查
        // 保存
        SERVER_maintain_patrolsafeguard_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolsafeguard/batchSaveOrUpdate";
        // 列表
        SERVER_maintain_patrolsafeguard_list = DEFAULT_SERVER_URL + "/maintain/patrolsafeguard/list";
        // 删除
        SERVER_maintain_patrolsafeguard_delete = DEFAULT_SERVER_URL + "/maintain/patrolsafeguard/delete";

        // 1.4.44.安全性能评定版本完整评定记录列表
        SERVER_maintain_dailypatrolsafeversion_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolsafeversion/list";
        // 1.4.7直接保存评定记录
        SERVER_maintain_dailypatrolsafeversion_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolsafeversion/saveOrUpdate";
        // 1.4.82最后一条需要处理评定记录
        SERVER_maintain_dailypatrolsafeversion_lastData = DEFAULT_SERVER_URL + "/maintain/dailypatrolsafeversion/lastData";
        // 删除未处理的评定记录
        SERVER_maintain_dailypatrolsafenotupdate_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolsafenotupdate/delete";

        // 监理 12.1	获取监理列表数据
        SERVER_maintain_platesupervise_list = DEFAULT_SERVER_URL + "/maintain/platesupervise/list";

        // 监理 12.2	查询统计数据
        SERVER_maintain_platesupervise_statics = DEFAULT_SERVER_URL + "/maintain/platesupervise/statics";
        // 监理 24.3获取监理地图数据
        SERVER_maintain_platesupervise_staticsStatus = DEFAULT_SERVER_URL + "/maintain/platesupervise/staticsStatus";
        // 监理 12.4保存或修改监理信息
        SERVER_maintain_platesupervise_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/platesupervise/saveOrUpdate";
        // 监理 12.5删除附件
        SERVER_maintain_platesupervise_deleteAnnexFileById = DEFAULT_SERVER_URL + "/maintain/platesupervise/deleteAnnexFileById";
        // 监理 12.6删除监理信息
        SERVER_maintain_platesupervise_delete = DEFAULT_SERVER_URL + "/maintain/platesupervise/delete";
        // 监理 12.7查询监理信息
        SERVER_maintain_platesupervise_info = DEFAULT_SERVER_URL + "/maintain/platesupervise/info";
        // 监理 12.8 获取GPS位置
        SERVER_maintain_platesupervise_getGpsLocation = DEFAULT_SERVER_URL + "/maintain/platesupervise/getGpsLocation";

        //平台安全管理 -> 提现风险跟踪
        // 风险、隐患登记保存
        SERVER_maintain_potentialrisknote_save = DEFAULT_SERVER_URL + "/maintain/potentialrisknote/save";

        // 风险、隐患登记删除
        SERVER_maintain_potentialrisknote_delete = DEFAULT_SERVER_URL + "/maintain/potentialrisknote/del";

        // 风险、隐患登记详情
        SERVER_maintain_potentialrisknote_getRiskNoteById = DEFAULT_SERVER_URL + "/maintain/potentialrisknote/getRiskNoteById";

        // 上级单位监理进度列表
        SERVER_maintain_platesupervise_queryOrgList = DEFAULT_SERVER_URL + "/maintain/platesupervise/queryOrgList";

        //上级单位监理进度列表 - (谁选子集) 点住重新赋予父节点
        SERVER_maintain_platesupervise_allOrg = DEFAULT_SERVER_URL + "/maintain/platesupervise/allOrg";

        //省综的监理进度接口
        SERVER_maintain_platesupervise_update = DEFAULT_SERVER_URL + "/maintain/platesupervise/update";

        //省综 1.1.1	模块通用基础数据统计-侧边栏
        SERVER_basedata_cg_moduleStatistics = DEFAULT_SERVER_URL + "/basedata/cgScreenController/moduleStatistics";

        // 省综 1.1.1	模块通用基础数据统计-桥隧
        SERVER_basedata_cg_getTrafficStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getTrafficStatics";

        // 省综 1.1.1	模块通用基础数据统计-收费账目
        SERVER_maintain_trafficchargeinfo_statics = DEFAULT_SERVER_URL +  "/maintain/trafficchargeinfo/statics";

        // 省综
        SERVER_basedata_cgScreenController_cgCompanyList =  DEFAULT_SERVER_URL + "/basedata/cgScreenController/cgCompanyList";

        // 省综 1.1.1	模块通用基础数据统计-值班趋势
        SERVER_basedata_cgwisdomscreen_getDutyStatics = DEFAULT_SERVER_URL +"/basedata/cgwisdomscreen/getDutyStatics";
        // Grouped with the duty statistics, but under "/maintain", not "/basedata".
        SERVER_maintain_cgdutydetail_getList = DEFAULT_SERVER_URL +"/maintain/cgdutydetail/getList";

        // 省综 1.1.1	模块通用基础数据统计-路巡检
        SERVER_basedata_cgwisdomscreen_getCheckStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getCheckStatics";

        // 省综 1.1.1	模块通用基础数据统计-桥巡检
        SERVER_basedata_cgwisdomscreen_getAsCheckStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getAsCheckStatics";

        // 省综 1.1.1	模块通用基础数据统计-养护
        SERVER_basedata_cgwisdomscreen_getYhStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getYhStatics";

        // 省综 1.1.1	模块通用基础数据统计-病害
        SERVER_basedata_cgwisdomscreen_getBhStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getBhStatics";

        // 省综 1.1.1	模块通用基础数据统计-监测
        SERVER_basedata_cgwisdomscreen_getJdStatics =  DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getJdStatics";

        // 省综 1	巡查分布数据接口
        SERVER_basedata_cgScreenController_coordinateList =  DEFAULT_SERVER_URL + "/basedata/cgScreenController/coordinateList";

        // 省综 1	桥隧工程数据
        SERVER_maintain_superviseproj_screenStatistics =  DEFAULT_SERVER_URL + "/maintain/superviseproj/screenStatistics";

        // 省综   11.5.1.	查询应急救援物资详情
        SERVER_basedata_emergencyresource_info = DEFAULT_SERVER_URL  +"/basedata/emergencyresource/info";

        // 省综    11.5.2应急救援物资-查询应急物资附属库
        SERVER_basedata_unityFile_listByjczlids = DEFAULT_SERVER_URL  +"/basedata/unityFile/listByjczlids";

        // 省综 7.6.1	查询派出所列表信息接口
        SERVER_basedata_bdPoliceStation_list = DEFAULT_SERVER_URL  +"/basedata/bdPoliceStation/list";

        // 省综 7.6.2	查询派出所详情信息接口
        SERVER_basedata_bdPoliceStation_info = DEFAULT_SERVER_URL  +"/basedata/bdPoliceStation/info";

        // 应急物资接口
        // 平台通用 - 11.2应急救援物资-查询应急救援物资数据
        SERVER_basedata_emergencyresource_list = DEFAULT_SERVER_URL  +"/basedata/emergencyresource/list";

        //监控中心
        //监控中心数据列表
        SERVER_basedata_bdMonitorCore_list = DEFAULT_SERVER_URL  +"/basedata/bdMonitorCore/list";

        //监控中心数据详情 /basedata/bdMonitorCore/info
        SERVER_basedata_bdMonitorCore_info = DEFAULT_SERVER_URL  +"/basedata/bdMonitorCore/info";

        // 个人中心部分
        // 应急救援
        // 工单列表 2.1.1
        SERVER_oa_ewmhelp_list = DEFAULT_SERVER_URL + "/oa/ewmhelp/list";
        // 首页统计数量 2.1.2
        SERVER_oa_ewmhelp_countAll = DEFAULT_SERVER_URL + "/oa/ewmhelp/countAll";
        // 自己调度工单给自己 2.1.3
        SERVER_oa_ewmhelp_dispatchMe = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatchMe";
        // 中心调度中心 2.1.3
        SERVER_oa_ewmhelp_dispatch = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatch";
        // 可调度的人员列表('我'的下一级) 2.1.4
        SERVER_oa_ewmhelp_dispatchableUserList = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatchableUserList";
        // 确认接收(单个) 2.1.5
        SERVER_oa_ewmhelp_confirmMe = DEFAULT_SERVER_URL + "/oa/ewmhelp/confirmMe";
        // 现场处置保存(单个人员处置) 2.1.6
        SERVER_oa_ewmhelp_handleSave = DEFAULT_SERVER_URL + "/oa/ewmhelp/handleSave";
        // 工单闭环(工单下人员都完成) 2.1.7
        SERVER_oa_ewmhelp_finishAll = DEFAULT_SERVER_URL + "/oa/ewmhelp/finishAll";
        // 工单日志 2.1.8
        SERVER_oa_ewmhelplog_list = DEFAULT_SERVER_URL + "/oa/ewmhelplog/list";
        // 工程部分
        // 纵向 ---------保留为旧接口 用于返回病害数量以及全段上报里程------------
        // 纵向 获取当前用户目前作业情况  1.1.1.	获取道路运营情况
        SERVER_maintain_projectmaintainscreen_getMaintainStatics = DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getMaintainStatics";
        //纵向 桥隧信息的上报数量和病害数量 home_bd
        SERVER_maintain_projectmaintainscreen_getStaticsAll =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getStaticsAll";
        //纵向  1.1.2.	获取机电设备情况 home_jd
        SERVER_maintain_projectmaintainscreen_getDevicePowerStatics =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getDevicePowerStatics";
        //纵向  1.1.3.	获取维养管理及安全生产信息
        SERVER_maintain_projectmaintainscreen_getMaintainDeviceList =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getMaintainDeviceList";
        //纵向  2.1.1.	获取预警信息
        SERVER_maintain_projectmaintainscreen_getMaintainWaringList =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getMaintainWaringList";
        //纵向  2.1.2.	获取资产设备分布
        SERVER_maintain_projectmaintainscreen_getMaintainDeviceMapCountByType =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getMaintainDeviceMapCountByType";
        //纵向  2.1.3.	获取用电情况信息
        SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getMaintainPowerStatics";
        //纵向  2.1.4.	获取设备使用状态信息
        SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics =  DEFAULT_SERVER_URL + "/maintain/projectmaintainscreen/getDeviceUsedStatusStatics";

        //登录部分
        SERVER_AUTH_INFO = DEFAULT_SERVER_URL + "/auth/info";
        // Same "/auth" prefix as the login endpoint.
        SERVER_AUTH_USE = DEFAULT_SERVER_URL + "/auth/use";

        //管理处照片提交
        SERVER_roadcheck_gljroadregulate_update = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/update";
        // Same "/roadcheck/gljroadregulate" controller as the update above.
        SERVER_roadcheck_gljroadregulate_info = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/info";

        // 稽核反馈
        SERVER_mobile_minrep_create_bh = BASE_HOST + ":52580/mobileform.html#/";
        // Port 52580 on BASE_HOST with a "#/" ending, like the create page above; a route is
        // appended after the hash.
        SERVER_mobile_minrep_flow_web = BASE_HOST + ":52580/mobileflowform.html#/";

    }

    /**
     * Returns the one external storage path that differs from the primary one, but only when
     * exactly two paths were found. With one path (only the primary, or a failed "mount" read) or
     * with three or more, it returns null, so callers must handle null. Example: ["/mnt/sdcard2",
     * "/storage/emulated/0"] with primary "/storage/emulated/0" returns "/mnt/sdcard2".
     */
    public static String getSecondExterPath() {
        List<String> allExterSdcardPath = getAllExterSdcardPath();
        // The size test is exact. A device reporting two extra cards yields three entries and
        // falls through to null, not to either card.
        if(allExterSdcardPath.size() == 2){
            for(String str:allExterSdcardPath){
                // The comparison is an exact string match against a fresh call to
                // getFirstExterPath. A mount path that names the same location with different
                // text, such as a symlinked alias, counts as a second path.
                if(str!= null && ! str.equals(getFirstExterPath())){
                    return str;
                }
            }
        }

        // Reached for zero, one or three-plus entries. It is also reached if both entries equal
        // the primary path, which cannot happen because getAllExterSdcardPath adds the primary
        // only when it is absent.
        return null;
    }

    /**
     * The primary shared storage directory as a plain string. It is used both as a list entry and
     * as the value the other storage paths are compared against, so its exact text decides
     * deduplication.
     */
    public static String getFirstExterPath() {
        File sdcardFileDir = Environment.getExternalStorageDirectory();
        String sdPath = sdcardFileDir.getPath();

        return sdPath;
    }

    /**
     * Collects candidate removable-storage mount points by running the "mount" command and
     * filtering its output line by line. The primary external storage path is always appended at
     * the end if it was not already found, so the returned list is never empty. Order is
     * mount-output order first, primary path last. Example: a kept line for "/mnt/sdcard2" plus a
     * primary of "/storage/emulated/0" gives ["/mnt/sdcard2", "/storage/emulated/0"].
     */
    public static List<String> getAllExterSdcardPath(){
        // Insertion-ordered list; duplicate checks use String.equals through contains.
        List<String> SdList = new ArrayList<String>();

        // Read once before scanning. Every later comparison against the primary path in this
        // method uses this value.
        String firstPath = getFirstExterPath();

        // 读取 mount 输出，筛选外置存储的挂载路径
        try {
            // Output is read from the process's standard output only.
            Runtime runtime = Runtime.getRuntime();
            // Each call starts a new "mount" process. getSecondExterPath, and therefore
            // loadServerInfo, pays this cost every time it runs.
            Process proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            // Reads until end of stream. With no output the loop does nothing and only the primary
            // path ends up in the list.
            while ((line = br.readLine()) != null) {
                // Each exclusion matches the substring anywhere in the whole line: device name,
                // mount point, file system type or options. A card mount whose options happen to
                // contain "data" or "root" is dropped too. Keep any new exclusion this broad in
                // mind.
                if (line.contains("secure")) continue;
                if (line.contains("asec")) continue;
                if (line.contains("media")) continue;
                if (line.contains("system")) continue;
                if (line.contains("cache")) continue;
                // "sys" also matches every line that "system" matches, so the earlier "system"
                // test never decides a line on its own. Removing only "system" changes nothing;
                // changing "sys" changes both.
                if (line.contains("sys")) continue;
                // "data" drops every line mentioning /data, including internal storage. It also
                // drops any line whose options include a word containing "data".
                if (line.contains("data")) continue;
                if (line.contains("tmpfs")) continue;
                if (line.contains("shell")) continue;
                if (line.contains("root")) continue;
                if (line.contains("acct")) continue;
                if (line.contains("proc")) continue;
                if (line.contains("misc")) continue;
                if (line.contains("obb")) continue;

                // File system type is recognised by substring. "fat" covers vfat and exfat, "fuse"
                // covers FUSE-backed storage, "ntfs" covers NTFS. These words are matched against
                // the whole line, not only the type column.
                if (line.contains("fat") || line.contains("fuse") || line.contains("ntfs")) {
                    // Splitting on a single space means runs of spaces produce empty columns.
                    // Column 1 is then "" and fails the "sd" test below, so such a line adds
                    // nothing. Example: "/dev/block/vold/179:65 /mnt/sdcard2 vfat rw 0 0" splits
                    // to columns[1] = "/mnt/sdcard2".
                    String columns[] = line.split(" ");
                    // Column 1 is taken as the mount point. A line with no space at all has a
                    // single column and is skipped.
                    if (columns != null && columns.length > 1) {
                        String path = columns[1];

                        // 读路径
                        if(path != null && !SdList.contains(path) &&
                                path.contains("sd")){
                            // Only distinct paths containing "sd" anywhere are kept, such as
                            // "/mnt/sdcard2" or "/storage/sdcard1". Duplicates from repeated mount
                            // lines are dropped by the contains check just before.
                            SdList.add(columns[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only printed. Callers cannot tell a failed scan from a device with no
            // card; both lead to a one-entry list.
            e.printStackTrace();
        }

        // Guarantees the primary path is present exactly once. Because of this, getSecondExterPath
        // sees size 2 only when exactly one extra path was found.
        if(!SdList.contains(firstPath)){
            SdList.add(firstPath);
        }

        return SdList;
    }

}
