/*
 * Detail screen for one notification record, built on NotifyDetailBaseFragment, which takes its
 * problem-list URL, item id and type values from the overrides. initContent reads the
 * SqNotificationVo from the arguments, sets the title, and shows the delete and send buttons only
 * for status 3 before the base setup runs. The send button opens TBNotifyAddFragmentV2 with the
 * same record. When that screen returns a result that is not a cancel, the buttons are hidden, the
 * list refreshes, a RefreshNoticeEventBean is posted, and the screen closes after one second.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.SqNotificationVo
import org.greenrobot.eventbus.EventBus

// 通报详情Fragment
class TBNotifyDetailFragment : NotifyDetailBaseFragment() {

    private var sqNotificationVo: SqNotificationVo? = null  // 通报考核对象

    override fun getCheckType(): String = sqNotificationVo?.checkType ?: ""
    override fun getCurrentProblemListUrl(): String = ServerInfo.SERVER_roadeva_sqnotification_problemList
    override fun getCurrentNotifyItemId(): String = sqNotificationVo?.id ?: ""
    override fun getCheckProjectType(): String = "7"


    override fun initContent() {
        if (arguments != null) {
            if (arguments!!.containsKey("sqNotificationVo")) {
                sqNotificationVo = arguments?.getSerializable("sqNotificationVo") as SqNotificationVo?
            }
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("通报详情")

        // Only status 3 shows the buttons; any other status, or a null record, hides both.
        when(sqNotificationVo?.status){
            3 -> {
                mBtnDel.visibility = View.VISIBLE
                mBtnSend.visibility = View.VISIBLE
            }
            else -> {
                mBtnDel.visibility = View.GONE
                mBtnSend.visibility = View.GONE
            }
        }


        // Called after the button visibility is set and before the send listener and image
        // loading.
        super.initContent()

        mBtnSend.setOnClickListener {
            // Does nothing when no record was passed in.
            sqNotificationVo?.let {  di ->
                TBNotifyAddFragmentV2.showTBNotifyAddFragment(this, di)
            }
        }

        val ckFile = sqNotificationVo?.ckFile
        // Images are loaded only when the record carries a ckFile.
        if (ckFile != null) {
            loadImgFromCkFile(ckFile)
        }

    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Any result other than RESULT_CANCELED is treated as a completed update.
        if (requestCode == TBNotifyAddFragmentV2.REQUEST_CODE_TB_NOTIFY_UPDATE && resultCode != Activity.RESULT_CANCELED) {
            mBtnSend.visibility = View.GONE
            mBtnDel.visibility = View.GONE
            // Starts a pull-to-refresh after a 100 ms delay so the problem list shows the updated
            // data.
            refreshLayout?.autoRefresh(100)
            // 通知刷新通报数据
            EventBus.getDefault().post(RefreshNoticeEventBean())
            // Returns to the previous screen after 1000 ms, once the refresh and the event have
            // been started.
            mTitleBar?.postDelayed({ back() }, 1000)
        }

    }

    companion object {

        // 显示通报详情页
        @JvmStatic
        fun showTBNotifyDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqNotificationVo: SqNotificationVo?
        ) {
            val bundle = Bundle()
            // With a null record the Bundle stays empty, so initContent leaves sqNotificationVo
            // null, the buttons hidden and the ids empty.
            if (sqNotificationVo != null) {
                bundle.putSerializable("sqNotificationVo", sqNotificationVo)
            }
            val fragment = TBNotifyDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }

}
