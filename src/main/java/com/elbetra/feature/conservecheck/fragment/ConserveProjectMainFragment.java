/*
 * Shows the maintenance special-project home: a grid of project types from the dictionary, plus
 * entries that start a check or add a project. On start it also requests up to 100 projects in one
 * call and upserts them into the local maintenance_project table on an IO thread. A loading dialog
 * stays up until that write finishes or the request fails. Grid taps open the project list for a
 * type, except the last cell, which opens the pending-upload list. Returns with request code 1 or
 * the pending-upload code only redraw the grid.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conservecheck.activity.ConserveProjectMainActivity;
import com.elbetra.feature.conservecheck.adapter.ProjectAdapter;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.fragment.LocalDaichuanFragment;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 养护专项
 */
@RedirectActivity(ConserveProjectMainActivity.class)
public class ConserveProjectMainFragment extends BaseQMUIFragment {
    @BindView(R.id.tv_start_check)
    TextView tvStartCheck;
    @BindView(R.id.conserve_title_bar_x)
    CommonTitleBarView titleBarView;
    @BindView(R.id.gv_check_road)
    GridView gvCheckRoad;
    @BindView(R.id.layout_check_project)
    LinearLayout layoutCheckProject;
    @BindView(R.id.layout_add_project)
    LinearLayout layoutAddProject;
    /**
     * Menu entry from the CimsMenu argument, forwarded to the pending-upload list when its cell is
     * tapped.
     */
    private CimsMenu cimsMenu;
    List statuslist = new ArrayList();
    /** QMUI的集成Dialog */
    QMUITipDialog tipDialog;
    /**
     * Type dictionary rows shown by the grid adapter; the click listener reads cells back through
     * the adapter.
     */
    List<SysDict> mpTypelist = new ArrayList<>();
    ProjectAdapter statuAdapter;
    //待上传列表的请求码
    private final static  int DAISHANGCHUAN_REQUESTCODE =1000;
    List<MaintenanceProject> mplist =new ArrayList<>();


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_conserve_manage, null);
    }

    @Override
    protected void initContent() {
        statuslist.add("工程前期");
        statuslist.add("工程在建");
        statuslist.add("工程完工");
        statuslist.add("关闭");
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
       try {
           // Project types are all dictionary rows under the type key. An empty result or a failed
           // query sets no adapter or listener, so the grid stays empty.
           List<SysDict> typelist = dataBase.queryByColumn("sdKeyCodeName", "养护项目类型");
           mpTypelist =typelist;
           if (mpTypelist!=null && mpTypelist.size()>0){
               setprojectAdapter();
           }
       }catch (Exception e){
           e.printStackTrace();
       }
        // The project download runs on each `initContent`, whether or not any types were found.
        getproject();
        // The click listener reads `cimsMenu` at tap time, so setting it after the adapter still
        // reaches the pending-upload list.
        if (getArguments() != null && getArguments().containsKey("CimsMenu")) {
            cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
        }
        //初始化标题
        titleBarView.setTitle("养护专项列表");
    }

    @OnClick({R.id.tv_start_check, R.id.layout_check_project, R.id.layout_add_project})
    public void onClick(View view) {
        switch (view.getId()) {
            // The start button and the check-project layout both open the same check page with
            // request code 1.
            case R.id.tv_start_check:
                //启动巡查
                this.startFragmentForResult(new StartConserveCheckFragment(), 1);
                break;
            case R.id.layout_check_project:
                this.startFragmentForResult(new StartConserveCheckFragment(), 1);
                break;
            case R.id.layout_add_project:
                this.startFragmentForResult(new AddConservePorjectFragment(), 1);
                break;
            default:
                break;
        }
    }

    public void setprojectAdapter() {
        statuAdapter = new ProjectAdapter(mpTypelist, getContext());
        gvCheckRoad.setAdapter(statuAdapter);
        //最后一项打开待上传列表，其余按类型打开项目列表
        gvCheckRoad.setOnItemClickListener((parent, view1, position, id) -> {
            SysDict typme = (SysDict) parent.getItemAtPosition(position);
            // The last position by adapter count is the pending-upload cell; e.g. with a count of
            // 5, position 4 opens it and positions 0 to 3 open type lists.
            if (position ==statuAdapter.getCount()-1){
                LocalDaichuanFragment.showLocalDaichuanFragmentForresult(this, cimsMenu, true,DAISHANGCHUAN_REQUESTCODE);
            }else {
                Bundle bundle = new Bundle();
                // The type's sdValue must parse as an int; otherwise parseInt throws inside the
                // click listener.
                bundle.putInt("type",Integer.parseInt(typme.getSdValue()));
                MaintainProjectMainlistFragment fragment = new MaintainProjectMainlistFragment();
                fragment.setArguments(bundle);
                // Request code 1, so returning from a type list only redraws the grid.
                startFragmentForResult(fragment, 1);
            }
        });
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
              // Coming back from a type list, a check or a new project only redraws the grid; no
              // data is reloaded.
              if (statuAdapter != null) statuAdapter.notifyDataSetChanged();
                break;
            case DAISHANGCHUAN_REQUESTCODE:
              if (statuAdapter != null) statuAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * 获取项目列表
     */
    public void getproject(){
        // The dialog is closed by insertmp's subscriber on success, by onError, when records is
        // null, when parsing fails, or when the response is not a JSON object.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("项目加载中...")
                .create();
        tipDialog.show();
        JSONObject params = new JSONObject();
        try {
            // A single request for page 1 with up to 100 projects; later pages are not fetched
            // here.
            params.put("pageNumber", 1);
            params.put("pageSize",100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_mgetaintenanceproject).upJson(params.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                List<MaintenanceProject> projectinfolist = new ArrayList<>();
                if (response.toString().startsWith("{")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                        // getJSONObject throws when page is missing, and the catch then dismisses
                        // the dialog.
                        JSONArray array = jsonObject.getJSONObject("page").optJSONArray("records");
                        if (array==null){
                            tipDialog.dismiss();
                            return;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            // optJSONObject returns null for a non-object element, so toString
                            // throws; the catch closes the dialog and `insertmp` is never reached,
                            // so no rows are written.
                            JSONObject object = array.optJSONObject(i);
                            MaintenanceProject maintenanceProject = new Gson().fromJson(object.toString(), MaintenanceProject.class);
                            projectinfolist.add(maintenanceProject);
                        }
                        //插表
                        insertmp(projectinfolist);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tipDialog.dismiss();
                    }
                } else {
                    tipDialog.dismiss();
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog!=null&& tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        }) {});
    }
    /**
     * 插入本地表格
     */
    public void insertmp(List<MaintenanceProject> mplist) {
        // Same upsert as the list fragment: update when a row with the mpId exists, else insert;
        // an exception ends the loop early.
        Observable.create((ObservableEmitter<String> emitter) -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
            try {
                for (MaintenanceProject mp :mplist) {
                    if (dataBase.queryByColumn("mpId",mp.getMpId()).size()>0){
                        Log.i("ConserveProjectMainFragment","修改mp "+dataBase.updateData(mp));
                    }else {
                        Log.i("ConserveProjectMainFragment","插入mp "+dataBase.insert(mp));
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            // Emitted after the catch, so a failed write still reaches the subscriber and closes
            // the dialog.
            emitter.onNext("载入mp记录成功");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("ConserveProjectMainFragment",s);
                    // Checks `isShowing` so that a dialog already closed is not dismissed again.
                    if (tipDialog!=null&& tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                });
    }
}
