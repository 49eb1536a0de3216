/*
 * Shows a read-only history of monthly construction progress reports for one project, each row
 * expandable to show progress and output values per category. showYhcHisConstructInfoFragment
 * stores the project in the arguments. initContent sorts the project's report list using the
 * items' natural ordering and hands it to a private RecyclerView adapter, showing the empty view
 * when there are no rows. Each row has an edit link, shown only when the report allows editing for
 * the project's county code, and it opens the edit-or-add fragment for that report.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcproject.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.util.Collections;
import java.util.List;

/**
 * 施工单位历史进度
 */
public class YhcConstructInfoHistoryFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_his_progress_title_bar)
    CommonTitleBarView mTitleBar;
    //历史施工进度列表
    @BindView(R.id.yhc_his_progress_rv_list)
    RecyclerView mRvList;
    // 历史施工进度items列表空view
    @BindView(R.id.yhc_his_progress_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.yhc_his_progress_refreshLayout)
    RefreshLayout refreshLayout;
    protected static int Request_Code_HisProgressEditAdd = 1;
    /**
     * The project taken from the arguments. The adapter reads its county code and passes it to the
     * edit screen, so it must be set before any row binds, which initContent does before creating
     * the adapter.
     */
    private YhcProjectVo yhcProjectVo;
    private YhcHisProgressAdapter mAdapter;

    /**
     * 施工单位填报进度列表
     */
    public static void showYhcHisConstructInfoFragment(BaseQMUIFragment from, Bundle fragmentArgs, YhcProjectVo yhcProjectVo) {
        // Accepts a null bundle by creating one, and keeps any keys the caller already put in a
        // supplied bundle.
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
        }
        fragmentArgs.putSerializable("yhcProjectVo", yhcProjectVo);

        YhcConstructInfoHistoryFragment yhcConstructInfoHistoryFragment = new YhcConstructInfoHistoryFragment();
        yhcConstructInfoHistoryFragment.setArguments(fragmentArgs);
        from.startFragment(yhcConstructInfoHistoryFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_his_construct_info_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("历史进度");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // Pull-to-refresh is disabled and only the overscroll bounce is kept, since the list comes
        // from the arguments rather than from a request.
        refreshLayout.setEnableOverScrollDrag(true);//开启越界拖动(回弹效果)
        refreshLayout.setEnableRefresh(false);

        // Without the yhcProjectVo argument, no adapter is set and the empty view keeps whatever
        // visibility the layout gives it.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            List<YhcConstructInfoVo> filteredList = yhcProjectVo.getConstructInfoListVo();
            // Collections.sort reorders the list in place using YhcConstructInfoVo's compareTo. If
            // the getter returns the project's own list, the project object sees the new order
            // too.
            Collections.sort(filteredList);
            mAdapter = new YhcHisProgressAdapter(getContext(), filteredList);
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.setAdapter(mAdapter);
            // Empty-view visibility is set once here. Nothing in this screen changes the list
            // afterwards.
            mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 历史进度列表adapter
     */
    private class YhcHisProgressAdapter extends BaseRvAdapter<YhcConstructInfoVo> {

        /**
         * Binds each report using the item_yhc_his_progress row layout.
         */
        public YhcHisProgressAdapter(Context context, List<YhcConstructInfoVo> dataList) {
            super(context, R.layout.item_yhc_his_progress, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, YhcConstructInfoVo data) {
            TextView mTimeTxt = holder.getView(R.id.yhc_his_progress_time_txt);
            TextView mCloseTxt = holder.getView(R.id.yhc_his_progress_close_txt);
            TextView mEditTxt = holder.getView(R.id.yhc_his_progress_edit_txt);

            TextView mDjTimeTxt = holder.getView(R.id.yhc_his_progress_djtime_txt);
            TextView mDyczTxt = holder.getView(R.id.yhc_his_progress_dycz_txt);
            TextView mDnczTxt = holder.getView(R.id.yhc_his_progress_dncz_txt);
            TextView mTotalCzTxt = holder.getView(R.id.yhc_his_progress_totalcz_txt);
            TextView mDyJdTxt = holder.getView(R.id.yhc_his_progress_dyjd_txt);
            TextView mDnJdTxt = holder.getView(R.id.yhc_his_progress_dnjd_txt);
            TextView mLjJdTxt = holder.getView(R.id.yhc_his_progress_ljjd_txt);
            TextView mCzZbTxt = holder.getView(R.id.yhc_his_progress_czzb_txt);
            TextView mJdZbTxt = holder.getView(R.id.yhc_his_progress_jdzb_txt);

            TextView mLmxxjdTxt = holder.getView(R.id.yhc_his_progress_lmxxjd_txt);
            TextView mLmczTxt = holder.getView(R.id.yhc_his_progress_lmcz_txt);
            TextView mJlpsjdTxt = holder.getView(R.id.yhc_his_progress_jlpsjd_txt);
            TextView mLjpsczTxt = holder.getView(R.id.yhc_his_progress_ljpscz_txt);
            TextView mQshxxjdTxt = holder.getView(R.id.yhc_his_progress_qshxxjd_txt);
            TextView mQshczTxt = holder.getView(R.id.yhc_his_progress_qshcz_txt);
            TextView mJaxxjdTxt = holder.getView(R.id.yhc_his_progress_jaxxjd_txt);
            TextView mJaczTxt = holder.getView(R.id.yhc_his_progress_jacz_txt);

            LinearLayout mCloseLin = holder.getView(R.id.yhc_his_progress_close_lin);
            // Each bind starts the detail section expanded with the label 收起. This stops a
            // recycled row from keeping the collapsed state of the report it showed before.
            mCloseLin.setVisibility(View.VISIBLE);
            mCloseTxt.setText("收起");

            mCloseTxt.setOnClickListener(v -> {
                // The label is computed from the visibility before toggling. If the section is
                // GONE it is about to appear, so the label becomes 收起; otherwise it hides, and the
                // label becomes 展开.
                mCloseTxt.setText(mCloseLin.getVisibility() == View.GONE ? "收起" : "展开");
                mCloseLin.setVisibility(mCloseLin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });
            mEditTxt.setOnClickListener(v -> {
                // Opens the edit screen for this specific report together with its project.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(YhcConstructInfoHistoryFragment.this, null, yhcProjectVo, data);
            });
            // Edit visibility is decided per report by isShowEditBtn, using the project's county
            // code.
            mEditTxt.setVisibility(data.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);

            String auditStateDesc = data.getAuditStateDesc();
            data.isAuditFlag();
            // The heading has the form year年month月(state), with the audit state description in
            // parentheses.
            mTimeTxt.setText(data.getYear() + "年" + data.getMonth() + "月" + "(" + auditStateDesc + ")");
            mDjTimeTxt.setText("登记时间：" + data.getFillDate());
            mDyczTxt.setText(data.getMonthOutputValue());
            mDnczTxt.setText(data.getYearOutputValue());
            mTotalCzTxt.setText(data.getTotalOutputValue());
            // The share values get a literal % appended and are otherwise shown exactly as the
            // report supplies them.
            mCzZbTxt.setText(data.getTotalOutputValueRang() + "%");
            mDyJdTxt.setText(data.getMonthFinishMileage());
            mDnJdTxt.setText(data.getYearFinishMileage());
            mLjJdTxt.setText(data.getTotalFinishMileage());
            mJdZbTxt.setText(data.getTotalFinishMileageRang() + "%");
            //折叠部分
            mLmxxjdTxt.setText(data.getPavementProgress());
            mLmczTxt.setText(data.getPavementValue());
            mJlpsjdTxt.setText(data.getRoadBaseProgress());
            mLjpsczTxt.setText(data.getRoadBaseValue());
            mQshxxjdTxt.setText(data.getBridgeProgress());
            mQshczTxt.setText(data.getBridgeValue());
            mJaxxjdTxt.setText(data.getTsaProgress());
            mJaczTxt.setText(data.getTsaValue());
        }
    }
}
