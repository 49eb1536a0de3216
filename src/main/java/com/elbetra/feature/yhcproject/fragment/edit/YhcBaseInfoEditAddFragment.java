package com.elbetra.feature.yhcproject.fragment.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.view.InputFilterMinMax;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcproject.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcBaseInfoEditAddFragment extends BaseQMUIFragment {


    @BindView(R.id.yhc_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_base_info_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_yhxz_label_txt)
    TextView mLabelYhxz;//养护性质
    @BindView(R.id.yhc_yhxz_pick_txt)
    TextView mTxtYhxz;//养护性质 选择txt
    @BindView(R.id.yhc_xmmc_label_txt)
    TextView mLabelXmmc;//项目名称
    @BindView(R.id.yhc_xmmc_edit)
    EditText mEditXmmc;//项目名称 Edit
    @BindView(R.id.yhc_road_label_txt)
    TextView mLabelRoad;//路线 label
    @BindView(R.id.yhc_road_pick_txt)
    TextView mTxtRoad;//路线 选择txt
    @BindView(R.id.yhc_jsdj_label_txt)
    TextView mLabelJsdj;//技术等级label
    @BindView(R.id.yhc_jsdj_pick_txt)
    TextView mTxtJsdj;//技术等级 选择txt
    @BindView(R.id.yhc_qdzh_label_txt)
    TextView mLabelQdzh;
    @BindView(R.id.yhc_qdzh_edit)
    EditText mEditQdzh;
    @BindView(R.id.yhc_zdzh_label_txt)
    TextView mLabelZdzh;
    @BindView(R.id.yhc_zdzh_edit)
    EditText mEditZdzh;
    @BindView(R.id.yhc_jhgm_label_txt)
    TextView mLabelJhgm; //计划规模
    @BindView(R.id.yhc_jhgm_edit)
    EditText mEditJhgm;
    @BindView(R.id.yhc_xdjhnd_label_txt)
    TextView mLabelXdjhnd;
    @BindView(R.id.yhc_xdjhnd_pick_txt)
    TextView mTxtXdjhnd;
    @BindView(R.id.yhc_bzzj_label_txt)
    TextView mLabelBzzj;
    @BindView(R.id.yhc_bzzj_edit)
    EditText mEditBzzj;
    @BindView(R.id.yhc_xmyz_label_txt)
    TextView mLabelXmyz;//项目业主
    @BindView(R.id.yhc_xmyz_edit)
    EditText mEditXmyz;
    @BindView(R.id.yhc_xmyzlxfs_label_txt)
    TextView mLabelXmyzlxfs;//项目业主联系方式
    @BindView(R.id.yhc_xmyzlxfs_edit)
    EditText mEditXmyzLxfs;

    @BindView(R.id.yhc_base_info_thyh_txt)
    TextView mTxtThyh; //驳回的详细原因



    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;

    private boolean isUpdate = false;//是否更新前期编制界面

    private YhcProjectVo yhcProjectVo;
    private boolean isEdit = false;

    private CommonDictOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;



    /**
     * The caller's bundle is reused if given, so its other extras reach the fragment alongside the
     * project.
     */
    public static void showGLJQQBZDWEditAddFragmentPlus(BaseQMUIFragment baseQMUIFragment, Bundle args,
                                                        YhcProjectVo yhcProjectVo) {
        if (args == null)
            args = new Bundle();
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcBaseInfoEditAddFragment glj_qq_bzdwEditAddFragment = new YhcBaseInfoEditAddFragment();
        glj_qq_bzdwEditAddFragment.setArguments(args);
        baseQMUIFragment.startFragment(glj_qq_bzdwEditAddFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the base class attaches it.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_base_info_edit_plus, null);
    }




    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });

        mTitleBar.setRightTxt("完成", view -> {
            // The dialog is rebuilt on every tap and stored in the same field as the exit prompt.
            // Saving starts only after it is dismissed.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存基本情况")
                    .setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(view12 -> {
                    });
            sureCancelDialog.show();
        });


        // The key must match the one written by showGLJQQBZDWEditAddFragmentPlus.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle(isUpdate ? "更新前期编制单位" : "编辑基本情况");

        // Without a project, no field is filled and no picker listener is attached. Saving also
        // returns early in this case.
        if (yhcProjectVo == null) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);



        mEditXmmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only project name changes and the year picker set isEdit. Changes to other
                // fields do not trigger the exit prompt.
                isEdit = true;
            }
        });

        // Only the reject reason at index 0 is shown. The same index is removed when saving.
        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(0));

        //项目名称
        mEditXmmc.setText(yhcProjectVo.getProjectName());
        isEdit = false;
        //养护性质
        mTxtYhxz.setText(yhcProjectVo.getMaintainType());
        //路线

        mTxtRoad.setText(yhcProjectVo.getRoadName()+"-"+yhcProjectVo.getRoadCode());
        //技术等级
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());
        //起点桩号
        mEditQdzh.setText("" + yhcProjectVo.getStartStake());
        // setFilters replaces any filters set on the field, including ones from the layout. The
        // filter is installed after setText, so the loaded value is not checked by it.
        mEditQdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        //终点桩号
        mEditZdzh.setText("" + yhcProjectVo.getEndStake());
        mEditZdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        //计划规模
        mEditJhgm.setText("" + yhcProjectVo.getPlanScale());
        //下达计划年度
        mTxtXdjhnd.setText(yhcProjectVo.getPlanIssuedYear());
        //补助资金
        mEditBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());
        // Same ordering as the stake fields: the subsidy text loaded above bypasses this filter.
        mEditBzzj.setFilters(new InputFilter[]{new InputFilterMinMax("0", "1000000")});
        //项目业主
        mEditXmyz.setText(yhcProjectVo.getProjectOwner());
        //项目业主 联系方式
        mEditXmyzLxfs.setText(yhcProjectVo.getProjectOwnerTel());


        if(yhcProjectVo.isRejectItemContains("projectName")){
            mLabelXmmc.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("maintainType")){
            mLabelYhxz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // The road label is marked if either the code or the name was rejected, matching the two
        // keys cleared for the road when saving.
        if( yhcProjectVo.isRejectItemContains("roadCode") || yhcProjectVo.isRejectItemContains("roadName")){
            mLabelRoad.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }


        if(yhcProjectVo.isRejectItemContains("techLevel")){
            mLabelJsdj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("startStake")){
            mLabelQdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("endStake")){
            mLabelZdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("planScale")){
            mLabelJhgm.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("planIssuedYear")){
            mLabelXdjhnd.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("subsidyFunds")){
            mLabelBzzj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("projectOwner")){
            mLabelXmyz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if(yhcProjectVo.isRejectItemContains("projectOwnerTel")){
            mLabelXmyzlxfs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }


        //养护性质
        mTxtYhxz.setOnClickListener(view -> {
            // One dialog field is shared by the maintenance type and tech level pickers. Any
            // visible instance is dismissed before the field is reassigned.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("中修", "大修", "预防性养护");
            mCommonOptDialog.setOptionClickListener(dictInfoVo -> {

                // Only the text view is updated here. The value is read back from the text when
                // saving.
                String optStr = dictInfoVo.getSdValueName();
                mTxtYhxz.setText(optStr);

                mCommonOptDialog.dismiss();
            });


            mCommonOptDialog.show();
        });


        //路线
        mTxtRoad.setOnClickListener(v -> {
            if (mYhcRoadPickDialog != null && mYhcRoadPickDialog.isShowing()) mYhcRoadPickDialog.dismiss();
            mYhcRoadPickDialog = new YhcRoadPickDialog(getContext(), R.style.Custom_share_Dialog);
            // Unlike the option pickers, the road choice is written straight into yhcProjectVo,
            // not only into the text.
            mYhcRoadPickDialog.setOnRoadClickListener(r -> {
                // Same "name-code" format as the initial road text. For example, name A1 with code
                // 12 shows "A1-12".
                mTxtRoad.setText(r.getrName()+"-"+r.getrId());
                yhcProjectVo.setRoadName(r.getrName());
                yhcProjectVo.setRoadCode(r.getrId());
            });
            mYhcRoadPickDialog.show();
        });

        //技术等级
        mTxtJsdj.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("高速公路", "一级公路", "二级公路");
            mCommonOptDialog.setOptionClickListener(dictInfoVo -> {

                String optStr = dictInfoVo.getSdValueName();
                mTxtJsdj.setText(optStr);

                mCommonOptDialog.dismiss();
            });


            mCommonOptDialog.show();
        });

        //下达计划年度
        mTxtXdjhnd.setOnClickListener(view -> {
            showDateTimePicker();

        });

    }

    /**
     * After a 200 ms delay the text is repeated five times before rolling. For example, "AB"
     * becomes "ABABABABAB".
     */
    public void startMarqueeRoll(MarqueeTextView view, String textContent) {
        if (view == null)
            return;


        view.postDelayed(() -> {
            if (view != null) {
                StrBuilder sb = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    sb.append(textContent);
                }

                view.addDisplayString(sb.toString());
                view.startRoll();
            }

        }, 200);


    }

    @Override
    protected void onBackPressed() {

        // The exit confirmation appears only when isEdit is set. Otherwise the page closes at
        // once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }

    }


    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }



        // Any loading dialog still showing is dismissed before the field is replaced, so it is not
        // left on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();


        // A fresh object is sent. Only gmpId and the fields set below are filled; everything else
        // keeps its default.
        YhcProjectVo yhcProjectVoParams = new YhcProjectVo();
        Gson gson = new Gson();
        yhcProjectVoParams.setGmpId(yhcProjectVo.getGmpId());
        yhcProjectVoParams.setProjectName(mEditXmmc.getText().toString());
        yhcProjectVoParams.setMaintainType(mTxtYhxz.getText().toString());
        yhcProjectVoParams.setRoadName(yhcProjectVo.getRoadName());
        yhcProjectVoParams.setRoadCode(yhcProjectVo.getRoadCode());
        yhcProjectVoParams.setTechLevel(mTxtJsdj.getText().toString());
        yhcProjectVoParams.setStartStakeFromString(mEditQdzh.getText().toString());
        yhcProjectVoParams.setEndStakeFromString(mEditZdzh.getText().toString());
        yhcProjectVoParams.setPlanScaleFromStr(mEditJhgm.getText().toString());
        yhcProjectVoParams.setPlanIssuedYear(mTxtXdjhnd.getText().toString());
        yhcProjectVoParams.setSubsidyFundsFromStr(mEditBzzj.getText().toString());
        yhcProjectVoParams.setProjectOwner(mEditXmyz.getText().toString());
        yhcProjectVoParams.setProjectOwnerTel(mEditXmyzLxfs.getText().toString());

        // These reject keys are cleared on the held yhcProjectVo only to build the request; its
        // old detailContent is put back below and replaced once saving succeeds.
        String detailContent = yhcProjectVo.getDetailContent();
        yhcProjectVo.removeRejectItemByKey("projectName");//项目名称
        yhcProjectVo.removeRejectItemByKey("maintainType");//养护性质
        yhcProjectVo.removeRejectItemByKey("roadCode");//路线
        yhcProjectVo.removeRejectItemByKey("roadName");//路线
        yhcProjectVo.removeRejectItemByKey("techLevel");//技术等级
        yhcProjectVo.removeRejectItemByKey("startStake");//起始桩号
        yhcProjectVo.removeRejectItemByKey("endStake");//结束桩号
        yhcProjectVo.removeRejectItemByKey("planScale");//计划规模
        yhcProjectVo.removeRejectItemByKey("planIssuedYear");//下达计划年度
        yhcProjectVo.removeRejectItemByKey("subsidyFunds");//补助资金
        yhcProjectVo.removeRejectItemByKey("projectOwner");//项目业主
        yhcProjectVo.removeRejectItemByKey("projectOwnerTel");//项目业主联系方式

        // This drops the same reason entry shown at the top of the page.
        yhcProjectVo.removeRejectReason(0);

        yhcProjectVoParams.setDetailContent(yhcProjectVo.getDetailContent());
        yhcProjectVo.setDetailContent(detailContent);

        String jsonCpPreApprovalsBean = gson.toJson(yhcProjectVoParams);

        // The save response is not inspected. Only an error stops the chain.
        Observable<Object> observableSaveOrUpdate = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(jsonCpPreApprovalsBean)
                .execute(Object.class).doOnNext(o -> {

                });

        JSONObject paramsObj = new JSONObject();
        try {
            // Any exception here stops filling paramsObj, and neither request is sent.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

            paramsObj.put("oId", detailUser.getOrg().getoId());
            paramsObj.put("oName", detailUser.getOrg().getoName());
            paramsObj.put("uName", detailUser.getUser().getuNickname());
            paramsObj.put("uPhone", detailUser.getUser().getuPhone());
            paramsObj.put("uId", detailUser.getUser().getUId());
            paramsObj.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败");
            return;
        }
        Observable<Object> observableSubmit = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow).upJson(paramsObj.toString())
                .execute(Object.class).doOnNext(o -> {
                    yhcProjectVo.setDetailContent(yhcProjectVoParams.getDetailContent());
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    if(mTitleBar!=null){
                        // The 200 ms delay lets the toast and the dismissed dialog settle before
                        // the detail page is told to refresh. super.onBackPressed skips this
                        // class's unsaved-changes prompt. The null check covers a view that is
                        // already destroyed.
                        mTitleBar.postDelayed(()->{
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        },200);
                    }

                });


        // concatArray subscribes to the submit request only after the save request completes. If
        // the save fails, the submit is never sent and onError below handles it. The success toast
        // and page exit sit in the submit's doOnNext, so they run only after both requests
        // succeed.
        Observable.concatArray(observableSaveOrUpdate, observableSubmit)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // This is called once for each item emitted by either request.
                        Log.d("yhc", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first, then the loading dialog is
                        // closed here.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The code and display message are joined with no separator. For example,
                        // code 500 with message "x" shows "保存失败:500x".
                        MyToastUtil.showShort(YhcBaseInfoEditAddFragment.this.getContext(), "保存失败:"+e.getCode()+e.getDisplayMessage());
                    }
                });


    }


    private void showDateTimePicker() {

        // Bounds run from 2010-01-01 00:00 to 2030-01-01 00:00. Seconds and milliseconds are not
        // reset, so both keep the current time's values. The second block overwrites every field
        // the first one set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();


        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择下达年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)//标题颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);


        // The picker opens on today's date with the year taken from the field. For example, "2021"
        // opens on the current day in 2021. If parsing or setting the year throws, it opens on
        // today.
        Date date = null;
        try {
            DateTime dateTime = DateUtil.date();
            dateTime.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(mTxtXdjhnd.getText().toString()));
            date = dateTime;
        } catch (Exception e) {
            date = new Date();
        }
        new DateTimePicker(getContext(),
                selDate -> {
                    // Only the year of the chosen date is kept and shown.
                    DateTime dateTime = DateUtil.date(selDate);
                    int yearTmp = dateTime.year();

                    mTxtXdjhnd.setText("" + yearTmp);
                    isEdit = true;
                },
                minDate, maxDate, builder)
                .show(date);


    }


}
