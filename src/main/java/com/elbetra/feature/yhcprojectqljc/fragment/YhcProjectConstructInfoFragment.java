/*
 * Shows the most recent monthly construction-progress record of a project and controls whether a
 * new record can be added. The project arrives through setYhcProjectVo or the "yhcProjectVo"
 * fragment argument read in initContent, and both paths end in loadData. loadData fills the
 * header, the audit marquee, the output-value, mileage and per-category values, the dates and the
 * file count, then computes the add-button rules. Edit, add and history taps open other fragments
 * through a weakly held host fragment. If that host was never set or has been collected, those
 * taps do nothing.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 若： 无填报记录
 *     可填报
 * 如有：
 * 填报期内 当前月 无已填报 - 可填报
 * 当前月 有已填报 -  不可填报
 */
public class YhcProjectConstructInfoFragment extends BaseNormalFragment {
    /**
     * loadData treats a null value here as "views not bound yet" and returns without touching any
     * view.
     */
    @BindView(R.id.yhc_construct_info_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts hidden in initContent; loadData shows it only for project state 7 when the latest
     * record reports that editing is allowed.
     */
    @BindView(R.id.yhc_construct_info_edit_img)
    ImageView mImgEdit;
    /**
     * Scrolls the audit failure notice of the latest record while editing is allowed.
     */
    @BindView(R.id.yhc_construct_info_marquee_view)
    MarqueeTextView marqueeTextView;

    @BindView(R.id.yhc_construct_info_head_txt)
    TextView mTxtApprovalHead;
    @BindView(R.id.yhc_construct_info_sbyf_txt)
    TextView mTxtSbyf;

    @BindView(R.id.yhc_construct_info_tab_output_txt)
    TextView mTxtTabOutput;
    @BindView(R.id.yhc_construct_info_tab_progress_txt)
    TextView mTxtTabProgress;

    @BindView(R.id.yhc_construct_info_output_lin)
    LinearLayout mLinOutput;
    @BindView(R.id.yhc_construct_info_progress_lin)
    LinearLayout mLinProgress;


    @BindView(R.id.yhc_construct_info_totalOutputValueRang_txt)
    TextView mTxtTotalOutputValueRang;
    @BindView(R.id.yhc_construct_totalOutputValue_txt)
    TextView mTxtTotalOutputValue;

    @BindView(R.id.yhc_construct_info_monthOutputValue_txt)
    TextView mTxtMonthOutputValue;
    @BindView(R.id.yhc_construct_info_yearOutputValue_txt)
    TextView mTxtYearOutputValue;

    @BindView(R.id.yhc_construct_info_totalFinishMileageRang_txt)
    TextView mTxtTotalFinishMileageRang;
    @BindView(R.id.yhc_construct_info_totalFinishMileage_txt)
    TextView mTxtTotalFinishMileage;
    @BindView(R.id.yhc_construct_info_yearFinishMileage_txt)
    TextView mTxtYearFinishMileage;
    @BindView(R.id.yhc_construct_info_monthFinishMileage_txt)
    TextView mTxtMonthFinishMileage;

    @BindView(R.id.yhc_construct_info_constructStartDate_txt)
    TextView mTxtConstructStartDate;
    @BindView(R.id.yhc_construct_info_constructFinishDate_txt)
    TextView mTxtConstructFinishDate;

    @BindView(R.id.yhc_kgl_file_lin)
    LinearLayout mLinKgl;
    @BindView(R.id.yhc_kgl_file_count_txt)
    TextView mTxtKglCount;

    @BindView(R.id.yhc_construct_info_pavementProgress_txt)
    TextView mTxtPavementProgress;
    @BindView(R.id.yhc_construct_info_pavementValue_txt)
    TextView mTxtPavementValue;
    @BindView(R.id.yhc_construct_info_roadBaseProgress_txt)
    TextView mTxtRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_roadBaseValue_txt)
    TextView mTxtRoadBaseValue;
    @BindView(R.id.yhc_construct_info_bridgeProgress_txt)
    TextView mTxtBridgeProgress;
    @BindView(R.id.yhc_construct_info_bridgeValue_txt)
    TextView mTxtBridgeValue;
    @BindView(R.id.yhc_construct_info_tsaProgress_txt)
    TextView mTxtTsaProgress;
    @BindView(R.id.yhc_construct_info_tsaValue_txt)
    TextView mTxtTsaValue;

    @BindView(R.id.yhc_construct_info_add_txt)
    TextView mTxtAdd;
    @BindView(R.id.yhc_construct_info_show_his_txt)
    TextView mTxtShowHis;



