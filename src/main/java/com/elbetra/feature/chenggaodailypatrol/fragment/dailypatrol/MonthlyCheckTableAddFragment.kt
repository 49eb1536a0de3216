/*
 * Builds an editable monthly check table from rows loaded from the server, then sends the whole
 * table back in one batch save. reqProblemList posts the record id, turns each row's imgList JSON
 * into plain image URLs, and fills empty fields with defaults. It then replaces the adapter's
 * rows. Row edits go through dialogs that change the DeviceMonthlyCheckVo in place and redraw only
 * that row through notifyProblemUpdate. The adapter remembers which row opened the device picker,
 * so that the later updateDeviceList call writes eqList onto that same row. reqSaveTableList
 * serializes every adapter row as tableData under the given masterId and calls doSaveSuccess once
 * the request succeeds.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

class MonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlConfirmSign:LinearLayout

    override fun initContent() {
        super.initContent()
        mRvDevice.layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            canScrollVertically = false
        }
        // With nested scrolling off, this RecyclerView does not take part in nested scroll
        // dispatch with its parent, and the layout manager flag above stops it from scrolling
        // vertically by itself.
        mRvDevice.isNestedScrollingEnabled = false
        // The adapter starts empty. Only a successful reqProblemList whose response has a "list"
        // key fills it.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList<DeviceMonthlyCheckVo>()).apply {
            setOnItemClickListener { item, convertView, index ->
                //点击条目上显示的点击事件 已经在adapter bindView中设置过了，这里不用设置了
            }
        }
        mRvDevice.adapter = mProblemListRvAdapter

        // On this screen the picture section is shown and the confirmation-sign row is hidden.
        mLlPic.visibility = View.VISIBLE
        mLlConfirmSign.visibility = View.GONE
    }

    /**
     * Shows a loading dialog and posts {"id": id} to the list endpoint; the dialog is dismissed on
     * both success and error. If the response is not JSON or has no "list" key, the rows already
     * in the adapter stay as they are.
     */
    override fun reqProblemList(id:String){
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()

        val jsonObject = JSONObject()
        jsonObject.put("id",id)

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaintain_list)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(any: Any) {
                        tipDialog?.run {
                            if(isShowing){
                                dismiss()
                            }
                        }

                        var deviceMonthlyCheckVos: MutableList<DeviceMonthlyCheckVo>? = null
                        var jSonStr = any.toString()
                        // The JSON check runs on the string form of the response, but parseObj is
                        // given the response object itself.
                        if (JSONUtil.isJson(jSonStr)) {
                            val optJSONObject = JSONUtil.parseObj(any)
                            if (optJSONObject.containsKey("list")) {
                                val infoListJSONArray =
                                    optJSONObject.getJSONArray("list").toString()
                                deviceMonthlyCheckVos =
                                    Gson().fromJson(infoListJSONArray, DeviceMonthlyCheckListTypeToken().type)
                                // For example, an imgList of [{"url":"a"},{"name":"b"}] becomes
                                // imgUrls ["a"], because entries without a "url" key are skipped.
                                // When imgList is not a JSON array, imgUrls keeps whatever Gson
                                // read.
                                deviceMonthlyCheckVos?.forEach {
                                    if(JSONUtil.isJsonArray(it.imgList)){
                                        val imgs = arrayListOf<String>()
                                        val imgListJsonArray = JSONUtil.parseArray(it.imgList)
                                        for (i in 0 until imgListJsonArray.size) {
                                            val jsonObject = imgListJsonArray.getJSONObject(i)
                                            if(jsonObject.containsKey("url")){
                                                imgs.add(jsonObject.getStr("url"))
                                            }
                                        }
                                        it.imgUrls = imgs
                                    }

                                    // Empty fields default to "正常" (normal) with maintenance
                                    // record "√". This matches what showChooseYxztAlert sets when
                                    // a row is switched to "正常".
                                    if(TextUtils.isEmpty(it.runningState)){
                                        it.runningState= "正常"
                                    }
                                    if(TextUtils.isEmpty(it.maintainRecord)){
                                        it.maintainRecord= "√"
                                    }
                                }
                                // Clearing before adding replaces the rows instead of appending,
                                // so calling this again does not duplicate them.
                                mProblemListRvAdapter?.clearAll()
                                mProblemListRvAdapter?.addData(deviceMonthlyCheckVos)
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        tipDialog?.run {
                            if(isShowing){
                                dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * When there are no rows, doSaveSuccess runs at once and no request is sent. The body has the
     * form {"masterId": ..., "tableData": [every row serialized by Gson]}.
     */
    override fun reqSaveTableList(masterId:String){
        if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
            doSaveSuccess()
            return
        }

        val jo = JSONObject()
        jo.put("masterId", masterId)
        mProblemListRvAdapter?.run {
            if(datas != null){
                // The Gson output is parsed back into a JSONArray so that tableData is nested as a
                // real array and not as a quoted string.
                val dailySignTableListJa = org.json.JSONArray(Gson().toJson(datas))
                jo.put("tableData", dailySignTableListJa)
            }
        }

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaintain_batchSaveOrUpdate)
                .upJson(jo.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(any: Any) {
                        // This method never shows tipDialog itself; it only dismisses it if it is
                        // already showing.
                        tipDialog?.run {
                            if(isShowing){
                                dismiss()
                            }
                        }

                        doSaveSuccess()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        tipDialog?.run {
                            if(isShowing){
                                dismiss()
                            }
                        }
                        MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                    }
                })
    }

    /**
     * There are two entry points. The first passes checkType and a DeviceMonthlyStaticsVo, the
     * second a DeviceMonthlyCheckMasterVo. bindView reads belongId and rsId from the master vo
     * first and falls back to the statics vo.
     */
    companion object {
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType:String) {
            val monthlyCheckTableReviewFragment = MonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            monthlyCheckTableReviewFragment.arguments = bundle
            baseQMUIFragment.startFragment(monthlyCheckTableReviewFragment)
        }

        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
            val monthlyCheckTableReviewFragment = MonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            monthlyCheckTableReviewFragment.arguments = bundle
            baseQMUIFragment.startFragment(monthlyCheckTableReviewFragment)
        }
    }

    /**
     * Stays null until initContent runs, so every use of it is null-safe.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter?=null

    /**
     * 选择运行状态
     */
    private fun showChooseYxztAlert(item: DeviceMonthlyCheckVo) {
        // Offers "异常" (abnormal) and "正常" (normal). Choosing "异常" expands the row, clears
        // maintainRecord and makes it editable (see bindView). Choosing "正常" collapses the row and
        // sets maintainRecord to "√".
        val yxztDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        val opList = listOf("异常","正常")
        yxztDialog.loadCommonOptions(opList)
        yxztDialog.setOptionClickListener { commonDictOption: DictInfoVo<*> ->
            if(TextUtils.equals(item.runningState, "异常") && TextUtils.equals(commonDictOption.sdValueName, "正常") &&
                    JSONUtil.isJsonArray(item?.eqList) && JSONUtil.parseArray(item?.eqList).size>0){
                showChangeRunStateAlert(item)
                yxztDialog.dismiss()
                return@setOptionClickListener
            }
            item.runningState = commonDictOption.sdValueName
            item.isExpanded = TextUtils.equals(item.runningState, "异常")

            item.maintainRecord = if(TextUtils.equals(item.runningState, "异常")) "" else "√"
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            yxztDialog.dismiss()
        }
        yxztDialog.show()
    }

    /**
     * Only the sure button changes the row: it resets it to the normal state and drops eqList.
     * Cancelling leaves the row "异常" with its devices kept.
     */
    private fun showChangeRunStateAlert(item: DeviceMonthlyCheckVo) {
        val cancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        cancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("此操作将删除关联的设备, 是否继续?").setOnSureClickListener {
            cancelDialog.dismiss()
            item.runningState = "正常"
            item.eqList = null
            item.isExpanded = false
            item.maintainRecord = "√"
            mProblemListRvAdapter?.notifyProblemUpdate(item)
        }.setOnCancleClickListener {}
        cancelDialog.show()
    }

    /**
     * Input is trimmed of spaces and control characters. When the trimmed text is empty, a toast
     * is shown and the dialog stays open because the handler returns before dismiss.
     */
    private fun showWhbyjlInutAlert(item: DeviceMonthlyCheckVo) {
        val whbyjlDialog = QMUIDialog.EditTextDialogBuilder(requireContext())
        whbyjlDialog.setTitle("请输入维护保养记录")
                .setDefaultText(item.maintainRecord ?: "")
                .addAction("取消") { dialog: QMUIDialog, _: Int ->
                    dialog.dismiss()
                    whbyjlDialog.editText.clearFocus()
                }
                .addAction("确定") { dialog: QMUIDialog, _: Int ->
                    val text = whbyjlDialog.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(text)) {
                        MyToastUtil.showShort(context, "请输入维护保养记录")
                        return@addAction
                    }
                    item.maintainRecord = text
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                    dialog.dismiss()
                    whbyjlDialog.editText.clearFocus()
                }
                .create().show()
    }
    /**
     * Works the same way as the maintenance record dialog, but stores the text in note. Empty
     * input also keeps this dialog open.
     */
    private fun showBzInutAlert(item: DeviceMonthlyCheckVo) {
        val bzDialog = QMUIDialog.EditTextDialogBuilder(requireContext())
        bzDialog.setTitle("请输入")
                .setDefaultText(item.note ?: "")
                .addAction("取消") { dialog: QMUIDialog, _: Int ->
                    dialog.dismiss()
                    bzDialog.editText.clearFocus()
                }
                .addAction("确定") { dialog: QMUIDialog, _: Int ->
                    val text = bzDialog.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(text)) {
                        MyToastUtil.showShort(context, "请输入")
                        return@addAction
                    }
                    item.note = text
                    mProblemListRvAdapter?.notifyProblemUpdate(item)
                    dialog.dismiss()
                    bzDialog.editText.clearFocus()
                }
                .create().show()
    }

    /**
     * Writes the device selection onto the row whose association button was tapped last.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }

    /**
     * This table contributes no supplementary description, so the method returns an empty string.
     */
    override fun getSupplementDesc(): String {
        return ""
    }


    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyCheckVo>) : BaseRvAdapter<DeviceMonthlyCheckVo>(
            context, R.layout.item_monthly_check_add_table_list, datas) {

        var widthX = 0
        /**
         * An index of -1 means no row is selected. addPicUrl ignores any index outside 0 until
         * datas.size.
         */
        private var currentAddPicIndex = -1
        /**
         * Set by the association click in bindView and read by updateDeviceList. It stays -1 until
         * a row's association button is tapped.
         */
        private var currentChooseDeviceIndex = -1

        /**
         * An empty picList changes nothing. Otherwise the URLs are appended to that row's imgUrls
         * (the list is created if it is null) and only that row is redrawn.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                if (picList.isNotEmpty()) {
                    if (datas[currentAddPicIndex].imgUrls == null) {
                        datas[currentAddPicIndex].imgUrls = arrayListOf()
                    }
                    datas[currentAddPicIndex].imgUrls.addAll(picList)
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }
        /**
         * Only the data is updated. No notifyItemChanged is issued, so the row shows the new
         * eqList the next time it is bound.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * indexOf uses equals to find the row. An item that is not in datas gives -1 and nothing
         * is redrawn.
         */
        fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            val indexOf = datas?.indexOf(item) ?: -1
            if (indexOf < 0 || indexOf >= datas?.size ?: 0) {
                return
            }
            notifyItemChanged(indexOf)
        }

        @SuppressLint("SetTextI18n")
        public override fun bindView(holder: CommViewHolder, item: DeviceMonthlyCheckVo) {
            val tvDeviceType = holder.getView<TextView>(R.id.rcjc_lb_txt)
            val tvDeviceName = holder.getView<TextView>(R.id.rcjc_xm_txt)
            val tvRunState = holder.getView<TextView>(R.id.rcjc_yxzt_txt)
            val tvMaintainReacord = holder.getView<TextView>(R.id.rcjc_whbyjl_txt)
            val tvNote = holder.getView<TextView>(R.id.rcjc_bz_txt)
            val tvAssociateEqptState = holder.getView<TextView>(R.id.rcjc_glsb_txt)
            val ivArrow = holder.getView<ImageView>(R.id.down_arrow_imv)
            val llOtherContent = holder.getView<LinearLayout>(R.id.other_content_ll)
            val llPic = holder.getView<LinearLayout>(R.id.monthly_check_add_t_pic_ll)
            // The picture area is hidden on every row, whatever the row's data.
            llPic.visibility = View.GONE

            // Tapping the arrow toggles isExpanded and redraws the row, so the visibility branch
            // below runs again.
            ivArrow.setOnClickListener {
                item.isExpanded = !item.isExpanded
                notifyItemChanged(holder.index)
            }

            // Expanded rows show the extra content with the arrow at 0°. Collapsed rows hide it
            // and turn the arrow 180°.
            if(item.isExpanded){
                llOtherContent.visibility = View.VISIBLE
                ivArrow.rotation = 0f
            }else {
                llOtherContent.visibility = View.GONE
                ivArrow.rotation = 180f
            }

            tvDeviceType.text = item.deviceType ?: ""
            tvDeviceName.text = item.deviceName ?: ""
            tvRunState.text = item.runningState ?: ""
            tvMaintainReacord.text = item.maintainRecord ?: ""
            tvNote.text = item.note ?: ""

            tvRunState.setOnClickListener {
                showChooseYxztAlert(item)
            }

            tvMaintainReacord.setOnClickListener {
                showWhbyjlInutAlert(item)
            }

            tvNote.setOnClickListener {
               showBzInutAlert(item)
            }
            // The label is chosen first: "关联" when editable, "查看" when read-only with an eqList
            // array, and otherwise blank and disabled.
            if(canEdit){
                tvAssociateEqptState.text = "关联"
                tvAssociateEqptState.isEnabled = true
            }else if(JSONUtil.isJsonArray(item.eqList)) {
                tvAssociateEqptState.text = "查看"
                tvAssociateEqptState.isEnabled = true
            }else {
                tvAssociateEqptState.isEnabled = false
                tvAssociateEqptState.text = ""
            }
            // The running state then overrides the enabled flag: only "异常" rows are enabled. For
            // example, a read-only "正常" row that has eqList shows "查看" at alpha 0.3 and is
            // disabled.
            if(TextUtils.equals(item.runningState, "异常")){
                tvAssociateEqptState.alpha = 1.0f
                tvAssociateEqptState.isEnabled = true
            }else {
                tvAssociateEqptState.isEnabled = false
                tvAssociateEqptState.alpha = 0.3f
            }

            //关联设备
            tvAssociateEqptState.setOnClickListener {
                // The state is checked again on click. The row index is stored so that the later
                // updateDeviceList call reaches this row. If neither vo supplies belongId or rsId,
                // "" is passed.
                if(TextUtils.equals(item.runningState, "异常")){
                    currentChooseDeviceIndex = holder.index
                    DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@MonthlyCheckTableAddFragment,
                            item, deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId ?: "",
                            deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                            canEdit
                    )
                }
            }
            // The association button appears only on rows where isMddEquip is true.
            tvAssociateEqptState.visibility = if (item.isMddEquip) View.VISIBLE else View.GONE
            tvRunState.isEnabled = canEdit
            // The maintenance record is editable only for "异常" rows, so normal rows keep "√".
            tvMaintainReacord.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")
            tvNote.isEnabled = canEdit

            // Registers the row with the base adapter's item click handling. The listener set in
            // initContent does nothing.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}
