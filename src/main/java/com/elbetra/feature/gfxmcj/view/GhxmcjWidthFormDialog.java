/*
 * Dialog form for one width record, optionally with a guardrail height, together with photos.
 * setCheckRoadMain binds the record and the current road entity, fills the fields and shows the
 * height row only for a bridge. Tapping the grid's add tile asks the listener to pick a photo, and
 * the picked files come back through addStepFiles. Save validates the numbers and writes them into
 * the record, along with the description, the fragment's position and mileage, a timestamp and the
 * photos as JSON, then passes the record to doSureEdit. setBaseXpageFragment and setCheckRoadMain
 * must run before saving or adding files, because both read the fragment and the record.
 */
package com.elbetra.feature.gfxmcj.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmBase;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class GhxmcjWidthFormDialog extends Dialog {

    private TextView mTxtSave;
    private TextView mTxtCancle;
    private TextView mTxtTitle;
    private EditText mEditContent;
    private RecyclerView mGridView;
    private View mBottomView;
    private QMUITipDialog tipDialog;
    private SmartRefreshLayout refreshLayout;
    private BridgeImageRvAdapterPlus<RiskCheckFileVo> mMarkImgAdapter;

    /**
     * Receives cancel, save and photo-pick requests. Every call site checks for null, so the
     * dialog works without one.
     */
    private GhxmcjWidthFormDialog.SafetyEndFromEditListener editListener;
    //用于拍照
    private WeakReference<GhxmcjBaseFragment> baseXpageFragmentWeakReference;

    //当前路段
    private GhxmBase ghxmhcGsd;
    /**
     * Record being edited. It is null until setCheckRoadMain runs, and saveStep and addStepFiles
     * dereference it.
     */
    private ExtInfoVo widthVoX;
    private LinearLayout mBottomLin;
    private EditText mEditWidth;
    private EditText mEditHlgd;
    private LinearLayout mLinHlgd;


    public GhxmcjWidthFormDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GhxmcjWidthFormDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected GhxmcjWidthFormDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * All three constructors call this, so the views, the adapter and the grid are ready before
     * any setter is called.
     */
    private void initView(Context context) {
        //填充视图
        View view = LayoutInflater.from(context).inflate(R.layout.ghxmcj_width_form_dialog, null);
        // An alpha of 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow().setWindowAnimations(R.style.course_comment_dialog_animatiions);
        refreshLayout = view.findViewById(R.id.ghxmc_width_refreshLayout);
        // Refresh and load-more are both off, and only over-scroll drag stays on, so the layout
        // just gives a drag effect on the form.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mBottomView = view.findViewById(R.id.ghxmc_width_bottom_view);
        mBottomLin = view.findViewById(R.id.ghxmc_width_bottom_lin);

        mEditWidth = view.findViewById(R.id.ghxmc_width_safety_aqyhcd_edit);
        mLinHlgd = view.findViewById(R.id.ghxmc_width_safety_hlgd_lin);
        mEditHlgd = view.findViewById(R.id.ghxmc_width_safety_hlgd_edit);
        // Decimal number keyboards limit what can be typed, but saveStep still checks both values
        // with NumberUtil.isNumber.
        mEditWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEditHlgd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        mTxtSave = view.findViewById(R.id.ghxmc_width_save_txt);
        mTxtCancle = view.findViewById(R.id.ghxmc_width_cancel_txt);
        // Saving never dismisses the dialog here. Closing after a successful save is left to
        // whoever handles doSureEdit.
        mTxtSave.setOnClickListener(v -> {
            saveStep();
        });
        // The dialog closes before the listener is told, so doCancelEdit runs with the dialog
        // already dismissed.
        mTxtCancle.setOnClickListener(v -> {
            dismiss();
            if (editListener != null) {
                editListener.doCancelEdit();
            }

        });
        mTxtTitle = view.findViewById(R.id.ghxmc_width_title_txt);
        mEditContent = view.findViewById(R.id.ghxmc_width_content_ed);
        mGridView = view.findViewById(R.id.ghxmc_width_img_gridview);
        // The photo grid has four columns.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mGridView.setLayoutManager(layoutManager);
        /*照片*/
        mMarkImgAdapter = new BridgeImageRvAdapterPlus<>(getContext(), null);
        mMarkImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
            @Override
            public void onItemClick(RiskCheckFileVo bean, View itemView, int position) {
                // The add tile is the last item, shown only while the add button is enabled and
                // its position is below the maximum. For example, with 2 photos the item count is
                // 3, so tapping position 2 asks for a photo as long as the maximum is above 2.
                // Picking also requires a fragment to have been set.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getItemCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    if (baseXpageFragmentWeakReference != null && editListener != null) {
                        editListener.doPickPhoto();
                    }
                } else {
                    // Any other tap is a photo. Because the add tile comes last, the tapped
                    // position is also the index into the path list that the browser opens at.
                    List<String> imgList = mMarkImgAdapter.getDatas().stream().map(d -> d.getPath()).collect(Collectors.toList());
                    ArrayList<String> datas = new ArrayList<>();
                    datas.addAll(imgList);
                    if (baseXpageFragmentWeakReference != null) {
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, datas, position);
                    }
                }
            }

            @Override
            public void onDeleteClick(RiskCheckFileVo bean, int position) {
                // The photo is removed only after confirmation. It is wrapped in a one-item list
                // because removeData takes a list.
                MyToastUtil.showShort(getContext(), "删除");
                final SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    List<RiskCheckFileVo> deData = new ArrayList<RiskCheckFileVo>();
                    deData.add(bean);
                    mMarkImgAdapter.removeData(deData);
                });
                dialog.show();
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posting waits until the grid has been laid out, so getWidth returns a measured size.
        // margin is 0, so totalW is 0 and a 1000 px grid passes 1000 to setWidth. A width of 0
        // leaves the adapter unchanged.
        mGridView.post(() -> {
            int w = mGridView.getWidth();
            if (w > 0) {
                float margin = 0.0f;
                int totalW = (int) (margin * ScreenUtils.getScreenDensity() * 2);
                mMarkImgAdapter.setWidth(w - totalW);
            }
        });
        // Outside taps and cancel requests do not close the dialog, so only the Save and Cancel
        // controls end it. The key listener consumes no keys.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setOnKeyListener((dialog, keyCode, event) -> false);
    }

    /**
     * Checks the inputs, fills widthVoX in place and hands it to the listener. Each failed check
     * shows a toast and returns without calling doSureEdit.
     */
    private void saveStep() {

        // The fragment must still be alive, because position and mileage are read from it further
        // down.
        if (baseXpageFragmentWeakReference == null || baseXpageFragmentWeakReference.get() == null) {
            MyToastUtil.showShort(getContext(), "数据异常，请确认!");
            return;
        }

        if (!NumberUtil.isNumber(mEditWidth.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入宽度");
            return;
        }

        // The width is rounded to two decimals, so 3.14159 becomes 3.14. It is written before the
        // height check, so a failed height check leaves the new width already stored in widthVoX.
        widthVoX.setWidth(NumberUtil.round(NumberUtil.parseNumber(mEditWidth.getText().toString()).doubleValue(), 2).doubleValue());
        // The height row is visible only when the bound entity is a GhxmhcBridge, so only bridges
        // require and store a guardrail height.
        if (mLinHlgd.getVisibility() == View.VISIBLE) {
            if (!NumberUtil.isNumber(mEditHlgd.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入护栏高度");
                return;
            }
            widthVoX.setHlHeight(NumberUtil.round(NumberUtil.parseNumber(mEditHlgd.getText().toString()).doubleValue(), 2).doubleValue());
        }


        String content = mEditContent.getText().toString();
        widthVoX.setDesc(content);
        // Position and mileage are the fragment's current values at save time, not the values from
        // when the record was created.
        widthVoX.setLat(baseXpageFragmentWeakReference.get().nowLat);
        widthVoX.setLon(baseXpageFragmentWeakReference.get().nowLong);
        // The creation time is overwritten on every save, including saves of an existing record.
        widthVoX.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        double recordMileage = baseXpageFragmentWeakReference.get().getCurrentMileage();
        widthVoX.setRecordMileage(recordMileage);
        /*照片*/
        List<RiskCheckFileVo> fileList = mMarkImgAdapter.getDatas();
        Gson gson = new Gson();
        String s = gson.toJson(fileList);
        widthVoX.setZpJson(s);
        if (editListener != null) {
            // When setCheckRoadMain was given an existing ExtInfoVo, this is the same object, so
            // the caller's instance has already been changed by the setters above.
            editListener.doSureEdit(widthVoX);
        }
    }


    /**
     * Binds the dialog to an entity and a record, where a null record starts a new one. Photos and
     * fields are reset each time, so the dialog can be reused for another record.
     */
    public void setCheckRoadMain(GhxmBase ghxmhcGsd, ExtInfoVo extInfoVo) {
        //当前路线
        this.ghxmhcGsd = ghxmhcGsd;
        if (ghxmhcGsd instanceof GhxmhcBridge) {
            mLinHlgd.setVisibility(View.VISIBLE);
        } else {
            mLinHlgd.setVisibility(View.GONE);
        }

        if (extInfoVo == null) {
            this.widthVoX = new ExtInfoVo();
            // A random UUID identifies a new record, and addStepFiles stamps this id onto each
            // added photo.
            widthVoX.setExtInfoId(UUID.randomUUID().toString());
        } else {
            this.widthVoX = extInfoVo;
        }
        // An empty or null description is shown as an empty field.
        mEditContent.setText(StrUtil.isEmpty(widthVoX.getDesc()) ? "" : widthVoX.getDesc());
        // The width field is filled only for an existing record, and a new record starts with it
        // blank.
        mEditWidth.setText(extInfoVo != null ? extInfoVo.getWidth() + "" : "");
        List<RiskCheckFileVo> zpJsonList = widthVoX.getZpJsonList();
        // The adapter is cleared before adding, so photos from a previously bound record do not
        // carry over.
        mMarkImgAdapter.clearAll();
        mMarkImgAdapter.addData(zpJsonList);

        mTxtTitle.setText("请填报");
        // The add tile and the delete buttons are always enabled once a record is bound.
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
    }

    public void setBaseXpageFragment(GhxmcjBaseFragment ghxmcjBaseFragment) {
        // A weak reference keeps the dialog from holding the fragment alive. saveStep treats a
        // cleared reference as a data error.
        this.baseXpageFragmentWeakReference = new WeakReference<>(ghxmcjBaseFragment);
    }

    public void addStepFiles(List<RiskCheckFileVo> fileVos) {
        // Each incoming file is tagged with the current record's id before display. This needs
        // setCheckRoadMain to have run first, because widthVoX must be set.
        fileVos.forEach(e -> e.setExtInfoId(this.widthVoX.getExtInfoId()));
        mMarkImgAdapter.addData(fileVos);
    }

    /**
     * doSureEdit receives the filled record, doPickPhoto asks the host to start photo selection
     * and doCancelEdit follows a dismissal.
     */
    public interface SafetyEndFromEditListener {
        void doCancelEdit();

        void doSureEdit(ExtInfoVo ghxmGcGd);

        void doPickPhoto();
    }

    public void setEditListener(GhxmcjWidthFormDialog.SafetyEndFromEditListener editListener) {
        this.editListener = editListener;
    }
}
