/*
 * Shows a map screen for the inspection track of one BridgeOftenCheckMasterVo, drawn in a
 * BaseDataMapView. The companion function puts the record into the argument bundle and starts the
 * fragment. initContent reads the record back under the same key and passes it to loadTrackGpsList
 * after a delay. Each lifecycle callback is forwarded to the map view.
 */
package com.elbetra.feature.basedata.fragment.check.trackmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo
import com.elbetra.feature.basedata.view.BaseDataMapView
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil

/**
 * 检查轨迹
 */
class BaseDataTrackMapFragment : BaseQMUIFragment() {

    @BindView(R.id.base_data_map_query_view)
    lateinit var diseaseStatMapview: BaseDataMapView

    @BindView(R.id.base_data_track_titlebar)
    lateinit var mTitleBar: CommonTitleBarView


    //桥梁经常检查数据
    var bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo? = null

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(
                R.layout.fragment_base_data_track_map,
                null
        )
    }

    override fun initContent() {

        mTitleBar.setTitle("检查轨迹")
        mTitleBar.setBackClickListener { onBackPressed() }

        // The map view is created with the saved state first, and the style, position, reference
        // and button-offset calls follow it.
        diseaseStatMapview?.onCreate(savedInstanceState)
        diseaseStatMapview?.setCustomMapStyle()
        diseaseStatMapview.requesNowPostion(this)
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(context, 300))

        if (arguments != null) {
            // If this key is absent, the field stays null and loadTrackGpsList later receives
            // null.
            if (arguments?.containsKey("bridgeOftenCheckMasterVo") == true) {
                // The launcher stores this key only when the record is non-null, so this non-null
                // cast does not get null from it.
                bridgeOftenCheckMasterVo = arguments?.getSerializable("bridgeOftenCheckMasterVo") as BridgeOftenCheckMasterVo
            }
        }

        diseaseStatMapview.setmMileageLinGone()

        // The load runs 1500 ms later through the view's message queue and reads the field as it
        // is at that moment.
        diseaseStatMapview?.postDelayed({
            diseaseStatMapview?.loadTrackGpsList(bridgeOftenCheckMasterVo)
        }, 1500)

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        diseaseStatMapview.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        diseaseStatMapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        diseaseStatMapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard is needed because reading an unbound lateinit property throws
        // UninitializedPropertyAccessException, for example when the views were never bound.
        if (::diseaseStatMapview.isInitialized) {
            diseaseStatMapview.onDestroy()
        }
    }

    companion object {

        @JvmStatic
        fun showBaseDataLocationQueryFragment(
                baseQMUIFragmentPlus:BaseQMUIFragment,
                bundle:Bundle?,
                bridgeOftenCheckMasterVo: BridgeOftenCheckMasterVo?
        ){

            // When the caller passes a bundle, that same object is filled in and becomes the
            // fragment's arguments.
            var localBundle = bundle
            if(localBundle==null){
                localBundle = Bundle()
            }
            //传入桥梁经常检查对象
            if(bridgeOftenCheckMasterVo!=null) {
                localBundle.putSerializable("bridgeOftenCheckMasterVo", bridgeOftenCheckMasterVo)
            }
            val baseDataTrackMapFragment = BaseDataTrackMapFragment()
            baseDataTrackMapFragment.arguments = localBundle
            baseQMUIFragmentPlus.startFragment(baseDataTrackMapFragment)
        }

    }

}
