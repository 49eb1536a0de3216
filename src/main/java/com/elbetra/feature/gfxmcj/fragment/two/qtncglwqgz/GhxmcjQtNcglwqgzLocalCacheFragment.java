/*
 * Lists locally saved records whose update flag is 2 and lets the user upload or delete the
 * checked ones. Loading reads the database on a new thread and fills the adapter on the main
 * thread. Uploading runs the records one after another, each on an IO thread, and on success posts
 * an UpdateYhxcLocalEvent and leaves the page. Deleting removes the checked rows from the
 * database, then reloads the list and posts the same event. The tip dialog field is shared by
 * loading and uploading, so each run replaces the one before it.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
import com.elbetra.feature.gfxmcj.utils.GhxmhcQtNcglwqgzUploadUtils;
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

public class GhxmcjQtNcglwqgzLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Holds the rows shown in the list. Each row keeps its own checked flag, which the push and
     * delete buttons read to decide what to act on.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    protected QMUITipDialog tipDialog;

    /**
     * Pushes a new instance with an empty argument bundle onto the given fragment's stack. No
     * record data is passed in; the page loads its own data from the database.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment context) {
        Bundle bundle = new Bundle();
        GhxmcjQtNcglwqgzLocalCacheFragment riskCheckLocalCacheFragment = new GhxmcjQtNcglwqgzLocalCacheFragment();
        riskCheckLocalCacheFragment.setArguments(bundle);
        context.startFragment(riskCheckLocalCacheFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout params from the root element are not applied
        // against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((mTwoLevelBo, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // Loads the data only after the adapter is attached, so results arriving on the main
        // thread always have an adapter to fill.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener(v -> this.back());
    }

    /**
     * 加载本地待上传数据
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        Observable.create(emitter -> {
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);
                    List<GhxmhcBridge26FinishQtwqgz> allData = dataBase.queryAllData();
                    // Keeps only rows whose update flag equals 2. For example, rows with flags 1,
                    // 2, 2 and 0 leave two rows on screen.
                    List<GhxmhcBridge26FinishQtwqgz> localDataList = allData.stream().filter(item -> item.getUpdateFlag() == 2).collect(Collectors.toList());
                    emitter.onNext(localDataList);
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            List<GhxmhcBridge26FinishQtwqgz> localDataList = (List<GhxmhcBridge26FinishQtwqgz>) value;
            // The title bar field is nulled when the views are unbound, so a result that arrives
            // after the page closes skips the adapter and empty-view update but still dismisses
            // the dialog.
            if (mTitleBar != null) {
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(localDataList);
                // The empty view is shown exactly when the filtered list is empty.
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, throwable -> {
            Log.e("loadLocalDataList", "load failed", throwable);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 依次上传选中的记录
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcBridge26FinishQtwqgz> localDataList) {
        List<Observable<String>> zipArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        // Builds one deferred upload per selected record and captures its position. Nothing starts
        // until the concatenated stream below is subscribed.
        for (int i = 0; i < localDataList.size(); i++) {
            GhxmhcBridge26FinishQtwqgz yhxcDjBo = localDataList.get(i);
            int index = i;
            Observable<String> practiceObser = Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                        GhxmhcQtNcglwqgzUploadUtils.getInstance().startUploadV2(getContext(), yhxcDjBo, new GhxmhcQtNcglwqgzUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                // Emits the record's position as a string and completes.
                                // Completion is what lets concatArray move on to the next record.
                                emitter.onNext(index + "");
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String msg) {
                                // Any failure message becomes an error that ends the whole chain.
                                emitter.onError(new RuntimeException(msg));
                            }
                        });
                    }
            ).subscribeOn(Schedulers.io());
            zipArr.add(practiceObser);
        }
        // concatArray subscribes to each upload only after the previous one completes, so uploads
        // run strictly in list order. For three records, "0", "1" and "2" are logged in turn. If
        // record 1 fails, the error handler runs and record 2 is never started.
        Observable.concatArray(zipArr.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                o -> {
                    Log.d("reqPushLzzPatrolProblem", o.toString());
                },
                o -> {
                    // On failure the page stays open and no event is posted, so the list is not
                    // refreshed here.
                    MyToastUtil.showShort(getContext(), "上传失败：" + o);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                },
                () -> {
                    // 上传完成
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // After the 300 ms delay, listeners are told the local data changed, and the
                    // page then closes. This is skipped if the views are already unbound.
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                }
        );
    }

    /**
     * Deletes the file only when the path is non-empty and the file exists. The result of the
     * delete is logged, not returned.
     */
    private void delLocalFile(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            if (file.exists()) {
                boolean deleted = file.delete();
                Log.d("tjl", "删除:" + deleted);
            }
        }
    }

    /**
     * 上传
     */
    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // There are two checks: first that any rows are loaded, then that at least one row is
        // checked. Both cases show the same prompt.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcBridge26FinishQtwqgz> localDataList = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (localDataList == null || localDataList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(localDataList);
    }

    /**
     * 删除
     */
    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcBridge26FinishQtwqgz> localDataList = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked()).collect(Collectors.toList());
        if (localDataList == null || localDataList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请确认是否删除选中记录").setNegativeButton("取消", (dialogInterface, i) -> {

        }).setPositiveButton("确定", (dialogInterface, i) -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);
            int failedCount = 0;
            for (GhxmhcBridge26FinishQtwqgz yhxcDjBo : localDataList) {
                try {
                    // 删除主记录
                    Log.d("tjl", "删除主记录" + dataBase.deleteData(yhxcDjBo));
                } catch (Exception e) {
                    e.printStackTrace();
                    failedCount++;
                }
            }
            loadLocalDataList();
            MyToastUtil.showShort(getContext(), failedCount == 0 ? "删除成功" : "删除失败");
            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
        });
        // The dialog can only be closed with one of its two buttons.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton returns the buttons only after show(), so the colours must be set after
        // showing the dialog.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Inner, non-static adapter. Each row shows the record's xmmc value in the code TextView and a
     * checkbox bound to the record's checked flag.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishQtwqgz> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcBridge26FinishQtwqgz> datas) {
            super(context, R.layout.item_risk_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishQtwqgz tData) {
            TextView tvCode = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView tvName = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            tvCode.setText(tData.getXmmc());

            CheckBox allCheckCb = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            allCheckCb.setOnCheckedChangeListener((compoundButton, checked) -> {
                // Only a user tap writes to the record. The setChecked call below, made while
                // rebinding a row, fires this listener with isPressed false and is ignored.
                if (!compoundButton.isPressed()) {
                    return;
                }
                tData.setChecked(checked);
            });
            // The listener is attached before the state is restored, so restoring the checkbox
            // state does not alter the data.
            allCheckCb.setChecked(tData.isChecked());
        }
    }
}
