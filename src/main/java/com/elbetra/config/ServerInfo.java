package com.elbetra.config;

import android.util.Log;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the whole process shares one copy of each address and no instance is
 * needed. The two static blocks set the hosts and endpoints at class initialization, and
 * loadServerInfo sets the endpoints again. None of them is volatile or guarded by a lock. A value
 * written on one thread is only guaranteed visible on another after a happens-before edge, for
 * example by assigning everything before the reading threads start.
 */
public class ServerInfo {
	/**
	 * Public and non-final, so any class can overwrite it at any time, and the last write wins for
	 * every later reader.
	 */
	public static String HTTP_SERVER_ROOT_URL;
	public static String HTTP_SERVER_ROOT_URL_xinxizhongxing;
	public static String IM_SERVER_IP;
	public static String IM_SERVER_IP_xinxizhongxing;
	/**
	 * Reads 0 until assigned. java.net.Socket accepts only 0 to 65535 and throws
	 * IllegalArgumentException outside that range. The int type does not enforce this, so a value
	 * such as 70000 is stored without complaint and fails only when a connection is attempted.
	 */
	public static int IM_SERVER_PORT;
	/**
	 * Kept apart from IM_SERVER_PORT, so assigning one never changes the other. The same holds for
	 * every field ending in _xinxizhongxing and its unsuffixed counterpart.
	 */
	public static int IM_SERVER_PORT_xinxizhongxing;
	public static String DEFAULT_SERVER_URL;
	public static String DEFAULT_SERVER_PATROL_APP;
	
	//mobile_minrep  相关接口
	public static String DEFAULT_SERVER_mobile_APP;
	public static String SERVER_mobile_minrep_create_bh;
	public static String SERVER_mobile_minrep_flow_web;
	public static String Server_faq_url;
	
	//拥堵、事故及路网相关链接
	public static String Server_tollgate_close;
	public static String Server_blockCoordinateList;
	public static String Server_block_stat_url;
	public static String Server_accident_url;
	public static String Server_road_network_url;
	
	//ws 服务地址
	public static String Server_Ws_Url;

    /**
     * Declared with its initializer above the first static block because Java runs static
     * initializers and static blocks in text order. That block also reads BASE_HOST by simple
     * name, which compiles only when the declaration comes first. Moving it below the block would
     * be an illegal forward reference.
	 * String concatenation turns an unassigned field into the text "null". With BASE_HOST still
	 * unset, BASE_HOST + "/login" yields "null/login", which is a malformed address and not an
	 * exception. Assign the host fields before building any derived path from them.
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
        // After the host is set, only DEFAULT_SERVER_URL, the patrol and mobile app addresses and
        // the two minrep fields are rebuilt.
        DEFAULT_SERVER_URL = BASE_HOST + ":9002";
        // Rebuilt once BASE_HOST is set below.
        DEFAULT_SERVER_PATROL_APP = BASE_HOST + ":9014/#/";
        DEFAULT_SERVER_mobile_APP = BASE_HOST + ":9017/#/mobile";
        SERVER_mobile_minrep_create_bh = BASE_HOST + ":52580/mobileform.html#/";
        SERVER_mobile_minrep_flow_web = BASE_HOST + ":52580/mobileflowform.html#/";
        // Absolute address that ignores BASE_HOST, so changing the deployment host does not move
        // it.
        Server_faq_url = "http://docs-server.example:8090/display/SLTAPP";
        // Like the port-8008 values below, this one is not rebuilt once the host is set below.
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
        DEFAULT_SERVER_PATROL_APP = BASE_HOST + ":9014/#/";
        DEFAULT_SERVER_mobile_APP = BASE_HOST + ":9017/#/mobile";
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
            Server_Ws_Url = DEFAULT_SERVER_URL.replace("https://", "wss://") + "/sys-manage/sm/ws";
        }else{
            Server_Ws_Url = "ws://"+DEFAULT_SERVER_URL + "/sys-manage/sm/ws";
        }
    }

    // ----------------------------即时通讯服务相关接口上传(除了文件上传以外的接口)---------------------------

	/**
	 * 通用的controller请求路径
	 */
    public static final String HTTP_COMMON_CONTROLLER_URL = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/";

    // ----------------------------即时通讯服务相关接口上传(除了文件上传以外的接口)---------------------------

    // ----------------------------头像下载存储接口---------------------------

	/**
	 * 用户头像上传路径
	 */
    public static final String AVATAR_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/UserAvatarUploader";

	/**
	 * 用户头像下载路径
	 */
    public static final String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/UserAvatarDownloader";

    // ----------------------------即时通讯服务消息相关接口上传---------------------------

	/**
	 * 图片消息文件上传路径
	 */
    public static final String MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MsgImageUploader";

    /**
     * Evaluated once from HTTP_SERVER_ROOT_URL at class initialization, like the other final roots
     * in this section.
	 * 语音消息文件上传路径
	 */
    public static final String VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MsgVoiceUploader";

    // ----------------------------即时通讯我的相册、专辑、语音专辑接口上传---------------------------

	/**
	 * 我的图片上传路径
	 */
    public static final String MY$PHOTO_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MyPhotoUploder";

	/**
	 * 我的语音上传路径
	 */
    public static final String MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/MyVoiceUploader";

    // ----------------------------即时通讯文件相关接口上传---------------------------

    public static final String BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BinaryDownloader";

    /**
     * Goes through HTTP_SERVER_ROOT_URL and is unrelated to SERVER_big_file_upload, which is built
     * on BASE_HOST_FILE instead.
	 * 大文件上传-控制器URI
	 */
    public static final String BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BigFileUploader";

	/**
	 * 大文件下载-控制器URI
	 */
    public static final String BIG_FILE_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/BigFileDownloader";

	/**
	 * 小视频上传-控制器URI
	 */
    public static final String SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoUploader";

	/**
	 * 小视频下载-控制器URI
	 */
    public static final String SHORTVIDEO_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoDownloader";

	/**
	 * 小视频封面上传-控制器URI
	 */
    public static final String SHORTVIDEO_THUMB_UPLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoThumbUploader";

	/**
	 * 小视频封面下载-控制器URI
	 */
    public static final String SHORTVIDEO_THUMB_DOWNLOADER_CONTROLLER_URL_ROOT = "http://" + HTTP_SERVER_ROOT_URL + "/rainbowchat_pro/ShortVideoThumbDownloader";

    // ----------------------------即时通讯文件相关接口上传---------------------------

    public static String DEFAULT_SERVER_LINK_URL = BASE_HOST + ":9004" + "/#";
    //文件服务接口
	/**
	 * Separate from BASE_HOST. Assigning one host leaves the other unchanged, so code reading this
	 * field sees only its own value.
	 */
    public static String BASE_HOST_FILE = "http://file-server.example:8081";
	public static String SERVER_menu_allTree;
	public static String SERVER_dist_list;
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
	public static String SERVER_Online_User;
	public static String SERVER_Online_User_ONE;
	public static String SERVER_online_ByOrg;
	public static String SERVER_group_listGroup;
	public static String SERVER_checkroad_save;
	public static String SERVER_checkroad_delete;
	public static String SERVER_gpsmsgclient_save;
	public static String SERVER_bdroadsec_list;
	public static String SERVER_bdroadsec_totalMileageCount;

	@Deprecated
	public static String SERVER_baseRoadSurvey_statByroadSectionPermissionForApp;
	public static String SERVER_sysroadcollection_integrationCount;
	public static String SERVER_bdroadsec_rTypeCount;

	/**
	 * This field and SERVER_bdbridge_funcTypeCountPlus below are both deprecated. The annotation
	 * warns at compile time but leaves both readable and writable like any other static field.
	 */
	@Deprecated
	public static String SERVER_bdbridge_funcTypeCount;
	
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
	public static String SERVER_bdtollgate_info;
	public static String SERVER_bdtunnel_list;
	public static String SERVER_bdtunnel_listRecord;
	public static String SERVER_bdtunnel_statGroupByRoad;
	public static String SERVER_bdtunnel_statGroupByRoadRecord;
	public static String SERVER_bdbridge_totalCount;
	public static String SERVER_bdtunnel_totalCount;
	public static String SERVER_tunnelElecFacility_listByTunnelId;
	public static String SERVER_tunnelTrafficFacility_listByTunnelId;
	public static String SERVER_tunnelTraffic_listByTunnelId;
	public static String SERVER_bdculvert_totalCount;
	public static String SERVER_bdtollgate_totalCount;
	public static String SERVER_bdserzone_totalCount;
	public static String SERVER_baseroad_statistics;
	public static String SERVER_bdbridge_statistics;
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
	public static String SERVER_roadeva_clearingRescue_info;
	public static String SERVER_fast_patrol_list;
	public static String SERVER_fast_patrol_save;
	public static String SERVER_fast_patrol_update;

	public static String SERVER_fast_patrol_look_count_add;
	public static String SERVER_fast_patrol_delete;
	public static String SERVER_fast_patrol_kxComments_list;
	public static String SERVER_fast_patrol_kxComments_save;
	public static String SERVER_roadeva_sqdailycheck_checkCoverStatus;
	public static String SERVER_roadeva_sqdailycheck_summaryTreeList;
	public static String SERVER_roadeva_sqspecialinspection_summaryTreeList;
	public static String SERVER_roadeva_sqnotification_summaryTreeList;
	public static String SERVER_roadeva_sqcomprehensiveinspection_checkCover;
	public static String SERVER_roadeva_sqcomprehensiveinspection_checkSummary;
	public static String SERVER_roadeva_sqdailycheck_summaryData;
	public static String SERVER_roadeva_sqdailycheck_summaryDataDD;
	public static String SERVER_roadeva_sqdailycheck_list;
	public static String SERVER_roadeva_sqdailycheck_info;

