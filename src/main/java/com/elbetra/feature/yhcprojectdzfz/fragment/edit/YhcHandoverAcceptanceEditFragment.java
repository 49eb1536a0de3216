/*
 * Shows and saves the edit screen for the handover-acceptance stage of a project. It reads a
 * YhcProjectVo from the fragment arguments, fills four text fields and a date label from that
 * stage's record, and marks each label whose key appears in the project's reject items.
 * Attachments come from either the camera flow (onFragmentResult) or the system file picker
 * (onActivityResult), and both paths end in saveAttachFile, which uploads the file and appends the
 * returned url and name to the attachment adapter. Saving writes the fields and uploads back into
 * the same project object, clears the stage's reject reason and items, then sends a save request
 * and a submit-flow request in sequence. The isEdit flag, set by the text watcher and the date
 * picker, decides whether leaving the screen asks for confirmation first.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcHandoverAcceptanceEditFragment extends BaseQMUIFragment {
  /**
   * Request code passed to startActivityForResult for the file picker; onActivityResult only acts
   * on results carrying this code.
   */
  private static final int REQUEST_CHOOSEFILE = 1251;
  @BindView(R.id.yhc_supervision_edit_title_bar)
  CommonTitleBarView mTitleBar;

  @BindView(R.id.yhc_supervision_edit_refreshLayout)
  RefreshLayout refreshLayout;

  @BindView(R.id.yhc_handover_acceptance_attach_no_data_txt)
  TextView mTxtNoAttach;

  @BindView(R.id.yhc_handover_acceptance_attach_label_txt)
  TextView mLableAttach;

  @BindView(R.id.yhc_handover_acceptance_attach_rv_list)
  RecyclerView mAttachRvList;
  @BindView(R.id.yhc_handover_acceptance_attach_add)
  FloatingActionButton mAddBtn;

  @BindView(R.id.yhc_completion_time_label_txt)
  TextView tvCompletionTimeLabel;
  @BindView(R.id.yhc_notes_label_txt)
  TextView tvNotesLabel;
  @BindView(R.id.yhc_completion_time_txt)
  TextView tvCompletionTime;
  @BindView(R.id.yhc_handover_acceptance_thyh_txt)
  TextView tvHandoverAcceptanceThyh;

  @BindView(R.id.yhc_quality_inspection_report_no_label_txt)
  TextView tvQualityReportNoLabel;
  @BindView(R.id.yhc_quality_inspection_report_no_edit)
  EditText editQualityReportNo;
  @BindView(R.id.yhc_project_final_settlement_amount_label_txt)
  TextView tvFinalSettlementAmountLabel;
  @BindView(R.id.yhc_project_final_settlement_amount_edit)
  EditText editFinalSettlementAmount;
  @BindView(R.id.yhc_project_delivery_certificate_no_label_txt)
  TextView tvDeliveryCertificationNoLabel;
  @BindView(R.id.yhc_project_delivery_certificate_no_edit)
  EditText editDeliveryCertificateNo;
  @BindView(R.id.yhc_notes_edit)
  EditText editNotes;

  /**
   * Project taken from the arguments; saveCpPreApprovalsBean changes this instance itself,
   * removing reject entries and replacing the stage record, before it serializes the detail
   * content.
   */
  private YhcProjectVo yhcProjectVo;
  private YhcAttachRvAdapter mAttachAdapter;
  private YhcRoadPickDialog mYhcRoadPickDialog;
  private SureCancelDialog sureCancelDialog;
  private CommonOptionsDialog mCommonOptDialog;
  /**
   * One loading dialog reference shared by save, upload and download; each operation assigns a new
   * dialog here, so callbacks dismiss whichever dialog was stored last.
   */
  private QMUITipDialog tipDialog;
  private boolean isUpdate = false;
  /**
   * Becomes true once the user changes a field or picks a date after the initial fill;
   * onBackPressed reads it to decide whether to confirm before leaving.
   */
  private boolean isEdit = false;

  /**
   * Stores the project under the key "yhcProjectVo", which initContent reads back; a null extras
   * bundle is replaced so the key can always be put.
   */
  public static void showYhcHandoverAcceptanceEditFragment(
      BaseQMUIFragment from, Bundle extras, YhcProjectVo yhcProjectVo) {
    if (extras == null) {
      extras = new Bundle();
    }
    extras.putSerializable("yhcProjectVo", yhcProjectVo);
    YhcHandoverAcceptanceEditFragment deliveryEditFragment = new YhcHandoverAcceptanceEditFragment();
    deliveryEditFragment.setArguments(extras);
    from.startFragment(deliveryEditFragment);
  }

  @Override
  protected View onCreateViewPlus() {
    View layout =
        LayoutInflater.from(getContext())
            .inflate(R.layout.fragment_yhc_handover_acceptance_edit, null);
    return layout;
  }

  @Override
  protected void initContent() {
    mTitleBar.setBackClickListener(v -> onBackPressed());
    // The right-hand title button only opens a confirmation dialog; saving runs solely from its
    // sure button, and cancel does nothing.
    mTitleBar.setRightTxt(
        "完成",
        v -> {
          // A new dialog is built on each tap and kept in the field so the sure listener can
          // dismiss it; onBackPressed writes to the same field.
          sureCancelDialog =
              new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
          sureCancelDialog
              .setTitle("保存交工验收信息")
              .setTxtSure("保存")
              .setTxtCancel("取消")
              .setContent("请确认是否保存！")
              .setOnSureClickListener(
                  v1 -> {
                    sureCancelDialog.dismiss();
                    saveCpPreApprovalsBean();
                  })
              .setOnCancleClickListener(v12 -> {})
              .show();
        });

    if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
      yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
    }
    mTitleBar.setTitle("编辑");
    // With no project, no watchers, listeners or adapter are set up; saveCpPreApprovalsBean then
    // returns at its own null check before it reaches the adapter.
    if (yhcProjectVo == null) {
      return;
    }

    refreshLayout.setEnableOverScrollDrag(true);
    refreshLayout.setEnableRefresh(false);
    // Shows the reject reason the project holds under key 8, after a fixed label.
    tvHandoverAcceptanceThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(8));
    // Each reject item key found in the project puts a marker icon to the right of the matching
    // label. These five keys are the same ones saveCpPreApprovalsBean removes.
    if (yhcProjectVo.isRejectItemContains("qualityReport"))
      tvQualityReportNoLabel.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          getResources().getDrawable(R.drawable.icon_yhc_mark_svg),
          null); // 设置右侧图标
    if (yhcProjectVo.isRejectItemContains("notes"))
      tvNotesLabel.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          getResources().getDrawable(R.drawable.icon_yhc_mark_svg),
          null); // 设置右侧图标
    if (yhcProjectVo.isRejectItemContains("completeCertificate"))
      tvDeliveryCertificationNoLabel.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          getResources().getDrawable(R.drawable.icon_yhc_mark_svg),
          null); // 设置右侧图标
    if (yhcProjectVo.isRejectItemContains("completeDate"))
      tvCompletionTimeLabel.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          getResources().getDrawable(R.drawable.icon_yhc_mark_svg),
          null); // 设置右侧图标
    if (yhcProjectVo.isRejectItemContains("completeCheckMoney"))
      tvFinalSettlementAmountLabel.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          getResources().getDrawable(R.drawable.icon_yhc_mark_svg),
          null); // 设置右侧图标

    // One watcher is shared by all four edit fields, and only afterTextChanged does anything.
    TextWatcher textWatcher =
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            isEdit = true;
          }
        };
    editDeliveryCertificateNo.addTextChangedListener(textWatcher);
    editFinalSettlementAmount.addTextChangedListener(textWatcher);
    editNotes.addTextChangedListener(textWatcher);
    editQualityReportNo.addTextChangedListener(textWatcher);

    // The stage record must be non-null here; its values, passed through checkNull, seed the
    // fields and the date label.
    YhcHandoverAcceptanceVo handoverAcceptanceVoo = yhcProjectVo.getHandoverAcceptanceVoo();
    editQualityReportNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getQualityReport()));
    editFinalSettlementAmount.setText(
        DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCheckMoney()));
    editDeliveryCertificateNo.setText(
        DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCertificate()));
    editNotes.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getNotes()));
    tvCompletionTime.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteDate()));
    // The setText calls above fire the watcher and set isEdit to true, so it is reset here and
    // only later user changes count as edits.
    isEdit = false;
    tvCompletionTime.setOnClickListener(
        v -> {
          showDateTimePicker((TextView) v);
        });
    mAddBtn.setOnClickListener(v -> addAttach());
    // Vertical scrolling is turned off in the layout manager, so the attachment list never scrolls
    // by itself.
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };
    mAttachRvList.setLayoutManager(layoutManager);
    // The adapter starts empty and holds only files uploaded on this screen; saving merges them
    // into the stage's existing files through addUploadsTo.
    mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
    mAttachRvList.setAdapter(mAttachAdapter);
  }

  @Override
  protected void onBackPressed() {
    // With unsaved edits, the dialog's sure button calls super.onBackPressed directly, which skips
    // this check; with none, the screen closes at once.
    if (isEdit) {
      sureCancelDialog =
          new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
              .setTitle("退出提示")
              .setTxtSure("退出")
              .setTxtCancel("取消")
              .setContent("你还未保存，请确认是否退出！")
              .setOnSureClickListener(
                  v1 -> {
                    sureCancelDialog.dismiss();
                    super.onBackPressed();
                  })
              .setOnCancleClickListener(v12 -> {});

      sureCancelDialog.show();
    } else {
      super.onBackPressed();
    }
  }

  private void saveCpPreApprovalsBean() {
    // Nothing is sent when no project was passed in.
    if (yhcProjectVo == null) return;
    // Any loading dialog still showing is dismissed before its reference is replaced, so it cannot
    // stay on screen with no reference left.
    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
    tipDialog =
        new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新数据中...")
            .create();
    tipDialog.show();
    // The object sent to the save endpoint gets only the project id and the detail content.
    YhcProjectVo yhcProjectVo1 = new YhcProjectVo();
    com.google.gson.Gson gson = new com.google.gson.Gson();
    yhcProjectVo1.setGmpId(yhcProjectVo.getGmpId());
    // 交工验收信息
    YhcHandoverAcceptanceVo cpProblemEntity = new YhcHandoverAcceptanceVo();
    // Each value is trimmed, and an empty field is stored as an empty string.
    cpProblemEntity.setQualityReport(editQualityReportNo.getText().toString().trim());
    cpProblemEntity.setCompleteCertificate(editDeliveryCertificateNo.getText().toString().trim());
    cpProblemEntity.setCompleteCheckMoney(editFinalSettlementAmount.getText().toString().trim());
    // The date is read from the label: either the loaded value or the yyyy-MM-dd text the picker
    // wrote.
    cpProblemEntity.setCompleteDate(tvCompletionTime.getText().toString().trim());
    cpProblemEntity.setNotes(editNotes.getText().toString().trim());
    // The files uploaded on this page join those the stage holds; one already there is not
    // added again when a failed save is retried.
    cpProblemEntity.setJgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getHandoverAcceptanceVoo().getJgFiles()));
    // The reject reason and the five item keys are removed before the new record is written, so
    // the serialized detail content no longer flags them. Any exception is only printed, and the
    // save goes on with whatever changes were already made.
    try {
      yhcProjectVo.removeRejectReason(8);
      yhcProjectVo.removeRejectItemByKey("notes");
      yhcProjectVo.removeRejectItemByKey("qualityReport");
      yhcProjectVo.removeRejectItemByKey("completeCertificate");
      yhcProjectVo.removeRejectItemByKey("completeDate");
      yhcProjectVo.removeRejectItemByKey("completeCheckMoney");
      yhcProjectVo.updateYhcHandoverAcceptanceVo(cpProblemEntity);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The detail content is read after the update, so the request body carries the edited record.
    yhcProjectVo1.setDetailContent(yhcProjectVo.getDetailContent());
    String json = gson.toJson(yhcProjectVo1);
    // 更新
    PostRequest postRequest = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate);
    // This request is only built here; it runs when the concatArray subscription below subscribes
    // to it.
    Observable<Object> subscribe = postRequest.upJson(json).execute(Object.class)
            .doOnNext(result -> {});
    // 提交审批
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("gmpId", yhcProjectVo.getGmpId());
      // Reads the cached user, falling back to a new DetailUser when the cache has none.
      DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",
              new DetailUser());
      jsonObject.put("oId", detailUser.getOrg().getoId());
      jsonObject.put("oName", detailUser.getOrg().getoName());
      jsonObject.put("uName", detailUser.getUser().getuNickname());
      jsonObject.put("uPhone", detailUser.getUser().getuPhone());
      jsonObject.put("uId", detailUser.getUser().getUId());
    } catch (Exception exception) {

    }
    PostRequest postRequestSubmitFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow);
    Observable<Object> subscribe2 =
            postRequestSubmitFlow
                    .upJson(jsonObject.toString())
                    .execute(Object.class)
                    .doOnNext(result -> {
                      // Runs when the submit-flow request emits, which follows a save request that
                      // did not fail.
                      MyToastUtil.showShort(getContext(), "保存成功");
                      if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                      }
                      if (mTitleBar != null) {
                        // After 200 ms the update event is posted and the screen closes through
                        // super.onBackPressed, so the unsaved-edit prompt is never shown.
                        mTitleBar.postDelayed(
                                () -> {
                                  // 发布通知刷新列表
                                  EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                  super.onBackPressed();
                                },
                                200);
                      }
                    });
    // concatArray subscribes to the submit-flow request only after the save request completes. If
    // the save fails, concat stops, the submit is not sent, and the reject and record changes stay
    // in the local project object.
    Observable.concatArray(subscribe, subscribe2).subscribe(new TipRequestSubscriber<Object>() {
              @Override
              protected void onSuccess(Object o) {
                // Called for each item emitted by either request; it only logs the item.
                Log.d("tjl", "subscribe中s=" + o.toString());
              }

              @Override
              public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                  tipDialog.dismiss();
                }
                MyToastUtil.showShort(
                        getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
              }
            });
  }

  /**
   * 选择时间
   */
  private void showDateTimePicker(final TextView v) {
    // 设置可以选择的日期范围
    Calendar minCalendar = Calendar.getInstance();
    // The lower bound is midnight at the start of January in this year and the upper bound the
    // same moment in the year set below. Seconds and milliseconds keep the current time's values,
    // since only year through minute are set.
    minCalendar.set(Calendar.YEAR, 2010);
    minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
    minCalendar.set(Calendar.DAY_OF_MONTH, 1);
    minCalendar.set(Calendar.HOUR_OF_DAY, 0);
    minCalendar.set(Calendar.MINUTE, 0);
    Date minDate = minCalendar.getTime();
    Calendar maxCalendar = Calendar.getInstance();
    maxCalendar.set(Calendar.YEAR, 2030);
    maxCalendar.set(Calendar.MONTH, Calendar.JANUARY);
    maxCalendar.set(Calendar.DAY_OF_MONTH, 1);
    maxCalendar.set(Calendar.HOUR_OF_DAY, 0);
    maxCalendar.set(Calendar.MINUTE, 0);
    Date maxDate = maxCalendar.getTime();
    // The picker shows year, month and day with no time columns, and its wheels wrap around.
    DateTimePicker.Builder builder =
        new DateTimePicker.Builder(getContext())
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setLoopScroll(true);
    // The picker opens on the current date.
    Date defDate = new Date();
    final DateTimePicker dateTimePicker =
        new DateTimePicker(
            getContext(),
            date -> {
              // The chosen date is written as a zero-padded year-month-day string.
              SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
              v.setText(sdf.format(date));
              // The date label has no text watcher, so the edit flag is set here.
              isEdit = true;
            },
            minDate,
            maxDate,
            builder);
    dateTimePicker.show(defDate);
  }

  /**
   * 添加附件
   *
   */
  private void addAttach() {
    // The options dialog is created once and reused; both option handlers are set again on each
    // call.
    if (mCommonOptDialog == null) {
      mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
    }
    mCommonOptDialog
        .setOption1(
            "拍摄照片",
            v1 -> {
              MyToastUtil.showShort(getContext(), "拍摄照片");
              // The camera option opens the collect fragment, whose paths come back through
              // onFragmentResult.
              GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
              mCommonOptDialog.dismiss();
            })
        .setOption2(
            "选取本地文件",
            v12 -> {
              MyToastUtil.showShort(getContext(), "选取本地文件");
              // The picker accepts any MIME type, and CATEGORY_OPENABLE limits the choices to
              // content that can be opened as a stream.
              Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
              getContentIntent.setType("*/*"); // 设置类型，我这里是任意类型，任意后缀的可以这样写。
              getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
              startActivityForResult(getContentIntent, REQUEST_CHOOSEFILE);
              mCommonOptDialog.dismiss();
            })
        .show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The handling is posted to the UI thread. resultCode is not checked; only the request code
    // and a non-null data URI gate the upload.
    getLifecycleActivity()
        .runOnUiThread(
            () -> {
              if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri mImageCaptureUri = data.getData();
                String realPathFromUri = "";
                // A file-scheme URI gives its path directly, while other schemes go through
                // FileUtils.getPath.
                if ("file".equalsIgnoreCase(mImageCaptureUri.getScheme())) {
                  realPathFromUri = mImageCaptureUri.getPath();
                } else {
                  realPathFromUri = FileUtils.getPath(getContext(), mImageCaptureUri);
                  Log.d("tjl", "4.4以后,选取文件回调.url=" + realPathFromUri);
                }
                // TextUtils.isEmpty treats null as empty, so an unresolved path shows the failure
                // toast instead of uploading.
                if (TextUtils.isEmpty(realPathFromUri)) {
                  MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                  saveAttachFile(realPathFromUri);
                }
              }
            });
  }

  @Override
  public String getRealPathFromURI(Uri contentUri) {
    String[] proj = {MediaStore.Images.Media.DATA};
    Cursor cursor =
        getContext().getContentResolver().query(contentUri, proj, null, null, null);
    String path = null;
    if (cursor != null && cursor.moveToFirst()) {
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      path = cursor.getString(column_index);
    }
    if (cursor != null) {
      cursor.close();
    }
    return path;
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only the first path of the returned list is used.
    if (data != null && data.hasExtra("mediaPathList")) {
      ArrayList<String> pathList = data.getStringArrayListExtra("mediaPathList");
      if (pathList.size() > 0) {
        String url = pathList.get(0);
        // Only request code 888 leads to an upload; other codes are ignored.
        if (requestCode == 888) {
          // 拍照请求
          saveAttachFile(url); // 保存拍照图片地址
        }
      }
    }
  }

  /**
   * 保存附件文件
   */
  private void saveAttachFile(String fileUrl) {
    tipDialog =
        new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中...")
            .create();
    tipDialog.show();
    // Sends the file as a multipart part named "file"; the progress callback does nothing.
    PostRequest req =
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
    req.uploadFile(
            "file",
            new File(fileUrl),
            (bytesWritten, contentLength, last) -> {})
        .execute(Object.class)
        .subscribe(
            new TipRequestSubscriber<Object>() {
              @Override
              protected void onSuccess(Object o) {
                // The response text must be JSON with a fileUrl key before an entry is added; the
                // name comes from fileName in the same object.
                if (JSONUtil.isJson(o.toString())) {
                  cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                  if (jsonObject.containsKey("fileUrl")) {
                    String url = jsonObject.getStr("fileUrl");
                    String name = jsonObject.getStr("fileName");
                    GljMpFileVo yhcFileVo = new GljMpFileVo();
                    yhcFileVo.setUrl(url);
                    yhcFileVo.setName(name);
                    mAttachAdapter.addData(yhcFileVo);
                  } else {
                    MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                  }
                } else {
                  MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                }
                // The loading dialog is dismissed on every success branch, including the two
                // failure toasts.
                if (tipDialog != null) tipDialog.dismiss();
              }

              @Override
              public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) tipDialog.dismiss();
                MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
              }
            });
  }

  private void showDetail(YhcFileVo fileDTO) {
    String url = fileDTO.getUrl();
    // Document-type URLs are downloaded and opened, images and videos open in the image browser,
    // and every other type only gets a toast.
    if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url)
            || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
      tipDialog =
              new QMUITipDialog.Builder(getContext())
                      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                      .setTipWord("下载中")
                      .create();
      tipDialog.show();
      DownloadUtil.get()
              .download(
                      url,
                      new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                          getLifecycleActivity()
                                  .runOnUiThread(
                                          () -> {
                                            // 下载完成进行相关逻辑操作
                                            tipDialog.dismiss();
                                            File file = new File(path);
                                            // When the file lies under the external storage root,
                                            // the toast shows the path relative to it; a parent of
                                            // /storage/emulated/0/Download with that root
                                            // /storage/emulated/0 gives /Download.
                                            String parentPath = file.getParentFile().getAbsolutePath();
                                            String rootPath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            if (parentPath.startsWith(rootPath)) {
                                              MyToastUtil.showShort(
                                                      getContext(), "文件已保存至" + parentPath.substring(rootPath.length()) + "文件夹");
                                            }
                                            FileUtils.openFile(file, getContext());
                                          });
                        }

                        @Override
                        public void onDownloading(int progress, long total, long current) {
                          // Each progress callback shows the same dialog again.
                          getLifecycleActivity().runOnUiThread(() -> tipDialog.show());
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                          // 下载异常进行相关提示操作
                          getLifecycleActivity()
                                  .runOnUiThread(
                                          () -> {
                                            tipDialog.dismiss();
                                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！",
                                                    Toast.LENGTH_SHORT)
                                                    .show();
                                          });
                        }

                        @Override
                        public void onStart() {
                          // 开启下载
                        }
                      });
    } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
      // The browser gets a single-item list and starts at index 0.
      ArrayList<String> list = new ArrayList<>();
      list.add(url);
      ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0);
    } else {
      MyToastUtil.showShort(getContext(), "该类型不支持预览");
    }
  }
}
