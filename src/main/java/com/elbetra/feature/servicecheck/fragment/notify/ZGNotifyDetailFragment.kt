/*
 * Shows one rectification notice on top of NotifyDetailBaseFragment, and feeds the base its id,
 * check type, a fixed project type and the problem-list URL through the overridden getters.
 * showZGNotifyDetailFragment puts the notice into the arguments. initContent reads it back and,
 * only when a notice is present, sets the buttons, runs the base setup and loads the attached
 * file. Send opens ZGNotifyAddFragment with the same notice, and onFragmentResult handles the
 * return from that page.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.SqRectificationNoticeVo
import org.greenrobot.eventbus.EventBus

/**
 * 整改通知详情
 */
class ZGNotifyDetailFragment : NotifyDetailBaseFragment() {

    /**
     * Stays null when the arguments lack the key, and the getters then fall back to an empty
     * string.
     */
    private var sqRectificationNoticeVo: SqRectificationNoticeVo? = null

    override fun getCheckType(): String {
        return sqRectificationNoticeVo?.checkType ?: ""
    }

    override fun getCheckProjectType(): String {
        // A fixed project type for rectification notices; the interview detail page returns "6"
        // instead.
        return "5"
    }

    override fun getCurrentNotifyItemId(): String {
        return sqRectificationNoticeVo?.id ?: ""
    }

    override fun getCurrentProblemListUrl(): String {
        return ServerInfo.SERVER_roadeva_sqrectification_problemList
    }

    override fun initContent() {

        arguments?.run {
            if (containsKey("sqRectificationNoticeVo"))
                sqRectificationNoticeVo = arguments?.getSerializable("sqRectificationNoticeVo") as SqRectificationNoticeVo?
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("整改通知详情")

        // Without a notice the method stops here, so the button visibility, the base initContent,
        // the send listener and the file loading are all skipped.
        if (sqRectificationNoticeVo == null)
            return

//        状态为 0 或 3 时可删除和发送
        mBtnDel.visibility = if (sqRectificationNoticeVo?.status == 0 || sqRectificationNoticeVo?.status == 3) View.VISIBLE else View.GONE
        mBtnSend.visibility = if (sqRectificationNoticeVo?.status == 0 || sqRectificationNoticeVo?.status == 3) View.VISIBLE else View.GONE

        super.initContent()
        // This is set after the base setup, so it replaces any click listener the base put on
        // mBtnSend.
        mBtnSend.setOnClickListener {
            sqRectificationNoticeVo?.run {
                ZGNotifyAddFragment.showZGNotifyAddFragment(this@ZGNotifyDetailFragment, this)
            }
        }


        // Loads the attached file through the base only when ckFile is non-null.
        sqRectificationNoticeVo?.ckFile?.run {
            loadImgFromCkFile(this)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A non-cancelled return from the update page hides the buttons, refreshes and leaves.
        if (requestCode == ZGNotifyAddFragment.REQUEST_CODE_ZG_NOTIFY_UPDATE && resultCode != Activity.RESULT_CANCELED) {
            mBtnSend.visibility = View.GONE
            mBtnDel.visibility = View.GONE
            refreshLayout?.autoRefresh(100)
            // Posts a RefreshNoticeEventBean with no data on the default EventBus, so that any
            // registered subscriber can react.
            EventBus.getDefault().post(RefreshNoticeEventBean())
            // back() runs one second later on the UI thread; if mTitleBar is null, nothing is
            // posted and the page stays open.
            mTitleBar?.postDelayed({
                back()
            }, 1000)
        }
    }

    companion object {
        @JvmStatic
        fun showZGNotifyDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqRectificationNoticeVo: SqRectificationNoticeVo?
        ) {

            // A null notice leaves the bundle empty, so initContent returns right after setting up
            // the title bar.
            val bundle = Bundle()
            sqRectificationNoticeVo?.run {
                bundle.putSerializable("sqRectificationNoticeVo", this)
            }
            val fragment = ZGNotifyDetailFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
