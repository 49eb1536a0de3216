/*
 * Shows a small drop-down popup with a vertical list of two fixed text entries and reports which
 * entry was tapped. The constructor inflates the layout, sizes and styles the window, then calls
 * initView. initView fills the RecyclerView through the inner adapter. Each row's click handler
 * looks up that row's index and passes it to the listener the popup holds, which callers set
 * through setOnAddPopItemClickListener.
 */
package com.elbetra.feature.doccenter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAddPopWindow extends PopupWindow {
    private Context mContext;
    private View mView;
    /**
     * May stay null, in which case taps are ignored rather than failing.
     */
    private OnAddPopItemClickListener onAddPopItemClickListener;

    public OnAddPopItemClickListener getOnAddPopItemClickListener() {
        return onAddPopItemClickListener;
    }

    public void setOnAddPopItemClickListener(OnAddPopItemClickListener onAddPopItemClickListener) {
        this.onAddPopItemClickListener = onAddPopItemClickListener;
    }

    public HomeAddPopWindow(Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.pop_home_add_list, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent drawable gives the window a background without painting over the inflated
        // layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run after mView is assigned, since initView looks up the list inside it.
        initView();
    }

    protected void initView() {
        RecyclerView mList = mView.findViewById(R.id.pop_home_add_rv);
        mList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The order here fixes the positions passed to the listener: the first entry is 0 and the
        // second is 1.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("搜机构");
        arrayList.add("搜人员");
        mList.setAdapter(new HomeAddRvListAdapter(mContext, R.layout.item_pop_add_list, arrayList));
    }

    /**
     * popwindow 的点击事件
     */
    public interface OnAddPopItemClickListener {
        void onItemClick(View view, int position);
    }

    class HomeAddRvListAdapter extends BaseRvAdapter<String> {
        /**
         * @param ctx      上下文
         * @param layoutId 布局id
         * @param list     列表
         */
        public HomeAddRvListAdapter(Context ctx, int layoutId, List<String> list) {
            super(ctx, layoutId, list);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            TextView textView = (TextView) holder.getView(R.id.title_pop_tv);
            textView.setText(item);
            holder.getConvertView().setOnClickListener(v -> {
                try {
                    // The index comes from searching the data for the bound text, so two equal
                    // labels would both report the first match. A result of -1 means the text is
                    // no longer in the list, and the click is dropped.
                    int position = getDatas().indexOf(item);
                    if (position >= 0 && onAddPopItemClickListener != null){
                        onAddPopItemClickListener.onItemClick(holder.itemView, position);
                    }
                } catch (Exception ignored) {
                }
            });
        }
    }
}
