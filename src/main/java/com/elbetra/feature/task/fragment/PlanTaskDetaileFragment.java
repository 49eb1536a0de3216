/*
 * Shows the maintenance project that a Mission points to, lets the user pick a project status, and
 * opens CheckProjectFragment with a bundle built from the project's type, build type and status.
 * initContent reads the mission from the arguments and chooses the dictionary key: missions whose
 * type starts with "8" use a different key. It fills the status spinner from sys_dict, then loads
 * the project from the server when online (getproject) or from the local table (getlocalproject).
 * A server load also caches the project through insertmp on an IO thread. Both paths end in setmp,
 * which sets mproject and fills the views; onClick does nothing useful until that has happened.
 */
package com.elbetra.feature.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.fragment.CheckProjectFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlanTaskDetaileFragment extends BaseQMUIFragment {


    @BindView(R.id.plantask_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sp_projct_statu)
    Spinner spProjctStatu;
    @BindView(R.id.tv_mpname)
    TextView tvMpname;
    @BindView(R.id.tv_mptype)
    TextView tvMptype;
    @BindView(R.id.tv_adrress)
    TextView tvAdrress;
    @BindView(R.id.tv_touzi)
    TextView tvTouzi;
    @BindView(R.id.tv_roadname)
    TextView tvRoadname;
    @BindView(R.id.tv_roadcode)
    TextView tvRoadcode;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.layout_tour)
    LinearLayout layoutTour;
    @BindView(R.id.tv_bridge_name)
    TextView tvBridgeName;
    @BindView(R.id.tv_bridgelong)
    TextView tvBridgelong;
    @BindView(R.id.tv_bridge_main_long)
    TextView tvBridgeMainLong;
    @BindView(R.id.tv_bridge_width)
    TextView tvBridgeWidth;
    @BindView(R.id.tv_bridge_structure)
    TextView tvBridgeStructure;
    @BindView(R.id.tv_bridge_type)
    TextView tvBridgeType;
    @BindView(R.id.layout_bridge)
    LinearLayout layoutBridge;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_maintain_long)
    TextView tvMaintainLong;
    @BindView(R.id.tv_unit_long)
    TextView tvUnitLong;
    @BindView(R.id.now_status)
    TextView nowStatus;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_build_type_lin)
    LinearLayout tvBuildTypeLin;

    /**
     * SysDict rows of the status spinner, loaded once in initContent;
     * getDictSpinnerSelectedPosition matches against them by sdValue.
     */
    List statulist;

    Mission mission;
    MaintenanceProject mproject;

    BaseAdapter statuAdapter;
    /**
     * Dictionary key used to turn the project's type code into a SysDict row, in both setmp and
     * onClick; initContent may swap it before any lookup runs.
     */
    String sdKeyCode = "plan_project_type";

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_plantask_detaile, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("项目详情");
        // The arguments must carry a serializable Mission under "task"; every later step reads
        // this field.
        mission = (Mission) getArguments().getSerializable("task");
        if (mission.getmType().toString().startsWith("8")) {
            sdKeyCode = "agricultural_construction_project_type";
        }
        DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            // Keeps status entries whose value name starts with "工程" but doesn't end with "前期".
            String sql = "select * from sys_dict where sdKeyCodeName='工程项目状态' and sdValueName like '工程%' and  sdValueName not like '%前期'";
            statulist = dBService.queryDataBySql(sql, dBService.getDao().getRawRowMapper());
            statuAdapter = new InfoSpinnerAdapter(getContext(), statulist, R.layout.simple_spinner_disease_item) {
                @Override
                protected void setText(TextView textView, int pos) {
                    textView.setText(((SysDict) getItem(pos)).getSdValueName());
                }
            };
            spProjctStatu.setAdapter(statuAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The data source is chosen by connectivity. The server path can still fall back to local
        // data on a timeout.
        if (NetworkUtils.isHaveInternet()) {

            getproject();

        } else {
            getlocalproject();
        }
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // mproject stays null until a load succeeds, so before that a click only shows the toast
        // below.
        if (spProjctStatu.getSelectedItem() != null && mproject != null) {
            Bundle bundle = new Bundle();

            DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
            DBService BasedictDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
            String mptype = "";
            try {
                // Chain of lookups: project type code, then the SysDict row under sdKeyCode, then
                // the BaseDictEntity whose bdName equals that row's name, whose bdSubsysid becomes
                // the prefix of mptype. An exception anywhere in the chain is caught and leaves
                // mptype empty.
                SysDict sysDict2 = (SysDict) dBService.queryForColumnFirst("sdKeyCode", sdKeyCode, "sdValue", mproject.getMpType());
                BaseDictEntity baseDictEntity = (BaseDictEntity) BasedictDBService.queryForColumnFirst("bdName", sysDict2.getSdValueName());
                if (sysDict2 != null) {
                    mptype = baseDictEntity.getBdSubsysid();
                    bundle.putString("bdSubsysid", mptype);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Build type "0" adds "_rebuild" and any other non-empty value adds "_rooting". With
            // subsystem id s, build type "0" and status 工程在建, the key sent is s +
            // "_rebuild_build".
            if (!TextUtils.isEmpty(mproject.getMpBuildType())) {
                mptype = mptype + (mproject.getMpBuildType().equals("0") ? "_rebuild" : "_rooting");
            }
            // The chosen status is written into the project before it is serialized into the
            // bundle, so the next fragment receives the updated status.
            mproject.setMpStatus(Integer.parseInt(((SysDict) spProjctStatu.getSelectedItem()).getSdValue()));
            bundle.putSerializable("mproject", mproject);
            String statu = "";
            // Maps the status name to a suffix. 未开工 gives "_nostart" for type-8 missions and
            // "_finish" otherwise. Names not listed leave the suffix empty, and then no
            // "mproject_status" entry is put.
            switch (((SysDict) spProjctStatu.getSelectedItem()).getSdValueName()) {
                case "工程未开工":
                    if (mission.getmType().toString().startsWith("8"))
                        statu = "_nostart";
                    else statu = "_finish";
                    break;
                case "工程在建":
                    statu = "_build";
                    break;
                case "工程完工":
                    statu = "_finish";
                    break;
            }
            if (!statu.isEmpty())
                bundle.putString("mproject_status", mptype + statu);
            bundle.putString("btAccRoadcode", mproject.getMpName());
            bundle.putSerializable("task", mission);
            // The isDudao flag is passed on only when the caller supplied it.
            if (getArguments().containsKey("isDudao")) {
                bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
            }
            CheckProjectFragment fragment = new CheckProjectFragment();
            fragment.setArguments(bundle);
            startFragment(fragment);

        } else {
            showCommonToast("当前设备未加载基础数据，请连接网络加载基础数据！！");
        }
    }


    /**
     * @describe 通过接口服务获取指定ID的项目
     */
    public void getproject() {
        JSONObject json = new JSONObject();
        try {
            // The request body is {"id": <mission target id>}; if the put fails, an empty object
            // is sent.
            json.put("id", mission.getmTargetId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_mgetaintenanceprojectinfo)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        List<MaintenanceProject> mps = new ArrayList<>();
                        JSONObject object;
                        // Only object-shaped results are handled. The result is turned into JSON
                        // text with fastjson, parsed with org.json, and its "entity" object is
                        // mapped to MaintenanceProject with Gson. Any other shape is ignored
                        // without a message.
                        if (o.toString().startsWith("{")) {
                            try {
                                object = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                object = object.optJSONObject("entity");
                                if (object != null) {
                                    MaintenanceProject mp = new Gson().fromJson(object.toString(), MaintenanceProject.class);
                                    mps.add(mp);
                                    // Caching runs in the background while the views are filled at
                                    // once from the same object.
                                    insertmp(mps);
                                } else {
                                    showCommonToast("为获取到相关项目，请核查数据！");
                                }
                                if (mps.size() > 0) {
                                    mproject = mps.get(0);
                                    setmp();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only errors whose message contains "超时" fall back to the local table;
                        // other errors get just the base callback's handling.
                        if (e.getMessage().contains("超时")) {
                            getlocalproject();
                        }
                    }
                }) {
                });

    }

    public void setmp() {
        // Enables the next button, so the user can continue only after a project has been shown.
        tvNext.setBackgroundResource(R.color.top_bg);
        tvNext.setClickable(true);
        tvMpname.setText(mproject.getMpName());
        DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        SysDict sysDict;
        try {
            sysDict = (SysDict) dBService.queryForColumnFirst("sdKeyCode", sdKeyCode, "sdValue", mproject.getMpType());
            if (sysDict != null)
                tvMptype.setText(sysDict.getSdValueName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvAdrress.setText(mproject.getMpAddress());
        tvTouzi.setText(mproject.getMpInvestmentMoney());
        // Lengths over 1000 are shown divided by 1000 with the unit "km": a length of 2500 shows
        // as "2.5". Shorter lengths are shown unchanged and the unit label is left as it is.
        if (mproject.getMpLen() > 1000.0) {
            tvMaintainLong.setText("" + mproject.getMpLen() / 1000.0);
            tvUnitLong.setText("km");
        } else {
            tvMaintainLong.setText("" + mproject.getMpLen());
        }
        // The numeric status is turned into a string so it can be compared with sdValue.
        spProjctStatu.setSelection(getDictSpinnerSelectedPosition(mproject.getMpStatus() + "", spProjctStatu));
        if (!TextUtils.isEmpty(mproject.getMpBuildType())) {
            tvBuildTypeLin.setVisibility(View.VISIBLE);
            tvBuildType.setText(mproject.getMpBuildType().equals("0") ? "拆除重建" : "加固维修");
        }

    }

    /**
     * Scans the spinner in order and returns the index of the first entry whose sdValue equals
     * dictValue. It also writes the current progress text. With no match it returns 0 and shows
     * 未开工; with a null value it returns 0 and leaves the text unchanged.
     */
    public int getDictSpinnerSelectedPosition(String dictValue, Spinner spinner) {
        boolean flag = false;
        int index = 0;
        if (dictValue == null)
            return 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            SysDict sysDict = (SysDict) spinner.getItemAtPosition(i);
            if (dictValue.equals(sysDict.getSdValue())) {
                index = i;
                nowStatus.setText("当前进度：" + sysDict.getSdValueName());
                flag = true;
                break;
            }
        }
        if (!flag) {
            nowStatus.setText("当前进度：未开工");
        }
        return index;
    }

    public void insertmp(List<MaintenanceProject> mps) {
        // Inserts or updates each project by mpId on an IO thread. The try wraps the whole loop,
        // so an exception skips the remaining items, but the success string is still emitted and
        // logged on the main thread.
        Observable observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
            try {
                for (MaintenanceProject mp : mps) {
                    if (dBService.queryByColumn("mpId", mp.getMpId()).size() > 0) {
                        //存在则更新
                        dBService.updateData(mp);
                    } else {
                        dBService.insert(mp);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("载入mp记录成功");
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> Log.i("ConserveProjectMainFragment", s));
    }

    public void getlocalproject() {

        DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
        try {
            // Looks up the cached project by mpId equal to the mission's target id and uses the
            // first row.
            List<MaintenanceProject> mps = dBService.queryByColumn("mpId", mission.getmTargetId());
            if (mps.size() > 0) {
                mproject = mps.get(0);
                setmp();
            } else {
                showCommonToast("没有下载该规划项目，请联网下载！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