	public static String SERVER_roadeva_sqdailycheck_getCheckUnitList;
	public static String SERVER_sqcomprehensivecheck_page;
	public static String SERVER_roadeva_sqcomprehensivecheck_save;
	public static String SERVER_roadeva_sqcomprehensivecheck_info;
	/**
	 * Paln is the declared spelling here and in the startPaln fields, and any reference must match
	 * it letter for letter.
	 */
	public static String SERVER_roadeva_sqcomprehensivecheck_createPaln;
	public static String SERVER_roadeva_sqcomprehensivecheck_startPaln;
	public static String SERVER_roadeva_sqcomprehensiveinspection_update;
	public static String SERVER_roadeva_sqcomprehensivecheck_delete;
	public static String SERVER_roadeva_sqcheckgroup_queryOrgTree;
	public static String SERVER_roadeva_sqcheckgroup_saveGroup;
	public static String SERVER_roadeva_sqcheckgroup_list;
	public static String SERVER_roadeva_sqcheckgroup_delete;
	public static String SERVER_roadeva_sqcheckgroupmember_delete;
	public static String SERVER_roadeva_sqcheckgroupmember_save;
	public static String SERVER_roadeva_sqcheckgroupmember_settingGroup;
	public static String SERVER_roadeva_sqcheckgroupmember_queryGroupManager;
	public static String SERVER_roadeva_sqcheckroad_queryRoadOrg;
	public static String SERVER_roadeva_sqcheckroad_queryComprehensiveRoad;
	public static String SERVER_roadeva_sqcheckroad_queryComprehensiveRoadOrg;
	public static String SERVER_roadeva_sqcheckroad_queryRoad;
	public static String SERVER_roadeva_sqcheckroad_queryJurisdictionOrg;
	public static String SERVER_roadeva_sqcheckgroup_saveRoadOrg;
	public static String SERVER_roadeva_sqcheckroad_queryRoadProject;
	public static String SERVER_roadeva_sqcheckyearplan_savePlan;
	public static String SERVER_roadeva_sqcheckyearplan_getPlan;
	public static String SERVER_sqspecialcheck_page;
	public static String SERVER_roadeva_sqspecialcheck_save;
	public static String SERVER_roadeva_sqspecialcheck_info;
	public static String SERVER_roadeva_sqspecialcheck_createPaln;
	public static String SERVER_roadeva_sqspecialcheck_startPaln;
	public static String SERVER_roadeva_sqspecialcheck_update;
	public static String SERVER_roadeva_sqspecialcheck_delete;
	public static String SERVER_roadeva_sqcheckproblem_page;
	public static String SERVER_roadeva_sqcheckplanmaster_savePlan;
	public static String SERVER_roadeva_sqcheckplanmaster_updatePlan;
	public static String SERVER_roadeva_sqcheckplanmaster_delete;
	public static String SERVER_roadeva_sqcheckplanmaster_planList;
	public static String SERVER_roadeva_sqcheckplanmaster_startPlan;
	public static String SERVER_roadeva_sqspecialinspection_listWithAuthority;
	public static String SERVER_roadeva_sqspecialinspection_update;
	public static String SERVER_roadeva_sqcomprehensiveinspection_listWithAuthority;
	public static String SERVER_roadeva_sqcheckproblem_delete;
	public static String SERVER_roadeva_sqchecknotice_save;
	public static String SERVER_roadeva_sqcheckproblem_listWorkAssign;
	public static String SERVER_roadeva_sqcomprehensivecheck_saveWorkAssign;
	public static String SERVER_roadeva_sqspecialcheck_saveWorkAssign;
	public static String SERVER_roadeva_sqdailycheck_save;
	public static String SERVER_roadeva_sqdailycheck_update;
	public static String SERVER_roadeva_sqdailycheck_delete;
	public static String SERVER_roadeva_sqproblemnotifylis_list;
	public static String SERVER_roadeva_sqproblemnotifylis_info;
	public static String SERVER_roadeva_sqproblemnotifylist_problemListByNotify;
	public static String SERVER_roadeva_sqnotification_problemList;
	public static String SERVER_roadeva_sqrectification_problemList;
	public static String SERVER_roadeva_sqinterview_problemList;
	public static String SERVER_roadeva_sqdailycheck_endDailyCheck;
	public static String SERVER_roadeva_sqcheckproblem_structureList;
	public static String SERVER_roadeva_sqcheckproblem_listByNotice;
	public static String SERVER_roadeva_sqcheckproblem_list;
	public static String SERVER_roadeva_sqcheckproblem_staticsOrgId;
	public static String SERVER_roadeva_sqcheckproblem_save;
	public static String SERVER_roadeva_sqcheckproblem_saveOrUpdate;
	public static String SERVER_roadeva_sqcheckproblem_updateReviewPic;
	public static String SERVER_roadeva_sqcheckproblem_deleteReviewPic;
	public static String SERVER_roadeva_sqoperationlog_save;
	public static String SERVER_roadeva_sqoperationlog_batchSaveOrUpdate;
	public static String SERVER_roadeva_sqoperationlog_list;
	public static String SERVER_roadeva_sqcheckproblem_listStandingBook;
	public static String SERVER_roadeva_sqcheckproblem_transferProblem;
	public static String SERVER_roadeva_sqcheckproblem_update;
	public static String SERVER_roadeva_sqcheckitem_treeList;
	public static String SERVER_roadeva_sqcheckitem_treeListWithComprehensive;
	public static String SERVER_roadeva_sqcheckitem_treeListWithSpecialCheck;
	public static String SERVER_roadeva_sqproblemnotifylist_saveSqProblemNotify;
	public static String SERVER_roadeva_sqcheckproblem_saveCheckNotice;
	public static String SERVER_roadeva_sqcheckproblem_staticsCompany;
	public static String SERVER_roadeva_sqcheckproblem_info;
	public static String SERVER_basedata_roadsecproject_listByOid;
	public static String SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId;
	public static String SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission;
	public static String SERVER_roadeva_sqcheckproblem_getRsIdByManageScope;
	public static String SERVER_roadeva_sqcheckproblem_updateOrg;
	public static String SERVER_roadeva_sqcheckproblem_backZd;
	public static String SERVER_roadeva_sqcheckproblem_exchangeList;
	public static String SERVER_roadeva_common_companyList;
	public static String SERVER_roadeva_common_detachmentList;
	public static String SERVER_roadeva_common_brigadeList;
	public static String SERVER_roadeva_common_roadProjList;
	
	/*********** 用户签字 ***************/
	public static String SERVER_sysmanage_userSignature_list;
	public static String SERVER_sysmanage_userSignature_save;
	public static String SERVER_sysmanage_userSignature_delete;
	public static String SERVER_sysmanage_userSignature_info;
	
	/*********** 通知单回复 ***************/
	public static String SERVER_roadeva_sqchecknoticelistreply_save;
	public static String SERVER_roadeva_sqchecknoticelist_list;
	
	/*********** 检查单位 ***************/
	public static String SERVER_roadeva_sqspecialcheck_getCheckUnitList;

	/*********** 文件上传 ***************/
    public static String SERVER_godfs_upload;
	
	/********** 病害填报 *******************/
	public static String SOFTWARE_roadcheck_disease_save;
	public static String SOFTWARE_roadcheck_diseasetype_list;
	public static String SOFTWARE_cli_exception;

	/**
	 * 登录
	 */
	public static String Server_Captcha;
	public static String Server_Pubkey;
	/**
	 * Java names are case-sensitive. The Server_ prefix used here and the SERVER_ prefix used
	 * elsewhere name distinct fields, so a reference written with the wrong case either fails to
	 * compile or reaches a different field.
	 */
	public static String Server_LOGIN;
	public static String Server_LOGOUT;
	/**
	 * 更新版本
	 */
	public static String Server_getNewVersion;

	/**
	 * 获取版本号
	 */
	public static String Server_getNewVersionV2;

	/**
	 * 更新im信息
	 */
	public static String Server_update_im_msg;
	/**
	 * 获取任务列表
	 */
	public static String Server_getAllTaskList;
	/**
	 * 获取任务的详情
	 */
	public static String Server_getTask_detail;
	/**
	 * 获取子任务信息
	 */
	public static String Server_getTask_childs;
	/**
	 * 任务开始
	 */
	public static String Server_startTask_childs;
	/**
	 * 任务结束
	 */
	public static String Server_endTask_childs;
	/**
	 * 任务重复
	 */
	public static String Server_repeatTask_childs;
	/**
	 * 获取行政区域
	 */
	public static String Server_pageListOrgRegion;

	/**
	 * 终端设备在线
	 */
	public static String Server_Device_Online;
	/**
	 * 终端设备定位 上报 pushLocation
	 */
	public static String Server_Device_pushLocation;
	/**
	 * 设备数据上报
	 */
	public static String Server_Data_Push;

	/** **************巡查档案*************** */

	public static String SERVER_checkfile_list;
	public static String SERVER_checkfile_save;
	public static String SERVER_checkfile_delete;
	public static String SERVER_big_file_upload;

	/*********************** 养护资料 *******************************/
	//安全生产文件列表
	public static String SERVER_maintain_safetyProductionFile_list;
	//讨论
	public static String SERVER_maintain_discussion_list;
	public static String SERVER_maintain_discussion_info;
	public static String SERVER_maintain_discussion_saveOrUpdate;
	public static String SERVER_maintain_discussion_delete;
	//记录阅读信息
	public static String SERVER_maintain_fileReadStatistics_save;
	//更新资料是否学习
	public static String SERVER_maintain_fileReadStatistics_setFileLearn;

	/** *************** 基础数据同步 ********************************** */
	public static String Server_DataSync_Pull;

	/** *************** 巡检接口 ********************************** */
	// 批量保存巡检记录
	public static String SERVER_SAVE_PATROL_RECORD_BATCH;
	// 开启巡检
	public static String SERVER_START_PATROL;
	// 批量删除巡检
	public static String SERVER_START_PATROL_BATCH_DELETE;
	// 保存巡检标注
	@Deprecated
	public static String SERVER_SaveMark;
	public static String SERVER_SAVE_MARK_BATCH;
	/**
	 * Spelled UPADTE, unlike the UPDATE in SERVER_UPDATE_MARK_CONTENT_BATCH. References compile
	 * only against the exact declared spelling, so renaming either field means changing every use
	 * of it.
	 */
	public static String SERVER_UPADTE_MARK_BATCH;
	public static String SERVER_DELETE_MARK_BATCH;
	// 保存具体标注项
	@Deprecated
	public static String SERVER_saveMarkContent;
	public static String SERVER_SAVE_MARK_CONTENT_BATCH;
	public static String SERVER_UPDATE_MARK_CONTENT_BATCH;
	public static String SERVER_DELETE_MARK_CONTENT_BATCH;
	// 标注列表
	public static String SERVER_LIST_MARK;
	// 巡检详情接口
	public static String SERVER_PATROL_INFO;
	// 巡检内容列表接口
	public static String SERVER_CONTENT_LIST;
	public static String SERVER_getButtonList;

	// 标注规则内容接口
	public static String SERVER_GET_ALL_MarkRuleContent;
	public static String SERVER_changeContent;
	public static String SERVER_markcontent_batchDelete;


	public static String SERVER_listByIpr;

	// 保存维护处置接口
	public static String SERVER_SAVE_MAINTAIN_DISPOSE_BATCH;

	// 获取维护处置列表
	public static String SERVER__MAINTAIN_DISPOSE_lIST;

	// 删除维护信息
	public static String SERVER__MAINTAIN_INFO_DELETE;

	// 获取标注信息
	public static String SERVER__GET_MARKINFO;

	// 根据分组获取详情
	public static String SERVER__GET_getByGroupId;

	// 维护列表
	public static String SERVER__MAINTAIN_INFO_LIST;
	public static String SERVER__roadmanager_LIST;  // 巡检人员列表

	// 维护类型列表
	public static String SERVER__MAINTAIN_TYPE_LIST;

	public static String Server_USER_ByOrg;

	public static String SERVER_pageListByRcmId;

	
	//sap 接口
    public static String SERVER_UPLOAD_FILE_SAP;
    
    // 分块上传文件
    public static String SERVER_UPLOAD_FILE_checkBlockUpload;
    
    public static String SERVER_UPLOAD_FILE_startUpload;
    
    
    // 巡检模块 开始
    
    public static String SERVER_iot_pawPatrol_saveOrUpdate;
    
    public static String SERVER_iot_pawPatrol_queryLastAIResultByUserId;
    
    public static String SERVER_iot_pawPatrol_list;
    
    public static String SERVER_iot_pawPatrol_queryLastAIResultByRoadId;
    
    public static String SERVER_iot_pawGps_saveBatch;
    
    public static String SERVER_iot_pawChildrenFile_batchSaveOrUpdateX;
    
    
    public static String SERVER_iot_pawMark_list;
    
    public static String SERVER_iot_pawPatrol_exportPatrolDetail;
    
    public static String SERVER_paw_reportState;
    
    public static String SERVER_PAW_UPLOAD_FILE;
    
    public static String SERVER_iot_baseroadcollect_saveOrUpdate;
    //巡检模块 结束
    
    public static String SERVER_checkroadmainsave;
    
    //删除巡检路段
    public static String SERVER_checkroadmaindelete;
    
    // 病害文件保存接口
    public static String SERVER_diseasesaveFile;
    
    public static String SERVER_diseaseSave;
    //删除病害主表接口
    public static String SERVER_diseaseDelete;
    
    //病害主表列表
    public static String SERVER_disease_list;
    
