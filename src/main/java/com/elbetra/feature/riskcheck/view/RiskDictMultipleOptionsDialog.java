/*
 * Shows a bottom-anchored, full-width dialog that lists DictInfoVo options in a RecyclerView,
 * either for a single pick or for several picks. Each load method replaces the adapter's rows and
 * shows the no-data text when no rows remain. In single-pick mode a tapped row is passed to
 * OptionClickListener through the adapter's item-click path. After setShowMultiplePick, a tap only
 * toggles the row's select flag, and the sure button sends every selected row to
 * OptionMultiClickListener. The isShowMultiPick flag is read both by the item-click handler and by
 * bindView, so the two stay consistent.
 */
package com.elbetra.feature.riskcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 隐患阶段-选项弹窗
 */
public class RiskDictMultipleOptionsDialog extends Dialog {

    private TextView mTxtNoData;
    private TextView mTxtTitle;
    private RecyclerView mRvList;
    private GljAttachOptionAdapter mAdapter;
    private OptionClickListener optionClickListener;
    private OptionMultiClickListener optionMultiClickListener;

    /**
     * Only setShowMultiplePick changes this flag, and no shown code sets it back to false.
     */
    private boolean isShowMultiPick = false;
    private TextView mBtnSure;
    private TextView mBtnCancel;

