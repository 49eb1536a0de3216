/*
 * Shows one row per attachment category, with a nested file list and a horizontal approval-step
 * list, and keeps the same click rules as AttachRvAdapter. File clicks are posted to the default
 * EventBus, and step clicks reach the listener only after the order and role checks pass. The
 * project set through setGljProjectVo controls whether steps are visible and whose turn a step is.
 * The stored user and department are read from ACache once, at construction. The listener field
 * uses the AttachRvAdapter.AttachStepClickListener type, so callers pass that interface to
 * setAttachStepClickListener.
 */
package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.GljAttachClickEventBean;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.CpFileRateVo;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttachRvAdapterPlus extends BaseRvAdapter<DictInfoVo> {
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private GljProjectVo gljProjectVo;

    /**
     * Loaded when the adapter is created; a user who logs in later is not reflected here.
     */
    private CimsUser currentCimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
    private CimsOrganization currentDept;

    public AttachRvAdapterPlus(Context context, List<DictInfoVo> list) {
        super(context, R.layout.item_glj_attach_list, list);
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (detailUser != null) {
            // A missing department leaves currentDept null, so only the user-id test can grant a
            // handler step.
            currentDept = detailUser.getDept();
        }
    }

    public void setGljProjectVo(GljProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    @Override
    public void bindView(CommViewHolder holder, DictInfoVo t) {

        TextView mTitle = holder.getView(butterknife.R.id.title);
        mTitle.setText(t.getSdValueName());

        RecyclerView mAttachRv = holder.getView(R.id.glj_attach_detail_rv_list);
        TextView mAttachNoDataTxt = holder.getView(R.id.glj_attach_no_data_txt);
        List<CpFileVo> cpFileVos = t.getCpFileVos();
        // getCpFileVos is expected to be non-null. When it is empty, the no-data text replaces the
        // file list.
        mAttachRv.setVisibility(cpFileVos.size() == 0 ? View.GONE : View.VISIBLE);
        mAttachNoDataTxt.setVisibility(cpFileVos.size() == 0 ? View.VISIBLE : View.GONE);
        if (cpFileVos.size() > 0) {
            // Rebuilt on each bind, so the nested list always reflects the row's current files.
            AttachDetailRvAdapter mAttachDetailRvAdapter = new AttachDetailRvAdapter(mContext, cpFileVos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            //设置单个item的点击事件
            mAttachDetailRvAdapter.setOnItemClickListener((item, view1, pos) -> {
                EventBus.getDefault().post(new GljAttachClickEventBean(item));//发送事件给监听事件
            });
            mAttachRv.setLayoutManager(layoutManager);
            mAttachRv.setAdapter(mAttachDetailRvAdapter);
        }

        //步骤列表，点击可查看审批结果
        RecyclerView mAttachStepRv = holder.getView(R.id.glj_attach_step_list);
        List<CpFileRateVo> cpFileRateVos = t.getCpFileRateVos();//所有步骤列表
        //项目状态为"2"时显示步骤列表，否则隐藏
        if (gljProjectVo != null && TextUtils.equals(gljProjectVo.getCbiStatus(), "2")) {
            mAttachStepRv.setVisibility(View.VISIBLE);//显示
        } else {
            mAttachStepRv.setVisibility(View.GONE);//隐藏
        }
        if (cpFileRateVos != null && cpFileRateVos.size() > 0) {
            // The row data remembers that it was reversed, because bindView repeats on recycling
            // and refresh. A second reversal would restore the original order and break the
            // position + 1 check below.
            if (!t.isReverse()) {//判断是否已经颠倒了顺序
                Collections.reverse(cpFileRateVos);//顺序反转
                t.setReverse(true);
            }
            List<CpFileRateInfoVo> cpFileRateInfoVos = t.getCpFileRateInfoVos();//已经完成的步骤列表
            if (cpFileRateVos != null && cpFileRateInfoVos != null) {
                // Nested scan: a step takes the completed record with an equal cfr_id, and the
                // last match wins. Steps without a match are left as they were, not cleared.
                for (CpFileRateVo cpFileRateVo : cpFileRateVos) {
                    for (CpFileRateInfoVo cpFileRateInfoVo : cpFileRateInfoVos) {
                        if (TextUtils.equals(cpFileRateVo.getCfr_id(), cpFileRateInfoVo.getCfr_id())) {//查找相同审批步骤，对原对象赋值
                            cpFileRateVo.setCpFileRateInfoVo(cpFileRateInfoVo);
                        }
                    }
                }
            }

            AttachStepRvAdapter attachStepRvAdapter = new AttachStepRvAdapter(mContext, cpFileRateVos);
            // Index 0 goes to the far end, so reversed data such as [C, B, A] from [A, B, C] reads
            // A, B, C in a left-to-right layout.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true);//左边开始显示
            layoutManager.setStackFromEnd(true);//默认显示最右边的内容
            mAttachStepRv.setLayoutManager(layoutManager);
            mAttachStepRv.setAdapter(attachStepRvAdapter);
            attachStepRvAdapter.setOnItemClickListener((cpFileRateVo, view, position) -> {
                // A completed step is passed straight to the listener without any checks.
                if (cpFileRateVo.getCpFileRateInfoVo() == null) {//当前步骤未完成,完成点击跳转各自Fragment
                    // The step before the clicked one sits at position + 1 in the reversed list.
                    // With [C, B, A], clicking C at position 0 requires B at position 1 to be
                    // complete. Position getItemCount() - 1 is the very first step and is never
                    // blocked.
                    if (position < attachStepRvAdapter.getItemCount() && position != attachStepRvAdapter.getItemCount() - 1 && attachStepRvAdapter.getItem(position + 1).getCpFileRateInfoVo() == null) {//上一个步骤未完成
                        showTipDialog("上一阶段未完成！");
                        return;
                    }
                    String cfrName = cpFileRateVo.getCfr_name();
                    // Relies on the project having been set before an unfinished step is clicked.
                    String userId = gljProjectVo.getCbiUserId();//填报人
                    String agentId = gljProjectVo.getCbiAgent();//经办人
                    // Only the user whose id equals the project's filer id passes. An empty filer
                    // id shows a toast instead of the tip dialog.
                    if (TextUtils.equals("会议申请", cfrName)) {//会议申请是项目填报人填报
                        if (TextUtils.isEmpty(userId)) {
                            MyToastUtil.showShort(getContext(), "无项目填报人，无法填报！");
                            return;
                        }
                        if (currentCimsUser == null || !TextUtils.equals(userId, currentCimsUser.getUId())) {
                            showTipDialog("该项为项目填报人填报！");
                            return;
                        }
                    } else if (TextUtils.equals("会议确认", cfrName) || TextUtils.equals("会议召开", cfrName)) {//会议确认是项目经办人填报
                        if (TextUtils.isEmpty(agentId)) {
                            showTipDialog("无项目经办人，无法填报！");
                            return;
                        }
                        // Access needs either a matching handling-department id or the user being
                        // the handler. Steps with any other name skip the role checks entirely.
                        boolean isLegal1 = false;//当前项目组织机构id和经办部门id一致
                        boolean isLegal2 = false;//当前登录人和经办人是同一个人
                        if (gljProjectVo != null && currentDept != null) {
                            if (TextUtils.equals(gljProjectVo.getAgentDeptId(), currentDept.getoId())) {
                                isLegal1 = true;
                            }
                        }
                        if (currentCimsUser != null && TextUtils.equals(agentId, currentCimsUser.getUId())) {
                            isLegal2 = true;
                        }
                        if (!isLegal1 && !isLegal2) {
                            showTipDialog("该项为项目经办人填报！");
                            return;
                        }
                    }
                }

                // Nothing happens when no listener has been set.
                if (attachStepClickListener != null)
                    attachStepClickListener.doAttachStepClick(cpFileRateVo);
            });
        }

        setOnItemClick(t, holder.getConvertView(), holder.getIndex());
    }

    /**
     * 显示类似图标对话框
     *
     * @param message
     */
    private void showTipDialog(String message) {
        // Auto-dismissed 2000 ms after showing, unless it was already closed by an outside touch.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tipDialog.setCanceledOnTouchOutside(true);//可点击外部关闭
        tipDialog.show();
        // Handler() uses the current thread's looper, which the main thread provides during click
        // callbacks.
        new Handler().postDelayed(() -> {
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        }, 2000);
    }

    public void setBaseQMUIFragmentPlus(BaseQMUIFragment baseQMUIFragment) {
        // The weak reference does not keep the fragment from being garbage-collected.
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    private AttachRvAdapter.AttachStepClickListener attachStepClickListener;

    public void setAttachStepClickListener(AttachRvAdapter.AttachStepClickListener attachStepClickListener) {
        this.attachStepClickListener = attachStepClickListener;
    }

    /**
     * Declares the same callback shape as AttachRvAdapter.AttachStepClickListener, but
     * setAttachStepClickListener accepts the AttachRvAdapter type.
     */
    public interface AttachStepClickListener {
        void doAttachStepClick(CpFileRateVo cpFileRateVo);// 具体点击，让fragment 跳转用
    }
}