    //病害填报详情
    public static String SERVER_disease_info;
    
    public static String SERVER_wxsgmaster_getSgInfoByRwdId;
    
    public static String SERVER_maintain_disease_staDiseaseNum;// 病害数量统计
    public static String SERVER_maintain_disease_staDisease;// 病害统计
    public static String SERVER_maintain_disease_batchDelete;// 批量删除
    public static String SERVER_maintain_diseaseType_listDiseaseTypeTree;// 获取病害类型树
    public static String SERVER_maintain_diseaseinfolib_listStructure;// 病害详情信息tree列表
    public static String SERVER_maintain_diseaseinfolib_saveOrUpdate;// 新增/更新病害信息详细
    public static String SERVER_maintain_diseaseinfolib_batchDelete;// 删除病害信息详情
    public static String SERVER_maintain_diseaseinfolib_getDiseaseOptions;// 获取病害选项
    public static String SERVER_maintain_diseaseinfolib_list;// 病害详情list列表
    public static String SERVER_maintain_diseaselibmaster_list;//病害主表list列表
    public static String SERVER_maintain_diseaselibmaster_batchDelete;// 删除病害信息
    public static String SERVER_maintain_diseaselibmaster_info;// 病害主表详情
    public static String SERVER_maintain_diseaselibmaster_todoList;//待处理病害列表
    public static String SERVER_maintain_diseaseinfolib_info;//病害详情信息
    public static String SERVER_wxrwd_todolist;//待处理列表
    //待处理列表
    public static String SERVER_wxrwdnonprocess_rwdTodoList;
    //列表
    public static String SERVER_wxrwdnonprocess_rwdList;
    //核查组织
    public static String SERVER_wxrwdnonprocess_examineOrg;
    //核查人员
    public static String SERVER_wxrwdnonprocess_examineUser;
    //核查
    public static String SERVER_wxrwdnonprocess_examine;
    public static String SERVER_wxrwdlog_handleUser;
    public static String SERVER_wxrwdnonprocess_rwdBack;
    public static String SERVER_wxrwd_info;
    // 删除巡修需求
    public static String SERVER_wxrwd_batchDel;
    //养护管理统计字典项
    public static String SERVER_wxrwd_rwdStateBitTotal;
    //接收任务保存接口
    public static String SERVER_wxrwdreceipt_saveOrUpdate;
    public static String SERVER_wxrwdreceipt_getByRwd;
    //维修记录统计字典项
    public static String SERVER_jlqk_jlqkStateBitTotal;
    //根据状态统计巡修需求
    public static String SERVER_wxrwd_countDetailByState;
    //养护管理列表查找接口
    public static String SERVER_wxrwd_list;
    
    //查看审批意见接口
    public static String SERVER_maintain_flow_historyByDataId;
    public static String SERVER_maintain_flow_commentList;
    //提交审批意见接口
    public static String SERVER_maintain_flowaction_doComment;
    //灾害巡查接口
    public static String SERVER_checkroadmainsaveDisaster;

    public static String SERVER_checkroadmain_list_by_mission;
    public static String SERVER_checkroad_list_by_main;

    public static String SERVER_getCheckTypes;
    public static String SERVER_getAllBaseDict;
    public static String SERVER_getAllBaseDictlist;
    //获取路线编码
    public static String SERVER_getRoadCode;
    public static String SERVER_getUsersByOrgId;


    public static String SERVER_insertBatch;
    //获取轨迹列表
    public static String SERVER_getGPS_List;
    public static String SERVER_register;
    public static String SERVER_getVerifyCode;
    public static String SERVER_phoneRegister;
    public static String SERVER_checkVerifyCode;
    public static String SERVER_phoneCaptcha;
    public static String SERVER_forgetPwd;
    public static String SERVER_userUpdate;
    /**
     * This unprefixed name is distinct from the prefixed saveOrUpdate fields such as
     * SERVER_iot_pawPatrol_saveOrUpdate. Each one is its own field, and assigning one never
     * affects another.
     */
    public static String SERVER_saveOrUpdate;


	// sys接口
	// 用户
	public static String SERVER_user_recordMob;
	// 设置用户密码
	public static String SERVER_setUserPassword;
	// 通过手机号修改密码
	public static String SERVER_changePwdByPhone;
	// 通过旧密码修改密码
	public static String SERVER_changePwdByOld;
	// 根据手机号码获取用户信息
	public static String SERVER_getUserByPhone;

	// 根据机构ID获取角色列表
	public static String SERVER_listRoleByOrgId;
	// 通过名称获取机构信息
	public static String SERVER_getOrgByName;
	// 请求机构树
	public static String SERVER_vieworg_treeList;

	// 组织机构
	// 当前登录用户组织机构信息
	public static String SERVER_getOrgInfo;
	// 获取单位部门列表根据单位ID
	public static String SERVER_listDeptByOrgId;

	// 申请信息
	public static String SERVER_saveApplyInfo;
	/**
	 * These three sit under the heading above only by their place in the file. Like every field
	 * here, each is set on its own and starts as null.
	 */
	public static String SERVER_getapplyinfolist;
	public static String SERVER_auditApplyInfo;
	public static String SERVER_getApplyInfoById;

	// 资源
	// 项目
	public static String SERVER_saveProject;
	/**
	 * This field and the next differ only by the trailing "info". They are separate variables, so
	 * assigning one leaves the other unchanged.
	 */
	public static String SERVER_mgetaintenanceproject;
	public static String SERVER_mgetaintenanceprojectinfo;
	public static String SERVER_updateProjectStatus;
	public static String SERVER_getCheckRoadInfo;
	public static String SERVER_getdyformlist;

	/**
	 * Starts as null like the rest. Nothing in this class sets it.
	 */
	public static String SERVER_superviseMission;
	public static String SERVER_dis_poi_list;
	/**
	 * 根据项目id获取路面缺损list
	 */
	public static String SERVER_dis_poi_listByRcId;
	/**
	 * 获取路面缺损totalCount
	 */
	public static String Server_diseaseZuduan_count;
	/**
	 * This run of fields shares the dis_poi part of their names. Each is still an independent
	 * static variable with its own assignment.
	 */
	public static String SERVER_dis_poi_delete;
	public static String SERVER_dis_poi_updateRcNotes;
	public static String SERVER_dis_poi_updateRcUrl;
	public static String SERVER_dis_poi_batchUpdateRcUrl;
	public static String SERVER_dis_poi_relateSmallPointByRsIds;
	public static String SERVER_dis_poi_zhdcReportSecondTime;
	public static String SERVER_dis_poi_auditHistoty;
	public static String SERVER_dis_poi_reSetCheckStatus;
	/**
	 * This and the appendImgUrl field below share a name stem. Setting one does not set the other.
	 */
	public static String SERVER_checkroadfilter_info;
	/**
	 * 给病害信息添加照片
	 */
	public static String SERVER_checkroadfilter_appendImgUrl;
	/**
	 * 重置审核状态
	 */
	public static String SERVER_dis_poi_auditReset;

	/**
	 * 灾后应急修复信息登记-记录修复信息
	 */
	public static String SERVER_dis_poi_zhdcRepairBlockOk;
	/**
	 * 灾后应急修复信息登记-完善修复施工情况
	 */
	public static String SERVER_zhdc_disasterrepair_save;
	/**
	 * 灾后应急修复信息登记-相关施工情况list
	 */
	public static String SERVER_zhdc_disasterrepair_list;
	/**
	 * 自然灾害-获取灾害统计信息
	 */
	public static String SERVER_dis_poi_getDisasterSta;

	/**
	 * Has no description of its own. Starts as null until assigned.
	 */
	public static String SERVER_dis_wtbBrokeCount;
	/**
	 * 公路局GPS抽查病害的上报
	 */
	public static String SERVER_gpsZhdc_save;
	/**
	 * 获取巡查目标列表
	 */
	public static String SERVER_mission_targetList;
	/**
	 * 公共设施-行政区划树-获取
	 */
	public static String SERVER_glj_adminRegionTree;
	/**
	 * 公共设施-行政区划树-获取, 带新增修改删除
	 */
	public static String SERVER_glj_adminRegionTreePlus;
	/**
	 * 公共设施-行政区划树-根据编码获取
	 */
	public static String SERVER_glj_adminRegionTreeByArCode;
	/**
	 * 公共设施-字典-获取
	 */
	public static String SERVER_glj_getDictInfoByCode;
	/**
	 * 公共设施-冲毁点基础信息-list
	 */
	public static String SERVER_glj_cpbaseinfo_list;
	/**
	 * 公共设施-冲毁点基础信息-详情
	 */
	public static String SERVER_glj_cpbaseinfo_detail;
	/**
	 * 公共设施-冲毁点所在线路
	 */
	public static String SERVER_glj_cpbaseinfo_linesByIds;
	/**
	 * 公共设施-冲毁点-重新设置位置
	 */
	public static String SERVER_glj_cpbaseinfo_updateLocation;
	/**
	 * 公共设施-冲毁点的忽略，完成
	 */
	public static String SERVER_glj_cpbaseinfo_updateFtConfig;
	/**
	 * 公共设施-修复进度-保存/修改
	 */
	public static String SERVER_glj_cpprogress_saveOrUpdate;
	/**
	 * A separate field from saveOrUpdate above it. Code that reads this V2 field gets null unless
	 * this exact field was assigned, even when the older one holds a value.
	 */
	public static String SERVER_glj_cpprogress_saveOrUpdateV2;
	/**
	 * 公共设施-病害信息-保存
	 */
	public static String SERVER_glj_cpbaseinfo_saveOrUpdate;
	/**
	 * 灾情项目列表
	 */
	@Deprecated
	public static String SERVER_glj_cpfilerate_list;
	/**
	 * 项目规划信息列表
	 */
	@Deprecated
	public static String SERVER_glj_cpfilerateinfo_list;
	/**
	 * 项目规划信息的保存/修改
	 */
	@Deprecated
	public static String SERVER_glj_cpfilerateinfo_saveOrUpdate;
	/**
	 * 公共设施-线路旁批-保存/修改
	 */
	public static String SERVER_glj_cppress_saveOrUpdate;
	/**
	 * 公共设施-修复进展-保存/修改
	 */
	public static String SERVER_glj_cpDynamic_saveOrUpdate;
	/**
	 * 公共设施-修复进展-进展
	 */
	public static String SERVER_glj_cpDynamic_list;
	/**
	 * 公共设施-线路旁批-旁批列表
	 */
	public static String SERVER_glj_cppress_getCpPressList;
	/**
	 * 公共设施-线路旁批-完结
	 */
	public static String SERVER_glj_cppress_finsih;
	/**
	 * 公共设施-批示回复列表
	 */
	public static String SERVER_glj_cppressreply_getCpPressReplyList;
	/**
	 * 公共设施-批示回复-保存/修改
	 */
	public static String SERVER_glj_cppressreply_saveOrUpdate;
	/**
	 * 公共设施-子项目-子项目列表
	 */
	public static String SERVER_glj_cpbaseinfo_childList;
	/**
	 * 公共设施-协调会纪要--获取
	 */
	public static String SERVER_glj_cppress_getCpPressByGroupId;
	/**
	 * 公共设施-获取协调会议日程
	 */
	public static String SERVER_glj_cpfilerateinfo_getMeetCalendar;
	/**
	 * 设备列表
	 */
	public static String SERVER_glj_iot_device_list;
	/**
	 * 设备请求播放
	 */
	public static String SERVER_glj_iot_device_reqPlay;
	/**
	 * Has no description of its own. It is not grouped with the other yhc_project fields further
	 * down, but the language ties no meaning to its position.
	 */
	public static String SERVER_yhc_project_list;

