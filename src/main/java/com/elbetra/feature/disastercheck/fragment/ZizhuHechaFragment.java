/*
 * Shows counts of pending local check records and server statistics, and opens the screens that
 * list or create those records. onResume reads the CimsMenu argument to set the title, background
 * and visible buttons. It then calls getDisasterSta, which counts pending main rows on an io
 * thread and posts to a stats endpoint, writing the results into the bound labels.
 * getCheckroadMainList scans local main records on an io thread into noUplist and
 * localCheckMainMap, and runs again whenever a child fragment returns a result. openChekFragment
 * inserts a new main record before opening the check screen for it.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckMsgEditFragment;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.disastercheck.activity.ZizhuHechaActivity;
import com.elbetra.feature.disastercheck.entity.DisStatVo;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterPoiAuditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(ZizhuHechaActivity.class)
public class ZizhuHechaFragment extends BaseQMUIFragment {


    @BindView(R.id.btn_check_disaster_country)
    QMUIRoundButton btnCheckDisasterCountry;
    @BindView(R.id.btn_check_disaster_village)
    QMUIRoundButton btnCheckDisasterVillage;
    @BindView(R.id.task_type_btn)
    QMUIRoundButton taskTypeBtn;
    @BindView(R.id.zzhc_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.daichuan_lin)
    LinearLayout daichuanLin;
    @BindView(R.id.daichuan_num_tv)
    TextView   daichuanNumTv;
    @BindView(R.id.wancheng_lin)
    LinearLayout wanchengLin;
    @BindView(R.id.wancheng_num_tv)
    TextView   wanchengNumTv;
    @BindView(R.id.disease_duduan_lin)
    LinearLayout diseaseDuduanLin;
    @BindView(R.id.zuduan_num_tv)
    TextView zuduanNumTv;
    @BindView(R.id.back_fra)
    FrameLayout backFra;
    /**
     * getDisasterSta fills these labels with a count followed by the label word, so a count of 3
     * shows as "3未审核".
     */
    @BindView(R.id.disaster_stat_shqk_wsh)
    TextView disasterStatShqkWsh;//未审核
    @BindView(R.id.disaster_stat_shqk_ytg)
    TextView disasterStatShqkYtg;//已通过
    @BindView(R.id.disaster_stat_shqk_yth)
    TextView disasterStatShqkYth;//已退回
    @BindView(R.id.disaster_stat_audit_lin)
    LinearLayout mDisasterAuditLin;
    @BindView(R.id.disaster_stat_qtqk_ywc)
    TextView disasterStatQtqkYwc;//已完成
    @BindView(R.id.disaster_stat_qtqk_wwc)
    TextView disasterStatQtqkWwc;//未完成
    @BindView(R.id.disaster_stat_finish_lin)
    LinearLayout mDisasterFinishLin;

    /**
     * Taken from the arguments in onResume and null until then. Its code decides which buttons
     * show and which web list the completed entry opens. Its name decides the record filter in
     * getCheckroadMainList.
     */
    private CimsMenu cimsMenu = null;

    /**
     * Replaced with a fresh query result by each scan on the io thread, then narrowed by the menu
     * type filter.
     */
    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * Main records that still have something unsent, each listed at most once;
     * getCheckroadMainList builds it on the io thread.
     */
    private List<CheckRoadMain> noUplist = new ArrayList<>();
    /**
     * Keyed by rcmId so that a record matching more than one of the unsent-data checks is added to
     * noUplist only once.
     */
    private HashMap<String, CheckRoadMain> localCheckMainMap = new HashMap<>();

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        return LayoutInflater.from(getContext()).inflate(R.layout.zizhu_hecha_fra, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Switches the status bar back to light mode on leaving, undoing the dark mode that
        // onResume sets.
        setStatusBarLightMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarDarkMode();
        // With no arguments the title stays as it was; with arguments but no CimsMenu key, the
        // fixed title below is used.
        if (null != getArguments()) {
            if(getArguments().containsKey("CimsMenu")){
                cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
                Log.e("cimsmenu",cimsMenu.getmName()+"--"+cimsMenu.getmCode());
                // Any code starting with disaster_check, such as disaster_check_common, sets the
                // background, shows the two road-type buttons and hides the task type button.
                // Other codes leave the layout as it is.
                if (cimsMenu.getmCode().startsWith("disaster_check")) {
                    // 灾害调查
                    backFra.setBackgroundResource(R.drawable.zaihuidiaocha_back);
                    // 国省干线、农村道路
                    btnCheckDisasterCountry.setVisibility(View.VISIBLE);
                    btnCheckDisasterVillage.setVisibility(View.VISIBLE);
                    taskTypeBtn.setVisibility(View.GONE);
                    // 病害路段
                    if (cimsMenu.getmCode().equals("disaster_check_common")) {
                        diseaseDuduanLin.setVisibility(View.VISIBLE);
                        // 获取病害路段数量
                        getDiseaseZuduanCount();
                    }
                }
                mTitleBar.setTitle(cimsMenu.getmName());
            }else{
                mTitleBar.setTitle("自主核查");
            }
        }
        // Runs on every resume, so the pending count and statistics refresh after returning from
        // any child screen. initContent also calls it once at creation.
        getDisasterSta();
    }
    @Override
    protected void initContent() {
        // Builds noUplist once at creation; onFragmentResult triggers the later rebuilds.
        getCheckroadMainList();
        getDisasterSta();
        // Resets every local main record to updateFlag 0 and tryTimes 0. The pending count
        // includes every row whose flag is not 9, so after this every row counts as pending. The
        // work runs on the click's main thread, with one toast per row showing that row's update
        // count.
        findViewByID(R.id.mybtn).setOnClickListener(view -> {
            try {
                DBService dbm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                List<CheckRoadMain> alllist=dbm.queryAll();
                for(CheckRoadMain cm:alllist){
                    cm.setUpdateFlag(0);
                    cm.setTryTimes(0);
                    int count=dbm.updateData(cm);
                    MyToastUtil.showShort(getContext(),"更新count"+count);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                // An SQLException ends the loop; rows updated before it stay changed, and the
                // toast shows the error message.
                MyToastUtil.showShort(getContext(),"出错"+e.getMessage());
            }

        });

        mTitleBar.setBgColor(R.color.transparent_background);
    }

    /**
     * 获取本地待上传数量和灾害统计数据
     * */
    private void getDisasterSta() {
        // 获取本地待上传数量
        Observable.create(observableOnSubscribe -> {
            // If the query throws, this stays 0 and nothing is emitted, so the label keeps its
            // previous text.
            int wsh = 0;
            DBService dbm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            try {
                // Counts every main row whose updateFlag is not 9; the ordering does not affect
                // the count. Unlike getCheckroadMainList, this count is not filtered by menu type.
                String selsql = "select * from cims_road_check_main where updateFlag != 9 ORDER BY rcmStartTime DESC  ";
                List<CheckRoadMain> localmainlist = dbm.queryDataBySql(selsql, dbm.getDao().getRawRowMapper());
                wsh = localmainlist.size();
                observableOnSubscribe.onNext("" + wsh);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The fragment may already be unbound when this runs on the main thread, so
                    // the label is checked first.
                    if (daichuanNumTv != null) {
                        daichuanNumTv.setText(""+o);
                    }
                });
        // 获取灾害统计数据
        JSONObject jsonObject = new JSONObject();
        // Posts the empty JSON object "{}" as the body. The callback touches only the five
        // statistics labels.
        XHttp.post(ServerInfo.SERVER_dis_poi_getDisasterSta).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object responseObj) {
                try {
                    // Responses whose string form does not start with a brace are ignored, and the
                    // labels keep their text.
                    if (!responseObj.toString().startsWith("{")) {
                        return;
                    }
                    JSONObject disStatObject = JsonUtil.toJSONObject(responseObj);
                    // The statistics arrive as a JSON string under list and are mapped to
                    // DisStatVo by Gson; without that key nothing changes.
                    if (disStatObject.has("list")){
                        String data = disStatObject.getString("list");
                        Gson gson = new Gson();
                        DisStatVo disStatVo = gson.fromJson(data, DisStatVo.class);
                        // 未审核
                        int wsh = disStatVo.getShqk_wsh();
                        // Each of the five labels is checked for null because the callback can
                        // arrive after the view is unbound.
                        if (disasterStatShqkWsh != null) {
                            disasterStatShqkWsh.setText(wsh + "未审核");
                        }
                        // 已通过
                        int ytg = disStatVo.getShqk_ytg();
                        if (disasterStatShqkYtg != null) {
                            disasterStatShqkYtg.setText(ytg + "已通过");
                        }
                        // 已退回
                        int yth = disStatVo.getShqk_yth();
                        if (disasterStatShqkYth != null) {
                            disasterStatShqkYth.setText(yth + "已退回");
                        }
                        // 已完成
                        int ywc = disStatVo.getQtqk_ywc();
                        if (disasterStatQtqkYwc != null) {
                            disasterStatQtqkYwc.setText(ywc + "已完成");
                        }
                        // 未完成
                        int wwc = disStatVo.getQtqk_wwc();
                        if (disasterStatQtqkWwc != null) {
                            disasterStatQtqkWwc.setText(wwc + "未完成");
                        }
                    }
                } catch (Exception e) {
                    // A parse or mapping failure is only logged; labels set before the failure
                    // keep their new text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }
    /**
     * 获取病害路段数量
     * */
    private void getDiseaseZuduanCount(){
        // Posts without a body and shows the response's block value in zuduanNumTv.
        PostRequest xHttp = XHttp.post(ServerInfo.Server_diseaseZuduan_count);
        xHttp.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object responseStr) {
                // Only responses shaped like an object are read; any other response is ignored.
                if (responseStr.toString().startsWith("{")) {
                    JSONObject jsondata = null;
                    try {
                        jsondata = JsonUtil.toJSONObject(responseStr);
                        Log.e("getDiseaseZuduanCount", jsondata.toString());
                        // optInt gives 0 when block is absent or not a number, so in that case the
                        // label shows 0.
                        Integer count = jsondata.optInt("block");
                        if (count!=null){
                            zuduanNumTv.setText(count+"");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    @OnClick(value = {R.id.daichuan_lin, R.id.wancheng_lin,
            R.id.disease_duduan_lin,R.id.task_type_btn, R.id.disaster_stat_audit_lin, R.id.disaster_stat_finish_lin})
    public void onViewClicked(View view) {
        // The cached token is read on every click, even for buttons that do not use it. The web
        // entries put it into the query with spaces turned into %20, so "a b" becomes token=a%20b.
        String token = ACache.get("UserInfo").getString("token");
        switch (view.getId()) {
            case R.id.daichuan_lin:
                // 待上传
                ZiZhuHechaUnUploadFragment.showZiZhuHechaUnUploadFragment(this, null);
                break;
            case R.id.wancheng_lin:
                // 完成
                Bundle bundle = new Bundle();
                String url = "";
                bundle.putBoolean("showtitle", true);
                // Only the two menu codes below add a url; for any other menu, or a null one, the
                // web fragment gets a bundle holding only showtitle.
                if (cimsMenu != null && cimsMenu.getmCode().equals("disaster_check_common")) {
                    // 特殊灾害
                    JSONArray jsonArray1 = new JSONArray();
                    jsonArray1.put(7);
                    jsonArray1.put("灾害日常调查");
                    String token1 = "token=" + token.replace(" ","%20");
                    // With the token "a b" this builds /checkroad?token=a%20b&type=7; the branch
                    // below differs only in using type=10.
                    url = "/checkroad?" + token1+ "&type=7";
                    bundle.putString("url", url);
                } else if (cimsMenu != null && cimsMenu.getmCode().equals("epidemic_situation_check")) {
                    // 防疫抗病毒
                    JSONArray jsonArray1 = new JSONArray();
                    jsonArray1.put(10);
                    jsonArray1.put("疫情检查点");
                    String token1 = "token=" + token.replace(" ","%20");
                    url = "/checkroad?" + token1+ "&type=10";
                    bundle.putString("url", url);
                }
                TaskWebFragment fragment2 = new TaskWebFragment();
                fragment2.setArguments(bundle);
                // Every child started here uses request code 1; onFragmentResult does not check it
                // and rescans for any result.
                ZizhuHechaFragment.this.startFragmentForResult(fragment2, 1);
                break;
            case R.id.disease_duduan_lin:
                // 病害路段
                String tokenstr1 = "token="+ token.replace(" ","%20");
                // The disease list uses the same encoded token, with no type parameter.
                String url1 = "/checkroad/block?"+tokenstr1;
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("showtitle", true);
                bundle1.putString("url", url1);
                TaskWebFragment taskWebFragment = new TaskWebFragment();
                taskWebFragment.setArguments(bundle1);
                ZizhuHechaFragment.this.startFragmentForResult(taskWebFragment, 1);
                break;
            case R.id.task_type_btn:
                Bundle  bundle3 = new Bundle();
                // Passes on the current menu, which may still be null if no CimsMenu argument was
                // given.
                bundle3.putSerializable("CimsMenu", cimsMenu);
                CheckMsgEditFragment checkMsgEditFragment = new CheckMsgEditFragment();
                checkMsgEditFragment.setArguments(bundle3);
                ZizhuHechaFragment.this.startFragmentForResult(checkMsgEditFragment, 1);
                break;
            case R.id.disaster_stat_audit_lin:
                // 未审核
                DisasterPoiAuditFragment.showDisasterPoiAuditFragment(this, null);
                break;
            case R.id.disaster_stat_finish_lin:
                // 已完成
                DisasterPoiAuditFragment.showDisasterPoiFinishFragment(this, null);
                break;
        }
    }
    /**
     * 获取主表数据
     * */
    private void getCheckroadMainList() {
        // The three collections are cleared on the calling thread and refilled on an io thread;
        // the main-thread subscriber runs only after the scan's emission.
        localmainlist.clear();
        noUplist.clear();
        localCheckMainMap.clear();

        // 从本地数据库获取数据 getCheckRoadMainList
        Observable<String> cachObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> observableOnSubscribe) {
                // The main and file-upload tables are opened once per scan; the check and gps
                // tables are opened again for each record inside the loop.
                DBService dbm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService dbfile = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                try {
                    // Replaces the field with a new list, so the clear above matters only when
                    // this query throws.
                    localmainlist = dbm.queryAll();
                    // 判断menu类型 rcm
                    for (Iterator<CheckRoadMain> it = localmainlist.iterator(); it.hasNext(); ) {
                        CheckRoadMain checkRoadMain = it.next();
                        String rcmName = checkRoadMain.getRcmName();
                        // The menu name, not its code, picks the record type. "自主核查" keeps mType
                        // 3, "灾毁调查" keeps 7 and "疫情检查点" keeps 10; any other name keeps every
                        // record.
                        String menuName = cimsMenu.getmName();
                        try {
                            JSONObject nameJson = new JSONObject(rcmName);
                            // optInt gives 0 when mType is missing, so under a mapped menu such
                            // records are dropped. An rcmName that is not JSON throws; the error
                            // is logged and the record is kept.
                            int rcmMType = nameJson.optInt("mType");
                            Integer mType = null;
                            if (TextUtils.equals(menuName,"自主核查")) {
                                mType = 3;
                            } else if (TextUtils.equals(menuName,"灾毁调查")) {
                                mType = 7;
                            } else if (TextUtils.equals(menuName, "疫情检查点")) {
                                mType = 10;
                            }
                            // mType is unboxed for a numeric comparison. For example, a record
                            // with mType 7 under the mType 3 menu is removed, through the iterator
                            // because the list is being iterated.
                            if (mType != null && mType != rcmMType) {
                                it.remove();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e("getCheckroadMainList", "" + localmainlist.size());
                    if (localmainlist != null) {
                        for (CheckRoadMain checkRoadMain : localmainlist) {
                            Log.e("local_check_road_main", checkRoadMain.toString());
                            // updateFlag 9 is the only value treated here as a finished main row.
                            // Such a row is still listed if its checks, files or gps points are
                            // pending; a row with any other flag is listed at once.
                            if (checkRoadMain.getUpdateFlag() == 9) {
                                DBService dbm1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                                // crc记录有没传完
                                String sql1 = "select * from cims_road_check where updateFlag<>9 and rcmId= " + "'" + String.valueOf(checkRoadMain.getRcmId()).replace("'", "''") + "'";
                                List<CimsRoadCheck> data1 = dbm1.queryDataBySql(sql1, dbm1.getDao().getRawRowMapper());
                                if (data1.size() > 0) {
                                    // Each of the three checks adds the record only when its rcmId
                                    // is not yet in the map, so the record appears once in
                                    // noUplist, though setHavelocal runs on every match.
                                    if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                        noUplist.add(checkRoadMain);
                                        localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                    }
                                    checkRoadMain.setHavelocal(true);
                                    Log.e(getTag(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                                }

                                // 2 附件记录有没传完
                                List<CimsRoadCheck> cimsRoadCheckList = dbm1.queryByColumn("rcmId", checkRoadMain.getRcmId());
                                if (cimsRoadCheckList != null) {
                                    for (CimsRoadCheck cimsRoadCheck : cimsRoadCheckList) {
                                        String msgid = cimsRoadCheck.getRcId();
                                        String sqlfile = "select * from T_Local_File_Upload where  msgId=" + "'" + String.valueOf(msgid).replace("'", "''") + "'";
                                        List<FileUploadTable> data2 = dbfile.queryDataBySql(sqlfile, dbfile.getDao().getRawRowMapper());
                                        if (data2.size() > 0) {
                                            Log.e("文件未上传", "文件未上传");
                                            if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                                noUplist.add(checkRoadMain);
                                                localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                            }
                                            checkRoadMain.setHavelocal(true);
                                            // One pending attachment is enough; the loop stops at
                                            // the first check that has any.
                                            break;
                                        }

                                    }

                                }
                                // 3 gps记录
                                String roadName = checkRoadMain.getRcmName();
                                String roadCode = "";
                                try {
                                    // Only an rcmName that contains a brace and is longer than two
                                    // characters is parsed. A parse failure, or a JSON object
                                    // without roadCode, leaves roadCode empty, and the gps table
                                    // is then not queried.
                                    if (roadName.contains("{") && roadName.length() > 2) {
                                        // 此处应该是json
                                        JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName());
                                        roadCode = jsonObject.optString("roadCode");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!roadCode.isEmpty()) {
                                    DBService dbm2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                                    // Gps rows are matched by gmRelation equal to the record's
                                    // roadCode, with quotes doubled; any match marks the record as
                                    // pending.
                                    String gpsSql = "select * from check_gps where  gmRelation=" + "'" + roadCode.replace("'", "''") + "'";
                                    List<CheckGps> gpsList = dbm2.queryDataBySql(gpsSql, dbm2.getDao().getRawRowMapper());
                                    if (gpsList.size() > 0) {
                                        Log.e("GPS未上传", "" + gpsList.size());
                                        if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                            noUplist.add(checkRoadMain);
                                            localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                        }
                                        checkRoadMain.setHavelocal(true);
                                    }

                                }
                            } else {
                                // A main row whose flag is not 9 counts as unsent by itself,
                                // without the three detail checks.
                                Log.e("主记录未上传", checkRoadMain.toString());
                                if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                    noUplist.add(checkRoadMain);
                                    localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                }
                                checkRoadMain.setHavelocal(true);
                                Log.e(getTag(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Emitted even after the scan threw, so the subscriber also runs after a failed
                // scan, and the lists hold whatever was built before the failure.
                observableOnSubscribe.onNext("载入checkmain记录成功");
            }
        });
        // The scan runs on an io thread, and its single emission is delivered on the main thread.
        cachObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) {
                List<CheckRoadMain> list = noUplist;
            }
        });


    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Rescans local records whenever any child started for a result returns, whatever its
        // codes or data.
        getCheckroadMainList();
    }

    @OnClick({R.id.btn_check_disaster_country, R.id.btn_check_disaster_village})
    public void onClick(View view) {
        // Each button opens the check screen with its own road-type string, which is also stored
        // in the new record's name.
        switch (view.getId()) {
            case R.id.btn_check_disaster_country:
                //进入国省道调查模块
                openChekFragment("国省干线");
                break;
            case R.id.btn_check_disaster_village:
                //进入农村道路调查模块
                openChekFragment("农村道路");
                break;
        }
    }

    /**
     * 打开巡查模块
     */
    public void openChekFragment(String roadType) {

        // While base data is being synced down, starting a check is refused with a toast and no
        // record is created.
        if (DataBaseSyncDownUtils.isDownFlag) {
            MyToastUtil.showShort(getContext(),"当前设备正在加载基础数据，请等待基础数据加载完毕再进行巡查！");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("checkType", roadType);
        //生成一个主记录
        CheckRoadMain checkRoadMain = CheckRoadMain.getInstance();
        checkRoadMain.setRcmType(7);
        CheckRoadFragment.checkRoadMainId = checkRoadMain.getRcmId();
        //把road信息封装成json
        JSONObject rn = new JSONObject();
        try {
            rn.put("roadType", roadType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkRoadMain.setRcmName(rn.toString());
        //先保存到数据库
        try {
            DBService dbm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            // The check screen opens only when the insert reports at least one row; an
            // SQLException is only logged, and nothing opens.
            int count = dbm.insert(checkRoadMain);
            Log.e("saveMain", count + "-");
            if (count > 0) {
                bundle.putSerializable("oldcheckRoadMain", checkRoadMain);
                // bdSubsysid comes from the menu's code, and the title is whatever onResume last
                // put on the title bar.
                bundle.putString("bdSubsysid",cimsMenu.getmCode());
                bundle.putString("title", mTitleBar.getTitle());
                CheckRoadFragment checkRoadFragment = new CheckRoadFragment();
                checkRoadFragment.setArguments(bundle);
                startFragment(checkRoadFragment);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
