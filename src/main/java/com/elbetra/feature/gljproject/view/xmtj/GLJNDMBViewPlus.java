/*
 * Shows a project's two totals and a vertical list of CpYearTaskListBean rows, each row showing a
 * year, two amounts and a text. initView inflates the layout and wires the adapter. setData
 * supplies the GljProjectVo and the host fragment, then fills the totals and rows. Row edit images
 * are registered for clicks, but the listener set here takes no action. The fragment and project
 * that setData stores are not read anywhere else in this file.
 */
package com.elbetra.feature.gljproject.view.xmtj;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpYearTaskListBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GLJNDMBViewPlus extends RelativeLayout {
    private TextView mTxtZje;
    private TextView mTxtZlc;
    private RecyclerView mRvList;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljNdmbAdapter mGljNdmbAdapter;

    private GljProjectVo gljProjectVo;

    public GLJNDMBViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJNDMBViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJNDMBViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_ndmb, this, true);
        mTxtZje = findViewById(R.id.glj_ndmb_zje_txt);
        mTxtZlc = findViewById(R.id.glj_ndmb_zlc_txt);
        mRvList = findViewById(R.id.glj_ndmb_rv_list);

        mGljNdmbAdapter = new GljNdmbAdapter(getContext(), null);
        // Rows stack top to bottom, and the list reports that it cannot scroll vertically, so it
        // never scrolls by itself.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mGljNdmbAdapter);
        // Taps on a row's edit image arrive here, and this listener ignores them.
        mGljNdmbAdapter.setOnItemClickListener((bean, view, position) -> {
            // 暂无需编辑
        });
    }

    public void setData(GljProjectVo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {
        // Fragment and project are stored on every call, even when the block below is skipped.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        this.gljProjectVo = gljProjectVo;

        // Both the project and its task list must be non-null for anything to update. Otherwise
        // the totals and rows shown earlier stay as they were.
        if (gljProjectVo != null && gljProjectVo.getCpYearTaskList() != null) {
            // Totals are turned into text by string concatenation, so they show the getters'
            // values without any formatting.
            mTxtZje.setText(gljProjectVo.getCpYearTaskZje() + "");
            mTxtZlc.setText(gljProjectVo.getCpYearTaskZlc() + "");
            // Clearing before adding replaces the rows: a call with three tasks followed by one
            // with two leaves two rows. No empty-state text is toggled, so an empty list leaves no
            // rows while the totals still update.
            mGljNdmbAdapter.clearAll();
            mGljNdmbAdapter.addData(gljProjectVo.getCpYearTaskList());
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private class GljNdmbAdapter extends BaseRvAdapter<CpYearTaskListBean> {
        public GljNdmbAdapter(Context context, List<CpYearTaskListBean> listData) {
            super(context, R.layout.item_glj_ndmb_list, listData);
        }

        @Override
        public void bindView(CommViewHolder holder, CpYearTaskListBean bean) {
            TextView mTxtNd;
            TextView mTxtXztz;
            TextView mTxtXzlc;
            TextView mTxtZdgz;
            ImageView mImgEdit;

            mTxtNd = holder.getView(R.id.glj_ndmb_nd_txt);
            mTxtXztz = holder.getView(R.id.glj_ndmb_xztz_txt);
            mTxtXzlc = holder.getView(R.id.glj_ndmb_xzlc_txt);
            mTxtZdgz = holder.getView(R.id.glj_ndmb_zdgz_txt);
            mImgEdit = holder.getView(R.id.glj_ndmb_edit_img);

            // The year gets the "年度：" prefix with no fallback, unlike the three fields below.
            mTxtNd.setText("年度：" + bean.getCytYear());
            // An empty or null investment or length shows "0", while the focus text below falls
            // back to "暂无".
            mTxtXztz.setText(TextUtils.isEmpty(bean.getCytNewInvest()) ? "0" : bean.getCytNewInvest());

            mTxtXzlc.setText(TextUtils.isEmpty(bean.getCytNewLen()) ? "0" : bean.getCytNewLen());
            mTxtZdgz.setText(TextUtils.isEmpty(bean.getCytFocus()) ? "暂无" : bean.getCytFocus());
            // Registers the edit image as this row's click target, together with its bean and
            // index.
            setOnItemClick(bean, mImgEdit, holder.getIndex());
        }
    }
}
