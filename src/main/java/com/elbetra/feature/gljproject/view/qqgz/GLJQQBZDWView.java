/*
 * Shows four text fields from a CpPreApprovalsBean in an inflated layout. The TextViews are looked
 * up once at construction. setData(CpPreApprovalsBean) then writes one bean getter into each of
 * them.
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

public class GLJQQBZDWView extends RelativeLayout {

    private TextView mTxtGkwtdw;
    private TextView mTxtBzgkdw;
    private TextView mTxtCsbzdw;
    private TextView mTxtBzssdw;

    public GLJQQBZDWView(Context context) {
        super(context);
        initView(context);
    }

    public GLJQQBZDWView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJQQBZDWView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById can reach them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_qqbzdw, this, true);

        mTxtGkwtdw = findViewById(R.id.glj_gkwtdw_txt);
        mTxtBzgkdw = findViewById(R.id.glj_bzgkdw_txt);
        mTxtCsbzdw = findViewById(R.id.glj_csbzdw_txt);
        mTxtBzssdw = findViewById(R.id.glj_bzssdw_txt);

    }

    public void setData(GljProjectVo gljProjectVo) {
    }

    public void setData(CpPreApprovalsBean bean) {
        // A null bean returns before any setText, so the fields keep whatever text they showed
        // before.
        if(bean == null) return;
        mTxtGkwtdw.setText(bean.getCpaPosDele());
        mTxtBzgkdw.setText(bean.getCpaMakePos());
        mTxtCsbzdw.setText(bean.getCpaMakeStart());
        mTxtBzssdw.setText(bean.getCpaMakeFac());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
