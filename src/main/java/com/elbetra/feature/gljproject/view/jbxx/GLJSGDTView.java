/*
 * Lists GljCpDynamicVo entries through a GLHSGDTAdapter in a RecyclerView and shows a
 * ListEmptyView instead when the adapter holds nothing. initView wires the list once, and each
 * loadSGDT call then replaces the adapter contents and updates the empty view.
 */
package com.elbetra.feature.gljproject.view.jbxx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.adapter.GLHSGDTAdapter;
import com.elbetra.feature.gljproject.entity.GljCpDynamicVo;
import com.elbetra.patrolchat.R;

import java.util.List;

public class GLJSGDTView extends RelativeLayout{

    private ListEmptyView mListEmptyView;
    private RecyclerView mRvList;
    private GLHSGDTAdapter mAdapter;


    public GLJSGDTView(Context context) {
        super(context);
        initView(context);
    }

    public GLJSGDTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJSGDTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_glj_sgdt_view,this,true);
        mRvList = (RecyclerView) this.findViewById(R.id.glj_sgdt_rv_list);
        mListEmptyView = (ListEmptyView) this.findViewById(R.id.glj_sgdt_list_empty_view);
        // The adapter starts with no data, so the list is empty until loadSGDT runs.
        mAdapter = new GLHSGDTAdapter(getContext(),null);

        // Returning false from canScrollVertically stops the RecyclerView from scrolling
        // vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mAdapter);
    }

    public void loadSGDT(List<GljCpDynamicVo> list){
        // Clearing first makes each call replace the rows instead of appending to the previous
        // ones.
        mAdapter.clearAll();
        mAdapter.addData(list);
        // Emptiness is read from the adapter's count after adding, so the empty view matches what
        // the adapter actually holds.
        mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
