/*
 * A search bar that takes the trimmed text of its field and hands it to a GljSearchListener from
 * three triggers: the icon button, the search text button and the keyboard's search action. It
 * also holds a follow toggle whose state lives only in this view; a tap flips the state, updates
 * the toggle's icon, label and colour, and then reports the new value. Any event that happens
 * before setGljSearchListener is called is dropped.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class GLJProjectSearchView extends RelativeLayout {

    private TextView mBtnSearch;

    private TextView mTxtSearch;

    private EditText mEditText;

    private TextView mTxtFollow;

    private GljSearchListener gljSearchListener;

    /**
     * Starts off and changes only on a tap of mTxtFollow.
     */
    private boolean isFollow = false;

    public GLJProjectSearchView(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_glj_search, this, true);
        mBtnSearch = findViewById(R.id.road_pick_btn_search1);
        mTxtSearch = findViewById(R.id.glj_search_txt);
        mEditText = findViewById(R.id.glj_edit_search);
        mTxtFollow = findViewById(R.id.glj_follow_txt);

        // The button's text is drawn with the icon font from the app assets.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);
        // This button and the text button below send the same trimmed key, which may be empty.
        mBtnSearch.setOnClickListener(v -> {

            String searchKey = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(searchKey);
            }
        });


        mTxtSearch.setOnClickListener(v -> {
            String searchKey = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(searchKey);
            }
        });

        mTxtFollow.setOnClickListener(v -> {
            isFollow = !isFollow;
            // Both icons are loaded on every tap; the chosen one is set as the top drawable.
            Drawable drawableOn = getContext().getResources().getDrawable(R.drawable.icon_follow_on);
            Drawable drawableOff = getContext().getResources().getDrawable(R.drawable.icon_follow_off);

            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, isFollow ? drawableOn : drawableOff, null, null);
            mTxtFollow.setText(isFollow ? "已关注" : "关注");

            mTxtFollow.setTextColor(Color.parseColor(isFollow ? "#FFCE1C" : "#99001436"));

            if (gljSearchListener != null) {
                gljSearchListener.doFlowClick(isFollow);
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

        // Only the search action is consumed; other actions return false and keep their default
        // handling.
        mEditText.setOnEditorActionListener((v, keyCode, event) -> {

            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                String searchKey = v.getText().toString().trim();
                if (gljSearchListener != null) {
                    gljSearchListener.doSearch(searchKey);
                }
                return true;
            }

            return false;
        });

        // Gaining focus shows the search text button, and nothing in this view hides it again.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtSearch.setVisibility(VISIBLE);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void setGljSearchListener(GljSearchListener gljSearchListener) {
        this.gljSearchListener = gljSearchListener;
    }

    /**
     * doSearch receives the trimmed text, possibly empty; doFlowClick receives the follow state
     * after the toggle.
     */
    public interface GljSearchListener {

        public void doSearch(String key);

        public void doFlowClick(boolean isFollow);
    }
}
