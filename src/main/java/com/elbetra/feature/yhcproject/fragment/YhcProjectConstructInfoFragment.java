/*
 * Shows the most recent construction-progress report of a road project and lets the user open
 * pages to add a report, edit one, or view history. The project comes either from the fragment
 * arguments, read in initContent, or from setYhcProjectVo. loadData copies its fields into the
 * bound views and wires the add and history buttons. loadData only does work once refreshLayout is
 * bound, so a project set before the view exists is shown later by initContent. Every page opened
 * from here goes through the host fragment held in a weak reference, and nothing opens if that
 * host was never set or has been collected.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcproject.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectConstructInfoFragment extends BaseNormalFragment {

    /**
     * Besides turning off refresh and load-more, loadData uses this view as its sign that binding
     * has happened: while it is null, loadData does nothing.
     */
    @BindView(R.id.yhc_construct_info_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_construct_info_edit_img)
    ImageView mImgEdit;//编辑
    @BindView(R.id.yhc_construct_info_marquee_view)
    MarqueeTextView marqueeTextView;//滚动条
    @BindView(R.id.yhc_construct_info_head_txt)
    TextView mTxtApprovalHead;//建设情况标题
    @BindView(R.id.yhc_construct_info_sbyf_txt)
    TextView mTxtSbyf;//上报月份（时间）
    @BindView(R.id.yhc_construct_info_tab_output_txt)
    TextView mTxtTabOutput;// 输出产值
    @BindView(R.id.yhc_construct_info_tab_progress_txt)
    TextView mTxtTabProgress;//进度
    @BindView(R.id.yhc_construct_info_output_lin)
    LinearLayout mLinOutput;//输出产值区域
    @BindView(R.id.yhc_construct_info_progress_lin)
    LinearLayout mLinProgress;//进度区域
    @BindView(R.id.yhc_construct_info_totalOutputValueRang_txt)
    TextView mTxtTotalOutputValueRang;//累计产值所占比例
    @BindView(R.id.yhc_construct_totalOutputValue_txt)
    TextView mTxtTotalOutputValue;//累计产值
    @BindView(R.id.yhc_construct_info_monthOutputValue_txt)
    TextView mTxtMonthOutputValue;//当月产值
    @BindView(R.id.yhc_construct_info_yearOutputValue_txt)
    TextView mTxtYearOutputValue;//本年产值
    @BindView(R.id.yhc_construct_info_totalFinishMileageRang_txt)
    TextView mTxtTotalFinishMileageRang;//累计完成里程占比
    @BindView(R.id.yhc_construct_info_totalFinishMileage_txt)
    TextView mTxtTotalFinishMileage;//累计完成里程
    @BindView(R.id.yhc_construct_info_yearFinishMileage_txt)
    TextView mTxtYearFinishMileage;//本年完成里程
    @BindView(R.id.yhc_construct_info_monthFinishMileage_txt)
    TextView mTxtMonthFinishMileage;//当月完成里程

    @BindView(R.id.yhc_construct_info_constructStartDate_txt)
    TextView mTxtConstructStartDate;//项目开工时间
    @BindView(R.id.yhc_construct_info_constructFinishDate_txt)
    TextView mTxtConstructFinishDate;//项目主体工程完工时间

    @BindView(R.id.yhc_kgl_file_lin)
    LinearLayout mLinKgl;//跨高路附件布局
    @BindView(R.id.yhc_kgl_file_count_txt)
    TextView mTxtKglCount;//跨高路附件数量布局

    @BindView(R.id.yhc_construct_info_pavementProgress_txt)
    TextView mTxtPavementProgress;//铺装进度
    @BindView(R.id.yhc_construct_info_pavementValue_txt)
    TextView mTxtPavementValue;//铺装产值
    @BindView(R.id.yhc_construct_info_roadBaseProgress_txt)
    TextView mTxtRoadBaseProgress;//路基进度
    @BindView(R.id.yhc_construct_info_roadBaseValue_txt)
    TextView mTxtRoadBaseValue;//路基产值
    @BindView(R.id.yhc_construct_info_bridgeProgress_txt)
    TextView mTxtBridgeProgress;//桥梁进度
    @BindView(R.id.yhc_construct_info_bridgeValue_txt)
    TextView mTxtBridgeValue;//桥梁产值
    @BindView(R.id.yhc_construct_info_tsaProgress_txt)
    TextView mTxtTsaProgress;//三大工程进度
    @BindView(R.id.yhc_construct_info_tsaValue_txt)
    TextView mTxtTsaValue;//三大工程产值

    @BindView(R.id.yhc_construct_info_add_txt)
    TextView mTxtAdd;//新增按钮

    @BindView(R.id.yhc_construct_info_show_his_txt)
    TextView mTxtShowHis;//查看全部


    /**
     * Source of every value shown. setYhcProjectVo sets it, or initContent reads the
     * "yhcProjectVo" argument, but only when no value was set before.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Host fragment used to open the edit, add and history pages. It is held weakly so this
     * fragment does not keep the host alive, and each click handler returns without action when it
     * is unset or cleared.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;// 返回弱引用

    /**
     * A project passed through setYhcProjectVo takes priority, because the arguments are read only
     * while the field is still null.
     */
    @Override
    protected void initContent() {
        if (yhcProjectVo == null) {
            if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);


        // Opens the edit page for the project's most recent report.
        mImgEdit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                return;
            }
            YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo,yhcProjectVo.getRecentlyConstructInfoVo());
        });

        // Hidden by default. loadData shows it only for the case it checks.
        mImgEdit.setVisibility(View.GONE);

        mTxtTabOutput.setOnClickListener(view -> {
            mLinOutput.setVisibility(View.VISIBLE);
            mLinProgress.setVisibility(View.GONE);
            mTxtTabOutput.setBackgroundResource(R.drawable.bg_shape_yhc_on);
            mTxtTabProgress.setBackgroundColor(getResources().getColor(R.color.transparent_background));
        });
        // Runs the output-tab handler once so the output section is the one shown at first. The
        // progress tab's listener is not attached yet, which is harmless here.
        mTxtTabOutput.performClick();
        mTxtTabProgress.setOnClickListener(view -> {
            mLinOutput.setVisibility(View.GONE);
            mLinProgress.setVisibility(View.VISIBLE);
            mTxtTabOutput.setBackgroundColor(getResources().getColor(R.color.transparent_background));
            mTxtTabProgress.setBackgroundResource(R.drawable.bg_shape_yhc_on);
        });

        mLinKgl.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                return;
            }
            yhcProjectVo.getConstructionInfoVo().getKglFiles();
        });

        // With no project from the setter or the arguments, loading is skipped. A later
        // setYhcProjectVo call fills the views.
        if (yhcProjectVo == null) {
            return;
        }
        loadData();
    }

    /**
     * 启动文本框滚动效果
     *
     * @param marqueeTextView
     * @param notice
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String notice) {
        if (marqueeTextView == null) {
            return;
        }
        // Runs about 200 ms later on the view's handler. The null check inside guards the delayed
        // run.
        marqueeTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    // Joins five copies of the notice into one string, so "abc" becomes a
                    // 15-character string.
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(notice);
                    }
                    // clear runs before addDisplayString so text from an earlier call is not kept
                    // alongside the new notice.
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }
        }, 200);
    }

    /**
     * Must be called before the edit, add or history buttons can open anything.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construct;
    }

    /**
     * Callers should pass a non-null project once the view is bound, because loadData calls its
     * getters without a null check. Before binding, the value is only stored.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Fills the header, marquee, dates, attachment count, edit icon, figures and add button from
     * yhcProjectVo, and rebuilds the add and history listeners each time it runs.
     */
    private void loadData() {
        if (refreshLayout != null) {
            // State 7 is the only state in which the header shows the audit state and the marquee
            // or edit icon can appear.
            if (yhcProjectVo.getProjectStateInt() == 7) {
                YhcConstructInfoVo yhcConstructInfoVoWithNUll = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
                if (yhcConstructInfoVoWithNUll == null) {
                    mTxtApprovalHead.setText("\u5efa\u8bbe\u60c5\u51b5");
                } else {
                    // The notice scrolls only when isShowEditBtn holds for the project's county
                    // code, the same test that shows the edit icon.
                    if (yhcConstructInfoVoWithNUll.isShowEditBtn(yhcProjectVo.getCountyCode())) {
                        startMarqueeRoll(marqueeTextView, yhcConstructInfoVoWithNUll.getAuditFailureNotice(yhcProjectVo.getCountyCode()));
                        marqueeTextView.setVisibility(View.VISIBLE);
                    } else {
                        marqueeTextView.setVisibility(View.GONE);
                    }
                    mTxtApprovalHead.setText("\u5efa\u8bbe\u60c5\u51b5(" + yhcProjectVo.getAuditStateDesc() + ")");
                }
            } else {
                mTxtApprovalHead.setText("\u5efa\u8bbe\u60c5\u51b5");
                marqueeTextView.setVisibility(View.GONE);
            }
            YhcConstructInfoBigVo yhcConstructInfoBigVo = yhcProjectVo.getConstructionInfoVo();
            Log.d("tjl", yhcConstructInfoBigVo.getConstructInfoList());
            mTxtConstructStartDate.setText("\u9879\u76ee\u5f00\u5de5\u65f6\u95f4:" + yhcConstructInfoBigVo.getConstructStartDate());
            mTxtConstructFinishDate.setText("\u9879\u76ee\u4e3b\u4f53\u5de5\u7a0b\u5b8c\u5de5\u65f6\u95f4:" + yhcConstructInfoBigVo.getConstructFinishDate());
            // A null attachment list shows "0" instead of failing.
            mTxtKglCount.setText(yhcConstructInfoBigVo.getKglFiles() == null ? "0" : "" + yhcConstructInfoBigVo.getKglFiles().size());

            YhcConstructInfoVo recentlyConstructInfoVoWithNUll = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
            // Visible only when all three hold: state 7, a recent report exists, and isShowEditBtn
            // passes for the county.
            mImgEdit.setVisibility(yhcProjectVo.getProjectStateInt() == 7 && recentlyConstructInfoVoWithNUll != null && recentlyConstructInfoVoWithNUll.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);

            // All figures below pass through parseTwoDouble or parseThreeDouble, so a null or
            // non-numeric field shows "0". Month and year values get a unit suffix, but the totals
            // do not.
            YhcConstructInfoVo recentlyConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVo();
            mTxtSbyf.setText(recentlyConstructInfoVo.getFillDate());

            // Ratios keep two decimals and the other figures keep three, for example "12.345"
            // becomes "12.35".
            mTxtTotalOutputValueRang.setText(parseTwoDouble(recentlyConstructInfoVo.getTotalOutputValueRang()));
            mTxtTotalOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getTotalOutputValue()));
            mTxtMonthOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getMonthOutputValue()) + "\u4e07\u5143");
            mTxtYearOutputValue.setText(parseThreeDouble(recentlyConstructInfoVo.getYearOutputValue()) + "\u4e07\u5143");

            mTxtTotalFinishMileageRang.setText(parseTwoDouble(recentlyConstructInfoVo.getTotalFinishMileageRang()));
            mTxtTotalFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getTotalFinishMileage()));
            mTxtYearFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getYearFinishMileage()) + "km");
            mTxtMonthFinishMileage.setText(parseThreeDouble(recentlyConstructInfoVo.getMonthFinishMileage()) + "km");

            mTxtPavementProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getPavementProgress()));
            mTxtPavementValue.setText(parseThreeDouble(recentlyConstructInfoVo.getPavementValue()) + "\u4e07\u5143");
            mTxtRoadBaseProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getRoadBaseProgress()));
            mTxtRoadBaseValue.setText(parseThreeDouble(recentlyConstructInfoVo.getRoadBaseValue()) + "\u4e07\u5143");
            mTxtBridgeProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getBridgeProgress()));
            mTxtBridgeValue.setText(parseThreeDouble(recentlyConstructInfoVo.getBridgeValue()) + "\u4e07\u5143");
            mTxtTsaProgress.setText(parseThreeDouble(recentlyConstructInfoVo.getTsaProgress()));
            mTxtTsaValue.setText(parseThreeDouble(recentlyConstructInfoVo.getTsaValue()) + "\u4e07\u5143");
            // The key is the one-based month as a string with no padding, so March gives "3".
            YhcConstructInfoVo sameMouthConstructInfoVo = yhcProjectVo.getSameMouthConstructInfoVo(""+DateTime.now().monthBaseOne());

            // 项目状态为7 并且 (列表为空 或 当前日期在填写时间内并且当月未填写) 才可以填写
            List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();
            boolean isAddTime = yhcProjectVo.getProjectStateInt()==7;
            // Inclusive range: days 20 through 25 pass, and days 19 and 26 fail.
            boolean isFillTime = DateUtil.thisDayOfMonth()>=20&&DateUtil.thisDayOfMonth()<=25;
            // Example: on the 22nd, with three reports and none for this month, the flag is true.
            // On the 26th it is false unless the list is empty.
            boolean isAddFlag = constructInfoListVo.size()==0||(isFillTime&&sameMouthConstructInfoVo==null);
            // This only changes the look of the button. The click handler below makes its own
            // checks.
            mTxtAdd.setBackgroundResource(isAddTime&&isAddFlag ? R.drawable.bg_glj_gps_collect_off:R.drawable.bg_glj_gps_collect_unclick);
            // These values were captured when loadData ran. A change of day or data is not seen
            // until loadData runs again. With an empty list only the state check runs. Otherwise
            // they run in this order: already filled, state, fill window.
            // Each one shows a toast and stops.
            mTxtAdd.setOnClickListener(view -> {
                // When the list is empty and the project is in state 7, every check is skipped and
                // the add page opens directly.
                if(constructInfoListVo.size()!=0||!isAddTime){
                    if (sameMouthConstructInfoVo!=null){
                        MyToastUtil.showShort(getContext(),"\u5f53\u6708\u5df2\u586b\u62a5");
                        return;
                    }
                    // Reads the state again at click time instead of using the captured isAddTime.
                    if (yhcProjectVo.getProjectStateInt()!=7){
                        MyToastUtil.showShort(getContext(),"\u5f53\u524d\u9879\u76ee\u4e0d\u53ef\u586b\u5199\u5efa\u8bbe\u60c5\u51b5\uff01");
                        return;
                    }
                    if(!isFillTime){
                        MyToastUtil.showShort(getContext(),"\u8bf7\u572820\u65e5-25\u65e5\u586b\u62a5\u5f53\u6708\u8fdb\u5ea6");
                        return;
                    }
                }

                            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                                return;
                            }
                // A null last argument opens the page for a new report, while the edit icon passes
                // the recent report.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo,null);
            });

            mTxtShowHis.setOnClickListener(view -> {
                if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                    return;
                }
                // Opens the full history for the whole project.
                YhcConstructInfoHistoryFragment.showYhcHisConstructInfoFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo);
            });


        }
    }

    /**
     * 保留两位小数点
     * @param str
     * @return
     */
    public String parseTwoDouble(String str){
        // "0.##" drops trailing zeros, so "3.10" becomes "3.1" and "5" stays "5". Null or
        // non-numeric input returns "0".
        if (NumberUtil.isNumber(str)){
            // Hutool parses the string to a Number before formatting, and rounding is applied by
            // the "0.##" pattern.
            return NumberUtil.decimalFormat("0.##", NumberUtil.parseNumber(str));
        }
        return "0";
    }

    /**
     * 保留三位小数点
     * @param str
     * @return
     */
    public String parseThreeDouble(String str){
        // "0.###" drops trailing zeros, so "2.5000" becomes "2.5". Null or non-numeric input
        // returns "0".
        if (NumberUtil.isNumber(str)){
            // Same flow as parseTwoDouble, with three decimal places.
            return NumberUtil.decimalFormat("0.###", NumberUtil.parseNumber(str));
        }
        return "0";
    }
}