    public RiskDictMultipleOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public RiskDictMultipleOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RiskDictMultipleOptionsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);

    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_risk_options_dialog, null);
        // Makes the inflated root's background fully opaque before it becomes the dialog content.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = this.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a bottom
        // sheet that is only as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);
        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);

        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> dismiss());

        mBtnSure = view.findViewById(R.id.common_opt_sure);
        // Selected rows are forwarded only when a multi listener is set and the adapter has rows.
        // For example, with three rows of which two are selected, the listener receives a two-item
        // list; with none selected it receives an empty list. The dialog closes in every case.
        mBtnSure.setOnClickListener(v -> {

            if(optionMultiClickListener != null){

                List<DictInfoVo> datas = mAdapter.getDatas();

                if(CollectionUtil.isNotEmpty(datas)){
                    List<DictInfoVo> list = datas.stream().filter(vo -> vo.isSelect()).collect(Collectors.toList());
                    optionMultiClickListener.doOptionClick(list);
                }
            }
            dismiss();

        });

        setCanceledOnTouchOutside(true);
        setOnKeyListener((dialog, keyCode, event) -> {
            // Returning false leaves every key unconsumed, so back and other keys keep their
            // default handling; the menu key also dismisses the dialog.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        mAdapter.setOnItemClickListener((item, view1, index) -> {

            // In multi-pick mode bindView installs its own row listener, so this path would only
            // run for rows bound before the mode switch.
            if(isShowMultiPick){
                //多选状态下，adapter的点击事件不触发其他回调
                return;
            }

            if (optionClickListener != null) {
                optionClickListener.doOptionClick(item, index);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);

    }

    /**
     * Makes the title view visible, since the layout may start with it hidden.
     */
    public void setTitle(String title) {

        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);

    }

    /**
     * The four load methods that follow are identical: they clear the rows, add the list, then
     * show the no-data text when the count is zero.
     */
    public void loadTroubleStageOptions(List<DictInfoVo> list) {

        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    public void loadUrgeOptions(List<DictInfoVo> list) {

        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    public void loadXmsxTagOptions(List<DictInfoVo> list) {

        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    public void loadJsmsOptions(List<DictInfoVo> list) {

        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Keeps only the items whose sdPid equals the parent's sdId. For example, with parent sdId "5"
     * and children whose sdPid values are 5, 7 and 5, two rows are shown. TextUtils.equals treats
     * two nulls as equal, so a null sdId keeps the children that have a null sdPid.
     */
    public void loadTroubleTagsOptions(DictInfoVo vo, List<DictInfoVo> list) {

        String sdId = vo.getSdId();

        List<DictInfoVo> dictInfoVoList = new ArrayList<>();
        for (DictInfoVo dictInfoVo : list) {
            if (TextUtils.equals(dictInfoVo.getSdPid(), sdId)) {
                dictInfoVoList.add(dictInfoVo);
            }
        }

        mAdapter.clearAll();
        mAdapter.addData(dictInfoVoList);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    //加载通用的Option选项
    public void loadCommonOptions(List<String> list) {

        // Each string becomes a row that has only its display name set, so no value or object is
        // attached.
        List<DictInfoVo> dictInfoVoList = list.stream().map(str -> {
            DictInfoVo<String> dictInfoVo = new DictInfoVo<>();
            dictInfoVo.setSdValueName(str);
            return dictInfoVo;
        }).collect(Collectors.toList());

        mAdapter.clearAll();
        mAdapter.addData(dictInfoVoList);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    //加载通用的Option选项
    public <T> void loadCommonOptionsWithT(List<String> list ,List<T> rs) {

        // When the sizes differ, a toast is shown and the previous rows stay unchanged.
        if(list.size() != rs.size()){
            Toast.makeText(getContext(),"数据不对",Toast.LENGTH_SHORT).show();
            return;
        }
        // Pairs names and objects by index, so row i carries rs.get(i), which a listener can read
        // back from the tapped DictInfoVo.
        List<DictInfoVo> dictInfoVoList = new ArrayList<>();
        for(int i=0 ;i<list.size();i++){
            String str = list.get(i);
            DictInfoVo<T> dictInfoVo = new DictInfoVo<>();
            dictInfoVo.setSdValueName(str);
            dictInfoVo.setObject(rs.get(i));
            dictInfoVoList.add(dictInfoVo);
        }

        mAdapter.clearAll();
        mAdapter.addData(dictInfoVoList);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    //加载通用的Option选项
    public void loadCommonOptions(List<String> list ,List<String> rs) {

        // Names and ids are paired by index without a size check, so rs must have at least as many
        // entries as list.
        List<DictInfoVo> dictInfoVoList = new ArrayList<>();
        for(int i=0 ;i<list.size();i++){
            String dicName = list.get(i);
            String dicId = rs.get(i);
            DictInfoVo<String> dictInfoVo = new DictInfoVo<>();
            dictInfoVo.setSdValueName(dicName);
            dictInfoVo.setSdValue(dicId);
            dictInfoVoList.add(dictInfoVo);
        }

        mAdapter.clearAll();
        mAdapter.addData(dictInfoVoList);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    //加载通用的Option选项
    public void loadCommonOptions(String... list) {

        // With no arguments, the rows are cleared and the adapter is notified explicitly, so the
        // list redraws empty and the no-data text appears.
        if(list.length > 0){

            List<DictInfoVo> dictInfoVoList = Arrays.asList(list).stream().map(str -> {
                DictInfoVo<String> dictInfoVo = new DictInfoVo<>();
                dictInfoVo.setSdValueName(str);
                return dictInfoVo;
            }).collect(Collectors.toList());

            mAdapter.clearAll();
            mAdapter.addData(dictInfoVoList);

        }else {
            mAdapter.clearAll();
            mAdapter.notifyDataSetChanged();
        }
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Both setters write the same field, so the listener set last replaces the earlier one.
     */
    public<T> void setOptionClickListenerWithT(OptionClickListener<T> optionClickListener){
        this.optionClickListener = optionClickListener;

    }
    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * Shows the sure button in place of cancel, then rebinds every row so the check icons appear
     * and the rows take over their own clicks.
     */
    public void setShowMultiplePick(){

        isShowMultiPick = true;
        mBtnSure.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Marks each loaded row as selected when its display name equals any string in the list, and
     * clears the flag on all other rows. For example, with rows A, B and C and a list of [B], only
     * B ends up selected. This only works on rows already loaded, so call it after a load method.
     * A null or empty list leaves every flag unchanged.
     */
    public void setMultiOptions(List<String> list){

        if(CollectionUtil.isEmpty(list)){
            return;
        }

        List<DictInfoVo> datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            DictInfoVo dictInfoVo = datas.get(i);
            boolean anyMatch = list.stream().anyMatch(str -> TextUtils.equals(dictInfoVo.getSdValueName(), str));
            dictInfoVo.setSelect(anyMatch);
        }

        mAdapter.notifyDataSetChanged();

    }

    public void setMultiOptionClickListener(OptionMultiClickListener optionMultiClickListener){
        this.optionMultiClickListener = optionMultiClickListener;
    }

    /**
     * Binds each option's name and its check icon; the click handling depends on the dialog's
     * current mode.
     */
    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {

        public GljAttachOptionAdapter(Context context, List<DictInfoVo> list) {
            super(context, R.layout.item_risk_options, list);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, DictInfoVo dictInfoVo) {

            TextView textView = (TextView) viewHolder.getView(R.id.glj_attach_title_txt);
            textView.setText(dictInfoVo.getSdValueName());


            ImageView mCheckImg = (ImageView) viewHolder.getView(R.id.option_check_img);
            if(isShowMultiPick){
                mCheckImg.setVisibility(View.VISIBLE);
            }else {
                mCheckImg.setVisibility(View.GONE);
            }
            // The icon always reflects the select flag, even while it is hidden in single-pick
            // mode.
            mCheckImg.setImageResource(dictInfoVo.isSelect() ? R.drawable.icon_check_checked : R.drawable.icon_check_default);

            // Each bind replaces the row's click listener, so the listener always closes over the
            // DictInfoVo currently bound to that row.
            if(isShowMultiPick){
                //多选状态下，自己处理点击事件
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dictInfoVo.setSelect(!dictInfoVo.isSelect());
                        // Rebinds only this row, which redraws its check icon from the toggled
                        // flag.
                        notifyItemChanged(viewHolder.getIndex());
                    }
                });


            }else {
                //非多选状态,执行父类逻辑处理点击事件
                setOnItemClick(dictInfoVo,viewHolder.getConvertView(),viewHolder.getIndex());
            }

        }
    }

    /**
     * Receives the tapped row and its adapter index in single-pick mode.
     */
    public interface OptionClickListener<T> {
        void doOptionClick(DictInfoVo<T> vo, int position);
    }

    /**
     * Receives the rows whose select flag is set when the sure button is pressed.
     */
    public interface OptionMultiClickListener{
        void doOptionClick(List<DictInfoVo> vo);
    }

}
