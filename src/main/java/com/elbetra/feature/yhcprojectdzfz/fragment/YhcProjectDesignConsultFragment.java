/*
 * Shows a project's design and consulting-review details and opens their edit screens. The project
 * comes from the "yhcProjectVo" argument in `initContent` or is pushed later through
 * `setYhcProjectVo`, and both paths end in `loadData`. `loadData` shows each edit button according
 * to `isShowEditBtn`, adds the audit status to whichever section matches project state 1 or 2, and
 * fills the text views through `DisplayStringUtils.checkNull`. Edit buttons open their fragments
 * through a weakly held host fragment, which `setBaseQMUIFragmentPlusWeakReference` must provide
 * before either button is tapped.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcDesignEditFragment;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcReviewEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 新建项目-设计阶段
 */
public class YhcProjectDesignConsultFragment extends BaseNormalFragment {


    /**
     * A weak reference, so this fragment does not keep the host alive. `get()` returns null once
     * the host has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Must be called before either edit button is tapped, because those listeners call `get()` and
     * use the result without checking for null.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @BindView(R.id.yhc_design_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * 标题部分
     */
    @BindView(R.id.yhc_design_title_txt)
    TextView tvDesignTitle;
    @BindView(R.id.yhc_review_title_txt)
    TextView tvReviewTitle;
    @BindView(R.id.yhc_design_edit_img)
    ImageView imvDesignEdit;
    @BindView(R.id.yhc_sj_zxsc_edit_img)
    ImageView imvZxscEdit;
    @BindView(R.id.yhc_design_marquee_view)
    MarqueeTextView marqueeTvDesign;
    @BindView(R.id.yhc_review_marquee_view)
    MarqueeTextView marqueeTvReview;

    /**
     * Design-section views, filled by `loadData` from `getDesignVo()`.
     */
    @BindView(R.id.design_org_tv)
    TextView tvDesignOrg;
    @BindView(R.id.design_bidding_way_tv)
    TextView tvBiddingWay;
    @BindView(R.id.design_bidding_time_tv)
    TextView tvBiddingTime;
    @BindView(R.id.design_design_fin_time_tv)
    TextView tvDesignFinTime;
    @BindView(R.id.design_pm_phone_tv)
    TextView tvPmPhone;
    @BindView(R.id.design_file_num_tv)
    TextView tvDesignFileNum;
    @BindView(R.id.design_file_num_ll)
    QMUILinearLayout llDesignFiles;


    /**
     * Review-section views, filled by `loadData` from `getReviewVo()`.
     */
    @BindView(R.id.review_org_tv)
    TextView tvReviewOrg;
    @BindView(R.id.review_contract_time_tv)
    TextView tvContractTime;
    @BindView(R.id.review_meeting_time_tv)
    TextView tvReviewMeetingTime;
    @BindView(R.id.expert_survey_time_tv)
    TextView tvExpertSurveyTime;
    @BindView(R.id.review_pm_tv)
    TextView tvReviewPm;
    @BindView(R.id.review_confirm_time_tv)
    TextView tvReviewConfirmTime;
    @BindView(R.id.review_file_num_tv)
    TextView tvReviewFileNum;
    @BindView(R.id.review_file_num_ll)
    QMUILinearLayout llReviewFiles;

