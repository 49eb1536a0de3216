/*
 * Lists locally stored check records that still have something left to upload, lets the user open
 * one on a map screen, and resets upload flags. initContent reads the launch arguments, then
 * initlistView wires the list and triggers a refresh. The refresh listener runs
 * getCheckroadMainList on the io scheduler and copies the result into noUplist on the main thread.
 * The title bar's right button runs uploadAll, which resets flags on unfinished records and then
 * calls deleteSuccessData, whose completion refreshes the list again. Records are filtered by the
 * mType and mpType keys of a JSON object stored in each record's name.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.adapter.LocalCheckRoadAdapter;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckFinishMapFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 本地待上传
 */
public class LocalDaichuanFragment extends BaseQMUIFragment {

    /**
     * Type value whose finished records deleteSuccessData removes; it is compared with the mType
     * key parsed from a record's name.
     */
    public static final int M_TYPE_ZIZHUHECHA = 3;
    /**
     * Equals the literal 7 that the first launcher routes to FileUploadManageFragment instead of
     * this fragment.
     */
    public static final int M_TYPE_ZAIHUIDIAOCHA = 7;

    public static final int M_TYPE_epidemic_situation_check = 10; //疫情阻复检调查自查核查参数

    @BindView(R.id.check_local_fra_title)
    CommonTitleBarView titleBarView;

    @BindView(R.id.zListView)
    ZrcListView zListView;

    /**
     * Raw query result for one refresh; it is reassigned on the io thread and then filtered in
     * place by iterator removal.
     */
    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * Backing list of the adapter; only the main-thread success callback clears and refills it, so
     * the adapter keeps seeing the same object.
     */
    private List<CheckRoadMain> noUplist = new ArrayList<>();
    private com.elbetra.feature.cimscheck.adapter.LocalCheckRoadAdapter adapter;

    /**
     * Keyed by rcmId and cleared at each refresh, so a record that matches several failure checks
     * is added to the list once.
     */
    private HashMap<String, CheckRoadMain> localCheckMainMap = new HashMap<>();
    private CimsMenu cimsMenu = null;


    /**
     * Stays null when the launcher is given a null type, which turns off the type filter while
     * loading.
     */
    private Integer mType; //复检类型

    private boolean isMaintenanceProjectType = false; //是否是养护子系统子项目类型

    /**
     * Kept so that a tip from an earlier tap can be dismissed before a new one is shown.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Puts the menu into the arguments, and the type only when it is not null. Type 7 opens
     * FileUploadManageFragment and any other value, null included, opens this fragment. For
     * example, type 3 opens this list filtered to type 3 records, while null opens it unfiltered.
     */
    public static void showLocalDaichuanFragmentForresult(BaseQMUIFragment baseQMUIFragment,
                                                          CimsMenu msg,
                                                          Integer mType,
                                                          int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CimsMenu", msg);
        if (mType != null) {
            bundle.putInt("mType", mType);
        }
        if (mType != null && mType == 7) {
            FileUploadManageFragment ffSetting = new FileUploadManageFragment();
            ffSetting.setArguments(bundle);
            baseQMUIFragment.startFragment(ffSetting);
        } else {
            LocalDaichuanFragment LocalFragment = new LocalDaichuanFragment();
            LocalFragment.setArguments(bundle);
            baseQMUIFragment.startFragment(LocalFragment);
        }
    }

    /**
     * Variant that passes the maintenance sub-project switch instead of a type. The opened list
     * then applies no type filter, and when the switch is true it drops records whose mpType is 0
     * or missing.
     */
    public static void showLocalDaichuanFragmentForresult(BaseQMUIFragment baseQMUIFragment,
                                                          CimsMenu msg,
                                                          boolean isMaintenanceProjectType, //是否是养护子系统子项目类型
                                                          int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CimsMenu", msg);
        bundle.putBoolean("isMaintenanceProjectType", isMaintenanceProjectType);//是否是养护子系统子项目类型
        LocalDaichuanFragment LocalFragment = new LocalDaichuanFragment();
        LocalFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(LocalFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.check_local_fra, null);
    }

