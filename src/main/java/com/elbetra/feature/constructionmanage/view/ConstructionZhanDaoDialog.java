package com.elbetra.feature.constructionmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet for the road-occupation kinds (占道类型) of a construction of the given type. Several
 * may be ticked; "确定" hands them on joined by "," in list order.
 */
public class ConstructionZhanDaoDialog extends Dialog {

    private static final List<String> ZHANDAO_TYPES = Arrays.asList("全幅断道", "半幅断道", "半幅双向通行",
            "需封闭互通匝道", "需封闭服务区匝道", "借用临时便道通行", "占用部分车道", "非占道施工");

    private final List<String> selected = new ArrayList<>();
    private OnRoadClickListener onRoadClickListener;

    /**
     * @param sgType the construction type the kinds are picked for; every type offers the same list
     */
    public ConstructionZhanDaoDialog(Context context, int themeResId, String sgType) {
        super(context, themeResId);
        View rootView = LayoutInflater.from(context).inflate(R.layout.custruction_chose_zhandao_dialog, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        RecyclerView rvList = rootView.findViewById(R.id._construction_zhandao_pick_rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(new ZhanDaoAdapter(context, new ArrayList<>(ZHANDAO_TYPES)));

        rootView.findViewById(R.id.zhandao_pick_btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.zhandao_pick_btn_sure).setOnClickListener(v -> {
            if (onRoadClickListener != null && !selected.isEmpty()) {
                List<String> result = new ArrayList<>(ZHANDAO_TYPES);
                result.retainAll(selected);
                onRoadClickListener.OnRoadClick(String.join(",", result));
            }
            dismiss();
        });
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(String result);
    }

    private class ZhanDaoAdapter extends BaseRvAdapter<String> {
        ZhanDaoAdapter(Context context, List<String> datas) {
            super(context, R.layout.select_dialog_multichoice, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            CheckedTextView textView = holder.getView(R.id.text1);
            textView.setText(item);
            textView.setChecked(selected.contains(item));
            textView.setOnClickListener(v -> {
                if (!selected.remove(item)) {
                    selected.add(item);
                }
                textView.setChecked(selected.contains(item));
            });
        }
    }
}
