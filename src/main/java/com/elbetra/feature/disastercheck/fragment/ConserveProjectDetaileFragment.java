/*
 * Shows one maintenance project passed in the fragment arguments, turns its type and status codes
 * into labels from the local SysDict table, and lists its check records, fetched from the server
 * page by page, in a pull-to-refresh list. Each fetched page updates ishasYSBG and rctypeSet, and
 * the finish-project button reads both to decide whether closing the project is offered. On a
 * background thread it also scans the local database for the mission's check records that still
 * carry pending update flags. It shows their count in the title bar and, once the user confirms,
 * rewrites those flags. Returning from a started check screen rescans local data and reloads the
 * list, and leaving through onBackPressed hands result code 2 to the caller.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.adapter.CheckRoadMainAdapter;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.conservecheck.fragment.StartConserveCheckFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConserveProjectDetaileFragment extends BaseQMUIFragment {

    @BindView(R.id.conserve_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.layout_detaile)
    LinearLayout layoutDetaile;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_mp_note)
    TextView tvMpNote;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.tv_visible)
    TextView tvVisible;
    @BindView(R.id.tv_visible_icon)
    TextView tvVisibleIcon;
    @BindView(R.id.mp_note_lin)
    LinearLayout mpNoteLin;

    /**
     * Bound to crmList in initlistView; getmpRoadCheck mutates that same list and then calls
     * notifyDataSetChanged, so the list must never be replaced by a new instance.
     */
    BaseAdapter projectAdapter;
    /**
     * Rows shown in the list; cleared when page 0 arrives and appended for later pages, holding
     * only main records that have at least one child check.
     */
    List<CheckRoadMain> crmList = new ArrayList<>();
    /**
     * Read from the "detaile" argument in initContent; every other method dereferences it without
     * a null check.
     */
    MaintenanceProject mpProject;
    /**
     * This is true when a child record of type "交竣工报告" was found in the pages loaded since the last refresh.
     */
    boolean ishasYSBG;
    /**
     * Raw set of the rcType strings of every fetched child check; onClick1 compares dictionary
     * names against it to find front-stage records that were never submitted.
     */
    Set rctypeSet = new HashSet();
    @BindView(R.id.laout_visible)
    LinearLayout laoutVisible;
    @BindView(R.id.tv_start_check)
    TextView tvStartCheck;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_finish_project)
    TextView tvFinishProject;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_conserve_project_detaile, null);
    }

    /**
     * Either the "task" argument or a new Mission whose only field set here is mId, which takes
     * the project id; getuploaddata loads local main records by this mId, and both check buttons
     * pass this same object on after setting its type to 1.
     */
    Mission mission;
    @Override
    protected void initContent() {
        // The "detaile" argument must hold a MaintenanceProject, because the next line uses it at
        // once.
        mpProject = (MaintenanceProject) getArguments().getSerializable("detaile");
        tvName.setText(mpProject.getMpName());
        if (getArguments() != null) {
            if (getArguments().containsKey("task")) {
                mission = (Mission) getArguments().get("task");
            } else if (mpProject != null) {
                mission = new Mission();
                mission.setmId(mpProject.getMpId());
            }
        }
        // Read only in the catch block: if an exception leaves this false, both action buttons are
        // hidden; if it is true, their visibility is left as already set.
        boolean istrue = false;
        DBService mdbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            // Rows whose key name is "养护项目类型" and whose sdValue equals the project's mpType; the
            // first match supplies the type label that onClick1 later compares with "养护工程".
            List sysList = mdbService.queryByColumn("sdKeyCodeName", "养护项目类型", "sdValue", mpProject.getMpType());
            // Status label lookup under the key "工程项目状态"; with no match, the progress text and the
            // start-check button keep their layout defaults.
            SysDict statusdict = (SysDict) mdbService.queryForColumnFirst("sdKeyCodeName", "工程项目状态", "sdValue", mpProject.getMpStatus());
            if (sysList != null && sysList.size() > 0) {
                SysDict sysDict = (SysDict) sysList.get(0);
                tvType.setText(sysDict.getSdValueName());
                istrue = true;
            } else {
                istrue = false;
            }
            // The finish button starts hidden and is shown only when the status name is "工程完工".
            tvFinishProject.setVisibility(View.GONE);
            if (statusdict != null) {
                tvProgress.setText(statusdict.getSdValueName());
                // A "关闭" status hides the start-check button and shows "完结" in place of the
                // dictionary name.
                if (statusdict.getSdValueName().equals("关闭")) {
                    tvStartCheck.setVisibility(View.GONE);
                    tvProgress.setText("完结");
                }else if(statusdict.getSdValueName().equals("工程完工")){
                    tvFinishProject.setVisibility(View.VISIBLE);
                }
            }
            // A null mpPlan hides the label; 0 gives "计划内" with the first drawable, and any other
            // value gives "计划外" with the gray one.
            if (mpProject.getMpPlan()!=null) {
                tvPlan.setText(mpProject.getMpPlan()==0?"计划内":"计划外");
                tvPlan.setBackgroundResource(mpProject.getMpPlan()==0?R.drawable.bg_yuanjiaobiankuang_lv:R.drawable.bg_yuanjiaobiankuang_gray);
                tvPlan.setVisibility(View.VISIBLE);
            } else {
                tvPlan.setVisibility(View.GONE);
            }
            String mpNote = mpProject.getMpNote();
            tvMpNote.setText(mpNote);
            tvTime.setText(mpProject.getMpCreatetime());
            // The note row is hidden when the note is null or empty.
            mpNoteLin.setVisibility(TextUtils.isEmpty(mpNote)?View.GONE:View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            if (!istrue) {
                tvStartCheck.setVisibility(View.GONE);
                tvFinishProject.setVisibility(View.GONE);
            }
        }
        // The icon font makes the arrowtop and arrowdown string resources render as glyphs;
        // onClick2 swaps between them on this same view.
        Typeface fontface = Typeface.createFromAsset(this.getLifecycleActivity().getAssets(), "iconfont/iconfont.ttf");
        tvVisibleIcon.setTypeface(fontface);
        try {
            String string = this.getLifecycleActivity().getResources().getString(R.string.arrowtop);
            tvVisibleIcon.setText(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvLocation.setText(mpProject.getMpAddress());
        tvUsername.setText(mpProject.getMpCrewName());
        if (!TextUtils.isEmpty(mpProject.getMpProContent())) {
            mpProject.getMpProContent().equals("灾毁调查");
        }
        // initlistView ends with zListView.refresh(), which fires the refresh listener and so
        // loads page 0.
        initlistView();
        mTitleBar.setTitle("详情");
        // Counts pending local records once on open; onFragmentResult repeats this after each
        // return from a child screen.
        initUploadData();
    }

    /**
     * Runs the rescan on the io scheduler while holding the datalist lock, so clearing and
     * refilling cannot interleave with uploadData iterating the same list. It then updates the
     * title bar on the main thread. For example, three pending main records give "待上传(3)" with a
     * click listener that opens a confirm dialog, and "是" there calls uploadData.
     */
    public void initUploadData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                synchronized (datalist) {
                    datalist.clear();
                    getuploaddata();
                }
                // An item is emitted on every rescan so that the title bar matches the pending count.
                e.onNext("初始化未上传记录");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) {
                        Log.i("project", o);
                        // With nothing pending, the right-hand text is cleared and the listener
                        // removed, so a stale count from an earlier scan cannot stay clickable.
                        if (datalist.size() == 0) {
                            mTitleBar.setRightTxt("");
                            mTitleBar.setRightTxtClickListener(null);
                            return;
                        }
                        mTitleBar.setRightTxt("待上传(" + datalist.size() + ")");
                        mTitleBar.setRightTxtClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The message reads datalist.size() when the dialog is built, so
                                // it shows the count from the latest finished scan.
                                new QMUIDialog.MessageDialogBuilder(ConserveProjectDetaileFragment.this.getLifecycleActivity())
                                        .setTitle("是否上传")
                                        .setCanceledOnTouchOutside(false)
                                        .setMessage("当前有" + datalist.size() + "条记录未上传，是否立即上传？")
                                        .addAction("否", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .addAction(0, "是", 2, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                                uploadData();
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        });
                    }
                });
    }

    /**
     * Posts {pageNumber: currentindex, pageSize: 10, condition: {mpId}}; for example, after two
     * load-more gestures following a refresh, pageNumber is 2. The reply is expected as an object
     * holding page.records, each record carrying a childList array.
     */
    public void getmpRoadCheck() {
        JSONObject testdata = new JSONObject();
        try {
            testdata.put("pageNumber", currentindex);
            testdata.put("pageSize", 10);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mpId", mpProject.getMpId());
            testdata.put("condition", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_getCheckRoadInfo)
                .upJson(testdata.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object jsonObject) {
                        // Only a reply whose text starts with "{" is parsed; anything else is
                        // ignored without touching crmList or the list indicators.
                        if (jsonObject.toString().startsWith("{")) {
                            try {
                                JSONObject rdata = JsonUtil.toJSONObject(jsonObject);
                                JSONObject page = rdata.getJSONObject("page");
                                JSONArray records = page.getJSONArray("records");
                                // Page 0 means a pull-to-refresh, so the earlier rows and the
                                // report flag are dropped before the new records are added.
                                if (currentindex == 0) {
                                    crmList.clear();
                                    ishasYSBG = false;
                                }
                                // ishasYSBG is reset only with page 0, so after a load-more
                                // it reflects the childList entries of all loaded pages.
                                // rctypeSet is never cleared, so it keeps every type seen across
                                // all pages and refreshes.
                                for (int i = 0; i < records.length(); i++) {
                                    JSONObject object = records.getJSONObject(i);
                                    Gson gson = new Gson();
                                    // Gson fills the main record from the whole record object; the
                                    // childList array is then parsed separately into CimsRoadCheck
                                    // items and attached through setChildlist.
                                    CheckRoadMain checkRoadMain = gson.fromJson(object.toString(), CheckRoadMain.class);
                                    JSONArray childlist = object.getJSONArray("childList");
                                    List<CimsRoadCheck> childcheckList = new ArrayList<>();
                                    for (int j = 0; j < childlist.length(); j++) {
                                        JSONObject childobject = childlist.getJSONObject(j);
                                        CimsRoadCheck roadCheck = gson.fromJson(childobject.toString(), CimsRoadCheck.class);
                                        // The type is recorded whatever it is; only an exact match
                                        // of "交竣工报告" sets the report flag.
                                        rctypeSet.add(roadCheck.getRcType());
                                        if(roadCheck.getRcType().equals("交竣工报告")){
                                            ishasYSBG = true;
                                        }
                                        childcheckList.add(roadCheck);
                                        // A child whose type contains "抢通情况" hides the start-check
                                        // button, and nothing in this class shows it again after
                                        // that.
                                        if(roadCheck.getRcType().contains("抢通情况")){
                                            tvStartCheck.setVisibility(View.GONE);
                                        }
                                    }
                                    checkRoadMain.setChildlist(childcheckList);
                                    // Main records with an empty childList are left out of the
                                    // list.
                                    if (childcheckList.size() > 0) {
                                        crmList.add(checkRoadMain);
                                    }
                                }
                                zListView.setRefreshSuccess("加载成功");
                                zListView.stopLoadMore();
                                projectAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        zListView.setRefreshFail("加载失败");
                        zListView.stopLoadMore();
                    }
                }) {
                });
    }

    /**
     * Sets up the header and footer, binds the adapter to crmList, and wires the refresh and
     * load-more gestures to getmpRoadCheck through currentindex.
     */
    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);//设置下拉刷新样式

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画（可选）
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 设置ListView适配器
        projectAdapter = new CheckRoadMainAdapter(MyApplication.getInstance(), this, crmList);
        zListView.setAdapter(projectAdapter);

        // 下拉刷新事件回调（可选）
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Resetting to 0 makes the success callback clear crmList and ishasYSBG before
                // adding the new rows.
                currentindex = 0;
                getmpRoadCheck();
            }
        });

        // 加载更多事件回调（可选）
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // The index is raised before the request, so each load-more asks for the page
                // after the last one requested.
                currentindex++;
                getmpRoadCheck();
            }
        });
        // Starts the first load through the refresh listener set above.
        zListView.refresh();
    }

    /**
     * Page number sent to the server: 0 on refresh, then raised by one for each load-more.
     */
    private int currentindex = 0;

    @OnClick(R.id.tv_start_check)
    public void onClick() {//添加调查
        if (mpProject.getMpProContent() != null && mpProject.getMpProContent().equals("灾毁调查")) {
            Bundle bundle = new Bundle();
            // The shared mission object is changed in place, so its type stays 1 for any later use
            // in this fragment.
            mission.setmType(1);
            bundle.putSerializable("task", mission);
            bundle.putString("bdSubsysid", "rob_check");
            bundle.putString("btAccRoadcode", mpProject.getMpName());
            CheckRoadFragment fragment = new CheckRoadFragment();
            fragment.setArguments(bundle);
            this.startFragmentForResult(fragment, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mproject", mpProject);
            StartConserveCheckFragment fragment = new StartConserveCheckFragment();
            fragment.setArguments(bundle);
            this.startFragmentForResult(fragment, 1);
        }
    }

    @OnClick(R.id.tv_finish_project)
    public void onClick1() {
        if (mpProject.getMpProContent() != null && mpProject.getMpProContent().equals("灾毁调查")) {
            Bundle bundle = new Bundle();
            mission.setmType(1);
            bundle.putSerializable("task", mission);
            bundle.putString("bdSubsysid", "rob_rate_check");
            bundle.putString("btAccRoadcode", mpProject.getMpName());
            CheckRoadFragment fragment = new CheckRoadFragment();
            fragment.setArguments(bundle);
            this.startFragmentForResult(fragment, 1);
        } else {
            // Compares with the type label set in initContent, so a failed dictionary lookup sends
            // the project down the report-only branch.
            boolean canFinish = tvType.getText().equals("养护工程");
            String titlestr = "当前项目还没有验收报告，请补充验收报告再完结项目";
            if (canFinish) {
                titlestr = "是否完结当前项目";
                if (ishasYSBG) {
                    DBService basedbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                    try {
                        // Limits the front-stage dictionary to codes of exactly four characters
                        // under 'conservecheck_front', ordered by code, so missing names are
                        // listed in code order.
                        String base_front_sql = "select * from cims_road_check_type where (bdSubsysid ='conservecheck_front'  ) and length(bdCode)=4 order by bdCode ";
                        List<BaseDictEntity> dataBaseDictEntities = basedbService.queryDataBySql(base_front_sql, basedbService.getDao().getRawRowMapper());
                        String dictTextName = "";
                        boolean isHaveCheck = false;
                        for (BaseDictEntity dictEntity : dataBaseDictEntities) {
                            // A front-stage name counts as missing when no fetched child has it as
                            // its rcType; the "存在问题" entry is never required.
                            if (!rctypeSet.contains(dictEntity.getBdName()) && !dictEntity.getBdName().equals("存在问题")) {
                                isHaveCheck = true;
                                dictTextName += dictEntity.getBdName() + "、";
                            }
                        }
                        if(isHaveCheck){
                            // The substring drops the trailing "、": for example, missing names X
                            // and Y build "X、Y、", which is shown as "X、Y". The string is never
                            // empty here, because isHaveCheck is set only when a name was
                            // appended.
                            showCommonLongToast("该项目的前期资料包括（" + dictTextName.substring(0, dictTextName.length() - 1) + "）未提交，请提交之后再完结项目！");
                            canFinish = false;
                        }
                    }catch (Exception e){
                        // If the dictionary query fails, the project cannot be finished.
                        e.printStackTrace();
                        canFinish = false;
                    }
                }else {
                    showCommonLongToast("当前项目还没有验收报告，请补充验收报告再完结项目");
                    canFinish = false;
                }
            }else {
                // Other project types need only the acceptance report, and the confirm text warns
                // that the project can no longer be edited after it is finished.
                if(ishasYSBG){
                    titlestr = "已检测有验收报告，完结后不能修改，是否完结?";
                }else {
                    showCommonLongToast("当前项目还没有验收报告，请补充验收报告再完结项目");
                    // Besides the toast, a blocking dialog explains the missing report, and it has
                    // only a dismiss action.
                    new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                            .setTitle("项目无法完结")
                            .setCanceledOnTouchOutside(false)
                            .setMessage("当前项目还没有验收报告，请补充验收报告再完结项目")
                            .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    canFinish = false;
                }

            }
            // Reached with canFinish true only on the two paths where every check passed; "是" then
            // calls finishProject.
            if (canFinish) {
                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                        .setTitle("项目完结")
                        .setCanceledOnTouchOutside(false)
                        .setMessage(titlestr)
                        .addAction("否", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "是", 2, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                finishProject();
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Looks up the sdValue of the status named "关闭" under "工程项目状态", parses it as an int and posts
     * {mpId, mpStatus}. On success it shows a toast and leaves through onBackPressed, so the
     * caller gets result code 2.
     */
    public void finishProject() {
        JSONObject object = new JSONObject();
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            List sysList = dbService.queryByColumn("sdKeyCodeName", "工程项目状态", "sdValueName", "关闭");
            object.put("mpId", mpProject.getMpId());
            object.put("mpStatus", Integer.parseInt(((SysDict) sysList.get(0)).getSdValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_updateProjectStatus)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object jsonObject) {
                        ConserveProjectDetaileFragment.this.showCommonToast("关闭项目成功");
                        ConserveProjectDetaileFragment.this.onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    @Override
    public void onBackPressed() {
        this.setFragmentResult(2, new Intent());
        super.onBackPressed();
    }

    @OnClick(R.id.laout_visible)
    public void onClick2() {
        String textvisible = tvVisible.getText().toString().trim();
        if (textvisible.equals("收起")) {
            tvVisible.setText("展开");
            layoutDetaile.setVisibility(View.GONE);
            String string = this.getLifecycleActivity().getResources().getString(R.string.arrowdown);
            tvVisibleIcon.setText(string);
        } else {
            tvVisible.setText("收起");
            layoutDetaile.setVisibility(View.VISIBLE);
            String string = this.getLifecycleActivity().getResources().getString(R.string.arrowtop);
            tvVisibleIcon.setText(string);
        }
    }

    /**
     * Holds the result of the last local main-record query for the mission.
     */
    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * Access road code of the mission's target village or town; CheckGps rows are matched to it
     * through gmRelation. It keeps its earlier value when the lookup finds nothing.
     */
    String roadcode = "";
    /**
     * Set to true whenever getuploaddata finds a pending record.
     */
    boolean isHaveLocal;
    /**
     * Main records with pending local data; the list is also the lock object shared by
     * initUploadData and uploadData.
     */
    private List<CheckRoadMain> datalist = new ArrayList<>();
    private List<CheckGps> gpslist = new ArrayList<>();

    /**
     * The road code comes from a village when the target type contains "village" and from a town
     * otherwise. The method then loads the local CheckRoadMain rows whose mid is the mission id. A
     * main row with any flag other than 9 is pending itself. A row flagged 9 is pending if one of
     * its child checks has flag 0, 1 or 10, or if a CheckGps row for the road code does. Each main
     * record is added at most once per scan. The method only appends, so the caller must clear
     * datalist under its lock first.
     */
    public void getuploaddata() {
        try {
            if (mission.getmTargetType() != null) {
                if (mission.getmTargetType().contains("village")) {
                    DBService orgservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class);
                    BaseOrgvillage orgvillage = (BaseOrgvillage) orgservice.queryForColumnFirst("bovId", mission.getmTargetId());
                    if (orgvillage != null && orgvillage.getBovAccRoadcode() != null) {
                        roadcode = orgvillage.getBovAccRoadcode();
                    }
                } else {
                    DBService townservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class);
                    BaseTown town = (BaseTown) townservice.queryForColumnFirst("btId", mission.getmTargetId());
                    if (town != null && town.getBtAccRoadcode() != null) {
                        roadcode = town.getBtAccRoadcode();
                    }
                }
                Log.e("roadcode", roadcode + "----");
            }
            DBService checkmainservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            DBService filedbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
            List<CheckRoadMain> mainlist = checkmainservice.queryByColumn("mid", mission.getmId());
            localmainlist = mainlist;
            if (mainlist != null) {
                for (CheckRoadMain checkRoadMain : mainlist) {
                    // The else branch counts every main record not flagged 9 as pending on its
                    // own, without looking at its children.
                    if (checkRoadMain.getUpdateFlag() == 9) {
                        DBService checkservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                        // Three separate first-match queries by rcmId, one each for flags 0, 1 and
                        // 10; any hit is enough.
                        CimsRoadCheck roadCheck2 = (CimsRoadCheck) checkservice.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 0);
                        CimsRoadCheck roadCheck3 = (CimsRoadCheck) checkservice.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 1);
                        CimsRoadCheck roadCheck4 = (CimsRoadCheck) checkservice.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 10);
                        if (roadCheck2 != null) {
                            Log.e("明细未上传", roadCheck2.toString());
                            isHaveLocal = true;
                            checkRoadMain.setHavelocal(true);
                            datalist.add(checkRoadMain);
                            // The scan goes on with the next main record.
                            continue;
                        }
                        if (roadCheck3 != null) {
                            Log.e("明细未上传", roadCheck3.toString());
                            isHaveLocal = true;
                            checkRoadMain.setHavelocal(true);
                            datalist.add(checkRoadMain);
                            continue;
                        }
                        if (roadCheck4 != null) {
                            Log.e("明细未上传", roadCheck4.toString());
                            isHaveLocal = true;
                            checkRoadMain.setHavelocal(true);
                            datalist.add(checkRoadMain);
                            continue;
                        }
                        DBService gpsservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                        // These GPS queries depend only on roadcode and not on the main record, so
                        // one pending GPS row marks every flag-9 main record that has no pending
                        // children.
                        CheckGps CheckGps = (CheckGps) gpsservice.queryForColumnFirst("updateFlag", 0, "gmRelation", roadcode);
                        CheckGps CheckGps2 = (CheckGps) gpsservice.queryForColumnFirst("updateFlag", 1, "gmRelation", roadcode);
                        CheckGps CheckGps3 = (CheckGps) gpsservice.queryForColumnFirst("updateFlag", 10, "gmRelation", roadcode);
                        if (CheckGps != null) {
                            Log.e("GPS未上传", CheckGps.toString());
                            isHaveLocal = true;
                            checkRoadMain.setHavelocal(true);
                            datalist.add(checkRoadMain);
                            continue;
                        } else if (CheckGps2 != null || CheckGps3 != null) {
                            Log.e("GPS未上传", "gps2gps3");
                            isHaveLocal = true;
                            checkRoadMain.setHavelocal(true);
                            datalist.add(checkRoadMain);
                            continue;
                        }
                    } else {
                        Log.e("主记录未上传", checkRoadMain.toString());
                        isHaveLocal = true;
                        checkRoadMain.setHavelocal(true);
                        datalist.add(checkRoadMain);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a connection, it shows a failure tip for two seconds and returns. Otherwise, on the
     * io thread, each pending main record flagged 10 is set to 0 and saved, and each of its child
     * checks not flagged 9 is set to 0. After that, two column updates pair CheckGps updateFlag
     * value "1" with "4" and with "5".
     */
    public void uploadData() {
        if (!NetworkUtils.isHaveInternet()) {
            // Any tip still on screen is dismissed before the field is replaced, so the delayed
            // dismiss below acts on the new dialog.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("请打开网络")
                    .create();
            tipDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 2000);
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService fileservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                DBService checkservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                // Holding the lock keeps initUploadData from clearing or refilling datalist during
                // this loop.
                synchronized (datalist) {
                for (CheckRoadMain checkRoadMain : datalist) {
                    if (checkRoadMain.getUpdateFlag() == 10) {
                        try {
                            checkRoadMain.setUpdateFlag(0);
                            DBService checkmainservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                            checkmainservice.updateData(checkRoadMain);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //改明细记录
                    try {
                        List<CimsRoadCheck> roadChecks = checkservice.queryByColumn("rcmId", checkRoadMain.getRcmId());
                        for (CimsRoadCheck roadCheck : roadChecks) {
                            // Children flagged 9 are left untouched, and every other flag becomes
                            // 0, whatever it was before.
                            if (roadCheck.getUpdateFlag() != 9) {
                                roadCheck.setUpdateFlag(0);
                                long l = checkservice.updateData(roadCheck);
                                Log.e("修改明细updateFlag", l + "--");
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                }
                // The GPS update runs once, after the loop, and does not depend on which main
                // records were pending.
                try {
                    DBService gpsservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                    long l = gpsservice.updateDataByColumn("updateFlag", "1", "updateFlag", "4");
                    long l1 = gpsservice.updateDataByColumn("updateFlag", "1", "updateFlag", "5");
                    Log.e("修改gps-updateFlag", l + "--" + l1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Emitted once the local updates are done; the subscriber below does nothing with
                // it.
                emitter.onNext("修改上传记录成功");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) {
                    }
                });
    }

    /**
     * Network-failure tip from uploadData, replaced on each attempt made without a connection.
     */
    QMUITipDialog tipDialog;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        initUploadData();
        zListView.refresh();
    }
}
