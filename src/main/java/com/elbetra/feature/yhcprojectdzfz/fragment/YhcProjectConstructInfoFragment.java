/*
 * Shows one project's construction progress. It renders the latest construction report's output
 * value, mileage and per-category progress, the project start and finish dates and a file count,
 * and it controls when a new monthly report may be added. The project arrives either through the
 * "yhcProjectVo" argument read in initContent or through setYhcProjectVo, and both paths end in
 * loadData, which fills the bound views and rewires the add and history buttons. loadData returns
 * early until the views are bound, so a project set before the view exists is drawn later when
 * initContent runs. The edit, add and history screens open through a host fragment held in a weak
 * reference, and a click does nothing if that host is unset or already collected.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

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

    //产值
    @BindView(R.id.yhc_construct_info_totalOutputValueRang_txt)
    TextView mTxtTotalOutputValueRang;
    @BindView(R.id.yhc_construct_totalOutputValue_txt)
    TextView mTxtTotalOutputValue;
    @BindView(R.id.yhc_construct_info_monthOutputValue_txt)
    TextView mTxtMonthOutputValue;
    @BindView(R.id.yhc_construct_info_yearOutputValue_txt)
    TextView mTxtYearOutputValue;
    //里程
    @BindView(R.id.yhc_construct_info_totalFinishMileageRang_txt)
    TextView mTxtTotalFinishMileageRang;
    @BindView(R.id.yhc_construct_info_totalFinishMileage_txt)
    TextView mTxtTotalFinishMileage;
    @BindView(R.id.yhc_construct_info_yearFinishMileage_txt)
    TextView mTxtYearFinishMileage;
    @BindView(R.id.yhc_construct_info_monthFinishMileage_txt)
    TextView mTxtMonthFinishMileage;

    //时间
    @BindView(R.id.yhc_construct_info_constructStartDate_txt)
    TextView mTxtConstructStartDate;
    @BindView(R.id.yhc_construct_info_constructFinishDate_txt)
    TextView mTxtConstructFinishDate;

    //kgl文件
    @BindView(R.id.yhc_kgl_file_lin)
    LinearLayout mLinKgl;
    @BindView(R.id.yhc_kgl_file_count_txt)
    TextView mTxtKglCount;

    //路面
    @BindView(R.id.yhc_construct_info_pavementProgress_txt)
    TextView mTxtPavementProgress;
    @BindView(R.id.yhc_construct_info_pavementValue_txt)
    TextView mTxtPavementValue;
    //路基
    @BindView(R.id.yhc_construct_info_roadBaseProgress_txt)
    TextView mTxtRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_roadBaseValue_txt)
    TextView mTxtRoadBaseValue;
    //桥涵
    @BindView(R.id.yhc_construct_info_bridgeProgress_txt)
    TextView mTxtBridgeProgress;
    @BindView(R.id.yhc_construct_info_bridgeValue_txt)
    TextView mTxtBridgeValue;
    //交安设施
    @BindView(R.id.yhc_construct_info_tsaProgress_txt)
    TextView mTxtTsaProgress;
    @BindView(R.id.yhc_construct_info_tsaValue_txt)
    TextView mTxtTsaValue;

    //底部按钮
    @BindView(R.id.yhc_construct_info_add_txt)
    TextView mTxtAdd;
    @BindView(R.id.yhc_construct_info_show_his_txt)
    TextView mTxtShowHis;
    /**
     * Set by setYhcProjectVo, or from the arguments in initContent only while it is still null;
     * loadData and the click handlers read it without re-checking.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Host used to open the edit, add and history screens. It is held weakly so this fragment does
     * not keep the host alive, and every click checks both the reference and its referent.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construct;
    }

    @Override
    protected void initContent() {
        // The arguments are consulted only when no project was already passed in, so a project
        // given through setYhcProjectVo takes precedence over the bundle.
        if (yhcProjectVo == null && getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // Pull-to-refresh and load-more are both off; only the overscroll bounce remains active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mImgEdit.setOnClickListener(v->{
            if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null){
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo,yhcProjectVo.getRecentlyConstructInfoVo());
            }
        });
        // Hidden by default; loadData shows it only when the project state is 7 and the latest
        // report allows editing for the project's county.
        mImgEdit.setVisibility(View.GONE);
        mTxtTabOutput.setOnClickListener(v -> {
            mLinOutput.setVisibility(View.VISIBLE);
            mLinProgress.setVisibility(View.GONE);
            mTxtTabOutput.setBackgroundResource(R.drawable.bg_shape_yhc_on);
            mTxtTabProgress.setBackgroundColor(getResources().getColor(R.color.transparent_background));
        });
        // Running the output tab's listener here makes the output panel the first one visible and
        // hides the progress panel.
        mTxtTabOutput.performClick();
        mTxtTabProgress.setOnClickListener(v -> {
            mLinOutput.setVisibility(View.GONE);
            mLinProgress.setVisibility(View.VISIBLE);
            mTxtTabOutput.setBackgroundColor(getResources().getColor(R.color.transparent_background));
            mTxtTabProgress.setBackgroundResource(R.drawable.bg_shape_yhc_on);
        });
        mLinKgl.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null){
                yhcProjectVo.getConstructionInfoVo().getKglFiles();
            }
        });

        // With no project, nothing is filled in and the views keep their layout defaults until
        // setYhcProjectVo is called.
        if(yhcProjectVo ==null){
            return;
        }
        loadData();
    }

    /**
     * After a 200 ms delay, replaces the marquee content with the notice repeated five times and
     * starts it rolling, so "abc" becomes "abcabcabcabcabc". A null view schedules nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String noticeText) {
        //开始滚动，必须
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(noticeText);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(builder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Without this call, every edit, add and history click is silently ignored.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment){
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Stores the project and redraws. If the views are not bound yet, loadData returns at once and
     * initContent draws the project later.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo){
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData(){
        // The bound views are null before binding, and every step below writes to them.
        if(refreshLayout ==null){
            return;
        }

        // Only state 7 can show an audit state in the header or a marquee notice. In state 7 with
        // no latest report, only the plain title is set and the marquee's visibility is left as it
        // was.
        if(yhcProjectVo.getProjectStateInt()== 7){
            YhcConstructInfoVo mjConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
            if(mjConstructInfoVo==null){
                mTxtApprovalHead.setText("建设情况");
            }else {
                // The failure notice scrolls only when the latest report is editable for this
                // county, which is the same test that shows the edit icon below.
                if(mjConstructInfoVo.isShowEditBtn(yhcProjectVo.getCountyCode())){
                    startMarqueeRoll(marqueeTextView,mjConstructInfoVo.getAuditFailureNotice(yhcProjectVo.getCountyCode()));
                    marqueeTextView.setVisibility(View.VISIBLE);
                }else {
                    marqueeTextView.setVisibility(View.GONE);
                }
                mTxtApprovalHead.setText("建设情况("+yhcProjectVo.getAuditStateDesc()+")");
            }
        }else {
            mTxtApprovalHead.setText("建设情况");
            marqueeTextView.setVisibility(View.GONE);
        }

        YhcConstructInfoBigVo yhcConstructInfoBigVo = yhcProjectVo.getConstructionInfoVo();
        //时间
        Log.d("tjl",yhcConstructInfoBigVo.getConstructInfoList());
        mTxtConstructStartDate.setText("项目开工时间:"+yhcConstructInfoBigVo.getConstructStartDate());
        mTxtConstructFinishDate.setText("项目主体工程完工时间:"+yhcConstructInfoBigVo.getConstructFinishDate());
        // A missing file list counts as "0" rather than failing on size().
        mTxtKglCount.setText(yhcConstructInfoBigVo.getKglFiles()==null?"0":(yhcConstructInfoBigVo.getKglFiles().size()+""));

        YhcConstructInfoVo mjConstructInfoVo = yhcProjectVo.getRecentlyConstructInfoVoWithNUll();
        //编辑权限  项目状态 建设情况状态
        mImgEdit.setVisibility(yhcProjectVo.getProjectStateInt()== 7 && mjConstructInfoVo!=null&& mjConstructInfoVo.isShowEditBtn(yhcProjectVo.getCountyCode())?View.VISIBLE:View.GONE);

        //显示最新的那个
        YhcConstructInfoVo constructInfoVo = yhcProjectVo.getRecentlyConstructInfoVo();

        //上报月份
        mTxtSbyf.setText(constructInfoVo.getFillDate());
        //产值
        mTxtTotalOutputValueRang.setText(parseTwoDouble(constructInfoVo.getTotalOutputValueRang()));
        mTxtTotalOutputValue.setText(parseThreeDouble(constructInfoVo.getTotalOutputValue()));
        mTxtMonthOutputValue.setText(parseThreeDouble(constructInfoVo.getMonthOutputValue())+"万元");
        mTxtYearOutputValue.setText(parseThreeDouble(constructInfoVo.getYearOutputValue())+"万元");

        //里程
        mTxtTotalFinishMileageRang.setText(parseTwoDouble(constructInfoVo.getTotalFinishMileageRang()));
        mTxtTotalFinishMileage.setText(parseThreeDouble(constructInfoVo.getTotalFinishMileage()));
        mTxtYearFinishMileage.setText(parseThreeDouble(constructInfoVo.getYearFinishMileage())+"km");
        mTxtMonthFinishMileage.setText(parseThreeDouble(constructInfoVo.getMonthFinishMileage())+"km");


        //全部进度
        //路面
        mTxtPavementProgress.setText(parseThreeDouble(constructInfoVo.getPavementProgress()));
        mTxtPavementValue.setText(parseThreeDouble(constructInfoVo.getPavementValue())+"万元");
        //路基
        mTxtRoadBaseProgress.setText(parseThreeDouble(constructInfoVo.getRoadBaseProgress()));
        mTxtRoadBaseValue.setText(parseThreeDouble(constructInfoVo.getRoadBaseValue())+"万元");
        //桥涵
        mTxtBridgeProgress.setText(parseThreeDouble(constructInfoVo.getBridgeProgress()));
        mTxtBridgeValue.setText(parseThreeDouble(constructInfoVo.getBridgeValue())+"万元");
        //交安设施
        mTxtTsaProgress.setText(parseThreeDouble(constructInfoVo.getTsaProgress()));
        mTxtTsaValue.setText(parseThreeDouble(constructInfoVo.getTsaValue())+"万元");


        //本月是否已经填报
        YhcConstructInfoVo sameMouthConstructInfoVo = yhcProjectVo.getSameMouthConstructInfoVo(DateTime.now().monthBaseOne()+"");
        List<YhcConstructInfoVo> yhcConstructInfoVoList = yhcProjectVo.getConstructInfoListVo();
        //没有任何填报，或本月没有填报且当前在20日到25日之间
        boolean btnEnable = yhcProjectVo.getProjectStateInt()== 7;
        boolean monthCanTB = DateUtil.thisDayOfMonth()>=20 && DateUtil.thisDayOfMonth()<=25;
        // With no reports at all, needFill is true on any day. Otherwise, on the 22nd with no
        // report for this month it is true, while on the 26th it is false.
        boolean needFill = yhcConstructInfoVoList.size()==0 ||  (monthCanTB&& sameMouthConstructInfoVo==null);

        //填写时间为 20日到25日
        mTxtAdd.setBackgroundResource(btnEnable&&needFill?R.drawable.bg_glj_gps_collect_off:R.drawable.bg_glj_gps_collect_unclick);
        // The listener captures the list, this month's report and the date window as they were at
        // this loadData call, and they are refreshed only when loadData runs again.
        mTxtAdd.setOnClickListener(v -> {
            // When no report exists yet, the month, state and date checks are skipped and the add
            // screen opens directly.
            if(yhcConstructInfoVoList.size()!=0){
                if(sameMouthConstructInfoVo!=null){
                    MyToastUtil.showShort(getContext(),"当月已填报");
                    return;
                }

                if(yhcProjectVo.getProjectStateInt()!= 7){
                    MyToastUtil.showShort(getContext(),"当前项目不可填写建设情况！");
                    return;
                }

                if(!monthCanTB){
                    MyToastUtil.showShort(getContext(),"请在20日-25日填报当月进度");
                    return;
                }
            }
            if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null){
                // A null report opens the screen for a new entry, whereas the edit icon passes the
                // latest report.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo,null);
            }
        });
        mTxtShowHis.setOnClickListener(v->{
            if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null){
                YhcConstructInfoHistoryFragment.showYhcHisConstructInfoFragment(baseQMUIFragmentPlusWeakReference.get(),null,yhcProjectVo);
            }
        });
    }

    /**
     * Null, blank or non-numeric input shows "0". "0.##" drops trailing zeros: "3.10" becomes
     * "3.1", "5" stays "5", and "1.236" becomes "1.24".
     */
    public String parseTwoDouble(String number){
        if(NumberUtil.isNumber(number)){
            return NumberUtil.decimalFormat("0.##",NumberUtil.parseNumber(number));
        }else {
            return "0";
        }

    }

    /**
     * Same as parseTwoDouble but keeps up to three decimals: "2.5000" becomes "2.5", "7" stays
     * "7", and "0.1234" becomes "0.123"; non-numeric input gives "0".
     */
    public String parseThreeDouble(String number){
        if(NumberUtil.isNumber(number)){
            return NumberUtil.decimalFormat("0.###",NumberUtil.parseNumber(number));
        }else {
            return "0";
        }

    }

}
