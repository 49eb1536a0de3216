/*
 * Holds up to three step dialogs for road pavement collection behind one shared static instance.
 * Through it a screen creates the dialogs, hides or reshows them by number, pushes location
 * updates into them and hands them picked files. createDialog builds dialog 1 or dialog 2
 * according to the record's type string, and createRoadDetailDialog builds dialog 3. Later calls
 * address the dialogs as positions 1 to 3, or as request codes 101 to 103 in addStepFiles. onPause
 * records which dialogs were showing and dismisses them, and onResume reshows those same ones, so
 * the host must call the two in pairs. A create call replaces the earlier dialog in its slot.
 */
package com.elbetra.feature.gljroadpavementcheck.utils;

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
     * Shared across callers. getInstance sets it lazily and onDestroy resets it to null, so the
     * next getInstance after onDestroy yields a fresh object with no dialogs.
     */
    public static StepDialogUtils instance;

    /**
     * Slots 1 and 2 hold the form dialogs that createDialog picks by type, and slot 3 holds the
     * road detail dialog; each stays null until it is created.
     */
    private RoadCollectFormDialog mStepDialog1;
    private RoadCollectFormDialog mStepDialog2;
    private RoadCollectRoadDetailDialog mStepDialog3;

    /**
     * onPause sets each flag to whether the matching dialog was showing, and onResume reads the
     * flags to decide which dialogs to reshow; all are false before any pause.
     */
    private boolean lastStepDialogShow1 = false;
    private boolean lastStepDialogShow2 = false;
    private boolean lastStepDialogShow3 = false;

    /**
     * Creates one shared instance on the first call. Dialogs stored here are kept until the
     * fragment that created them is destroyed and calls onDestroy.
     */
    public static StepDialogUtils getInstance() {
        if (instance == null) {
            instance = new StepDialogUtils();
        }
        return instance;
    }

    /**
     * Builds, wires and shows a form dialog for mNarrowVo. The first type string fills slot 1 and
     * hides tv_narrowHint, and the second fills slot 2 and hides tv_destroyHint. Any other type
     * creates nothing and leaves both slots as they were. mNarrowVo must not be null, because its
     * type is read first.
     */
    public void createDialog(Context context, BaseQMUIFragment baseQMUIFragment,
                             double currentStakeStart,
                             TextView tv_narrowHint,
                             TextView tv_destroyHint,
                             GljRoadPavementCheckNarrow mNarrowVo,
                             GljRoadPavementCheckTask mCimsRoadCheckVo,
                             RoadCollectFormDialog.SafetyFormEditListener editListener
    ) {
        if (StrUtil.equals(mNarrowVo.getType(), "路面宽度不足")) {
            mStepDialog1 = new RoadCollectFormDialog(context, R.style.Custom_share_Dialog);
            mStepDialog1.setBaseXpageFragment(baseQMUIFragment);
            mStepDialog1.setCurrentStakeStart(currentStakeStart);
            // Registered before show() so that the hint is hidden on this first showing and again
            // on each later reshow.
            mStepDialog1.setOnShowListener(dialogInterface -> {
                tv_narrowHint.setVisibility(View.GONE);
            });
            mStepDialog1.setCimsRoadCheckVo(mNarrowVo);
            mStepDialog1.setCollectTaskInfo(mCimsRoadCheckVo);
            mStepDialog1.setEditListener(editListener);

            mStepDialog1.show();
        } else if (StrUtil.equals(mNarrowVo.getType(), "路面破损")) {
            mStepDialog2 = new RoadCollectFormDialog(context, R.style.Custom_share_Dialog);
            mStepDialog2.setBaseXpageFragment(baseQMUIFragment);
            mStepDialog2.setCurrentStakeStart(currentStakeStart);
            mStepDialog2.setOnShowListener(dialogInterface -> {
                tv_destroyHint.setVisibility(View.GONE);
            });
            mStepDialog2.setCimsRoadCheckVo(mNarrowVo);
            mStepDialog2.setCollectTaskInfo(mCimsRoadCheckVo);
            mStepDialog2.setEditListener(editListener);
            mStepDialog2.show();
        }
    }

    public void createRoadDetailDialog(Context context, BaseQMUIFragment baseQMUIFragment, double currentStakeStart,
                                       GljRoadPavementCheckNarrow mNarrowVo, GljRoadPavementCheckTask mCimsRoadCheckVo, RoadCollectRoadDetailDialog.SafetyFormEditListener editListener) {
        // Replaces slot 3 on every call; unlike createDialog, it has no type check and sets no
        // show listener.
        mStepDialog3 = new RoadCollectRoadDetailDialog(context, R.style.Custom_share_Dialog);
        mStepDialog3.setBaseXpageFragment(baseQMUIFragment);
        mStepDialog3.setCurrentStakeStart(currentStakeStart);
        mStepDialog3.setCimsRoadCheckVo(mNarrowVo);
        mStepDialog3.setCollectTaskInfo(mCimsRoadCheckVo);
        mStepDialog3.setEditListener(editListener);
        mStepDialog3.show();
    }

    /**
     * Positions 1 to 3 map to the three slots, and any other number, an empty slot or a hidden
     * dialog is ignored. The dialog object is kept, so show(position) can bring it back.
     */
    public void dismiss(int position) {
        if (position == 1) {
            if (mStepDialog1 != null && mStepDialog1.isShowing())
                mStepDialog1.dismiss();
        } else if (position == 2) {
            if (mStepDialog2 != null && mStepDialog2.isShowing())
                mStepDialog2.dismiss();
        } else if (position == 3) {
            if (mStepDialog3 != null && mStepDialog3.isShowing())
                mStepDialog3.dismiss();
        }

    }

    /**
     * Reshows the dialog already stored in the slot without rebuilding it, and does nothing for
     * empty slots or for positions outside 1 to 3.
     */
    public void show(int position) {
        if (position == 1) {
            if (mStepDialog1 != null)
                mStepDialog1.show();
        } else if (position == 2) {
            if (mStepDialog2 != null)
                mStepDialog2.show();
        } else if (position == 3) {
            if (mStepDialog3 != null)
                mStepDialog3.show();
        }

    }

    /**
     * Pushes a new stake value and collect direction into form dialogs 1 and 2, then asks each to
     * recompute its distance; dialog 3 is not updated. Empty slots are skipped, so the call has no
     * effect before any dialog exists.
     */
    public void setLocationRefreshListener(double currentStakeStart, boolean positiveCollect) {
        if (mStepDialog1 != null) {
            mStepDialog1.setCurrentStake(currentStakeStart);
            mStepDialog1.setPositiveCollect(positiveCollect);
            mStepDialog1.refreshDistance();
        }

        if (mStepDialog2 != null) {
            mStepDialog2.setCurrentStake(currentStakeStart);
            mStepDialog2.setPositiveCollect(positiveCollect);
            mStepDialog2.refreshDistance();
        }

    }

    /**
     * Reshows only the dialogs that onPause found showing. The form dialogs also get reRoll()
     * after show, but the detail dialog does not.
     */
    public void onResume() {
        if (lastStepDialogShow1 && mStepDialog1 != null) {
            mStepDialog1.show();
            mStepDialog1.reRoll();
        }

        if (lastStepDialogShow2 && mStepDialog2 != null) {
            mStepDialog2.show();
            mStepDialog2.reRoll();
        }

        if (lastStepDialogShow3 && mStepDialog3 != null) {
            mStepDialog3.show();
        }

    }

    /**
     * Drops the shared instance when its screen is destroyed, so its dialogs and that screen are
     * not kept and no later screen shows them again.
     */
    public void onDestroy() {
        instance = null;
    }

    /**
     * Every pause rewrites each flag, so a dialog the user closed between pauses is not revived by
     * onResume. Example: with dialog 1 showing and dialog 2 hidden, the flags become true, false,
     * false, and only dialog 1 returns on resume.
     */
    public void onPause() {
        if (mStepDialog1 != null && mStepDialog1.isShowing()) {
            lastStepDialogShow1 = true;
            mStepDialog1.dismiss();
        } else
            lastStepDialogShow1 = false;

        if (mStepDialog2 != null && mStepDialog2.isShowing()) {
            lastStepDialogShow2 = true;
            mStepDialog2.dismiss();
        } else
            lastStepDialogShow2 = false;

        if (mStepDialog3 != null && mStepDialog3.isShowing()) {
            lastStepDialogShow3 = true;
            mStepDialog3.dismiss();
        } else
            lastStepDialogShow3 = false;
    }

    /**
     * Routes picked file paths to the dialog matching a request code: 101 goes to slot 1, 102 to
     * slot 2 and 103 to slot 3, and any other code does nothing. A hidden target is shown first,
     * for example after onPause dismissed it while a picker was open. Slot 3 receives only result,
     * not lastDataList. The slot for the code must already hold a dialog.
     */
    public void addStepFiles(ArrayList<String> result, List<MarkVo> lastDataList, int index) {
        if (index == 101) {
            if (!mStepDialog1.isShowing())
                mStepDialog1.show();

            mStepDialog1.addStepFiles(result, lastDataList);
        } else if (index == 102) {
            if (!mStepDialog2.isShowing())
                mStepDialog2.show();
            mStepDialog2.addStepFiles(result, lastDataList);
        } else if (index == 103) {
            if (!mStepDialog3.isShowing())
                mStepDialog3.show();

            mStepDialog3.addStepFiles(result);
        }

    }

}
