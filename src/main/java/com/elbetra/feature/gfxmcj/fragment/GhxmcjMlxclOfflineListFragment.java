/*
 * Shows the offline project collection tasks stored on the device in a searchable, pull-to-refresh
 * list, and lets the user start collecting on a task or delete it. Every reload goes through the
 * refresh layout: resume, startup, search, tapping the empty view, a deletion or a posted event
 * all call autoRefresh, whose listener runs loadData. loadData reads all GhxmhcXcl records on an
 * IO thread, keeps those with update flag 10, and then on the main thread filters them by the
 * stored keyword and fills the adapter. Tapping or long-pressing a row opens an options dialog
 * that leads to startCheck or deleteOfflineWork. startCheck looks for an unfinished record with
 * the same id and, if one exists, asks whether to continue it or start over.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

/**项目采集-离线任务列表页面
 */
public class GhxmcjMlxclOfflineListFragment extends BaseQMUIFragment {


    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;


    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**查询类型*/
    private String type;

    /**搜索关键字*/
    private String keyWords = "";

    private DBService<BaseRoadStake> baseRoadStakeDBService;

    private DBService<GhxmhcXcl> collectTaskInfoDBService;

    /**操作选项弹窗*/
    private CommonOptionsDialog mCommonOptDialog;

    private SureCancelDialog sureCancelDialog;

    private QMUITipDialog tipDialog  = null;


