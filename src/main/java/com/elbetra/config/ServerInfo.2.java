package com.elbetra.config;

/**
 * Holds a flat set of shared String settings as public static, non-final fields with no
 * initializer. Each one is null from class load until some code assigns it, so a read before that
 * assignment gets null. Because none is final, the compiler does not copy the values into other
 * classes. Every read fetches the field's value at that moment, and any code can reassign it at
 * any time. The fields are not volatile. Assign them before other threads start reading, or a
 * thread may keep seeing an older value. Renaming a field breaks every class that names it.
 */
public class ServerInfo {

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
}
