/*
 * Lists locally stored risk check records that still await upload, lets the user tick some of
 * them, and either uploads or deletes the ticked ones. loadLocalDataList reads the records off the
 * main thread and fills the inner adapter, and the push and delete handlers read the checked flag
 * that the adapter's check boxes write onto each record. A finished upload and a delete both post
 * an UpdateYhxcLocalEvent on the default EventBus. tipDialog is shared by loading and uploading
 * and is replaced each time one of them starts.
 */
package com.elbetra.feature.riskcheck.fragment;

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
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.utils.RiskUploadUtils;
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

public class RiskCheckLocalCacheFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Reassigned by every load and upload; dismissal checks isShowing first so an already closed
     * dialog is left alone.
     */
    protected QMUITipDialog tipDialog;
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Opens this screen from another fragment of the same base type, passing an empty argument
     * bundle.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment baseFragment) {

        Bundle bundle = new Bundle();
        RiskCheckLocalCacheFragment fragment = new RiskCheckLocalCacheFragment();
        fragment.setArguments(bundle);
        baseFragment.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));

        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((item, view, type) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");

        // The listener is set on the whole title bar, so a click anywhere on it leaves the screen.
        mTitleBar.setOnClickListener((v)->{
            back();
        });
    }


    /**
     * Shows a loading dialog, queries all GljRoadRiskCheck rows on a new thread and keeps those
     * whose update flag is set and below 9; a record with flag 3 is listed, one with flag 9 or no
     * flag is not. The result replaces the adapter contents on the main thread, and the empty view
     * shows only when no record is left.
     */
    private void loadLocalDataList() {

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        Observable.create(e->{
            List<GljRoadRiskCheck> updateFlags = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class).queryAllData().stream().filter(f -> f.getUpdateFlag() != null && f.getUpdateFlag() < 9).collect(Collectors.toList());
            e.onNext(updateFlags);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(i->{
            // If the view has been unbound meanwhile, the list is left untouched but the dialog is
            // still dismissed.
            if(mTitleBar != null) {
                List<GljRoadRiskCheck> updateFlags = (List<GljRoadRiskCheck>) i;
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(updateFlags);
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ?View.GONE:View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 上传
     */
    private void reqPushLzzPatrolProblem(List<GljRoadRiskCheck> uploadList) {

        // Builds one deferred upload per record; each runs on the io scheduler and emits the
        // record's position in the list on success, or an error carrying the message from
        // RiskUploadUtils.
        List<Observable<String>> observableList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < uploadList.size(); i++) {
            GljRoadRiskCheck um = uploadList.get(i);
            // A copy of the loop counter is needed because the lambda may capture only effectively
            // final values.
            int index = i;
            Observable<String> request = Observable.<String>create(e -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // The stream for this record stays open until RiskUploadUtils calls OnSuccess or
                // OnError.
                RiskUploadUtils.getInstance().startUploadV2(getContext(), um, false, new RiskUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        e.onNext("" + index);
                        e.onComplete();
                    }

                    @Override
                    public void OnError(String errorMsg) {
                        e.onError(new RuntimeException(errorMsg));
                    }
                });
            }).subscribeOn(Schedulers.io());

            observableList.add(request);
        }
        // concatArray subscribes to the uploads one after another and starts the next only when
        // the previous completes, so uploads never overlap. The first error ends the whole chain:
        // with three records where the second fails, index 0 is logged, a failure toast appears
        // and the third is never sent.
        Observable.concatArray(observableList.toArray(new Observable[]{})).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(i->{
            Log.d("reqPushLzzPatrolProblem", i.toString());
        }, t->{
            MyToastUtil.showShort(getContext(), "上传失败：" + t);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, ()->{
            // Reached only after every record succeeded; the event is posted and the screen closes
            // after a 300 ms delay, which is skipped when the view is already unbound.
            MyToastUtil.showShort(getContext(), "上传成功");
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (mTitleBar != null) {
                mTitleBar.postDelayed(()->{
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    onBackPressed();
                }, 300);
            }
        });
    }

    /**
     * 删除本地文件，不删除对应主记录
     */
    private void delLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                boolean sc = file.delete();
                Log.d("tjl", "删除:" + sc);
            }
        }
    }

    /**
     * Uploads only the records ticked in the list; with no records, or none ticked, it just asks
     * the user to pick one.
     */
    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {

        if (null != localCacheRvAdapter &&
                localCacheRvAdapter.getDatas() != null &&
                !localCacheRvAdapter.getDatas().isEmpty()) {

            List<GljRoadRiskCheck> localRiskCheckList =
                    localCacheRvAdapter.getDatas().stream()
                            .filter(f -> f.isChecked())
                            .collect(Collectors.toList());

            if (localRiskCheckList == null || localRiskCheckList.isEmpty()) {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
            } else {
                reqPushLzzPatrolProblem(localRiskCheckList);
            }
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    /**
     * Asks for confirmation, then deletes each ticked record from the local database one by one. A
     * record whose delete throws is logged and skipped so the rest are still deleted, and the
     * reload, success toast and event follow in every case.
     */
    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {

        if (null != localCacheRvAdapter &&
                localCacheRvAdapter.getDatas() != null &&
                !localCacheRvAdapter.getDatas().isEmpty()) {


            List<GljRoadRiskCheck> localRiskCheckList =
                    localCacheRvAdapter.getDatas().stream()
                            .filter(f -> f.isChecked())
                            .collect(Collectors.toList());

            if (localRiskCheckList == null || localRiskCheckList.isEmpty()) {
                MyToastUtil.showShort(getContext(), "请选择一条记录");
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder
                        .setMessage("请确认是否删除选中记录")
                        .setNegativeButton("取消", (dialogInterface, i) -> {

                        })
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class);
                            localRiskCheckList.forEach(m->{
                                //删除主表记录
                                try {
                                    int sc = dbService.deleteData(m);
                                    Log.d("tjl", "删除主记录" + sc);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            loadLocalDataList();
                            MyToastUtil.showShort(getContext(), "删除成功");
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                        }).setCancelable(false);

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                // getButton returns the buttons only once the dialog has been shown, so the
                // colouring has to follow show.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);//设置“确定”按钮颜色
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//设置“取消”按钮颜色
            }
        } else {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
        }
    }

    /**
     * Binds each record to one row: road code and name, creation time, patrol user and type, plus
     * a check box that mirrors and updates the record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GljRoadRiskCheck> {

        public YhxcLocalCacheRvAdapter(Context context, List<GljRoadRiskCheck> data) {
            super(context, R.layout.item_risk_local_cache, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadRiskCheck item) {
            TextView code = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView name = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patralDate = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patralOrg = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patralUser = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUser = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView patralType = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            code.setText(item.getRoadCode());
            name.setText(item.getRoadName());
            patralDate.setText(item.getCreateTime());
            patralUser.setText(item.getPatrolUserName());
            patralType.setText(item.getType());

            CheckBox checkBox = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is replaced before setChecked so a recycled row never writes into the
            // record it showed before. The isPressed test ignores the programmatic setChecked
            // below, so only a user touch changes the record.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (!compoundButton.isPressed()) {
                    return;
                }
                item.setChecked(b);
            });

            checkBox.setChecked(item.isChecked());
        }
    }
}
