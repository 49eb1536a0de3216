/*
 * Screen for adding a special spot-check notification, built on NotifyListAddBaseFragment and
 * supplying it with the check id, check type, project fields and chosen review organisation
 * through the getter overrides. initContent first reads the SqSpecialCheckVo and check type from
 * the Bundle, then runs the base setup, then builds a two-column radio grid of review
 * organisations. Whether that grid is editable is decided once from the checked object's
 * oAttribute, and the last entry is preselected. The companion helper packs the arguments and
 * starts this screen for a result under REQUEST_CODE_NOTIFY_ADD.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.patrolchat.R

// 新增专项抽查意见通知
class SpecialCheckNotifyListAddFragmentV3 :
    NotifyListAddBaseFragment() {


    @BindView(R.id.check_notify_add_review_org_ll)
    lateinit var mLlReiewOrg: LinearLayout
    @BindView(R.id.check_notify_add_review_org_rv)
    lateinit var mRvReviewOrg: RecyclerView

    private var sqSpecialCheckVo: SqSpecialCheckVo? = null // 抽查对象
    /**
     * Defaults to 1 and is replaced only when the arguments contain a "checkType" key.
     */
    private var mCheckType = 1
    /**
     * Read by bindView to enable or disable every radio button, so it must be set before the
     * adapter binds rows.
     */
    private var canEditReviewOrg: Boolean = false
    private var adapter: ReviewOrgCheckRvAdapter? = null

    override fun getCheckType(): Int = mCheckType
    override fun getCheckId(): String = sqSpecialCheckVo?.id ?: ""
    override fun getRspId(): String = sqSpecialCheckVo?.chRsId ?: ""
    override fun getRspName(): String = sqSpecialCheckVo?.chRsProjName ?: ""
    /**
     * Returns an empty string before the adapter exists or when no row is selected.
     */
    override fun getReviewOrgName(): String = adapter?.selectReviewOrg ?: ""

    // 本地适配器，用于评审组织选择
    inner class ReviewOrgCheckRvAdapter(context: Context?, datas: MutableList<String>) :
        BaseRvAdapter<String>(context, R.layout.item_radio_btn, datas) {

        /**
         * -1 means no selection; selectReviewOrg treats any value outside 0 until itemCount the
         * same way.
         */
        private var selectIndex: Int = -1 // 选中索引值

        // 获取选择的条目内容
        val selectReviewOrg: String
            get() {
                // 索引越界时返回空串
                if (selectIndex > -1 && selectIndex < itemCount) {
                    val item = getItem(selectIndex)
                    return item
                }
                return ""
            }

        // 更新选中索引
        fun updateSelect(index: Int) {
            // notifyDataSetChanged rebinds every row so that only the row at the new index shows
            // as checked.
            selectIndex = index
            notifyDataSetChanged()
        }

        override fun bindView(holder: CommViewHolder, t: String?) {
            val rdBtn = holder.getView<RadioButton>(R.id.radio_btn)
            rdBtn.text = t
            rdBtn.isEnabled = canEditReviewOrg
            // The checked state comes only from selectIndex, so rebinding after a click unchecks
            // the previously chosen row and the grid behaves as a single choice.
            rdBtn.isChecked = selectIndex == holder.index
            rdBtn.setOnClickListener {
                Log.d(
                    "check",
                    String.format(
                        "selectIndex=%d,isChecked=%d", selectIndex, if (rdBtn.isChecked) 1 else 0
                    )
                )
                // Records the tapped row and rebinds all rows so the earlier choice is cleared.
                selectIndex = holder.index
                notifyDataSetChanged()
            }

        }

    }


    override fun initContent() {

        if (arguments != null) {
            if (arguments!!.containsKey("sqSpecialCheckVo")) {
                sqSpecialCheckVo = arguments!!.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
            }
        }

        if (arguments != null && arguments!!.containsKey("checkType")) {
            mCheckType = arguments?.getInt("checkType") ?: 1
        }


        // Runs after the arguments are parsed, so base setup sees the real check object and type
        // rather than the defaults.
        super.initContent()

        mBtnSend.text = "下发抽查意见通知"

        mLlReiewOrg.visibility = View.VISIBLE
        // Two columns with vertical scrolling turned off, so the 8 entries are laid out as 4 fixed
        // rows.
        mRvReviewOrg.layoutManager=object :GridLayoutManager(context,2){
            override fun canScrollVertically(): Boolean {
                return false
            }
        };


        // Editable only when oAttribute is non-empty and not "支队"; for example, a null value or
        // "支队" leaves every button disabled.
        canEditReviewOrg = !TextUtils.isEmpty(sqSpecialCheckVo?.getoAttribute()) &&
                !TextUtils.equals(sqSpecialCheckVo?.getoAttribute(), "支队")

        // 数据源
        var datas = mutableListOf("建养处", "运行处", "法规处", "服监处", "财务处", "综合一处", "综合二处", "支队")

        adapter = ReviewOrgCheckRvAdapter(context,datas)
        mRvReviewOrg.adapter=adapter
        // Preselects index 7, the last entry "支队", so getReviewOrgName returns "支队" unless the
        // user picks another row.
        adapter?.updateSelect(datas.size -1)

    }
    companion object {


        /**
         * Request code under which the caller receives this screen's result.
         */
        var REQUEST_CODE_NOTIFY_ADD = 861
        var REQUEST_CODE_NOTIFY_APPOAL = 866


        // 显示专项抽查通知列表增加fragment
        @JvmStatic
        fun showSpecialCheckNotifyListAddFragmentV3(
            baseXpageFragment: BaseQMUIFragment,
            sqSpecialCheckVo: SqSpecialCheckVo,
            checkType: Int
        ) {
            val bundle = Bundle()
            val fragment = SpecialCheckNotifyListAddFragmentV3() // 专项抽查通知列表增加fragment
            bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            bundle.putInt("checkType", checkType)
            // The Bundle keys must match the ones initContent reads, "sqSpecialCheckVo" and
            // "checkType".
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_CODE_NOTIFY_ADD)
        }

    }
}
