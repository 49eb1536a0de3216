/*
 * Shows up to three time slots for each of two groups, chosen by cpcType "1" or "2", and each slot
 * is picked by cpcNumType "1" to "3". setData stores the project and a weak reference to the
 * fragment. It then resets every slot and fills the slots from the CpCallVo list. The two edit
 * buttons read that stored state when clicked and open GLJJLSGZBEditAddFragmentPlus with group 1
 * or 2. Until setData has run with non-null arguments, the buttons do nothing.
 */
package com.elbetra.feature.gljproject.view.qqgz;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpCallVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJJLSGZBEditAddFragmentPlus;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GLJZBXXViewPlus extends RelativeLayout {

    private LinearLayout mLinJlzb1;
    private LinearLayout mLinJlzb2;
    private LinearLayout mLinJlzb3;
    private LinearLayout mLinSgzb1;
    private LinearLayout mLinSgzb2;
    private LinearLayout mLinSgzb3;

    private TextView mTxtJlzbNoData;
    private TextView mTxtSgzbNoData;
    private TextView mTxtJlzbTime1;
    private TextView mTxtJlzbTime2;
    private TextView mTxtJlzbTime3;
    private TextView mTxtSgzbTime1;
    private TextView mTxtSgzbTime2;
    private TextView mTxtSgzbTime3;

    /**
     * Holds the fragment without keeping it reachable. setData writes it, and both click listeners
     * read it.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljProjectVo gljProjectVo;

    public GLJZBXXViewPlus(Context context) {
        super(context);
        this.initView(context);
    }

    public GLJZBXXViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public GLJZBXXViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_zbxx, this, true);

        mTxtJlzbNoData = findViewById(R.id.glj_jlzb_no_data_txt);
        mTxtSgzbNoData = findViewById(R.id.glj_sgzb_no_data_txt);
        mLinJlzb1 = findViewById(R.id.glj_jlzb1_lin);
        mLinJlzb2 = findViewById(R.id.glj_jlzb2_lin);
        mLinJlzb3 = findViewById(R.id.glj_jlzb3_lin);
        mLinSgzb1 = findViewById(R.id.glj_sgzb1_lin);
        mLinSgzb2 = findViewById(R.id.glj_sgzb2_lin);
        mLinSgzb3 = findViewById(R.id.glj_sgzb3_lin);
        mTxtJlzbTime1 = findViewById(R.id.glj_jlzb1_time_txt);
        mTxtJlzbTime2 = findViewById(R.id.glj_jlzb2_time_txt);
        mTxtJlzbTime3 = findViewById(R.id.glj_jlzb3_time_txt);
        mTxtSgzbTime1 = findViewById(R.id.glj_sgzb1_time_txt);
        mTxtSgzbTime2 = findViewById(R.id.glj_sgzb2_time_txt);
        mTxtSgzbTime3 = findViewById(R.id.glj_sgzb3_time_txt);

        // Passes the project stored by the last successful setData and group 1, the same number
        // setData matches against cpcType for the first group of slots.
        findViewById(R.id.glj_jlzb_edit_txt).setOnClickListener((v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJJLSGZBEditAddFragmentPlus.showGLJJLSGZBEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null,
                        this.gljProjectVo, 1);
            }
        }));

        // Same as the first button but with group 2, matching the second group's cpcType.
        findViewById(R.id.glj_sgzb_edit_txt).setOnClickListener((v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJJLSGZBEditAddFragmentPlus.showGLJJLSGZBEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null,
                        this.gljProjectVo, 2);
            }
        }));
    }

    /**
     * If either cpCallVos or gljProjectVo is null, the method returns before touching any state,
     * so the stored project, the fragment reference and the slot visibility from an earlier call
     * stay as they were.
     */
    public void setData(GljProjectVo gljProjectVo, List<CpCallVo> cpCallVos, BaseQMUIFragment baseQMUIFragment) {
        if (cpCallVos == null) return;
        if (gljProjectVo == null) return;

        this.gljProjectVo = gljProjectVo;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
        // Each item fills at most one slot; any other cpcType or cpcNumType is skipped. A later
        // item with the same type and number overwrites an earlier one. All slots are hidden and
        // the no-data texts shown first, so slots set by a previous call do not stay visible.
        mLinJlzb1.setVisibility(GONE);
        mLinJlzb2.setVisibility(GONE);
        mLinJlzb3.setVisibility(GONE);
        mLinSgzb1.setVisibility(GONE);
        mLinSgzb2.setVisibility(GONE);
        mLinSgzb3.setVisibility(GONE);
        mTxtJlzbNoData.setVisibility(VISIBLE);
        mTxtSgzbNoData.setVisibility(VISIBLE);
        for (CpCallVo cpCallVo : cpCallVos) {
            // A cpcType can equal only one of "1" and "2", so at most one of these two if blocks
            // runs for an item. Example: {type "1", num "2", time "T"} shows first-group slot 2
            // with "T" and hides that group's no-data text, while {type "2", num "4"} matches no
            // slot and leaves the second group's no-data text visible.
            if (TextUtils.equals(cpCallVo.getCpcType(), "1")) {
                /**监理1，施工2*/
                String cpcNumType = cpCallVo.getCpcNumType();
                if (TextUtils.equals("1", cpcNumType)) {
                    /**招标标编号 1,2,3*/
                    mTxtJlzbTime1.setText(cpCallVo.getCpcTime());
                    // The slot is shown only for a non-empty time. The no-data text is hidden
                    // whenever the type and number match, so {type "1", num "1", time ""} leaves
                    // both slot 1 and the no-data text hidden.
                    mLinJlzb1.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtJlzbNoData.setVisibility(GONE);
                } else if (TextUtils.equals("2", cpcNumType)) {
                    mTxtJlzbTime2.setText(cpCallVo.getCpcTime());
                    mLinJlzb2.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtJlzbNoData.setVisibility(GONE);
                } else if (TextUtils.equals("3", cpcNumType)) {
                    mTxtJlzbTime3.setText(cpCallVo.getCpcTime());
                    mLinJlzb3.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtJlzbNoData.setVisibility(GONE);
                }
            }

            if (TextUtils.equals(cpCallVo.getCpcType(), "2")) {
                String cpcNumType = cpCallVo.getCpcNumType();
                if (TextUtils.equals("1", cpcNumType)) {
                    mTxtSgzbTime1.setText(cpCallVo.getCpcTime());
                    mLinSgzb1.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtSgzbNoData.setVisibility(GONE);
                } else if (TextUtils.equals("2", cpcNumType)) {
                    mTxtSgzbTime2.setText(cpCallVo.getCpcTime());
                    mLinSgzb2.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtSgzbNoData.setVisibility(GONE);
                } else if (TextUtils.equals("3", cpcNumType)) {
                    mTxtSgzbTime3.setText(cpCallVo.getCpcTime());
                    mLinSgzb3.setVisibility(TextUtils.isEmpty(cpCallVo.getCpcTime()) ? GONE : VISIBLE);
                    mTxtSgzbNoData.setVisibility(GONE);
                }
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
