package com.elbetra.feature.constructionmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Bottom sheet for picking a road section: the permitted roads on the left (filtered by the search
 * text), the sections of the tapped road on the right. A picked section carries its road's rId
 * and rName.
 */
public class RoadSectionPickDialog extends Dialog {
    private EditText mEditText;
    private RoadRvAdapter mRoadAdapter;
    private SectionRvAdapter mSectionAdapter;
    private final List<ConstructionRoad> allDatas = new ArrayList<>();
    private OnRoadClickListener onRoadClickListener;

    public RoadSectionPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.road_section_pick_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.road_section_pick_edit_search);
        TextView mBtnSearch = view.findViewById(R.id.road_section_pick_btn_search);
        RecyclerView mRoadRvList = view.findViewById(R.id.road_section_pick_rv_list);
        RecyclerView mSectionRvList = view.findViewById(R.id.road_section_pick_rv_list2);

        mBtnSearch.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> filterRoads());
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterRoads();
            }
        });

        mRoadAdapter = new RoadRvAdapter(context, null);
        mRoadRvList.setLayoutManager(new LinearLayoutManager(context));
        mRoadRvList.setAdapter(mRoadAdapter);
        mSectionAdapter = new SectionRvAdapter(context, null);
        mSectionRvList.setLayoutManager(new LinearLayoutManager(context));
        mSectionRvList.setAdapter(mSectionAdapter);

        loadData();
    }

    private void filterRoads() {
        String filterText = mEditText.getText().toString().trim();
        mRoadAdapter.clearAll();
        mRoadAdapter.addData(TextUtils.isEmpty(filterText) ? new ArrayList<>(allDatas)
                : allDatas.stream().filter(road -> road.getrName() != null && road.getrName().contains(filterText)).collect(Collectors.toList()));
    }

    private void loadData() {
        XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad)
                .upJson(null)
                .execute(new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(new TipRequestCallBack<List<ConstructionRoad>>() {
                    @Override
                    public void onSuccess(List<ConstructionRoad> results) {
                        allDatas.clear();
                        if (results != null) {
                            allDatas.addAll(results);
                        }
                        filterRoads();
                    }
                }) {
                });
    }

    private void showSections(ConstructionRoad road) {
        List<ConstructionRoadSection> sections = road.getRoadSection() == null ? new ArrayList<>() : road.getRoadSection();
        for (ConstructionRoadSection section : sections) {
            section.setrId(road.getrId());
            section.setrName(road.getrName());
        }
        mSectionAdapter.clearAll();
        mSectionAdapter.addData(sections);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(ConstructionRoadSection roadSection);
    }

    private class RoadRvAdapter extends BaseRvAdapter<ConstructionRoad> {
        RoadRvAdapter(Context context, List<ConstructionRoad> datas) {
            super(context, R.layout.construction_check_road_section, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoad road) {
            TextView txtName = holder.getView(R.id.road_section_pick_txt_name);
            TextView txtCode = holder.getView(R.id.road_section_pick_txt_code);
            txtName.setText(road.getrName());
            txtCode.setText(road.getrId());
            holder.itemView.setOnClickListener(v -> showSections(road));
        }
    }

    private class SectionRvAdapter extends BaseRvAdapter<ConstructionRoadSection> {
        SectionRvAdapter(Context context, List<ConstructionRoadSection> datas) {
            super(context, R.layout.construction_check_road_section, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructionRoadSection section) {
            TextView txtName = holder.getView(R.id.road_section_pick_txt_name);
            TextView txtCode = holder.getView(R.id.road_section_pick_txt_code);
            txtName.setText(section.getRsName());
            txtCode.setText(section.getrName());
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(section);
                }
                dismiss();
            });
        }
    }
}
