/*
 * Keeps one shared holder for up to three step dialogs of a pavement check: two form dialogs
 * picked by the check record's type, and one road-detail dialog for the next step. Callers create
 * dialogs through createDialog or createRoadDetailDialog. They then drive the dialogs by step
 * number through show, dismiss and addStepFiles, and push location updates to the form dialogs.
 * They also forward the screen's onPause and onResume, so dialogs that were showing at pause come
 * back at resume. State lives in the three dialog fields and three flags that onPause writes and
 * onResume reads.
 */
package com.elbetra.feature.gljplanprojectcheck.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectRoadDetailDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class StepDialogUtils {
    /**
     * Form dialog for the narrow-pavement type; it stays null until createDialog sees that type,
     * and each such call replaces it.
     */
    private RoadCollectFormDialog mStepDialog1;
    private RoadCollectFormDialog mStepDialog2;
    /**
     * Road-detail dialog of step 3, built by createRoadDetailDialog.
     */
    private RoadCollectRoadDetailDialog mStepDialog3;
    /**
     * Shared instance handed out by getInstance and reset to null by onDestroy.
     */
    public static StepDialogUtils instance ;
    /**
     * Set by onPause when form dialog 1 was showing, and read by onResume; all three flags start
     * false, so a resume before any pause shows nothing.
     */
    private boolean lastStepDialogShow1 = false ;
    private boolean lastStepDialogShow2 = false ;
    private boolean lastStepDialogShow3 = false ;

    /**
     * Creates the instance on first call, then returns that same one until onDestroy drops it.
     */
    public static StepDialogUtils getInstance(){
        if(instance==null){
            instance = new StepDialogUtils();
        }
        return instance ;
    }

    /**
     * Builds and shows one form dialog picked by exact match of the record's type string. The
     * narrow-pavement type fills mStepDialog1, and the damage type fills mStepDialog2. Any other
     * type, including a null one, builds nothing and leaves earlier dialogs in place.
     */
    public void createDialog(Context context, BaseQMUIFragment baseQMUIFragment, double currentStake,
                             TextView locationTVTip, TextView wlTVTip,
                             GljRoadPavementCheckNarrow cimsRoadCheckVo, GljRoadPavementCheckTask cimsRoadCollectTaskDetails,
                             RoadCollectFormDialog.SafetyFormEditListener safetyFormEditListener){
        if(StrUtil.equals(cimsRoadCheckVo.getType(),"路面宽度不足")){
            // 窄路面
            mStepDialog1 = new RoadCollectFormDialog(context, R.style.Custom_share_Dialog);
            mStepDialog1.setBaseXpageFragment(baseQMUIFragment);
            mStepDialog1.setCurrentStakeStart(currentStake);
            // The tip is hidden in the show listener, so it goes away on every show of this
            // dialog, including re-shows from show(1) and onResume.
            mStepDialog1.setOnShowListener(dialog -> locationTVTip.setVisibility(View.GONE));
            mStepDialog1.setCimsRoadCheckVo(cimsRoadCheckVo);
            mStepDialog1.setCollectTaskInfo(cimsRoadCollectTaskDetails);
            mStepDialog1.setEditListener(safetyFormEditListener);
            mStepDialog1.show();
        }else if(StrUtil.equals(cimsRoadCheckVo.getType(),"路面破损")){
            // 破损
            mStepDialog2 = new RoadCollectFormDialog(context, R.style.Custom_share_Dialog);
            mStepDialog2.setBaseXpageFragment(baseQMUIFragment);
            mStepDialog2.setCurrentStakeStart(currentStake);
            mStepDialog2.setOnShowListener(dialog -> wlTVTip.setVisibility(View.GONE));
            mStepDialog2.setCimsRoadCheckVo(cimsRoadCheckVo);
            mStepDialog2.setCollectTaskInfo(cimsRoadCollectTaskDetails);
            mStepDialog2.setEditListener(safetyFormEditListener);
            mStepDialog2.show();
        }
    }

    /**
     * 创建下一步的路况表单
     * @param context
     * @param baseQMUIFragment
     * @param currentStake
     */
    public void createRoadDetailDialog(Context context, BaseQMUIFragment baseQMUIFragment, double currentStake,
                                       GljRoadPavementCheckNarrow cimsRoadCheckVo, GljRoadPavementCheckTask cimsRoadCollectTaskDetails,
                                       RoadCollectRoadDetailDialog.SafetyFormEditListener editListener){
        // Each call builds a fresh dialog and drops the reference to the earlier one, so show(3),
        // dismiss(3) and onPause act only on the newest.
        mStepDialog3 = new RoadCollectRoadDetailDialog(context, R.style.Custom_share_Dialog);
        mStepDialog3.setBaseXpageFragment(baseQMUIFragment);
        mStepDialog3.setCurrentStakeStart(currentStake);
        mStepDialog3.setCimsRoadCheckVo(cimsRoadCheckVo);
        mStepDialog3.setCollectTaskInfo(cimsRoadCollectTaskDetails);
        mStepDialog3.setEditListener(editListener);
        mStepDialog3.show();
    }

    /**
     * Dismisses the dialog of step 1, 2 or 3 only when it exists and is showing; other step
     * numbers do nothing, and the pause flags stay unchanged.
     */
    public void dismiss(int step){
        if(step == 1){
            if(mStepDialog1 != null && mStepDialog1.isShowing()){
                mStepDialog1.dismiss();
            }
        }else if(step == 2){
            if(mStepDialog2 != null && mStepDialog2.isShowing()){
                mStepDialog2.dismiss();
            }
        }else if(step == 3){
            if(mStepDialog3 != null && mStepDialog3.isShowing()){
                mStepDialog3.dismiss();
            }
        }
    }

    /**
     * Re-shows an existing dialog without rebuilding it, so what was entered stays. Step numbers
     * outside 1 to 3, or a step not yet created, do nothing.
     */
    public void show(int step){
        if(step == 1){
            if(mStepDialog1 != null){
                mStepDialog1.show();
            }
        }else if(step == 2){
            if(mStepDialog2 != null){
                mStepDialog2.show();
            }
        }else if(step == 3){
            if(mStepDialog3 != null){
                mStepDialog3.show();
            }
        }
    }

    /**
     * 监听器 => 刷新定位到的桩号
     * @param currentStakeStart 当前桩号
     * @param notTaskStake 传给表单的 setPositiveCollect
     */
    public void setLocationRefreshListener(double currentStakeStart, boolean notTaskStake) {
        // Pushes the new stake and flag to each form dialog that exists, whether showing or not,
        // before refreshDistance runs on those values; the road-detail dialog is not updated.
        if(mStepDialog1 != null){
            mStepDialog1.setCurrentStake(currentStakeStart);
            mStepDialog1.setPositiveCollect(notTaskStake);
            mStepDialog1.refreshDistance();
        }
        if(mStepDialog2 != null){
            mStepDialog2.setCurrentStake(currentStakeStart);
            mStepDialog2.setPositiveCollect(notTaskStake);
            mStepDialog2.refreshDistance();
        }
    }

    /**
     * Restores only what the last onPause recorded; the form dialogs also get reRoll after show,
     * while the road-detail dialog is only shown.
     */
    public void onResume(){
        // 上次窄路面表单弹出 => 恢复显示并刷新
        if(lastStepDialogShow1){
            if(mStepDialog1 != null){
                mStepDialog1.show();
                mStepDialog1.reRoll();
            }
        }
        // 上次破损表单弹出 => 恢复显示并刷新
        if(lastStepDialogShow2){
            if(mStepDialog2 != null){
                mStepDialog2.show();
                mStepDialog2.reRoll();
            }
        }
        // 上次路况表单弹出 => 恢复显示
        if(lastStepDialogShow3){
            if(mStepDialog3 != null){
                mStepDialog3.show();
            }
        }
    }

    /**
     * Drops the shared instance when its screen is destroyed, so its dialogs and that screen are
     * not kept and no later screen shows them again.
     */
    public void onDestroy(){
        instance = null ;
    }

    /**
     * Each flag is recorded before dismissing, because isShowing turns false after dismiss. A
     * dialog not showing at pause gets its flag cleared, so an older pause cannot bring it back at
     * the next resume.
     */
    public void onPause(){
        //关闭弹出，并标明上次是否存在弹出
        if(mStepDialog1 != null && mStepDialog1.isShowing()){
            lastStepDialogShow1= true;
            mStepDialog1.dismiss();
        }else{
            // 否则 上次没有弹出
            lastStepDialogShow1=false;
        }
        //关闭弹出，并标明上次是否存在弹出
        if(mStepDialog2 != null && mStepDialog2.isShowing()){
            lastStepDialogShow2= true;
            mStepDialog2.dismiss();
        }else{
            // 否则 上次没有弹出
            lastStepDialogShow2=false;
        }
        //关闭弹出，并标明上次是否存在弹出
        if(mStepDialog3 != null && mStepDialog3.isShowing()){
            lastStepDialogShow3= true;
            mStepDialog3.dismiss();
        }else{
            // 否则 上次没有弹出
            lastStepDialogShow3=false;
        }
    }

    /**
     * 添加相应类型的文件
     * @param files 文件集合
     * @param step 记录ID
     */
    public void addStepFiles(ArrayList<String> files,List<MarkVo> markVoList, int step) {
        // Request codes 101, 102 and 103 map to dialogs 1, 2 and 3, and other codes are ignored.
        // The dialog for the code must already have been created. It is shown first if hidden, for
        // example after onPause dismissed it, and then the files are added. Step 3 gets only the
        // file list, not markVoList.
        if(step == 101){
            if (!mStepDialog1.isShowing()) {
                mStepDialog1.show();
            }
            mStepDialog1.addStepFiles(files,markVoList);
        }else if(step == 102){
            if (!mStepDialog2.isShowing()) {
                mStepDialog2.show();
            }
            mStepDialog2.addStepFiles(files,markVoList);
        }else if(step == 103){
            if(!mStepDialog3.isShowing()){
                mStepDialog3.show();
            }
            mStepDialog3.addStepFiles(files);
        }
    }

}
