/*
 * Inflates layout_glj_tzje into this RelativeLayout, binds four TextViews once, and fills them
 * from a GljProjectVo whenever setData is called.
 */
package com.elbetra.feature.gljproject.view.jbxx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;

public class GLJTZJEView extends RelativeLayout{

    private TextView mTxtTzje,mTxtTzjeType,mTxtBzje,mTxtYxdbzje;
    /**
     * Holds the value object from the latest setData call; only setData writes it.
     */
    private GljProjectVo gljProjectVo;
    public GLJTZJEView(Context context) {
        super(context);
        initView(context);
    }

    public GLJTZJEView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJTZJEView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_glj_tzje,this,true);
        mTxtTzje = findViewById(R.id.glj_tzje_txt);
        mTxtTzjeType = findViewById(R.id.glj_tzje_type_txt);
        mTxtBzje = findViewById(R.id.glj_bzje_txt);
        mTxtYxdbzje = findViewById(R.id.glj_yxdbzje_txt);

    }

    /**
     * The argument must be non-null: there is no guard, so a null vo throws NullPointerException
     * at the first getter.
     */
    public void setData(GljProjectVo gljProjectVo){
        this.gljProjectVo = gljProjectVo;
        mTxtTzje.setText(gljProjectVo.getTzje());
        mTxtTzjeType.setText(gljProjectVo.getTzjeType());
        // Appending "" turns the value, whatever its type, into its String form, so setText
        // receives a CharSequence; a null object would display as the text "null".
        mTxtBzje.setText(gljProjectVo.getCbiSubsidyTotalDouble()+"");
        mTxtYxdbzje.setText(gljProjectVo.getXDBZJE()+"");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
