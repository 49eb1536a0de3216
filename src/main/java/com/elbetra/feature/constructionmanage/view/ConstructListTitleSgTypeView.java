/*
 * Renders a list title made of a construction-type badge and a name that can flow onto a second
 * text view. setData colors the badge for four known type strings. Then, once mTxtName1 has been
 * laid out, it moves whatever follows the first displayed line into mTxtName2, and hides mTxtName2
 * when nothing is left over.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class ConstructListTitleSgTypeView extends RelativeLayout {
    private TextView mTxtNumber;
    private TextView mTxtName1;
    private TextView mTxtName2;

    public ConstructListTitleSgTypeView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructListTitleSgTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructListTitleSgTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_construct_title_sgtype_view, this, true);
        mTxtNumber = findViewById(R.id.construct_title_sgtype_txt);
        mTxtName1 = findViewById(R.id.construct_title_name_txt1);
        mTxtName2 = findViewById(R.id.construct_title_name_txt2);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Any type other than the four matched strings, including null, keeps whatever text color and
     * background the badge already had.
     */
    public void setData(String name, String sgType) {
        mTxtNumber.setText(sgType);
        if (TextUtils.equals(sgType, "A级养护施工")){
            mTxtNumber.setTextColor(Color.parseColor("#FB6773"));
            mTxtNumber.setBackgroundResource(R.drawable.sg_type_a_bg);
        }else if(TextUtils.equals(sgType, "B级养护施工")){
            mTxtNumber.setTextColor(Color.parseColor("#F3C456"));
            mTxtNumber.setBackgroundResource(R.drawable.sg_type_b_bg);
        }else if(TextUtils.equals(sgType, "C级养护施工")){
            mTxtNumber.setTextColor(Color.parseColor("#3184FC"));
            mTxtNumber.setBackgroundResource(R.drawable.sg_type_c_bg);
        }else if(TextUtils.equals(sgType, "涉路施工")){
            mTxtNumber.setTextColor(Color.parseColor("#29CDA7"));
            mTxtNumber.setBackgroundResource(R.drawable.sg_type_sl_bg);
        }

        mTxtName1.setText(name);
        // An empty or null name hides the second view at once, since there is nothing to split.
        if (TextUtils.isEmpty(name)) {
            mTxtName2.setVisibility(GONE);
        } else {
            // The split needs the text layout, which exists only after measuring, so the work
            // waits for the next pre-draw callback.
            mTxtName1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Any failure, such as getLayout returning null, is caught and only logged,
                    // which leaves mTxtName2 as it was.
                    try {
                        mTxtName1.getViewTreeObserver().removeOnPreDrawListener(this); // 防止重复回调
                        Layout mLayout = mTxtName1.getLayout();
                        int s0 = mLayout.getLineStart(0);
                        int e0 = mLayout.getLineEnd(0);
                        // Example: for a 12-character name whose first line ends at offset 8, e0
                        // is 8 and mTxtName2 gets characters 8 to 11. If the whole name fits, e0
                        // equals the length and the empty remainder hides mTxtName2.
                        if (e0 <= name.length()) {
                            String s2 = name.substring(s0, e0);
                            // Only the text after the first displayed line goes to the second
                            // view.
                            String s3 = name.substring(e0);
                            mTxtName2.setText(s3);
                            mTxtName2.setVisibility(TextUtils.isEmpty(s3) ? GONE : VISIBLE);
                        } else {
                            mTxtName2.setVisibility(GONE);
                        }
                    }catch (Exception ex){
                        Log.e("tjl","施工作业点设置标题err"+ex.getMessage());
                    }
                    // Returning false cancels this draw pass, so the frame is not shown before
                    // mTxtName2 has its new text and visibility.
                    return false;
                }
            });
        }
    }

}
