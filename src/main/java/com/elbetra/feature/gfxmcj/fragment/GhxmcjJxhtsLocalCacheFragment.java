/*
 * Lists locally stored plan-project records whose update flag is 2, lets the user tick rows, and
 * then uploads the ticked rows one after another or deletes them from the local database.
 * initContent builds the RecyclerView with an empty adapter and then calls loadLocalDataList,
 * which queries the database on a background thread and refills the adapter on the main thread.
 * The push and delete handlers both read the checked state that each row's CheckBox writes into
 * its record, so the selection lives in the record objects, not in the views. After a fully
 * successful upload, and after a confirmed delete, an UpdateYhxcLocalEvent is posted on the
 * default EventBus.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.feature.gfxmcj.utils.GhxmhcJxhtsUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class GhxmcjJxhtsLocalCacheFragment  extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Loading dialog shared by the load and upload flows. Each flow replaces it with a new
     * instance, and every dismiss first checks for null and whether it is showing.
     */
    protected QMUITipDialog tipDialog;

    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Opens this fragment from the given parent with an empty argument Bundle; nothing is read
     * from the arguments in this class.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment parentFragment) {
        Bundle bundle = new Bundle();
        GhxmcjJxhtsLocalCacheFragment fragment = new GhxmcjJxhtsLocalCacheFragment();
        fragment.setArguments(bundle);
        parentFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so no container layout params are applied at inflate time.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }


    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row clicks do nothing; selection changes come only from each row's CheckBox.
        localCacheRvAdapter.setmOnItemClickListener((obj, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar view, so a click anywhere on it calls back().
        mTitleBar.setOnClickListener(v -> back());
    }

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        Observable.create((emitter) -> {
            List<GhxmhcPlanProject>alllist= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class).queryAllData();
            // 只保留待上传的记录
            List<GhxmhcPlanProject>list=alllist.stream().filter(data->data.getUpdateFlag()==2).collect(Collectors.toList());
            emitter.onNext(list);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((list) -> {
            // unbind sets mTitleBar to null, so this check skips view updates when the query
            // finishes after the views are gone.
            if(mTitleBar!=null){
                // The list is cleared before adding, so a reload after a delete replaces the rows
                // instead of appending to them.
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData((List<GhxmhcPlanProject>) list);
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, throwable -> {
            // On a failed query the list keeps its previous rows, and only the dialog is closed.
            Log.e("loadLocalDataList", "加载失败", throwable);
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View v) {
        // An empty list and a list with nothing ticked both show the same prompt.
        if(localCacheRvAdapter!=null && localCacheRvAdapter.getDatas()!=null && !localCacheRvAdapter.getDatas().isEmpty()){
            // Selection comes from each record's isChecked flag, which the CheckBox listener in
            // bindView sets.
            List<GhxmhcPlanProject>list=localCacheRvAdapter.getDatas().stream().filter(data->data.isChecked()).collect(Collectors.toList());
            if(list==null || list.isEmpty()){
                MyToastUtil.showShort(getContext(), "请选择一条记录");
                return;
            }
            reqPushLzzPatrolProblem(list);
        }else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    /**
     * Builds one Observable per ticked record. Each wraps the callback-based startUploadV2 call
     * and, on success, emits that record's list index as a string.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcPlanProject> list) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        List<Observable<String>> observables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GhxmhcPlanProject problem = list.get(i);
            // Lambdas capture only effectively final locals, so the index is copied; with three
            // records the values "0", "1" and "2" are emitted in order.
            int finalI = i;
            observables.add(Observable.<String>create((emitter) -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcJxhtsUploadUtils.getInstance().startUploadV2(getContext(), problem,new GhxmhcJxhtsUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        // concatArray subscribes to the next record's upload only after this
                        // onComplete.
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String errorMsg) {
                        // An error ends the whole concat chain, so the records after the failing
                        // one are not started.
                        emitter.onError(new RuntimeException(errorMsg));
                    }
                });
            }).subscribeOn(Schedulers.io()));
        }
        // 按顺序逐条上传
        Observable.concatArray(observables.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((obj) -> {
            Log.d("reqPushLzzPatrolProblem", obj.toString());
        }, (obj) -> {
            // The toast shows the throwable's toString, which for a RuntimeException is its class
            // name followed by the message.
            MyToastUtil.showShort(getContext(), "上传失败：" + obj);
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, () -> {
            // Completion arrives only after every ticked record has reported success.
            MyToastUtil.showShort(getContext(), "上传成功");
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (mTitleBar != null) {
                // The event post and the return to the previous screen run 300 ms later through
                // the title bar view's handler, after the success toast has been shown.
                mTitleBar.postDelayed(() -> {
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    onBackPressed();
                }, 300);
            }
        });

    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View v) {
        if(localCacheRvAdapter!=null && localCacheRvAdapter.getDatas()!=null && !localCacheRvAdapter.getDatas().isEmpty()){
            List<GhxmhcPlanProject>list=localCacheRvAdapter.getDatas().stream().filter(data->data.isChecked()).collect(Collectors.toList());
            if(list==null || list.isEmpty()){
                MyToastUtil.showShort(getContext(), "请选择一条记录");
                return;
            }
            // Records are deleted only after confirmation; setCancelable(false) stops the dialog
            // from closing on back or an outside touch.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("请确认是否删除选中记录");
            builder.setNegativeButton("取消", (dialog, which) -> {
            }).setPositiveButton("确定", (dialog, which) -> {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class);
                // Becomes false if any deleteData call throws, but the loop still tries the other
                // records. For three ticked records where the second throws, the first and third
                // are still attempted and the toast reports failure.
                boolean allDeleted = true;
                for (GhxmhcPlanProject zhcfexamineRecord : list) {
                    try {
                        Log.d("tjl","删除主记录"+dbService.deleteData(zhcfexamineRecord));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        allDeleted = false;
                    }
                }
                // The reload runs asynchronously, so the toast and the event below go out before
                // the refreshed list appears.
                loadLocalDataList();
                MyToastUtil.showShort(getContext(), allDeleted ? "删除成功" : "删除失败");
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
            });
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // getButton is called after show(), because the dialog's buttons exist only once it
            // has been created and shown.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        }else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    /**
     * Deletes the file at the given path only when the path is non-empty and the file exists; the
     * result of delete is only logged.
     */
    private void delLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("tjl","删除:"+file.delete());
            }
        }
    }

    /**
     * Inner adapter that binds each record to an item_risk_local_cache row, showing the project
     * name and a CheckBox for selection.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcPlanProject> {

        public YhxcLocalCacheRvAdapter(Context mContext, List<GhxmhcPlanProject> mData) {
            super(mContext, R.layout.item_risk_local_cache, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcPlanProject yhxcExamineRecord) {
            TextView rCodeTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView rNameTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);
            rCodeTv.setText(yhxcExamineRecord.getProjectName());
            CheckBox checkBox=(CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is replaced on every bind, so it always writes to the record that is
            // currently shown in this row.
            checkBox.setOnCheckedChangeListener((v,isChecked)->{
                // 只响应用户点击，忽略复用时的程序设置
                if (!v.isPressed()) {
                    return ;
                }
                yhxcExamineRecord.setChecked(isChecked);
            });
            // Restores the box from the record, so ticks survive scrolling and row reuse.
            checkBox.setChecked(yhxcExamineRecord.isChecked());
        }
    }

}
