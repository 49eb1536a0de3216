package com.elbetra.base.view.editspinnerplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

/**
 * A text field with a drop-down arrow. Tapping the field or the arrow lists the items; picking one
 * puts it into the field and then calls the item click listener with its position.
 */
public class EditSpinnerPlus extends FrameLayout {
    private TextView mEditText;
    private ListPopupWindow mPopupWindow;
    private String[] mItems = new String[0];
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public EditSpinnerPlus(Context context) {
        super(context);
        initView(context);
    }

    public EditSpinnerPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditSpinnerPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xui_layout_edit_spinner_plus, this, true);
        mEditText = findViewById(R.id.edit_spinner_edit);
        mPopupWindow = new ListPopupWindow(context);
        mPopupWindow.setAnchorView(this);
        mPopupWindow.setModal(true);
        mPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            mEditText.setText(mItems[position]);
            mPopupWindow.dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        mEditText.setOnClickListener(v -> showPopup());
        findViewById(R.id.edit_spinner_arrow).setOnClickListener(v -> showPopup());
    }

    private void showPopup() {
        if (mItems.length > 0) {
            mPopupWindow.show();
        }
    }

    public void setItems(String[] items) {
        mItems = items != null ? items : new String[0];
        mPopupWindow.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_list_drop_down, R.id.text, mItems));
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
