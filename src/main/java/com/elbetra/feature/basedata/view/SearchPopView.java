/*
 * A search panel with name, code, start stake and end stake fields and search and reset buttons.
 * Search reads all four fields at the moment of the tap and hands them to the listener, with each
 * stake turned into a Double, or null when the text is not a number. Reset only clears the fields
 * and does not notify the listener. setStartEndStakeLinGone hides the row that holds the stake
 * fields.
 */
package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public class SearchPopView extends RelativeLayout {
    private LinearLayout mLinStartEndStake;
    private SearchListener searchListener;

    public SearchPopView(Context context) {
        super(context);
        initView(context);
    }

    public SearchPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_pop_view, this, true);
        // The empty listener makes the whole panel clickable, so taps inside it are consumed and
        // do not fall through to the views below.
        setOnClickListener(v -> {
        });
        QMUIRoundButton mBtnSearch = findViewById(R.id.base_data_search_pop_search_btn);
        QMUIRoundButton mBtnReset = findViewById(R.id.base_data_search_pop_reset_btn);
        EditText mNameEt = findViewById(R.id.base_data_search_pop_r_name_et);
        EditText mCodeEt = findViewById(R.id.base_data_search_pop_r_code_et);
        EditText mStartStakeEt = findViewById(R.id.base_data_search_pop_r_start_stake_et);
        EditText mEndStakeEt = findViewById(R.id.base_data_search_pop_r_end_stake_et);

        mLinStartEndStake = findViewById(R.id.base_data_search_pop_start_end_stake_lin);

        mBtnSearch.setOnClickListener(v -> {
            String startStakeStr = mStartStakeEt.getText().toString();
            String endStakeStr = mEndStakeEt.getText().toString();
            Double startStake = null;
            Double endStake = null;
            // A stake is parsed only when the text is a number: "12.5" gives 12.5, while "" or
            // "abc" leaves null, so the listener must accept null for either stake.
            if (NumberUtil.isNumber(startStakeStr)) {
                startStake = NumberUtil.parseNumber(startStakeStr).doubleValue();
            }
            if (NumberUtil.isNumber(endStakeStr)) {
                endStake = NumberUtil.parseNumber(endStakeStr).doubleValue();
            }
            if (searchListener != null) {
                // Name and code are passed as raw text, possibly empty and not trimmed. Without a
                // listener the tap does nothing.
                searchListener.doSearch(mNameEt.getText().toString(), mCodeEt.getText().toString(), startStake, endStake);
            }
        });
        mBtnReset.setOnClickListener(v -> {
            mNameEt.setText("");
            mCodeEt.setText("");
            mStartStakeEt.setText("");
            mEndStakeEt.setText("");
        });
    }

    public void setStartEndStakeLinGone() {
        // Guarded against null, so a layout without this row is left alone.
        if (mLinStartEndStake != null) {
            mLinStartEndStake.setVisibility(GONE);
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        public void doSearch(String name, String code, Double startStake, Double endStake);
    }
}
