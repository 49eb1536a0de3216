/*
 * Lists the progress records stored on one project and opens an edit/add screen for the record of
 * the current month. The project arrives serialized in the fragment arguments under
 * "gljProjectVo". initContent sorts the project's record list in place and hands that same list to
 * the adapter. A tap on the title bar's right icon goes through addLsjd, and the edit screen's
 * result comes back through onFragmentResult, which either redraws the list or appends the
 * returned record. Each row shows one record's figures, with placeholders for empty values and a
 * toggle for its detail block.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpProgressBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Needs the project in its arguments before initContent runs; without it the project, adapter and
 * list stay unset.
 */
public class GLJHisProgressFragment extends BaseQMUIFragment {
    /**
     * These four views are assigned by the matching _ViewBinding class from the inflated layout,
     * so they can be used only after binding.
     */
    @BindView(R.id.glj_his_progress_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_his_progress_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.glj_his_progress_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.glj_his_progress_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initContent over the project's sorted record list; onFragmentResult reads it and
     * appends to it.
     */
    private GljHisProgressAdapter mAdapter;

    /**
     * Read from the arguments in initContent. The title bar's add action reads this field at tap
     * time, so it passes null when the arguments lacked the project.
     */
    private GljProjectVo gljProjectVo;

    /**
     * Reuses the caller's bundle when one is given, so any extras in it travel along, and adds the
     * project under the key that initContent reads back.
     */
    public static void showGLJHisProgressFragmentPlus(BaseQMUIFragment myFragment, Bundle arg, GljProjectVo gljProjectVo) {
        Bundle bundle = arg != null ? arg : new Bundle();
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJHisProgressFragment mFragment = new GLJHisProgressFragment();
        mFragment.setArguments(bundle);
        myFragment.startFragment(mFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_his_progress, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("历史进度");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setRightTxt(getResources().getString(R.string.iconfont_group_add), v -> GLJHisProgressFragment.addLsjd(getContext(), gljProjectVo, GLJHisProgressFragment.this));

        if (this.getArguments() != null && this.getArguments().containsKey("gljProjectVo")) {
            this.gljProjectVo = (GljProjectVo) this.getArguments().getSerializable("gljProjectVo");

            // Pull-to-refresh is off because the records come only from the passed project, while
            // overscroll dragging stays on.
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setEnableRefresh(false);
            List<CpProgressBean> mDatas = gljProjectVo.getCpProgressList();
            // Sorts in place by CpProgressBean's natural ordering, which changes the order of the
            // project's own list; the adapter then shows that same list.
            Collections.sort(mDatas);
            mAdapter = new GljHisProgressAdapter(getContext(), mDatas);
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.setAdapter(mAdapter);
            // The empty view shows only when the project has no records.
            mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Works out the current month (1 to 12) and year, then passes to the edit/add screen, under
     * request code 1, the first record dated to both, or null when none matches. For example, with
     * month 5 now, a list holding records for months 4 and 5 of this year yields the month-5
     * record; with only month 4 in the list, null is passed.
     */
    public static void addLsjd(Context context, GljProjectVo gljProjectVo, BaseQMUIFragment myFragment) {
        DateTime date = DateUtil.date();
        date.dayOfMonth();
        int month = date.monthStartFromOne();
        int haveCurrentYear = date.year();
        // Shows a toast and opens nothing when the project is missing, as happens when the
        // fragment was started without it.
        if (gljProjectVo == null) {
            MyToastUtil.showShort(context, "数据错误，请重试！");
            return;
        }
        // Both month and year must match, so the same month of an earlier year is not picked; with
        // several matches only the first in list order is used.
        List<CpProgressBean> list = gljProjectVo.getCpProgressList().stream().filter(bean -> bean.getCpgRecordTimeMouth() == month && bean.getCpgRecordTimeYear() == haveCurrentYear).collect(Collectors.toList());
        GLJHisProgressEditAddFragmentV2.showGLJHisProgressEditAddFragmentPlusForResultV2(myFragment, null, gljProjectVo, list.size() > 0 ? list.get(0) : null, Request_Code_HisProgressEditAdd);
    }

    /**
     * Sent to the edit/add screen as the request code; it is static and not final, so any
     * assignment changes it for every instance.
     */
    protected static int Request_Code_HisProgressEditAdd = 1;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        Log.d("tjl", "onFragmentResult,requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (null != intent && intent.hasExtra("cpProgressBean")) {
            CpProgressBean cpProgressBean = (CpProgressBean) intent.getSerializableExtra("cpProgressBean");
            boolean isUpdate = false;
            // When an entry already has the returned id, the list is only redrawn and nothing is
            // added; the returned object is not inserted. Duplicate ids redraw once per match.
            for (CpProgressBean bean : mAdapter.getDatas()) {
                if (TextUtils.equals(bean.getCpgId(), cpProgressBean.getCpgId())) {
                    mAdapter.notifyDataSetChanged();
                    isUpdate = true;
                }
            }
            // No id matched, so the record is treated as new and appended.
            if (!isUpdate) {
                mAdapter.addData(cpProgressBean);
            }
            // Checked again because an append can turn an empty list non-empty.
            mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Non-static inner adapter that binds each record to item_glj_his_progress; the row's views
     * are looked up through the holder on every bind.
     */
    private class GljHisProgressAdapter extends BaseRvAdapter<CpProgressBean> {
        public GljHisProgressAdapter(Context context, List<CpProgressBean> datas) {
            super(context, R.layout.item_glj_his_progress, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CpProgressBean itemData) {
            TextView glj_his_progress_time_txt = (TextView) holder.getView(R.id.glj_his_progress_time_txt);//时间
            TextView glj_his_progress_close_txt = (TextView) holder.getView(R.id.glj_his_progress_close_txt);//展开/收起
            TextView glj_his_progress_djtime_txt = (TextView) holder.getView(R.id.glj_his_progress_djtime_txt);//登记时间
            TextView glj_his_progress_sdqc_txt = (TextView) holder.getView(R.id.glj_his_progress_sdqc_txt);//隧道全长
            TextView glj_his_progress_sdbyjc_txt = (TextView) holder.getView(R.id.glj_his_progress_sdbyjc_txt);//隧洞本月进尺
            TextView glj_his_progress_ljjc_txt = (TextView) holder.getView(R.id.glj_his_progress_ljjc_txt);//累计进尺
            TextView glj_his_progress_zdqljz_txt = (TextView) holder.getView(R.id.glj_his_progress_zdqljz_txt);
            TextView glj_his_progress_ndxztz_txt = (TextView) holder.getView(R.id.glj_his_progress_ndxztz_txt);//年度新增投资
            TextView glj_his_progress_ndxztzzb_txt = (TextView) holder.getView(R.id.glj_his_progress_ndxztzzb_txt);//年度新增投资占比
            TextView glj_his_progress_ndxzlc_txt = (TextView) holder.getView(R.id.glj_his_progress_ndxzlc_txt);//年度新增里程
            TextView glj_his_progress_ndxzlczb_txt = (TextView) holder.getView(R.id.glj_his_progress_ndxzlczb_txt);//年度新增里程占比
            TextView glj_his_progress_ljwctz_txt = (TextView) holder.getView(R.id.glj_his_progress_ljwctz_txt);//累计完成投资
            TextView glj_his_progress_ljwctzzb_txt = (TextView) holder.getView(R.id.glj_his_progress_ljwctzzb_txt);//累计完成投资占比
            TextView glj_his_progress_ljwclc_txt = (TextView) holder.getView(R.id.glj_his_progress_ljwclc_txt);//累计完成里程
            TextView glj_his_progress_ljwclczb_txt = (TextView) holder.getView(R.id.glj_his_progress_ljwclczb_txt);//累计完成里程占比
            TextView glj_his_progress_xxjd_txt = (TextView) holder.getView(R.id.glj_his_progress_xxjd_txt);//形象进度

            LinearLayout glj_his_progress_close_lin = (LinearLayout) holder.getView(R.id.glj_his_progress_close_lin);//详情

            // The text names the action for the next tap, "收起" once details are shown. Expanded
            // state lives only in the row's views, not in the bean, so each bind starts expanded as
            // the layout does.
            glj_his_progress_close_lin.setVisibility(View.VISIBLE);
            glj_his_progress_close_txt.setText("收起");
            glj_his_progress_close_txt.setOnClickListener(v -> {
                // The label is computed from the visibility before it flips: a hidden block is
                // about to show, so the text becomes "收起". Swapping these two lines would invert
                // the label.
                glj_his_progress_close_txt.setText(glj_his_progress_close_lin.getVisibility() == View.GONE ? "收起" : "展开");
                glj_his_progress_close_lin.setVisibility(glj_his_progress_close_lin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });

            String recordTime = itemData.getCpgRecordTime();
            // The length check keeps substring(5, 7) within bounds. The heading itself is built
            // from the separate year and month getters rather than from these substrings, and
            // shorter record times leave the heading unset.
            if (recordTime.length() >= 7) {
                String year = recordTime.substring(0, 4);
                String mouth = recordTime.substring(5, 7);
                glj_his_progress_time_txt.setText(itemData.getCpgRecordTimeYear() + "年" + itemData.getCpgRecordTimeMouth() + "月");
            }
            glj_his_progress_djtime_txt.setText("登记时间：" + itemData.getCpgRecordTime());
            // Tunnel length and monthly footage show "0" when empty and carry no unit; the later
            // fields show "暂无" instead.
            glj_his_progress_sdqc_txt.setText(TextUtils.isEmpty(itemData.getCpgTunLen()) ? "0" : itemData.getCpgTunLen());//隧道全长
            glj_his_progress_sdbyjc_txt.setText(TextUtils.isEmpty(itemData.getCpgTunMonAdd()) ? "0" : itemData.getCpgTunMonAdd());//隧洞本月进尺

            glj_his_progress_ljjc_txt.setText(!TextUtils.isEmpty(itemData.getCpgTunTotalAdd()) ? itemData.getCpgTunTotalAdd() : "0");//累计进尺
            glj_his_progress_zdqljz_txt.setText(TextUtils.isEmpty(itemData.getCpgBridge()) ? "暂无" : itemData.getCpgBridge());
            // A unit is appended only when a value is present: 万元 for investment, % for shares, 公里
            // for yearly new length and km for total finished length.
            glj_his_progress_ndxztz_txt.setText(TextUtils.isEmpty(itemData.getCpgNewInverst()) ? "暂无" : itemData.getCpgNewInverst() + "万元");//年度新增投资
            glj_his_progress_ndxztzzb_txt.setText(TextUtils.isEmpty(itemData.getCpgNewInverstPer()) ? "暂无" : itemData.getCpgNewInverstPer() + "%");//年度新增投资占比
            glj_his_progress_ndxzlc_txt.setText(TextUtils.isEmpty(itemData.getCpgNewLength()) ? "暂无" : itemData.getCpgNewLength() + "公里");//年度新增里程
            glj_his_progress_ndxzlczb_txt.setText(TextUtils.isEmpty(itemData.getCpgNewLengthPer()) ? "暂无" : itemData.getCpgNewLengthPer() + "%");//年度新增里程占比
            glj_his_progress_ljwctz_txt.setText(TextUtils.isEmpty(itemData.getCpgFinishInverst()) ? "暂无" : itemData.getCpgFinishInverst() + "万元");//累计完成投资
            glj_his_progress_ljwctzzb_txt.setText(TextUtils.isEmpty(itemData.getCpgFinishInverstPer()) ? "暂无" : itemData.getCpgFinishInverstPer() + "%");//累计完成投资占比
            glj_his_progress_ljwclc_txt.setText(TextUtils.isEmpty(itemData.getCpgFinishLen()) ? "暂无" : itemData.getCpgFinishLen() + "km");//累计完成里程
            glj_his_progress_ljwclczb_txt.setText(TextUtils.isEmpty(itemData.getCpgFinishLenPer()) ? "暂无" : itemData.getCpgFinishLenPer() + "%");//累计完成里程占比

            glj_his_progress_xxjd_txt.setText(!TextUtils.isEmpty(itemData.getCpgProgress()) ? itemData.getCpgProgress() : "暂无");//形象进度
        }
    }
}
