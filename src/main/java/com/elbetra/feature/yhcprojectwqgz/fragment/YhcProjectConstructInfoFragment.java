/*
 * Shows the construction progress of one project held in a YhcProjectVo: a header with audit
 * state, a scrolling notice, start and finish dates, an attachment count, and the figures of the
 * latest monthly report split across an output tab and a progress tab. The project arrives either
 * through the "yhcProjectVo" argument, read in initContent, or through setYhcProjectVo. Both paths
 * end in loadData, which fills the views and wires the add and history buttons. The edit, add and
 * history screens open only through the host fragment given to
 * setBaseQMUIFragmentPlusWeakReference. Until that host is set, those clicks do nothing.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Description: 项目建设情况界面
 */
public class YhcProjectConstructInfoFragment extends BaseNormalFragment {

    @BindView(R.id.yhc_construct_info_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_construct_info_edit_img)
    ImageView mImgEdit;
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
     * Host used to push the edit, add and history screens. A WeakReference does not keep the host
     * reachable, so every click handler checks both the reference and its referent and does
     * nothing if either is null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Project being displayed; null until supplied by the fragment arguments or by
     * setYhcProjectVo.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * The argument is read only while the field is still null, so a project passed earlier through
     * setYhcProjectVo takes precedence over the argument bundle.
     */
    @Override
    protected void initContent() {
        if (yhcProjectVo == null && getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        // Pull-to-refresh and load-more are both off, so the layout only gives an over-scroll
        // bounce and never fires refresh callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mImgEdit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo, yhcProjectVo.getRecentlyConstructInfoVo());
            }
        });
        // Hidden by default; loadData shows it only when the project state and the latest report
        // allow editing.
        mImgEdit.setVisibility(View.GONE);
        mTxtTabOutput.setOnClickListener(v -> {
            mLinOutput.setVisibility(View.VISIBLE);
            mLinProgress.setVisibility(View.GONE);
            mTxtTabOutput.setBackgroundResource(R.drawable.bg_shape_yhc_on);
            mTxtTabProgress.setBackgroundColor(getResources().getColor(R.color.transparent_background));
        });
        // This runs only the output tab's listener, which is already attached, so the screen opens
        // on the output tab. The progress tab listener is attached afterwards and is not triggered
        // here.
        mTxtTabOutput.performClick();
        mTxtTabProgress.setOnClickListener(v -> {
            mLinOutput.setVisibility(View.GONE);
            mLinProgress.setVisibility(View.VISIBLE);
            mTxtTabOutput.setBackgroundColor(getResources().getColor(R.color.transparent_background));
            mTxtTabProgress.setBackgroundResource(R.drawable.bg_shape_yhc_on);
        });
        mLinKgl.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                return;
            }
            yhcProjectVo.getConstructionInfoVo().getKglFiles();
        });
        // Without a project the views keep their layout defaults. Data is loaded later when
        // setYhcProjectVo is called.
        if (yhcProjectVo == null) {
            return;
        }
        loadData();
    }

    /**
     * After a 200 ms delay on the view's message queue, joins msg to itself five times, clears the
     * strings the marquee already holds, and starts the roll. Repeated calls replace the text
     * instead of adding to it.
     */
    public void startMarqueeRoll(MarqueeTextView view, String msg) {
        if (view != null) {
            view.postDelayed(() -> {
                if (view != null) {
                    StrBuilder msgStr = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        msgStr.append(msg);
                    }
                    view.clear();
                    view.addDisplayString(msgStr.toString());
                    view.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Each call wraps the given host in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }


    /**
     * When the views are not bound yet, loadData returns at once. The project is stored, and
     * initContent loads it once binding has happened.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Fills every view from yhcProjectVo and rebuilds the add and history click listeners, so
     * calling it again refreshes the whole screen. It needs yhcProjectVo to be non-null.
     */
    private void loadData() {
        if (refreshLayout == null) {
            return;
        }

        // State 7 is the only state in which the header can show the audit description, the
        // marquee can show, the edit icon can appear and the add button can take its active
        // background.
        if (yhcProjectVo.getProjectStateInt() == 7) {
            YhcConstructInfoVo constructInfoVo1 = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
            if (constructInfoVo1 == null) {
                mTxtApprovalHead.setText("建设情况");
            } else {
                // The marquee shows only when the latest report reports the edit button as
                // available for this county. Its text is the audit-failure notice for that same
                // county code.
                if (constructInfoVo1.isShowEditBtn(yhcProjectVo.getCountyCode())) {
                    startMarqueeRoll(marqueeTextView, constructInfoVo1.getAuditFailureNotice(yhcProjectVo.getCountyCode()));
                    marqueeTextView.setVisibility(View.VISIBLE);
                } else {
                    marqueeTextView.setVisibility(View.GONE);
                }
                mTxtApprovalHead.setText("建设情况(" + yhcProjectVo.getAuditStateDesc() + ")");
            }
        } else {
            mTxtApprovalHead.setText("建设情况");
            marqueeTextView.setVisibility(View.GONE);
        }

        YhcConstructInfoBigVo constructionInfoVo = yhcProjectVo.getConstructionInfoVo();
        Log.d("tjl", constructionInfoVo.getConstructInfoList());
        mTxtConstructStartDate.setText("项目开工时间:" + constructionInfoVo.getConstructStartDate());
        mTxtConstructFinishDate.setText("项目主体工程完工时间:" + constructionInfoVo.getConstructFinishDate());
        // A null attachment list shows "0"; otherwise the list size is shown, e.g. three files
        // show "3".
        mTxtKglCount.setText(constructionInfoVo.getKglFiles() == null ? "0" : constructionInfoVo.getKglFiles().size() + "");
        YhcConstructInfoVo recentlyConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();

        // The edit icon needs all three conditions together: state 7, a latest report present, and
        // that report allowing edit for the county.
        mImgEdit.setVisibility(yhcProjectVo.getProjectStateInt() == 7 && recentlyConstructInfoVo != null && recentlyConstructInfoVo.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);

        // The figures below come from getRecentlyConstructInfoVo with no null check. Only the
        // WithNUll variant above is tested for null.
        recentlyConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVo();
        mTxtSbyf.setText(recentlyConstructInfoVo.getFillDate());
        // "Rang" values keep two decimals and the others keep three, e.g. "12.3456" shows as
        // "12.35" here but "12.346" below. Money values get the 万元 suffix and mileage values get
        // km; totals and progress values have no unit.
        mTxtTotalOutputValueRang.setText(parseTwoDouble(recentlyConstructInfoVo.getTotalOutputValueRang()));
        mTxtTotalOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getTotalOutputValue()));
        mTxtMonthOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getMonthOutputValue()) + "万元");
        mTxtYearOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getYearOutputValue()) + "万元");
        mTxtTotalFinishMileageRang.setText(parseTwoDouble(recentlyConstructInfoVo.getTotalFinishMileageRang()));
        mTxtTotalFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getTotalFinishMileage()));
        mTxtYearFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getYearFinishMileage()) + "km");
        mTxtMonthFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getMonthFinishMileage()) + "km");
        mTxtPavementProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getPavementProgress()));
        mTxtPavementValue.setText(parseThreeDouble(recentlyConstructInfoVo.getPavementValue()) + "万元");
        mTxtRoadBaseProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getRoadBaseProgress()));
        mTxtRoadBaseValue.setText(parseThreeDouble(recentlyConstructInfoVo.getRoadBaseValue()) + "万元");
        mTxtBridgeProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getBridgeProgress()));
        mTxtBridgeValue.setText(parseThreeDouble(recentlyConstructInfoVo.getBridgeValue()) + "万元");
        mTxtTsaProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getTsaProgress()));
        mTxtTsaValue.setText(parseThreeDouble(recentlyConstructInfoVo.getTsaValue()) + "万元");

        // Looks up the report for the current month, passed as a 1-based month string, e.g. March
        // gives "3".
        YhcConstructInfoVo sameMounthVo = yhcProjectVo.getSameMouthConstructInfoVo(DateTime.now().monthBaseOne() + "");

        List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();

        boolean showAdd = yhcProjectVo.getProjectStateInt() == 7;

        // The filing window is day 20 through day 25 inclusive, e.g. the 19th gives false and the
        // 25th gives true.
        boolean goOnTime = DateUtil.thisDayOfMonth() >= 20 && DateUtil.thisDayOfMonth() <= 25;

        // The first report may be added on any day. Later reports need the filing window and no
        // report yet for this month.
        boolean show2Add = constructInfoListVo.size() == 0 || (goOnTime && sameMounthVo == null);

        // The background only signals whether adding is allowed. Clicks still reach the listener
        // below, which repeats the checks and explains any refusal with a toast.
        mTxtAdd.setBackgroundResource(!(showAdd && show2Add) ? R.drawable.bg_glj_gps_collect_unclick : R.drawable.bg_glj_gps_collect_off);

        // With an empty report list every check is skipped and the add screen opens whatever the
        // project state. Otherwise the checks run in order: already filed this month, then state
        // 7, then the day window, each with its own toast.
        mTxtAdd.setOnClickListener(v -> {
            if (constructInfoListVo.size() != 0) {
                if (sameMounthVo != null) {
                    MyToastUtil.showShort(getContext(), "当月已填报");
                    return;
                } else {
                    if (yhcProjectVo.getProjectStateInt() != 7) {
                        MyToastUtil.showShort(getContext(), "当前项目不可填写建设情况！");
                        return;
                    } else {
                        if (!goOnTime) {
                            MyToastUtil.showShort(getContext(), "请在20日-25日填报当月进度");
                            return;
                        }
                    }

                }
            }
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // Passes a null report, whereas the edit icon passes the latest report.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo, null);
            }
        });
        // Opens the report history for the whole project through the same host.
        mTxtShowHis.setOnClickListener(v -> {

            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcConstructInfoHistoryFragment.showYhcHisConstructInfoFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo);
            }
        });
    }

    /**
     * Formats with "0.##", which drops trailing zeros, e.g. "5.10" becomes "5.1" and "7.00"
     * becomes "7". Text that is not a number shows "0".
     */
    public String parseTwoDouble(String str) {
        if (NumberUtil.isNumber(str)) {
            return NumberUtil.decimalFormat("0.##", NumberUtil.parseNumber(str));
        } else {
            return "0";
        }

    }

    /**
     * Same as parseTwoDouble with up to three decimals, e.g. "1.23456" becomes "1.235" and "abc"
     * becomes "0".
     */
    public String parseThreeDouble(String str) {
        if (NumberUtil.isNumber(str)) {
            return NumberUtil.decimalFormat("0.###", NumberUtil.parseNumber(str));
        } else {
            return "0";
        }
    }

    /**
     * The layout resource inflated for this fragment; every id in the binding class must exist in
     * it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construct;
    }
}
