/*
 * Lists locally stored bridge disaster check records that still await upload, lets the user tick
 * records, and then uploads or deletes the ticked ones. The list comes from a background database
 * query that is delivered to the main thread. The row checkbox stores each tick on the record's
 * own checked flag, and both action buttons read that flag from the adapter's data. After a delete
 * the list is reloaded and an update event is posted. After every upload succeeds, the event is
 * posted and the screen closes.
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
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class BridgeCheckLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.yhxc_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhxc_local_cache_rv)
    RecyclerView rvDjList;
    @BindView(R.id.yhxc_local_cache_empty)
    ListEmptyView empty;
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * Loading and uploading share this field: each one replaces it with a new dialog, and their
     * callbacks dismiss whichever dialog the field holds at that moment.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Opens this screen from another QMUI fragment with an empty argument bundle.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment from){
        Bundle args = new Bundle();
        BridgeCheckLocalCacheFragment fragment = new BridgeCheckLocalCacheFragment();
        fragment.setArguments(args);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
       return LayoutInflater.from(getContext()).inflate(R.layout.activity_bridge_check_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(),new ArrayList<>());
        localCacheRvAdapter.setmOnItemClickListener((BridgeDisasterCheck item, View view, int position) -> {

        });
        rvDjList.setAdapter(localCacheRvAdapter);
        loadLocalDataList();
    }

    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The whole title bar is wired to leave the screen, not just a back icon.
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
        // Reads every record on a new thread and keeps only those whose update flag is set and
        // below 9. For example, flags 0 and 8 are listed, while 9 or a missing flag are left out.
        Observable.create((ObservableEmitter<List<BridgeDisasterCheck>>  onNext) -> {
            onNext.onNext(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class).queryAllData().stream().filter(p->p.getUpdateFlag() != null && p.getUpdateFlag() < 9).collect(Collectors.toList()));
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(datas ->{
            // The binding's unbind sets the views to null, so a result that arrives after the
            // views are gone skips the list update but still dismisses the dialog.
            if(mTitleBar!=null){
                // Clearing before adding means a reload, such as the one after a delete, replaces
                // the rows instead of showing records twice.
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(datas);
                empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        });

    }
    /**
     * Shows each record's name, code, check time and checker, and copies the row's checkbox into
     * the record's checked flag, which the push and delete buttons read.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<BridgeDisasterCheck> {

        public YhxcLocalCacheRvAdapter(Context context, List<BridgeDisasterCheck> items) {
            super(context, R.layout.item_yhxc_local_cache, items);
        }

        @Override
        public void bindView(CommViewHolder holder, BridgeDisasterCheck item) {
            TextView code = (TextView)holder.getView(R.id.yhxc_local_cache_r_code_tv);
            TextView name = (TextView) holder.getView(R.id.yhxc_local_cache_r_name_tv);
            TextView date = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_date_tv);
            TextView org = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_org_tv);
            TextView user = (TextView) holder.getView(R.id.yhxc_local_cache_patrol_user_tv);
            TextView accompany = (TextView) holder.getView(R.id.yhxc_local_cache_accompanyUser_tv);
            code.setText(item.getbName());
            name.setText(item.getbCode());
            date.setText(item.getCheckTime());
            user.setText(item.getCheckName());
            final CheckBox ck = (CheckBox) holder.getView(R.id.xcdj_local_cache_ck);
            // The listener is attached before the state is restored, so the setChecked call below
            // reaches it. The pressed test makes it ignore that programmatic change, and any
            // change left over when a recycled row is rebound, so only the user's taps are stored.
            ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                item.setChecked(isChecked);
            });
            ck.setChecked(item.isChecked());

        }

    }
    /**
     * Uploads only the ticked records. A missing adapter, an empty list and no ticked record each
     * stop here with the same prompt to select a record.
     */
    @OnClick(R.id.yhxc_local_cache_push_btn)
    public void onPushBtnClick(View view) {
        if(localCacheRvAdapter==null){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        List<BridgeDisasterCheck>dataList =  localCacheRvAdapter.getDatas();
        if(dataList==null||dataList.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        List<BridgeDisasterCheck> pushList = dataList.stream().filter(p->p.isChecked()).collect(Collectors.toList());
        if(pushList==null||pushList.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }

        reqPushLzzPatrolProblem(pushList);
    }

    /**
     * Applies the same three checks as the upload button, then asks for confirmation before
     * anything is deleted.
     */
    @OnClick(R.id.yhxc_local_cache_del_btn)
    public void onDelBtnClick(View view) {
        if(localCacheRvAdapter==null){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        List<BridgeDisasterCheck>dataList =  localCacheRvAdapter.getDatas();
        if(dataList==null||dataList.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }
        List<BridgeDisasterCheck> pushList = dataList.stream().filter(p->p.isChecked()).collect(Collectors.toList());
        if(pushList==null||pushList.isEmpty()){
            MyToastUtil.showShort(getContext(),"请选择一条记录");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //创建AlertDialog对象
        builder.setTitle("提示");  //设置标题
        builder.setMessage("请确认是否删除选中记录")    //设置显示的内容
                .setNegativeButton("取消", (dialog, which) -> {  //添加取消按钮
                })
                .setPositiveButton("确定", (dialog, which) -> {  //添加确定按钮
                    // Each selected record is deleted separately. An exception is logged and the
                    // loop continues; the toast reports it, and the event below follows either way.
                    DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class);
                    // Stays false unless a delete throws, and it picks the toast text.
                    boolean failed = false;
                    for (BridgeDisasterCheck bridgeDisasterCheck:pushList){
                        try {
                            int flag =dbService.deleteData(bridgeDisasterCheck);
                            Log.d("tjl","删除主记录"+flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                        }
                    }
                    // Reloading from the database instead of removing rows from the adapter means
                    // the list shows whatever survived, including records whose delete threw.
                    loadLocalDataList();

                    MyToastUtil.showShort(getContext(),failed ? "部分记录删除失败" : "删除成功");
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                });
        builder.setCancelable(false);  //设置按钮是否可以按返回键取消,false则不可以取消
        AlertDialog dialog = builder.create();   //创建对话框
        dialog.show();  //显示对话框
        // The dialog's buttons exist only once it is shown, so their colours are set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
    /**
     * Uploads the records one after another and stops at the first failure. Each record becomes a
     * deferred task that calls startUploadV2 on an io thread and reports back through the
     * listener.
     */
    private void reqPushLzzPatrolProblem(List<BridgeDisasterCheck> xcList) {
        List<Observable<String>> observables = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        //1. 为每条记录创建上传任务
        for (int i = 0; i < xcList.size(); i++) {
            BridgeDisasterCheck xcInfo = xcList.get(i);

            // Copied into an effectively final local so the lambda can emit the record's position
            // in the list.
            int problemIndex = i;
            // Nothing runs until concatArray subscribes. On success the task emits its position
            // and completes; on error it fails with the listener's message.
            Observable<String> flowable = Observable.create((ObservableEmitter<String> emitter) -> {
                Log.d("tjl","开始线程="+Thread.currentThread().getName());
                PatrolUploadUtils.getInstance()
                        .startUploadV2(getContext(),xcInfo,new PatrolUploadUtils.UpLoadListener(){

                            @Override
                            public void OnSuccess() {
                                //2. 触发onNext接收事件
                                emitter.onNext(problemIndex+"");
                                //3. 发送完毕，触发onComplete事件
                                emitter.onComplete();
                            }

                            @Override
                            public void OnError(String errorMsg) {
                                //4. 如上传失败，触发onError事件
                                emitter.onError(new RuntimeException(errorMsg));
                            }
                        });
            }).subscribeOn(Schedulers.io());
            observables.add(flowable);
        }
        //5. 上传执行
        Observable.concatArray(observables.toArray(new Observable[observables.size()]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(problemIndex -> {
                    Log.d("reqPushLzzPatrolProblem", problemIndex.toString());
                }, error -> {
                    MyToastUtil.showShort(getContext(),"上传失败："+error);
                    if(tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                }, () -> {
                    MyToastUtil.showShort(getContext(),"上传成功");
                    if(tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    if(mTitleBar!=null){
                        // After 300 ms the update event is posted and the screen closes. The
                        // title-bar check skips this once the views have been unbound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            onBackPressed();
                        },300);
                    }

                });
    }

    /**
     * 删掉本地缓存文件
     * @param url 文件路径
     */
    private void delLocalFile(String url) {
        // A null or empty path is ignored, and a path whose file does not exist is left alone. The
        // delete result is only logged.
        if(TextUtils.isEmpty(url)) return;
        File video = new File(url);
        if (video.exists()) {
            boolean flag = video.delete();
            Log.d("tjl","删除:"+flag);
        }
    }
}
