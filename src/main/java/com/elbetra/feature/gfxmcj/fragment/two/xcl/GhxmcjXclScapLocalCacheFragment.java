/*
 * Shows locally stored records waiting to be uploaded, lets the user tick rows, and then uploads
 * or deletes the ticked ones. initContent sets up the title bar and adapter, then loads rows from
 * the local database on a background thread, keeping only those whose update flag is 2. The push
 * button hands the ticked rows to a chain that uploads them one after another. The delete button
 * asks for confirmation, removes the rows from the database and reloads the list. Both paths post
 * an UpdateYhxcLocalEvent on the default EventBus. The tipDialog field is shared by loading and
 * uploading.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
import com.elbetra.feature.gfxmcj.utils.GhxmhcXclScapUploadUtils;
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
 * 待上传
 */
public class GhxmcjXclScapLocalCacheFragment extends BaseQMUIFragment {

    /**
     * Shown only when the adapter holds no rows after a load.
     */
    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;



    /**
     * Each load or upload replaces this with a new dialog, and the callbacks dismiss whichever
     * dialog the field holds when they run.
     */
    protected QMUITipDialog tipDialog;


    /**
     * Opens this screen from another fragment. The argument bundle is empty, so the screen takes
     * no input and reads everything from the database.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment mSfc) {
        Bundle mBundle = new Bundle();
        GhxmcjXclScapLocalCacheFragment mLocalCacheFragment = new GhxmcjXclScapLocalCacheFragment();
        mLocalCacheFragment.setArguments(mBundle);

        mSfc.startFragment(mLocalCacheFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();

        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled by loadLocalDataList. The item click listener
        // does nothing, because selection goes through each row's checkbox.
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((holder, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);

        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar view, so a click anywhere on it leaves the
        // screen.
        mTitleBar.setOnClickListener(view -> back());
    }

    /**
     * Null until initContent runs, which is why the button handlers check it for null.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();

        Observable.create((ObservableOnSubscribe<List<GhxmhcXclFirst26>>) emitter -> {
                    // Reads every row of the table and filters in memory, keeping only rows whose
                    // update flag is 2. This runs on a new thread because it queries the database.
                    List<GhxmhcXclFirst26> dataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class)
                            .queryAllData().stream().filter(item -> item.getUpdateFlag() == 2).collect(Collectors.toList());
                    emitter.onNext(dataList);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    // The binding's unbind sets mTitleBar to null when the views are released. A
                    // null here means the result arrived after that, so the list is left alone.
                    if (null != mTitleBar) {
                        // 设置新数据
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData(dataList);

                        // For example, a query that returns zero rows leaves the item count at 0
                        // and shows the empty view.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }

                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                }, throwable -> {
                    // On a failed query the list keeps its earlier contents, and only the dialog
                    // is closed.
                    Log.e("loadLocalDataList", "load failed", throwable);
                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Uploads the given rows strictly one at a time, in list order. Each row becomes an Observable
     * that calls startUploadV2 on an io thread and emits its index when the listener reports
     * success. concatArray subscribes to the next row only after the previous one completes, so
     * with three rows, row 1 starts only after row 0 succeeds. The first OnError ends the chain,
     * skips the remaining rows and shows the failure toast.
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcXclFirst26> list) {
        List<Observable<String>> pushObservables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");

        tipDialog.show();

        for (int i = 0; i < list.size(); i++) {
            GhxmhcXclFirst26 problem = list.get(i);
            // The lambda needs an effectively final copy of the loop index. The index is emitted
            // as a string and is only logged.
            int finalI = i;
            Observable<String> observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcXclScapUploadUtils.getInstance().startUploadV2(getContext(), problem, new GhxmhcXclScapUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {

                        // The onComplete call is what lets concatArray move on to the next row.
                        emitter.onNext(finalI + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String msg) {
                        emitter.onError(new RuntimeException(msg));
                    }
                });
            }).subscribeOn(Schedulers.io());
            pushObservables.add(observable);
        }


        // On success, this shows a toast, closes the dialog, and 300 ms later posts
        // UpdateYhxcLocalEvent and leaves the screen. That delayed step is skipped if the views
        // were already unbound.
        Observable.concatArray((Observable<String>[]) pushObservables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> Log.d("reqPushLzzPatrolProblem", s.toString()), e -> {
                    MyToastUtil.showShort(getContext(), "上传失败：" + e);

                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                }, () -> {
                    MyToastUtil.showShort(getContext(), "上传成功");

                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    if (null != mTitleBar) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }

    /**
     * Each row shows the record's name text and a checkbox. The tick state is stored on the record
     * itself through setChecked and isChecked.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcXclFirst26> {

        public YhxcLocalCacheRvAdapter(Context context, List<GhxmhcXclFirst26> lists) {
            super(context, R.layout.item_risk_local_cache, lists);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFirst26 item) {
            TextView xmbhTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView patrolDateTv = (TextView) holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView patrolStartTimeTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_date_tv);
            TextView patrolOrgTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView patrolUserTv = (TextView) holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView accompanyUser = (TextView) holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView typeTv = (TextView) holder.getView(R.id.risk_check_local_cache_type_tv);

            xmbhTv.setText(item.getXmmc());

            CheckBox bx = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            bx.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    // 非用户点击引起的变化不处理
                    return;
                }
                item.setChecked(isChecked);
            });
            // The listener is installed before setChecked runs. The isPressed guard keeps this
            // programmatic change from writing back into the record, so a recycled holder simply
            // shows the new item's state.
            bx.setChecked(item.isChecked());

        }
    }

    /**
     * 删除本地文件
     *
     * @param filePath
     */
    private void delLocalFile(String filePath) {
        // Null or empty paths and files that no longer exist are ignored. A delete that returns
        // false is only logged.
        if (!TextUtils.isEmpty(filePath)) {
            File tmpFile = new File(filePath);
            if (tmpFile.exists()) {
                boolean isDelTmp = tmpFile.delete();
                Log.d("tjl", "删除:" + isDelTmp);
            }
        }
    }


    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Rejects the click when nothing is loaded, and again when rows exist but none is ticked.
        // Both cases show the same prompt.
        if (null == localCacheRvAdapter
                || null == localCacheRvAdapter.getDatas()
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        List<GhxmhcXclFirst26> picked = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked())
                .collect(Collectors.toList());
        if (null == picked || picked.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        reqPushLzzPatrolProblem(picked);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        // Applies the same two selection checks as the push button before asking for confirmation.
        if (null == localCacheRvAdapter
                || null == localCacheRvAdapter.getDatas()
                || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        List<GhxmhcXclFirst26> picked = localCacheRvAdapter.getDatas().stream().filter(item -> item.isChecked())
                .collect(Collectors.toList());
        if (null == picked || picked.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getContext());
        alertDialog.setTitle("提示");
        alertDialog.setMessage("请确认是否删除选中记录")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // Runs on the main thread when the user confirms. Each ticked row is deleted
                    // separately, so one failure does not stop the rest.
                    DBService db = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(GhxmhcXclFirst26.class);
                    boolean delFailed = false;
                    for (GhxmhcXclFirst26 rl : picked) {
                        try {
                            int ret = db.deleteData(rl);
                            Log.d("tjl", "删除主记录" + ret);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A single failure switches the final toast to the failure message,
                            // even if other rows were deleted.
                            delFailed = true;
                        }
                    }

                    // 删除后 重新加载数据库
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), delFailed ? "删除失败" : "删除成功");
                    // The event is posted whether or not any deletion failed.
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());


                });
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        alertDialog.setCancelable(false);
        android.app.AlertDialog dialog = alertDialog.create();
        dialog.show();
        // getButton returns null until the dialog has been shown, so the colours are set after
        // show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
}
