/*
 * Shows the details of one review collection task. It takes a CollectTaskInfo passed in its
 * arguments and fills the title, distance and task-info views from it. It then posts the task's
 * ctId to the collect-info endpoint and feeds the returned entity into the collected-data and
 * history views. A loading dialog covers the request and is dismissed on each success and error
 * path. The collected-data view receives the fragment's create, resume, pause, save-state and
 * destroy calls, and a SafetyMarkClickEvent opens the full detail fragment for the same task.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//复核采集详情
public class SafetyReviewCollect2024DetailFragment extends BaseQMUIFragment {

  /**
   * The views below are assigned by SafetyReviewCollect2024DetailFragment_ViewBinding and nulled
   * again by its unbind.
   */
  @BindView(R.id.safety_result_distance_view)
  ConstructDetailDistanceView distanceView;

  @BindView(R.id.safety_result_info_view)
  SafetyTaskDetailInfoView taskDetailInfoView;

  @BindView(R.id.safety_result_collect_data_view)
  SafetyTaskCollectInfoView collectDataView;

  @BindView(R.id.safety_result_his_view)
  SafetyHistoryView historyView;

  @BindView(R.id.safety_result_title_bar)
  CommonTitleBarView mTitleBarView;

  @BindView(R.id.safety_result_bottom_lin)
  LinearLayout mLinBottom;

  @BindView(R.id.safety_result_sb_txt)
  TextView mTxtSb;

  @BindView(R.id.safety_result_chongcai_txt)
  TextView mTxtChongcai;

  /**
   * Loading dialog for load2024CollectInfo; a new one is built on each call and closed by the
   * request callbacks.
   */
  private QMUITipDialog tipDialog;
  DBService<CimsRoadCheck> cimsRoadCheckDBService =
      ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
  DBService<FileUploadTable> fileUploadTableDBService =
      ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
  DBService<CheckRoadMain> checkRoadMainDBService =
      ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
  DBService<CheckGps> checkGpsDBService =
      ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

  /**
   * Task read from the arguments in initContent; stays null if the arguments lack it.
   */
  private CollectTaskInfo collectTaskInfo;

  private SureCancelDialog deleteDialog;

  /**
   * Opens this fragment for collectTaskInfo, stored under the key collectTaskInfo that initContent
   * reads back. A null bundle is replaced by an empty one. With needReplace true the caller is
   * destroyed as this fragment starts; otherwise plain startFragment is used.
   */
  public static void showSafetyCheck2024ResultFragment(BaseQMUIFragment fronFragment, Bundle bundle
      , CollectTaskInfo collectTaskInfo, boolean needReplace) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putSerializable("collectTaskInfo", collectTaskInfo);
    SafetyReviewCollect2024DetailFragment fragment = new SafetyReviewCollect2024DetailFragment();
    fragment.setArguments(bundle);
    if (needReplace) {
      fronFragment.startFragmentAndDestroyCurrent(fragment);
    } else {
      fronFragment.startFragment(fragment);
    }
  }

  @Override
  protected View onCreateViewPlus() {
    // Inflated without a parent, so layout_ attributes on the XML root are not resolved against a
    // container.
    return LayoutInflater.from(getContext())
        .inflate(R.layout.fragment_safety_review_collect_2024_detail, null);
  }

  @Override
  protected void initContent() {
    // Forwarded first so the collected-data view is created before any later lifecycle call, even
    // when the task turns out to be missing.
    collectDataView.onCreate(savedInstanceState);
    collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
    // Without a task the method returns after the toast, so the title, back listener and network
    // load are all skipped.
    if (collectTaskInfo == null) {
      MyToastUtil.showShort(getContext(), "数据错误，请重新打开页面");
      return;
    }
    mTitleBarView.setTitle("复核采集详情：" + collectTaskInfo.getrName());

    distanceView.setSafeDistance(collectTaskInfo);
    taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, true);
    mTitleBarView.setBackClickListener(v -> SafetyReviewCollect2024DetailFragment.this.onBackPressed());
    load2024CollectInfo();
  }

  private void load2024CollectInfo() {
    tipDialog = new QMUITipDialog.Builder(getContext())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("加载中...")
        .create();
    tipDialog.show();
    // The request body is a single field, {"ctId": task id}. A JSONException is only printed, and
    // the request is still sent.
    JSONObject postObj = new JSONObject();
    try {
      postObj.put("ctId", collectTaskInfo.getCtId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    PostRequest request =
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
            .upJson(postObj.toString());
    request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
      @Override
      protected void onSuccess(Object o) {
        // Only a response whose string form is JSON is parsed; anything else just closes the
        // dialog.
        if (JSONUtil.isJson(o.toString())) {
          try {
            Gson gson = new Gson();
            JSONObject jsonObject = JsonUtil.toJSONObject(o);
            // The task data sits under the entity key and is mapped by Gson onto a new
            // CollectTaskInfo. Without that key, nothing is shown.
            if (jsonObject.has("entity")) {
              CollectTaskInfo info =
                  gson.fromJson(jsonObject.getJSONObject("entity").toString(),
                      CollectTaskInfo.class);
              if (info != null) {
                // Guards against a response arriving after the views were unbound. The fresh info
                // goes to both collect-info loaders and then to the history view.
                if (collectDataView != null) {
                  collectDataView.load2024CollectInfo(info);
                  collectDataView.load2024ReviewCollectInfo(info);
                  historyView.setDiseaseInfoData(info);
                }
              }
            }
          } catch (Exception e) {
            // Any parsing failure is printed and logged, then swallowed; finally still closes the
            // dialog.
            e.printStackTrace();
            Log.e("tjl", "查询采集详情=" + e.getMessage());
          } finally {
            if (tipDialog != null && tipDialog.isShowing()) {
              tipDialog.dismiss();
            }
          }
        } else if (tipDialog != null && tipDialog.isShowing()) {
          tipDialog.dismiss();
        }
      }

      @Override
      public void onError(ApiException e) {
        // The base subscriber handles the error first, then a toast appends the error's display
        // message.
        super.onError(e);
        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
        if (tipDialog != null && tipDialog.isShowing()) {
          tipDialog.dismiss();
        }
      }
    });
  }

  /**
   * Only delegates; the title bar back button routes here.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onResume() {
    super.onResume();
    // This null check and the ones below cover lifecycle calls made after the bindings were
    // cleared.
    if (collectDataView != null) {
      collectDataView.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (collectDataView != null) {
      collectDataView.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (collectDataView != null) {
      collectDataView.onPause();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (collectDataView != null) {
      collectDataView.onDestroy();
    }
  }

  /**
   * No threadMode is given, so EventBus runs this on the posting thread whatever the name says. It
   * opens the full detail page with the current task and null for the other two arguments.
   */
  @Subscribe
  public void onEventMainThread(SafetyMarkClickEvent event) {
    if (event != null) {
      SafetyReviewCollect2024FullDetailFragment.showFullDetailFragment(this, null,
          collectTaskInfo, null);
    }
  }
}