    /**
     * May be set before the views exist; initContent then loads it once binding is done.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Held weakly so this fragment does not keep its host alive; every navigation checks both the
     * reference and its referent.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Runs 200 ms later on the view's queue. It joins five copies of the text into one display
     * string and clears earlier strings first, so repeated loadData calls replace the text instead
     * of stacking it.
     */
    public void startMarqueeRoll(MarqueeTextView mtv, String stv) {
        if (mtv != null) {
            mtv.postDelayed(() -> {
                if (mtv != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(stv);
                    }
                    mtv.clear();
                    mtv.addDisplayString(builder.toString());
                    mtv.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construct;
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * When the views are not bound yet, loadData returns at once and initContent performs the load
     * later with this value.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Callers must make sure yhcProjectVo is non-null, because it is read without a check;
     * initContent returns before calling this when it is null.
     */
    private void loadData(){
        if (refreshLayout == null) {
            return;
        }
        //1.原有每月最新 进度信息
        // （审核不过时，原有信息仅显示是否需编辑（已填报时，隐藏） 、审核不过异常提示 ）
        int projectStateInt = yhcProjectVo.getProjectStateInt();
        // Only state 7 adds the audit state to the header and can show the marquee. With no recent
        // record the header stays plain.
        if (projectStateInt==7){
            YhcConstructInfoVo il=yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
            if (il==null){
                mTxtApprovalHead.setText("建设情况");
            }else {
                if (il.isShowEditBtn(yhcProjectVo.getCountyCode())) {
                    startMarqueeRoll(marqueeTextView, il.getAuditFailureNotice(yhcProjectVo.getCountyCode()));
                    marqueeTextView.setVisibility(View.VISIBLE);
                } else {
                    marqueeTextView.setVisibility(View.GONE);
                }
                mTxtApprovalHead.setText("建设情况" + "(" + yhcProjectVo.getAuditStateDesc() + ")");
            }
        }else {
            mTxtApprovalHead.setText("建设情况");
            marqueeTextView.setVisibility(View.GONE);
        }
        YhcConstructInfoBigVo exYhcConstructInfoBigVo = yhcProjectVo.getConstructionInfoVo();
        Log.d("tjl",exYhcConstructInfoBigVo.getConstructInfoList());
        mTxtConstructStartDate.setText("项目开工时间:" + exYhcConstructInfoBigVo.getConstructStartDate());
        mTxtConstructFinishDate.setText("项目主体工程完工时间:" + exYhcConstructInfoBigVo.getConstructFinishDate());
        // Shows "0" when the file list is null, otherwise the size of the list.
        mTxtKglCount.setText((exYhcConstructInfoBigVo.getKglFiles() == null ? "0" : exYhcConstructInfoBigVo.getKglFiles().size() + ""));

        YhcConstructInfoVo yhcConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
        // All three conditions are required: state 7, a non-null recent record, and that record's
        // isShowEditBtn for the project's county code.
        mImgEdit.setVisibility((((yhcProjectVo.getProjectStateInt() ==7)
                && (yhcConstructInfoVo != null && yhcConstructInfoVo.isShowEditBtn(yhcProjectVo.getCountyCode()))) ?
                View.VISIBLE : View.GONE));

        //2. 当前在建项目更新页面
        YhcConstructInfoVo yhcConstructInfoVo1 = yhcProjectVo.getRecentlyConstructInfoVo();
        // The "Rang" fields are shown with up to two decimals, and all other numbers with up to
        // three. Text that fails to parse as a number is shown as "0".
        mTxtSbyf.setText(yhcConstructInfoVo1.getFillDate());
        mTxtTotalOutputValueRang.setText(parseTwoDouble(yhcConstructInfoVo1.getTotalOutputValueRang()));
        mTxtTotalOutputValue.setText(parseThreeDouble(yhcConstructInfoVo1.getTotalOutputValue()));
        mTxtMonthOutputValue.setText(parseThreeDouble(yhcConstructInfoVo1.getMonthOutputValue()) + "万元");
        mTxtYearOutputValue.setText(parseThreeDouble(yhcConstructInfoVo1.getYearOutputValue()) + "万元");
        mTxtTotalFinishMileageRang.setText(parseTwoDouble(yhcConstructInfoVo1.getTotalFinishMileageRang()));
        mTxtTotalFinishMileage.setText(parseThreeDouble(yhcConstructInfoVo1.getTotalFinishMileage()));
        mTxtYearFinishMileage.setText(parseThreeDouble(yhcConstructInfoVo1.getYearFinishMileage()) + "km");
        mTxtMonthFinishMileage.setText(parseThreeDouble(yhcConstructInfoVo1.getMonthFinishMileage()) + "km");
        mTxtPavementProgress.setText(parseThreeDouble(yhcConstructInfoVo1.getPavementProgress()));
        mTxtPavementValue.setText(parseThreeDouble(yhcConstructInfoVo1.getPavementValue()) + "万元");
        mTxtRoadBaseProgress.setText(parseThreeDouble(yhcConstructInfoVo1.getRoadBaseProgress()));
        mTxtRoadBaseValue.setText(parseThreeDouble(yhcConstructInfoVo1.getRoadBaseValue()) + "万元");
        mTxtBridgeProgress.setText(parseThreeDouble(yhcConstructInfoVo1.getBridgeProgress()));
        mTxtBridgeValue.setText(parseThreeDouble(yhcConstructInfoVo1.getBridgeValue()) + "万元");
        mTxtTsaProgress.setText(parseThreeDouble(yhcConstructInfoVo1.getTsaProgress()));
        mTxtTsaValue.setText(parseThreeDouble(yhcConstructInfoVo1.getTsaValue()) + "万元");

        // The month is 1-based, so March is looked up as "3".
        YhcConstructInfoVo sameMouthConstructInfoVo = yhcProjectVo.getSameMouthConstructInfoVo(DateTime.now().monthBaseOne() + "");
        List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();
        boolean proB = yhcProjectVo.getProjectStateInt()==7;
        boolean ans = false;
        // The filing window is days 20 through 25 of the current month, both included.
        if (DateUtil.thisDayOfMonth() >= 20 && DateUtil.thisDayOfMonth() <= 25) {//填报日期限制
            ans = true;
        }
        // True for a project with no records. Inside the window it is also true when the current
        // month has no record. For example, on day 22 with records but none this month the result
        // is true, while on day 26 it stays false.
        boolean isInnerProject = constructInfoListVo.size()==0?true:false;//新项目第一次填报
        if (ans){
            isInnerProject=isInnerProject || sameMouthConstructInfoVo==null;//填报期内当月未填报
        }
        // The active background needs state 7 as well; otherwise the unclickable style is used.
        mTxtAdd.setBackgroundResource((proB && isInnerProject)?R.drawable.bg_glj_gps_collect_off:R.drawable.bg_glj_gps_collect_unclick);
        // The lambda needs an effectively final copy because ans may be reassigned above.
        boolean finalAns = ans;
        // The month record, the record list and the window flag are the values captured when
        // loadData ran, not re-read at click time. With no records, every check is skipped and the
        // editor opens. Otherwise the checks run in this order: month already filled, state not 7,
        // outside days 20 to 25.
        mTxtAdd.setOnClickListener(view -> {
            if (constructInfoListVo.size()!=0){//非第一次填报
                if(sameMouthConstructInfoVo!=null){
                    MyToastUtil.showShort(getContext(),"当月已填报");return;
                }else {
                    if(yhcProjectVo.getProjectStateInt()!=7){
                        MyToastUtil.showShort(getContext(),"当前项目不可填写建设情况！");return;}
                    else {
                        if (!finalAns){MyToastUtil.showShort(getContext(),"请在20日-25日填报当月进度");return;}
                    }
                }
            }
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // Passing a null record opens the editor for a new entry; the edit icon passes the
                // latest record instead.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                        yhcProjectVo, null);
            }
        });
        mTxtShowHis.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcConstructInfoHistoryFragment.showYhcHisConstructInfoFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                        yhcProjectVo);
            }
        });


    }


    @Override
    protected void initContent() {
        // The argument is used only when no project was supplied through setYhcProjectVo.
        if (yhcProjectVo == null && getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // Pull-to-refresh and load-more are disabled; only over-scroll dragging remains.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mImgEdit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                        yhcProjectVo, yhcProjectVo.getRecentlyConstructInfoVo());
            }
        });
        // Hidden until loadData decides whether editing is allowed.
        mImgEdit.setVisibility(View.GONE);
        mTxtTabOutput.setOnClickListener(view -> {
            mLinOutput.setVisibility(View.VISIBLE);
            mLinProgress.setVisibility(View.GONE);
            mTxtTabOutput.setBackgroundResource(R.drawable.bg_shape_yhc_on);
            mTxtTabProgress.setBackgroundColor(this.getResources().getColor(R.color.transparent_background));
        });
        // Selects the output tab as the initial state; only the output listener runs here.
        mTxtTabOutput.performClick();
        mTxtTabProgress.setOnClickListener(view -> {
            mLinOutput.setVisibility(View.GONE);
            mLinProgress.setVisibility(View.VISIBLE);
            mTxtTabOutput.setBackgroundColor(this.getResources().getColor(R.color.transparent_background));
            mTxtTabProgress.setBackgroundResource(R.drawable.bg_shape_yhc_on);
        });

        mLinKgl.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                yhcProjectVo.getConstructionInfoVo().getKglFiles();
            }
        });
        // Without a project there is nothing to load.
        if (yhcProjectVo == null) {
            return;
        }
        loadData();
    }


    /**
     * Formats with "0.##", so trailing zeros are dropped. For example, "3.10" gives "3.1" and
     * "12.3456" gives "12.35", while non-numeric text gives "0".
     */
    public String parseTwoDouble(String num) {
        if (NumberUtil.isNumber(num)) {
            return NumberUtil.decimalFormat("0.##", NumberUtil.parseNumber(num));
        } else {
            return "0";
        }
    }
    /**
     * Same as parseTwoDouble but with up to three decimals. For example, "1.23456" gives "1.235"
     * and "5.000" gives "5".
     */
    public String parseThreeDouble(String num) {
        if (NumberUtil.isNumber(num)) {
            return NumberUtil.decimalFormat("0.###", NumberUtil.parseNumber(num));
        } else {
            return "0";
        }
    }
}
