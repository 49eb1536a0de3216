/*
 * Inflates layout_glj_xmcd into this RelativeLayout, binds four TextViews once, and on each
 * setData call copies values from a GljProjectVo into them, falling back to "0" for two of the
 * texts.
 */
package com.elbetra.feature.gljproject.view.jbxx;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

public class GLJXMCDView extends RelativeLayout{

    private TextView mTxtJsgm,mTxtQlqc,mTxtSdcd,mTxtJsdj;
    private GljProjectVo gljProjectVo;
    public GLJXMCDView(Context context) {
        super(context);
        initView(context);
    }

    public GLJXMCDView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJXMCDView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_glj_xmcd,this,true);
        mTxtJsgm = findViewById(R.id.glj_jsgm_txt);
        mTxtQlqc = findViewById(R.id.glj_qlqc_txt);
        mTxtSdcd = findViewById(R.id.glj_sdcd_txt);
        mTxtJsdj = findViewById(R.id.glj_jsdj_txt);

    }

    /**
     * There is no null check, so vo must be non-null or the first getter throws
     * NullPointerException.
     */
    public void setData(GljProjectVo gljProjectVo){
        this.gljProjectVo = gljProjectVo;
        // TextUtils.isEmpty treats null and "" alike, so either one shows "0" rather than a blank
        // field.
        mTxtJsgm.setText(TextUtils.isEmpty(gljProjectVo.getJSGMCount()) ? "0" : gljProjectVo.getJSGMCount());
        // The two description texts have no fallback, so a null or empty value shows as a blank
        // field.
        mTxtQlqc.setText(gljProjectVo.getCbiScaleBriLenDesc());
        // Same fallback as the JSGMCount text: a null or empty CbiScaleTunLen shows "0".
        mTxtSdcd.setText(!TextUtils.isEmpty(gljProjectVo.getCbiScaleTunLen()) ? gljProjectVo.getCbiScaleTunLen() : "0");
        mTxtJsdj.setText(gljProjectVo.getCbiTechGradeDesc());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
