/*
 * Inflates layout_glj_xmqk into this RelativeLayout, caches four TextViews and two row layouts,
 * and on each setData call copies a GljProjectVo's owner, agent, mode and progress texts into
 * them. The agent and progress rows hide whenever their text is null or empty. The owner and mode
 * texts are always set and have no row to hide.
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

public class GLJXMQKView extends RelativeLayout{

    private LinearLayout mLinDjdw,mLinXmfdqk;
    private TextView mTxtXmyz,mTxtDjdw,mTxtJsms,mTxtXmfdqk;
    public GLJXMQKView(Context context) {
        super(context);
        initView(context);
    }

    public GLJXMQKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJXMQKView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_glj_xmqk,this,true);
        mTxtXmyz = findViewById(R.id.glj_xmyz_txt);
        mTxtDjdw = findViewById(R.id.glj_djdw_txt);
        mLinDjdw = findViewById(R.id.glj_djdw_lin);
        mTxtJsms = findViewById(R.id.glj_jsms_txt);
        mTxtXmfdqk = findViewById(R.id.glj_xmfdqk_txt);
        mLinXmfdqk = findViewById(R.id.glj_xmfdqk_lin);
    }

    /**
     * There is no null guard here, unlike GLJGZQKView.setData, so a null vo throws
     * NullPointerException.
     */
    public void setData(GljProjectVo vo){
        mTxtXmyz.setText(vo.getCbiOwner());
        mTxtDjdw.setText(vo.getCbiConsAgent());
        // The text is set before the visibility check, so a hidden row still drops any text left
        // from an earlier call.
        mLinDjdw.setVisibility(TextUtils.isEmpty(vo.getCbiConsAgent())?View.GONE : View.VISIBLE);
        mTxtJsms.setText(vo.getCbiModeDesc());
        mTxtXmfdqk.setText(vo.getCbiProgress());
        mLinXmfdqk.setVisibility(!TextUtils.isEmpty(vo.getCbiProgress()) ? View.VISIBLE: View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
