/*
 * Opens a notification-list add screen for a daily check. The companion's launchers put whichever
 * objects are given into the fragment's argument Bundle and start the fragment for a result. When
 * the fragment starts, initContent reads the daily-check object back out of the arguments and then
 * hands control to the base class. After that, the base class's getters read the project id,
 * project name and check id from that object.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.os.Bundle
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqProblemNotifyList

open class NotifyListAddFragmentV2 : com.elbetra.feature.servicecheck.fragment.notify.NotifyListAddBaseFragment() {
    /**
     * Stays null when the arguments lack the "sqDailyCheckVo" key, for example when the fragment
     * is opened through the SqProblemNotifyList launcher; the three getters below then fall back
     * to empty strings.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    override fun getRspId(): String = sqDailyCheckVo?.ckRsProjId ?: ""

    override fun getRspName(): String = sqDailyCheckVo?.ckRsProjName ?: ""

    override fun getCheckId(): String = sqDailyCheckVo?.id ?: ""

    /**
     * Fixed at 0 for this subclass, whatever arguments were passed.
     */
    override fun getCheckType(): Int =  //日常检查
            0

    override fun initContent() {
        // Checking arguments for null first keeps requireArguments from throwing when the fragment
        // was created without a Bundle.
        if (arguments != null && requireArguments().containsKey("sqDailyCheckVo")) {
            sqDailyCheckVo = requireArguments().getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }
        // The object is loaded before this call, so any getter the base setup invokes already sees
        // it rather than null.
        super.initContent()
    }

    companion object {
        var REQUEST_CODE_NOTIFY_ADD = 761
        var REQUEST_CODE_NOTIFY_APPOAL = 766 //申诉
        @JvmStatic
        fun showNotifyListAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqDailyCheckVo: SqDailyCheckVo?,
        ) {
            // Delegates with isReview false and no problem object, so the Bundle can hold at most
            // the daily-check key plus "isReview".
            showNotifyListAddFragment(baseXpageFragment, sqDailyCheckVo, false, null)
        }

        @JvmStatic
        fun showNotifyListAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqDailyCheckVo: SqDailyCheckVo?,
            isReview: Boolean,
            sqCheckProblemVo: SqCheckProblemVo?,
        ) {
            val args = Bundle()
            val fragment = NotifyListAddFragmentV2()
            if (sqDailyCheckVo != null) {
                args.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            if (sqCheckProblemVo != null) {
                args.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            // This key is always written, unlike the two optional objects, so this launch path
            // always carries an explicit review flag.
            args.putBoolean("isReview", isReview)
            fragment.arguments = args
            // Both Bundle-building launchers start the fragment with REQUEST_CODE_NOTIFY_ADD, so
            // the caller's result handler sees the same request code from either path.
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_NOTIFY_ADD)
        }

        @JvmStatic
        fun showNotifyListAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqProblemNotifyList: SqProblemNotifyList?,
        ) {
            val args = Bundle()
            val fragment = NotifyListAddFragmentV2()
            // This path sets neither "isReview" nor "sqDailyCheckVo", so getRspId, getRspName and
            // getCheckId return empty strings in the opened fragment.
            if (sqProblemNotifyList != null) {
                args.putSerializable("sqProblemNotifyList", sqProblemNotifyList)
            }
            fragment.arguments = args
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_NOTIFY_ADD)
        }
    }
}
