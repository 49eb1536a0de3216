/*
 * Lists locally stored bridge completion records whose update flag equals 2, and lets the user
 * upload or delete the checked ones. loadLocalDataList reads every record of that entity from the
 * local database on a new thread, filters it, and fills the adapter on the main thread. Each row's
 * checkbox writes its checked state back onto the record object, and both button handlers select
 * records by that state. Upload chains one observable per record so they run one after another.
 * Delete removes rows after a confirmation, reloads the list and posts an UpdateYhxcLocalEvent on
 * the default EventBus.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
import com.elbetra.feature.gfxmcj.utils.GhxmhcBridgeFinish26UploadUtils;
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

public class GhxmcjBridge26FinishWqgzLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;

    /**
     * Holds the rows on screen; its data list is what both button handlers filter by checked
     * state.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Loading dialog shared by the load and upload paths; each call replaces it with a new
     * instance, and the callbacks dismiss whichever instance the field holds at that moment.
     */
    protected QMUITipDialog tipDialog;

    public GhxmcjBridge26FinishWqgzLocalCacheFragment() {
    }

    /**
     * 跳转本地页面
     *
     * @param mActivity
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment mActivity) {
        // The bundle is empty because the fragment loads its own data in initContent and reads no
        // arguments.
        Bundle bundle = new Bundle();
        GhxmcjBridge26FinishWqgzLocalCacheFragment mFragment = new GhxmcjBridge26FinishWqgzLocalCacheFragment();
        mFragment.setArguments(bundle);
        mActivity.startFragment(mFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so layout params on the XML root are not resolved against a
        // container.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row clicks do nothing; a row is selected only through its checkbox.
        localCacheRvAdapter.setmOnItemClickListener((data, view, position) -> {
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // The load starts after the adapter is attached, so the result callback always has an
        // adapter to fill.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // A click anywhere on the title bar view navigates back.
        mTitleBar.setOnClickListener(v -> {
            back();
        });
    }

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Queries every stored record and keeps only those whose update flag is exactly 2; records
        // with any other flag value are left out of this list.
        Observable<List<GhxmhcBridge26FinishWqgz>> observable1 = Observable.create(emitter -> {
            List<GhxmhcBridge26FinishWqgz> queryDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).queryAllData();
            List<GhxmhcBridge26FinishWqgz> queryDatas1 = queryDatas.stream().filter(finishWqgz -> finishWqgz.getUpdateFlag() == 2).collect(Collectors.toList());
            emitter.onNext(queryDatas1);
        });

        // Database work runs on a fresh thread, while the result and error handlers run on the
        // main thread, where views can be touched.
        observable1.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patrolProblemList -> {
                    // mTitleBar is nulled when the bindings are cleared, so this skips view
                    // updates if the view was torn down before the query returned.
                    if (mTitleBar != null) {
                        // Clearing first means a reload after a delete replaces the rows rather
                        // than appending duplicates.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(patrolProblemList);
                        // The empty placeholder shows only when the adapter ends up with zero
                        // items; for example, no stored rows with flag 2 gives VISIBLE.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                }, throwable -> {
                    // On a query failure the list keeps its previous contents; only the loading
                    // dialog is closed.
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    @OnClick({R.id.risk_check_local_cache_push_btn})
    public void onPushBtnClick(View v) {
        // With no rows at all, the user sees the same prompt as when rows exist but none is
        // checked.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Selection comes from the checked flag stored on each record, which the row checkbox
        // listener sets.
        List<GhxmhcBridge26FinishWqgz> lzzPatrolProblemList = localCacheRvAdapter.getDatas().stream().filter(GhxmhcBridge26FinishWqgz::isChecked).collect(Collectors.toList());
        if (lzzPatrolProblemList == null || lzzPatrolProblemList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(lzzPatrolProblemList);
    }


    @OnClick({R.id.risk_check_local_cache_del_btn})
    public void onDelBtnClick(View v) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcBridge26FinishWqgz> lzzPatrolProblemList = localCacheRvAdapter.getDatas().stream().filter(GhxmhcBridge26FinishWqgz::isChecked).collect(Collectors.toList());
        if (lzzPatrolProblemList == null || lzzPatrolProblemList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Nothing is deleted until the user confirms.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");//设置对话框的标题
        builder.setMessage("请确认是否删除选中记录")//设置对话框的内容
                //设置对话框的按钮
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    ZonwiteamDbDataBaseRepository mDatabaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                    DBService<GhxmhcBridge26FinishWqgz> mDataBase = mDatabaseRepository.getDataBase(GhxmhcBridge26FinishWqgz.class);
                    // Stays true only if no delete call throws; one exception among three rows
                    // makes the toast report failure, even though the other two may already be
                    // deleted.
                    boolean allDeleted = true;
                    for (GhxmhcBridge26FinishWqgz mPatrolLogBeen : lzzPatrolProblemList) {
                        try {
                            int deleteResult = mDataBase.deleteData(mPatrolLogBeen);
                            Log.d("tjl", "删除主记录" + deleteResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            allDeleted = false;
                        }
                    }
                    // Reloads from the database so the list shows what was actually removed,
                    // including any rows whose delete threw.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), allDeleted ? "删除成功" : "删除失败");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // The dialog can't be dismissed with back or an outside tap, so the user must pick a
        // button.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons exist only after show(), so they must be coloured after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }


    private void reqPushLzzPatrolProblem(List<GhxmhcBridge26FinishWqgz> patrolProblemList) {
        // Holds one upload observable per selected record, in the order of the list.
        List<Observable<Object>> observableList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < patrolProblemList.size(); i++) {
            GhxmhcBridge26FinishWqgz finishWqgz = patrolProblemList.get(i);
            // A final copy of the loop index for the lambda; it is emitted on success to mark
            // which record finished, so the second checked record emits "1".
            int problemIndex = i;
            // Turns the callback-based upload into a stream step: success emits and completes,
            // failure signals an error.
            Observable<Object> unitObservable = Observable.create(emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcBridgeFinish26UploadUtils.getInstance().startUploadV2(getContext(), finishWqgz, new GhxmhcBridgeFinish26UploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext("" + problemIndex);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String msg) {
                        emitter.onError(new RuntimeException(msg));
                    }
                });
            }).subscribeOn(Schedulers.io());
            observableList.add(unitObservable);

        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // records upload one at a time in list order. The first error ends the chain and later
        // records are not attempted. Results arrive on the main thread for the toasts and dialog.
        Observable.concatArray((Observable<Object>[]) observableList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        t -> {
                            Log.d("reqPushLzzPatrolProblem", t.toString());
                        },
                        error -> {
                            // Records uploaded before the failure stay uploaded, and the screen
                            // stays open.
                            MyToastUtil.showShort(getContext(), "上传失败：" + error);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                            MyToastUtil.showShort(getContext(), "上传成功");
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            if (mTitleBar != null) {
                                // After 300 ms, posted through the title bar's message queue, the
                                // update event is sent and the screen closes.
                                mTitleBar.postDelayed(() -> {
                                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                    onBackPressed();
                                }, 300);
                            }
                        }
                );
    }

    /**
     * Deletes the file or empty directory at the given path and ignores a null or empty path;
     * File.delete returns false for a non-empty directory, and that result is only logged.
     */
    private void delLocalFile(String wfjlFilePath) {
        if (TextUtils.isEmpty(wfjlFilePath)) {
            return;
        }
        File outFileDir = new File(wfjlFilePath);
        if (outFileDir.exists()) {
            Log.d("tjl", "删除:" + outFileDir.delete());
        }
    }

    /**
     * Inner adapter that binds each record to one row of item_bridge26_local_cache.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishWqgz> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcBridge26FinishWqgz> data) {
            super(context, R.layout.item_bridge26_local_cache, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishWqgz data) {
            TextView recordNumberTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView bridgeNameTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolDateTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView patrolUser21Tv = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView bridgeTypeTv = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);
            // The bridge name goes into the view whose id names a record code.
            recordNumberTv.setText(data.getBridgeName());
            patrolDateTv.setText(data.getCjTime());
            patrolUserTv.setText(data.getCjrName());
            bridgeTypeTv.setText("危桥(隧)改造(完工清算)");

            CheckBox checkBox = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The isPressed check ignores programmatic changes, such as the setChecked below on a
            // recycled row, so only a user's tap updates the record.
            checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (!compoundButton.isPressed()) {
                    return;
                }
                data.setChecked(checked);
            });
            // Restores the stored state on a reused row view; the view isn't pressed during this
            // call, so the listener above ignores it.
            checkBox.setChecked(data.isChecked());
        }
    }
}
