package com.elbetra.config;

/**
 * Every member is static, so the whole process shares one copy of each address and no instance is
 * needed. The non-final fields have no initializer here, so each String reads null and each int
 * reads 0 until something assigns it. None of them is volatile or guarded by a lock. A value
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
	 * String concatenation turns an unassigned field into the text "null". With BASE_HOST still
	 * unset, BASE_HOST + "/login" yields "null/login", which is a malformed address and not an
	 * exception. Assign the host fields before building any derived path from them.
	 */
	public static String BASE_HOST;

	/**
	 * 通用的controller请求路径
	 */
	public final static String HTTP_COMMON_CONTROLLER_URL;
	/**
	 * 用户头像上传路径
	 */
	public final static String AVATAR_UPLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 用户头像下载路径
	 */
	public final static String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 图片消息文件上传路径
	 */
	public final static String MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 语音消息文件上传路径
	 */
	public final static String VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 我的图片上传路径
	 */
	public final static String MY$PHOTO_UPLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 我的语音上传路径
	 */
	public final static String MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT;

	public final static String BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT;
	/**
	 * 大文件上传-控制器URI
	 */
	public final static String BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT;
	/**
	 * 大文件下载-控制器URI
	 */
	public final static String BIG_FILE_DOWNLOADER_CONTROLLER_URL_ROOT;
	/**
	 * 小视频上传-控制器URI
	 */
	public final static String SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT;
	/**
	 * 小视频下载-控制器URI
	 */
	public final static String SHORTVIDEO_DOWNLOADER_CONTROLLER_URL_ROOT;
	/**
	 * 小视频封面上传-控制器URI
	 */
	public final static String SHORTVIDEO_THUMB_UPLOADER_CONTROLLER_URL_ROOT;
	/**
	 * 小视频封面下载-控制器URI
	 */
	public final static String SHORTVIDEO_THUMB_DOWNLOADER_CONTROLLER_URL_ROOT;

	public static String DEFAULT_SERVER_LINK_URL;
	/**
	 * Separate from BASE_HOST. Assigning one host leaves the other unchanged, so code reading this
	 * field sees only its own value.
	 */
	public static String BASE_HOST_FILE;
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

}
