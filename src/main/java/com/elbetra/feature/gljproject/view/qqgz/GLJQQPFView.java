/*
 * Shows five text fields from a CpPreApprovalsBean in an inflated layout. The TextViews are looked
 * up once at construction. setData(CpPreApprovalsBean) then copies one bean getter into each field
 * in a fixed pairing.
 */
package com.elbetra.feature.gljproject.view.qqgz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.gljproject.entity.CpPreApprovalsBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

public class GLJQQPFView extends RelativeLayout {

    private TextView mTxtGkpfqk;
    private TextView mTxtSgxkpf;
    private TextView mTxtCspfqk;
    private TextView mTxtZljdsx;
    private TextView mTxtSspfqk;

    public GLJQQPFView(Context context) {
        super(context);
        initView(context);
    }

    public GLJQQPFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJQQPFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the five lookups below search this view's own children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_qqpf, this, true);

        mTxtGkpfqk = findViewById(R.id.glj_gkpfqk_txt);
        mTxtSgxkpf = findViewById(R.id.glj_sgxkpf_txt);
        mTxtCspfqk = findViewById(R.id.glj_cspfqk_txt);
        mTxtZljdsx = findViewById(R.id.glj_zljdsx_txt);
        mTxtSspfqk = findViewById(R.id.glj_sspfqk_txt);
    }

    public void setData(GljProjectVo gljProjectVo) {
    }

    public void setData(CpPreApprovalsBean bean) {
        // A null bean returns before any setText, so all five fields keep their previous text.
        if(bean == null) return;

        mTxtGkpfqk.setText(bean.getCpaAppPos());
        mTxtSgxkpf.setText(bean.getCpaAppCons());
        mTxtCspfqk.setText(bean.getCpaAppStart());
        mTxtZljdsx.setText(bean.getCpaQuality());
        mTxtSspfqk.setText(bean.getCpaAppFac());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