	/**
	 * 现场巡查----巡查片区列表
	 */
	public static String SERVER_roadcheck_mpBaseInfo_listStat;
	/**
	 * 现场巡查-项目详情-项目详情
	 */
	public static String SERVER_roadcheck_mpBaseInfo_detail;
	/**
	 * 现场巡查-项目详情-相关附件,项目进展-相关附件，批文
	 */
	public static String SERVER_roadcheck_mpDynamic_list;
	/**
	 * 现场巡查-项目详情-进度管理
	 */
	public static String SERVER_roadcheck_mpProgress_listByDesc;
	/**
	 * 现场巡查-项目详情-报批-历程
	 */
	public static String SERVER_roadcheck_mpLog_listById;

	/**
	 * 中修工程-项目列表
	 */
	public static String SERVER_roadcheck_mpBaseInfo_list;

	/**
	 * 现场巡查-保存或者修改基础项目str
	 */
	public static String SERVER_roadcheck_mpBaseInfo_saveOrUpdate;
	/**
	 * 现场巡查—设计
	 */
	public static String SERVER_roadcheck_mpDesign_saveOrUpdate;

	/**
	 * 现场巡查—咨询
	 */
	public static String SERVER_roadcheck_mpConsult_saveOrUpdate;

	/**
	 * 现场巡查—施工许可
	 */
	public static String SERVER_roadcheck_mpSubmitApproval_saveOrUpdate;
	/**
	 * 现场巡查—竣工许可
	 */
	public static String SERVER_roadcheck_mpFinish_saveOrUpdate;

	/**
	 * 现场巡查—招标
	 */
	public static String SERVER_roadcheck_mpConstructionInvite_saveOrUpdate;
	/**
	 * 现场巡查—施工
	 */
	public static String SERVER_roadcheck_mpBuild_saveOrUpdate;
	/**
	 * 现场巡查—上报进度
	 */
	public static String SERVER_roadcheck_mpProgress_saveOrUpdateV2;
	/**
	 * 现场巡查—进展信息(照片，文字)
	 */
	public static String SERVER_roadcheck_mpDynamic_saveOrUpdate;
	/**
	 * 现场巡查—上报
	 */
	public static String SERVER_roadcheck_mpBaseInfo_reportData;

	/**
	 * 现场巡查—市州审核
	 */
	public static String SERVER_roadcheck_mpBaseInfo_shizhouAuditData;
	/**
	 * 现场巡查—省局审核
	 */
	public static String SERVER_roadcheck_mpBaseInfo_shengjuAuditData;
	/**
	 * 现场巡查—进度审核
	 */
	public static String SERVER_roadcheck_mpProgress_progressAudit;
	/****************************************************************************************************************
	 * 桥梁病害工程
	 */
	/**
	 * 现场巡查-桥梁病害-片区列表
	 */
	public static String SERVER_roadcheck_bmBaseInfo_listStat;
	/**
	 * 现场巡查-桥梁病害-项目列表
	 */
	public static String SERVER_roadcheck_bmBaseInfo_list;
	/**
	 * 现场巡查-桥梁病害-项目详情
	 */
	public static String SERVER_roadcheck_bmBaseInfo_detail;
	/**
	 * 现场巡查-桥梁病害—保存或者修改基础项目str
	 */
	public static String SERVER_roadcheck_bmBaseInfo_saveOrUpdate;
	/**
	 * 现场巡查—设计
	 */
	public static String SERVER_roadcheck_bmDesign_saveOrUpdate;

	/**
	 * 现场巡查—咨询
	 */
	public static String SERVER_roadcheck_bmConsult_saveOrUpdate;

	/**
	 * 现场巡查—施工许可
	 */
	public static String SERVER_roadcheck_bmSubmitApproval_saveOrUpdate;
	/**
	 * 现场巡查—竣工许可
	 */
	public static String SERVER_roadcheck_bmFinish_saveOrUpdate;

	/**
	 * 现场巡查—招标
	 */
	public static String SERVER_roadcheck_bmConstructionInvite_saveOrUpdate;
	/**
	 * 现场巡查—施工
	 */
	public static String SERVER_roadcheck_bmBuild_saveOrUpdate;
	/**
	 * 现场巡查—上报进度
	 */
	public static String SERVER_roadcheck_bmProgress_saveOrUpdateV2;
	/**
	 * 现场巡查—进展信息(照片，文字)
	 */
	public static String SERVER_roadcheck_bmDynamic_saveOrUpdate;
	/**
	 * 现场巡查—上报
	 */
	public static String SERVER_roadcheck_bmBaseInfo_reportData;

	/**
	 * 现场巡查—市州审核
	 */
	public static String SERVER_roadcheck_bmBaseInfo_shizhouAuditData;
	/**
	 * 现场巡查—省局审核
	 */
	public static String SERVER_roadcheck_bmBaseInfo_shengjuAuditData;
	/**
	 * 现场巡查—进度审核
	 */
	public static String SERVER_roadcheck_bmProgress_progressAudit;

	/**
	 * 现场巡查-桥梁病害-项目详情-项目报批列表
	 */
	public static String SERVER_roadcheck_bmLog_listById;
	/**
	 * 现场巡查-桥梁病害-项目详情-进度管理列表
	 */
	public static String SERVER_roadcheck_bmProgress_listByDesc;
	/**
	 * 现场巡查-桥梁病害-项目详情-项目进展
	 */
	public static String SERVER_roadcheck_bmDynamic_list;
	/*****************************************************************************************************************
	 * 桥梁病害工程 over
	 ***************************************************************************************************************/

	/******************************************
	 * 其他工程
	 ****************************************/
	/**
	 * 现场巡查-其他工程-片区列表
	 */
	public static String SERVER_roadcheck_dpBaseInfo_listStat;
	/**
	 * 现场巡查-其他工程-项目列表
	 */
	public static String SERVER_roadcheck_dpBaseInfo_list;
	/**
	 * 现场巡查-其他工程-项目详情
	 */
	public static String SERVER_roadcheck_dpBaseInfo_detail;
	/**
	 * 现场巡查—其他工程--保存或者修改基础项目str
	 */
	public static String SERVER_roadcheck_dpBaseInfo_saveOrUpdate;
	/**
	 * 现场巡查—其他工程--设计
	 */
	public static String SERVER_roadcheck_dpDesign_saveOrUpdate;

	/**
	 * 现场巡查—其他工程--咨询
	 */
	public static String SERVER_roadcheck_dpConsult_saveOrUpdate;

	/**
	 * 现场巡查—其他工程--施工许可
	 */
	public static String SERVER_roadcheck_dpSubmitApproval_saveOrUpdate;
	/**
	 * 现场巡查—其他工程--竣工许可
	 */
	public static String SERVER_roadcheck_dpFinish_saveOrUpdate;

	/**
	 * 现场巡查—其他工程--招标
	 */
	public static String SERVER_roadcheck_dpConstructionInvite_saveOrUpdate;
	/**
	 * 现场巡查—其他工程--施工
	 */
	public static String SERVER_roadcheck_dpBuild_saveOrUpdate;
	/**
	 * 现场巡查—其他工程--上报进度
	 */
	public static String SERVER_roadcheck_dpProgress_saveOrUpdateV2;
	/**
	 * 现场巡查—其他工程--进展信息(照片，文字)
	 */
	public static String SERVER_roadcheck_dpDynamic_saveOrUpdate;
	/**
	 * 现场巡查—其他工程--上报
	 */
	public static String SERVER_roadcheck_dpBaseInfo_reportData;

	/**
	 * 现场巡查—其他工程--市州审核
	 */
	public static String SERVER_roadcheck_dpBaseInfo_shizhouAuditData;
	/**
	 * 现场巡查—其他工程--省局审核
	 */
	public static String SERVER_roadcheck_dpBaseInfo_shengjuAuditData;
	/**
	 * 现场巡查—其他工程--进度审核
	 */
	public static String SERVER_roadcheck_dpProgress_progressAudit;

	/**
	 * 现场巡查-其他工程-项目详情-项目报批列表
	 */
	public static String SERVER_roadcheck_dpLog_listById;
	/**
	 * 现场巡查-其他工程-项目详情-进度管理列表
	 */
	public static String SERVER_roadcheck_dpProgress_listByDesc;
	/**
	 * 现场巡查-其他工程-项目详情-项目进展
	 */
	public static String SERVER_roadcheck_dpDynamic_list;

	/*******************************************
	 * 危险桥梁工程
	 *****************************************/
	/**
	 * 获取结构物菜单列表
	 */
	public static String SERVER_roadcheck_dangerbridge_searchList;
	/**
	 * 现场巡查-危险桥梁-片区列表
	 */
	public static String SERVER_roadcheck_dbBaseInfo_listStat;
	/**
	 * 现场巡查-危险桥梁-项目列表
	 */
	public static String SERVER_roadcheck_dbBaseInfo_list;
	/**
	 * 现场巡查-危险桥梁-项目详情
	 */
	public static String SERVER_roadcheck_dbBaseInfo_detail;
	/**
	 * 现场巡查—危险桥梁--保存或者修改基础项目str
	 */
	public static String SERVER_roadcheck_dbBaseInfo_saveOrUpdate;
	/**
	 * 现场巡查—危险桥梁--设计
	 */
	public static String SERVER_roadcheck_dbDesign_saveOrUpdate;

	/**
	 * 现场巡查—危险桥梁--咨询
	 */
	public static String SERVER_roadcheck_dbConsult_saveOrUpdate;

	/**
	 * 现场巡查—危险桥梁--施工许可
	 */
	public static String SERVER_roadcheck_dbSubmitApproval_saveOrUpdate;
	/**
	 * 现场巡查—危险桥梁--竣工许可
	 */
	public static String SERVER_roadcheck_dbFinish_saveOrUpdate;

	/**
	 * 现场巡查—危险桥梁--招标
	 */
	public static String SERVER_roadcheck_dbConstructionInvite_saveOrUpdate;
	/**
	 * 现场巡查—危险桥梁--施工
	 */
	public static String SERVER_roadcheck_dbBuild_saveOrUpdate;
	/**
	 * 现场巡查—危险桥梁--上报进度
	 */
	public static String SERVER_roadcheck_dbProgress_saveOrUpdateV2;
	/**
	 * 现场巡查—危险桥梁--进展信息(照片，文字)
	 */
	public static String SERVER_roadcheck_dbDynamic_saveOrUpdate;
	/**
	 * 现场巡查—危险桥梁--上报
	 */
	public static String SERVER_roadcheck_dbBaseInfo_reportData;

	/**
	 * 现场巡查—危险桥梁--市州审核
	 */
	public static String SERVER_roadcheck_dbBaseInfo_shizhouAuditData;
	/**
	 * 现场巡查—危险桥梁--省局审核
	 */
	public static String SERVER_roadcheck_dbBaseInfo_shengjuAuditData;
	/**
	 * 现场巡查—危险桥梁--进度审核
	 */
	public static String SERVER_roadcheck_dbProgress_progressAudit;

	/**
	 * 现场巡查-危险桥梁-项目详情-项目报批列表
	 */
	public static String SERVER_roadcheck_dbLog_listById;
	/**
	 * 现场巡查-危险桥梁-项目详情-进度管理列表
	 */
	public static String SERVER_roadcheck_dbProgress_listByDesc;
	/**
	 * 现场巡查-危险桥梁-项目详情-项目进展
	 */
	public static String SERVER_roadcheck_dbDynamic_list;

