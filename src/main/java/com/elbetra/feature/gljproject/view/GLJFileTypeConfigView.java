/*
 * A panel that lets the user choose which file types a project needs for one stage. setData stores
 * the project, the stage number and the extra entries, then requests the "GljCpFile_cfType"
 * dictionary. The reply is sorted, kept only where its value is in that stage's CpFileVo list,
 * marked selected when its sdId matches one in xmsxDicts, and loaded into the inner adapter.
 * Tapping a row toggles it unless it is a default for the stage, and the count label is updated.
 * Confirming the save dialog joins the selected values and the extra entries into the project's
 * config string, posts the whole project, and on success fires UpdateDetailEvent and the refresh
 * listener.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GLJFileTypeConfigView extends RelativeLayout {

    private TextView mTxtCancel;
    private TextView mTxtSure;

    private TextView mTxtCount;
    private SmartRefreshLayout drawLayoutRefreshLayout;
    private RecyclerView mFtcRvList;
    private ListEmptyView mFtcListEmptyView;
    private FtcRvAdapter mFtcRvAdapter;
    private SureCancelDialog sureCancelDialog;

    /**
     * Project that gets saved; it stays null until setData receives a non-null one, and saving is
     * refused while it is null.
     */
    private GljProjectVo gljProjectVo;

    /**
     * Called after each successful save; when it is null, nothing is called.
     */
    private OnFtcRefreshListener onFtcRefreshListener;

    /**
     * Entries from setData that are never shown in the list but are always added to the saved
     * config, so they survive a save unchanged.
     */
    private List<DictInfoVo> xmsxDictsOther=new ArrayList<>();
    /**
     * Stage selector, 1, 2 or 3, which picks the CpFileVo lists used to filter and lock rows. It
     * is -1 until setData runs, and with any other value bindView sets no icon.
     */
    private int fileType=-1;

    public GLJFileTypeConfigView(Context context) {
        super(context);
        initView(context);
    }

    public GLJFileTypeConfigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJFileTypeConfigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_file_type_view, this, true);
        mFtcRvList = findViewById(R.id.glj_file_type_config_rv_list);
        drawLayoutRefreshLayout = findViewById(R.id.project_file_type_config_draw_layout_refreshLayout);
        mFtcListEmptyView = findViewById(R.id.glj_file_type_config_list_empty_view);
        mTxtCancel = findViewById(R.id.glj_file_type_config_cancel_txt);
        mTxtSure = findViewById(R.id.glj_file_type_config_sure_txt);
        mTxtCount=findViewById(R.id.glj_file_type_count_txt);

        // Pull gestures are turned off because the list is loaded once per setData call and not by
        // refreshing.
        drawLayoutRefreshLayout.setEnableRefresh(false);
        drawLayoutRefreshLayout.setEnableLoadMore(false);
        drawLayoutRefreshLayout.setEnableOverScrollDrag(false);
        mFtcRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data and is filled only in the dictionary request's
        // onSuccess.
        mFtcRvAdapter = new FtcRvAdapter(getContext(), null);
        mFtcRvList.setAdapter(mFtcRvAdapter);

        mTxtSure.setOnClickListener(view -> {
            // A new dialog is built on each tap and kept in the field so the sure handler can
            // dismiss it before saving; cancel does nothing beyond the dialog's own handling.
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        saveFileTypeConfig();
                    })
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
        });

    }

    private void setSelectCount() {
        // Counts rows by their isSelect flag, not by the icon shown, so a default row is counted
        // only if its flag is set. For example, 5 rows with 2 flagged shows "当前选择 2 个".
        long size=mFtcRvAdapter.getDatas().stream().filter(item->item.isSelect()).count();
       mTxtCount.setText(Html.fromHtml("当前选择<font color=\"#0060FF\"> "+size+" </font>个"));
    }

    public void setData(GljProjectVo gljProjectVo,List<DictInfoVo> xmsxDicts,List<DictInfoVo> dictInfoVoOthers,int file_type) {
        // A null project returns before anything is stored, so the previous list, stage and extras
        // stay as they were.
        if (gljProjectVo == null) {
            return;
        }
        xmsxDictsOther.clear();
        // dictInfoVoOthers must not be null, since addAll on null throws.
        xmsxDictsOther.addAll(dictInfoVoOthers);
        this.gljProjectVo = gljProjectVo;
        this.fileType=file_type;
        // 获取字典
        JSONObject jb = new JSONObject();
        try {
            jb.put("sdKeyCode", "GljCpFile_cfType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode).upJson(jb.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> dictInfoVos) {
                        // A null or empty reply leaves the current list, empty view and count
                        // unchanged.
                        if (dictInfoVos != null && dictInfoVos.size() > 0) {

                            // Sorts by DictInfoVo's own natural ordering before filtering, so rows
                            // appear in that order.
                            Collections.sort(dictInfoVos);

                            // Keeps an entry only if its sdValue is in the stage's list: 1 uses
                            // qianQiFileTypeArr, 2 uses jianSheQiFileTypeArr, 3 uses
                            // jiaojunGongYanShouFileTypeArr. Any other file_type keeps nothing, so
                            // the empty view is shown.
                            List<DictInfoVo> dictInfoVoList = dictInfoVos.stream().filter(item -> (file_type==1 && CpFileVo.qianQiFileTypeArr.contains(item.getSdValue())|| (file_type==2 &&CpFileVo.jianSheQiFileTypeArr.contains(item.getSdValue())) ||(file_type==3 && CpFileVo.jiaojunGongYanShouFileTypeArr.contains(item.getSdValue())))).collect(Collectors.toList());
                            for (DictInfoVo dictInfoVo : dictInfoVoList) {
                                // A row's earlier choice is restored by matching sdId against
                                // xmsxDicts, and TextUtils.equals counts two null ids as equal.
                                boolean isSelect = xmsxDicts.stream().anyMatch(item -> TextUtils.equals(dictInfoVo.getSdId(), item.getSdId()));
                                dictInfoVo.setSelect(isSelect);
                            }
                            // Clearing first makes a repeated setData replace the rows rather than
                            // append to them.
                            mFtcRvAdapter.clearAll();
                            mFtcRvAdapter.addData(dictInfoVoList);
                            mFtcListEmptyView.setVisibility(mFtcRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
                            setSelectCount();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });

    }

    private class FtcRvAdapter extends BaseRvAdapter<DictInfoVo> {

        public FtcRvAdapter(Context ctx, List<DictInfoVo> dictInfoVos) {
            super(ctx, R.layout.item_ftc_list, dictInfoVos);
        }

        @Override
        public void bindView(CommViewHolder holder, DictInfoVo item) {
            // Binds the title and chooses the icon. A stage default gets the locked default icon
            // whatever its flag, and any other row shows on or off from isSelect.
            TextView mTxtTitle = (TextView) holder.getView(R.id.glj_ftc_title_txt);
            ImageView mSelectIMg = (ImageView) holder.getView(R.id.glj_ftc_select_img);
            mTxtTitle.setText(item.getSdValueName());

            // 设置默认值
            if(fileType==1){
                // Stage 1 checks defaultFtcArr_Qq; the two branches below do the same for stage 2
                // with defaultFtcArr_JSQ and stage 3 with defaultFtcArr_JG.
                if(CpFileVo.defaultFtcArr_Qq.contains(item.getSdValue())){
                    mSelectIMg.setImageResource(R.drawable.icon_glj_ftc_slect_defalut);
                }else {
                    mSelectIMg.setImageResource(item.isSelect()?R.drawable.icon_glj_ftc_slect_on:R.drawable.icon_glj_ftc_slect_off);
                }
            }else if(fileType==2){
                if(CpFileVo.defaultFtcArr_JSQ.contains(item.getSdValue())){
                    mSelectIMg.setImageResource(R.drawable.icon_glj_ftc_slect_defalut);
                }else {
                    mSelectIMg.setImageResource(item.isSelect()?R.drawable.icon_glj_ftc_slect_on:R.drawable.icon_glj_ftc_slect_off);
                }
            }else if(fileType==3){
                if(CpFileVo.defaultFtcArr_JG.contains(item.getSdValue())){
                    mSelectIMg.setImageResource(R.drawable.icon_glj_ftc_slect_defalut);
                }else {
                    mSelectIMg.setImageResource(item.isSelect()?R.drawable.icon_glj_ftc_slect_on:R.drawable.icon_glj_ftc_slect_off);
                }
            }
            // The listener is set again on each bind so it acts on the item now bound to this
            // recycled view.
            holder.getConvertView().setOnClickListener(view -> {

                // Entries in the current stage's default set ignore taps. Any other entry toggles its flag and
                // refreshes its row and the count.
                if((fileType==1 && CpFileVo.defaultFtcArr_Qq.contains(item.getSdValue())) || (fileType==2 && CpFileVo.defaultFtcArr_JSQ.contains(item.getSdValue())) || (fileType==3 && CpFileVo.defaultFtcArr_JG.contains(item.getSdValue()))){
                    //默认项，不可操作
                }else {
                    item.setSelect(!item.isSelect());
                    // Refreshes only this row so its icon matches the new flag; the count label is
                    // updated separately next.
                    notifyItemChanged(holder.getIndex());
                    setSelectCount();
                }


            });

        }
    }

    private void saveFileTypeConfig() {
        // Guards against saving before setData has supplied a project.
        if (gljProjectVo == null) {
            MyToastUtil.showShort(getContext(), "无法保存，请重试!");
            return;
        }
        // An empty list means the dictionary request has not filled the adapter, so no config is
        // built.
        if (mFtcRvAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "未获取到配置数据，请重试!");
            return;
        }
        Gson gson = new Gson();
        List<DictInfoVo> dictInfoVos = mFtcRvAdapter.getDatas();
        // Selected rows come first, in list order, then the extra entries; duplicates are not
        // removed. For example, selected values 3 and 7 with extra 12 give "3,7,12".
        List<DictInfoVo> selectedDictInfo = dictInfoVos.stream().filter(item -> item.isSelect()).collect(Collectors.toList());
        selectedDictInfo.addAll(xmsxDictsOther);
        String cfgConfig = selectedDictInfo.stream().map(mapper -> String.valueOf(mapper.getSdValue())).collect(Collectors.joining(","));
        gljProjectVo.setCbiFtConfig(cfgConfig);

        // The whole project object is sent, carrying the new config string in place of the old
        // one.
        String jsonStr = gson.toJson(gljProjectVo);
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_updateFtConfig).upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.d("FtcConfig", "更新详情成功" + o.toString());
                        }
                        // On success the event is posted first, then the listener is called, then
                        // the toast is shown.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        if (onFtcRefreshListener != null) {
                            onFtcRefreshListener.doOnRefreshFtc();
                        }
                        MyToastUtil.showShort(getContext(),"保存成功");

                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base callback's own error handling, the failure is logged and
                        // a short toast is shown.
                        super.onError(e);
                        Log.e("FtcConfig", "更新详情失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(),"保存失败");
                    }
                }) {
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnCancelClickListener(OnClickListener onCancelClickListener) {
        // A null argument leaves any listener already on the cancel text in place.
        if (onCancelClickListener != null) {
            mTxtCancel.setOnClickListener(onCancelClickListener);
        }
    }

    public void setOnFtcRefreshListener(OnFtcRefreshListener onFtcRefreshListener) {
        this.onFtcRefreshListener = onFtcRefreshListener;
    }

    /**
     * Callback fired after a successful save, set through setOnFtcRefreshListener.
     */
    public interface OnFtcRefreshListener {
        void doOnRefreshFtc();
    }

}