    /**
     * Puts type into the arguments under the key "type", which initContent reads back, and then
     * pushes the new fragment from the given fragment.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment from, Integer requestCode, String type){

        Bundle bundle = new Bundle();
        bundle.putString("type",type);

        GhxmcjMlxclOfflineListFragment fragment = new GhxmcjMlxclOfflineListFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }


    /**
     * Both database services are fetched from the repository singleton when the fragment is
     * constructed, before any view exists, so they are ready whenever a click handler needs them.
     */
    public GhxmcjMlxclOfflineListFragment(){
        baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);

    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the base fragment is left to attach the
        // returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current again when the user returns from the
        // collect screen; the null check covers a resume that happens before the views are bound.
        if(refreshLayout != null){
            refreshLayout.autoRefresh(50);
        }

    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        // type stays null unless the launcher supplied the key.
        if (getArguments() != null && getArguments().containsKey("type")){

            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // The keyword is stored in a field rather than applied to the rows already shown, because
        // loadData reads it on every reload and filters a fresh database query.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;

            refreshLayout.autoRefresh(50);

            if (mTitleBarView != null){

                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull runs a full reload with isRefresh true, so the adapter is cleared first;
        // load-more is disabled and has an empty listener.
        refreshLayout.setOnRefreshListener(listener -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(l -> {
        });
        refreshLayout.autoRefresh(50);

        // The empty view is visible until the first load finishes and decides otherwise; tapping
        // it hides the keyboard and retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null){

                hideSoftInput(mTitleBarView.getmEditSearch());
            }

            refreshLayout.autoRefresh(50);

        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data, and rows arrive only through loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);

        taskRvAdapter.setOnItemClickListener((xcl, view, i) -> {
            doClick(xcl,view,i);
        });

        // A long press opens the same options dialog as a tap.
        taskRvAdapter.setmOnItemLongClickListener((xcl, view, i) -> {

            doClick(xcl,view,i);
        });

        mRvList.setAdapter(taskRvAdapter);
        // Any touch on the list hides the search keyboard; returning false leaves scrolling and
        // row clicks unaffected.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()){

                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null){
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });


    }


    /**
     * A new options dialog is built on each click and kept in a field so the option lambdas can
     * dismiss it; the finally block closes the loading tip even when the delete throws before
     * reaching its own dismiss.
     */
    private void doClick(GhxmhcXcl xcl, View view, int i) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog
                .setOption1("开始采集",v -> {
                    startCheck(xcl);
                    mCommonOptDialog.dismiss();
                });
        mCommonOptDialog
                .setOption3("删除离线任务",v -> {
                    mCommonOptDialog.dismiss();

                    try{
                        deleteOfflineWork(xcl);

                    }catch (Exception e){
                        e.printStackTrace();

                        MyToastUtil.showShort(getContext(),"删除离线任务失败,"+e.getMessage());

                    }finally {
                        if (tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }

                })
                .show();

    }


    /**
     * Runs on the main thread. Any earlier tip dialog is closed, a loading tip is shown around the
     * delete, and the row count decides the toast, for example 1 gives "删除成功" and 0 gives "删除失败";
     * the list then reloads.
     */
    private void deleteOfflineWork(GhxmhcXcl xcl) throws Exception{
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();

        tipDialog.show();

        int res = collectTaskInfoDBService.deleteData(xcl);

        MyToastUtil.showShort(getContext(),"删除" + (res > 0 ? "成功" : "失败"));
        if(refreshLayout != null){
            refreshLayout.autoRefresh();

        }

        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }


    /** 开始采集 */
    private void startCheck(GhxmhcXcl xcl){

        try{
            // This local service shadows the field of the same type for the rest of the method.
            DBService<GhxmhcXcl> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);


            //判断一下本地是否未完成的采集，没完成提示走之前的流程采集
            List<GhxmhcXcl> collectTaskInfos = collectTaskInfoDBService.queryAllData().stream()
                    .filter(ele -> ele.getUpdateFlag() != 10 && StrUtil.equals(xcl.getXclId(),ele.getXclId()) )
                    .collect(Collectors.toList());


            // The lookup skips records whose update flag equals 10 (the listed offline tasks), and StrUtil.equals
            // treats two null ids as equal, so a null XclId matches any other null XclId. Only the
            // first match is offered to continue.
            if (CollUtil.isNotEmpty(collectTaskInfos)){

                //有未完成的采集,弹框询问是继续采集还是重新采集
                continueCheck(collectTaskInfos.get(0),xcl);


            } else {

                // No unfinished record was found, so collection starts fresh on the tapped task.
                GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(this,xcl);
            }

        }catch (Exception e){

            // If the lookup throws, the lookup is skipped and collection starts on the tapped
            // task.
            GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(this,xcl);
        }
    }


    /**
     * 采集弹框提示
     */
    private void continueCheck(GhxmhcXcl ghxmcjCollectPatrolRecord, GhxmhcXcl patrolRecord) {
        // "继续采集" opens the collect screen on the unfinished record, while "重新采集" opens it on the
        // tapped offline task instead.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(this,ghxmcjCollectPatrolRecord);
                })
                .setOnCancleClickListener(v-> GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(this,patrolRecord))
                .show();
    }

    /**加载数据*/
    private void loadData(boolean isRefresh){


        //加载所有的离线管理采集任务计划
        Observable.create((ObservableOnSubscribe<List<GhxmhcXcl>>) emitter -> {
            // If the query fails, an empty list is emitted, so the subscriber still clears the
            // adapter, ends the refresh animation and shows the empty view.
            try{
                List<GhxmhcXcl> listRel = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class).queryAll().stream()
                        .filter(ghxmcjCollectTaskInfo ->{
                            return ghxmcjCollectTaskInfo.getUpdateFlag() == 10;
                        }).collect(Collectors.toList());

                emitter.onNext(listRel);
            }catch (Exception e){
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xclPlanRelList->{
                    if(isRefresh){

                        // Clearing before adding makes a refresh replace the rows instead of
                        // appending duplicates.
                        taskRvAdapter.clearAll();
                    }

                    if(!TextUtils.isEmpty(keyWords)){

                        // The match is a case-sensitive substring test on the project name, so
                        // with keyword "ab" the name "xabx" stays, "AB" is dropped, and rows with
                        // a null name are dropped whenever a keyword is set.
                        List<GhxmhcXcl> searchList =
                                xclPlanRelList.stream().filter(task -> task.getXmmc() != null && task.getXmmc().contains(keyWords))
                                        .collect(Collectors.toList());

                        //对名称进行搜索
                        taskRvAdapter.addData(searchList);

                    } else {

                        taskRvAdapter.addData(xclPlanRelList);
                    }

                    if(isRefresh){
                        // The refresh header is closed after a 200 ms delay and marked successful.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // The empty view depends on the adapter count after adding, so a keyword that
                    // matches nothing also shows it.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                });

    }


    /**
     * Any delivered UpdateYhxcLocalEvent simply reloads the list from the database.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event){
        refreshLayout.autoRefresh();
    }


    /** 离线任务列表适配器*/
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXcl> {


        /**
         * The same item layout is used for every row, and the data passed in may be null.
         */
        public SafetyCollectTaskRvAdapter(Context mContext, List<GhxmhcXcl> data) {
            super(mContext, R.layout.item_ghxmcj_check_offline_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXcl data) {

            TextView tv_name = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView tv_status = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView tv_area = (TextView) holder.getView(R.id.risk_check_area_txt);

            // Null fields are shown as empty strings. The area line joins getSz and getXqs with no
            // separator between them.
            tv_name.setText(data.getXmmc() != null ? data.getXmmc() : "");
            tv_status.setText("行政区划：" + (data.getXzqhdm() != null ? data.getXzqhdm() : ""));
            tv_area.setText("行政区域：" + (data.getSz() != null ? data.getSz() : "") + (data.getXqs() != null ? data.getXqs() : ""));

            // The click and long-click handlers are attached again on every bind with the row's
            // current record and index, so a recycled view never reports its previous row.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());

        }
    }



}