	/**
	 * 根据项目ID获取路段桩号列表
	 */
	public static String SERVER_yhc_project_getBaseRoadStakeListByGmpIds;
	/**
	 * 项目地图线路
	 */
	public static String SERVER_yhc_project_mpBaseInfo_mapLines;
	/**
	 * 养护工程上报(新增或者保存)
	 */
	public static String SERVER_yhc_project_saveOrUpdate;
	/**
	 * 养护工程上报(提交)
	 */
	public static String SERVER_yhc_project_submitFlow;
	/**
	 * 养护工程基础信息获取
	 */
	public static String SERVER_yhc_project_getProjectInfoByGmpId;
	/**
	 * 施工上报
	 */
	public static String SERVER_yhc_project_submitConstruct;
	/**
	 * 公路局获取月统计
	 */
	public static String SERVER_yhc_monthYearCompleteInfo;
	/**
	 * 公路局列表总数
	 */
	public static String SERVER_yhc_projectStatistics;

	/**
	 * 问题随手拍-列表
	 */
	public static String SERVER_maintain_maintainPoint_list;

	/**
	 * 问题随手拍-事件状态统计
	 */
	public static String SERVER_maintain_maintainPoint_stateTypeCount;

	// 获取机构所在路线
	public static String SERVER_sysManage_organization_listOrgRoad;

	/**
	 * 获取维修方案配置
	 */
	public static String SERVER_maintain_wxrwdformat_listByDisease;
	/**
	 * 施工情况
	 */
	public static String SERVER_maintain_syssgjlyzview_getSgjlYzView;
	/**
	 * 临时任务-批量保存
	 */
	public static String SERVER_maintain_wxrwdnonprocess_batchSaveRwd;

	/**
	 * 临时任务-保存或者修改
	 */
	public static String SERVER_maintain_wxrwdnonprocess_saveOrUpdate;
	/**
	 * 临时任务-详情
	 */
	public static String SERVER_maintain_wxrwdnonprocess_info;
	/**
	 * 临时任务-删除
	 */
	public static String SERVER_maintain_wxrwdnonprocess_delete;

	/**
	 * 通过上级部门及角色获取下级部门用户树
	 */
	public static String SERVER_manage_organization_listUserByOrgUser;

	/**
	 * 获取人员的路线权限
	 */
	public static String SERVER_maintain_disease_permissionRoad;
	/**
	 * This name and the next differ by a single "s" (StatCount and StatsCount). They are two
	 * distinct fields, so a reference to the wrong one compiles and silently reads a different
	 * value.
	 */
	public static String SERVER_maintain_maintainPoint_appRoadStatCount;
	public static String SERVER_maintain_maintainPoint_appRoadStatsCount;
	/**
	 * Each of these maintainPoint fields is read by name. Reordering the declarations changes
	 * nothing, but renaming one breaks its callers.
	 */
	public static String SERVER_maintain_maintainPoint_saveOrUpdate;
	public static String SERVER_maintain_maintainPoint_allInfoById;
	public static String SERVER_maintain_maintainPoint_listBySgzydId;

	// 编辑附件。一次性批量保存或者修改
	public static String SERVER_maintain_file_batchSaveOrUpdate;
	// 删除
	public static String SERVER_maintain_file_delete;
	/**
	 * Shares the maintain_file stem with the batchSaveOrUpdate and delete fields above. Each is
	 * still set separately.
	 */
	public static String SERVER_maintain_file_listFileByBzIdAndType;
	public static String SERVER_maintain_file_listConsFile;
	/**
	 * Sits among the maintain_file fields but belongs to the maintainPoint name group. Only its
	 * name, not its position, matters to callers.
	 */
	public static String SERVER_maintain_maintainPoint_doAction;
	/**
	 * Differs from listFileByBzIdAndType above only by the missing "AndType". The two are separate
	 * variables.
	 */
	public static String SERVER_maintain_file_listFileByBzId;
	public static String SERVER_maintain_file_batchAddRwdImg;

	/*** 通知公告 ****/
	public static String SERVER_sysManage_notice_list;
	/**
	 * These notice fields start as null like the rest. Each needs its own assignment before use.
	 */
	public static String SERVER_sysManage_notice_noticeReadSituation;
	public static String SERVER_sysManage_notice_getNoticeDetail;
	public static String SERVER_sysManage_notice_operateNotice;
	public static String SERVER_sysManage_notice_sendComment;
	/**
	 * Sits under the notice heading but carries "comment" in its name. It is still an ordinary
	 * independent field.
	 */
	public static String SERVER_sysManage_comment_delete;
	/**
	 * 通过keys数组获取数据字典
	 */
	public static String SERVER_manage_sysdict_mapBySdKeyCodes;
	/*****************************
	 * 日常巡检
	 ************************/
	/**
	 * 日常巡检病害上报
	 */
	public static String SERVER_maintain_roadDamage_saveOrUpdateDamageInfo;
	/**
	 * 日常巡检病害删除
	 */
	public static String SERVER_maintain_roadDamage_deleteDamageInfo;
	/**
	 * 日常巡检病害完工
	 */
	public static String SERVER_maintain_roadDamage_finishDamageInfo;
	/**
	 * 日常巡检病害清扫信息上报
	 */
	public static String SERVER_maintain_roadDamage_saveOrUpdateClearInfo;
	/**
	 * 日常巡检路面病害获取
	 */
	public static String SERVER_maintain_roadDamage_listDamageInfo;
	/**
	 * 日常巡检路面病害详情
	 */
	public static String SERVER_maintain_roadDamage_damageInfo;
	/**
	 * 日常巡检获取清扫详情信息
	 */
	public static String SERVER_maintain_roadDamage_listDamageClear;
	/**
	 * 日常巡检举报错误信息上报
	 */
	public static String SERVER_maintain_roadDamage_addMistakeInfo;
	/**
	 * 流程提交
	 */
	public static String SERVER_maintain_flowaction_doSubmitByDataId;
	/**
	 * 流程通用驳回
	 */
	public static String SERVER_maintain_flowaction_doReject;
	/**
	 * 清除流程
	 */
	public static String SERVER_maintain_flowaction_doClearFlow;
	/**
	 * 流程撤销
	 */
	public static String SERVER_maintain_flowaction_doCancel;

	// 路面病害-误报信息获取
	public static String SERVER_maintain_roadDamage_listMistakeInfo;
	// 路面病害-误报信息详情
	public static String SERVER_maintain_roadDamage_listMistakeDetail;
	// 占路处理-详情
	public static String SERVER_maintain_roadDamage_listDamageOccupy;
	// 占路处理-上报
	public static String SERVER_maintain_roadDamage_saveOrUpdateOccupy;
	// 占路处理-完成
	public static String SERVER_maintain_roadDamage_finishDamageOccupy;
	// 获取路面病害和误报数量统计
	public static String SERVER_maintain_roadDamage_staTotalList;

	/********************* 基础数据 ***************/
	/**
	 * 根据业务id获取附件
	 */
	public static String SERVER_basedata_fileinfo_listByBzId;
	/**
	 * 附件信息批量保存或者修改
	 */
	public static String SERVER_basedata_fileinfo_batchSaveOrUpdate;
	/**
	 * 附件信息删除
	 */
	public static String SERVER_basedata_fileinfo_delete;
	/**
	 * 隧道查询--获取隧道列表
	 */
	public static String SERVER_basedata_bdtunnel_list;
	/**
	 * 涵洞查询--获取涵洞列表
	 */
	public static String SERVER_basedata_bdculvert_list;
	/**
	 * 获取指定里程范围内的路段桩号
	 */
	public static String SERVER_basedata_synsbd_roadsecStakesV2;

	/**
	 * 获取检查类型列表
	 */
	public static String SERVER_roadeva_btc_getCheckTypeList;
	/**
	 * 桥梁经常性检查记录-获取主表下的所有详情
	 */
	public static String SERVER_roadeva_bridge_often_check_listDetailByMasterId;
	/**
	 * 隧道经常性检查记录-获取主表下的所有详情
	 */
	public static String SERVER_roadeva_tunnel_often_check_listDetailByMasterId;
	/**
	 * 桥梁日常检查-获取主表下的所有详情
	 */
	public static String SERVER_roadeva_bridge_daily_check_listDetailByMasterId;
	/**
	 * 新增桥梁经常性检查
	 */
	@Deprecated
	public static String SERVER_roadeva_btc_addBridgeOftenCheck;
	/**
	 * 桥梁经常性检查保存
	 */
	public static String SERVER_roadeva_btc_bridge_oftencheck_saveOrUpdateOftenCheck;
	/**
	 * 桥梁日常检查保存
	 */
	public static String SERVER_roadeva_btc_bridge_dailyCheck_saveOrUpdateDailyCheck;
	/**
	 * 隧道日常检查保存
	 */
	public static String SERVER_roadeva_btc_tunnel_dailyCheck_saveOrUpdateDailyCheck;
	/**
	 * 隧道日常检查-获取主表列表
	 */
	public static String SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree;
	/**
	 * 获取隧道日常检查-获取主表下的所有详情
	 */
	public static String SERVER_roadeva_btc_tunnel_dailyCheck_listDetailByMasterId;
	/**
	 * 根据检查id获取隧道机电病害列表
	 */
	public static String SERVER_roadeva_tunnel_elecDisease_listByInspectionId;
	/**
	 * 根据隧道id获取隧道机电设施列表
	 */
	public static String SERVER_basedata_tunnelElecFacility_listByTunnelId;
	/**
	 * 获取桥梁基础信息
	 */
	public static String SERVER_basedata_bdBridge_info;
	/**
	 * 获取枢纽基础信息列表
	 */
	public static String SERVER_bdhub_list;
	/**
	 * 获取枢纽记录列表
	 */
	public static String SERVER_bdhub_listRecord;
	/**
	 * 获取枢纽基础信息
	 */
	public static String SERVER_basedata_bdhub_info;
	/**
	 * 获取隧道详情
	 */
	public static String SERVER_basedata_bdTunnel_info;
	/**
	 * 获取涵洞详情
	 */
	public static String SERVER_basedata_bdCulvert_info;

	// /////////////////////////////////桥梁检查///////////////////////////////////////////////
	/**
	 * 桥梁经常性检查列表
	 */
	public static String SERVER_roadeva_bdBridge_offten_checklist;
	/**
	 * 获取桥梁经常性检查信息
	 */
	public static String SERVER_roadeva_bridge_oftencheck_listOftenCheckInfo;
	/**
	 * 根据桥梁id获取初始检查数据
	 */
	public static String SERVER_roadeva_bridgeInitialCheck_listByBbId;
	/**
	 * 提交初始检查
	 */
	public static String SERVER_roadeva_bridgeInitialCheck_saveOrUpdate;
	/**
	 * 桥梁定期检查列表
	 */
	public static String SERVER_roadeva_bridgeRegularCheck_checklist;
	/**
	 * 获取桥梁定期检查信息
	 */
	public static String SERVER_roadeva_bridgeRegularCheck_listRegularCheckInfo;
	/**
	 * 桥梁特殊检查列表
	 */
	public static String SERVER_roadeva_bridgeSpecialCheck_checklist;
	/**
	 * 桥梁特殊检查列表-全部
	 */
	public static String SERVER_roadeva_bridgeSpecialCheck_checklistAll;
	/**
	 * 养护信息检查列表
	 */
	public static String SERVER_roadeva_maintaininfo_checklist;
	/**
	 * 隧道定期检查主表信息
	 */
	public static String SERVER_roadeva_tunnel_timecheck_listMasterInfo;
	/**
	 * 根据主表id获取子表所有信息
	 */
	public static String SERVER_roadeva_tunnel_timecheck_listAllChildInfo;
	/**
	 * 隧道特殊检查的列表信息。
	 */
	public static String SERVER_roadeva_tunnel_specialcheck_checklist;
	/**
	 * 根据隧道id获取机电主表列表
	 */
	public static String SERVER_roadeva_tunnel_elecMaster_listByTunnelId;
	/**
	 * 桥梁日常检查列表
	 */
	public static String SERVER_basedata_bdBridge_daily_checklist;

