package com.elbetra.base.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag to reorder the rows of a {@link BaseRvAdapter}; the move is made in the adapter's
 * own list, so getDatas() returns the new order. Swiping is off. Drag works only while enabled.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {
    private boolean enableDrag;

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return enableDrag;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(enableDrag ? dragFlags : 0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (!(recyclerView.getAdapter() instanceof BaseRvAdapter)) {
            return false;
        }
        BaseRvAdapter<?> adapter = (BaseRvAdapter<?>) recyclerView.getAdapter();
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<?> datas = adapter.getDatas();
        if (from < 0 || to < 0 || from >= datas.size() || to >= datas.size()) {
            return false;
        }
        // Swapped step by step so every row between the two keeps its relative order.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
