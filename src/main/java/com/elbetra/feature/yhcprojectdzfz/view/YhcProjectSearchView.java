/*
 * A search bar with a text field, two search triggers and a follow toggle, all reporting through
 * one SearchListener. The search button, the search text and the keyboard search action each pass
 * the trimmed field text to doSearch. The follow text flips waitMeHandle between 0 and 1, swaps
 * its top icon and colour, and passes the new value to doFlowClick. setColor applies a value from
 * outside without calling the listener.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class YhcProjectSearchView extends RelativeLayout {

    private TextView mBtnSearch;

    private SearchListener gljSearchListener;

    private TextView mTxtSearch;

    private EditText mEditText;

    private TextView mTxtFollow;

    /**
     * Follow flag. The toggle turns 1 into 0 and any other value into 1, so a stored 5 becomes 1.
     */
    private int waitMeHandle;

    public YhcProjectSearchView(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_search, this, true);
        mBtnSearch = (TextView) findViewById(R.id.yhc_btn_search1);
        mTxtSearch = (TextView) findViewById(R.id.yhc_search_txt);
        mEditText = (EditText) findViewById(R.id.yhc_edit_search);
        mTxtFollow = (TextView) findViewById(R.id.yhc_follow_txt);

        // The button's glyph is drawn from the icon font in assets.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener((view) -> {
            // The trimmed text is passed on even when empty. With no listener set, the click does
            // nothing.
            String kws = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(kws);
            }
        });

        mTxtSearch.setOnClickListener((view) -> {
            String kws = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(kws);
            }
        });
        mTxtFollow.setOnClickListener((view) -> {
            waitMeHandle = waitMeHandle == 1 ? 0 : 1;
            // Example: flag 0 becomes 1, which shows icon_yhc_my on top in #409EFF. Pressing again
            // gives 0, icon_yhc_all and #BBBBBB.
            int dirc = waitMeHandle == 1 ? 1 : 0;
            Drawable drawable1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
            Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, dirc == 0 ?drawable2: drawable1,null,null);
            mTxtFollow.setTextColor(Color.parseColor(dirc == 0? "#BBBBBB" : "#409EFF"));
            if (gljSearchListener != null) {
                gljSearchListener.doFlowClick(waitMeHandle);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other actions return false so they
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String kws = v.getText().toString().trim();
                    if (gljSearchListener != null) {
                        gljSearchListener.doSearch(kws);

                    }
                    return true;
                }
                return false;
            }
        });
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the search text; losing focus does not hide it again.
                if (hasFocus) {
                    mTxtSearch.setVisibility(VISIBLE);

                }
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.gljSearchListener = searchListener;
    }


    public interface SearchListener {
        public void doSearch(String kws);

        public void doFlowClick(int flag);
    }


    /**
     * Stores the flag and styles the toggle the same way a click does, but without calling
     * doFlowClick, so restoring state triggers no reload. Any value other than 1 is styled as 0.
     */
    public void setColor(int waitMeHandle) {
        this.waitMeHandle = waitMeHandle;
        int dirc = waitMeHandle == 1 ? 1 : 0;
        Drawable drawable1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
        Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
        mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, dirc == 0 ? drawable2 : drawable1,null,null);
        mTxtFollow.setTextColor(Color.parseColor(dirc == 0? "#BBBBBB" : "#409EFF"));
    }
}