    @Override
    protected void initContent() {
        // Each argument is read only when its key exists; otherwise the fields keep their defaults
        // of null menu, null type and false switch.
        if (getArguments() != null) {
            if (getArguments().containsKey("CimsMenu")) {
                cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
            }
            if (getArguments().containsKey("mType")) {
                mType = getArguments().getInt("mType");
            }

            if (getArguments().containsKey("isMaintenanceProjectType")) {
                isMaintenanceProjectType = getArguments().getBoolean("isMaintenanceProjectType");
            }
        }
        titleBarView.setRightTitle("上传");
        titleBarView.setTitle("待上传记录");
        // The right title acts as the upload button.
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadAll();
            }
        });
        initlistView();
    }

    private void initlistView() {
        float d = this.getResources().getDisplayMetrics().density;

        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Pull-to-refresh and the programmatic refresh at the end of this method both reload
        // through getCheckroadMainList.
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                getCheckroadMainList();
            }
        });
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            }
        });
        // Built before the first load completes, so the list shows nothing until the refresh
        // callback fills noUplist.
        adapter = new LocalCheckRoadAdapter(MyApplication.getInstance(), getContext(), noUplist, zListView);
        zListView.setAdapter(adapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                try {
                    // position indexes noUplist directly; an out-of-range position throws and is
                    // swallowed by the outer catch, so nothing opens.
                    CheckRoadMain checkRoadMain = noUplist.get(position);
                    Mission mission = new Mission();
                    if (checkRoadMain != null) {
                        String rcmName = checkRoadMain.getRcmName();
                        String roadCode = "";
                        String targetId = "";
                        String targetName = "";
                        String areaName = "";
                        String targetType = "";
                        String tagLat = "";
                        String targetLng = "";
                        JSONObject object = null;
                        try {
                            // Only names that look like a JSON object are parsed; otherwise every
                            // target field stays an empty string. optString returns an empty
                            // string for missing keys, so a name such as {"roadCode":"R1"} gives
                            // roadCode R1 and empty values for the rest.
                            if (rcmName.contains("{") && rcmName.length() > 2) {
                                object = new JSONObject(rcmName);
                                roadCode = object.optString("roadCode");
                                targetName = object.optString("targetName");
                                areaName = object.optString("areaName");
                                targetId = object.optString("targetId");
                                targetType = object.optString("targetType");
                                tagLat = object.optString("targetLat");
                                targetLng = object.optString("targetLng");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mission.setmTargetId(targetId);
                        mission.setmTargetName(targetName);
                        mission.setAccRoadcode(roadCode);
                        mission.setmTargetType(targetType);
                        mission.setmTargetLat(tagLat);
                        mission.setmTargetLng(targetLng);
                        mission.setmType(mType);
                        // A new random id is made on every click, so opening the same record twice
                        // gives two different mission ids.
                        mission.setmId(UUID.randomUUID().toString());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", mission);
                    bundle.putBoolean("isLocalMission", true);
                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    bundle.putBoolean("daichuan", true);
                    // cimsMenu is not null-checked here; if it was not passed, this call throws,
                    // the outer catch logs it and the map screen does not open.
                    bundle.putString("bdSubsysid", cimsMenu.getmCode());
                    CheckFinishMapFragment checkFinishMapFragment = new CheckFinishMapFragment();
                    checkFinishMapFragment.setArguments(bundle);
                    // Opens the map screen with request code 1, marked as a local, pending record.
                    startFragmentForResult(checkFinishMapFragment, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the first load by firing the refresh listener set above.
        zListView.refresh(); // 主动下拉刷新
    }

    private void getCheckroadMainList() {
        // noUplist is refilled in place on the main thread rather than replaced, because the
        // adapter was built on this same list object.
        localmainlist.clear();
        final List<CheckRoadMain> loadedList = new ArrayList<>();
        localCheckMainMap.clear();
        // Runs the queries on the io scheduler and sends one success string to the main thread,
        // where the collected records replace the adapter's list.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService checkRoadDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService fileUploadDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                // Records are collected here and copied into the adapter's list on the main thread.
                List<CheckRoadMain> noUplist = loadedList;
                try {
                    localmainlist = checkRoadDataBase.queryAll();

                    Iterator<CheckRoadMain> iterator = localmainlist.iterator();
                    String title = null;

                    while (iterator.hasNext()) {
                        CheckRoadMain lmain = iterator.next();
                        title = lmain.getRcmName();
                        try {
                            // A name that is not valid JSON throws here; both removals are then
                            // skipped and the record is kept.
                            JSONObject object = new JSONObject(title);
                            // optInt returns 0 for a missing key, so a record without mpType
                            // counts as a main task, and a record without mType matches only type
                            // 0.
                            int type = object.optInt("mType");
                            int isMaintenanceProject = object.optInt("mpType");

                            //该地方有养护子项目的参数时,如果任务是主任务,则从本地待上传数据里面移除主任务
                            if (isMaintenanceProjectType && isMaintenanceProject == 0) {
                                iterator.remove();
                            }

                            // Example: opened with type 3, a record whose name has mType 7 is
                            // removed; opened with a null type, this check removes nothing.
                            if (mType != null && mType != type) {
                                iterator.remove();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //遍历本地记录
                    if (localmainlist != null) {
                        // Only records that hit at least one failure case below are listed; each
                        // hit adds a suffix to the record's fall text.
                        for (CheckRoadMain checkRoadMain : localmainlist) {
                            //主记录已上传
                            if (checkRoadMain.getUpdateFlag() == 9) {
                                //查看其明细是否有未上传成功的？
                                DBService detailDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                                // Details flagged 10 are checked before those flagged 0, so a
                                // record that has both gets only the first suffix and skips the
                                // attachment and track checks.
                                CimsRoadCheck detailFail10 = (CimsRoadCheck) detailDataBase.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 10);
                                CimsRoadCheck detailFail0 = (CimsRoadCheck) detailDataBase.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 0);
                                if (detailFail10 != null) {
                                    Log.e("明细未上传", detailFail10.toString());
                                    String fallText = checkRoadMain.getFallText();
                                    checkRoadMain.setFallText(fallText + "，明细未上传");//明细未上传
                                    checkRoadMain.setHavelocal(true);
                                    if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                        noUplist.add(checkRoadMain);
                                        localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                    }
                                    Log.e(getTag(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                                    Log.e(getTag(), detailFail10.getRcType() + "--" + detailFail10.getUpdateFlag());
                                } else if (detailFail0 != null) {
                                    Log.e("明细未上传", detailFail0.toString());
                                    String fallText = checkRoadMain.getFallText();
                                    checkRoadMain.setFallText(fallText + "，部分明细上传失败");//部分明细上传失败
                                    checkRoadMain.setHavelocal(true);
                                    if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                        noUplist.add(checkRoadMain);
                                        localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                    }
                                    Log.e(getTag(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                                    Log.e(getTag(), detailFail0.getRcType() + "--" + detailFail0.getUpdateFlag());
                                } else {
                                    // Reached only when no detail has flag 10 or 0. A detail whose
                                    // rcId appears as msgId in the file-upload table marks the
                                    // record, and the loop stops at the first such detail.
                                    List<CimsRoadCheck> listdetail = detailDataBase.queryByColumn("rcmId", checkRoadMain.getRcmId());
                                    if (listdetail != null) {
                                        for (CimsRoadCheck detail : listdetail) {
                                            String rcId = detail.getRcId();
                                            FileUploadTable fileUploadTable = (FileUploadTable) fileUploadDataBase.queryForColumnFirst("msgId", rcId);
                                            if (fileUploadTable != null) {
                                                Log.e("文件未上传", "文件未上传");//文件未上传
                                                String fallText = checkRoadMain.getFallText();
                                                checkRoadMain.setFallText(fallText + "，部分附件上传失败");
                                                checkRoadMain.setHavelocal(true);
                                                if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                                    noUplist.add(checkRoadMain);
                                                    localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                                }
                                                break; //跳出循环
                                            }
                                        }
                                    }

                                    //查看轨迹是否有上传失败的
                                    String bdSubsysCode = "";
                                    // The track check uses the roadCode key of the name as the
                                    // gmRelation value; with no such key the check is skipped.
                                    String title2 = checkRoadMain.getRcmName();
                                    try {
                                        if (!TextUtils.isEmpty(title2) && title2.contains("{") && title2.length() > 2) {
                                            JSONObject object = new JSONObject(title2);
                                            bdSubsysCode = object.optString("roadCode");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (!bdSubsysCode.isEmpty()) {
                                        DBService gpsPdbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                                        CheckGps checkGps = (CheckGps) gpsPdbService.queryForColumnFirst("updateFlag", 10, "gmRelation", bdSubsysCode);
                                        CheckGps checkGps0 = (CheckGps) gpsPdbService.queryForColumnFirst("updateFlag", 0, "gmRelation", bdSubsysCode);

                                        // Unlike the detail check, track points flagged 0 take
                                        // precedence over those flagged 10. This runs after the
                                        // attachment check, so one record can collect both
                                        // suffixes while still being added only once.
                                        if (checkGps0 != null) {
                                            String fallText = checkRoadMain.getFallText();
                                            checkRoadMain.setFallText(fallText + "，轨迹上传失败");//轨迹上传失败
                                            checkRoadMain.setHavelocal(true);
                                            if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                                noUplist.add(checkRoadMain);
                                                localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                            }
                                        } else if (checkGps != null) {
                                            String fallText = checkRoadMain.getFallText();
                                            checkRoadMain.setFallText(fallText + "，轨迹未上传");//轨迹未上传
                                            checkRoadMain.setHavelocal(true);
                                            if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                                noUplist.add(checkRoadMain);
                                                localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any main record not flagged 9 is listed, and its fall text is
                                // replaced, not appended to.
                                Log.e("主记录未上传", checkRoadMain.toString());//主记录未上传
                                checkRoadMain.setFallText("采集全过程数据上传失败");//主记录未上传
                                checkRoadMain.setHavelocal(true);
                                if (!localCheckMainMap.containsKey(checkRoadMain.getRcmId())) {
                                    noUplist.add(checkRoadMain);
                                    localCheckMainMap.put(checkRoadMain.getRcmId(), checkRoadMain);
                                }
                                Log.e(getTag(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                // A failed query ends the refresh as failed instead. onComplete is never sent.
                emitter.onNext("载入checkmain记录成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String test) {
                        noUplist.clear();
                        noUplist.addAll(loadedList);
                        adapter.notifyDataSetChanged();
                        // The null check covers a callback that arrives after unbind has cleared
                        // the view fields.
                        if (zListView != null) {
                            zListView.setRefreshSuccess("获取成功"); // 通知加载成功
                            zListView.stopLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (zListView != null) {
                            // Reached only through the loader's emitter.onError call; noUplist
                            // keeps its previous contents.
                            zListView.setRefreshFail("获取失败");
                            zListView.stopLoadMore();
                        }
                    }
                });
    }

    /**
     * Flags are reset only with a network connection; without one, a failure tip shows for 2000
     * ms. In both cases deleteSuccessData runs afterwards. It is not chained to the flag reset, so
     * the two database passes on the io scheduler have no fixed order.
     */
    private void uploadAll() {
        if (NetworkUtils.isHaveInternet()) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    DBService checkRoadMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                    DBService fileDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    DBService checkRoadDetail = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                    try {
                        // Every main record not flagged 9 is set to 0. Every detail not flagged 9
                        // is set to 0 as well, including details whose main record is already 9.
                        List<CheckRoadMain> mainlist = checkRoadMain.queryAll();

                        for (CheckRoadMain main : mainlist) {
                            if (main.getUpdateFlag() != 9) {
                                try {
                                    main.setUpdateFlag(0);
                                    // A main record that fails to update is logged and skipped;
                                    // its details are still processed.
                                    DBService checkRoadMain2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                                    checkRoadMain2.updateData(main);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                List<CimsRoadCheck> cimsRoadChecks = checkRoadDetail.queryByColumn("rcmId", main.getRcmId());
                                for (CimsRoadCheck cimsroadCheck : cimsRoadChecks) {
                                    if (cimsroadCheck.getUpdateFlag() != 9) {
                                        cimsroadCheck.setUpdateFlag(0);
                                        int success = checkRoadDetail.updateData(cimsroadCheck);
                                        Log.e("修改明细UpdateFla", success + "--");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The success string is sent even when the query failed, and the main-thread
                    // consumer ignores it.
                    emitter.onNext("修改上传记录成功");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String test) {

                        }
                    });
        } else {
            // A tip still showing from an earlier tap is closed before the field is replaced.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("请打开网络")
                    .create();
            tipDialog.show();
            // The delayed dismiss acts on whatever tipDialog holds after 2000 ms, which is a newer
            // dialog if the button was tapped again meanwhile.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                }
            }, 2000);
        }
        deleteSuccessData();
    }

    /**
     * 删除本地上传成功的自主核查记录
     */
    private void deleteSuccessData() {
        // Queries main records flagged 9 and deletes only those whose name parses to mType 3,
        // together with their details that are also flagged 9; details with other flags are not
        // deleted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService checkRoadMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService checkRoadDetail = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                try {
                    List<CheckRoadMain> success = checkRoadMain.queryByColumn("updateFlag", 9);
                    for (CheckRoadMain main : success) {
                        // -1 stays when the name is not JSON, so such records never match type 3
                        // and are kept. Example: a flag-9 record named {"mType":3} is deleted,
                        // while one named {"mType":7} is kept.
                        int typeInt = -1;
                        String typeStr = main.getRcmName();
                        try {
                            if (typeStr.contains("{") && typeStr.length() > 2) {
                                JSONObject typeObj = new JSONObject(typeStr);
                                typeInt = typeObj.optInt("mType");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (typeInt == M_TYPE_ZIZHUHECHA) {
                            List<CimsRoadCheck> details = checkRoadDetail.queryByColumn("rcmId", main.getRcmId(), "updateFlag", 9);
                            for (CimsRoadCheck detail : details) {
                                try {
                                    // A detail that fails to delete is logged and the loop
                                    // continues; the main record is still deleted afterwards.
                                    checkRoadDetail.deleteData(detail);
                                    Log.w("删除明细", detail.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            checkRoadMain.deleteData(main);
                            Log.w("删除主记录", main.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent even if the query or a delete threw, so the list reloads after this pass
                // unless the views have been unbound.
                emitter.onNext("删除巡查记录成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String test) {
                        if (zListView != null) {
                            zListView.refresh();
                        }
                    }
                });
    }

    /**
     * Only calls the base class; returning to this screen does not reload the list here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
