/*
 * Shows the risk-check records stored in the local database whose updateFlag equals 10, filtered
 * by a search keyword, and lets the user open one for collection or delete it. Every refresh path
 * (creation, resume, search, tapping the empty view, a delete, an UpdateYhxcLocalEvent) calls
 * autoRefresh, whose refresh listener runs loadData(true). loadData reads the table on an IO
 * thread, then on the main thread applies keyWords and fills the adapter. A tap or long press on a
 * row opens an options dialog that either forwards the record and the stored type to
 * RiskCheckCollectFragment or deletes the record and refreshes.
 */
package com.elbetra.feature.riskcheck.fragment;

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

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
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

public class RiskCheckOfflineListFragment extends BaseQMUIFragment {


  @BindView(R.id.bridge_check_offline_title_bar)
  CommonTitleBarView mTitleBarView;

  @BindView(R.id.bridge_check_offline_list_recyclerView)
  RecyclerView mRvList;
  @BindView(R.id.bridge_check_offline_task_list_empty_view)
  ListEmptyView collectTaskTaskListEmptyView;
  @BindView(R.id.bridge_check_offline_list_refreshLayout)
  SmartRefreshLayout refreshLayout;
  /**
   * Created once in initContent; loadData clears and refills it on every refresh.
   */
  private SafetyCollectTaskRvAdapter taskRvAdapter;
  /**
   * Last submitted search text; loadData reads it on each refresh, and an empty value shows all
   * records.
   */
  private String keyWords = "";
  private CommonOptionsDialog mCommonOptDialog;
  /**
   * At most one loading dialog is referenced at a time; deleteOfflineWork dismisses the old one
   * before replacing it.
   */
  private QMUITipDialog tipDialog = null;
  private SureCancelDialog sureCancelDialog;
  private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
  private DBService<GljRoadRiskCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class);
  /**
   * Read from the arguments in initContent and passed unchanged to RiskCheckCollectFragment; it
   * stays null if the arguments lack the key.
   */
  private String type;


  /**
   * Puts type2 in the arguments under the key "type", which initContent reads back before any row
   * can be opened.
   */
  public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment qmBaseFragment, Integer type1, String type2) {
    Bundle bundle = new Bundle();
    bundle.putString("type", type2);
    RiskCheckOfflineListFragment fragment = new RiskCheckOfflineListFragment();
    fragment.setArguments(bundle);
    qmBaseFragment.startFragment(fragment);
  }

  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The null check covers the case where the views are not bound, because refreshLayout is only
    // set by the view binding.
    if (refreshLayout != null) {
      // autoRefresh with a delay of 50 ms triggers the refresh listener, and so loadData(true);
      // re-running it on resume shows changes made while another fragment was on top.
      refreshLayout.autoRefresh(50);
    }
  }

  @Override
  protected void initContent() {
    mTitleBarView.setBackClickListener(v -> onBackPressed());

    if (getArguments() != null) {
      if (getArguments().containsKey("type")) {
        type = getArguments().getString("type");
      }
    }

    mTitleBarView.setSearch("请输入关键字搜索");
    // The search text is only stored here; filtering happens in loadData's subscriber, so a new
    // search always re-reads the database first.
    mTitleBarView.setSearchListener(keyWords -> {
      this.keyWords = keyWords;
      refreshLayout.autoRefresh(50);
      if (mTitleBarView != null) {
        hideSoftInput(mTitleBarView.getmEditSearch());
      }
    });

    refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
      // Every pull or autoRefresh reloads the list from scratch, since isRefresh is true.
      loadData(true);
    });
    // Load-more stays off because loadData delivers every matching record in one pass.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
    });
    refreshLayout.autoRefresh(50);
    // Shown until the first load finishes; tapping it retries the load, which makes it a manual
    // reload when nothing was found.
    collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
    collectTaskTaskListEmptyView.setOnClickListener(view -> {
      if (mTitleBarView != null) {
        hideSoftInput(mTitleBarView.getmEditSearch());
      }
      refreshLayout.autoRefresh(50);
    });
    mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
    // Tap and long press both go to doClick, so either opens the same dialog; the first lambda
    // argument is the record that bindView hands to setOnItemClick.
    taskRvAdapter.setOnItemClickListener((commViewHolder, view, integer) -> doClick(commViewHolder, view, integer));
    taskRvAdapter.setmOnItemLongClickListener((commViewHolder, view, integer) -> doClick(commViewHolder, view, integer));
    mRvList.setAdapter(taskRvAdapter);
    // Touching the list hides the keyboard; returning false leaves the event unconsumed so the
    // list still scrolls and rows still receive clicks.
    mRvList.setOnTouchListener((view, motionEvent) -> {
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
        case MotionEvent.ACTION_UP:
          if (mTitleBarView != null) {
            hideSoftInput(mTitleBarView.getmEditSearch());
          }
          break;
      }
      return false;
    });

  }

  private void doClick(GljRoadRiskCheck bridgeTaskYhxcInfo, View view, int index) {

    // A new dialog is built for each click and stored in the field so that the option lambdas can
    // dismiss it.
    mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
    mCommonOptDialog.setOption1("开始采集", (v) -> {
      startCheck(bridgeTaskYhxcInfo);
      mCommonOptDialog.dismiss();
    });
    // The options dialog is dismissed before deletion starts, so the loading dialog is not stacked
    // under it.
    mCommonOptDialog.setOption3("删除离线任务", (v) -> {
      mCommonOptDialog.dismiss();
      try {
        deleteOfflineWork(bridgeTaskYhxcInfo);
      } catch (Exception e) {
        e.printStackTrace();
        MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
      } finally {
        if (this.tipDialog != null && this.tipDialog.isShowing()) {
          this.tipDialog.dismiss();
        }
      }
    });
    mCommonOptDialog.show();
  }

  private void deleteOfflineWork(GljRoadRiskCheck bridgeTaskYhxcInfo) throws Exception {
    // Dismissing before replacing the reference keeps an earlier loading dialog from staying
    // visible with nothing left able to close it.
    if (this.tipDialog != null && this.tipDialog.isShowing()) {
      this.tipDialog.dismiss();
    }
    this.tipDialog = new QMUITipDialog.Builder(getContext())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("删除离线任务...")
        .create();
    this.tipDialog.show();
    // deleteData returns the number of rows removed; 1 gives the success toast and 0 the failure
    // toast.
    int count = collectTaskInfoDBService.deleteData(bridgeTaskYhxcInfo);
    MyToastUtil.showShort(getContext(), "删除" + (count > 0 ? "成功" : "失败"));

    if (refreshLayout != null) {
      // Refreshing reloads from the database, so the deleted row disappears and the empty view
      // updates.
      refreshLayout.autoRefresh();
    }
    if (this.tipDialog != null && this.tipDialog.isShowing()) {
      this.tipDialog.dismiss();
    }
  }

  private void showNoticeDialog() {
    sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
        .setContent("您不能进行复核采集！");
    sureCancelDialog.setOnCancleClickListener((v) -> {
    });
    sureCancelDialog.show();
  }

  private void startCheck(GljRoadRiskCheck bridgeTaskYhxcInfo) {
    // Forwards the tapped record together with the type taken from this fragment's arguments.
    RiskCheckCollectFragment.showBridgeCheckCollectFragment(this, bridgeTaskYhxcInfo, type);
  }

  /**
   * 加载本地离线任务数据（updateFlag 为 10），按关键字过滤
   *
   * @param isRefresh 是否先清空列表并结束刷新
   */
  private void loadData(boolean isRefresh) {
    // The query runs on the IO scheduler and the result is observed on the main thread, where the
    // adapter and views may be changed.
    Observable.create((ObservableOnSubscribe<List<GljRoadRiskCheck>>) emitter -> {
      try {
        List<GljRoadRiskCheck> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class).queryAll();
        // The null check comes first because getUpdateFlag can return null; comparing against the
        // int literal unboxes it, so this compares values, not references.
        List<GljRoadRiskCheck> searchList = list.stream().filter(q -> q.getUpdateFlag() != null && q.getUpdateFlag() == 10).collect(Collectors.toList());
        emitter.onNext(searchList);
      } catch (Exception e) {
        e.printStackTrace();
        // Emitting an empty list keeps a failed query on the onNext path, so the refresh still
        // finishes and the empty view appears.
        emitter.onNext(new ArrayList<>());
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((List<GljRoadRiskCheck> data) -> {
      if (isRefresh) {
        // Clearing first makes a refresh replace the rows instead of appending a second copy.
        taskRvAdapter.clearAll();
      }
      if (!TextUtils.isEmpty(keyWords)) {
        // Case-sensitive substring match on road code or road name: keyWords "12" keeps a record
        // with road code "S1203" even if its road name lacks "12".
        List<GljRoadRiskCheck> searchList1 = data.stream().filter(s -> s.getRoadCode().contains(keyWords) || (s.getRoadName() != null && s.getRoadName().contains(keyWords))).collect(Collectors.toList());
        taskRvAdapter.addData(searchList1);
      } else {
        taskRvAdapter.addData(data);
      }

      if (isRefresh) {
        // Ends the refresh animation after 200 ms, marked as successful and without setting the
        // no-more-data state.
        refreshLayout.finishRefresh(200, true, false);
      }
      // Checked after the rows are added, so a keyword that matches nothing also shows the empty
      // view.
      collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    });
  }

  @Subscribe
  public void updateList(UpdateYhxcLocalEvent event) {
    refreshLayout.autoRefresh();
  }

  private void showResultFromLocal(GljRoadRiskCheck bridgeTaskYhxcInfo) {
  }


  /**
   * Renders one record per row into three text views and registers the row for tap and long press.
   */
  public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadRiskCheck> {
    public SafetyCollectTaskRvAdapter(Context context, List<GljRoadRiskCheck> list) {
      super(context, R.layout.item_risk_check_offline_item, list);
    }

    @Override
    public void bindView(CommViewHolder holder, GljRoadRiskCheck obj) {
      TextView riskCheckRnameTxt = ((TextView) holder.getView(R.id.risk_check_rname_txt));
      TextView riskCheckStatusTxt = ((TextView) holder.getView(R.id.risk_check_status_txt));
      TextView riskCheckAreaTxt = ((TextView) holder.getView(R.id.risk_check_area_txt));

      String roadContent="";
      // The first three case labels put the record's name in parentheses, and the last two put the
      // road name, if present. Any other type leaves the prefix empty, so name "A" with road code
      // "K1" shows "(A)-K1", while an unmatched type shows "-K1".
      switch(obj.getType()){
        case "桥梁":
        case "防洪标识":
        case "隧道":
          roadContent="("+obj.getName()+")";
          break;
        case "山洪淹没区":
        case "灾害风险路段":
          if(obj.getRoadName()!=null){
            roadContent="("+obj.getRoadName()+")";
          }
          break;
      }
      riskCheckRnameTxt.setText(roadContent + "-" + obj.getRoadCode());
      riskCheckStatusTxt.setText("类型：" + obj.getType());
      riskCheckAreaTxt.setText("行政区域:" + obj.getLocationDesc());

      // Passing obj here is what lets doClick receive the record shown in this row.
      setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
      setOnItemLongClick(obj, holder.getConvertView(), holder.getIndex());
    }

  }


}
