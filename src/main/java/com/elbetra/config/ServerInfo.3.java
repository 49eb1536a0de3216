package com.elbetra.config;
import android.util.Log;

/*
 * Server addresses and endpoint URLs, built from the base host in the static initializers.
 */
public class ServerInfo {

    // -----------------------以下地址开发者可以修改-------------------------
    // im服务器，也即指cims是java-server工程
    public static String IM_SERVER_IP;
    /**
     * Holds only the port. IM_SERVER_IP holds only the host, unlike HTTP_SERVER_ROOT_URL, which
     * carries host and port in one string.
     */
    public static int IM_SERVER_PORT;

    public static String IM_SERVER_IP_xinxizhongxing;
    public static int IM_SERVER_PORT_xinxizhongxing;
    // http服务器，也即指cims是jsp、servlet这个工程的部署地址及端口
    public static String HTTP_SERVER_ROOT_URL;
    /**
     * Host and port with no scheme, in the same form as HTTP_SERVER_ROOT_URL.
     */
    public static String HTTP_SERVER_ROOT_URL_xinxizhongxing;

    // -----------------------以上地址开发者可以修改-------------------------
    // -----------------------以下地址开发者千万不要修改-------------------------

    public static String DEFAULT_SERVER_URL;
    public static String DEFAULT_SERVER_PATROL_APP;
    public static String DEFAULT_SERVER_mobile_APP;
    public static String SERVER_mobile_minrep_create_bh;
    public static String SERVER_mobile_minrep_flow_web;
    public static String Server_faq_url;
    public static String Server_tollgate_close;
    // 智能信息屏相关服务
    public static String Server_blockCoordinateList;
    public static String Server_block_stat_url;
    public static String Server_accident_url;
    public static String Server_road_network_url;
    public static String Server_Ws_Url;

    /**
     * Declared with its initializer above the first static block because Java runs static
     * initializers and static blocks in text order. That block also reads BASE_HOST by simple
     * name, which compiles only when the declaration comes first. Moving it below the block would
     * be an illegal forward reference.
     */
    public static String BASE_HOST = "";

    static {
        HTTP_SERVER_ROOT_URL = "203.0.113.10:80";
        HTTP_SERVER_ROOT_URL_xinxizhongxing = "203.0.113.20:7010";
        // Host only. The matching port is IM_SERVER_PORT, set a few lines below.
        IM_SERVER_IP = "203.0.113.10";
        IM_SERVER_IP_xinxizhongxing = "203.0.113.20";
        // Must stay inside the valid TCP port range 1 to 65535, because it is used as a plain int
        // with no check in this class.
        IM_SERVER_PORT = 9903;
        IM_SERVER_PORT_xinxizhongxing = 7009;
        // Every value assigned from here down to the BASE_HOST assignment is built from BASE_HOST
        // as it stands at this point, not from the host set further down. String concatenation
        // copies the text when it runs, so reassigning BASE_HOST later never reaches these fields.
        // After the host is set, only DEFAULT_SERVER_URL and the two minrep fields are rebuilt.
        DEFAULT_SERVER_URL = BASE_HOST + ":9002";
        // Not rebuilt after BASE_HOST changes below, so this keeps the prefix it had when this
        // line ran.
        DEFAULT_SERVER_PATROL_APP = BASE_HOST + ":9014/#/";
        DEFAULT_SERVER_mobile_APP = BASE_HOST + ":9017/#/mobile";
        SERVER_mobile_minrep_create_bh = BASE_HOST + ":52580/mobileform.html#/";
        SERVER_mobile_minrep_flow_web = BASE_HOST + ":52580/mobileflowform.html#/";
        // Absolute address that ignores BASE_HOST, so changing the deployment host does not move
        // it.
        Server_faq_url = "http://docs-server.example:8090/display/SLTAPP";
        // Like the other BASE_HOST-based values in this stretch, this one is not rebuilt once the
        // host is set below.
        Server_tollgate_close = BASE_HOST + ":8009/getsfzclose";
        // Reads DEFAULT_SERVER_URL as assigned a few lines above, not the value assigned after
        // BASE_HOST is set. This field is not rebuilt afterwards.
        Server_blockCoordinateList = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/blockCoordinateList";
        // These three share port 8008 and are not rebuilt after BASE_HOST is set, so they keep the
        // prefix from this point.
        Server_block_stat_url = BASE_HOST + ":8008/lwyxt/waptotal/total.html";
        Server_accident_url = BASE_HOST + ":8008/lwyxt/waptotal/totalzd.html";
        Server_road_network_url = BASE_HOST + ":8008/lwyxt_wap/index.html";
        // Always overwritten by one of the three branches at the end of this block, so this value
        // never survives class initialization.
        Server_Ws_Url = "ws://203.0.113.30:9002/sys-manage/sm/ws";
        // 此处修改地址
        BASE_HOST = "http://app-server.example";
        DEFAULT_SERVER_URL = BASE_HOST + ":9002";
        // This runs during class initialization. Any exception here, such as android.util.Log
        // being called from a local JVM test without Android stubs, surfaces as
        // ExceptionInInitializerError on first access to ServerInfo, and the class stays unusable
        // afterwards.
        Log.d("ServerInfo","加载BASE_HOST:"+BASE_HOST);
        // The port is logged as a literal, not read back from DEFAULT_SERVER_URL. If the port in
        // DEFAULT_SERVER_URL changes, change it here too, or the log will show the old port.
        Log.d("ServerInfo","加载SERVER_PORT:"+"9002");

        // These two replace the port-and-path values assigned near the top of the block. BASE_HOST
        // + "" is just BASE_HOST, so both end up as the bare host with no port or path.
        SERVER_mobile_minrep_create_bh = BASE_HOST + "";
        SERVER_mobile_minrep_flow_web = BASE_HOST + "";
        // websocket 地址由平台地址推导
        if (DEFAULT_SERVER_URL.startsWith("http://")) {
            Server_Ws_Url = DEFAULT_SERVER_URL.replace("http://", "ws://") + "/sys-manage/sm/ws";
        }else if (DEFAULT_SERVER_URL.startsWith("https://")) {
            Server_Ws_Url = DEFAULT_SERVER_URL.replace("https://", "ws://") + "/sys-manage/sm/ws";
        }else{
            Server_Ws_Url = "ws://"+DEFAULT_SERVER_URL + "/sys-manage/sm/ws";
        }
    }

    // -----------------------以上地址开发者千万不要修改-------------------------

    // ----------------------------即时通讯服务相关接口上传(除了文件上传以外的接口)---------------------------

    public static final String HTTP_COMMON_CONTROLLER_URL = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/";

    // ----------------------------即时通讯服务相关接口上传(除了文件上传以外的接口)---------------------------

    // ----------------------------头像下载存储接口---------------------------

    public static final String AVATAR_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/UserAvatarUploader";

    public static final String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/UserAvatarDownloader";

    // ----------------------------即时通讯服务消息相关接口上传---------------------------

    public static final String MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MsgImageUploader";

    /**
     * Evaluated once from HTTP_SERVER_ROOT_URL at class initialization, like the other final roots
     * in this section.
     */
    public static final String VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MsgVoiceUploader";

    // ----------------------------即时通讯我的相册、专辑、语音专辑接口上传---------------------------

    public static final String MY$PHOTO_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MyPhotoUploder";

    public static final String MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MyVoiceUploader";

    // ----------------------------即时通讯文件相关接口上传---------------------------

    public static final String BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BinaryDownloader";

    /**
     * Goes through HTTP_SERVER_ROOT_URL and is unrelated to SERVER_big_file_upload, which is built
     * on BASE_HOST_FILE instead.
     */
    public static final String BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BigFileUploader";

    public static final String BIG_FILE_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BigFileDownloader";

    public static final String SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoUploader";

    public static final String SHORTVIDEO_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoDownloader";

    public static final String SHORTVIDEO_THUMB_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoThumbUploader";

    public static final String SHORTVIDEO_THUMB_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoThumbDownloader";

    // ----------------------------即时通讯文件相关接口上传---------------------------

    public static String DEFAULT_SERVER_LINK_URL = BASE_HOST + ":9004" + "/#";
    //文件服务接口
    public static String BASE_HOST_FILE = "http://file-server.example:8081";
    /**
     * The fields from here on are filled in by the second static block. That block runs after
     * every field initializer and block above it, so BASE_HOST, DEFAULT_SERVER_URL and
     * BASE_HOST_FILE already hold their final values when it runs.
     */
    public static String SERVER_menu_allTree;
    public static String SERVER_dist_list;
    public static String SERVER_sysn_Users;
    public static String SERVER_getUserImgByImUid;
    public static String SERVER_user_detailUser;
    public static String SERVER_user_OrgtTree;
    public static String SERVER_sync_OrgtTree;
    //获取部门与人员接口
    public static String SERVER_SysManage_organization_getTreeListByAuth;
    //获取上下级部门与角色接口
    public static String SERVER_SysManage_organization_parentOrganRelation;
    //获取我的所有消息，如果不传参返回所有。包括已读未读
    public static String SERVER_SysManage_allMyMsg;
    //设置所有消息已读接口
    public static String SERVER_SysManage_setMsgsReaded;

    //忘记密码-步骤1验证
    public static String SERVER_SysManage_forgetPwd_stepOne;
    //忘记密码-步骤2修改密码
    public static String SERVER_SysManage_forgetPwd_stepTwo;
    //验证码校验
    public static String SERVER_SysManage_forgetPwd_checkCode;
    //重置密码
    public static String SERVER_SysManage_forgetPwd_resetPwd;
    //获取即时通讯在线人员接口
    public static String SERVER_Online_User;
    //获取即时通讯在线一个人员接口
    public static String SERVER_Online_User_ONE;
    //获取即时通讯按照机构取人员在线接口
    public static String SERVER_online_ByOrg;
    //获取即时通讯的群聊接口
    public static String SERVER_group_listGroup;
    public static String SERVER_checkroad_save;
    public static String SERVER_checkroad_delete;
    public static String SERVER_gpsmsgclient_save;


    /**
     * 《基础数据》公路管理相关接口
     */
    // 公路列表
    public static String SERVER_bdroadsec_list;
    // 里程概况
    public static String SERVER_bdroadsec_totalMileageCount;
    @Deprecated
    public static String SERVER_baseRoadSurvey_statByroadSectionPermissionForApp;
    public static String SERVER_sysroadcollection_integrationCount;
    // 里程概况(路况)
    public static String SERVER_bdroadsec_rTypeCount;
    /**
     * Deprecated, but still assigned in the static block below like any other endpoint.
     */
    @Deprecated
    public static String SERVER_bdbridge_funcTypeCount;
    @Deprecated
    public static String SERVER_bdbridge_funcTypeCountPlus;
    // 里程概况(路线)
    public static String SERVER_bdroadsec_roadTypeCount;
    public static String SERVER_baseRoadSurvey_listByRoad;
    // 资产公路列表
    public static String SERVER_baseroad_list;
    public static String SERVER_baseroad_listRoadForPawPatrol;
    /**
     * 《基础数据》桥梁相关接口
     */
    public static String SERVER_bdbridge_list;
    public static String SERVER_bdbridge_listRecord;
    public static String SERVER_bdbridge_statGroupByRoad;
    public static String SERVER_bdbridge_statGroupByRoadRecord;

    /**
     * 《基础数据》涵洞相关接口
     */
    public static String SERVER_bdculvert_list;
    public static String SERVER_bdculvert_listRecord;
    public static String SERVER_bdculvert_statGroupByRoad;
    public static String SERVER_bdculvert_statGroupByRoadRecord;
    /**
     * 《基础数据》服务区相关接口
     */
    // 服务区列表
    public static String SERVER_bdserzone_list;
    public static String SERVER_bdserzoneMaster_list;
    public static String SERVER_bdserzoneMaster_listRecord;

    /**
     * 《基础数据》收费站相关接口
     */
    // 收费站列表
    public static String SERVER_bdtollgate_list;
    public static String SERVER_bdtollgateMaster_list;

