/* Stands in for XUI's FlowTagLayout (com.xuexiang.xui.widget.flowlayout): lays its adapter's tag
 * views out in rows that wrap, and lets them be tapped to select them. The check mode comes from
 * the layout attribute app:ftl_check_mode (res/values/xui_stub.xml) or setTagCheckedMode; without
 * either it is single choice. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FlowTagLayout extends ViewGroup {

    /** Tags are shown only; taps select nothing. */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** One tag at a time; tapping the selected tag clears the selection. */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** Any number of tags; a tap toggles the tag. */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    /** One tag at a time; tapping the selected tag keeps it. */
    public static final int FLOW_TAG_CHECKED_SINGLE_IRREVOCABLY = 3;

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadViews();
        }

        @Override
        public void onInvalidated() {
            reloadViews();
        }
    };

    private BaseTagAdapter<?, ?> mAdapter;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_SINGLE;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowTagLayout);
            mTagCheckMode = a.getInt(R.styleable.FlowTagLayout_ftl_check_mode, FLOW_TAG_CHECKED_SINGLE);
            a.recycle();
        }
    }

    public void setAdapter(BaseTagAdapter<?, ?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        reloadViews();
    }

    public BaseTagAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    public void setTagCheckedMode(int tagCheckMode) {
        mTagCheckMode = tagCheckMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    /** Replaces the tags; the selection is cleared. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setItems(Collection<?> items) {
        ((BaseTagAdapter) mAdapter).setItems((Collection) items);
    }

    public void setItems(Object... items) {
        setItems(items == null ? null : Arrays.asList(items));
    }

    public void clearAndAddTags(Collection<?> items) {
        setItems(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addTag(Object item) {
        ((BaseTagAdapter) mAdapter).addTag(item);
    }

    public void clearTags() {
        mAdapter.clearData();
    }

    public void setSelectedPositions(int... positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) {
            for (int p : positions) {
                list.add(p);
            }
        }
        mAdapter.setSelectedPositions(list);
    }

    /** Selects the tags equal to the given items. */
    public void setSelectedItems(Collection<?> items) {
        List<Integer> positions = new ArrayList<>();
        List<?> tags = mAdapter.getItems();
        for (int i = 0; i < tags.size(); i++) {
            if (items != null && items.contains(tags.get(i))) {
                positions.add(i);
            }
        }
        mAdapter.setSelectedPositions(positions);
    }

    public void setSelectedItems(Object... items) {
        setSelectedItems(items == null ? null : Arrays.asList(items));
    }

    private void reloadViews() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(i, null, this);
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
    }

    private void onTagClick(int position) {
        if (!isEnabled() || mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        boolean selected = mAdapter.isSelected(position);
        if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            mAdapter.setSelected(position, !selected);
        } else if (selected) {
            if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                mAdapter.setSelected(position, false);
            }
        } else {
            mAdapter.setSelectedPositions(Arrays.asList(position));
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, position, mAdapter.getSelectedIndexs());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
