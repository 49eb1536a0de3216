/*
 * Provides a search bar that hands its trimmed input text to one registered GljSearchListener.
 * Three triggers lead to the same doSearch call: tapping the icon button, tapping the text label,
 * and pressing the keyboard's search action. The label becomes visible once the input gains focus.
 * Each trigger does nothing while no listener has been set.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elbetra.patrolchat.R;

public class CovidProjectSearchView extends RelativeLayout {
    private TextView mBtnSearch;
    private TextView mTxtSearch;
    private EditText mEditText;

    public CovidProjectSearchView(Context context) {
        super(context);
        initView(context);
    }

    public CovidProjectSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CovidProjectSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors come through here. Inflating with attachToRoot true makes the
     * layout's views children of this bar, so findViewById on this view finds them right after.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_covid_search, this, true);
        mBtnSearch = findViewById(R.id.road_pick_btn_search1);
        mTxtSearch = findViewById(R.id.glj_search_txt);
        mEditText = findViewById(R.id.glj_edit_search);

        // The button's text is drawn with the bundled icon font, so its characters render as icon
        // glyphs rather than letters.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            // Trimming means input of only spaces reaches the listener as an empty string, because
            // no empty check is made before calling doSearch.
            String content = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(content);
            }
        });

        mTxtSearch.setOnClickListener(v -> {
            String content = mEditText.getText().toString().trim();
            if (gljSearchListener != null) {
                gljSearchListener.doSearch(content);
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

        // Only IME_ACTION_SEARCH is consumed by returning true. Any other action returns false, so
        // the editor's default handling still runs.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = v.getText().toString().trim();
                if (gljSearchListener != null) {
                    gljSearchListener.doSearch(content);
                }
                return true;
            }
            return false;
        });

        // Only gaining focus is handled, so the label stays visible after the input loses focus.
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

    /**
     * Null until setGljSearchListener is called, and each trigger checks it before calling
     * doSearch.
     */
    private GljSearchListener gljSearchListener;

    public void setGljSearchListener(GljSearchListener gljSearchListener) {
        this.gljSearchListener = gljSearchListener;
    }

    public interface GljSearchListener {
        void doSearch(String content);
    }
}
