/*
 * Shows one GljProjectVo in a RelativeLayout: initView inflates layout_glj_gzqk into this view
 * once and caches its TextViews and LinearLayout rows, and each setData call then writes the texts
 * and sets which rows are visible. The Cbi status string picks the time rows. "3" shows the start
 * and completion rows, "1" shows only the start row of the two, and any other value hides both.
 * The expected-completion row shows only when the status is not "3" and its time is non-empty. The
 * agent and contact rows hide when their text is null or empty.
 */
package com.elbetra.feature.gljproject.view.jbxx;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

public class GLJGZQKView extends RelativeLayout{

    private TextView mTxtQqpf,mTxtKgsj,mTxtWgsj,mTxtYjWgsj,mTxtTbr,mTxtJbr;

    private LinearLayout mLinKgsj,mLinWgsj,mLinYjWgsj,mLinJbr,mLinSjlxr,mLinSjlxrLxfx;

    private TextView mTxtSjlxr,mTxtSjlxrLxfx;
    /**
     * Every constructor calls initView, so the fields are bound whether the view is built in code
     * or inflated from XML.
     */
    public GLJGZQKView(Context context) {
        super(context);
        initView(context);
    }

    public GLJGZQKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJGZQKView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Attaching to this view is what lets the findViewById calls below find the children, so
        // inflation has to come first.
        LayoutInflater.from(context).inflate(R.layout.layout_glj_gzqk,this,true);
        mTxtQqpf = findViewById(R.id.glj_qqpf_txt);
        mTxtKgsj = findViewById(R.id.glj_kgsj_txt);
        mLinKgsj = findViewById(R.id.glj_kgsj_lin);
        mTxtWgsj = findViewById(R.id.glj_wgsj_txt);
        mTxtYjWgsj = findViewById(R.id.glj_yjwgsj_txt);
        mLinWgsj = findViewById(R.id.glj_wgsj_lin);
        mLinYjWgsj = findViewById(R.id.glj_yjwgsj_lin);
        mTxtTbr = findViewById(R.id.glj_tbr_txt);
        mTxtJbr = findViewById(R.id.glj_jbr_txt);
        mLinJbr = findViewById(R.id.glj_jbr_lin);
        mLinSjlxr = findViewById(R.id.glj_sjlxr_lin);
        mTxtSjlxr = findViewById(R.id.glj_xjlxr_txt);
        mLinSjlxrLxfx = findViewById(R.id.glj_sjlxrlxfs_lin);
        mTxtSjlxrLxfx = findViewById(R.id.glj_xjlxrlxfs_txt);
    }

    public void setData(GljProjectVo vo){
        // A null value object returns early and leaves whatever an earlier call displayed.
        if(vo == null) return;
        mTxtKgsj.setText(vo.getCbiStartTime());
        mTxtWgsj.setText(vo.getCbiCmpTime());
        mTxtYjWgsj.setText(vo.getCbiEcTime());
        mTxtTbr.setText(vo.getCbiUserName());
        mTxtQqpf.setText(vo.getCpPreApprovalsDes());
        mLinKgsj.setVisibility(TextUtils.equals(vo.getCbiStatus(),"1")||TextUtils.equals(vo.getCbiStatus(),"3")? View.VISIBLE : View.GONE);
        mLinWgsj.setVisibility(TextUtils.equals(vo.getCbiStatus(),"3")? View.VISIBLE : View.GONE);
        // For status "1" with a non-empty expected time, both the start row and this row show; for
        // "3" this row hides even when the time is set.
        mLinYjWgsj.setVisibility(!TextUtils.equals(vo.getCbiStatus(),"3")&&!TextUtils.isEmpty(vo.getCbiEcTime())? View.VISIBLE : View.GONE);
        mTxtJbr.setText(vo.getAgentName());
        // The text is set even when the row is hidden, so an earlier value never lingers in a row
        // that a later call shows again.
        mLinJbr.setVisibility(TextUtils.isEmpty(vo.getAgentName())? View.GONE : View.VISIBLE);
        mLinSjlxr.setVisibility(TextUtils.isEmpty(vo.getCbiAcName())? View.GONE : View.VISIBLE);
        mTxtSjlxr.setText(vo.getCbiAcName());
        mLinSjlxrLxfx.setVisibility(!TextUtils.isEmpty(vo.getCbiAcWay())? View.VISIBLE : View.GONE);
        mTxtSjlxrLxfx.setText(vo.getCbiAcWay());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
