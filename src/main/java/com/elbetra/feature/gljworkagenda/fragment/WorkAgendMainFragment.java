/*
 * Shows a paged, filterable list of work agenda records fetched from the server, with a filter
 * drawer and entry points to WorkAgendCollectFragment. initContent wires the title bar, the
 * pull-to-refresh layout and the list adapter. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it, and both call loadData. loadData builds a JSON request from the paging values and
 * the drawer fields, posts it, and either replaces or appends the parsed records. A failed
 * load-more rolls pageIndex back. Tapping or long-pressing a row, or the add button, opens the
 * collect fragment, and a WorkAgendUpdate event triggers a fresh refresh.
 */
package com.elbetra.feature.gljworkagenda.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljworkagenda.activity.WorkAgendMainFragmentActivity;
import com.elbetra.feature.gljworkagenda.entity.WorkAgendUpdate;
import com.elbetra.feature.gljworkagenda.entity.WorkAgenda;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 主界面
 */
@RedirectActivity(WorkAgendMainFragmentActivity.class)
public class WorkAgendMainFragment extends BaseQMUIFragment {

  @BindView(R.id.work_agend_main_bar)
  CommonTitleBarView mTitleBarView;

  @BindView(R.id.work_agend_main_drawer_layout)
  DrawerLayout mDrawerLayout;

  @BindView(R.id.work_agend_filter_djr_edit)
  EditText mEdDjr;

  @BindView(R.id.work_agend_filter_start_time_tv)
  TextView mTxtStrartTime;

  @BindView(R.id.work_agend_filter_end_time_tv)
  TextView mTxtEndTime;

  @BindView(R.id.work_agend_filter_cyr_edit)
  EditText mEdCyr;

  @BindView(R.id.work_agend_filter_type_tv)
  TextView mTxtType;

  @BindView(R.id.work_agend_main_refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.work_agend_main_recyclerView)
  RecyclerView mRvList;

  @BindView(R.id.work_agend_filter_reset_txt)
  TextView mTxtReset;

  @BindView(R.id.work_agend_filter_sure_txt)
  TextView mTxtSure;

  @BindView(R.id.work_agend_filter_only_me_sw)
  SwitchCompat onlySw;

  @BindView(R.id.work_agend_main_empty_view)
  ListEmptyView collectTaskTaskListEmptyView;

  @BindView(R.id.work_agend_add_txt)
  TextView addTxt;

