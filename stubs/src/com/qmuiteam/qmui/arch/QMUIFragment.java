// Stands in for QMUI arch's QMUIFragment (com.qmuiteam:arch, not served): an androidx Fragment
// shown in a QMUIFragmentActivity's stack. Subclasses build their view in onCreateView(); the view
// is kept while the fragment sits under others on the stack and shown again when they pop.
// startFragmentForResult/setFragmentResult hand a result to the starting fragment's
// onFragmentResult when the started fragment leaves the stack (only when one was set, so a plain
// back press delivers nothing). Swipe-back gestures are not
// provided, so canDragBack()/backViewInitOffset() are only hooks.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public abstract class QMUIFragment extends Fragment {
    public static final int RESULT_OK = Activity.RESULT_OK;

    private View mBaseView;
    /** Set on a fragment started for a result: who gets it, and under which request code. */
    private QMUIFragment mSourceFragment;
    private int mSourceRequestCode;
    private boolean mResultSet;
    private int mResultCode;
    private Intent mResultData;

    /** Builds this fragment's view; called once, the view is reused afterwards. */
    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBaseView == null) {
            mBaseView = onCreateView();
        } else if (mBaseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBaseView.getParent()).removeView(mBaseView);
        }
        if (translucentFull()) {
            QMUIStatusBarHelper.translucent(requireActivity());
        }
        return mBaseView;
    }

    /** The activity this fragment is attached to, or null when it is not attached. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public boolean isAttachedToActivity() {
        return isAdded() && getActivity() != null;
    }

    private QMUIFragmentActivity hostActivity() {
        return (QMUIFragmentActivity) requireActivity();
    }

    public int startFragment(QMUIFragment fragment) {
        return hostActivity().startFragment(fragment);
    }

    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        return hostActivity().startFragmentAndDestroyCurrent(fragment);
    }

    public void startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.mSourceFragment = this;
        fragment.mSourceRequestCode = requestCode;
        startFragment(fragment);
    }

    /** The result handed to the starting fragment when this one leaves the stack. */
    public void setFragmentResult(int resultCode, Intent data) {
        mResultSet = true;
        mResultCode = resultCode;
        mResultData = data;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void popBackStack() {
        hostActivity().popBackStack();
    }

    public void popBackStack(Class<? extends QMUIFragment> cls) {
        hostActivity().popBackStack(cls);
    }

    /** Called by the host on a back press: leaves this fragment. */
    protected void onBackPressed() {
        popBackStack();
    }

    /** Leaves this fragment without any back-press handling of a subclass. */
    protected void onNormalBackPressed() {
        popBackStack();
    }

    /** Key presses reach the top fragment first; true when handled. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected boolean translucentFull() {
        return false;
    }

    protected boolean canDragBack() {
        return true;
    }

    protected int backViewInitOffset() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() && mResultSet && mSourceFragment != null && mSourceFragment.isAdded()) {
            mSourceFragment.onFragmentResult(mSourceRequestCode, mResultCode, mResultData);
        }
    }
}
