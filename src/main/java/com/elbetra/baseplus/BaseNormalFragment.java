package com.elbetra.baseplus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plain Fragment base for pages shown inside a ViewPager (portal tabs, detail tabs). The view is
 * inflated from getLayoutId, butterknife-bound, then initContent runs. The fragment is registered
 * with EventBus from onCreate to onDestroy.
 */
public abstract class BaseNormalFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * The hosting activity, set in onCreate.
     */
    protected FragmentActivity baseActivity;

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 内容初始化时使用.
     */
    protected abstract void initContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initContent();
        return view;
    }

    /**
     * Called by the host when its ViewPager shows this page; does nothing unless overridden.
     */
    public void onViewPagerFragmentActive() {
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Keeps EventBus registration valid for subclasses without subscriber methods of their own.
     */
    @Subscribe
    public void onEventMainThread(String eventbusStrEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
