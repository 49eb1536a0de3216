package com.elbetra.feature.patrolmanage.fragment

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrolmanage.entity.ConstructVo
import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class PatrolManageAddFragment : BaseQMUIFragment() {

    /**
     * selectDiseaseType is set only in the tree-loaded mode. It decides which source the detail
     * picker uses.
     */
    private var selectDiseaseType: DiseaseTypeVo? = null

    private var selectDiseaseDetail: DiseaseTypeVo? = null

    var selectConstructVo: ConstructVo? = null

    var isCgFlag: Boolean = false

    var tipDialog: QMUITipDialog? = null
    private var optionsDialog: ConstructionOptionsDialog? = null

    /**
     * This holds the detail item chosen in the fixed-category mode. selectDiseaseDetail plays the
     * same role in the tree mode.
     */
    private var selectCgDiseaseDetail: DiseaseInfoVo? = null

    private var diseaseTypeList: ArrayList<DiseaseInfoVo> = ArrayList()

    @JvmField
    @BindView(R.id.patrol_man_bhmc)
    var patrolManBhmc: TextView? = null

    private fun showDiseaseTypeChooseAlert() {
        // In the isCgFlag mode the category list is fixed and no request is made.
        // selectDiseaseType stays null here, so the detail picker falls back to filtering
        // diseaseTypeList.
        if (isCgFlag) {
            val options = arrayListOf("绿化", "路面", "交安", "站点", "其他")
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.loadCommonOptions(options)
            // Picking a different category name clears the detail item, the selected structure and
            // the dw field, because each of these belongs to the previous category. Picking the
            // same name again keeps them.
            dialog.setOptionClickListener { dictInfoVo ->
                if (!TextUtils.equals(getPatrolManBhmc()?.text, dictInfoVo.sdValueName)) {
                    getPatrolManBhxmEdit().setText("")
                    selectCgDiseaseDetail = null

                    selectConstructVo = null
                    getPatrolManSsgzw().setText("")
                    getPatrolManDwEdit().setText("")
                }

                getPatrolManBhmc()?.text = dictInfoVo.sdValueName
                dialog.dismiss()
            }
            dialog.show()
            return
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val paramsObj = JSONObject()
        XHttp.post(
            ServerInfo.SERVER_maintain_diseaseType_listDiseaseTypeTree
        )
            .upJson(paramsObj.toString()).execute(Any::class.java)
            .subscribe(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJsonArray(response.toString())) {
                            val jsonArray = JSONUtil.parseArray(response)
                            val list = Gson().fromJson<List<DiseaseTypeVo>>(
                                jsonArray.toString(),
                                object : TypeToken<List<DiseaseTypeVo>>() {}.type
                            )

                            // 将疾病类型名字转成字符串列表
                            val optionsList: MutableList<String> =
                                list.map{it.dtName}.toMutableList()
                            val dialog = CommonDictOptionsDialog(
                                this@PatrolManageAddFragment.requireContext(), R.style.Custom_share_Dialog
                            )
                            dialog.loadCommonOptionsWithT(optionsList, list)
                            dialog.setOptionClickListenerWithT { dictInfoVo ->
                                if (!TextUtils.equals(selectDiseaseType?.dtId, dictInfoVo.`object`.dtId)) {
                                    getPatrolManBhxmEdit().setText("")
                                    selectDiseaseDetail = null

                                    selectConstructVo = null
                                    getPatrolManSsgzw().setText("")
                                    getPatrolManDwEdit().setText("")
                                }

                                getPatrolManBhmc()?.text = dictInfoVo.sdValueName
                                selectDiseaseType = dictInfoVo.`object`
                                Log.d("tjl", "选择病害:" + selectDiseaseType?.dtName)
                                dialog.dismiss()
                            }
                            dialog.show()
                            // The loading tip is closed only after the options dialog is shown, so
                            // the two dialogs never leave a gap on screen.
                            if (tipDialog != null && tipDialog?.isShowing == true) {
                                tipDialog?.dismiss()
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            )
    }

    private fun showDiseaseDetailChooseAlert() {
        // A null selectDiseaseType means the category came from the fixed list rather than the
        // tree. In that case details are taken from diseaseTypeList instead of from children.
        if (selectDiseaseType == null) {
            if (TextUtils.isEmpty(getPatrolManBhmc()?.text)) {
                MyToastUtil.showShort(context, "请选择病害类型")
                return
            }
            if (!diseaseTypeList.isEmpty()) {
                val arrayList = ArrayList<DiseaseInfoVo>()
                // This keeps only "bh_name" entries that have a non-empty label containing the
                // chosen category text. An empty diseaseTypeList, or one with no match, ends at
                // the "暂无病害细目" toast below.
                for (diseaseInfoVo in diseaseTypeList.filter {
                    !TextUtils.isEmpty(it.label) && TextUtils.equals(it.type, "bh_name")
                    &&
                            it.label
                        .contains(getPatrolManBhmc().text)
                }){
                    arrayList.add(diseaseInfoVo)
                }
                if (!arrayList.isEmpty()) {
                    // 将病害名字转成字符串列表
                    val optionsList: MutableList<String> =
                        arrayList.map{it.label}.toMutableList()


                    val dialog = CommonDictOptionsWithSearchDialog(
                        requireContext(), R.style.Custom_share_Dialog
                    )
                    dialog.loadCommonOptionsWithT(optionsList, arrayList)
                    dialog.setOptionClickListenerWithT { dictInfoVo ->
                        if (!TextUtils.equals(selectCgDiseaseDetail?.value, dictInfoVo.`object`.value)) {
                            getPatrolManDwEdit().setText("")
                        }
                        getPatrolManBhxmEdit().setText(dictInfoVo.sdValueName)
                        selectCgDiseaseDetail = dictInfoVo.`object`
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
            MyToastUtil.showShort(this.context, "暂无病害细目")
            return
        }

        val children = selectDiseaseType?.children
        // An empty children list stops here with a toast instead of opening an empty dialog.
        if (children?.isEmpty() == true) {
            MyToastUtil.showShort(context, "暂无病害细目")
            return
        }

        // 将病害名字转成字符串列表
        val optionsList: MutableList<String>? = children?.map{it.dtName}?.toMutableList()

        val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.loadCommonOptionsWithT(optionsList, children)
        dialog.setOptionClickListenerWithT { dictInfoVo ->
            if (!TextUtils.equals(selectDiseaseDetail?.dtId, dictInfoVo.`object`.dtId)) {
                getPatrolManDwEdit().setText("")
            }

            getPatrolManBhxmEdit().setText(dictInfoVo.sdValueName)
            selectDiseaseDetail = dictInfoVo.`object`
            Log.d("tjl", "选择病害细目:" + selectDiseaseDetail?.dtName)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Rounds to three decimals and splits at the decimal point into K<whole>+<three-digit
     * remainder>. For example, 12.3456 becomes 12346, which gives "K12+346", and 5.0 gives
     * "K5+000".
     */
    fun stakeStringStyle(stake: Double): String {
        val m: Double = stake
        val value: Int = Math.round(m * 1000).toInt()
        val meter: Int = value / 1000
        val mm: Int = value % 1000
        val millimeter: String = String.format("%03d", mm)
        return "K$meter+$millimeter"
    }

    private fun showCheckRoadDialog() {
        reqListOrgRoad(true)
    }

    private fun reqListOrgRoad(showAlert: Boolean) {
        val cache = ACache.get("UserInfo")
        // If the cache has no entry, the DetailUser() default is used.
        val detailUser = cache.getSerializable("detailUser", DetailUser()) as DetailUser
        val params = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("oId", detailUser.org.getoId())
            params.put("condition", condition)
            params.put("pageNumber", 1)
            // A page size of 10000 with page 1 is meant to fetch the whole road list in one
            // request.
            params.put("pageSize", 10000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(
            ServerInfo.SERVER_sysManage_organization_listOrgRoad
        )
            .upJson(params.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                }
            })
    }

    private fun showPickDialog(obj: TextView, optionList: List<String>) {
        // One dialog instance is reused. The click listener is replaced on every call, so the
        // choice is written into the TextView passed most recently.
        if (optionsDialog == null) {
            optionsDialog = ConstructionOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        optionsDialog?.loadConstructionOptions(optionList)
        optionsDialog?.setOptionClickListener { dictInfoVo ->
            obj.text = dictInfoVo
            optionsDialog?.dismiss()
        }
        optionsDialog?.show()
    }

    private fun showDateTimePicker(obj: TextView) {
        // Only the year, month, day, hour and minute are set. Seconds and milliseconds keep the
        // current time's values in both bounds.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        // The selectable range runs from 2010-01-01 00:00 to 2030-01-01 00:00.
        val startDate = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDate = calendar.time
        val builder = DateTimePicker.Builder(context).setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999.toInt()).setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true).setShowMonth(true).setShowDay(true).setShowSeconds(false).setLoopScroll(true)
        // The picker opens at the current time and writes the chosen value without seconds, for
        // example "2024-03-05 14:30".
        DateTimePicker(
            context, { date: Date -> obj.text = DateUtil.format(date, "yyyy-MM-dd HH:mm") }, startDate, endDate, builder
        ).show(Date())
    }

}
