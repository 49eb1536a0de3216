/*
 * Lists the locally stored disaster check records whose update flag is below 9 and lets the user
 * tick rows to upload or delete. loadLocalDataList reads the database off the main thread and
 * refills the adapter. The ticked state is stored on each record, so the push and delete handlers
 * read it back from the adapter's data. Uploads run one record at a time, and only after all of
 * them succeed is an UpdateYhxcLocalEvent posted and the page closed. Deletion reloads the list
 * and posts the same event. A non-null mTitleBar is taken as the sign that the views are still
 * bound.
 */
package com.elbetra.feature.bridgecheck.fragment;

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
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class MsqCheckLocalCacheFragment extends BaseQMUIFragment {

    /**
     * Created in initContent; the push and delete handlers pick ticked records from its data, so
     * they only see what the last load put there.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Shared by loading and uploading; each call replaces it with a new dialog, and the callbacks
     * dismiss whichever dialog the field holds at that time.
     */
    protected QMUITipDialog tipDialog;
    @BindView(R.id.yhxc_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhxc_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.yhxc_local_cache_empty)
    ListEmptyView empty;

    /**
     * Opens a fresh instance on top of the given fragment; the bundle carries no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();
        MsqCheckLocalCacheFragment fragment1 = new MsqCheckLocalCacheFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_msq_check_local_cache, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The adapter starts empty and is filled by loadLocalDataList, which also shows the
        // loading tip.
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));

        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((item, v1, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar, so a tap anywhere on it goes back.
        mTitleBar.setOnClickListener(view -> {
            back();
        });
    }

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // The query and filter run on a new thread; only the subscriber touches views, and it runs
        // on the main thread.
        Observable.create((ObservableOnSubscribe<List<MsqDisasterCheck>>) emitter -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class);
            List<MsqDisasterCheck> dataList = dataBase.queryAllData();

            // only records that have not been uploaded yet
            dataList = dataList.stream().filter(msqDisasterCheck -> msqDisasterCheck.getUpdateFlag() != null && msqDisasterCheck.getUpdateFlag() < 9).collect(Collectors.toList());

            emitter.onNext(dataList);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(dataList -> {
            // Views are nulled on unbind, so a null title bar means the page is gone and the list
            // is left alone; the dialog is still dismissed either way.
            if (mTitleBar != null) {
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(dataList);
                // The empty view shows when no record passed the filter.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    private void reqPushLzzPatrolProblem(List<MsqDisasterCheck> checks) {
        // Holds one upload per record in list order; concatArray below subscribes to each only
        // after the previous one completes.
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < checks.size(); i++) {
            MsqDisasterCheck check = checks.get(i);
            // A per-iteration copy of the index so each callback emits its own position; for
            // example, the third record emits 2.
            int finalIndex = i;
            Observable observable = Observable.create(emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                // Success emits the index and completes, which lets the next record start; an
                // error ends the whole chain.
                PatrolUploadUtils.getInstance().startUploadMsq(getContext(), check, new PatrolUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext(finalIndex + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String message) {
                        RuntimeException runtimeException = new RuntimeException(message);
                        emitter.onError(runtimeException);
                    }

                });

            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // upload the records one after another
        Observable.concatArray(observables.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    // Called once per uploaded record with its index, and only logged.
                    Log.d("reqPushLzzPatrolProblem", s.toString());

                }, throwable -> {
                    // Upload failures arrive as a RuntimeException carrying the listener's
                    // message, so that bare message is shown instead of the full toString.
                    String errMsg = throwable.toString();
                    if (throwable instanceof RuntimeException) {
                        errMsg = (((RuntimeException) throwable).getMessage());
                    }
                    // With three records and a failure on the second, the third is never sent and
                    // this toast appears once.
                    MyToastUtil.showShort(getContext(), "上传失败：" + errMsg);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only when every record uploaded without error.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // After 300 ms the event is posted so listeners can reload, then the page
                    // pops; this is skipped if the views are already unbound.
                    if (mTitleBar != null)
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                });
    }

    private void delLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    @OnClick(R.id.yhxc_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Having nothing loaded and having nothing ticked lead to the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Selection is read from the records themselves, as set by the row checkboxes.
        List<MsqDisasterCheck> checks = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (checks == null || checks.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(checks);
    }

    @OnClick(R.id.yhxc_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<MsqDisasterCheck> checks = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (checks == null || checks.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialog, which) -> {
        }).setPositiveButton("确定", (dialog, which) -> {
            // Runs on the main thread once confirmed. Each record is deleted in its own try, so
            // one failure does not stop the rest; the flag only chooses the toast.
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                    getDataBase(MsqDisasterCheck.class);
            boolean failed = false;
            for (MsqDisasterCheck check : checks) {
                try {
                    Log.d("tjl", "删除主记录" + dataBase.deleteData(check));
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
            // Reloading from the database redraws the list without the deleted rows.
            loadLocalDataList();
            MyToastUtil.showShort(getContext(), failed ? "部分记录删除失败" : "删除成功");
            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
        });
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        AlertDialog materialDialog = builder.create();
        materialDialog.show();
        // getButton only returns the buttons once the dialog has been shown, so the colouring has
        // to follow show().
        materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Binds each record's name, code, check time and checker into a row, with a checkbox that
     * mirrors the record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<MsqDisasterCheck> {

        public YhxcLocalCacheRvAdapter(Context context, List<MsqDisasterCheck> datas) {
            super(context, R.layout.item_yhxc_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, MsqDisasterCheck data) {
            TextView tvTitleName = commViewHolder.getView(R.id.yhxc_local_cache_r_code_tv);
            TextView tvRName = commViewHolder.getView(R.id.yhxc_local_cache_r_name_tv);
            TextView tvPatrolDate = commViewHolder.getView(R.id.yhxc_local_cache_patrol_date_tv);
            TextView tvPatrolOrg = commViewHolder.getView(R.id.yhxc_local_cache_patrol_org_tv);
            TextView tvPatrolUser = commViewHolder.getView(R.id.yhxc_local_cache_patrol_user_tv);
            TextView tvPatrolAccompanyUser = commViewHolder.getView(R.id.yhxc_local_cache_accompanyUser_tv);
            tvTitleName.setText(data.getbName());
            tvRName.setText(data.getbCode());
            tvPatrolDate.setText(data.getCheckTime());
            tvPatrolUser.setText(data.getCheckName());
            CheckBox checkBox = commViewHolder.getView(R.id.xcdj_local_cache_ck);
            // only user touches change the selection, not recycled bindings
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // setChecked below fires this listener without a press, and the guard keeps that
                // call from writing back. Because the listener is replaced before setChecked, a
                // recycled row never writes into the record it showed before.
                if (!buttonView.isPressed()) return;
                data.setChecked(isChecked);
            });
            checkBox.setChecked(data.isChecked());

        }
    }

}
