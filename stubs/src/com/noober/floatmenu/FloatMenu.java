/* Stands in for FloatMenu (com.noober.floatmenu): a popup list of icon + text entries shown at a
 * point of the activity's window; a tap reports the entry's index and closes the menu. */
package com.noober.floatmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloatMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity mActivity;
    private final List<MenuItem> mItems = new ArrayList<>();
    private OnItemClickListener mListener;

    public FloatMenu(Activity activity) {
        super(activity);
        mActivity = activity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public FloatMenu items(List<MenuItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void show(Point point) {
        float d = mActivity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            MenuItem item = mItems.get(i);
            TextView row = new TextView(mActivity);
            row.setText(item.getItem());
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * d), (int) (12 * d), (int) (24 * d), (int) (12 * d));
            row.setCompoundDrawablePadding((int) (8 * d));
            if (item.getItemResId() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getItemResId(), 0, 0, 0);
            }
            row.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onClick(v, position);
                }
            });
            list.addView(row);
        }
        setContentView(list);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }
}
