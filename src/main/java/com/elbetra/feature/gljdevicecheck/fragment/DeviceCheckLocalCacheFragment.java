/*
 * Lists the locally stored device-check records whose updateFlag is below 9, lets the user tick
 * rows, and then uploads or deletes the ticked rows. Selection is stored on each GljDeviceCheck
 * through setChecked. The row checkbox writes it, and both button handlers read it back. The
 * database query runs off the main thread and the adapter is filled on the main thread. An upload
 * runs one request per record strictly in order and stops at the first failure. A finished upload
 * and a confirmed delete both post UpdateYhxcLocalEvent on the default EventBus, and a finished
 * upload then leaves this page.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.app.AlertDialog;
import android.content.Context;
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
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.utils.DeviceCheckUploadUtils;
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

/**
 * 设备排查待上传界面
 */
public class DeviceCheckLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.device_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.device_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.device_check_local_cache_empty)
    ListEmptyView empty;
    /**
     * Holds the listed records; its data list is what both button handlers filter for ticked rows.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Shared by loading and uploading; each call builds a new dialog into this field, and
     * callbacks dismiss whichever dialog the field holds when they run.
     */
    protected QMUITipDialog tipDialog;

    /**
     * 显示待上传界面
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        // The page takes no arguments, so an empty bundle is attached before the caller pushes it
        // with startFragment.
        Bundle bundle = new Bundle();
        DeviceCheckLocalCacheFragment fragment1 = new DeviceCheckLocalCacheFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_device_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before loadLocalDataList runs, because the load callback clears
        // and refills it.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList());
        localCacheRvAdapter.setmOnItemClickListener((item, v, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener sits on the whole title bar view, so a tap anywhere on the bar returns to
        // the previous page.
        mTitleBar.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * 加载本地数据
     */
    private void loadLocalDataList() {
        // A fresh loading dialog is built on every call, including the reload after a delete, and
        // it replaces whatever tipDialog held.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Observable.create routes an exception from the query to the error callback below, which
        // logs it and closes the dialog, leaving the list as it was.
        Observable.create((ObservableOnSubscribe<List<GljDeviceCheck>>) emitter -> {
                    List<GljDeviceCheck> allData = ZonwiteamDbDataBaseRepository
                            .getInstance()
                            .getDataBase(GljDeviceCheck.class)
                            .queryAllData();
                    // Only rows with updateFlag below 9 are emitted, the same rule the main page
                    // uses for its count; with flags 0, 9, 4 and 12 the list gets the first and
                    // third rows.
                    emitter.onNext(allData.stream().filter(e -> e.getUpdateFlag() < 9).collect(Collectors.toList()));
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // unbind sets the bound views to null, so a null title bar means the views are
                    // gone; the adapter and empty view are then left alone, but the dialog is
                    // still closed.
                    if (mTitleBar!=null){
                        // Clearing first makes a reload after a delete replace the rows instead of
                        // appending to them.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(data);
                        // The empty placeholder shows only when the filtered list has no rows.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    Log.e("loadLocalDataList", "加载本地数据失败", throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Binds one stored record per row; the row checkbox is the only place where selection is
     * written.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GljDeviceCheck> {
        public YhxcLocalCacheRvAdapter(Context context, List<GljDeviceCheck> datas) {
            super(context, R.layout.item_device_check_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDeviceCheck item) {
            TextView mTxtCode = (TextView) holder.getView(R.id.device_check_local_cache_r_code_tv);
            TextView mTxtName = (TextView) holder.getView(R.id.device_check_local_cache_r_name_tv);
            TextView mTxtZh = (TextView) holder.getView(R.id.device_check_local_cache_stake_tv);
            TextView mTxtDate = (TextView) holder.getView(R.id.device_check_local_cache_patrol_date_tv);
            TextView mTxtPatrolOrg = (TextView) holder.getView(R.id.device_check_local_cache_patrol_org_tv);
            TextView mTxtRecorder = (TextView) holder.getView(R.id.device_check_local_cache_patrol_user_tv);
            TextView mTxtAccompanyUser=(TextView) holder.getView(R.id.device_check_local_cache_accompanyUser_tv);

            mTxtCode.setText(item.getRoadCode());
            mTxtName.setText(item.getRoadName());
            // Concatenating an empty string turns the stake into text, so a null stake shows as
            // the word null.
            mTxtZh.setText(item.getStake() + "");
            mTxtDate.setText(item.getCreateTime());
            mTxtRecorder.setText(item.getCreateUserName());
            CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is replaced before setChecked runs, so a recycled row never writes into
            // the item it showed before.
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 只响应用户点击，忽略列表复用时的 setChecked
                if (!buttonView.isPressed()) {
                    return;
                }
                item.setChecked(isChecked);
            });
            // Restores the tick from the model, so ticks survive scrolling and row reuse.
            ck.setChecked(item.isChecked());
        }
    }
    /**
     * Uploads the given records one at a time in list order and shows a dialog until the chain
     * ends. Each record gets a cold Observable that starts DeviceCheckUploadUtils only when
     * subscribed. It emits the record's position as a string on success and errors with the
     * listener's message on failure. For example, with three records where the second fails, the
     * first is sent, the third never starts, and a failure toast appears.
     */
    private void reqPushLzzPatrolProblem(List<GljDeviceCheck> data) {
        List<Observable<String>> reqs = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < data.size(); i++) {
            GljDeviceCheck currentItem = data.get(i);
            // Copies of the loop index and item are needed because the lambda can only capture
            // effectively final locals.
            int finalIndex = i;
            Observable<String> req = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                        // Each upload starts on an io thread because of the subscribeOn below; the
                        // emitter is driven only from the upload listener's callbacks.
                        DeviceCheckUploadUtils.getInstance().startUploadMsq(getContext(), currentItem, new DeviceCheckUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitter.onNext(finalIndex + "");
                                // onComplete is what lets concatArray subscribe to the next
                                // record.
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String msg) {
                                // An error ends the whole chain, so later records are not
                                // attempted.
                                emitter.onError(new RuntimeException(msg));
                            }
                        });
                    }
            ).subscribeOn(Schedulers.io());
            reqs.add(req);
        }
        // The outer subscribeOn only sets where subscription begins; each inner request still
        // starts on its own io thread, and results arrive on the main thread for the toasts and
        // the dialog.
        Observable.concatArray(reqs.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(index -> {
                    // A single success only logs the index; the screen changes only when the whole
                    // chain ends.
                    Log.d("reqPushLzzPatrolProblem", index.toString());

                }, throwable -> {
                    // Errors from OnError are RuntimeExceptions, so the toast shows the listener's
                    // message; any other throwable falls back to its toString.
                    String msg = throwable.toString();
                    if (throwable instanceof RuntimeException) {
                        msg = ((RuntimeException) throwable).getMessage();
                    }
                    MyToastUtil.showShort(getContext(), "上传失败：" + msg);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Completion fires only after every selected record has reported success.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // If the views are already unbound, neither the event nor the page exit
                    // happens; otherwise both run 300 ms later on the title bar's handler.
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });

    }

    /**
     * Deletes the file at filePath only when the path is non-empty and the file exists; the result
     * of the delete is only logged.
     */
    private void delLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("tjl", "删除:" + file.delete());
            }
        }
    }

    @OnClick(R.id.device_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The earlier check covers an adapter that is missing or has no rows; this filter covers
        // rows that are present but not ticked, and both cases show the same prompt.
        List<GljDeviceCheck> data = localCacheRvAdapter.getDatas()
                .stream()
                .filter(p -> p.isChecked())
                .collect(Collectors.toList());
        if (data == null || data.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(data);
    }

    @OnClick(R.id.device_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GljDeviceCheck> checkedRecord = localCacheRvAdapter.getDatas()
                .stream()
                .filter(p -> p.isChecked())
                .collect(Collectors.toList());
        if (checkedRecord == null || checkedRecord.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {
                }).setPositiveButton("确定", (dialog, which) -> {
                    DBService<GljDeviceCheck> service = ZonwiteamDbDataBaseRepository
                            .getInstance()
                            .getDataBase(GljDeviceCheck.class);
                    // Each record is deleted in its own try block, so an exception on one row does
                    // not stop the rest.
                    for (GljDeviceCheck record : checkedRecord) {
                        try {
                            //删除主记录
                            int result = service.deleteData(record);
                            Log.d("tjl", "删除主记录" + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reloading rebuilds the list from the database, so rows that were deleted
                    // disappear.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // Without cancel, the back key or a tap outside cannot close the dialog; one of the two
        // buttons must be pressed.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the buttons only after show has created them, so the colors are set
        // after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }
}