	// 经常性检测新增主表
	public static String SERVER_roadeva_btc_saveOrUpdateOftenCheck;
	// 新增隧道检查
	@Deprecated
	public static String SERVER_roadeva_btc_addTunnelCheck;
	// 新增涵洞检查
	public static String SERVER_roadeva_btc_addCulvertCheck;
	/**
	 * 获取隧道经常性检查列表
	 */
	public static String SERVER_roadeva_btc_tunneloftencheckList;
	/**
	 * 获取涵洞经常性检查列表
	 */
	public static String SERVER_roadeva_btc_culvertoftencheckList;

	/************************* 应急值班 ****************************/
	/**
	 * 应急值班列表
	 */
	public static String SERVER_maintain_er_list;
	/**
	 * Neither this field nor the next two has a Javadoc description. Each starts as null.
	 */
	public static String SERVER_maintain_er_eirCodeByRId;
	public static String SERVER_maintain_er_save;// 新增应急值班排班表
	public static String SERVER_maintain_erplan_list;

	/************************* 主线高速 ****************************/
	public static String SERVER_maintain_zxprojectmaintainmaster_list;
	/**
	 * Note the capital S in SaveOrUpdate here. References must use this exact case, because Java
	 * field names are case-sensitive.
	 */
	public static String SERVER_maintain_zxprojectmaintainmaster_SaveOrUpdate;
	public static String SERVER_maintain_zxprojectmaintainmaster_allInfoById;

	/******************* 文件 *****************/
	public static String SERVER_basedata_filetype_childTypesByCode;
	/**
	 * Similar in name to the maintain_file and basedata_fileinfo batch fields elsewhere in this
	 * class. All of them are separate variables.
	 */
	public static String SERVER_basedata_file_batchSaveOrUpdate;
	/**
	 * 保存或更新rwd文件和截图文件
	 */
	public static String SERVER_basedata_file_saveRwdCalculateImg;

	/**
	 * This field and the next carry the same trailing description, but they are two separate
	 * variables. The second differs only by the ByCode suffix, and each must be set on its own.
	 */
	public static String SERVER_maintain_flow_planVoList; // 获取部门级别的流程
	public static String SERVER_maintain_flow_planVoListByCode;// 获取部门级别的流程
	/**
	 * These three diseaselibmaster fields have no description of their own. Each starts as null.
	 */
	public static String SERVER_maintain_diseaselibmaster_organsByFlowId;
	public static String SERVER_maintain_diseaselibmaster_orderNumber;
	public static String SERVER_maintain_diseaselibmaster_saveOrUpdate;
	/***** 文件类型表 ***/
	public static String SERVER_basedata_filetype_childTypesByNameOrCode;// 获取子分类
	/**
	 * Paired with deleteChild below and childTypesByNameOrCode above. Assigning one of them does
	 * not assign the others.
	 */
	public static String SERVER_basedata_filetype_saveChild;// 新增子分类
	public static String SERVER_basedata_filetype_deleteChild;// 删除子分类

	/************************* 大修工程 ****************************/
	/**
	 * 根据机构ID获取完成情况
	 */
	public static String SERVER_maintain_yhplanreportmaster_countOrgFinish;
	/**
	 * 根据机构ID获取当前机构下各路段的完成情况
	 */
	public static String SERVER_maintain_yhplanreportmaster_countOrgRoadsFinish;

	/****************** 重大灾害首页获取 *********************/
	/**
	 * 重大灾害首页获取
	 */
	public static String SERVER_maintain_all_stat;
	/**
	 * These fields follow the 重大灾害首页获取 heading without descriptions of their own. Each starts as
	 * null until assigned.
	 */
	public static String SERVER_maintain_countHistory;
	public static String SERVER_basedata_basebigdisaster_list;
	public static String SERVER_basedata_basebridgewash_list;
	public static String SERVER_basedata_baselongramp_list;
	/**
	 * Belongs to the maintain name group despite its place among the basedata fields above.
	 */
	public static String SERVER_maintain_matainReply_save;

	/*********************** 建机台账 **********************/
	public static String SERVER_maintain_wxsgmaster_batchSaveFile;

	/************** 安全生产排查 *****************/
	/**
	 * 安全生产排查--列表
	 */
	public static String SERVER_roadcheck_safetyCollect_list;
	/**
	 * 安全生产排查--再次检查使用上次检查的项目信息
	 */
	public static String SERVER_roadcheck_safetyCollect_checkAgainUseLastData;
	/**
	 * 安全生产排查--关闭
	 */
	public static String SERVER_roadcheck_safetyCollect_close_config;
	/**
	 * 安全生产排查--开始检查
	 */
	public static String SERVER_roadcheck_safetyCollect_startCheck;
	/**
	 * 安全生产排查--上报安全生产排查
	 */
	public static String SERVER_roadcheck_safetyCollect_reportCheck;
	/**
	 * 安全生产排查--上报安全生产排查复查
	 */
	public static String SERVER_roadcheck_safetyCollect_reportReview;
	/**
	 * 安全生产排查--信息采集
	 */
	public static String SERVER_roadcheck_safetyCollect_collectInfo;
	/**
	 * 安全生产排查--统计
	 */
	public static String SERVER_roadcheck_safetyCollect_countStat;

	/******** 四型公路 **********/
	/**
	 * 根据公路分段id获取所有结构物列表
	 */
	public static String SERVER_basedata_bdstake_allListByRid;
	/**
	 * 根据rids获取结构物信息
	 */
	public static String SERVER_basedata_bdstake_allListByRids;
	/**
	 * 根据公路分段id获取所有结构物列表
	 */
	public static String SERVER_basedata_bdstake_allListByRstId;
	/**
	 * 路线桩信息统计
	 */
	public static String SERVER_bdstake_appStakeCollect;

	/******
	 * 安全生产排查 *********
	 ***************************************************************************************************/

	/**
	 * 大中桥安全生产排查列表
	 */
	public static String SERVER_bridgeDisasterCheck_list;
	/**
	 * 大中桥安全生产排查列表--统计对应状态数量
	 */
	public static String SERVER_bridgeDisasterCheck_staticsCount;
	/**
	 * 大中桥安全生产排查-上报
	 */
	public static String SERVER_bridgeDisasterCheck_saveOrUpdate;
	/**
	 * 自然灾害登记-保存或修改
	 */
	public static String SERVER_bridgemsdisastercheck_saveOrUpdate;
	/**
	 * 自然灾害登记-统计
	 */
	public static String SERVER_bridgemsdisastercheck_staticsCount;
	/**
	 * 自然灾害登记-登记列表
	 */
	public static String SERVER_bridgemsdisastercheck_list;
	/**
	 * 自然灾害登记-删除
	 */
	public static String SERVER_bridgemsdisastercheck_delete;

	/**
	 * 自然灾害登记-统计灾害数量
	 */
	public static String SERVER_villagedisastercheck_staticsCount;
	/**
	 * 自然灾害登记-保存或修改
	 */
	public static String SERVER_villagedisastercheck_saveOrUpdate;
	/**
	 * 自然灾害登记-排查列表
	 */
	public static String SERVER_villagedisastercheck_list;
	/**
	 * 自然灾害登记-水毁登记-灾害登记保存
	 */
	public static String SERVER_gljdevicecheck_saveOrUpdate;

	/**
	 * 局里-自然灾害登记：水毁、泥石流统计信息
	 */
	public static String SERVER_gljdevicecheck_staticsCount;
	/**
	 * 局里-自然灾害登记：水毁、泥石流登记列表
	 */
	public static String SERVER_gljdevicecheck_list;
	/***** 根据主表id获取所有信息 ******/
	public static String SERVER_gljdevicecheck_getInfo;

	/************
	 * 定检布设
	 *************************************************/
	/** 桥梁 定采布设 */
	public static String SERVER_sjcj_ql_customSaveOrUpdate;
	/** 隧道 定采布设 */
	public static String SERVER_sjcj_sd_customSaveOrUpdate;
	/** 线站 定采布设 */
	public static String SERVER_sjcj_xz_customSaveOrUpdate;
	/** 警示桩 定采布设 */
	public static String SERVER_sjcj_jzc_customSaveOrUpdate;
	/** 反光镜 定采布设 */
	public static String SERVER_sjcj_zrc_customSaveOrUpdate;
	/** 标志牌 定采布设 */
	public static String SERVER_sjcj_lx_customSaveOrUpdate;

	/******** 路面养护 *************/
	// 路面养护排查任务
	public static String SERVER_roadcheck_roadpavementchecktask_list;
	// 保存路面养护排查（上报）
	public static String SERVER_roadpavementcheckrecord_saveOrUpdate;
	// 批量新增路面养护排查信息
	public static String SERVER_roadpavementcheckgps_insertBatch;
	// 路面巡查统计
	public static String SERVER_roadpavementchecktask_staticsCount;
	// 上报仪器检测
	public static String SERVER_roadpavementchecktask_reportAutoTest;

	// 获取路面巡查任务详情
	public static String SERVER_roadpavementchecktask_getInfo;

	/******* 路面大修 ************/
	/**** 统计 ****/
	public static String SERVER_roadpavementchecknarrow_staticsCount;

	/**
	 * 路面病害列表
	 */
	public static String SERVER_roadpavementchecknarrow_list;

	//获取路面病害配置表信息
	public static String SERVER_roadpavementchecknarrow_getRoadDamageInfo;

	/**************** 局长信箱 *********************/
	/**
	 * 局长信箱统计
	 */
	public static String SERVER_gljcomplaint_staticsCount;
	/**
	 * 保存
	 */
	public static String SERVER_gljcomplaint_saveOrUpdate;
	/**
	 * 局长信箱列表
	 */
	public static String SERVER_gljcomplaint_list;

	/****************** 工作日程 **********************/
	/**
	 * 工作日程列表
	 */
	public static String SERVER_workagenda_list;
	/**
	 * 保存或者修改
	 */
	public static String SERVER_workagenda_saveOrUpdate;
	/**
	 * 删除信息
	 */
	public static String SERVER_workagenda_batchDelete;
	/**
	 * 获取用户账号配置项
	 */
	public static String SERVER_workagenda_userOptions;

	/**************** 风险普查 ******************/
	public static String SERVER_gljroadriskcheck_list;

	/**************** 道路调统 ******************/
	public static String SERVER_gljroadregulate_list;
	/**
	 * The second field under the 道路调统 heading. It is independent of the list field above it.
	 */
	public static String SERVER_gljroadregulate_staticsByPicDate;

	/***************** 安全生产 **************************/
	// 风险普查按类型统计
	public static String SERVER_gljroadriskcheck_staticsCountByType;

	// 风险普查统计部分
	public static String SERVER_gljroadriskcheck_staticsCount;
	// 风险排查
	public static String SERVER_gljroadriskcheck_saveOrUpdate;
	// 风险审核流程
	public static String SERVER_gljroadriskcheck_doFlow;

	/**
	 * Placed after doFlow under the 安全生产 heading. Like every field in this class, it is null until
	 * some code assigns it.
	 */
	public static String SERVER_gljroadriskcheck_updateReviewStatus;

	/************************ 工商数据采集 ***********************/
	/**
	 * 工商采集统计
	 */
	public static String SERVER_ghxmGsdCollect_statCount;

