/*
 * Shows one progress record of a project as text fields split across two panels, with two tabs
 * switching between them, and links to a progress-history screen. initView binds all views and
 * click handlers once. setData then supplies the project, the progress list and the host fragment,
 * and fills the texts from the list's last entry. The click targets and the public addLsjd read
 * the weakly held fragment and the project that setData stored, so before setData they do nothing.
 * The mTxtCkls text and the edit image open GLJHisProgressFragment the same way, while mTxtXzls
 * and addLsjd call GLJHisProgressFragment.addLsjd.
 */
package com.elbetra.feature.gljproject.view.xmtj;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpProgressBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJHisProgressFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GLJJDGXViewPlus extends RelativeLayout {
    private TextView mTxtDjTime;
    private TextView mTxtSdqc;
    private TextView mTxtSdbyjc;
    private TextView mTxtSdljjc;
    private TextView mTxtZdqljz;
    private TextView mTxtNdxztz;
    private TextView mTxtNdxztzZb;
    private TextView mTxtNdxzlc;
    private TextView mTxtNdxzlcZb;
    private TextView mTxtLjwctz;
    private TextView mTxtBywctz;
    private TextView mTxtLjwctzZb;
    private TextView mTxtLjwclc;
    private TextView mTxtBywclc;
    private TextView mTxtLjwclcZb;
    private TextView mTxtBylj;
    private TextView mTxtYearlj;
    private TextView mTxtLjlj;
    private TextView mTxtXxjd;

    private TextView mTxtCkls;

    /**
     * Set by setData and null before it. Every click handler here checks it, so taps before
     * setData are ignored.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private GljProjectVo gljProjectVo;

    private TextView mTxtXzls;

    /**
     * Each tab text controls one panel: mTabTz shows mLinTz and mTabLc shows mLinLc, with
     * bg_shape_tz_on marking the selected tab.
     */
    private TextView mTabTz;

    private TextView mTabLc;

    private LinearLayout mLinTz;

    private LinearLayout mLinLc;

    public GLJJDGXViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJJDGXViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public GLJJDGXViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_jdgx, this, true);
        mTxtDjTime = findViewById(R.id.glj_jdgx_djtime_txt);
        mTxtSdqc = findViewById(R.id.glj_jdgx_sdqc_txt);
        mTxtSdbyjc = findViewById(R.id.glj_jdgx_sdbyjc_txt);
        mTxtSdljjc = findViewById(R.id.glj_jdgx_ljjc_txt);
        mTxtZdqljz = findViewById(R.id.glj_jdgx_zdqljz_txt);
        mTxtNdxztz = findViewById(R.id.glj_jdgx_ndxztx_txt);
        mTxtNdxztzZb = findViewById(R.id.glj_jdgx_ndxztxzb_txt);
        mTxtNdxzlc = findViewById(R.id.glj_jdgx_ndxzlc_txt);
        mTxtNdxzlcZb = findViewById(R.id.glj_jdgx_ndxzlczb_txt);

        mTxtLjwctz = findViewById(R.id.glj_jdgx_ljwctz_txt);
        mTxtBywctz = findViewById(R.id.glj_jdgx_bywctz_txt);
        mTxtLjwctzZb = findViewById(R.id.glj_jdgx_ljwctzzb_txt);
        mTxtLjwclc = findViewById(R.id.glj_jdgx_ljwclc_txt);
        mTxtBywclc = findViewById(R.id.glj_jdgx_bylm_txt);
        mTxtLjwclcZb = findViewById(R.id.glj_jdgx_ljwclczb_txt);
        mTxtBylj = findViewById(R.id.glj_jdgx_bylj_txt);
        mTxtYearlj = findViewById(R.id.glj_jdgx_yearlj_txt);
        mTxtLjlj = findViewById(R.id.glj_jdgx_ljlj_txt);
        mTxtXxjd = findViewById(R.id.glj_jdgx_xxjd_txt);
        mTxtCkls = findViewById(R.id.glj_jdgx_cklsjc_txt);

        mTxtXzls = findViewById(R.id.glj_jdgx_xzlsjc_txt);

        mTabTz = findViewById(R.id.glj_jdgx_tz_tab_txt);
        mTabLc = findViewById(R.id.glj_jdgx_lc_tab_txt);

        mLinTz = findViewById(R.id.glj_jdgx_tz_lin);
        mLinLc = findViewById(R.id.glj_jdgx_lc_lin);


        // The mLinLc panel starts hidden, so mLinTz is the one shown first. The tab backgrounds at
        // start come from the layout.
        mLinLc.setVisibility(GONE);
        // Each tab handler sets both tabs and both panels, so exactly one panel is visible after
        // any sequence of taps.
        mTabTz.setOnClickListener(view -> {
            // 投资分页
            mTabTz.setBackground(getResources().getDrawable(R.drawable.bg_shape_tz_on));
            mTabLc.setBackgroundColor(Color.TRANSPARENT);

            mLinTz.setVisibility(VISIBLE);
            mLinLc.setVisibility(GONE);
        });
        mTabLc.setOnClickListener(view -> {
            // 里程分页
            mTabTz.setBackgroundColor(Color.TRANSPARENT);
            mTabLc.setBackground(getResources().getDrawable(R.drawable.bg_shape_tz_on));

            mLinTz.setVisibility(GONE);
            mLinLc.setVisibility(VISIBLE);
        });
        // Opens the history screen with whatever project setData stored, which can be null.
        mTxtCkls.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJHisProgressFragment.showGLJHisProgressFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });
        mTxtXzls.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                BaseQMUIFragment baseQMUIFragmentPlus = baseQMUIFragmentPlusWeakReference.get();
                GLJHisProgressFragment.addLsjd(getContext(), gljProjectVo, baseQMUIFragmentPlus);
            }
        });
        // Does the same as the mTxtCkls handler, so the edit image and that text open the same
        // screen.
        findViewById(R.id.glj_jdgx_edit_img).setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJHisProgressFragment.showGLJHisProgressFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });
    }

    /**
     * Public entry for the same call the mTxtXzls handler makes, letting a holder of this view
     * start it without a tap. It does nothing until setData has run.
     */
    public void addLsjd() {
        if (baseQMUIFragmentPlusWeakReference != null) {
            BaseQMUIFragment baseQMUIFragmentPlus = baseQMUIFragmentPlusWeakReference.get();
            GLJHisProgressFragment.addLsjd(getContext(), gljProjectVo, baseQMUIFragmentPlus);
        }
    }

    /**
     * Project and fragment are stored before the list check, so the click targets work even when
     * no progress record exists yet.
     */
    public void setData(GljProjectVo gljProjectVo, List<CpProgressBean> mCpProgressList, BaseQMUIFragment baseQMUIFragmentPlus) {
        this.gljProjectVo = gljProjectVo;
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);

        // A null or empty list returns here without touching the texts, so values from an earlier
        // call stay on screen.
        if (mCpProgressList == null || mCpProgressList.size() == 0) {
            return;
        }


        // Only the last entry is shown, so the list order decides which record that is. For
        // example, a list of four records displays index 3.
        CpProgressBean bean = mCpProgressList.get(mCpProgressList.size() - 1);
        // The record time is set as-is with no fallback, unlike every field below it.
        mTxtDjTime.setText(bean.getCpgRecordTime());
        // TextUtils.isEmpty treats null and "" alike. These first three fields fall back to "0",
        // and the fields after them fall back to "暂无".
        mTxtSdqc.setText(TextUtils.isEmpty(bean.getCpgTunLen()) ? "0" : bean.getCpgTunLen());
        mTxtSdbyjc.setText(TextUtils.isEmpty(bean.getCpgTunMonAdd()) ? "0" : bean.getCpgTunMonAdd());
        mTxtSdljjc.setText(TextUtils.isEmpty(bean.getCpgTunTotalAdd()) ? "0" : bean.getCpgTunTotalAdd());
        mTxtZdqljz.setText(TextUtils.isEmpty(bean.getCpgBridge()) ? "暂无" : bean.getCpgBridge());

        mTxtNdxztz.setText(TextUtils.isEmpty(bean.getCpgNewInverst()) ? "暂无" : bean.getCpgNewInverst() + "");
        mTxtNdxztzZb.setText(TextUtils.isEmpty(bean.getCpgNewInverstPer()) ? "暂无" : bean.getCpgNewInverstPer() + "");
        mTxtNdxzlc.setText(TextUtils.isEmpty(bean.getCpgNewLength()) ? "暂无" : bean.getCpgNewLength());
        mTxtNdxzlcZb.setText(TextUtils.isEmpty(bean.getCpgNewLengthPer()) ? "暂无" : bean.getCpgNewLengthPer());

        // Units are added only to a present value: "12.5" shows as "12.5万元", while an empty value
        // shows "暂无" with no unit.
        mTxtLjwctz.setText(TextUtils.isEmpty(bean.getCpgFinishInverst()) ? "暂无" : bean.getCpgFinishInverst() + "万元");
        mTxtBywctz.setText(TextUtils.isEmpty(bean.getCpgInverstCurrentStr()) ? "暂无" : bean.getCpgInverstCurrentStr() + "万元");
        mTxtLjwctzZb.setText(TextUtils.isEmpty(bean.getCpgFinishInverstPer()) ? "暂无" : bean.getCpgFinishInverstPer() + "%");

        mTxtLjwclc.setText(TextUtils.isEmpty(bean.getCpgFinishLen()) ? "暂无" : bean.getCpgFinishLen() + "km");
        mTxtBywclc.setText(TextUtils.isEmpty(bean.getCpgLenCurrentStr()) ? "暂无" : bean.getCpgLenCurrentStr() + "km");
        mTxtLjwclcZb.setText(TextUtils.isEmpty(bean.getCpgFinishLenPer()) ? "暂无" : bean.getCpgFinishLenPer() + "%");

        // These three fields use the ...Str getters and add "km" to any non-empty value.
        mTxtBylj.setText(TextUtils.isEmpty(bean.getCpgLenSubgradeCurrentStr()) ? "暂无" : bean.getCpgLenSubgradeCurrentStr() + "km");
        mTxtYearlj.setText(TextUtils.isEmpty(bean.getCpgNewLengthSubgradeStr()) ? "暂无" : bean.getCpgNewLengthSubgradeStr() + "km");
        mTxtLjlj.setText(TextUtils.isEmpty(bean.getCpgFinishLenSubgradeStr()) ? "暂无" : bean.getCpgFinishLenSubgradeStr() + "km");

        // Shows the plain value with the "暂无" fallback and no unit.
        mTxtXxjd.setText(TextUtils.isEmpty(bean.getCpgProgress()) ? "暂无" : bean.getCpgProgress());

    }
}
