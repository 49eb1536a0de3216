package com.elbetra.feature.diseasecheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.diseasecheck.adapter.DisHisHandleAdapter;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handling history of a disease: who registered it and when.
 */
public class DisHistoryView extends RelativeLayout {

    private DisHisHandleAdapter mAdapter;

    public DisHistoryView(Context context) {
        super(context);
        initView(context);
    }

    public DisHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dis_history_view, this, true);
        RecyclerView rvList = findViewById(R.id.dis_handle_his_rv_list);
        mAdapter = new DisHisHandleAdapter(context, null);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
    }

    public void setDiseaseInfoData(DiseaseInfoVo data) {
        mAdapter.clearAll();
        if (data != null) {
            DisHandleHisVo vo = new DisHandleHisVo();
            vo.setNikeName(data.getDjPerson());
            vo.setTime(data.getDjDatetime());
            vo.setHeadImg(data.getUserImg());
            List<DisHandleHisVo> list = new ArrayList<>();
            list.add(vo);
            mAdapter.addData(list);
        }
    }

    /**
     * One row of the history: the person's name and avatar and the time.
     */
    public static class DisHandleHisVo {
        private String nikeName;
        private String time;
        private String headImg;

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
