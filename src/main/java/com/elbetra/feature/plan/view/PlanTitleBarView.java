/*
 * Title bar with a back icon, a title and a road search box that forwards user actions to one
 * TitleBarClickListener. Back taps, taps on the search text and the keyboard's search action all
 * go through that listener. The listener is read when each event happens, so events that occur
 * before it is set are dropped. The search trigger text becomes visible once the edit box gains
 * focus.
 */
package com.elbetra.feature.plan.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class PlanTitleBarView extends RelativeLayout {

    private TextView mTxtBack, mTxtBackIconfont, mTxtSearchIconfont, mTxtTitle;
    private TextView mTxtRoadSearch;
    private EditText mEditRoadSearch;
    private TitleBarClickListener titleBarClickListener;

    public PlanTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public PlanTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.plan_title_bar, this, true);
        mTxtBackIconfont = findViewById(R.id.plan_title_bar_iconfont_back);
        // Both icon TextViews use the bundled icon font so their glyph text renders as icons; if
        // the asset path is missing, createFromAsset throws and construction fails.
        mTxtBackIconfont.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mTxtSearchIconfont = findViewById(R.id.plan_road_search_iconfont);
        mTxtSearchIconfont.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mEditRoadSearch = findViewById(R.id.plan_road_search_edit);
        mTxtRoadSearch = findViewById(R.id.plan_road_search_txt);
        mTxtTitle = findViewById(R.id.plan_bar_title_txt);
        mTxtBackIconfont.setOnClickListener(v -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doBackClick();
            }
        });
        mTxtRoadSearch.setOnClickListener(v -> {
            String str = mEditRoadSearch.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
            }
            // The trimmed text is passed even when it is empty, so the listener must handle a
            // blank query.
            if (titleBarClickListener != null) {
                titleBarClickListener.doSearchClick(mEditRoadSearch.getText().toString().trim());
            }
        });
        mEditRoadSearch.setOnEditorActionListener((v, actionId, event) -> {
            // search key on the soft keyboard
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other action returns false so the
                // editor's default handling still runs.
                String s = v.getText().toString().trim();
                if (titleBarClickListener != null) {
                    titleBarClickListener.doSearchClick(s);
                }
                return true;
            }
            return false;
        });
        mEditRoadSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus does not hide the search text again.
            if (hasFocus) {
                mTxtRoadSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 重设标题
     */
    public void setTitle(String title) {
        // Views are bound in every constructor, so this can be called any time after construction.
        mTxtTitle.setText(title);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 点击事件
     */
    public interface TitleBarClickListener {

        /**
         * 返回点击事件
         */
        void doBackClick();

        /**
         * 查询点击事件
         */
        void doSearchClick(String roadNo);

        /**
         * 右侧点击事件
         */
        void doRightClick();
    }

    /**
     * Replaces any previous listener; null stops back and search actions from being forwarded.
     */
    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

}
