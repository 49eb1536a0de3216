/*
 * Screen for editing a project's approval details: a send date and an actual approval date, both
 * picked from a date-only picker, and a document number typed into a text field. The project comes
 * in through the fragment arguments, fills the three fields, and puts a mark icon beside each
 * field listed among its reject items. The isEdit flag is set by the text watcher and by the
 * picker callback, and it decides whether leaving asks for confirmation. After a confirm dialog,
 * saving posts the updated project and then a flow-submit request, in that order. Only when the
 * second request responds does the screen report success, post a YhcUpdateDetailEvent and close.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcApprovalEditAddFragment extends BaseQMUIFragment {

  @BindView(R.id.yhc_approval_edit_title_bar)
  CommonTitleBarView mTitleBar;
  @BindView(R.id.yhc_approval_edit_refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.yhc_approval_thyh_txt)
  TextView mTxtThyh;
  @BindView(R.id.yhc_bssj_label_txt)
  TextView mLabelBssj;
  @BindView(R.id.yhc_bssj_pick_txt)
  TextView mTxtBssj;
  @BindView(R.id.yhc_sjpfsj_label_txt)
  TextView mLabelSjpfsj;
  @BindView(R.id.yhc_sjpfsj_pick_txt)
  TextView mTxtSjpfsj;
  @BindView(R.id.yhc_pfwh_label_txt)
  TextView mLabelPfwh;
  @BindView(R.id.yhc_pfwh_edit)
  EditText mEditPfwh;

  /**
   * Holds whichever confirm dialog was built last, for save or for exit; each sure-click lambda
   * reads this field, so it dismisses the dialog that is currently showing.
   */
  private SureCancelDialog sureCancelDialog;
  /**
   * Loading dialog shared by the save call, its error path and its success path; every path checks
   * isShowing before dismissing, so dismissing twice does nothing.
   */
  private QMUITipDialog tipDialog;
  /**
   * Stays null when the arguments lack the project; initContent then stops early and saving
   * returns at once.
   */
  private YhcProjectVo yhcProjectVo;
  private boolean isUpdate = false;
  //是否编辑过
  private boolean isEdit = false;

  /**
   * Stores the project in the given bundle, or a new one if none is given, under the key that
   * initContent reads back, then pushes a new instance of this screen.
   */
  public static void showYhcApprovalEditAddFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle , YhcProjectVo yhcProjectVo) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putSerializable("yhcProjectVo", yhcProjectVo);
    YhcApprovalEditAddFragment yhcKeyTagEditAddFragment = new YhcApprovalEditAddFragment();
    yhcKeyTagEditAddFragment.setArguments(bundle);
    baseQMUIFragment.startFragment(yhcKeyTagEditAddFragment);
  }

  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_approval_edit, null);
  }

  @Override
  protected void initContent() {
    mTitleBar.setBackClickListener(v -> {
      onBackPressed();
    });

    // The right-hand button only opens a confirmation; the save runs from the dialog's sure
    // button, after that dialog is dismissed.
    mTitleBar.setRightTxt("完成", v->{
       sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
       .setTitle("保存报批情况")
       .setTxtSure("保存")
       .setTxtCancel("取消")
       .setContent("请确认是否保存！")
       .setOnSureClickListener(v1 -> {
               sureCancelDialog.dismiss();
               saveCpPreApprovalsBean();
       }).setOnCancleClickListener(v1 -> {

       });
       sureCancelDialog.show();

    });
    if (getArguments() != null) {
      //获取传递过来的参数
      if( getArguments().containsKey("yhcProjectVo")){
          yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
      }
    }
    mTitleBar.setTitle("更新报批情况");
    // Without a project none of the field values, reject marks, text watcher or date-picker
    // listeners are set up; only the title bar buttons work.
    if( yhcProjectVo == null ){
      return;
    }
    refreshLayout.setEnableOverScrollDrag(true);
    refreshLayout.setEnableRefresh(false);
    // The watcher is attached before the field is filled below, so isEdit is cleared again after
    // the initial setText. Reordering these changes when the exit prompt appears.
    mEditPfwh.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            isEdit = true;
        }
    });
    // Index 3 is the same reject-reason slot that saveCpPreApprovalsBean removes.
    mTxtThyh.setText("退回原因："+yhcProjectVo.getRejectReason( 3 ));
    mTxtBssj.setText(yhcProjectVo.getApprovalVo().getApprovalSendDate());
    mTxtSjpfsj.setText(yhcProjectVo.getApprovalVo().getActualApprovalDate());
    mEditPfwh.setText(yhcProjectVo.getApprovalVo().getApprovalDocumentNumber());
    isEdit = false;
    // Each field name matched here is the same key that is removed from the reject items on save,
    // so the marks belong to the current rejection.
    if(yhcProjectVo.isRejectItemContains("approvalSendDate")){
      mLabelBssj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
    }
    if(yhcProjectVo.isRejectItemContains("actualApprovalDate")){
      mLabelSjpfsj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
    }
    if(yhcProjectVo.isRejectItemContains("approvalDocumentNumber")){
      mLabelPfwh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
    }

    mTxtBssj.setOnClickListener(v -> {
      showDateTimePicker("选择报送时间",mTxtBssj);
    });
    mTxtSjpfsj.setOnClickListener(v -> {
      showDateTimePicker("选择实际批复时间",mTxtSjpfsj);
    });

  }

  @Override
  protected void onBackPressed() {
      // isEdit is true after any text change or date pick, including a pick that keeps the same
      // date; otherwise the screen closes with no prompt.
      if( isEdit ){
          sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                  .setTitle("退出提示")
                  .setTxtSure("退出")
                  .setTxtCancel("取消")
                  .setContent("你还未保存，请确认是否退出！")
                  .setOnSureClickListener(v1 -> {
                      sureCancelDialog.dismiss();
                      // Calls the parent directly so the override, and with it this prompt, is not
                      // entered again.
                      super.onBackPressed();
                  }).setOnCancleClickListener(v1 -> {

          });
          sureCancelDialog.show();
      } else{
          super.onBackPressed();
      }
  }

  private void  saveCpPreApprovalsBean(  ){
    if( yhcProjectVo  == null ){
      return ;
    }
    if (tipDialog != null && tipDialog.isShowing()) {
      tipDialog.dismiss();
    }
    tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新数据中...")
            .create();
    tipDialog.show();
    // The request body is a fresh project that carries only the id, the approval values and the
    // detail content, not the full object passed in.
    YhcProjectVo savedata = new YhcProjectVo();
    Gson gson = new Gson();
    savedata.setGmpId( yhcProjectVo.getGmpId()  );
    YhcApprovalVo yhcApprovalVo = savedata.getApprovalVo();
    yhcApprovalVo.setApprovalSendDate( mTxtBssj.getText().toString());
    yhcApprovalVo.setActualApprovalDate( mTxtSjpfsj.getText().toString()) ;
    yhcApprovalVo.setApprovalDocumentNumber(mEditPfwh.getText().toString());
    // These changes are made to the passed-in project before any request runs, so the detail
    // content copied below already reflects them. Any exception is only printed, and the save goes
    // on.
    try{
        yhcProjectVo.removeRejectReason(  3 );
        yhcProjectVo.removeRejectItemByKey("approvalSendDate");
        yhcProjectVo.removeRejectItemByKey("actualApprovalDate");
        yhcProjectVo.removeRejectItemByKey("approvalDocumentNumber");
        yhcProjectVo.updateYhcApprovalVo( yhcApprovalVo );
    }catch (Exception e){
      e.printStackTrace();
    }
    savedata.setDetailContent(yhcProjectVo.getDetailContent());
    final String _cpPreApprovalsBean = gson.toJson(savedata);


    // First request: sends the new project body; what it emits is ignored.
    Observable<Object> postYhcProject = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
            .upJson(_cpPreApprovalsBean)
            .execute(Object.class)
            .doOnNext(saveResponseMsg -> {
            });


    JSONObject postSubmitFlow = new JSONObject();
    try {
      // If the cached user or any of its parts is missing, the loading dialog is closed, a failure
      // is shown and nothing is sent.
      DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
      postSubmitFlow.put("oId", detailUser.getOrg().getoId());
      postSubmitFlow.put("oName", detailUser.getOrg().getoName());
      postSubmitFlow.put("uName",  detailUser.getUser().getuNickname());
      postSubmitFlow.put("uPhone", detailUser.getUser().getuPhone());
      postSubmitFlow.put("uId",  detailUser.getUser().getUId());
      postSubmitFlow.put("gmpId", yhcProjectVo.getGmpId());
    } catch (Exception e) {
      if (tipDialog != null && tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      MyToastUtil.showShort(getContext(), "保存失败:用户信息缺失");
      return;
    }
    // Second request: submits the flow for the same gmpId. Its doOnNext holds all the success
    // handling, so success means both calls answered.
    Observable<Object> postUpdateFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow  )
            .upJson(postSubmitFlow.toString())
            .execute(Object.class)
            .doOnNext(saveResponseMsg -> {

              MyToastUtil.showShort(getContext(), "保存成功");
              if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
              }
              // The view field may already be null if the bindings were cleared while the request
              // was in flight.
              if( mTitleBar != null ){
                // After a 200 ms delay, the detail screen is notified and this one closes through
                // the parent's back handling, skipping the unsaved-changes prompt.
                mTitleBar.postDelayed(()->{
                  EventBus.getDefault().post(new YhcUpdateDetailEvent());
                  super.onBackPressed();
                },200);

              }
            });
    // concatArray subscribes to the flow submit only after the save completes, so an error in the
    // save stops the sequence before the second call.
    Observable.concatArray(
            postYhcProject ,
            postUpdateFlow
    ).subscribe(new TipRequestSubscriber<Object>(){
      @Override
      protected void onSuccess(Object o) {
        // Logs each item emitted by either request.
        Log.d("tjl", "subscribe中s=" + o.toString());
      }
      @Override
      public void onError(ApiException e) {
        // The parent handler runs first, then the loading dialog is closed and a toast shows the
        // error code followed by its display message.
        super.onError(e);
        if (tipDialog != null && tipDialog.isShowing()) {
          tipDialog.dismiss();
        }
        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
      }
    });

  }

  /**
   * Opens a year-month-day picker limited to dates between 2010-01-01 and 2030-01-01, starting
   * from the date in dateTxt; the chosen date is written back to dateTxt as yyyy-MM-dd.
   */
  private void showDateTimePicker(String label ,  TextView dateTxt) {
    //选择日期操作
    Calendar calendar = Calendar.getInstance();
    // Calendar field numbers 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and month 0 is January.
    // Seconds and milliseconds keep their values from the current time.
    calendar.set(1, 2010);
    calendar.set(2, 0);
    calendar.set(5, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    Date minDate = calendar.getTime();
    calendar.set(1, 2030);
    calendar.set(2, 0);
    calendar.set(5, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    Date maxDate = calendar.getTime();

    DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
            .setTitle(label)
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setLoopScroll(true);
    DateTime selected = null;
    // For example, "2021-03-15" opens on that day. If the text cannot be parsed in this pattern
    // and parsing throws, the picker opens on the current date.
    try {
      selected = DateUtil.parse(dateTxt.getText().toString(), "yyyy-MM-dd");
    }catch (Exception e){
      selected = DateUtil.date();
    }
    new DateTimePicker(getContext(),
            resultDate -> {
              dateTxt.setText(DateUtil.format(resultDate, "yyyy-MM-dd"));
              // Marks the screen as edited even when the date picked is the one already shown.
              isEdit = true;
            },
            minDate,
            maxDate,
            builder).show(selected);
  }
}
