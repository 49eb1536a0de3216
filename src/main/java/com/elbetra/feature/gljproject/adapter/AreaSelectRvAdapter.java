/*
 * Shows a list of regions as selectable text rows and marks the row whose name matches the current
 * selection with a highlight colour and, if enabled, a check icon on the right. Callers set the
 * selection and an optional fixed row width; each setter triggers a full rebind, so every visible
 * row is redrawn with the new state.
 */
package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.patrolchat.R;

import java.util.List;

public class AreaSelectRvAdapter extends BaseRvAdapter<AadminRegionVo> {
    /**
     * Compared only by name in bindView and getCurrentSelectOptionIndex, so a different object
     * with the same name counts as selected.
     */
    private AadminRegionVo optionStr = new AadminRegionVo();//当前选择值

    /**
     * When false, the selected row still gets the highlight colour but no check icon.
     */
    private boolean isShowCheck = true;

    private int widthX = 0;//指定显示宽度 0-手机宽度 >0宽度

    public AreaSelectRvAdapter(Context context, List<AadminRegionVo> list) {
        super(context, R.layout.item_task_list_select_condition, list);
    }

    public AreaSelectRvAdapter(Context context, List<AadminRegionVo> list, boolean isShowCheck) {
        super(context, R.layout.item_task_list_select_condition, list);

        this.isShowCheck = isShowCheck;
    }

    @Override
    public void bindView(CommViewHolder holder, AadminRegionVo t) {

        //获取宽度
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        // With 0 or less, the row keeps the width given by its layout.
        if (widthX > 0) {
            layoutParams.width = widthX;
            holder.getConvertView().setLayoutParams(layoutParams);
        }

        TextView txt1 = holder.getView(R.id.item_condition_dialog_text_1);
        txt1.setText(t.getArName());
        // Matching is by name, so two regions that share a name are both highlighted.
        if (TextUtils.equals(t.getArName(), optionStr.getArName())) {//当前选择条目
            txt1.setTextColor(Color.parseColor("#0060FF"));
            txt1.setCompoundDrawablesWithIntrinsicBounds(null, null, isShowCheck ? mContext.getResources().getDrawable(R.drawable.icon_item_select3) : null, null);
        } else {
            txt1.setTextColor(Color.parseColor("#001436"));
            txt1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        setOnItemClick(t, holder.getConvertView(), holder.getIndex());
    }

    /**
     * 设置当前选择的值
     *
     * @param optionStr
     */
    public void setCurrentSelectOption(AadminRegionVo optionStr) {
        this.optionStr = optionStr;
        // A full rebind is needed because the highlight is decided only inside bindView.
        notifyDataSetChanged();
    }

    /**
     * 获取当前选择值在当前列表中的索引，-1表示没有
     *
     * @param aadminRegionVo
     * @return
     */
    public int getCurrentSelectOptionIndex(AadminRegionVo aadminRegionVo) {
        List<AadminRegionVo> lis = getDatas();
        // Returns the first match. For names [X, Y, Y] and an argument named Y, the result is 1.
        // Null entries are skipped, and a null argument always gives -1.
        for (int i = 0; i < lis.size(); i++) {
            AadminRegionVo dictTypeVo = lis.get(i);
            if (dictTypeVo != null && aadminRegionVo != null) {
                if (TextUtils.equals(aadminRegionVo.getArName(), dictTypeVo.getArName()))
                    return i;
            }
        }
        return -1;
    }

    /**
     * 设置列表的宽度
     *
     * @param widthX 0 手机宽度
     */
    public void setRcvListWidth(int widthX) {
        this.widthX = widthX;
        notifyDataSetChanged();
    }
}