    static {
        SERVER_menu_allTree = DEFAULT_SERVER_URL + "/sys-manage/menu/allTree";
        SERVER_dist_list = DEFAULT_SERVER_URL + "/iot/dict/list";
        SERVER_sysn_Users = DEFAULT_SERVER_URL + "/sys-manage/user/listPermissionOrgUser";
        SERVER_getUserImgByImUid = DEFAULT_SERVER_URL + "/sys-manage/user/getUserImgByImUid";
        SERVER_user_detailUser = DEFAULT_SERVER_URL + "/sys-manage/user/detailUser";
        SERVER_user_OrgtTree = DEFAULT_SERVER_URL + "/sys-manage/organization/getTreeListByOrgId";
        SERVER_sync_OrgtTree = DEFAULT_SERVER_URL + "/sys-manage/organization/listPermissionOrg";
        SERVER_SysManage_organization_getTreeListByAuth = DEFAULT_SERVER_URL
                + "/sys-manage/organization/getTreeListByAuth";
        SERVER_SysManage_organization_parentOrganRelation = DEFAULT_SERVER_URL
                + "/sys-manage/organization/parentOrganRelation";
        SERVER_SysManage_allMyMsg = DEFAULT_SERVER_URL + "/sys-manage/sysmsg/allMyMsg";
        SERVER_SysManage_setMsgsReaded = DEFAULT_SERVER_URL + "/sys-manage/sysmsg/setMsgsReaded";
        SERVER_SysManage_forgetPwd_stepOne = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/stepOne";
        SERVER_SysManage_forgetPwd_stepTwo = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/stepTwo";
        SERVER_SysManage_forgetPwd_checkCode = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/checkCode";
        SERVER_SysManage_forgetPwd_resetPwd = DEFAULT_SERVER_URL + "/sys-manage/user/forgetPwd/resetPwd";
        // The IM web endpoints go through the same DEFAULT_SERVER_URL gateway as everything else,
        // not through IM_SERVER_IP and IM_SERVER_PORT.
        SERVER_Online_User = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/listOnlineUser";
        SERVER_Online_User_ONE = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/getUserOnlineStatus";
        SERVER_online_ByOrg = DEFAULT_SERVER_URL + "/sys-imserver-web/im/web/listOnlineUserByOrgId";
        SERVER_group_listGroup = DEFAULT_SERVER_URL + "/sys-imserver-web/group/listGroup";
        SERVER_checkroad_save = DEFAULT_SERVER_URL + "/roadcheck/checkroad/save";
        SERVER_checkroad_delete = DEFAULT_SERVER_URL + "/roadcheck/checkroad/delete";
        SERVER_gpsmsgclient_save = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/save";
        SERVER_bdroadsec_list = DEFAULT_SERVER_URL + "/basedata/bdroadsec/list";
        SERVER_bdroadsec_totalMileageCount = DEFAULT_SERVER_URL + "/basedata/bdroadsec/totalMileageCount";
        // Assigned even though the field is marked @Deprecated.
        SERVER_baseRoadSurvey_statByroadSectionPermissionForApp = DEFAULT_SERVER_URL
                + "/basedata/baseRoadSurvey/statByroadSectionPermissionForApp";
        // The path ends in "integrationCount2", which is not the suffix the field name suggests.
        SERVER_sysroadcollection_integrationCount = DEFAULT_SERVER_URL + "/basedata/sysroadcollection/integrationCount2";
        // The field name says bdroadsec, but the path is under /basedata/baseroad.
        SERVER_bdroadsec_rTypeCount = DEFAULT_SERVER_URL + "/basedata/baseroad/rTypeCount";
        SERVER_bdbridge_funcTypeCount = DEFAULT_SERVER_URL + "/basedata/bdbridge/funcTypeCount";
        SERVER_bdbridge_funcTypeCountPlus = DEFAULT_SERVER_URL + "/basedata/bdbridge/funcTypeCountPlus";
        SERVER_bdroadsec_roadTypeCount = DEFAULT_SERVER_URL + "/basedata/bdroadsec/roadTypeCount";
        SERVER_baseRoadSurvey_listByRoad = DEFAULT_SERVER_URL + "/basedata/baseRoadSurvey/listByRoad";
        SERVER_baseroad_list = DEFAULT_SERVER_URL + "/basedata/baseroad/list";
        SERVER_baseroad_listRoadForPawPatrol = DEFAULT_SERVER_URL + "/basedata/baseroad/listRoadForPawPatrol";
        SERVER_bdbridge_list = DEFAULT_SERVER_URL + "/basedata/bdbridge/list";
        SERVER_bdbridge_listRecord = DEFAULT_SERVER_URL + "/basedata/bdbridge/listRecord";
        SERVER_bdbridge_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdbridge/statGroupByRoad";
        SERVER_bdbridge_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdbridge/statGroupByRoadRecord";
        SERVER_bdculvert_list = DEFAULT_SERVER_URL + "/basedata/bdculvert/list";
        SERVER_bdculvert_listRecord = DEFAULT_SERVER_URL + "/basedata/bdculvert/listRecord";
        SERVER_bdculvert_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdculvert/statGroupByRoad";
        SERVER_bdculvert_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdculvert/statGroupByRoadRecord";
        SERVER_bdserzone_list = DEFAULT_SERVER_URL + "/basedata/bdserzone/list";
        SERVER_bdserzoneMaster_list = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/list";
        SERVER_bdserzoneMaster_listRecord = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/listRecord";
        SERVER_bdtollgate_list = DEFAULT_SERVER_URL + "/basedata/bdtollgate/list";
        SERVER_bdtollgateMaster_list = DEFAULT_SERVER_URL + "/basedata/bdtollgateMaster/list";
        SERVER_bdtollgateMaster_listRecord = DEFAULT_SERVER_URL + "/basedata/bdtollgateMaster/listRecord";
        // Points at the bdtollgateMaster controller, not at bdtollgate.
        SERVER_bdtollgate_info = DEFAULT_SERVER_URL + "/basedata/bdtollgateMaster/info";
        SERVER_bdtunnel_list = DEFAULT_SERVER_URL + "/basedata/bdtunnel/list";
        SERVER_bdtunnel_listRecord = DEFAULT_SERVER_URL + "/basedata/bdtunnel/listRecord";
        SERVER_bdtunnel_statGroupByRoad = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statGroupByRoad";
        SERVER_bdtunnel_statGroupByRoadRecord = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statGroupByRoadRecord";
        SERVER_bdbridge_totalCount = DEFAULT_SERVER_URL + "/basedata/bdbridge/totalCount";
        SERVER_bdtunnel_totalCount = DEFAULT_SERVER_URL + "/basedata/bdtunnel/totalCount";
        SERVER_tunnelElecFacility_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelElecFacility/listByTunnelId";
        SERVER_tunnelTrafficFacility_listByTunnelId = DEFAULT_SERVER_URL
                + "/basedata/tunnelTrafficFacility/listByTunnelId";
        SERVER_tunnelTraffic_listByTunnelId = DEFAULT_SERVER_URL + "/basedata/tunnelTraffic/listByTunnelId";
        SERVER_bdculvert_totalCount = DEFAULT_SERVER_URL + "/basedata/bdculvert/totalCount";
        SERVER_bdtollgate_totalCount = DEFAULT_SERVER_URL + "/basedata/bdtollgate/totalCount";
        SERVER_bdserzone_totalCount = DEFAULT_SERVER_URL + "/basedata/bdserzone/totalCount";
        SERVER_baseroad_statistics = DEFAULT_SERVER_URL + "/basedata/baseroad/statistics";
        SERVER_bdbridge_statistics = DEFAULT_SERVER_URL + "/basedata/bdbridge/statistics";
        // Goes to the maintain service path "/maintain/common/statics", despite the bddata name.
        SERVER_bddata_pc_stat = DEFAULT_SERVER_URL + "/maintain/common/statics";
        SERVER_bdtunnel_statistics = DEFAULT_SERVER_URL + "/basedata/bdtunnel/statistics";
        SERVER_bdculvert_statistics = DEFAULT_SERVER_URL + "/basedata/bdculvert/statistics";
        SERVER_bdserzone_statistics = DEFAULT_SERVER_URL + "/basedata/bdserzone/statistics";
        SERVER_bdserzoneMaster_statistics = DEFAULT_SERVER_URL + "/basedata/bdserzoneMaster/statistics";
        SERVER_bdtollgate_statistics = DEFAULT_SERVER_URL + "/basedata/bdtollgate/statistics";
        SERVER_bdMapQueryForApp_totalCount = DEFAULT_SERVER_URL + "/basedata/bdMapQueryForApp/totalCount";
        SERVER_Bdserzoneinfo_info = DEFAULT_SERVER_URL + "/basedata/bdserzoneinfo/info";
        SERVER_intelligentscreen_structNumberCount = DEFAULT_SERVER_URL
                + "/basedata/intelligentscreen/structNumberCount";
        SERVER_intelligentscreen_yxglCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/yxglCount";
        SERVER_intelligentscreen_yhglCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/yhglCount";
        SERVER_intelligentscreen_fwjgCount = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/fwjgCount";
        SERVER_intelligentscreen_tollGateHis = DEFAULT_SERVER_URL + "/basedata/intelligentscreen/tollGateHis";
        SERVER_basedata_unityFile_list = DEFAULT_SERVER_URL + "/basedata/unityFile/list";
        SERVER_roadeva_clearingRescue_mapDataList = DEFAULT_SERVER_URL + "/roadeva/clearingRescue/mapDataList";
        SERVER_roadeva_speedLimitSign_mapDataList = DEFAULT_SERVER_URL + "/roadeva/speedLimitSign/mapDataList";
        SERVER_roadeva_speedLimitSign_mapMarkList = DEFAULT_SERVER_URL + "/roadeva/speedLimitSign/mapMarkList";
        SERVER_basedata_limitsign_rsList = DEFAULT_SERVER_URL + "/basedata/limitsign/rsList";
        SERVER_roadeva_clearingRescue_info = DEFAULT_SERVER_URL + "/roadeva/clearingRescue/info";
        SERVER_fast_patrol_list = DEFAULT_SERVER_URL + "/roadcheck/kx/list";
        SERVER_fast_patrol_save = DEFAULT_SERVER_URL + "/roadcheck/kx/save";
        SERVER_fast_patrol_update = DEFAULT_SERVER_URL + "/roadcheck/kx/update";
        SERVER_fast_patrol_look_count_add = DEFAULT_SERVER_URL + "/roadcheck/kx/lookCountAdd";
        SERVER_fast_patrol_delete = DEFAULT_SERVER_URL + "/roadcheck/kx/delete";
        SERVER_fast_patrol_kxComments_list = DEFAULT_SERVER_URL + "/roadcheck/kxComments/list";
        SERVER_fast_patrol_kxComments_save = DEFAULT_SERVER_URL + "/roadcheck/kxComments/save";
        SERVER_roadeva_sqdailycheck_checkCoverStatus = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/checkCoverStatus";
        SERVER_roadeva_sqdailycheck_summaryTreeList = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryTreeList";
        SERVER_roadeva_sqspecialinspection_summaryTreeList = DEFAULT_SERVER_URL
                + "/roadeva/sqspecialinspection/summaryTreeList";
        SERVER_roadeva_sqnotification_summaryTreeList = DEFAULT_SERVER_URL + "/roadeva/sqnotification/summaryTreeList";
        SERVER_roadeva_sqcomprehensiveinspection_checkCover = DEFAULT_SERVER_URL
                + "/roadeva/sqcomprehensiveinspection/checkCover";
        SERVER_roadeva_sqcomprehensiveinspection_checkSummary = DEFAULT_SERVER_URL
                + "/roadeva/sqcomprehensiveinspection/checkSummary";
        SERVER_roadeva_sqdailycheck_summaryData = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryData";
        SERVER_roadeva_sqdailycheck_summaryDataDD = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/summaryDataDD";
        SERVER_roadeva_sqdailycheck_list = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/list";
        SERVER_roadeva_sqdailycheck_info = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/info";
        SERVER_roadeva_sqdailycheck_getCheckUnitList = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/getCheckUnitList";
        SERVER_sqcomprehensivecheck_page = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/page";
        SERVER_roadeva_sqcomprehensivecheck_save = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/save";
        SERVER_roadeva_sqcomprehensivecheck_info = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/info";
        SERVER_roadeva_sqcomprehensivecheck_createPaln = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/createPaln";
        SERVER_roadeva_sqcomprehensivecheck_startPaln = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/startPaln";
        SERVER_roadeva_sqcomprehensiveinspection_update = DEFAULT_SERVER_URL
                + "/roadeva/sqcomprehensiveinspection/update";
        SERVER_roadeva_sqcomprehensivecheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqcomprehensivecheck/delete";
        SERVER_roadeva_sqcheckgroup_queryOrgTree = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/queryOrgTree";
        SERVER_roadeva_sqcheckgroup_saveGroup = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/saveGroup";
        SERVER_roadeva_sqcheckgroup_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/list";
        SERVER_roadeva_sqcheckgroup_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/delete";
        SERVER_roadeva_sqcheckgroupmember_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/delete";
        SERVER_roadeva_sqcheckgroupmember_save = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/save";
        SERVER_roadeva_sqcheckgroupmember_settingGroup = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroupmember/settingGroup";
        SERVER_roadeva_sqcheckgroupmember_queryGroupManager = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckgroupmember/queryGroupManager";
        SERVER_roadeva_sqcheckroad_queryRoadOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoadOrg";
        SERVER_roadeva_sqcheckroad_queryComprehensiveRoad = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckroad/queryComprehensiveRoad";
        SERVER_roadeva_sqcheckroad_queryComprehensiveRoadOrg = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckroad/queryComprehensiveRoadOrg";
        SERVER_roadeva_sqcheckroad_queryRoad = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoad";
        SERVER_roadeva_sqcheckroad_queryJurisdictionOrg = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckroad/queryJurisdictionOrg";
        SERVER_roadeva_sqcheckgroup_saveRoadOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckgroup/saveRoadOrg";
        SERVER_roadeva_sqcheckroad_queryRoadProject = DEFAULT_SERVER_URL + "/roadeva/sqcheckroad/queryRoadProject";
        SERVER_roadeva_sqcheckyearplan_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckyearplan/savePlan";
        SERVER_roadeva_sqcheckyearplan_getPlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckyearplan/getPlan";
        SERVER_sqspecialcheck_page = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/page";
        SERVER_roadeva_sqspecialcheck_save = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/save";
        SERVER_roadeva_sqspecialcheck_info = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/info";
        SERVER_roadeva_sqspecialcheck_createPaln = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/createPaln";
        SERVER_roadeva_sqspecialcheck_startPaln = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/startPaln";
        SERVER_roadeva_sqspecialcheck_update = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/update";
        SERVER_roadeva_sqspecialcheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/delete";
        SERVER_roadeva_sqcheckproblem_page = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/page";
        SERVER_roadeva_sqcheckplanmaster_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/savePlan";
        SERVER_roadeva_sqcheckplanmaster_updatePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/updatePlan";
        SERVER_roadeva_sqcheckplanmaster_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/delete";
        SERVER_roadeva_sqcheckplanmaster_planList = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/planList";
        SERVER_roadeva_sqcheckplanmaster_startPlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplanmaster/startPlan";
        SERVER_roadeva_sqspecialinspection_listWithAuthority = DEFAULT_SERVER_URL
                + "/roadeva/sqspecialinspection/listWithAuthority";
        SERVER_roadeva_sqspecialinspection_update = DEFAULT_SERVER_URL + "/roadeva/sqspecialinspection/update";
        SERVER_roadeva_sqcomprehensiveinspection_listWithAuthority = DEFAULT_SERVER_URL
                + "/roadeva/sqcomprehensiveinspection/listWithAuthority";
        SERVER_roadeva_sqcheckproblem_delete = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/delete";
        SERVER_roadeva_sqchecknotice_save = DEFAULT_SERVER_URL + "/roadeva/sqchecknotice/save";
        SERVER_roadeva_sqcheckproblem_listWorkAssign = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listWorkAssign";
        SERVER_roadeva_sqcomprehensivecheck_saveWorkAssign = DEFAULT_SERVER_URL
                + "/roadeva/sqcomprehensivecheck/saveWorkAssign";
        SERVER_roadeva_sqspecialcheck_saveWorkAssign = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/saveWorkAssign";
        SERVER_roadeva_sqdailycheck_save = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/save";
        SERVER_roadeva_sqdailycheck_update = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/update";
        SERVER_roadeva_sqdailycheck_delete = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/delete";
        SERVER_roadeva_sqproblemnotifylis_list = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/list";
        SERVER_roadeva_sqproblemnotifylis_info = DEFAULT_SERVER_URL + "/roadeva/sqproblemnotifylist/info";
        SERVER_roadeva_sqproblemnotifylist_problemListByNotify = DEFAULT_SERVER_URL
                + "/roadeva/sqproblemnotifylist/problemListByNotify";
        SERVER_roadeva_sqnotification_problemList = DEFAULT_SERVER_URL + "/roadeva/sqnotification/problemList";
        SERVER_roadeva_sqrectification_problemList = DEFAULT_SERVER_URL + "/roadeva/sqrectification/problemList";
        SERVER_roadeva_sqinterview_problemList = DEFAULT_SERVER_URL + "/roadeva/sqinterview/problemList";
        SERVER_roadeva_sqdailycheck_endDailyCheck = DEFAULT_SERVER_URL + "/roadeva/sqdailycheck/endDailyCheck";
        SERVER_roadeva_sqcheckproblem_structureList = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/structureList";
        SERVER_roadeva_sqcheckproblem_listByNotice = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listByNotice";
        SERVER_roadeva_sqcheckproblem_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/list";
        SERVER_roadeva_sqcheckproblem_staticsOrgId = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/staticsOrgId";
        SERVER_roadeva_sqcheckproblem_save = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/save";
        SERVER_roadeva_sqcheckproblem_saveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/saveOrUpdate";
        SERVER_roadeva_sqcheckproblem_updateReviewPic = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/updateReviewPic";
        SERVER_roadeva_sqcheckproblem_deleteReviewPic = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/deleteReviewPic";
        SERVER_roadeva_sqoperationlog_save = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/save";
        SERVER_roadeva_sqoperationlog_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/roadeva/sqoperationlog/batchSaveOrUpdate";
        SERVER_roadeva_sqoperationlog_list = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/list";
        SERVER_roadeva_sqcheckproblem_listStandingBook = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/listStandingBook";
        SERVER_roadeva_sqcheckproblem_transferProblem = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/transferProblem";
        SERVER_roadeva_sqcheckproblem_update = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/update";
        SERVER_roadeva_sqcheckitem_treeList = DEFAULT_SERVER_URL + "/roadeva/sqcheckitem/treeList";
        SERVER_roadeva_sqcheckitem_treeListWithComprehensive = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckitem/treeListWithComprehensive";
        SERVER_roadeva_sqcheckitem_treeListWithSpecialCheck = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckitem/treeListWithSpecialCheck";
        SERVER_roadeva_sqproblemnotifylist_saveSqProblemNotify = DEFAULT_SERVER_URL
                + "/roadeva/sqproblemnotifylist/saveSqProblemNotify";
        SERVER_roadeva_sqcheckproblem_saveCheckNotice = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/saveCheckNotice";
        SERVER_roadeva_sqcheckproblem_staticsCompany = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/staticsCompany";
        SERVER_roadeva_sqcheckproblem_info = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/info";
        SERVER_basedata_roadsecproject_listByOid = DEFAULT_SERVER_URL + "/basedata/roadsecproject/listByOid";
        SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId = DEFAULT_SERVER_URL
                + "/basedata/roadsecproject/listBaseRoadSectionByRspId";
        SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission = DEFAULT_SERVER_URL
                + "/basedata/roadsecproject/listBaseRoadSectionByRspIdWithOutPermission";
        SERVER_roadeva_sqcheckproblem_getRsIdByManageScope = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckproblem/getRsIdByManageScope";
        SERVER_roadeva_sqcheckproblem_updateOrg = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/updateOrg";
        SERVER_roadeva_sqcheckproblem_backZd = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/backZd";
        SERVER_roadeva_sqcheckproblem_exchangeList = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/exchangeList";
        SERVER_roadeva_common_companyList = DEFAULT_SERVER_URL + "/roadeva/common/companyList";
        SERVER_roadeva_common_detachmentList = DEFAULT_SERVER_URL + "/roadeva/common/detachmentList";
        SERVER_roadeva_common_brigadeList = DEFAULT_SERVER_URL + "/roadeva/common/brigadeList";
        SERVER_roadeva_common_roadProjList = DEFAULT_SERVER_URL + "/roadeva/common/roadProjList";
        SERVER_sysmanage_userSignature_list = DEFAULT_SERVER_URL + "/sys-manage/userSignature/list";
        SERVER_sysmanage_userSignature_save = DEFAULT_SERVER_URL + "/sys-manage/userSignature/save";
        SERVER_sysmanage_userSignature_delete = DEFAULT_SERVER_URL + "/sys-manage/userSignature/delete";
        SERVER_sysmanage_userSignature_info = DEFAULT_SERVER_URL + "/sys-manage/userSignature/info";
        SERVER_roadeva_sqchecknoticelistreply_save = DEFAULT_SERVER_URL + "/roadeva/sqchecknoticelistreply/save";
        SERVER_roadeva_sqchecknoticelist_list = DEFAULT_SERVER_URL + "/roadeva/sqchecknoticelist/list";
        SERVER_roadeva_sqspecialcheck_getCheckUnitList = DEFAULT_SERVER_URL + "/roadeva/sqspecialcheck/getCheckUnitList";
        SERVER_godfs_upload = BASE_HOST + ":28080/godfs/upload";
        SOFTWARE_roadcheck_disease_save = DEFAULT_SERVER_URL + "/roadcheck/disease/save";
        SOFTWARE_roadcheck_diseasetype_list = DEFAULT_SERVER_URL + "/roadcheck/diseasetype/list";
        SOFTWARE_cli_exception = DEFAULT_SERVER_URL + "/sys-manage/cliexception/save";
        // Goes through the same gateway as the login endpoint below, so both follow any change to
        // DEFAULT_SERVER_URL together.
        Server_Captcha = DEFAULT_SERVER_URL + "/sys-manage/user/captcha.jpg";
        Server_Pubkey = DEFAULT_SERVER_URL + "/sys-manage/user/pubKey";
        // Login posts to "/auth/rjwt", a path outside /sys-manage, while logout stays under
        // /sys-manage/user.
        Server_LOGIN = DEFAULT_SERVER_URL + "/auth/rjwt";
        Server_LOGOUT = DEFAULT_SERVER_URL + "/sys-manage/user/loginOut";
        Server_getNewVersion = DEFAULT_SERVER_URL + "/sys-manage/clientversion/getNewVersion";
        // The V2 field maps to the "getNewVersionNoOrg" path, not to a path named V2.
        Server_getNewVersionV2 = DEFAULT_SERVER_URL + "/sys-manage/clientversion/getNewVersionNoOrg";
        Server_update_im_msg = DEFAULT_SERVER_URL + "/sys-im-base/im/msg/update";
        Server_getAllTaskList = DEFAULT_SERVER_URL + "/oa/mission/allMissionList";
        Server_getTask_detail = DEFAULT_SERVER_URL + "/oa/mission/messionInfo";
        Server_getTask_childs = DEFAULT_SERVER_URL + "/oa/mission/childList";
        Server_startTask_childs = DEFAULT_SERVER_URL + "/oa/mission/start";
        Server_endTask_childs = DEFAULT_SERVER_URL + "/oa/mission/complete";
        Server_repeatTask_childs = DEFAULT_SERVER_URL + "/oa/mission/resetMission";
        Server_pageListOrgRegion = DEFAULT_SERVER_URL + "/roadcheck/orgregion/pageListOrgRegion";
        Server_Device_Online = DEFAULT_SERVER_URL + "/iot/singlePawnDevice/deviceOnLine";
        Server_Device_pushLocation = DEFAULT_SERVER_URL + "/iot/singlePawnGps/pushLocation";
        Server_Data_Push = DEFAULT_SERVER_URL + "/iot/data/push";
        SERVER_checkfile_list = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/list";
        SERVER_checkfile_save = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/saveOrUpdate";
        SERVER_checkfile_delete = DEFAULT_SERVER_URL + "/roadcheck/checkOutsideFile/delete";
        // Built on BASE_HOST_FILE, a separate host and port from BASE_HOST, and it keeps its
        // trailing slash. BASE_HOST_FILE is initialized before this block runs because its
        // initializer is textually above it.
        SERVER_big_file_upload = BASE_HOST_FILE + "/big/upload/";
        SERVER_maintain_safetyProductionFile_list = DEFAULT_SERVER_URL + "/maintain/safetyProductionFile/list";
        SERVER_maintain_discussion_list = DEFAULT_SERVER_URL + "/maintain/discussion/list";
        SERVER_maintain_discussion_info = DEFAULT_SERVER_URL + "/maintain/discussion/info";
        SERVER_maintain_discussion_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/discussion/saveOrUpdate";
        SERVER_maintain_discussion_delete = DEFAULT_SERVER_URL + "/maintain/discussion/delete";
        SERVER_maintain_fileReadStatistics_save = DEFAULT_SERVER_URL + "/maintain/fileReadStatistics/save";
        SERVER_maintain_fileReadStatistics_setFileLearn = DEFAULT_SERVER_URL
                + "/maintain/fileReadStatistics/setFileLearn";
        Server_DataSync_Pull = DEFAULT_SERVER_URL + "/iot/dataSync/pull";
        SERVER_SAVE_PATROL_RECORD_BATCH = DEFAULT_SERVER_URL + "/iot/patrolRecord/batchSavePatrolRecord";
        SERVER_START_PATROL = DEFAULT_SERVER_URL + "/iot/patrolRecord/startPatrol";
        SERVER_START_PATROL_BATCH_DELETE = DEFAULT_SERVER_URL + "/iot/patrolRecord/batchDelete";
        SERVER_SaveMark = DEFAULT_SERVER_URL + "/iot/mark/saveMark";
        SERVER_SAVE_MARK_BATCH = DEFAULT_SERVER_URL + "/iot/mark/batchSave";
        SERVER_UPADTE_MARK_BATCH = DEFAULT_SERVER_URL + "/iot/mark/batchUpdate";
        SERVER_DELETE_MARK_BATCH = DEFAULT_SERVER_URL + "/iot/mark/batchDelete";
        SERVER_saveMarkContent = DEFAULT_SERVER_URL + "/iot/markcontent/saveMarkContent";
        SERVER_SAVE_MARK_CONTENT_BATCH = DEFAULT_SERVER_URL + "/iot/markcontent/batchSave";
        SERVER_UPDATE_MARK_CONTENT_BATCH = DEFAULT_SERVER_URL + "/iot/markcontent/batchUpdate";
        SERVER_DELETE_MARK_CONTENT_BATCH = DEFAULT_SERVER_URL + "/iot/markcontent/batchDelete";
        SERVER_LIST_MARK = DEFAULT_SERVER_URL + "/iot/mark/listMark";
        SERVER_PATROL_INFO = DEFAULT_SERVER_URL + "/iot/patrolRecord/patrolBaseInfo";
        SERVER_CONTENT_LIST = DEFAULT_SERVER_URL + "/iot/mark/contentList";
        SERVER_getButtonList = DEFAULT_SERVER_URL + "/sys-manage/menu/getButtonList";
        SERVER_GET_ALL_MarkRuleContent = DEFAULT_SERVER_URL + "/iot/mark/getAllMarkRuleContent";
        SERVER_changeContent = DEFAULT_SERVER_URL + "/iot/mark/changeContent";
        SERVER_markcontent_batchDelete = DEFAULT_SERVER_URL + "/iot/markcontent/batchDelete";
        SERVER_listByIpr = DEFAULT_SERVER_URL + "/iot/point/listByIpr";
        SERVER_SAVE_MAINTAIN_DISPOSE_BATCH = DEFAULT_SERVER_URL + "/maintain/dispose/save";
        SERVER__MAINTAIN_DISPOSE_lIST = DEFAULT_SERVER_URL + "/maintain/dispose/list";
        SERVER__MAINTAIN_INFO_DELETE = DEFAULT_SERVER_URL + "/maintain/info/batchDelete";
        SERVER__GET_MARKINFO = DEFAULT_SERVER_URL + "/maintain/info/getMarkInfo";
        SERVER__GET_getByGroupId = DEFAULT_SERVER_URL + "/maintain/info/getByGroupId";
        SERVER__MAINTAIN_INFO_LIST = DEFAULT_SERVER_URL + "/maintain/info/list";
        SERVER__roadmanager_LIST = DEFAULT_SERVER_URL + "/maintain/roadManager/list";
        SERVER__MAINTAIN_TYPE_LIST = DEFAULT_SERVER_URL + "/maintain/type/list";
        Server_USER_ByOrg = DEFAULT_SERVER_URL + "/sys-manage/user/listByOrgId";
        SERVER_pageListByRcmId = DEFAULT_SERVER_URL + "/roadcheck/checkroad/pageListByRcmId";
        // The path segment "resouce-server" is used exactly as written.
        SERVER_UPLOAD_FILE_SAP = DEFAULT_SERVER_URL + "/resouce-server/upload/fileUpload";
        SERVER_UPLOAD_FILE_checkBlockUpload = DEFAULT_SERVER_URL + "/fileserver/blockUpload/checkBlockUpload";
        SERVER_UPLOAD_FILE_startUpload = DEFAULT_SERVER_URL + "/fileserver/blockUpload/startUpload";
        SERVER_iot_pawPatrol_saveOrUpdate = DEFAULT_SERVER_URL + "/iot/pawPatrol/saveOrUpdate";
        SERVER_iot_pawPatrol_queryLastAIResultByUserId = DEFAULT_SERVER_URL + "/iot/pawPatrol/queryLastAIResultByUserId";
        SERVER_iot_pawPatrol_list = DEFAULT_SERVER_URL + "/iot/pawPatrol/list";
        SERVER_iot_pawPatrol_queryLastAIResultByRoadId = DEFAULT_SERVER_URL + "/iot/pawPatrol/queryLastAIResultByRoadId";
        SERVER_iot_pawGps_saveBatch = DEFAULT_SERVER_URL + "/iot/pawGps/saveBatch";
        SERVER_iot_pawChildrenFile_batchSaveOrUpdateX = DEFAULT_SERVER_URL + "/iot/pawChildrenFile/batchSaveOrUpdateX";
        SERVER_iot_pawMark_list = DEFAULT_SERVER_URL + "/iot/pawMark/list";
        SERVER_iot_pawPatrol_exportPatrolDetail = DEFAULT_SERVER_URL + "/iot/pawPatrol/exportPatrolDetail";
        SERVER_paw_reportState = DEFAULT_SERVER_URL + "/sys-manage/user/reportState";
        SERVER_PAW_UPLOAD_FILE = DEFAULT_SERVER_URL + "/sys-manage/file/upload";
        SERVER_iot_baseroadcollect_saveOrUpdate = DEFAULT_SERVER_URL + "/iot/baseroadcollect/saveOrUpdate";
        SERVER_checkroadmainsave = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/save";
        SERVER_checkroadmaindelete = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/delete";
        SERVER_diseasesaveFile = DEFAULT_SERVER_URL + "/maintain/disease/saveFile";
        SERVER_diseaseSave = DEFAULT_SERVER_URL + "/maintain/disease/save";
        SERVER_diseaseDelete = DEFAULT_SERVER_URL + "/maintain/disease/delete";
        SERVER_disease_list = DEFAULT_SERVER_URL + "/maintain/disease/list";
        SERVER_disease_info = DEFAULT_SERVER_URL + "/maintain/disease/info";
        SERVER_wxsgmaster_getSgInfoByRwdId = DEFAULT_SERVER_URL + "/maintain/wxsgmaster/getSgInfoByRwdId";
        SERVER_maintain_disease_staDiseaseNum = DEFAULT_SERVER_URL + "/maintain/disease/staDiseaseNum";
        SERVER_maintain_disease_staDisease = DEFAULT_SERVER_URL + "/maintain/disease/staDisease";
        SERVER_maintain_disease_batchDelete = DEFAULT_SERVER_URL + "/maintain/disease/batchDelete";
        SERVER_maintain_diseaseType_listDiseaseTypeTree = DEFAULT_SERVER_URL
                + "/maintain/diseaseType/listDiseaseTypeTree";
        SERVER_maintain_diseaseinfolib_listStructure = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/listStructure";
        SERVER_maintain_diseaseinfolib_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/saveOrUpdate";
        SERVER_maintain_diseaseinfolib_batchDelete = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/batchDelete";
        SERVER_maintain_diseaseinfolib_getDiseaseOptions = DEFAULT_SERVER_URL
                + "/maintain/diseaseinfolib/getDiseaseOptions";
        SERVER_maintain_diseaseinfolib_list = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/list";
        SERVER_maintain_diseaselibmaster_list = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/list";
        SERVER_maintain_diseaselibmaster_batchDelete = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/batchDelete";
        SERVER_maintain_diseaselibmaster_info = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/info";
        SERVER_maintain_diseaselibmaster_todoList = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/todoList";
        SERVER_maintain_diseaseinfolib_info = DEFAULT_SERVER_URL + "/maintain/diseaseinfolib/info";
        SERVER_wxrwd_todolist = DEFAULT_SERVER_URL + "/maintain/wxrwd/todoList";
        SERVER_wxrwdnonprocess_rwdTodoList = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdTodoList";
        SERVER_wxrwdnonprocess_rwdList = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdList";
        SERVER_wxrwdnonprocess_examineOrg = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examineOrg";
        SERVER_wxrwdnonprocess_examineUser = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examineUser";
        SERVER_wxrwdnonprocess_examine = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/examine";
        SERVER_wxrwdlog_handleUser = DEFAULT_SERVER_URL + "/maintain/wxrwdlog/handleUser";
        SERVER_wxrwdnonprocess_rwdBack = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/rwdBack";
        SERVER_wxrwd_info = DEFAULT_SERVER_URL + "/maintain/wxrwd/info";
        SERVER_wxrwd_batchDel = DEFAULT_SERVER_URL + "/maintain/wxrwd/batchDel";
        SERVER_wxrwd_rwdStateBitTotal = DEFAULT_SERVER_URL + "/maintain/wxrwd/rwdStateBitTotal";
        SERVER_wxrwdreceipt_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/wxrwdreceipt/saveOrUpdate";
        SERVER_wxrwdreceipt_getByRwd = DEFAULT_SERVER_URL + "/maintain/wxrwdreceipt/getByRwd";
        SERVER_jlqk_jlqkStateBitTotal = DEFAULT_SERVER_URL + "/maintain/wxjlmaster/jlqkStateBitTotal";
        SERVER_wxrwd_countDetailByState = DEFAULT_SERVER_URL + "/maintain/wxrwd/countDetailByState";
        SERVER_wxrwd_list = DEFAULT_SERVER_URL + "/maintain/wxrwd/list";
        SERVER_maintain_flow_historyByDataId = DEFAULT_SERVER_URL + "/maintain/flow/historyByDataId";
        SERVER_maintain_flow_commentList = DEFAULT_SERVER_URL + "/maintain/flow/commentList";
        SERVER_maintain_flowaction_doComment = DEFAULT_SERVER_URL + "/maintain/flowaction/doComment";
        SERVER_checkroadmainsaveDisaster = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/disasterSave";
        SERVER_checkroadmain_list_by_mission = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/aList";
        SERVER_checkroad_list_by_main = DEFAULT_SERVER_URL + "/roadcheck/checkroadmain/cList";
        SERVER_getCheckTypes = DEFAULT_SERVER_URL + "/basedata/dict/getCheckTypes";
        SERVER_getAllBaseDict = DEFAULT_SERVER_URL + "/basedata/dict/getAllBaseDict";
        SERVER_getAllBaseDictlist = DEFAULT_SERVER_URL + "/basedata/dict/list";
        SERVER_getRoadCode = DEFAULT_SERVER_URL + "/basedata/search/getRoadCode";
        SERVER_getUsersByOrgId = DEFAULT_SERVER_URL + "/sys-manage/organization/getUsersByOrgId";
        // Points at "insertBatchV2", while the field name carries no version.
        SERVER_insertBatch = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/insertBatchV2";
        SERVER_getGPS_List = DEFAULT_SERVER_URL + "/roadcheck/gpsmsgclient/checkLine";
        // SERVER_register points at "confilmVerifyCode", not at a register path.
        // SERVER_phoneRegister a few lines below is the one under "phoneRegister".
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
        SERVER_getOrgInfo = DEFAULT_SERVER_URL + "/sys-manage/organization/getOrgInfo";
        SERVER_vieworg_treeList = DEFAULT_SERVER_URL + "/sys-manage/vieworg/treeList";
        SERVER_user_recordMob = DEFAULT_SERVER_URL + "/sys-manage/userLog/recordMob";
        SERVER_saveProject = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/saveProject";
        SERVER_mgetaintenanceproject = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/list";
        SERVER_mgetaintenanceprojectinfo = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/info";
        SERVER_updateProjectStatus = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/updateProjectStatus";
        SERVER_getCheckRoadInfo = DEFAULT_SERVER_URL + "/roadcheck/maintenanceproject/getCheckRoadInfo";
        SERVER_getdyformlist = DEFAULT_SERVER_URL + "/sys-manage/dyform/list";
        SERVER_superviseMission = DEFAULT_SERVER_URL + "/oa/mission/superviseMission";
        Server_diseaseZuduan_count = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/countBlockCheck";
        SERVER_dis_poi_list = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/checkRoadList";
        SERVER_dis_poi_listByRcId = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/listByRcId";
        SERVER_checkroadfilter_info = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/info";
        SERVER_checkroadfilter_appendImgUrl = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/appendImgUrl";
        SERVER_dis_poi_updateRcNotes = DEFAULT_SERVER_URL + "/roadcheck/checkroad/updateRcNotes";
        SERVER_dis_poi_zhdcRepairBlockOk = DEFAULT_SERVER_URL + "/roadcheck/disasterrepair/finishZhdcBlockRepair";
        SERVER_zhdc_disasterrepair_save = DEFAULT_SERVER_URL + "/roadcheck/disasterrepair/save";
        SERVER_zhdc_disasterrepair_list = DEFAULT_SERVER_URL + "/roadcheck/disasterrepair/list";
        SERVER_dis_poi_reSetCheckStatus = DEFAULT_SERVER_URL + "/roadcheck/checkroad/reSetCheckStatus";
        SERVER_dis_poi_relateSmallPointByRsIds = DEFAULT_SERVER_URL + "/roadcheck/checkroad/relateSmallPointByRsIds";
        SERVER_dis_poi_zhdcReportSecondTime = DEFAULT_SERVER_URL
                + "/roadcheck/checkroad/zhdcReportSecondTimeAndUpdateRcNotes";
        SERVER_dis_poi_auditHistoty = DEFAULT_SERVER_URL + "/roadcheck/history/auditHistoty";
        SERVER_dis_poi_getDisasterSta = DEFAULT_SERVER_URL + "/roadcheck/datashow/dataroadcheck/getDisasterSta";
        SERVER_dis_poi_updateRcUrl = DEFAULT_SERVER_URL + "/roadcheck/checkroad/updateRcUrl";
        SERVER_dis_poi_batchUpdateRcUrl = DEFAULT_SERVER_URL + "/roadcheck/checkroad/batchUpdateRcUrl";
        SERVER_dis_poi_delete = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/delete";
        SERVER_dis_poi_auditReset = DEFAULT_SERVER_URL + "/roadcheck/checkroad/auditReset";
        SERVER_dis_wtbBrokeCount = DEFAULT_SERVER_URL + "/roadcheck/checkroadfilter/wtbBrokeCount";
        SERVER_gpsZhdc_save = DEFAULT_SERVER_URL + "/roadcheck/gpsZhdc/save";
        SERVER_mission_targetList = DEFAULT_SERVER_URL + "/oa/mission/targetList";
        SERVER_glj_adminRegionTree = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTree";
        SERVER_glj_adminRegionTreePlus = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTreePlus";
        SERVER_glj_adminRegionTreeByArCode = DEFAULT_SERVER_URL + "/roadcheck/adminregion/adminRegionTreeByArCode";
        SERVER_glj_getDictInfoByCode = DEFAULT_SERVER_URL + "/sys-manage/sysdict/getDictInfoByCode";
        SERVER_glj_cpbaseinfo_list = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/list";
        SERVER_glj_cpbaseinfo_detail = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/detail";
        SERVER_glj_cpbaseinfo_linesByIds = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/linesByIds";
        SERVER_glj_cpbaseinfo_updateLocation = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/updateLocation";
        SERVER_glj_cpbaseinfo_updateFtConfig = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/updateFtConfig";
        SERVER_glj_cpprogress_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cpprogress/saveOrUpdate";
        SERVER_glj_cpprogress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/cpprogress/saveOrUpdateV2";
        SERVER_glj_cpbaseinfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/saveOrUpdate";
        SERVER_glj_cpfilerate_list = DEFAULT_SERVER_URL + "/roadcheck/cpfilerate/list";
        SERVER_glj_cpfilerateinfo_list = DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/list";
        SERVER_glj_cpfilerateinfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/saveOrUpdate";
        SERVER_glj_cppress_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cppress/saveOrUpdate";
        SERVER_glj_cpDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cpDynamic/saveOrUpdate";
        SERVER_glj_cpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/cpDynamic/list";
        SERVER_glj_cppress_getCpPressList = DEFAULT_SERVER_URL + "/roadcheck/cppress/getCpPressList";
        SERVER_glj_cppress_finsih = DEFAULT_SERVER_URL + "/roadcheck/cppress/finish";
        SERVER_glj_cppressreply_getCpPressReplyList = DEFAULT_SERVER_URL + "/roadcheck/cppressreply/getCpPressReplyList";
        SERVER_glj_cppressreply_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/cppressreply/saveOrUpdate";
        SERVER_glj_cpbaseinfo_childList = DEFAULT_SERVER_URL + "/roadcheck/cpbaseinfo/childList";
        SERVER_glj_cppress_getCpPressByGroupId = DEFAULT_SERVER_URL + "/roadcheck/cppress/getCpPressByGroupId";
        SERVER_glj_cpfilerateinfo_getMeetCalendar = DEFAULT_SERVER_URL + "/roadcheck/cpfilerateinfo/getMeetCalendar";
        SERVER_glj_iot_device_list = DEFAULT_SERVER_URL + "/iot/device/list";
        SERVER_glj_iot_device_reqPlay = DEFAULT_SERVER_URL + "/iot/device/reqPlay";
        SERVER_yhc_project_list = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/list";
        SERVER_roadcheck_mpBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/listStat";
        SERVER_roadcheck_mpBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/detail";
        SERVER_roadcheck_mpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/mpDynamic/list";
        SERVER_roadcheck_mpProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/listByDesc";
        SERVER_roadcheck_mpLog_listById = DEFAULT_SERVER_URL + "/roadcheck/mpLog/listById";
        SERVER_roadcheck_mpBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/list";
        SERVER_roadcheck_mpBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/saveOrUpdate";
        SERVER_roadcheck_mpDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpDesign/saveOrUpdate";
        SERVER_roadcheck_mpConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpConsult/saveOrUpdate";
        SERVER_roadcheck_mpSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpSubmitApproval/saveOrUpdate";
        SERVER_roadcheck_mpFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpFinish/saveOrUpdate";
        SERVER_roadcheck_mpConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL
                + "/roadcheck/mpConstructionInvite/saveOrUpdate";
        SERVER_roadcheck_mpBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpBuild/saveOrUpdate";
        SERVER_roadcheck_mpProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/saveOrUpdateV2";
        SERVER_roadcheck_mpDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/mpDynamic/saveOrUpdate";
        SERVER_roadcheck_mpBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/reportData";
        SERVER_roadcheck_mpBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/shizhouAuditData";
        SERVER_roadcheck_mpBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/shengjuAuditData";
        SERVER_roadcheck_mpProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/mpProgress/progressAudit";
        SERVER_roadcheck_bmBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/listStat";
        SERVER_roadcheck_bmBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/list";
        SERVER_roadcheck_bmBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/detail";
        SERVER_roadcheck_bmBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/saveOrUpdate";
        SERVER_roadcheck_bmDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmDesign/saveOrUpdate";
        SERVER_roadcheck_bmConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmConsult/saveOrUpdate";
        SERVER_roadcheck_bmSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmSubmitApproval/saveOrUpdate";
        SERVER_roadcheck_bmFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmFinish/saveOrUpdate";
        SERVER_roadcheck_bmConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL
                + "/roadcheck/bmConstructionInvite/saveOrUpdate";
        SERVER_roadcheck_bmBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmBuild/saveOrUpdate";
        SERVER_roadcheck_bmProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/saveOrUpdateV2";
        SERVER_roadcheck_bmDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bmDynamic/saveOrUpdate";
        SERVER_roadcheck_bmBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/reportData";
        SERVER_roadcheck_bmBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/shizhouAuditData";
        SERVER_roadcheck_bmBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/bmBaseInfo/shengjuAuditData";
        SERVER_roadcheck_bmProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/progressAudit";
        SERVER_roadcheck_bmLog_listById = DEFAULT_SERVER_URL + "/roadcheck/bmLog/listById";
        SERVER_roadcheck_bmProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/bmProgress/listByDesc";
        SERVER_roadcheck_bmDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/bmDynamic/list";
        SERVER_roadcheck_dpBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/listStat";
        SERVER_roadcheck_dpBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/list";
        SERVER_roadcheck_dpBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/detail";
        SERVER_roadcheck_dpBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/saveOrUpdate";
        SERVER_roadcheck_dpDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpDesign/saveOrUpdate";
        SERVER_roadcheck_dpConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpConsult/saveOrUpdate";
        SERVER_roadcheck_dpSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpSubmitApproval/saveOrUpdate";
        SERVER_roadcheck_dpFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpFinish/saveOrUpdate";
        SERVER_roadcheck_dpConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL
                + "/roadcheck/dpConstructionInvite/saveOrUpdate";
        SERVER_roadcheck_dpBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpBuild/saveOrUpdate";
        SERVER_roadcheck_dpProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/saveOrUpdateV2";
        SERVER_roadcheck_dpDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dpDynamic/saveOrUpdate";
        SERVER_roadcheck_dpBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/reportData";
        SERVER_roadcheck_dpBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/shizhouAuditData";
        SERVER_roadcheck_dpBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/dpBaseInfo/shengjuAuditData";
        SERVER_roadcheck_dpProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/progressAudit";
        SERVER_roadcheck_dpLog_listById = DEFAULT_SERVER_URL + "/roadcheck/dpLog/listById";
        SERVER_roadcheck_dpProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/dpProgress/listByDesc";
        SERVER_roadcheck_dpDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/dpDynamic/list";
        SERVER_roadcheck_dangerbridge_searchList = DEFAULT_SERVER_URL + "/roadcheck/dangerbridge/searchList";
        SERVER_roadcheck_dbBaseInfo_listStat = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/listStat";
        SERVER_roadcheck_dbBaseInfo_list = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/list";
        SERVER_roadcheck_dbBaseInfo_detail = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/detail";
        SERVER_roadcheck_dbBaseInfo_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/saveOrUpdate";
        SERVER_roadcheck_dbDesign_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbDesign/saveOrUpdate";
        SERVER_roadcheck_dbConsult_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbConsult/saveOrUpdate";
        SERVER_roadcheck_dbSubmitApproval_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbSubmitApproval/saveOrUpdate";
        SERVER_roadcheck_dbFinish_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbFinish/saveOrUpdate";
        SERVER_roadcheck_dbConstructionInvite_saveOrUpdate = DEFAULT_SERVER_URL
                + "/roadcheck/dbConstructionInvite/saveOrUpdate";
        SERVER_roadcheck_dbBuild_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbBuild/saveOrUpdate";
        SERVER_roadcheck_dbProgress_saveOrUpdateV2 = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/saveOrUpdateV2";
        SERVER_roadcheck_dbDynamic_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/dbDynamic/saveOrUpdate";
        SERVER_roadcheck_dbBaseInfo_reportData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/reportData";
        SERVER_roadcheck_dbBaseInfo_shizhouAuditData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/shizhouAuditData";
        SERVER_roadcheck_dbBaseInfo_shengjuAuditData = DEFAULT_SERVER_URL + "/roadcheck/dbBaseInfo/shengjuAuditData";
        SERVER_roadcheck_dbProgress_progressAudit = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/progressAudit";
        SERVER_roadcheck_dbLog_listById = DEFAULT_SERVER_URL + "/roadcheck/dbLog/listById";
        SERVER_roadcheck_dbProgress_listByDesc = DEFAULT_SERVER_URL + "/roadcheck/dbProgress/listByDesc";
        SERVER_roadcheck_dbDynamic_list = DEFAULT_SERVER_URL + "/roadcheck/dbDynamic/list";
        SERVER_yhc_project_getBaseRoadStakeListByGmpIds = DEFAULT_SERVER_URL
                + "/roadcheck/gljMaintainProject/getBaseRoadStakeListByGmpIds";
        SERVER_yhc_project_mpBaseInfo_mapLines = DEFAULT_SERVER_URL + "/roadcheck/mpBaseInfo/mapLines";
        SERVER_yhc_project_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/saveOrUpdate";
        SERVER_yhc_project_submitFlow = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/submitFlow";
        SERVER_yhc_project_getProjectInfoByGmpId = DEFAULT_SERVER_URL
                + "/roadcheck/gljMaintainProject/getProjectInfoByGmpId";
        SERVER_yhc_project_submitConstruct = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/submitConstruct";
        SERVER_yhc_monthYearCompleteInfo = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/monthYearCompleteInfo";
        SERVER_yhc_projectStatistics = DEFAULT_SERVER_URL + "/roadcheck/gljMaintainProject/projectStatistics";
        SERVER_maintain_maintainPoint_list = DEFAULT_SERVER_URL + "/maintain/maintainPoint/list";
        SERVER_maintain_maintainPoint_stateTypeCount = DEFAULT_SERVER_URL + "/maintain/maintainPoint/stateTypeCount";
        SERVER_sysManage_organization_listOrgRoad = DEFAULT_SERVER_URL + "/sys-manage/organization/listOrgRoad";
        SERVER_maintain_wxrwdformat_listByDisease = DEFAULT_SERVER_URL + "/maintain/wxrwdformat/listByDisease";
        SERVER_maintain_syssgjlyzview_getSgjlYzView = DEFAULT_SERVER_URL + "/maintain/syssgjlyzview/getSgjlYzView";
        SERVER_maintain_wxrwdnonprocess_batchSaveRwd = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/batchSaveRwd";
        SERVER_maintain_wxrwdnonprocess_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/saveOrUpdate";
        SERVER_maintain_wxrwdnonprocess_info = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/info";
        SERVER_maintain_wxrwdnonprocess_delete = DEFAULT_SERVER_URL + "/maintain/wxrwdnonprocess/delete";
        SERVER_manage_organization_listUserByOrgUser = DEFAULT_SERVER_URL + "/sys-manage/organization/listUserByOrgUser";
        SERVER_maintain_disease_permissionRoad = DEFAULT_SERVER_URL + "/maintain/disease/permissionRoad";
        SERVER_maintain_maintainPoint_appRoadStatCount = DEFAULT_SERVER_URL + "/maintain/maintainPoint/appRoadStatCount";
        SERVER_maintain_maintainPoint_appRoadStatsCount = DEFAULT_SERVER_URL
                + "/maintain/maintainPoint/appRoadStatsCount";
        SERVER_maintain_maintainPoint_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/maintainPoint/saveOrUpdate";
        SERVER_maintain_maintainPoint_allInfoById = DEFAULT_SERVER_URL + "/maintain/maintainPoint/allInfoById";
        SERVER_maintain_file_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/file/batchSaveOrUpdate";
        SERVER_maintain_file_delete = DEFAULT_SERVER_URL + "/maintain/file/delete";
        SERVER_maintain_file_listFileByBzIdAndType = DEFAULT_SERVER_URL + "/maintain/file/listFileByBzIdAndType";
        SERVER_maintain_file_listConsFile = DEFAULT_SERVER_URL + "/maintain/file/listConsFile";
        SERVER_maintain_maintainPoint_doAction = DEFAULT_SERVER_URL + "/maintain/maintainPoint/doAction";
        SERVER_maintain_file_listFileByBzId = DEFAULT_SERVER_URL + "/maintain/file/listFileByBzId";
        SERVER_maintain_file_batchAddRwdImg = DEFAULT_SERVER_URL + "/maintain/file/batchAddRwdImg";
        SERVER_sysManage_notice_list = DEFAULT_SERVER_URL + "/sys-manage/notice/list";
        SERVER_sysManage_notice_noticeReadSituation = DEFAULT_SERVER_URL + "/sys-manage/notice/noticeReadSituation";
        SERVER_sysManage_notice_getNoticeDetail = DEFAULT_SERVER_URL + "/sys-manage/notice/getNoticeDetail";
        SERVER_sysManage_notice_operateNotice = DEFAULT_SERVER_URL + "/sys-manage/notice/operateNotice";
        SERVER_sysManage_notice_sendComment = DEFAULT_SERVER_URL + "/sys-manage/notice/sendComment";
        SERVER_sysManage_comment_delete = DEFAULT_SERVER_URL + "/sys-manage/comment/delete";
        SERVER_manage_sysdict_mapBySdKeyCodes = DEFAULT_SERVER_URL + "/sys-manage/sysdict/mapBySdKeyCodes";
        SERVER_maintain_roadDamage_saveOrUpdateDamageInfo = DEFAULT_SERVER_URL
                + "/maintain/roadDamage/saveOrUpdateDamageInfo";
        SERVER_maintain_roadDamage_deleteDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/deleteDamageInfo";
        SERVER_maintain_roadDamage_finishDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/finishDamageInfo";
        SERVER_maintain_roadDamage_saveOrUpdateClearInfo = DEFAULT_SERVER_URL
                + "/maintain/roadDamage/saveOrUpdateClearInfo";
        SERVER_maintain_roadDamage_listDamageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageInfo";
        SERVER_maintain_roadDamage_damageInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/getDamageInfo";
        SERVER_maintain_roadDamage_listDamageClear = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageClear";
        SERVER_maintain_roadDamage_addMistakeInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/addMistakeInfo";
        SERVER_maintain_flowaction_doSubmitByDataId = DEFAULT_SERVER_URL + "/maintain/flowaction/doSubmitByDataId";
        SERVER_maintain_flowaction_doReject = DEFAULT_SERVER_URL + "/maintain/flowaction/doReject";
        SERVER_maintain_flowaction_doClearFlow = DEFAULT_SERVER_URL + "/maintain/flowaction/doClearFlow";
        SERVER_maintain_flowaction_doCancel = DEFAULT_SERVER_URL + "/maintain/flowaction/doCancel";
        SERVER_maintain_roadDamage_listMistakeInfo = DEFAULT_SERVER_URL + "/maintain/roadDamage/listMistakeInfo";
        SERVER_maintain_roadDamage_listMistakeDetail = DEFAULT_SERVER_URL + "/maintain/roadDamage/listMistakeDetail";
        SERVER_maintain_roadDamage_listDamageOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/listDamageOccupy";
        SERVER_maintain_roadDamage_saveOrUpdateOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/saveOrUpdateOccupy";
        SERVER_maintain_roadDamage_finishDamageOccupy = DEFAULT_SERVER_URL + "/maintain/roadDamage/finishDamageOccupy";
        SERVER_maintain_roadDamage_staTotalList = DEFAULT_SERVER_URL + "/maintain/roadDamage/staTotalList";
        SERVER_basedata_fileinfo_listByBzId = DEFAULT_SERVER_URL + "/basedata/fileinfo/listByBzId";
        SERVER_basedata_fileinfo_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/basedata/fileinfo/batchSaveOrUpdate";
        SERVER_basedata_fileinfo_delete = DEFAULT_SERVER_URL + "/basedata/fileinfo/delete";
        // Same path as SERVER_bdtunnel_list. Both are built once from the same base, so they
        // always hold equal strings.
        SERVER_basedata_bdtunnel_list = DEFAULT_SERVER_URL + "/basedata/bdtunnel/list";
        // Same path as SERVER_bdculvert_list.
        SERVER_basedata_bdculvert_list = DEFAULT_SERVER_URL + "/basedata/bdculvert/list";
        SERVER_basedata_synsbd_roadsecStakesV2 = DEFAULT_SERVER_URL + "/basedata/synsbd/roadsecStakesV2";
        SERVER_roadeva_btc_getCheckTypeList = DEFAULT_SERVER_URL + "/roadeva/simple/getcheckobject/getList";
        SERVER_roadeva_bridge_often_check_listDetailByMasterId = DEFAULT_SERVER_URL
                + "/roadeva/bridge/oftencheck/listDetailByMasterId";
        SERVER_roadeva_tunnel_often_check_listDetailByMasterId = DEFAULT_SERVER_URL
                + "/roadeva/tunnel/oftencheck/listDetailByMasterId";
        SERVER_roadeva_bridge_daily_check_listDetailByMasterId = DEFAULT_SERVER_URL
                + "/roadeva/bridgeDaily/detail/listDetailByMasterId";
        SERVER_roadeva_btc_addBridgeOftenCheck = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/addData";
        SERVER_roadeva_btc_bridge_oftencheck_saveOrUpdateOftenCheck = DEFAULT_SERVER_URL
                + "/roadeva/bridge/oftencheck/saveOrUpdateOftenCheck";
        SERVER_roadeva_btc_bridge_dailyCheck_saveOrUpdateDailyCheck = DEFAULT_SERVER_URL
                + "/roadeva/bridgeDaily/master/saveOrUpdateDailyCheck";
        SERVER_roadeva_btc_tunnel_dailyCheck_saveOrUpdateDailyCheck = DEFAULT_SERVER_URL
                + "/roadeva/tunnelDaily/master/saveOrUpdateDailyCheck";
        SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree = DEFAULT_SERVER_URL
                + "/roadeva/tunnelDaily/master/listMasterByTree";
        SERVER_roadeva_btc_tunnel_dailyCheck_listDetailByMasterId = DEFAULT_SERVER_URL
                + "/roadeva/tunnelDaily/detail/listDetailByMasterId";
        SERVER_roadeva_tunnel_elecDisease_listByInspectionId = DEFAULT_SERVER_URL
                + "/roadeva/tunnel/elecDisease/listByInspectionId";
        // Same path as SERVER_tunnelElecFacility_listByTunnelId.
        SERVER_basedata_tunnelElecFacility_listByTunnelId = DEFAULT_SERVER_URL
                + "/basedata/tunnelElecFacility/listByTunnelId";
        SERVER_basedata_bdBridge_info = DEFAULT_SERVER_URL + "/basedata/bdbridge/info";
        SERVER_bdhub_list = DEFAULT_SERVER_URL + "/basedata/bdhub/list";
        SERVER_bdhub_listRecord = DEFAULT_SERVER_URL + "/basedata/bdhub/listRecord";
        SERVER_basedata_bdhub_info = DEFAULT_SERVER_URL + "/basedata/bdhub/info";
        SERVER_basedata_bdTunnel_info = DEFAULT_SERVER_URL + "/basedata/bdtunnel/info";
        SERVER_basedata_bdCulvert_info = DEFAULT_SERVER_URL + "/basedata/bdculvert/info";
        SERVER_roadeva_bdBridge_offten_checklist = DEFAULT_SERVER_URL + "/roadeva/bridge/oftencheck/list";
        SERVER_roadeva_bridge_oftencheck_listOftenCheckInfo = DEFAULT_SERVER_URL
                + "/roadeva/bridge/oftencheck/listOftenCheckInfo";
        SERVER_roadeva_bridgeInitialCheck_listByBbId = DEFAULT_SERVER_URL + "/roadeva/bridgeInitialCheck/listByBbId";
        SERVER_roadeva_bridgeInitialCheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/bridgeInitialCheck/saveOrUpdate";
        SERVER_roadeva_bridgeRegularCheck_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeRegularCheck/list";
        SERVER_roadeva_bridgeRegularCheck_listRegularCheckInfo = DEFAULT_SERVER_URL
                + "/roadeva/bridgeRegularCheck/listRegularCheckInfo";
        SERVER_roadeva_bridgeSpecialCheck_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeSpecialCheck/list";
        SERVER_roadeva_bridgeSpecialCheck_checklistAll = DEFAULT_SERVER_URL + "/roadeva/bridgeSpecialCheck/listAll";
        SERVER_roadeva_maintaininfo_checklist = DEFAULT_SERVER_URL + "/roadeva/maintaininfo/list";
        SERVER_roadeva_tunnel_timecheck_listMasterInfo = DEFAULT_SERVER_URL + "/roadeva/tunnel/timecheck/listMasterInfo";
        SERVER_roadeva_tunnel_timecheck_listAllChildInfo = DEFAULT_SERVER_URL
                + "/roadeva/tunnel/timecheck/listAllChildInfo";
        SERVER_roadeva_tunnel_specialcheck_checklist = DEFAULT_SERVER_URL + "/roadeva/tunnel/specialcheck/list";
        SERVER_roadeva_tunnel_elecMaster_listByTunnelId = DEFAULT_SERVER_URL
                + "/roadeva/tunnel/elecMaster/listByTunnelId";
        SERVER_basedata_bdBridge_daily_checklist = DEFAULT_SERVER_URL + "/roadeva/bridgeDaily/master/list";
        SERVER_roadeva_btc_saveOrUpdateOftenCheck = DEFAULT_SERVER_URL
                + "/roadeva/tunnel/oftencheck/saveOrUpdateOftenCheck";
        SERVER_roadeva_btc_addTunnelCheck = DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/addData";
        SERVER_roadeva_btc_addCulvertCheck = DEFAULT_SERVER_URL + "/roadeva/culvert/oftencheck/addData";
        SERVER_roadeva_btc_tunneloftencheckList = DEFAULT_SERVER_URL + "/roadeva/tunnel/oftencheck/list";
        SERVER_roadeva_btc_culvertoftencheckList = DEFAULT_SERVER_URL + "/roadeva/culvert/oftencheck/list";
        SERVER_maintain_er_list = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/list";
        SERVER_maintain_er_eirCodeByRId = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/eirCodeByRId";
        SERVER_maintain_er_save = DEFAULT_SERVER_URL + "/maintain/emergencyincidentregistration/save";
        SERVER_maintain_erplan_list = DEFAULT_SERVER_URL + "/maintain/emergencypreplanmanage/list";
        SERVER_maintain_zxprojectmaintainmaster_list = DEFAULT_SERVER_URL + "/maintain/zxprojectmaintainmaster/list";
        SERVER_maintain_zxprojectmaintainmaster_SaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/zxprojectmaintainmaster/saveOrUpdate";
        SERVER_maintain_zxprojectmaintainmaster_allInfoById = DEFAULT_SERVER_URL
                + "/maintain/zxprojectmaintainmaster/allInfoById";
        SERVER_basedata_filetype_childTypesByCode = DEFAULT_SERVER_URL + "/basedata/filetype/childTypesByCode";
        // Despite the basedata prefix, this targets "/maintain/file/batchSaveOrUpdate", the same
        // path as SERVER_maintain_file_batchSaveOrUpdate.
        SERVER_basedata_file_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/file/batchSaveOrUpdate";
        SERVER_basedata_file_saveRwdCalculateImg = DEFAULT_SERVER_URL + "/maintain/file/saveRwdCalculateImg";
        SERVER_maintain_flow_planVoList = DEFAULT_SERVER_URL + "/maintain/flow/planVoList";
        SERVER_maintain_flow_planVoListByCode = DEFAULT_SERVER_URL + "/maintain/flow/planVoListByCode";
        SERVER_maintain_diseaselibmaster_organsByFlowId = DEFAULT_SERVER_URL
                + "/maintain/diseaselibmaster/organsByFlowId";
        SERVER_maintain_diseaselibmaster_orderNumber = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/orderNumber";
        SERVER_maintain_diseaselibmaster_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/diseaselibmaster/saveOrUpdate";
        SERVER_basedata_filetype_childTypesByNameOrCode = DEFAULT_SERVER_URL
                + "/basedata/filetype/childTypesByNameOrCode";
        SERVER_basedata_filetype_saveChild = DEFAULT_SERVER_URL + "/basedata/filetypedictlink/saveChild";
        SERVER_basedata_filetype_deleteChild = DEFAULT_SERVER_URL + "/basedata/filetypedictlink/deleteChild";
        SERVER_maintain_yhplanreportmaster_countOrgFinish = DEFAULT_SERVER_URL
                + "/maintain/yhplanreportmaster/countOrgFinish";
        SERVER_maintain_yhplanreportmaster_countOrgRoadsFinish = DEFAULT_SERVER_URL
                + "/maintain/yhplanreportmaster/countOrgRoadsFinish";
        // Same path as SERVER_maintain_yhplanreportmaster_countOrgFinish.
        SERVER_maintain_all_stat = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countOrgFinish";
        SERVER_maintain_countHistory = DEFAULT_SERVER_URL + "/maintain/yhplanreportmaster/countHistory";
        SERVER_basedata_basebigdisaster_list = DEFAULT_SERVER_URL + "/basedata/basebigdisaster/list";
        SERVER_basedata_basebridgewash_list = DEFAULT_SERVER_URL + "/basedata/basebridgewash/list";
        SERVER_basedata_baselongramp_list = DEFAULT_SERVER_URL + "/basedata/baselongramp/list";
        SERVER_maintain_matainReply_save = DEFAULT_SERVER_URL + "/maintain/matainReply/save";
        SERVER_maintain_wxsgmaster_batchSaveFile = DEFAULT_SERVER_URL + "/maintain/wxsgmaster/batchSaveFile";
        // The field name says maintainPoint, but the path is under /maintain/matainReply.
        SERVER_maintain_maintainPoint_listBySgzydId = DEFAULT_SERVER_URL + "/maintain/matainReply/listBySgzydId";
        SERVER_roadcheck_safetyCollect_list = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/list";
        SERVER_roadcheck_safetyCollect_checkAgainUseLastData = DEFAULT_SERVER_URL
                + "/roadcheck/safetyCollect/checkAgainUseLastData";
        // Maps to "getCollectState", not to a path containing "close".
        SERVER_roadcheck_safetyCollect_close_config = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/getCollectState";
        SERVER_roadcheck_safetyCollect_startCheck = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/startCheck";
        SERVER_roadcheck_safetyCollect_reportCheck = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/reportCheck";
        SERVER_roadcheck_safetyCollect_reportReview = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/reportReview";
        SERVER_roadcheck_safetyCollect_collectInfo = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/collectInfo";
        SERVER_roadcheck_safetyCollect_countStat = DEFAULT_SERVER_URL + "/roadcheck/safetyCollect/countStat";
        SERVER_basedata_bdstake_allListByRid = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRid";
        SERVER_basedata_bdstake_allListByRids = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRids";
        SERVER_basedata_bdstake_allListByRstId = DEFAULT_SERVER_URL + "/basedata/bdstake/allListByRstId";
        SERVER_bdstake_appStakeCollect = DEFAULT_SERVER_URL + "/basedata/bdstake/appStakeCollect";
        SERVER_bridgeDisasterCheck_list = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/list";
        SERVER_bridgeDisasterCheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/staticsCount";
        SERVER_bridgeDisasterCheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bridgeDisasterCheck/saveOrUpdate";
        SERVER_bridgemsdisastercheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/saveOrUpdate";
        SERVER_bridgemsdisastercheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/staticsCount";
        SERVER_bridgemsdisastercheck_list = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/list";
        SERVER_bridgemsdisastercheck_delete = DEFAULT_SERVER_URL + "/roadcheck/bridgemsdisastercheck/delete";
        SERVER_villagedisastercheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/staticsCount";
        SERVER_villagedisastercheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/saveOrUpdate";
        SERVER_villagedisastercheck_list = DEFAULT_SERVER_URL + "/roadcheck/villagedisastercheck/list";
        SERVER_gljdevicecheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/saveOrUpdate";
        SERVER_gljdevicecheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/staticsCount";
        SERVER_gljdevicecheck_list = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/list";
        SERVER_gljdevicecheck_getInfo = DEFAULT_SERVER_URL + "/roadcheck/gljdevicecheck/getInfo";
        SERVER_sjcj_ql_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/ql/customSaveOrUpdate";
        SERVER_sjcj_sd_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/sd/customSaveOrUpdate";
        SERVER_sjcj_xz_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/xz/customSaveOrUpdate";
        SERVER_sjcj_jzc_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/jzc/customSaveOrUpdate";
        SERVER_sjcj_zrc_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/zrc/customSaveOrUpdate";
        SERVER_sjcj_lx_customSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/sjcj/lx/customSaveOrUpdate";
        SERVER_roadcheck_roadpavementchecktask_list = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/list";
        SERVER_roadpavementcheckrecord_saveOrUpdate = DEFAULT_SERVER_URL
                + "/roadcheck/roadpavementcheckrecord/saveOrUpdate";
        // Points at "insertBatchVbai", a different path from SERVER_insertBatch, which uses
        // "/gpsmsgclient/insertBatchV2".
        SERVER_roadpavementcheckgps_insertBatch = DEFAULT_SERVER_URL + "/roadcheck/roadpavementcheckgps/insertBatchVbai";
        SERVER_roadpavementchecktask_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/staticsCount";
        SERVER_roadpavementchecktask_reportAutoTest = DEFAULT_SERVER_URL
                + "/roadcheck/roadpavementchecktask/reportAutoTest";
        SERVER_roadpavementchecktask_getInfo = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecktask/getInfo";
        SERVER_roadpavementchecknarrow_staticsCount = DEFAULT_SERVER_URL
                + "/roadcheck/roadpavementchecknarrow/staticsCount";
        SERVER_roadpavementchecknarrow_list = DEFAULT_SERVER_URL + "/roadcheck/roadpavementchecknarrow/list";
        SERVER_roadpavementchecknarrow_getRoadDamageInfo = DEFAULT_SERVER_URL
                + "/roadcheck/roadpavementchecknarrow/getRoadDamageInfo";
        SERVER_gljcomplaint_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/staticsCount";
        SERVER_gljcomplaint_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/saveOrUpdate";
        SERVER_gljcomplaint_list = DEFAULT_SERVER_URL + "/roadcheck/gljcomplaint/list";
        SERVER_workagenda_list = DEFAULT_SERVER_URL + "/roadcheck/workagenda/list";
        SERVER_workagenda_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/workagenda/saveOrUpdate";
        SERVER_workagenda_batchDelete = DEFAULT_SERVER_URL + "/roadcheck/workagenda/batchDelete";
        SERVER_workagenda_userOptions = DEFAULT_SERVER_URL + "/roadcheck/workagenda/userOptions";
        SERVER_gljroadriskcheck_list = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/list";
        SERVER_gljroadregulate_list = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/list";
        SERVER_gljroadregulate_staticsByPicDate = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/staticsByPicDate";
        SERVER_gljroadriskcheck_staticsCountByType = DEFAULT_SERVER_URL
                + "/roadcheck/gljroadriskcheck/staticsCountByType";
        SERVER_gljroadriskcheck_staticsCount = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/staticsCount";
        SERVER_gljroadriskcheck_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/saveOrUpdate";
        SERVER_gljroadriskcheck_doFlow = DEFAULT_SERVER_URL + "/roadcheck/gljroadriskcheck/doFlow";
        SERVER_gljroadriskcheck_updateReviewStatus = DEFAULT_SERVER_URL
                + "/roadcheck/gljroadriskcheck/updateReviewStatus";
        SERVER_ghxmGsdCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/statCount";
        SERVER_ghxmGsdCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/list";
        SERVER_ghxmGsdCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmGsdCollect/saveOrUpdate";
        SERVER_ghxmGsdCollect26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/statCount";
        SERVER_ghxmGsdCollect26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/list";
        SERVER_ghxmGsdCollect26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmgsd26/saveOrUpdate";
        SERVER_ghxmroadmaintain26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/statCount";
        SERVER_ghxmroadmaintain26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/list";
        SERVER_ghxmroadmaintain26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintain26/saveOrUpdate";
        SERVER_ghxmcollectbridge6_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/statCount";
        SERVER_ghxmcollectbridge6_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/list";
        SERVER_ghxmcollectbridge6_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge6/saveOrUpdate";
        SERVER_ghxmcollectbridge1_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/statCount";
        SERVER_ghxmcollectbridge1_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/list";
        SERVER_ghxmcollectbridge1_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge1/saveOrUpdate";
        SERVER_ghxmcollectbridge4_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/statCount";
        SERVER_ghxmcollectbridge4_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/list";
        SERVER_ghxmcollectbridge4_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge4/saveOrUpdate";
        SERVER_ghxmcollectbridge5_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/statCount";
        SERVER_ghxmcollectbridge5_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/list";
        SERVER_ghxmcollectbridge5_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge5/saveOrUpdate";
        // The three NcglxjqlFirst26 fields map to the ghxmcollectbridge7 controller.
        SERVER_NcglxjqlFirst26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/statCount";
        SERVER_NcglxjqlFirst26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/list";
        SERVER_NcglxjqlFirst26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge7/saveOrUpdate";
        // The three NcglxjqlFinish26 fields map to the ghxmcollectbridge2 controller.
        SERVER_NcglxjqlFinish26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/statCount";
        SERVER_NcglxjqlFinish26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/list";
        SERVER_NcglxjqlFinish26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge2/saveOrUpdate";
        SERVER_ghxmcollectbridge3_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/statCount";
        SERVER_ghxmcollectbridge3_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/list";
        SERVER_ghxmcollectbridge3_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmcollectbridge3/saveOrUpdate";
        SERVER_ghxmbridgeCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/statCount";
        SERVER_ghxmbridgeCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/list";
        SERVER_ghxmbridgeCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmbridge/saveOrUpdate";
        SERVER_ghxmXclCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/statCount";
        SERVER_ghxmXclCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/list";
        SERVER_ghxmXclCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmXclCollect/saveOrUpdate";
        SERVER_ghxmxclfirst26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/statCount";
        SERVER_ghxmxclfirst26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/list";
        SERVER_ghxmxclfirst26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfirst26/saveOrUpdate";
        SERVER_ghxmxclfinish26_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/statCount";
        SERVER_ghxmxclfinish26_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/list";
        SERVER_ghxmxclfinish26_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmxclfinish26/saveOrUpdate";
        SERVER_ghxmhcPlanProject_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/statCount";
        SERVER_ghxmhcPlanProject_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/list";
        SERVER_ghxmhcPlanProject_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmplanproject/saveOrUpdate";
        SERVER_ghxmroadmaintenance_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/statCount";
        SERVER_ghxmroadmaintenance_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/list";
        SERVER_ghxmroadmaintenance_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmroadmaintenance/saveOrUpdate";
        SERVER_jpush_reportRegId = DEFAULT_SERVER_URL + "/sys-manage/jUserPush/reportRegId";
        SERVER_ghxmYjdbCollect_statCount = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/statCount";
        SERVER_ghxmYjdbCollect_list = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/list";
        SERVER_ghxmYjdbCollect_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/ghxmYjdbCollect/saveOrUpdate";
        SERVER_gljmeetingplan_list = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/list";
        SERVER_gljmeetingplan_info = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/info";
        SERVER_gljmeetingplan_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/saveOrUpdate";
        SERVER_gljmeetingplan_delete = DEFAULT_SERVER_URL + "/roadcheck/gljmeetingplan/delete";
        SERVER_gljconferenceroom_list = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/list";
        SERVER_gljconferenceroom_saveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/saveOrUpdate";
        SERVER_gljconferenceroom_delete = DEFAULT_SERVER_URL + "/roadcheck/gljconferenceroom/delete";
        SERVER_orgregion_listOrgTree = DEFAULT_SERVER_URL + "/roadcheck/orgregion/listOrgTree";
        SERVER_platesupervise_listUserByOrgUser = DEFAULT_SERVER_URL + "/roadcheck/platesupervise/listUserByOrgUser";
        SERVER_maintain_datamain_list = DEFAULT_SERVER_URL + "/maintain/datamain/list";
        SERVER_maintain_row_list = DEFAULT_SERVER_URL + "/maintain/row/list";
        SERVER_maintain_row_listByTmIdAndBn = DEFAULT_SERVER_URL + "/maintain/row/listByTmIdAndBn";
        SERVER_maintain_tplmain_info = DEFAULT_SERVER_URL + "/maintain/tplmain/info";
        SERVER_maintain_row_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/row/batchSaveOrUpdate";
        SERVER_maintain_flowmain_flows = DEFAULT_SERVER_URL + "/maintain/flowmain/flows";
        SERVER_maintain_datamain_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/datamain/saveOrUpdate";
        SERVER_maintain_datastate_doFlow = DEFAULT_SERVER_URL + "/maintain/datastate/doFlow";
        SERVER_maintain_flowmain_getByDataId = DEFAULT_SERVER_URL + "/maintain/flowmain/getByDataId";
        SERVER_maintain_flowhistory_list = DEFAULT_SERVER_URL + "/maintain/flowhistory/list";
        SERVER_maintain_row_batchDelete = DEFAULT_SERVER_URL + "/maintain/row/batchDelete";
        SERVER_maintain_tplmain_count = DEFAULT_SERVER_URL + "/maintain/tplmain/count";
        SERVER_maintain_datamain_countMyUnFinishType = DEFAULT_SERVER_URL + "/maintain/datamain/countMyUnFinishType";
        SERVER_maintain_datamain_countTodo = DEFAULT_SERVER_URL + "/maintain/datamain/countTodo";
        SERVER_maintain_tplmain_list = DEFAULT_SERVER_URL + "/maintain/tplmain/list";
        SERVER_maintain_datamain_upListByTmIdAndBn = DEFAULT_SERVER_URL + "/maintain/datamain/upListByTmIdAndBn";
        SERVER_maintain_datamain_bnsByTmId = DEFAULT_SERVER_URL + "/maintain/datamain/bnsByTmId";
        SERVER_maintain_datamain_todoList = DEFAULT_SERVER_URL + "/maintain/datamain/todoList";
        SERVER_maintain_datamain_processedList = DEFAULT_SERVER_URL + "/maintain/datamain/processedList";
        SERVER_maintain_datastate_ownMeAudit = DEFAULT_SERVER_URL + "/maintain/datastate/ownMeAudit";
        // A fully fixed address and port that ignores BASE_HOST and DEFAULT_SERVER_URL, so it does
        // not follow a host change. It ends in "?", so anything appended to it becomes the query
        // string.
        SERVER_Conical_Barrel_List = "http://203.0.113.10:10601/cims/stclist/?";
        SERVER_maintain_maintainjsz_list = DEFAULT_SERVER_URL + "/maintain/maintainjsz/list";
        SERVER_roadcheck_reg_version_list = DEFAULT_SERVER_URL + "/roadcheck/regionversion/list";
        SERVER_roadeva_sqrectification_saveRectificationNotice = DEFAULT_SERVER_URL
                + "/roadeva/sqrectification/saveRectificationNotice";
        SERVER_roadeva_sqrectification_list = DEFAULT_SERVER_URL + "/roadeva/sqrectification/list";
        SERVER_roadeva_sqreportsituation_saveReportSituation = DEFAULT_SERVER_URL
                + "/roadeva/sqreportsituation/saveReportSituation";
        SERVER_roadeva_sqinterview_issueInterviewNotice = DEFAULT_SERVER_URL
                + "/roadeva/sqinterview/issueInterviewNotice";
        SERVER_roadeva_sqinterview_list = DEFAULT_SERVER_URL + "/roadeva/sqinterview/list";
        SERVER_roadeva_sqinterview_info = DEFAULT_SERVER_URL + "/roadeva/sqinterview/info";
        SERVER_roadeva_sqinterview_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqinterview/updateStatus";
        SERVER_roadeva_sqnotification_saveSqNotification = DEFAULT_SERVER_URL
                + "/roadeva/sqnotification/saveSqNotification";
        SERVER_roadeva_sqnotification_list = DEFAULT_SERVER_URL + "/roadeva/sqnotification/list";
        SERVER_roadeva_sqnotification_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqnotification/updateStatus";
        SERVER_roadeva_sqnotification_info = DEFAULT_SERVER_URL + "/roadeva/sqnotification/info";
        SERVER_roadeva_sqcheckaudit_list = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/list";
        SERVER_roadeva_sqcheckaudit_getInfo = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/getInfo";
        SERVER_roadeva_sqcheckaudit_audit = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/audit";
        SERVER_roadeva_sqcheckaudit_updateByNoticeId = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/updateByNoticeId";
        SERVER_roadeva_sqcheckaudit_deleteByNoticeId = DEFAULT_SERVER_URL + "/roadeva/sqcheckaudit/deleteByNoticeId";
        SERVER_roadeva_sqcheckobjection_saveObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/saveObjection";
        SERVER_roadeva_sqcheckobjection_submitObjection = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckobjection/submitObjection";
        // 获取申诉记录信息
        SERVER_roadeva_sqcheckobjection_getInfoByProblemId = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckobjection/getInfoByProblemId";
        SERVER_roadeva_sqcheckobjection_nonObjection = DEFAULT_SERVER_URL + "/roadeva/sqcheckobjection/nonObjection";
        // 申诉复核
        SERVER_roadeva_sqcheckobjection_reviewObjection = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckobjection/reviewObjection";
        SERVER_roadeva_sqcheckitem_treeListWithCoverage = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckitem/treeListWithCoverage";
        // 保存检查计划
        SERVER_roadeva_sqcheckplan_savePlan = DEFAULT_SERVER_URL + "/roadeva/sqcheckplan/savePlan";
        // 获取检查计划列表
        SERVER_roadeva_sqcheckplan_planList = DEFAULT_SERVER_URL + "/roadeva/sqcheckplan/planList";
        SERVER_roadeva_sqcheckproblem_getById = DEFAULT_SERVER_URL + "/roadeva/sqcheckproblem/getById";
        SERVER_roadeva_sqrectification_info = DEFAULT_SERVER_URL + "/roadeva/sqrectification/info";
        SERVER_roadeva_sqrectification_updateStatus = DEFAULT_SERVER_URL + "/roadeva/sqrectification/updateStatus";
        SERVER_maintain_sharecenterfile_info = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/info";
        // 文件列表
        SERVER_maintain_sharecenterfile_list = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/list";
        SERVER_maintain_sharecenterfile_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/saveOrUpdate";
        SERVER_maintain_sharecenterfile_pasteFile = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/pasteFile";
        // 批量删除
        SERVER_maintain_sharecenterfile_batchDelete = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/batchDelete";
        SERVER_maintain_sharecenterfile_getAllFile = DEFAULT_SERVER_URL + "/maintain/sharecenterfile/getAllFile";
        // 获取机构树
        SERVER_maintain_sharecenterfilerelation_queryOrgTree = DEFAULT_SERVER_URL
                + "/maintain/sharecenterfilerelation/queryOrgTree";
        // 获取用户树
        SERVER_maintain_sharecenterfilerelation_queryOrgUser = DEFAULT_SERVER_URL
                + "/maintain/sharecenterfilerelation/queryOrgUser";
        SERVER_maintain_sharecenterfilerelation_saveShareFileInfo = DEFAULT_SERVER_URL
                + "/maintain/sharecenterfilerelation/saveShareFileInfo";
        SERVER_maintain_sharecenterfilerelation_queryShareFileInfo = DEFAULT_SERVER_URL
                + "/maintain/sharecenterfilerelation/queryShareFileInfo";
        // 收件箱
        SERVER_maintain_filerecmessage_list = DEFAULT_SERVER_URL + "/maintain/filerecmessage/list";
        SERVER_maintain_filerecmessage_info = DEFAULT_SERVER_URL + "/maintain/filerecmessage/info";
        SERVER_maintain_filerecmessage_queryLikeList = DEFAULT_SERVER_URL + "/maintain/filerecmessage/queryLikeList";
        // 发件箱
        SERVER_maintain_filesendmessage_list = DEFAULT_SERVER_URL + "/maintain/filesendmessage/list";
        SERVER_maintain_filesendmessage_info = DEFAULT_SERVER_URL + "/maintain/filesendmessage/info";
        SERVER_maintain_filesendmessage_queryLikeList = DEFAULT_SERVER_URL + "/maintain/filesendmessage/queryLikeList";
        SERVER_covid_list = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/list";
        SERVER_covid_statByType = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/statByType";
        SERVER_covid_infoByRcId = DEFAULT_SERVER_URL + "/roadcheck/covidcheckpoint/infoByRcId";
        SERVER_roadcheck_empFile_list = DEFAULT_SERVER_URL + "/roadcheck/empFile/list";
        SERVER_roadcheck_empFile_save = DEFAULT_SERVER_URL + "/roadcheck/empFile/save";
        SERVER_roadcheck_empFile_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchSaveOrUpdate";
        SERVER_roadcheck_empFile_batchDelete = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchDelete";
        SERVER_roadcheck_empFile_share = DEFAULT_SERVER_URL + "/roadcheck/empFile/share";
        SERVER_roadcheck_empFile_moveTo = DEFAULT_SERVER_URL + "/roadcheck/empFile/moveTo";
        SERVER_roadcheck_empFile_getReportStatus = DEFAULT_SERVER_URL + "/roadcheck/empFile/getReportStatus";
        SERVER_roadcheck_empFile_report = DEFAULT_SERVER_URL + "/roadcheck/empFile/report";
        SERVER_roadcheck_empFile_audit = DEFAULT_SERVER_URL + "/roadcheck/empFile/audit";
        SERVER_roadcheck_empFile_update = DEFAULT_SERVER_URL + "/roadcheck/empFile/update";
        SERVER_roadcheck_empFile_batchUpdateFile = DEFAULT_SERVER_URL + "/roadcheck/empFile/batchUpdateFile";
        SERVER_roadcheck_empFolder_getOrgUserTree = DEFAULT_SERVER_URL + "/roadcheck/empFolder/getOrgUserTree";
        SERVER_roadcheck_empfiletag_list = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/list";
        SERVER_roadcheck_empfiletag_del = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/del";
        SERVER_roadcheck_empfiletag_save = DEFAULT_SERVER_URL + "/roadcheck/empfiletag/save";
        // 学习园地
        SERVER_maintain_tllearnwork_page = DEFAULT_SERVER_URL + "/maintain/tllearnwork/page";
        SERVER_maintain_tllearnfree_getInfo = DEFAULT_SERVER_URL + "/maintain/tllearnfree/getInfo";
        // The field name says tllearnnote, but the path is under /maintain/tllearnfree.
        SERVER_maintain_tllearnnote_updateReadInfo = DEFAULT_SERVER_URL + "/maintain/tllearnfree/updateReadInfo";
        SERVER_maintain_exam_userExamList = DEFAULT_SERVER_URL + "/maintain/exam/userExamList";
        SERVER_maintain_tllearnnotedetail_statics = DEFAULT_SERVER_URL + "/maintain/tllearnnotedetail/statics";
        SERVER_maintain_tllearnnotedetail_list = DEFAULT_SERVER_URL + "/maintain/tllearnnotedetail/list";
        SERVER_maintain_examResult_list = DEFAULT_SERVER_URL + "/maintain/examResult/list";
        SERVER_maintain_examQuestion_listWithStart = DEFAULT_SERVER_URL + "/maintain/examQuestion/listWithStart";
        SERVER_maintain_examChoose_userExamResult = DEFAULT_SERVER_URL + "/maintain/examChoose/userExamResult";
        SERVER_maintain_examChoose_submit = DEFAULT_SERVER_URL + "/maintain/examChoose/submit";
        SERVER_maintain_mepatrolplan_patrolOrg = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/patrolOrg";
        SERVER_maintain_medevicetype_listWithTree = DEFAULT_SERVER_URL + "/maintain/medevicetype/listWithTree";
        SERVER_maintain_medevicebelong_treeList = DEFAULT_SERVER_URL + "/maintain/medevicebelong/treeList";
        SERVER_maintain_mepatrolplan_info = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/info";
        SERVER_maintain_mepatrolplan_list = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/list";
        SERVER_maintain_mepatrolplan_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/saveOrUpdate";
        SERVER_maintain_mepatrolplan_belongList = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/belongList";
        SERVER_maintain_patrolBelong_belongList = DEFAULT_SERVER_URL + "/maintain/patrolBelong/belongList";
        SERVER_maintain_mepatrolplan_generatorTask = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/generatorTask";
        SERVER_maintain_mepatrolplan_delete = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/delete";
        SERVER_maintain_mepatrolplan_summary = DEFAULT_SERVER_URL + "/maintain/mepatrolplan/summary";
        SERVER_maintain_mepatroltask_list = DEFAULT_SERVER_URL + "/maintain/mepatroltask/list";
        SERVER_maintain_medevice_list = DEFAULT_SERVER_URL + "/maintain/medevice/list";
        SERVER_maintain_mefaulttype_list = DEFAULT_SERVER_URL + "/maintain/mefaulttype/list";
        SERVER_maintain_mepatrolrecord_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/saveOrUpdate";
        SERVER_maintain_mepatrolrecord_delete = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/delete";
        SERVER_maintain_mepatrolrecord_list = DEFAULT_SERVER_URL + "/maintain/mepatrolrecord/list";
        SERVER_maintain_meequipfaulttemp_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/meequipfaulttemp/batchSaveOrUpdate";
        SERVER_maintain_meequipfaulttemp_list = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/list";
        SERVER_maintain_meequipfaulttemp_delete = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/delete";
        SERVER_maintain_meequipfaulttemp_generateList = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/generateList";
        SERVER_maintain_meequipfaulttemp_generate = DEFAULT_SERVER_URL + "/maintain/meequipfaulttemp/generate";
        SERVER_maintain_meequipfault_list = DEFAULT_SERVER_URL + "/maintain/meequipfault/list";
        SERVER_maintain_meequipfault_statics = DEFAULT_SERVER_URL + "/maintain/meequipfault/statics";
        SERVER_maintain_meequipfault_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/meequipfault/saveOrUpdate";
        SERVER_maintain_meequipfault_delete = DEFAULT_SERVER_URL + "/maintain/meequipfault/delete";
        SERVER_maintain_meequipfault_info = DEFAULT_SERVER_URL + "/maintain/meequipfault/info";
        SERVER_maintain_meequipfault_fix = DEFAULT_SERVER_URL + "/maintain/meequipfault/fix";
        SERVER_maintain_meequipfault_staticsCount = DEFAULT_SERVER_URL + "/maintain/meequipfault/staticsCount";
        SERVER_maintain_mefixlist_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/mefixlist/saveOrUpdate";
        SERVER_maintain_mefixlist_list = DEFAULT_SERVER_URL + "/maintain/mefixlist/list";
        SERVER_maintain_mefixlist_getInfo = DEFAULT_SERVER_URL + "/maintain/mefixlist/getInfo";
        SERVER_maintain_mefixlist_delete = DEFAULT_SERVER_URL + "/maintain/mefixlist/delete";
        SERVER_maintain_mefixlist_getUserTree = DEFAULT_SERVER_URL + "/maintain/mefixlist/getUserTree";
        SERVER_maintain_mefixlist_staticsCount = DEFAULT_SERVER_URL + "/maintain/mefixlist/staticsCount";
        SERVER_maintain_dailypatrolmaintain_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaintain/list";
        SERVER_maintain_dailypatrolmaintain_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolmaintain/batchSaveOrUpdate";
        SERVER_maintain_dailypatrolmaster_equipList = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/equipList";
        SERVER_maintain_dailypatrolmaster_selectMjByRoadId = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolmaster/selectMjByRoadId";
        SERVER_maintain_dailypatrolmaster_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/saveOrUpdate";
        SERVER_maintain_dailypatrolmaster_statistics = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/statistics";
        SERVER_maintain_dailypatrolmaster_staticsWithType = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolmaster/staticsWithType";
        SERVER_maintain_dailypatrolmaster_rsList = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/rsList";
        SERVER_maintain_dailypatrolmaster_listWithType = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/listWithType";
        SERVER_maintain_dailypatrolmaster_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolmaster/delete";
        SERVER_maintain_dailypatroletcmaintain_list = DEFAULT_SERVER_URL + "/maintain/dailypatroletcmaintain/list";
        SERVER_maintain_dailypatroletcmaintain_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatroletcmaintain/batchSaveOrUpdate";
        SERVER_maintain_dailypatrolcr_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolcr/list";
        SERVER_maintain_dailypatrolcr_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolcr/batchSaveOrUpdate";
        SERVER_maintain_dailypatroleleequip_list = DEFAULT_SERVER_URL + "/maintain/dailypatroleleequip/list";
        SERVER_maintain_dailypatroleleequip_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatroleleequip/batchSaveOrUpdate";
        SERVER_maintain_dailypatrolalternator_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/list";
        SERVER_maintain_dailypatrolalternator_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolalternator/batchSaveOrUpdate";
        SERVER_maintain_dailypatrolalternator_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/delete";
        SERVER_maintain_dailypatrolalternator_laneList = DEFAULT_SERVER_URL + "/maintain/dailypatrolalternator/laneList";
        SERVER_maintain_dailypatrolimginfobord_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolimginfobord/batchSaveOrUpdate";
        SERVER_maintain_dailypatrolimginfobord_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolimginfobord/list";
        SERVER_maintain_dailypatrolimginfobord_delete = DEFAULT_SERVER_URL + "/maintain/dailypatrolimginfobord/delete";
        SERVER_maintain_overload_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/overload/batchSaveOrUpdate";
        SERVER_maintain_overload_list = DEFAULT_SERVER_URL + "/maintain/overload/list";
        SERVER_maintain_overload_delete = DEFAULT_SERVER_URL + "/maintain/overload/delete";
        SERVER_maintain_overLoadMonitor_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/overLoadMonitor/batchSaveOrUpdate";
        SERVER_maintain_overLoadMonitor_list = DEFAULT_SERVER_URL + "/maintain/overLoadMonitor/list";
        SERVER_maintain_overLoadMonitor_delete = DEFAULT_SERVER_URL + "/maintain/overLoadMonitor/delete";
        SERVER_maintain_patroletcrunstatus_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/patroletcrunstatus/batchSaveOrUpdate";
        SERVER_maintain_patroletcrunstatus_list = DEFAULT_SERVER_URL + "/maintain/patroletcrunstatus/list";
        SERVER_maintain_patroletcrunstatus_delete = DEFAULT_SERVER_URL + "/maintain/patroletcrunstatus/delete";
        SERVER_maintain_patrolavira_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolavira/batchSaveOrUpdate";
        SERVER_maintain_patrolavira_list = DEFAULT_SERVER_URL + "/maintain/patrolavira/list";
        SERVER_maintain_patrolavira_delete = DEFAULT_SERVER_URL + "/maintain/patrolavira/delete";
        SERVER_maintain_patrolnetworlbug_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/patrolnetworlbug/batchSaveOrUpdate";
        SERVER_maintain_patrolnetworlbug_list = DEFAULT_SERVER_URL + "/maintain/patrolnetworlbug/list";
        SERVER_maintain_patrolnetworlbug_delete = DEFAULT_SERVER_URL + "/maintain/patrolnetworlbug/delete";
        SERVER_maintain_patroldevicelog_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/patroldevicelog/batchSaveOrUpdate";
        SERVER_maintain_patroldevicelog_list = DEFAULT_SERVER_URL + "/maintain/patroldevicelog/list";
        SERVER_maintain_patroldevicelog_delete = DEFAULT_SERVER_URL + "/maintain/patroldevicelog/delete";
        SERVER_maintain_patrolfirewallopt_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/patrolfirewallopt/batchSaveOrUpdate";
        SERVER_maintain_patrolfirewallopt_list = DEFAULT_SERVER_URL + "/maintain/patrolfirewallopt/list";
        SERVER_maintain_patrolfirewallopt_delete = DEFAULT_SERVER_URL + "/maintain/patrolfirewallopt/delete";
        SERVER_maintain_patrolnetops_batchSaveOrUpdate = DEFAULT_SERVER_URL + "/maintain/patrolnetops/batchSaveOrUpdate";
        SERVER_maintain_patrolnetops_list = DEFAULT_SERVER_URL + "/maintain/patrolnetops/list";
        SERVER_maintain_patrolsafeguard_batchSaveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/patrolsafeguard/batchSaveOrUpdate";
        SERVER_maintain_patrolsafeguard_list = DEFAULT_SERVER_URL + "/maintain/patrolsafeguard/list";
        SERVER_maintain_patrolsafeguard_delete = DEFAULT_SERVER_URL + "/maintain/patrolsafeguard/delete";
        SERVER_maintain_dailypatrolsafeversion_list = DEFAULT_SERVER_URL + "/maintain/dailypatrolsafeversion/list";
        SERVER_maintain_dailypatrolsafeversion_saveOrUpdate = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolsafeversion/saveOrUpdate";
        SERVER_maintain_dailypatrolsafeversion_lastData = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolsafeversion/lastData";
        SERVER_maintain_dailypatrolsafenotupdate_delete = DEFAULT_SERVER_URL
                + "/maintain/dailypatrolsafenotupdate/delete";
        SERVER_maintain_platesupervise_list = DEFAULT_SERVER_URL + "/maintain/platesupervise/list";
        SERVER_maintain_platesupervise_statics = DEFAULT_SERVER_URL + "/maintain/platesupervise/statics";
        SERVER_maintain_platesupervise_staticsStatus = DEFAULT_SERVER_URL + "/maintain/platesupervise/staticsStatus";
        SERVER_maintain_platesupervise_saveOrUpdate = DEFAULT_SERVER_URL + "/maintain/platesupervise/saveOrUpdate";
        SERVER_maintain_platesupervise_deleteAnnexFileById = DEFAULT_SERVER_URL
                + "/maintain/platesupervise/deleteAnnexFileById";
        SERVER_maintain_platesupervise_delete = DEFAULT_SERVER_URL + "/maintain/platesupervise/delete";
        SERVER_maintain_platesupervise_info = DEFAULT_SERVER_URL + "/maintain/platesupervise/info";
        SERVER_maintain_platesupervise_getGpsLocation = DEFAULT_SERVER_URL + "/maintain/platesupervise/getGpsLocation";
        SERVER_maintain_potentialrisknote_save = DEFAULT_SERVER_URL + "/maintain/potentialrisknote/save";
        // The delete endpoint here ends in "/del", unlike the "/delete" used elsewhere in this
        // block.
        SERVER_maintain_potentialrisknote_delete = DEFAULT_SERVER_URL + "/maintain/potentialrisknote/del";
        SERVER_maintain_potentialrisknote_getRiskNoteById = DEFAULT_SERVER_URL
                + "/maintain/potentialrisknote/getRiskNoteById";
        SERVER_maintain_potentialrisknote_progressValid = DEFAULT_SERVER_URL
                + "/maintain/potentialrisknote/progressValid";
        SERVER_maintain_platesupervise_queryOrgList = DEFAULT_SERVER_URL + "/maintain/platesupervise/queryOrgList";
        SERVER_maintain_platesupervise_allOrg = DEFAULT_SERVER_URL + "/maintain/platesupervise/allOrg";
        SERVER_maintain_platesupervise_update = DEFAULT_SERVER_URL + "/maintain/platesupervise/update";
        SERVER_basedata_cg_moduleStatistics = DEFAULT_SERVER_URL + "/basedata/cgScreenController/moduleStatistics";
        SERVER_basedata_cg_getTrafficStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getTrafficStatics";
        SERVER_maintain_trafficchargeinfo_statics = DEFAULT_SERVER_URL + "/maintain/trafficchargeinfo/statics";
        SERVER_basedata_cgScreenController_cgCompanyList = DEFAULT_SERVER_URL
                + "/basedata/cgScreenController/cgCompanyList";
        SERVER_basedata_cgwisdomscreen_getDutyStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getDutyStatics";
        SERVER_maintain_cgdutydetail_getList = DEFAULT_SERVER_URL + "/maintain/cgdutydetail/getList";
        SERVER_basedata_cgwisdomscreen_getCheckStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getCheckStatics";
        SERVER_basedata_cgwisdomscreen_getAsCheckStatics = DEFAULT_SERVER_URL
                + "/basedata/cgwisdomscreen/getAsCheckStatics";
        SERVER_basedata_cgwisdomscreen_getYhStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getYhStatics";
        SERVER_basedata_cgwisdomscreen_getBhStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getBhStatics";
        SERVER_basedata_cgwisdomscreen_getJdStatics = DEFAULT_SERVER_URL + "/basedata/cgwisdomscreen/getJdStatics";
        SERVER_basedata_cgScreenController_coordinateList = DEFAULT_SERVER_URL
                + "/basedata/cgScreenController/coordinateList";
        SERVER_maintain_superviseproj_screenStatistics = DEFAULT_SERVER_URL + "/maintain/superviseproj/screenStatistics";
        SERVER_basedata_emergencyresource_info = DEFAULT_SERVER_URL + "/basedata/emergencyresource/info";
        SERVER_basedata_unityFile_listByjczlids = DEFAULT_SERVER_URL + "/basedata/unityFile/listByjczlids";
        SERVER_basedata_bdPoliceStation_list = DEFAULT_SERVER_URL + "/basedata/bdPoliceStation/list";
        SERVER_basedata_bdPoliceStation_info = DEFAULT_SERVER_URL + "/basedata/bdPoliceStation/info";
        SERVER_basedata_emergencyresource_list = DEFAULT_SERVER_URL + "/basedata/emergencyresource/list";
        SERVER_basedata_bdMonitorCore_list = DEFAULT_SERVER_URL + "/basedata/bdMonitorCore/list";
        SERVER_basedata_bdMonitorCore_info = DEFAULT_SERVER_URL + "/basedata/bdMonitorCore/info";
        SERVER_oa_ewmhelp_list = DEFAULT_SERVER_URL + "/oa/ewmhelp/list";
        SERVER_oa_ewmhelp_countAll = DEFAULT_SERVER_URL + "/oa/ewmhelp/countAll";
        SERVER_oa_ewmhelp_dispatchMe = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatchMe";
        SERVER_oa_ewmhelp_dispatch = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatch";
        SERVER_oa_ewmhelp_dispatchableUserList = DEFAULT_SERVER_URL + "/oa/ewmhelp/dispatchableUserList";
        SERVER_oa_ewmhelp_confirmMe = DEFAULT_SERVER_URL + "/oa/ewmhelp/confirmMe";
        SERVER_oa_ewmhelp_handleSave = DEFAULT_SERVER_URL + "/oa/ewmhelp/handleSave";
        SERVER_oa_ewmhelp_finishAll = DEFAULT_SERVER_URL + "/oa/ewmhelp/finishAll";
        SERVER_oa_ewmhelplog_list = DEFAULT_SERVER_URL + "/oa/ewmhelplog/list";
        SERVER_maintain_projectmaintainscreen_getMaintainStatics = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getMaintainStatics";
        SERVER_maintain_projectmaintainscreen_getStaticsAll = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getStaticsAll";
        SERVER_maintain_projectmaintainscreen_getDevicePowerStatics = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getDevicePowerStatics";
        SERVER_maintain_projectmaintainscreen_getMaintainDeviceList = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getMaintainDeviceList";
        SERVER_maintain_projectmaintainscreen_getMaintainWaringList = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getMaintainWaringList";
        SERVER_maintain_projectmaintainscreen_getMaintainDeviceMapCountByType = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getMaintainDeviceMapCountByType";
        SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getMaintainPowerStatics";
        SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics = DEFAULT_SERVER_URL
                + "/maintain/projectmaintainscreen/getDeviceUsedStatusStatics";
        // Both auth endpoints sit directly under "/auth" on the gateway, alongside the login path.
        SERVER_AUTH_INFO = DEFAULT_SERVER_URL+ "/auth/info";
        SERVER_AUTH_USE = DEFAULT_SERVER_URL+ "/auth/use";
        SERVER_roadcheck_gljroadregulate_update = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/update";
        SERVER_roadcheck_gljroadregulate_info = DEFAULT_SERVER_URL + "/roadcheck/gljroadregulate/info";
        SERVER_roadeva_sqcomplainthandle_list = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/list";
        SERVER_roadeva_sqcomplainthandle_getDeptmentListByRspId = DEFAULT_SERVER_URL
                + "/roadeva/sqcomplainthandle/getDeptmentListByRspId";
        SERVER_roadeva_sqcomplainthandle_saveOrUpdate = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/saveOrUpdate";
        SERVER_roadeva_sqcomplainthandle_info = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/info";
        SERVER_roadeva_sqcomplainthandle_delete = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/delete";
        SERVER_roadeva_sqcomplainthandle_doIssued = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doIssued";
        SERVER_roadeva_sqcomplainthandle_doReply = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doReply";
        SERVER_roadeva_sqcomplainthandle_doWithdrawal = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doWithdrawal";
        //获取机构列表
        SERVER_roadeva_sqcomplainthandle_getOrgListByRspId = DEFAULT_SERVER_URL
                + "/roadeva/sqcomplainthandle/getOrgListByRspId";
        //forward	转办
        SERVER_roadeva_sqcomplainthandle_doForward = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doForward";
        SERVER_roadeva_sqcomplainthandle_doReturn = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doReturn";
        //document	下发
        SERVER_roadeva_sqcomplainthandle_doDocument = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/doDocument";
        SERVER_roadeva_asinform_getReportListByMonth = DEFAULT_SERVER_URL + "/roadeva/asinform/getReportListByMonth";
        SERVER_roadeva_asstatics_yearStatics = DEFAULT_SERVER_URL + "/roadeva/asstatics/yearStatics";
        SERVER_roadeva_asstatics_gradeStatics = DEFAULT_SERVER_URL + "/roadeva/asstatics/gradeStatics";
        SERVER_roadeva_ascheckdetail_queryCompany = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/queryCompany";
        SERVER_roadeva_sqcheckscreenstatics_staticsAsInformInfo = DEFAULT_SERVER_URL
                + "/roadeva/sqcheckscreenstatics/staticsAsInformInfo";
        SERVER_roadeva_sqcomplainthandle_staticsCount = DEFAULT_SERVER_URL + "/roadeva/sqcomplainthandle/staticsCount";
        SERVER_roadeva_ascheckdetail_list = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/list";
        SERVER_roadeva_ascheckdetail_info = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/info";
        SERVER_roadeva_ascheckdetail_save = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/save";
        SERVER_roadeva_ascheckdetail_update = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/update";
        SERVER_roadeva_asinform_report = DEFAULT_SERVER_URL + "/roadeva/asinform/report";
        SERVER_roadeva_sqoperationlog_listByPid = DEFAULT_SERVER_URL + "/roadeva/sqoperationlog/listByPid";
        SERVER_roadeva_asprojectlist_list = DEFAULT_SERVER_URL + "/roadeva/asprojectlist/list";
        SERVER_roadeva_asinformdetail_listCompany = DEFAULT_SERVER_URL + "/roadeva/asinformdetail/listCompany";
        SERVER_roadeva_asinformdetail_submitObjection = DEFAULT_SERVER_URL + "/roadeva/asinformdetail/submitObjection";
        SERVER_roadeva_asinformdetail_getAuditInfo = DEFAULT_SERVER_URL + "/roadeva/asinformdetail/getAuditInfo";
        SERVER_roadeva_asinformdetail_auditObjection = DEFAULT_SERVER_URL + "/roadeva/asinformdetail/auditObjection";
        SERVER_roadeva_ascheckdetail_gradeReview = DEFAULT_SERVER_URL + "/roadeva/ascheckdetail/gradeReview";
        SERVER_roadeva_asinform_listReportResult = DEFAULT_SERVER_URL + "/roadeva/asinform/listReportResult";
        SERVER_roadeva_ascheckdetail_getReportDetailList = DEFAULT_SERVER_URL
                + "/roadeva/ascheckdetail/getReportDetailList";
        SERVER_roadeva_asinform_checkDetail = DEFAULT_SERVER_URL + "/roadeva/asinform/checkDetail";
        SERVER_roadeva_asinform_withdraw = DEFAULT_SERVER_URL + "/roadeva/asinform/withdraw";
        SERVER_roadeva_asinform_announcementReportDetail = DEFAULT_SERVER_URL
                + "/roadeva/asinform/announcementReportDetail";
        SERVER_roadeva_asinform_announcement = DEFAULT_SERVER_URL + "/roadeva/asinform/announcement";
        // Goes through DEFAULT_SERVER_URL like the rest, not through the IM host and port fields.
        SERVER_chatim_im_getUserTokenChat = DEFAULT_SERVER_URL + "/chatim/im/getUserTokenChat";
        sd2_PATH = "";
    }
}
