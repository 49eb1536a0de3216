package com.elbetra.feature.diseasecheck.fragment;

import android.os.Bundle;
import android.view.View;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;

/**
 * Debug page that shows the disease map on its own, opened from the debug entry of the disaster
 * page.
 */
public class MapViewTestFragmentPlus extends BaseQMUIFragment {

    private DiseaseMapView mMapView;

    /**
     * A null bundle is replaced by an empty one, so the fragment always gets arguments.
     */
    public static void showMapViewTestFragment(BaseQMUIFragment from, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        MapViewTestFragmentPlus fragment = new MapViewTestFragmentPlus();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        mMapView = new DiseaseMapView(getContext());
        return mMapView;
    }

    @Override
    protected void initContent() {
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
