/* Stands in for BreadcrumbsView (moe.feng.common.view.breadcrumbs): a horizontally scrolling row
 * of crumbs "a > b > c". Tapping an earlier crumb drops the ones after it and reports
 * onNavigateBack; tapping the last crumb, where it has several names, offers them and reports
 * onNavigateNewLocation. */
package moe.feng.common.view.breadcrumbs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

public class BreadcrumbsView extends FrameLayout {

    private final HorizontalScrollView mScroll;
    private final LinearLayout mRow;
    private final List<BreadcrumbItem> mItems = new ArrayList<>();
    private DefaultBreadcrumbsCallback mCallback;

    public BreadcrumbsView(Context context) {
        this(context, null);
    }

    public BreadcrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroll = new HorizontalScrollView(context);
        mScroll.setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mRow.setGravity(Gravity.CENTER_VERTICAL);
        mScroll.addView(mRow);
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setCallback(DefaultBreadcrumbsCallback callback) {
        mCallback = callback;
    }

    /** Shows these crumbs; the view keeps its own copy of the list. */
    public void setItems(List<? extends BreadcrumbItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        refresh();
    }

    private void refresh() {
        mRow.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            if (i > 0) {
                TextView arrow = new TextView(getContext());
                arrow.setText(">");
                arrow.setTextColor(Color.GRAY);
                mRow.addView(arrow);
            }
            TextView crumb = new TextView(getContext());
            crumb.setText(mItems.get(i).getSelectedItem());
            crumb.setPadding(pad, pad, pad, pad);
            crumb.setTextColor(i == mItems.size() - 1 ? Color.BLACK : Color.parseColor("#299EE3"));
            crumb.setOnClickListener(v -> onCrumbClick(position, v));
            mRow.addView(crumb);
        }
        mScroll.post(() -> mScroll.fullScroll(FOCUS_RIGHT));
    }

    @SuppressWarnings("unchecked")
    private void onCrumbClick(final int position, android.view.View anchor) {
        final BreadcrumbItem item = mItems.get(position);
        if (position < mItems.size() - 1) {
            while (mItems.size() > position + 1) {
                mItems.remove(mItems.size() - 1);
            }
            refresh();
            if (mCallback != null) {
                mCallback.onNavigateBack(item, position);
            }
        } else if (item.getItems().size() > 1) {
            PopupMenu menu = new PopupMenu(getContext(), anchor);
            for (int i = 0; i < item.getItems().size(); i++) {
                menu.getMenu().add(0, i, i, item.getItems().get(i));
            }
            menu.setOnMenuItemClickListener(menuItem -> {
                item.setSelectedItem(item.getItems().get(menuItem.getItemId()));
                refresh();
                if (mCallback != null) {
                    mCallback.onNavigateNewLocation(item, position);
                }
                return true;
            });
            menu.show();
        }
    }
}
