// Stands in for QMUI arch's QMUIFragmentActivity (com.qmuiteam:arch, not served): an activity that
// hosts a stack of QMUIFragments in one container. On create it shows the fragment named by the
// intent extra "qmui_intent_dst_fragment_name", else the class's @DefaultFirstFragment, with the
// bundle extra "qmui_intent_fragment_arg" as its arguments. Back pops the stack; popping the
// last fragment finishes the activity. Built on the androidx FragmentManager back stack.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

public class QMUIFragmentActivity extends QMUIActivity {
    public static final String QMUI_INTENT_DST_FRAGMENT_NAME = "qmui_intent_dst_fragment_name";
    public static final String QMUI_INTENT_FRAGMENT_ARG = "qmui_intent_fragment_arg";
    private static final int CONTAINER_ID = View.generateViewId();

    /** Id of the view the fragments are shown in. */
    protected int getContextViewId() {
        return CONTAINER_ID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            QMUIFragment first = createFirstFragment();
            if (first != null) {
                startFragment(first);
            }
        }
    }

    private QMUIFragment createFirstFragment() {
        String name = getIntent().getStringExtra(QMUI_INTENT_DST_FRAGMENT_NAME);
        if (name == null) {
            DefaultFirstFragment first = getClass().getAnnotation(DefaultFirstFragment.class);
            if (first == null) {
                return null;
            }
            name = first.value().getName();
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        Bundle args = getIntent().getBundleExtra(QMUI_INTENT_FRAGMENT_ARG);
        if (args != null) {
            fragment.setArguments(args);
        }
        return (QMUIFragment) fragment;
    }

    /** The fragment on top of the stack, or null. */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContextViewId());
    }

    /** Pushes the fragment on the stack; returns the back stack entry id. */
    public int startFragment(QMUIFragment fragment) {
        String name = fragment.getClass().getName();
        return getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(getContextViewId(), fragment, name)
                .addToBackStack(name)
                .commit();
    }

    /** Replaces the fragment on top of the stack with the given one. */
    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        getSupportFragmentManager().popBackStack();
        return startFragment(fragment);
    }

    /** Pops the top fragment; when it is the last one, finishes the activity. */
    public void popBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    /** Pops back to the newest fragment of the given class, leaving it on top. */
    public void popBackStack(Class<? extends QMUIFragment> cls) {
        getSupportFragmentManager().popBackStack(cls.getName(), 0);
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof QMUIFragment) {
            ((QMUIFragment) current).onBackPressed();
        } else {
            doOnBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment current = getCurrentFragment();
        if (current instanceof QMUIFragment && ((QMUIFragment) current).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
