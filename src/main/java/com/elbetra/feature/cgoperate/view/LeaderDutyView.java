/*
 * Shows a duty roster list with three roster tabs, loading entries for an org from the
 * getDutyStatics endpoint and showing at most five until the user expands the list. The
 * constructors inflate the layout and bind views. Tab clicks set the shared type and call loadData
 * with the last orgId. loadData posts orgId and type, parses the JSON array into DutyBean objects
 * and refills allDutyBeans and the adapter. toggleExpand swaps the adapter contents between the
 * first five entries and all of them, and the inner adapter reads type at bind time to choose
 * which columns each row shows.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgDutyDetailActivity;
import com.elbetra.feature.cgoperate.bean.DutyBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.time.DateUtilX;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeaderDutyView extends LinearLayout {

  @BindView(R.id.leader_duty_rv_list)
  RecyclerView mLeaderDutyRvList;
  @BindView(R.id.leader_duty_no_data_txt)
  TextView mTxtNoData;
  @BindView(R.id.leader_duty_imv_arrow)
  ImageView mImvArrow;
  @BindView(R.id.leader_duty_more_data_txt)
  TextView mTxtMoreData;

  @BindView(R.id.duty_info_zhongxpb_ck_tv)
  TextView mTxtCkZhongxpb;
  @BindView(R.id.duty_info_gspb_ck_tv)
  TextView mTxtCkGspb;
  @BindView(R.id.duty_info_zhuanxpb_ck_tv)
  TextView mTxtCkZhuanxpb;
  @BindView(R.id.leader_duty_item_leader_name_txt)
  TextView tvLeaderName;
  @BindView(R.id.leader_duty_item_duty_point_txt)
  TextView tvDutyPoint;

  /**
   * Whether the list currently shows every entry. Each accepted load resets it to false, so a
   * fresh list starts collapsed.
   */
  private boolean isExpanded = false;
  /**
   * Full parsed result of the latest accepted load. The collapsed list shows a sublist of it, and
   * toggleExpand rebuilds the adapter from it.
   */
  private List<DutyBean> allDutyBeans = new ArrayList<>();
  private LeaderDutyRvAdapter mRvAdapter;
  /**
   * Roster type sent with each request and read by the adapter. It is 1 for the tab selected at
   * start and 0 or 2 for the other two, matching the code list in onSuccess.
   */
  private int type =1;
  /** orgId of the latest loadData call, reused when a roster tab is switched. */
  private String mOrgId = "";

  public LeaderDutyView(Context context) {
    super(context);
    initViews(context);
  }

  public LeaderDutyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public LeaderDutyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * Only the arrow and the more text call this, and both stay hidden unless the last accepted load
   * returned more than five entries. So when collapsing, allDutyBeans holds more than five entries
   * to take the first five from.
   */
  private void toggleExpand(){
    mImvArrow.setEnabled(false);
    mTxtMoreData.setEnabled(false);
    if (isExpanded) {
      // 收起
      mImvArrow.setRotation(0);
      mTxtMoreData.setText("查看更多");
      // subList is a view over allDutyBeans covering indices 0 to 4. With eight entries, the list
      // then shows entries 1 to 5.
      List<DutyBean> subList = allDutyBeans.subList(0, 5);
      mRvAdapter.clearAll();
      mRvAdapter.addData(subList);
    } else {
      // 展开
      mImvArrow.setRotation(180);
      mTxtMoreData.setText("收起");
      mRvAdapter.clearAll();
      mRvAdapter.addData(allDutyBeans);
    }
    // The flag is flipped after the rebuild, so the branch above acted on the state from before
    // the click.
    isExpanded = !isExpanded;

    mImvArrow.setEnabled(true);
    mTxtMoreData.setEnabled(true);
  }

  private void initViews(Context context) {
    // Inflates into this layout with attachToRoot true, so ButterKnife.bind(this) can find every
    // bound id among its children.
    LayoutInflater.from(context).inflate(R.layout.view_leader_duty, this, true);
    ButterKnife.bind(this);

    // The adapter starts with no data. Rows appear only after loadData succeeds.
    mRvAdapter = new LeaderDutyRvAdapter(getContext(), null);
    mLeaderDutyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
    mLeaderDutyRvList.setAdapter(mRvAdapter);
    // The expand controls stay hidden until a load returns more than five entries.
    mImvArrow.setVisibility(View.GONE);
    mTxtMoreData.setVisibility(View.GONE);

    mImvArrow.setOnClickListener(v -> {
      toggleExpand();
    });
    mTxtMoreData.setOnClickListener(v -> {
      toggleExpand();
    });

    // The type 1 tab starts selected, matching the initial value of type.
    mTxtCkZhongxpb.setSelected(true);
    mTxtCkZhongxpb.setOnClickListener(v -> {
      mTxtCkZhongxpb.setSelected(true);
      mTxtCkGspb.setSelected(false);
      mTxtCkZhuanxpb.setSelected(false);
      type =1;
      // Type 1 hides the leader name view and shows the duty point view, the same column choice
      // the adapter makes for each row.
      tvLeaderName.setVisibility(View.GONE);
      tvDutyPoint.setVisibility(View.VISIBLE);
      // Tab switches reload with the orgId of the latest loadData call and the new type.
      loadData(mOrgId);
    });
    // The other two tabs set type 0 or 2 and show the leader name view in place of the duty point
    // view.
    mTxtCkGspb.setOnClickListener(v -> {
      mTxtCkZhongxpb.setSelected(false);
      mTxtCkGspb.setSelected(true);
      mTxtCkZhuanxpb.setSelected(false);
      type = 0;
      tvLeaderName.setVisibility(View.VISIBLE);
      tvDutyPoint.setVisibility(View.GONE);
      // Before any loadData call, mOrgId is empty, so this request goes out without an orgId key.
      loadData(mOrgId);
    });
    mTxtCkZhuanxpb.setOnClickListener(v -> {
      mTxtCkZhongxpb.setSelected(false);
      mTxtCkGspb.setSelected(false);
      mTxtCkZhuanxpb.setSelected(true);
      type = 2;
      tvLeaderName.setVisibility(View.VISIBLE);
      tvDutyPoint.setVisibility(View.GONE);
      loadData(mOrgId);
    });
  }

  /**
   * Puts the expand controls back in the collapsed state without touching the adapter. The caller
   * refills the adapter afterwards.
   */
  private void resetLoadMoreView() {
    isExpanded = false;
    mImvArrow.setRotation(0);
    mTxtMoreData.setText("查看更多");
  }

  public void loadData(String orgId){
    // Stored so that tab clicks can repeat the request for the same org.
    mOrgId = orgId;
    // Snapshot of the tab at request time. onSuccess compares it with the current type.
    final int requestType = type;
    JSONObject jsonObject = new JSONObject();
    try{
      // A null or empty orgId is left out of the body, while type is always added.
      if (StrUtil.isNotEmpty(orgId)){
        jsonObject.put("orgId", orgId);
      }
      jsonObject.put("type", type);
    }catch (Exception ex){
      // A failed put is only printed, and the request is still sent with whatever keys were added.
      ex.printStackTrace();
    }

    // The response body is read as a plain Object and is only checked and parsed as JSON in
    // onSuccess.
    XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getDutyStatics)
            .upJson(jsonObject.toString())
            .execute(Object.class)
            .subscribe(new TipRequestSubscriber<Object>() {
              @Override
              protected void onSuccess(Object o) {
                // Drops a response whose tab is no longer selected, so a slow reply cannot
                // overwrite the newer tab's list. For example, if the user selects type 0 and then
                // type 2 quickly, the type 0 reply arrives while type is 2 and is ignored.
                if (requestType != type) {
                  return;
                }
                //  0 : 局领导排班
                // 1：中心排班
                // 2 局领导专线排班
                if (JSONUtil.isJson(o.toString())) {
                  // A response that is not JSON leaves the list and all views unchanged. Otherwise
                  // it is read as an array and converted to DutyBean items through Gson.
                  JSONArray moduleInfos = JSONUtil.parseArray(o);
                  List<DutyBean> dutyBeans = new Gson().fromJson(moduleInfos.toString(), (new TypeToken<List<DutyBean>>() {}).getType());
                  // Replaces the previous result, so toggleExpand works on this response.
                  allDutyBeans.clear();
                  allDutyBeans.addAll(dutyBeans);    // 保存全部数据

                  // 重置状态
                  resetLoadMoreView();

                  // 控制箭头显隐(不超过5条时隐藏)
                  mImvArrow.setVisibility(dutyBeans.size() > 5 ? View.VISIBLE : View.GONE);
                  // More than five entries shows the expand controls. resetLoadMoreView has just
                  // set isExpanded to false, so the list starts with only the first five. For
                  // example, 8 entries give 5 rows plus the controls, and 3 entries give 3 rows
                  // and no controls.
                  mTxtMoreData.setVisibility(dutyBeans.size() > 5 ? View.VISIBLE : View.GONE);

                  // 清空并重新添加数据
                  List<DutyBean> resp = (dutyBeans.size() > 5 && !isExpanded) ? dutyBeans.subList(0, 5) : dutyBeans;
                  // The adapter is emptied before adding, so rows from the previous load or tab do
                  // not remain. The no-data text then follows the resulting item count.
                  mRvAdapter.clearAll();
                  mRvAdapter.addData(resp);

                  // 无数据提示
                  mTxtNoData.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
              }

              @Override
              public void onError(ApiException e) {
                // Errors go only to the base subscriber, and the list keeps whatever the previous
                // load put there.
                super.onError(e);
              }
            });
  }

  /**
   * Bound by LeaderDutyView_ViewBinding through a debouncing listener. It opens
   * CgDutyDetailActivity with no extras.
   */
  @OnClick(R.id.duty_title_ll)
  public void onTitleMoreClick(View view) {
    Intent intent = new Intent();
    intent.setClass(getContext(), CgDutyDetailActivity.class);
    getContext().startActivity(intent);
  }

  /***
   * 领导排班Adapter
   */
  public class LeaderDutyRvAdapter extends BaseRvAdapter<DutyBean>{

    /**
     * Passes null as the initial data. Items arrive later through clearAll and addData.
     */
    public LeaderDutyRvAdapter(Context context, List<DutyBean> datas) {
      super(context, R.layout.item_cg_leader_duty, datas);
    }

    /**
     * Reads the outer type on each bind, so a row follows the tab that was current when it was
     * bound. Tab switches reload the data and, on success, rebind the rows.
     */
    @Override
    public void bindView(CommViewHolder holder, DutyBean bean) {
      LinearLayout rootLl = (LinearLayout) holder.getView(R.id.leader_duty_item_root_lin);
      TextView mTxtTime = (TextView) holder.getView(R.id.leader_duty_item_time_txt);
      TextView mTxtName = (TextView) holder.getView(R.id.leader_duty_item_table_name_txt);
      TextView mTxtOrgName = (TextView) holder.getView(R.id.leader_duty_item_org_txt);
      TextView mTxtLeaderName = (TextView) holder.getView(R.id.leader_duty_item_leader_name_txt);
      TextView mTxtLeaderUser = (TextView) holder.getView(R.id.leader_duty_item_leader_user_txt);
      TextView mTxtPhone = (TextView) holder.getView(R.id.leader_duty_item_phone_txt);
      TextView mTxtDutyPoint = (TextView) holder.getView(R.id.leader_duty_item_duty_point_txt);

      // 设置白色背景
      rootLl.setBackgroundColor(Color.WHITE);

      mTxtTime.setText(DateUtilX.getDateMmddStr(bean.getDutyTime()));
      mTxtName.setText(bean.getName());

      mTxtOrgName.setText(bean.getOrgName());
      mTxtLeaderName.setText(bean.getLeaderName());
      mTxtLeaderUser.setText(bean.getDutyName());
      mTxtPhone.setText(bean.getPhone());
      mTxtDutyPoint.setText(bean.getDutyPoint());

      // For type 1 the user text shows the leader name, replacing the duty name set above.
      if (type ==1){
        mTxtLeaderUser.setText(bean.getLeaderName());
      }else {
        mTxtLeaderUser.setText(bean.getDutyName());
      }

      // Type 1 rows show the duty point and hide the leader name, and types 0 and 2 do the
      // reverse. This matches the two views toggled by the tab listeners.
      mTxtLeaderName.setVisibility(type ==1 ? GONE:VISIBLE);
      mTxtDutyPoint.setVisibility(type ==1 ? VISIBLE:GONE);


    }
  }
}