    /**
     * Set from the arguments or from `setYhcProjectVo`. `loadData` dereferences it without a
     * check, so it must be non-null whenever `loadData` runs.
     */
    private YhcProjectVo yhcProjectVo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_design;
    }

    @Override
    protected void initContent() {
        // The `containsKey` check skips a missing entry. If the stored value is not a
        // `YhcProjectVo`, the cast throws.
        if(getArguments() != null && getArguments().containsKey("yhcProjectVo")){
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }


        // Refresh and load-more are both off while over-scroll drag stays on, so the layout only
        // gives an elastic scroll and never fires refresh callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        /**
         * 设计信息编辑按钮
         */
        imvDesignEdit.setOnClickListener(v -> {
            YhcDesignEditFragment yhcDesignEditFragment = new YhcDesignEditFragment();
            // The edit fragment receives this fragment's own `Bundle`, so it sees the same
            // "yhcProjectVo" entry.
            yhcDesignEditFragment.setArguments(getArguments());//页面传参
            baseQMUIFragmentPlusWeakReference.get().startFragment(yhcDesignEditFragment);
        });
        /**
         * 咨询审查编辑按钮
         */
        imvZxscEdit.setOnClickListener(v -> {
            YhcReviewEditFragment yhcReviewEditFragment = new YhcReviewEditFragment();
            yhcReviewEditFragment.setArguments(getArguments());//页面传参
            baseQMUIFragmentPlusWeakReference.get().startFragment(yhcReviewEditFragment);
        });

        // With no project, the file listeners and `loadData` are skipped. The edit buttons stay
        // wired, and their visibility remains as the layout defines it.
        if(yhcProjectVo == null){
            return;
        }

        /**
         * 设计文件查看
         */
        llDesignFiles.setOnClickListener(v -> {
            YhcDesignVo yhcDesignVo = yhcProjectVo.getDesignVo();
            // The body runs only while the host reference is set and its fragment is still alive.
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                yhcDesignVo.getDesignFiles();
            }
        });

        /**
         * 咨询审查文件查看
         */
        llReviewFiles.setOnClickListener(v -> {
            YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                reviewVo.getReviewFiles();
            }
        });

        // Runs after all listeners are attached, so the first render already has working buttons.
        loadData();
    }

    /**
     * Replaces the project and re-renders at once. It needs a non-null project and views that are
     * already bound, since `loadData` touches both.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Edit-button visibility does not depend on project state. The audit title and marquee appear
     * only in the section whose state matches, and the detail fields are filled in every case.
     */
    private void loadData() {
        /**
         * 是否显示设计信息编辑按钮
         */
        if(!yhcProjectVo.isShowEditBtn(1)){
            imvDesignEdit.setVisibility(View.GONE);
        } else {
            imvDesignEdit.setVisibility(View.VISIBLE);
        }

        /**
         * 是否显示咨询审查编辑按钮
         */
        if(!yhcProjectVo.isShowEditBtn(2)){
            imvZxscEdit.setVisibility(View.GONE);
        } else {
            imvZxscEdit.setVisibility(View.VISIBLE);
        }

        /**
         * 设计信息
         */
        if(yhcProjectVo.getProjectStateInt() == 1){
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5){
                startMarqueeRoll(marqueeTvDesign, yhcProjectVo.getAuditFailureNotice());
                marqueeTvDesign.setVisibility(View.VISIBLE);
                tvDesignTitle.setText("\u8bbe\u8ba1");
            } else {
                // `INVISIBLE` rather than `GONE` keeps the marquee's space, so the layout does not
                // shift when a notice appears.
                marqueeTvDesign.setVisibility(View.INVISIBLE);
            }
            // Runs after either inner branch, so in state 1 the title always ends with the status
            // description.
            tvDesignTitle.setText("\u8bbe\u8ba1(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvDesignTitle.setText("\u8bbe\u8ba1");
            marqueeTvDesign.setVisibility(View.INVISIBLE);
        }

        // Assumes `getDesignVo()` is non-null, since its getters are called without a check.
        YhcDesignVo yhcDesignVo = yhcProjectVo.getDesignVo();
        tvDesignOrg.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignOrg()));
        tvBiddingWay.setText(DisplayStringUtils.checkNull(yhcDesignVo.getTenderMethod()));
        tvBiddingTime.setText("\u62db\u6807\u65f6\u95f4\uff1a" + DisplayStringUtils.checkNull(yhcDesignVo.getTenderDate()));
        tvDesignFinTime.setText("\u5b8c\u6210\u8bbe\u8ba1\u65f6\u95f4\uff1a" + DisplayStringUtils.checkNull(yhcDesignVo.getFinishDesignDate()));
        tvPmPhone.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignUser()));
        List designFiles = yhcDesignVo.getDesignFiles();
        // A null file list shows "0"; otherwise the list's size is shown.
        tvDesignFileNum.setText(designFiles == null ? "0" :designFiles.size() + "");

        /**
         * 咨询审查
         */
        if(yhcProjectVo.getProjectStateInt() == 2){
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvReview, yhcProjectVo.getAuditFailureNotice());
                marqueeTvReview.setVisibility(View.VISIBLE);
                tvReviewTitle.setText("\u54a8\u8be2\u5ba1\u67e5");
            } else {
                marqueeTvReview.setVisibility(View.INVISIBLE);
            }
            tvReviewTitle.setText("\u54a8\u8be2\u5ba1\u67e5(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else{
            tvReviewTitle.setText("\u54a8\u8be2\u5ba1\u67e5");
            marqueeTvReview.setVisibility(View.INVISIBLE);
        }

        // Assumes `getReviewVo()` is non-null, just as the design section assumes `getDesignVo()`.
        YhcReviewVo yhcReviewVo = yhcProjectVo.getReviewVo();
        tvReviewOrg.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewOrg()));
        tvContractTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getContractSignDate()));
        tvReviewMeetingTime.setText("\u8bc4\u5ba1\u4f1a\u8bae\u65f6\u95f4\uff1a" + DisplayStringUtils.checkNull(yhcReviewVo.getReviewMeetingDate()));
        tvExpertSurveyTime.setText("\u4e13\u5bb6\u73b0\u573a\u8e0f\u52d8\u65f6\u95f4\uff1a" + DisplayStringUtils.checkNull(yhcReviewVo.getExpertVisitDate()));
        tvReviewPm.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewUser()));
        tvReviewConfirmTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getConfirmFileDate()));
        List reviewFiles = yhcReviewVo.getReviewFiles();
        // A null list shows "0", matching the design file count.
        tvReviewFileNum.setText(reviewFiles != null ? reviewFiles.size() + "" : "0");
    }

    /**
     * Does nothing for a null view. Otherwise it schedules the notice on the view's own queue
     * instead of setting it immediately.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String msg){
        if(marqueeTextView != null){
            // The action runs 200 ms later on the UI thread, so the visibility `loadData` sets
            // right after this call is already applied when rolling starts.
            marqueeTextView.postDelayed(()->{
                if(marqueeTextView != null){
                    StrBuilder strBuilder = new StrBuilder();
                    // Joins five copies of the message into one string. For example, "abc" becomes
                    // "abcabcabcabcabc", which gives the marquee a longer run before it repeats.
                    for(int i = 0; i < 5; i++){
                        strBuilder.append(msg);
                    }
                    // Clearing before adding means each call rolls only the newest notice, even
                    // when `loadData` runs again through `setYhcProjectVo`.
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

}
