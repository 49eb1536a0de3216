/*
 * Lists a project's CpOrgVo entries in an embedded RecyclerView, with a no-data text shown when
 * the list comes out empty. The layout is inflated and the adapter attached once at construction,
 * starting with no rows. setData then swaps in the project's organisation list and updates the
 * no-data text from the adapter's resulting item count. Each row shows a type description, a name,
 * a price text and a section, and the section row is hidden when the section is empty.
 */
package com.elbetra.feature.gljproject.view.qqgz;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.CpOrgVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

import java.util.List;

public class GLJCJDWView extends RelativeLayout {

    private RecyclerView mRvList;
    private TextView mTxtNoData;

    private GlgOrgAdapter mAdapter;

    public GLJCJDWView(Context context) {
        super(context);
        this.initView(context);
    }

    public GLJCJDWView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public GLJCJDWView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_cjdw, this, true);

        mRvList = findViewById(R.id.glj_org_rv_list);
        mTxtNoData = findViewById(R.id.glj_cjdw_no_data_txt);

        // Vertical scrolling is disabled in the layout manager, so the list does not take vertical
        // scroll gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        // The adapter starts with a null list; rows arrive only through setData.
        mAdapter = new GlgOrgAdapter(this.getContext(), null);
        mRvList.setAdapter(mAdapter);
    }


    /**
     * gljProjectVo must not be null, because it is dereferenced on the next line.
     */
    public void setData(GljProjectVo gljProjectVo) {
        List<CpOrgVo> cpOrgList = gljProjectVo.getCpOrgList();
        // The adapter is cleared before the new list is added, so the count checked below is read
        // after both calls.
        mAdapter.clearAll();
        mAdapter.addData(cpOrgList);
        // The no-data text is visible only when the adapter holds zero items; any other count
        // hides it.
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Inner adapter that binds each CpOrgVo to an item_glj_org_list row; it reads nothing from the
     * enclosing view except the GONE and VISIBLE constants.
     */
    private class GlgOrgAdapter extends BaseRvAdapter<CpOrgVo> {

        public GlgOrgAdapter(Context context, List<CpOrgVo> list) {
            super(context, R.layout.item_glj_org_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CpOrgVo item) {
            TextView mTxtType = (TextView) holder.getView(R.id.glj_org_type_txt);
            TextView mTxtName = (TextView) holder.getView(R.id.glj_org_name_txt);
            TextView mTxtZBJ = (TextView) holder.getView(R.id.glj_org_zbj_txt);
            TextView mTxtBD = (TextView) holder.getView(R.id.glj_org_bd_txt);
            LinearLayout mLinBD = (LinearLayout) holder.getView(R.id.glj_org_bd_lin);

            mTxtType.setText(item.getCoTypeDes());
            mTxtName.setText(item.getCoName());
            // A missing price description shows as empty text rather than "null万元".
            mTxtZBJ.setText(item.getCoPriceDes() == null ? "" : item.getCoPriceDes() + "万元");
            // A null section becomes the text "null" here, but the next line hides its row,
            // because TextUtils.isEmpty(null) is true.
            mTxtBD.setText(item.getCoSection() + "");
            mLinBD.setVisibility(TextUtils.isEmpty(item.getCoSection()) ? GONE : VISIBLE);
        }

    }

}
