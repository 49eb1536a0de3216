/*
 * Lists records stored in the local database whose update flag equals 2, lets the user tick them,
 * and uploads or deletes the ticked ones. Loading runs the query on a new thread and fills the
 * adapter on the main thread, toggling the empty view and closing the loading dialog. The tick
 * state lives on the record objects themselves: the adapter's checkbox writes it, and both button
 * handlers filter on it. Uploads run one record at a time; after all of them succeed an
 * UpdateYhxcLocalEvent is posted and the page closes. Deleting asks for confirmation, removes each
 * record, reloads the list and posts the same event.
 */
package com.elbetra.feature.gfxmcj.fragment;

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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.gfxmcj.utils.GhxmhcNcglXjqlUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GhxmcjNcglXjqlLocalCacheFragment extends BaseQMUIFragment {

    /**
     * 跳转本地缓存
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment from) {
        Bundle bundle = new Bundle();
        GhxmcjNcglXjqlLocalCacheFragment fragment = new GhxmcjNcglXjqlLocalCacheFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @BindView(R.id.risk_check_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.risk_check_local_cache_rv)
    RecyclerView rvDjList;

    @BindView(R.id.risk_check_local_cache_empty)
    ListEmptyView empty;
    //本地缓存
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Shared by loading and uploading; each run replaces the reference, so the dismiss checks act
     * on the latest dialog.
     */
    protected QMUITipDialog tipDialog;

    public GhxmcjNcglXjqlLocalCacheFragment(){}

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_risk_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((comEntityUtil, view, position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // Runs on each initContent call, so the list is re-queried from the database every time
        // the content is built.
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setOnClickListener(v -> back());
    }

    /**
     * 加载本地待上传记录
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...").create();
        tipDialog.show();
        // The database query runs on a fresh thread; the filtered list is emitted once and handed
        // to the main thread for the adapter.
        Observable.create(emitter -> {
            DBService<GhxmhcNcglYjdb> comEntityUtilDBService = ZonwiteamDbDataBaseRepository.getInstance().
                    getDataBase(GhxmhcNcglYjdb.class);
            List<GhxmhcNcglYjdb> comEntityUtils = comEntityUtilDBService.queryAllData().stream()
                    .filter(it -> it.getUpdateFlag() == 2).collect(Collectors.toList());
            emitter.onNext(comEntityUtils);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectList -> {
                    // mTitleBar is nulled by the view binding's unbind, so this check skips
                    // touching views when the fragment's views are gone before the query returns.
                    if (mTitleBar != null) {
                        // Clearing first makes a reload, such as the one after a delete, replace
                        // the list instead of appending to it.
                        localCacheRvAdapter.clearAll();
                        localCacheRvAdapter.addData((List<GhxmhcNcglYjdb>) objectList);
                        // The empty view shows only when the query found no records with flag 2.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View
                                .VISIBLE);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, err -> {
                    // On a query error the list keeps its previous contents; only the loading
                    // dialog is closed.
                    Log.e("loadLocalDataList", "加载失败", err);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });

    }

    /**
     * 上传数据
     * @param taskItems
     */
    private void reqPushLzzPatrolProblem(List<GhxmhcNcglYjdb> taskItems) {
        // Raw Observable types let records of any outcome type go into concatArray, which takes an
        // array.
        List<Observable> objectObservables = new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...").create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();

        for (int i = 0; i < taskItems.size(); i++) {
            GhxmhcNcglYjdb comEntityUtil = taskItems.get(i);
            // Copies the loop index into a local that the callback lambda can capture; it is
            // emitted as a string such as "0" for the first record.
            int i1 = i;
            // Wraps the callback-based upload: OnSuccess emits the index and completes, which lets
            // concat move on to the next record.
            Observable<Object> objectObservable = Observable.create(emitter -> {
                Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                GhxmhcNcglXjqlUploadUtils.getInstance().startUploadV2(getContext(),comEntityUtil
                        , new GhxmhcNcglXjqlUploadUtils.UpLoadListener() {
                            @Override
                            public void OnSuccess() {
                                emitter.onNext(i1 + "");
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String msg) {
                                // An error ends the whole concatenated chain, so records after the
                                // failing one are not attempted in this run.
                                emitter.onError(new RuntimeException(msg));
                            }
                        });
            }).subscribeOn(Schedulers.io());

            objectObservables.add(objectObservable);
        }

        // concatArray subscribes to each upload only after the previous one completes; with three
        // ticked records the next handler logs "0", "1" and "2" in that order.
        Observable.concatArray(objectObservables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    Log.d("reqPushLzzPatrolProblem", o.toString());
                }, throwable -> {
                    MyToastUtil.showShort(getContext(), "上传失败：" + throwable);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // Reached only when every upload completed without error.
                    MyToastUtil.showShort(getContext(), "上传成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After 300 ms the update event is posted first and then the page closes;
                        // the null check guards against views already cleared by unbind.
                        mTitleBar.postDelayed(() -> {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        }, 300);
                    }
                });
    }

    /**
     * 删除本地文件
     *
     * @param url
     */
    private void delLocalFile(String url) {
        // Null or empty paths are ignored, and a path with no file behind it is left alone; the
        // boolean from delete() is logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(url);
        if (file.exists()) {
            Log.d("tjl", "删除:" + file.delete());
        }
    }

    @OnClick(R.id.risk_check_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        // Both a missing adapter list and an empty one give the same "please select" toast as
        // having nothing ticked.
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Selection depends on each record's checked flag, which only a user press on its checkbox
        // sets.
        List<GhxmhcNcglYjdb> collect = localCacheRvAdapter.getDatas().stream().filter(it -> {
            return it.isChecked();
        }).collect(Collectors.toList());
        if (collect == null || collect.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Receives a non-empty list, because the two guards above return early otherwise.
        reqPushLzzPatrolProblem(collect);
    }

    @OnClick(R.id.risk_check_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        List<GhxmhcNcglYjdb> collect = localCacheRvAdapter.getDatas().stream().filter(it -> {
            return it.isChecked();
        }).collect(Collectors.toList());
        if (collect == null || collect.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The delete is held back until the user confirms; cancelling leaves both the database and
        // the ticks unchanged.
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getContext());
        normalDialog.setTitle("提示");
        normalDialog.setMessage("请确认是否删除选中记录");
        normalDialog.setNegativeButton("取消",
                (dialog, which) -> {
                });
        normalDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    // Each deletion is wrapped in its own try, so a failure on one record still
                    // lets the remaining ones be deleted.
                    DBService<GhxmhcNcglYjdb> dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                            getDataBase(GhxmhcNcglYjdb.class);

                    for (GhxmhcNcglYjdb shiLiangSpotCheckPatrolTaskItem : collect) {
                        try {
                            int i = dataBase.deleteData(shiLiangSpotCheckPatrolTaskItem);
                            Log.d("tjl", "删除主记录" + i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The list is reloaded after the loop, so it shows whatever is left in the
                    // database with flag 2.
                    loadLocalDataList();
                    MyToastUtil.showShort(getContext(), "删除成功");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        // With cancel turned off, the dialog closes only through one of its two buttons.
        normalDialog.setCancelable(false);
        AlertDialog show = normalDialog.create();
        show.show();
        // AlertDialog creates its buttons only once it is shown, so the colours are set after
        // show().
        show.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        show.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Inner class, so each adapter instance is tied to this fragment; rows use the
     * item_risk_local_cache layout.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {

        public YhxcLocalCacheRvAdapter(Context mContext, List<GhxmhcNcglYjdb> mList) {
            super(mContext, R.layout.item_risk_local_cache, mList);
        }


        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglYjdb o) {

            TextView r_code_tv = holder.getView(R.id.risk_check_local_cache_r_code_tv);
            TextView r_name_tv = holder.getView(R.id.risk_check_local_cache_r_name_tv);
            TextView r_patrol_date_tv = holder.getView(R.id.risk_check_local_cache_patrol_date_tv);

            TextView r_patrol_org_tv = holder.getView(R.id.risk_check_local_cache_patrol_org_tv);
            TextView r_patrol_user_tv = holder.getView(R.id.risk_check_local_cache_patrol_user_tv);
            TextView r_accompanyUser_tv = holder.getView(R.id.risk_check_local_cache_accompanyUser_tv);
            TextView r_type_tv = holder.getView(R.id.risk_check_local_cache_type_tv);

            // The row's first text field shows the project name.
            r_code_tv.setText(o.getProjectName());
            CheckBox checkbox = holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is attached before setChecked below, so the programmatic call also
            // fires it; the isPressed guard ignores that call, and only a real tap writes the tick
            // back into the record.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()){
                    return;
                }
                o.setChecked(isChecked);
            });
            // Restores the box from the record, so a recycled row shows the tick of the record it
            // now displays instead of the previous one.
            checkbox.setChecked(o.isChecked());
        }



    }
}
