package com.elbetra.patrolchat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elbetra.patrolchat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "entire_gongluju";
  public static final int VERSION_CODE = 10076;
  public static final String VERSION_NAME = "1.4.16.20251027";
  public static final int APP_ICON = R.drawable.shulutongicon_glj;
  public static final String APP_NAME = "蜀路通";
  public static final String APP_UPDATE_CODE = "ZHYW-APP1";
  public static final String PAW_FLAG = "glj";
  public static final String SERVER_PORT = "9002";
  public static final String SERVER_URL = "http://server.example";
  public static final String PAW_PATROL_SERVER_URL_BASE = "http://patrol.example:29418/api";
  public static final String cqjl_url = "";
  public static final String create_bh_url_end = "";
  public static final String flow_mbile_url_end = "";
  public static final boolean is_debug = false;
  public static final boolean POSITION_DEBUG = false;
  public static final boolean ZCP_RELEASE = false;
  public static final boolean CQJL_RELEASE = false;
  public static final boolean GLJ_RELEASE = true;
  public static final boolean JILIN_RELEASE = false;
  public static final boolean XINXIZHONGXIN_RELEASE = false;
  public static final boolean CQJL_COLLECT_RELEASE = true;
}
