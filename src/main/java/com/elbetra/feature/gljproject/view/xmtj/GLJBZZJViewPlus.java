/*
 * Shows a project's total amount and a horizontal list of CpSubsidyBean rows, and opens an edit
 * screen for a tapped row. initView inflates the layout and wires the adapter once, at
 * construction. setData later supplies the GljProjectVo and the host fragment. Only after that
 * call does tapping a row's edit image reach GLJSubsidyCapitalEditAddFragmentPlus. The fragment is
 * kept behind a WeakReference, which setData writes and the click listener reads.
 */
package com.elbetra.feature.gljproject.view.xmtj;

import android.content.Context;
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
import com.elbetra.feature.gljproject.entity.CpSubsidyBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJSubsidyCapitalEditAddFragmentPlus;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GLJBZZJViewPlus extends RelativeLayout {
    private TextView mTxtBzzjZe;
    private TextView mTxtBzzjNoData;
    private RecyclerView mRvList;
    /**
     * Null until setData runs, which the click listener checks before opening the edit screen. It
     * is weak so this view does not keep the fragment reachable by itself.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljBzzjAdapter mGljBzzjAdapter;

    private GljProjectVo gljProjectVo;

    public GLJBZZJViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJBZZJViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public GLJBZZJViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_bzzj, this, true);
        mTxtBzzjZe = findViewById(R.id.glj_bzzj_ze_txt);
        mTxtBzzjNoData = findViewById(R.id.glj_bzzj_no_data_txt);
        mRvList = findViewById(R.id.glj_bzzj_rv_list);

        mGljBzzjAdapter = new GljBzzjAdapter(getContext(), null);
        // Rows run left to right. Reporting no vertical scroll means the list itself never scrolls
        // vertically.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mGljBzzjAdapter);
        // Fires for the edit image that each row registers in bindView. It passes that row's bean
        // on, so the edit screen opens with both the project and the tapped entry.
        mGljBzzjAdapter.setOnItemClickListener((bean, view, position) -> {
            if (baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null) {
                GLJSubsidyCapitalEditAddFragmentPlus.showGLJSubsidyCapitalEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, bean);
            }
        });
    }

    public void setData(GljProjectVo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {
        // Fragment and project are stored before the null check. A null project still replaces
        // them, which then disables clicks, while the texts and rows shown earlier stay unchanged.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        this.gljProjectVo = gljProjectVo;

        if (gljProjectVo == null) {
            return;
        }
        // 总协定备资金额
        mTxtBzzjZe.setText(gljProjectVo.getXDBZJE() + "");
        // 备资资金列表
        List<CpSubsidyBean> cpSubsidyList = gljProjectVo.getCpSubsidyList();
        // Clearing first makes each call replace the rows rather than append. For example, loading
        // three subsidies and then two leaves two rows.
        mGljBzzjAdapter.clearAll();
        mGljBzzjAdapter.addData(cpSubsidyList);
        // The empty-state text follows the adapter's count after loading: zero rows shows it, and
        // any row hides it.
        mTxtBzzjNoData.setVisibility(mGljBzzjAdapter.getItemCount() == 0 ? VISIBLE : GONE);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private class GljBzzjAdapter extends BaseRvAdapter<CpSubsidyBean> {
        public GljBzzjAdapter(Context context, List<CpSubsidyBean> listData) {
            super(context, R.layout.item_glj_bzzj_list, listData);
        }

        @Override
        public void bindView(CommViewHolder holder, CpSubsidyBean bean) {
            ImageView mImgEdit;
            TextView mTxtNd;
            TextView mTxtXdje;
            mImgEdit = holder.getView(R.id.glj_bzzj_edit_img);
            mTxtNd = holder.getView(R.id.glj_bzzj_nd_txt);
            mTxtXdje = holder.getView(R.id.glj_bzzj_xdje_txt);
            mTxtNd.setText("年度：" + bean.getCsYear());
            mTxtXdje.setText(bean.getCsAmountDouble() + "");
            // Binds the edit image, not the whole row, as the click target, together with this
            // row's bean and index.
            setOnItemClick(bean, mImgEdit, holder.getIndex());
        }
    }
}