  /**
   * One-based page number, sent as pageNumber. It is set to 1 on refresh, incremented before each
   * load-more, and decremented again when that load-more fails.
   */
  private int pageIndex = 1;
  /**
   * Sent as pageSize. It is also compared with the returned record count to decide whether more
   * pages remain.
   */
  private int pageSize = 10;
  private String auditStatusStr = "全部";
  private String checkStateStr = "";
  private String reviewStateStr = "";
  private CommonOptionsDialog mCommonOptDialog;
  private SafetyCollectTaskRvAdapter taskRvAdapter;
  private String safetyRoadId = "";
  private String orderType = "";
  private String keyWords = "";
  private QMUITipDialog tipDialog = null;


  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_work_agend_main, null);
  }

  @Override
  protected void initContent() {
    mTitleBarView.setBackClickListener(v -> onBackPressed());
    mTitleBarView.setTitle("日程管理");
    // The right-hand title text opens the drawer from the end edge, where the filter fields live.
    mTitleBarView.setRightTxt("筛选", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDrawerLayout.openDrawer(Gravity.END);
      }
    });

    onlySw.setOnCheckedChangeListener((compoundButton, checked) -> compoundButton.isPressed());

    refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    // A refresh restarts at page 1 and passes true, so the success path clears the adapter before
    // adding the new page.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      pageIndex = 1;
      loadData(true);
    });
    // The page number is incremented before the request, so loadData asks for the next page. The
    // failure paths decrement it back.
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      pageIndex++;
      loadData(false);
    });
    // Fires the refresh listener above after a 50 ms delay, so the first page loads when the
    // screen opens.
    refreshLayout.autoRefresh(50);
    // The empty view stays visible until a successful response sets its visibility from the
    // adapter's item count. Tapping it hides the keyboard of the title bar's search field and
    // refreshes again.
    collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
    collectTaskTaskListEmptyView.setOnClickListener(view -> {
      if (mTitleBarView != null) {
        hideSoftInput(mTitleBarView.getmEditSearch());
      }
      refreshLayout.autoRefresh(50);
    });

    mRvList.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    // Starts with no data. Rows arrive only through addData in loadData.
    taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
    taskRvAdapter.setOnItemClickListener((t, v, pos) -> {
      itemClick(t);
    });
    // A long press does the same as a tap and opens the tapped record.
    taskRvAdapter.setmOnItemLongClickListener((t, v, pos) -> {
      itemClick(t);
    });
    mRvList.setAdapter(taskRvAdapter);
    mRvList.setOnTouchListener((view, event) -> {
      int action = event.getAction();
      switch (action) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_MOVE:
          // 被拖拽 隐藏虚拟键盘
          if (mTitleBarView != null) {
            hideSoftInput(mTitleBarView.getmEditSearch());
          }
          break;
        default:
          break;
      }
      // Returning false leaves the touch event to the RecyclerView, so scrolling and item clicks
      // still work while the keyboard is hidden.
      return false;
    });
  }

  private void itemClick(WorkAgenda workAgenda) {
    WorkAgendCollectFragment.showWorkAgendCollectFragment(this, workAgenda);
  }

  @OnClick(R.id.work_agend_filter_sure_txt)
  public void filterClick(View view) {
    // Closing the drawer and auto-refreshing resets to page 1 and reruns loadData, which reads the
    // drawer fields as they stand at that moment.
    mDrawerLayout.closeDrawer(Gravity.END);
    refreshLayout.autoRefresh();
    hideSoftInput(view);
  }

  @OnClick(R.id.work_agend_filter_reset_txt)
  public void filterRestClick(View view) {
    // Cleared text fields are left out of the condition object. The only-me switch is not reset,
    // so its current state is still sent.
    mEdDjr.setText("");
    mTxtStrartTime.setText("");
    mTxtEndTime.setText("");
    mEdCyr.setText("");
    mTxtType.setText("");
    refreshLayout.autoRefresh();
    hideSoftInput(view);
  }

  @OnClick(R.id.work_agend_filter_type_tv)
  public void typeClick(View view) {
    CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(
        getContext(), R.style.Custom_share_Dialog);
    dialog.loadCommonOptions("会议", "出差", "外出", "请假");
    dialog.setTitle("请选择");
    final CommonDictOptionsDialog dialog1 = dialog;
    // The chosen option's value name is written into mTxtType, which loadData sends as waType.
    dialog.setOptionClickListener(vo -> {
      String value = vo.getSdValueName();
      mTxtType.setText(value);
      dialog1.dismiss();
    });

    dialog.show();

  }

  @OnClick({R.id.work_agend_filter_end_time_tv, R.id.work_agend_filter_start_time_tv})
  public void limitTime(View v) {
    if (v instanceof TextView) {
      TextView tv = (TextView) v;
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, 2010);
      calendar.set(Calendar.MONTH, Calendar.JANUARY);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      // The same Calendar is reused for the upper bound. getTime returns a new Date each call, so
      // the later sets do not change minTime.
      Date minTime = calendar.getTime();

      calendar.set(Calendar.YEAR, 2030);
      calendar.set(Calendar.MONTH, Calendar.JANUARY);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      Date maxTime = calendar.getTime();

      DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext());
      builder.setTitle("选择时间");
      builder.setCancelTextColor(Color.parseColor("#0060FF"));

      // 确定字体颜色
      builder.setOkTextColor(Color.parseColor("#0060FF"));

      // 标题文字颜色
      builder.setTitleTextColor(0xFF999999);

      // 显示滚轮对应的文字的颜色。
      builder.setSelectedTextColor(Color.parseColor("#0060FF"));

      // 是否显示时间。
      builder.setShowTime(true);

      // 是否显示年|月|日：时|分|秒|星期。
      builder.setShowSeconds(false);
      builder.setShowMonth(true);
      builder.setShowDay(true);

      // true是循环滚动的，false不是循环滚动的。
      builder.setLoopScroll(true);
      Date currentDate = null;

      // Starts the picker at the view's current text when it parses with the pattern below. If
      // parsing throws, the current time is used instead.
      try {
        currentDate = DateUtil.parse(tv.getText().toString(), "yyyy-MM-dd HH:mm:ss");
      } catch (Exception e) {
        currentDate = new Date();
      }
      // The callback formats the picked date with the same pattern that is parsed above, so
      // reopening the picker starts at the previous choice. loadData sends this text unchanged.
      DateTimePicker dtPicker = new DateTimePicker(getContext(),
          date -> tv.setText(
              "" + DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")),
          minTime, maxTime, builder);
      dtPicker.show(currentDate);
    }
  }

  @OnClick(R.id.work_agend_add_txt)
  public void addClick(View view) {
    // Passing null opens the collect fragment with no existing record, whereas itemClick passes
    // the tapped row.
    WorkAgendCollectFragment.showWorkAgendCollectFragment(this, null);
  }

  private void loadData(boolean isRefresh) {
    // Returns early when the bound refreshLayout field is null, so no request is built without the
    // views it reads.
    if (refreshLayout == null) {
      return;
    }
    // 条件
    JSONObject reqJson = new JSONObject();
    // The request body is pageNumber, pageSize and a condition object. Each text filter is added
    // only when its text is non-empty, while onlyme is always added. For example, after one
    // refresh and one load-more with only the type set and the switch off, the body is
    // {"pageNumber":2,"pageSize":10,"condition":{"waType":<type text>,"onlyme":false}}.
    JSONObject condJson = new JSONObject();
    try {
      reqJson.put("pageNumber", pageIndex);
      reqJson.put("pageSize", pageSize);
      if (StrUtil.isNotEmpty(mEdDjr.getText().toString())) {
        condJson.put("waCreateUserName", mEdDjr.getText().toString());
      }
      if (StrUtil.isNotEmpty(mTxtType.getText().toString())) {
        condJson.put("waType", mTxtType.getText().toString());
      }
      if (StrUtil.isNotEmpty(mTxtStrartTime.getText().toString())) {
        condJson.put("waStartTime", mTxtStrartTime.getText().toString());
      }
      if (StrUtil.isNotEmpty(mTxtEndTime.getText().toString())) {
        condJson.put("waEndTime", mTxtEndTime.getText().toString());
      }
      if (StrUtil.isNotEmpty(mEdCyr.getText().toString())) {
        condJson.put("waUserName", mEdCyr.getText().toString());
      }
      condJson.put("onlyme", onlySw.isChecked());
      if (StrUtil.isNotEmpty(mTxtStrartTime.getText().toString())) {
        condJson.put("waStartTime", mTxtStrartTime.getText().toString() + "");
      }
      if (StrUtil.isNotEmpty(mTxtEndTime.getText().toString())) {
        condJson.put("waEndTime", mTxtEndTime.getText().toString() + "");
      }
      if (!TextUtils.isEmpty(keyWords)) {
        condJson.put("keyWords", keyWords);
      }
      reqJson.put("condition", condJson);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    XHttp.post(ServerInfo.SERVER_workagenda_list)
        .upJson(reqJson.toString())
        .execute(Object.class)
        .subscribe(new TipRequestSubscriber<Object>() {
          @Override
          protected void onSuccess(Object o) {
            // The success path needs a JSON object that holds page.records. Any other shape falls
            // through to the failure handling after this block.
            if (JSONUtil.isJsonObj(o.toString())) {
              JSONObject resJson = null;
              try {
                resJson = JsonUtil.toJSONObject(o);
                if (resJson.has("page")) {
                  JSONObject pageJson = resJson.getJSONObject("page");
                  if (pageJson.has("records")) {
                    JSONArray dataArray = pageJson.getJSONArray("records");
                    String jsonArr = dataArray.toString();
                    List<WorkAgenda> recordList = new Gson().fromJson(jsonArr,
                        new TypeToken<List<WorkAgenda>>() {
                        }.getType());
                    // On refresh the adapter is cleared first, so page 1 replaces the list. On
                    // load-more the records are appended.
                    if (isRefresh) {
                      taskRvAdapter.clearAll();
                    }
                    taskRvAdapter.addData(recordList);
                    if (isRefresh) {
                      // Arguments are delay, success and no-more-data. Passing false for the last
                      // one lets load-more run again after a refresh.
                      refreshLayout.finishRefresh(200, true, false);
                    } else {
                      // A short page marks the end of the data. For example, 7 records with
                      // pageSize 10 stops further load-more, while exactly 10 allows another
                      // request.
                      refreshLayout.finishLoadMore(200, true,
                          (recordList.size() < pageSize));
                    }
                    // Visibility depends on the adapter's total count, not on this page, so an
                    // empty later page keeps the earlier rows shown.
                    collectTaskTaskListEmptyView.setVisibility(
                        (taskRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                    return;
                  }
                }
              } catch (Exception e) {
                // A parse failure while handling the records ends the refresh or load-more as
                // failed, with the same page rollback as the fall-through path.
                if (isRefresh) {
                  refreshLayout.finishRefresh(50, false, false);
                } else {
                  pageIndex--;
                  refreshLayout.finishLoadMore(50, false, false);
                }
                e.printStackTrace();
                Log.e("kmv", "查询列表失败=" + e.getMessage());
                return;
              }
            }

            // Reached when the response is not a JSON object or lacks page or records. A failed
            // load-more rolls pageIndex back, so the next attempt requests the same page.
            if (isRefresh) {
              refreshLayout.finishRefresh(50, false, false);
            } else {
              pageIndex--;
              refreshLayout.finishLoadMore(50, false, false);
            }
          }

          @Override
          public void onError(ApiException e) {
            // The base subscriber's error handling runs first. After that, the refresh state is
            // ended as failed and the message is shown in a toast.
            super.onError(e);
            if (isRefresh) {
              refreshLayout.finishRefresh(50, false, false);
            } else {
              pageIndex--;
              refreshLayout.finishLoadMore(50, false, false);
            }
            MyToastUtil.showShort(WorkAgendMainFragment.this.getContext(), "请求失败：" + e.getMessage());
          }
        });

  }

  /**
   * Binds each WorkAgenda into an item_work_agend_list row. As an inner class it can reach the
   * enclosing fragment.
   */
  public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<WorkAgenda> {

    public SafetyCollectTaskRvAdapter(Context context, List<WorkAgenda> datasets) {
      super(context, R.layout.item_work_agend_list, datasets);
    }

    @Override
    public void bindView(CommViewHolder holder, WorkAgenda workAgend) {
      TextView typeName = (TextView) holder.getView(R.id.word_agend__type_name_txt);
      TextView title = (TextView) holder.getView(R.id.word_agend_title_txt);
      TextView cyr = (TextView) holder.getView(R.id.word_agend_cyr_txt);
      TextView startTime = (TextView) holder.getView(R.id.word_agend_starttime_txt);
      TextView endTime = (TextView) holder.getView(R.id.word_agend_endtime_txt);
      TextView type = (TextView) holder.getView(R.id.word_agend_type);
      TextView status = (TextView) holder.getView(R.id.word_agend_review_status);
      // The header joins the creator name and the type with fixed connecting text.
      typeName.setText(workAgend.getWaCreateUserName() + "提交的" + workAgend.getWaType());
      cyr.setText("参与人:" + workAgend.getWaUserList());
      // StrUtil.isEmpty treats both null and empty as empty, so a missing time renders as the
      // label with nothing after it.
      startTime.setText(StrUtil.format("开始时间:{}", StrUtil.isEmpty(workAgend.getWaStartTime())?"":workAgend.getWaStartTime()));
      endTime.setText(StrUtil.format("结束时间:{}", StrUtil.isEmpty(workAgend.getWaEndTime())?"":workAgend.getWaEndTime()));
      type.setText(workAgend.getWaType());
      status.setText(workAgend.getWaStatusDesc());
      // Click handlers are registered on each bind with the row's current record and index, so a
      // recycled view reports the item it now shows.
      setOnItemClick(workAgend, holder.getConvertView(), holder.getIndex());
      setOnItemLongClick(workAgend, holder.getConvertView(), holder.getIndex());
    }

  }

  @Subscribe
  public void onEventMainThread(WorkAgendUpdate event) {
    refreshLayout.autoRefresh();
  }
}