    // Endpoints assigned in the static block below and again in loadServerInfo
    public static String SERVER_ghxmGsdCollect_list;
    public static String SERVER_ghxmGsdCollect_saveOrUpdate;
    public static String SERVER_ghxmGsdCollect26_statCount;
    public static String SERVER_ghxmGsdCollect26_list;
    public static String SERVER_ghxmGsdCollect26_saveOrUpdate;
    public static String SERVER_ghxmroadmaintain26_statCount;
    public static String SERVER_ghxmroadmaintain26_list;
    public static String SERVER_ghxmroadmaintain26_saveOrUpdate;
    public static String SERVER_ghxmcollectbridge6_statCount;
    public static String SERVER_ghxmcollectbridge6_list;
    public static String SERVER_ghxmcollectbridge6_saveOrUpdate;
    public static String SERVER_ghxmcollectbridge1_statCount;
    public static String SERVER_ghxmcollectbridge1_list;
    public static String SERVER_ghxmcollectbridge1_saveOrUpdate;
    public static String SERVER_ghxmcollectbridge4_statCount;
    public static String SERVER_ghxmcollectbridge4_list;
    public static String SERVER_ghxmcollectbridge4_saveOrUpdate;
    public static String SERVER_ghxmcollectbridge5_statCount;
    public static String SERVER_ghxmcollectbridge5_list;
    public static String SERVER_ghxmcollectbridge5_saveOrUpdate;
    public static String SERVER_NcglxjqlFirst26_statCount;
    public static String SERVER_NcglxjqlFirst26_list;
    public static String SERVER_NcglxjqlFirst26_saveOrUpdate;
    public static String SERVER_NcglxjqlFinish26_statCount;
    public static String SERVER_NcglxjqlFinish26_list;
    public static String SERVER_NcglxjqlFinish26_saveOrUpdate;
    public static String SERVER_ghxmcollectbridge3_statCount;
    public static String SERVER_ghxmcollectbridge3_list;
    public static String SERVER_ghxmcollectbridge3_saveOrUpdate;
    public static String SERVER_ghxmbridgeCollect_statCount;
    public static String SERVER_ghxmbridgeCollect_list;
    public static String SERVER_ghxmbridgeCollect_saveOrUpdate;
    public static String SERVER_ghxmXclCollect_statCount;
    public static String SERVER_ghxmXclCollect_list;
    public static String SERVER_ghxmXclCollect_saveOrUpdate;
    public static String SERVER_ghxmxclfirst26_statCount;
    public static String SERVER_ghxmxclfirst26_list;
    public static String SERVER_ghxmxclfirst26_saveOrUpdate;
    public static String SERVER_ghxmxclfinish26_statCount;
    public static String SERVER_ghxmxclfinish26_list;
    public static String SERVER_ghxmxclfinish26_saveOrUpdate;
    public static String SERVER_ghxmhcPlanProject_statCount;
    public static String SERVER_ghxmhcPlanProject_list;
    public static String SERVER_ghxmhcPlanProject_saveOrUpdate;
    public static String SERVER_ghxmroadmaintenance_statCount;
    public static String SERVER_ghxmroadmaintenance_list;
    public static String SERVER_ghxmroadmaintenance_saveOrUpdate;
    public static String SERVER_jpush_reportRegId;
    public static String SERVER_ghxmYjdbCollect_statCount;
    public static String SERVER_ghxmYjdbCollect_list;
    public static String SERVER_ghxmYjdbCollect_saveOrUpdate;
    public static String SERVER_gljmeetingplan_list;
    public static String SERVER_gljmeetingplan_info;
    public static String SERVER_gljmeetingplan_saveOrUpdate;
    public static String SERVER_gljmeetingplan_delete;
    public static String SERVER_gljconferenceroom_list;
    public static String SERVER_gljconferenceroom_saveOrUpdate;
    public static String SERVER_gljconferenceroom_delete;
    public static String SERVER_orgregion_listOrgTree;
    public static String SERVER_platesupervise_listUserByOrgUser;
    public static String SERVER_maintain_datamain_list;
    public static String SERVER_maintain_row_list;
    public static String SERVER_maintain_row_listByTmIdAndBn;
    public static String SERVER_maintain_tplmain_info;
    public static String SERVER_maintain_row_batchSaveOrUpdate;
    public static String SERVER_maintain_flowmain_flows;
    public static String SERVER_maintain_datamain_saveOrUpdate;
    public static String SERVER_maintain_datastate_doFlow;
    public static String SERVER_maintain_flowmain_getByDataId;
    public static String SERVER_maintain_flowhistory_list;
    public static String SERVER_maintain_row_batchDelete;
    public static String SERVER_maintain_tplmain_count;
    public static String SERVER_maintain_datamain_countMyUnFinishType;
    public static String SERVER_maintain_datamain_countTodo;
    public static String SERVER_maintain_tplmain_list;
    public static String SERVER_maintain_datamain_upListByTmIdAndBn;
    public static String SERVER_maintain_datamain_bnsByTmId;
    public static String SERVER_maintain_datamain_todoList;
    public static String SERVER_maintain_datamain_processedList;
    public static String SERVER_maintain_datastate_ownMeAudit;
    public static String SERVER_Conical_Barrel_List;
    public static String SERVER_maintain_maintainjsz_list;
    public static String SERVER_roadcheck_reg_version_list;
    public static String SERVER_roadeva_sqrectification_saveRectificationNotice;
    public static String SERVER_roadeva_sqrectification_list;
    public static String SERVER_roadeva_sqreportsituation_saveReportSituation;
    public static String SERVER_roadeva_sqinterview_issueInterviewNotice;
    public static String SERVER_roadeva_sqinterview_list;
    public static String SERVER_roadeva_sqinterview_info;
    public static String SERVER_roadeva_sqinterview_updateStatus;
    public static String SERVER_roadeva_sqnotification_saveSqNotification;
    public static String SERVER_roadeva_sqnotification_list;
    public static String SERVER_roadeva_sqnotification_updateStatus;
    public static String SERVER_roadeva_sqnotification_info;
    public static String SERVER_roadeva_sqcheckaudit_list;
    public static String SERVER_roadeva_sqcheckaudit_getInfo;
    public static String SERVER_roadeva_sqcheckaudit_audit;
    public static String SERVER_roadeva_sqcheckaudit_updateByNoticeId;
    public static String SERVER_roadeva_sqcheckaudit_deleteByNoticeId;
    public static String SERVER_roadeva_sqcheckobjection_saveObjection;
    public static String SERVER_roadeva_sqcheckobjection_submitObjection;
    public static String SERVER_roadeva_sqcheckobjection_getInfoByProblemId;
    public static String SERVER_roadeva_sqcheckobjection_nonObjection;
    public static String SERVER_roadeva_sqcheckobjection_reviewObjection;
    public static String SERVER_roadeva_sqcheckitem_treeListWithCoverage;
    public static String SERVER_roadeva_sqcheckplan_savePlan;
    public static String SERVER_roadeva_sqcheckplan_planList;
    public static String SERVER_roadeva_sqcheckproblem_getById;
    public static String SERVER_roadeva_sqrectification_info;
    public static String SERVER_roadeva_sqrectification_updateStatus;
    public static String SERVER_maintain_sharecenterfile_info;
    public static String SERVER_maintain_sharecenterfile_list;
    public static String SERVER_maintain_sharecenterfile_saveOrUpdate;
    public static String SERVER_maintain_sharecenterfile_pasteFile;
    public static String SERVER_maintain_sharecenterfile_batchDelete;
    public static String SERVER_maintain_sharecenterfile_getAllFile;
    public static String SERVER_maintain_sharecenterfilerelation_queryOrgTree;
    public static String SERVER_maintain_sharecenterfilerelation_queryOrgUser;
    public static String SERVER_maintain_sharecenterfilerelation_saveShareFileInfo;
    public static String SERVER_maintain_sharecenterfilerelation_queryShareFileInfo;
    public static String SERVER_maintain_filerecmessage_list;
    public static String SERVER_maintain_filerecmessage_info;
    public static String SERVER_maintain_filerecmessage_queryLikeList;
    public static String SERVER_maintain_filesendmessage_list;
    public static String SERVER_maintain_filesendmessage_info;
    public static String SERVER_maintain_filesendmessage_queryLikeList;
    public static String SERVER_covid_list;
    public static String SERVER_covid_statByType;
    public static String SERVER_covid_infoByRcId;
    public static String SERVER_roadcheck_empFile_list;
    public static String SERVER_roadcheck_empFile_save;
    public static String SERVER_roadcheck_empFile_batchSaveOrUpdate;
    public static String SERVER_roadcheck_empFile_batchDelete;
    public static String SERVER_roadcheck_empFile_share;
    public static String SERVER_roadcheck_empFile_moveTo;
    public static String SERVER_roadcheck_empFile_getReportStatus;
    public static String SERVER_roadcheck_empFile_report;
    public static String SERVER_roadcheck_empFile_audit;
    public static String SERVER_roadcheck_empFile_update;
    public static String SERVER_roadcheck_empFile_batchUpdateFile;
    public static String SERVER_roadcheck_empFolder_getOrgUserTree;
    public static String SERVER_roadcheck_empfiletag_list;
    public static String SERVER_roadcheck_empfiletag_del;
    public static String SERVER_roadcheck_empfiletag_save;
    public static String SERVER_maintain_tllearnwork_page;
    public static String SERVER_maintain_tllearnfree_getInfo;
    public static String SERVER_maintain_tllearnnote_updateReadInfo;
    public static String SERVER_maintain_exam_userExamList;
    public static String SERVER_maintain_tllearnnotedetail_statics;
    public static String SERVER_maintain_tllearnnotedetail_list;
    public static String SERVER_maintain_examResult_list;
    public static String SERVER_maintain_examQuestion_listWithStart;
    public static String SERVER_maintain_examChoose_userExamResult;
    public static String SERVER_maintain_examChoose_submit;
    public static String SERVER_maintain_mepatrolplan_patrolOrg;
    public static String SERVER_maintain_medevicetype_listWithTree;
    public static String SERVER_maintain_medevicebelong_treeList;
    public static String SERVER_maintain_mepatrolplan_info;
    public static String SERVER_maintain_mepatrolplan_list;
    public static String SERVER_maintain_mepatrolplan_saveOrUpdate;
    public static String SERVER_maintain_mepatrolplan_belongList;
    public static String SERVER_maintain_patrolBelong_belongList;
    public static String SERVER_maintain_mepatrolplan_generatorTask;
    public static String SERVER_maintain_mepatrolplan_delete;
    public static String SERVER_maintain_mepatrolplan_summary;
    public static String SERVER_maintain_mepatroltask_list;
    public static String SERVER_maintain_medevice_list;
    public static String SERVER_maintain_mefaulttype_list;
    public static String SERVER_maintain_mepatrolrecord_saveOrUpdate;
    public static String SERVER_maintain_mepatrolrecord_delete;
    public static String SERVER_maintain_mepatrolrecord_list;
    public static String SERVER_maintain_meequipfaulttemp_batchSaveOrUpdate;
    public static String SERVER_maintain_meequipfaulttemp_list;
    public static String SERVER_maintain_meequipfaulttemp_delete;
    public static String SERVER_maintain_meequipfaulttemp_generateList;
    public static String SERVER_maintain_meequipfaulttemp_generate;
    public static String SERVER_maintain_meequipfault_list;
    public static String SERVER_maintain_meequipfault_statics;
    public static String SERVER_maintain_meequipfault_saveOrUpdate;
    public static String SERVER_maintain_meequipfault_delete;
    public static String SERVER_maintain_meequipfault_info;
    public static String SERVER_maintain_meequipfault_fix;
    public static String SERVER_maintain_meequipfault_staticsCount;
    public static String SERVER_maintain_mefixlist_saveOrUpdate;
    public static String SERVER_maintain_mefixlist_list;
    public static String SERVER_maintain_mefixlist_getInfo;
    public static String SERVER_maintain_mefixlist_delete;
    public static String SERVER_maintain_mefixlist_getUserTree;
    public static String SERVER_maintain_mefixlist_staticsCount;
    public static String SERVER_maintain_dailypatrolmaintain_list;
    public static String SERVER_maintain_dailypatrolmaintain_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatrolmaster_equipList;
    public static String SERVER_maintain_dailypatrolmaster_selectMjByRoadId;
    public static String SERVER_maintain_dailypatrolmaster_saveOrUpdate;
    public static String SERVER_maintain_dailypatrolmaster_statistics;
    public static String SERVER_maintain_dailypatrolmaster_staticsWithType;
    public static String SERVER_maintain_dailypatrolmaster_rsList;
    public static String SERVER_maintain_dailypatrolmaster_listWithType;
    public static String SERVER_maintain_dailypatrolmaster_delete;
    public static String SERVER_maintain_dailypatroletcmaintain_list;
    public static String SERVER_maintain_dailypatroletcmaintain_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatrolcr_list;
    public static String SERVER_maintain_dailypatrolcr_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatroleleequip_list;
    public static String SERVER_maintain_dailypatroleleequip_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatrolalternator_list;
    public static String SERVER_maintain_dailypatrolalternator_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatrolalternator_delete;
    public static String SERVER_maintain_dailypatrolalternator_laneList;
    public static String SERVER_maintain_dailypatrolimginfobord_batchSaveOrUpdate;
    public static String SERVER_maintain_dailypatrolimginfobord_list;
    public static String SERVER_maintain_dailypatrolimginfobord_delete;
    public static String SERVER_maintain_overload_batchSaveOrUpdate;
    public static String SERVER_maintain_overload_list;
    public static String SERVER_maintain_overload_delete;
    public static String SERVER_maintain_overLoadMonitor_batchSaveOrUpdate;
    public static String SERVER_maintain_overLoadMonitor_list;
    public static String SERVER_maintain_overLoadMonitor_delete;
    public static String SERVER_maintain_patroletcrunstatus_batchSaveOrUpdate;
    public static String SERVER_maintain_patroletcrunstatus_list;
    public static String SERVER_maintain_patroletcrunstatus_delete;
    public static String SERVER_maintain_patrolavira_batchSaveOrUpdate;
    public static String SERVER_maintain_patrolavira_list;
    public static String SERVER_maintain_patrolavira_delete;
    public static String SERVER_maintain_patrolnetworlbug_batchSaveOrUpdate;
    public static String SERVER_maintain_patrolnetworlbug_list;
    public static String SERVER_maintain_patrolnetworlbug_delete;
    public static String SERVER_maintain_patroldevicelog_batchSaveOrUpdate;
    public static String SERVER_maintain_patroldevicelog_list;
    public static String SERVER_maintain_patroldevicelog_delete;
    public static String SERVER_maintain_patrolfirewallopt_batchSaveOrUpdate;
    public static String SERVER_maintain_patrolfirewallopt_list;
    public static String SERVER_maintain_patrolfirewallopt_delete;
    public static String SERVER_maintain_patrolnetops_batchSaveOrUpdate;
    public static String SERVER_maintain_patrolnetops_list;
    public static String SERVER_maintain_patrolsafeguard_batchSaveOrUpdate;
    public static String SERVER_maintain_patrolsafeguard_list;
    public static String SERVER_maintain_patrolsafeguard_delete;
    public static String SERVER_maintain_dailypatrolsafeversion_list;
    public static String SERVER_maintain_dailypatrolsafeversion_saveOrUpdate;
    public static String SERVER_maintain_dailypatrolsafeversion_lastData;
    public static String SERVER_maintain_dailypatrolsafenotupdate_delete;
    public static String SERVER_maintain_platesupervise_list;
    public static String SERVER_maintain_platesupervise_statics;
    public static String SERVER_maintain_platesupervise_staticsStatus;
    public static String SERVER_maintain_platesupervise_saveOrUpdate;
    public static String SERVER_maintain_platesupervise_deleteAnnexFileById;
    public static String SERVER_maintain_platesupervise_delete;
    public static String SERVER_maintain_platesupervise_info;
    public static String SERVER_maintain_platesupervise_getGpsLocation;
    public static String SERVER_maintain_potentialrisknote_save;
    public static String SERVER_maintain_potentialrisknote_delete;
    public static String SERVER_maintain_potentialrisknote_getRiskNoteById;
    public static String SERVER_maintain_potentialrisknote_progressValid;
    public static String SERVER_maintain_platesupervise_queryOrgList;
    public static String SERVER_maintain_platesupervise_allOrg;
    public static String SERVER_maintain_platesupervise_update;
    public static String SERVER_basedata_cg_moduleStatistics;
    public static String SERVER_basedata_cg_getTrafficStatics;
    public static String SERVER_maintain_trafficchargeinfo_statics;
    public static String SERVER_basedata_cgScreenController_cgCompanyList;
    public static String SERVER_basedata_cgwisdomscreen_getDutyStatics;
    public static String SERVER_maintain_cgdutydetail_getList;
    public static String SERVER_basedata_cgwisdomscreen_getCheckStatics;
    public static String SERVER_basedata_cgwisdomscreen_getAsCheckStatics;
    public static String SERVER_basedata_cgwisdomscreen_getYhStatics;
    public static String SERVER_basedata_cgwisdomscreen_getBhStatics;
    public static String SERVER_basedata_cgwisdomscreen_getJdStatics;
    public static String SERVER_basedata_cgScreenController_coordinateList;
    public static String SERVER_maintain_superviseproj_screenStatistics;
    public static String SERVER_basedata_emergencyresource_info;
    public static String SERVER_basedata_unityFile_listByjczlids;
    public static String SERVER_basedata_bdPoliceStation_list;
    public static String SERVER_basedata_bdPoliceStation_info;
    public static String SERVER_basedata_emergencyresource_list;
    public static String SERVER_basedata_bdMonitorCore_list;
    public static String SERVER_basedata_bdMonitorCore_info;
    public static String SERVER_oa_ewmhelp_list;
    public static String SERVER_oa_ewmhelp_countAll;
    public static String SERVER_oa_ewmhelp_dispatchMe;
    public static String SERVER_oa_ewmhelp_dispatch;
    public static String SERVER_oa_ewmhelp_dispatchableUserList;
    public static String SERVER_oa_ewmhelp_confirmMe;
    public static String SERVER_oa_ewmhelp_handleSave;
    public static String SERVER_oa_ewmhelp_finishAll;
    public static String SERVER_oa_ewmhelplog_list;
    public static String SERVER_maintain_projectmaintainscreen_getMaintainStatics;
    public static String SERVER_maintain_projectmaintainscreen_getStaticsAll;
    public static String SERVER_maintain_projectmaintainscreen_getDevicePowerStatics;
    public static String SERVER_maintain_projectmaintainscreen_getMaintainDeviceList;
    public static String SERVER_maintain_projectmaintainscreen_getMaintainWaringList;
    public static String SERVER_maintain_projectmaintainscreen_getMaintainDeviceMapCountByType;
    public static String SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics;
    public static String SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics;
    public static String SERVER_AUTH_INFO;
    public static String SERVER_AUTH_USE;
    public static String SERVER_roadcheck_gljroadregulate_update;
    public static String SERVER_roadcheck_gljroadregulate_info;
    public static String SERVER_roadeva_sqcomplainthandle_list;
    public static String SERVER_roadeva_sqcomplainthandle_getDeptmentListByRspId;
    public static String SERVER_roadeva_sqcomplainthandle_saveOrUpdate;
    public static String SERVER_roadeva_sqcomplainthandle_info;
    public static String SERVER_roadeva_sqcomplainthandle_delete;
    public static String SERVER_roadeva_sqcomplainthandle_doIssued;
    public static String SERVER_roadeva_sqcomplainthandle_doReply;
    public static String SERVER_roadeva_sqcomplainthandle_doWithdrawal;
    public static String SERVER_roadeva_sqcomplainthandle_getOrgListByRspId;
    public static String SERVER_roadeva_sqcomplainthandle_doForward;
    public static String SERVER_roadeva_sqcomplainthandle_doReturn;
    public static String SERVER_roadeva_sqcomplainthandle_doDocument;
    public static String SERVER_roadeva_asinform_getReportListByMonth;
    public static String SERVER_roadeva_asstatics_yearStatics;
    public static String SERVER_roadeva_asstatics_gradeStatics;
    public static String SERVER_roadeva_ascheckdetail_queryCompany;
    public static String SERVER_roadeva_sqcheckscreenstatics_staticsAsInformInfo;
    public static String SERVER_roadeva_sqcomplainthandle_staticsCount;
    public static String SERVER_roadeva_ascheckdetail_list;
    public static String SERVER_roadeva_ascheckdetail_info;
    public static String SERVER_roadeva_ascheckdetail_save;
    public static String SERVER_roadeva_ascheckdetail_update;
    public static String SERVER_roadeva_asinform_report;
    public static String SERVER_roadeva_sqoperationlog_listByPid;
    public static String SERVER_roadeva_asprojectlist_list;
    public static String SERVER_roadeva_asinformdetail_listCompany;
    public static String SERVER_roadeva_asinformdetail_submitObjection;
    public static String SERVER_roadeva_asinformdetail_getAuditInfo;
    public static String SERVER_roadeva_asinformdetail_auditObjection;
    public static String SERVER_roadeva_ascheckdetail_gradeReview;
    public static String SERVER_roadeva_asinform_listReportResult;
    public static String SERVER_roadeva_ascheckdetail_getReportDetailList;
    public static String SERVER_roadeva_asinform_checkDetail;
    public static String SERVER_roadeva_asinform_withdraw;
    public static String SERVER_roadeva_asinform_announcementReportDetail;
    public static String SERVER_roadeva_asinform_announcement;
    public static String SERVER_chatim_im_getUserTokenChat;
    public static String sd2_PATH;

    /**
     * The second static block fills in the endpoint fields. It runs after
     * every field initializer and block above it, so BASE_HOST, DEFAULT_SERVER_URL and
     * BASE_HOST_FILE already hold their final values when it runs.
     */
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
        SERVER_Conical_Barrel_List = System.getProperty("server.conicalBarrel", "http://203.0.113.10:10601/cims/stclist/?");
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
        // The field name and the path both use tllearnnote.
        SERVER_maintain_tllearnnote_updateReadInfo = DEFAULT_SERVER_URL + "/maintain/tllearnnote/updateReadInfo";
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
        SERVER_zhdc_disasterrepair_list = DEFAULT_SERVER_URL  + "/roadcheck/disasterrepair/list"; // 秦岭应急 获取整改信息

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
        SERVER_Conical_Barrel_List  = System.getProperty("server.conicalBarrel", "http://203.0.113.10:10601/cims/stclist/?");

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
        Process proc = null;
        BufferedReader br = null;
        try {
            // Output is read from the process's standard output only.
            Runtime runtime = Runtime.getRuntime();
            // Each call starts a new "mount" process. getSecondExterPath, and therefore
            // loadServerInfo, pays this cost every time it runs.
            proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            br = new BufferedReader(isr);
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
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
            if (proc != null) {
                proc.destroy();
            }
        }

        // Guarantees the primary path is present exactly once. Because of this, getSecondExterPath
        // sees size 2 only when exactly one extra path was found.
        if(!SdList.contains(firstPath)){
            SdList.add(firstPath);
        }

        return SdList;
    }

}
