/*
 * Shows a monthly device check table, either new (header filled from a DeviceMonthlyStaticsVo and
 * the cached user) or existing (header from a DeviceMonthlyCheckMasterVo). It overrides the base
 * fragment's hooks: reqProblemList loads the rows for an id into ProblemListRvAdapter, and
 * reqSaveTableList posts every row under a master id. Each row is a CrDeviceMonthlyCheckVo edited
 * in place through dialogs opened from the adapter's bindView. After each edit,
 * notifyProblemUpdate redraws that row. The shared canEdit flag, set in initContent, decides which
 * row fields stay clickable.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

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

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.CrDeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * initContent treats a null inherited deviceMonthlyCheckMasterVo as a new table; the two companion
 * starters put either the statics object plus checkType or the master object into the arguments.
 */
class CrMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign: LinearLayout

    /**
     * Created in initContent, so reqProblemList, reqSaveTableList or updateDeviceList called
     * earlier find null and their ?. calls do nothing.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    override fun onCreateViewPlus(): View {
        // Inflated without a parent, so the root view has no layout params from a container at
        // this point.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_monthly_check_add, null)
        return view
    }


    override fun initContent() {
        super.initContent()

        val layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The row list does not scroll vertically itself; every row is laid out at full height.
        layoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList()).apply {
            // Rows react only through the listeners set in bindView; the item click listener is
            // left empty.
            setOnItemClickListener { viewHolder, view, position -> }
        }

        mRvDevice.adapter = mProblemListRvAdapter
        mLlPic.visibility = View.VISIBLE
        // Reads the logged-in user from ACache "UserInfo" under "detailUser", falling back to a
        // fresh DetailUser; user.user is dereferenced below in both branches.
        var user = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // New table: there is nothing to delete, the check date is today as yyyy-MM-dd, and the
        // checker is the current user's nickname.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = user.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName  ?: ""
        } else {
            deviceMonthlyCheckMasterVo?.run {
                // Only the user whose uId equals the record's checkUserId may edit; anyone else
                // gets a locked date and no save or delete. bindView reads the same canEdit for
                // every row. A new table leaves canEdit at its inherited value.
                canEdit = TextUtils.equals(checkUserId, user.user.uId)
                if (!canEdit) {
                    mTvStartTime.isEnabled = false
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                }
                // The title becomes the record's type followed by "详情".
                mTitleBar.setTitle("${type}详情")
                mTvStartTime.text = checkTime ?: ""
                mTvJcr.text = checkUser ?: ""
                mTvSfz.text = belongName ?: ""
                mTvLdmc.text = rsName ?: ""
            }
        }

        // Hidden for both new and existing tables.
        mLlSfzSign.visibility = View.GONE

    }

    override fun reqProblemList(id: String) {
        // The loading dialog is dismissed in both onSuccess and onError.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolcr_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(resp: Any?) {
                    if (tipDialog?.isShowing == true)
                        tipDialog?.dismiss()
                    // A response that is not JSON, or has no "list" key, leaves the rows
                    // unchanged; only the loading dialog is closed.
                    if (JSONUtil.isJson(resp.toString())) {
                        var respJsonObject = JSONUtil.parseObj(resp)
                        if (respJsonObject.containsKey("list")) {
                            var jsonStr = respJsonObject.getJSONArray("list").toString()
                            val typeToken =
                                object : TypeToken<MutableList<CrDeviceMonthlyCheckVo>>() {}.type
                            val crDeviceMonthlyCheckVoList: MutableList<CrDeviceMonthlyCheckVo>? =
                                Gson().fromJson<MutableList<CrDeviceMonthlyCheckVo>>(
                                    jsonStr,
                                    typeToken
                                )
                            // imgList is parsed as a JSON array of objects, and only objects with
                            // a "url" key are kept. Example: [{"url":"a"},{"name":"b"}] gives
                            // imgUrls ["a"]. A non-array imgList leaves imgUrls as Gson produced
                            // it.
                            crDeviceMonthlyCheckVoList?.forEach { it ->
                                if (JSONUtil.isJsonArray(it.imgList)) {
                                    val urls = ArrayList<String>()
                                    val jsonArray= JSONUtil.parseArray(it.imgList)
                                    for(i in 0 until jsonArray.size){
                                        var obj = jsonArray.getJSONObject(i)
                                        if(obj.containsKey("url"))
                                            urls.add(obj.getStr("url"))
                                    }
                                    it.imgUrls = urls
                                }

                                // Blank fields get the same defaults that choosing "正常" assigns:
                                // runningState "正常" and "√" in each of the four maintenance
                                // fields.
                                if (TextUtils.isEmpty(it.runningState)){
                                    it.runningState = "正常"
                                }

                                if (TextUtils.isEmpty(it.routineMaintain)){
                                    it.routineMaintain = "√"
                                }
                                if (TextUtils.isEmpty(it.hiddenDangerTroubleshooting)){
                                    it.hiddenDangerTroubleshooting = "√"
                                }

                                if (TextUtils.isEmpty(it.hardwareMaintain)){
                                    it.hardwareMaintain = "√"
                                }

                                if (TextUtils.isEmpty(it.cleanMaintain)){
                                    it.cleanMaintain = "√"
                                }


                            }
                            // The loaded rows replace the current list instead of being appended.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(crDeviceMonthlyCheckVoList)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                        tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }


            })
    }

    override fun reqSaveTableList(masterId: String) {
        if (mProblemListRvAdapter?.getItemCount() ?: 0 < 1) {
            doSaveSuccess();
            return;
        }

        // Each row's imgUrls is turned back into imgList and written onto the row itself before
        // serialising. Each URL becomes one object that repeats the file name under four keys and
        // the URL under three.
        val jsonObject = JSONObject()
        jsonObject.put("masterId", masterId)
        var arrJsonArray = JSONArray()
        mProblemListRvAdapter?.getDatas()?.forEach {
            val imageJsonArray = JSONArray()
            it.imgUrls?.forEach { url ->
                val imgObject = JSONObject()
                val fileName = FileUtils.getFileNameFromUrl(url)
                imgObject.put("name", fileName)
                imgObject.put("fileName", fileName)
                imgObject.put("afName", fileName)
                imgObject.put("afRealName", fileName)
                imgObject.put("afSaveAddress", url)
                imgObject.put("url", url)
                imgObject.put("afUrl", url)
                imageJsonArray.put(imgObject)
            }
            // A row with no images sends imgList as null, not as an empty array string.
            if (imageJsonArray.length() > 0) {
                it.imgList = imageJsonArray.toString()
            } else {
                it.imgList = null
            }
            // Gson output is reparsed into a JSONObject so each row nests in tableData as an
            // object, not as a quoted string.
            arrJsonArray.put(JSONObject(Gson().toJson(it)))
        }
        jsonObject.put("tableData", arrJsonArray)

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolcr_batchSaveOrUpdate)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(resp: Any?) {
                    // Closes whatever dialog tipDialog currently holds; this method does not
                    // create one.
                    if (tipDialog?.isShowing == true)
                        tipDialog?.dismiss()
                    doSaveSuccess()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                        tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
                }


            })
    }

    /**
     * Shown when a row with linked devices is switched from "异常" to "正常". Confirming drops eqList,
     * collapses the row and resets the four maintenance fields to "√". Cancelling keeps "异常" and
     * only redraws.
     */
    private fun showChangeRunStateAlert(item: CrDeviceMonthlyCheckVo) {
        var dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("此操作将删除关联的设备, 是否继续?")
            .setOnSureClickListener {
                dialog.dismiss()
                item.runningState = "正常"
                item.eqList = null
                item.isExpanded = false
                item.cleanMaintain = "√"
                item.hardwareMaintain = "√"
                item.hiddenDangerTroubleshooting = "√"
                item.routineMaintain = "√"
                mProblemListRvAdapter?.notifyProblemUpdate(item)
            }.setOnCancleClickListener {
                item.runningState = "异常"
                mProblemListRvAdapter?.notifyProblemUpdate(item)
            }
        dialog.show()
    }

    private fun showChooseYxztAlert(item: CrDeviceMonthlyCheckVo) {
        var dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        var yxztOptions = listOf("异常", "正常")
        dialog.loadCommonOptions(yxztOptions)
        dialog.setOptionClickListener {
            // Prompts only if the row is "异常", "正常" was picked and eqList parses as a non-empty
            // array. Example: eqList "[]" passes isJsonArray but has size 0, so the switch happens
            // directly and eqList is kept.
            if (TextUtils.equals(item.runningState, "异常") && TextUtils.equals(
                    it.sdValueName,
                    "正常"
                ) && JSONUtil.isJsonArray(item.eqList) && JSONUtil.parseArray(item.eqList).size>0
            ) {
                showChangeRunStateAlert(item)
                dialog.dismiss()
                return@setOptionClickListener
            }
            item.runningState = it.sdValueName
            // Choosing "异常" expands the row and blanks the four maintenance fields so they must be
            // filled; choosing "异常" again on an "异常" row also blanks them. "正常" collapses the row
            // and sets "√".
            item.isExpanded= TextUtils.equals(item.runningState,"异常")
            item.cleanMaintain= if(TextUtils.equals(item.runningState,"异常")) "" else "√"
            item.hardwareMaintain= if(TextUtils.equals(item.runningState,"异常")) "" else "√"
            item.hiddenDangerTroubleshooting= if(TextUtils.equals(item.runningState,"异常")) "" else "√"
            item.routineMaintain= if(TextUtils.equals(item.runningState,"异常"))  "" else "√"
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Pre-filled with routineMaintain. Trimmed empty input shows a toast and returns before
     * dismiss, so the dialog stays open; a valid value is stored on the row, then the row is
     * redrawn.
     */
    private fun showCgbyInutAlert(item: CrDeviceMonthlyCheckVo) {
        var builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入常规保养记录")
            .setDefaultText(item.routineMaintain ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入常规保养记录")
                    return@addAction
                }
                item.routineMaintain = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Same flow for note: empty input is refused and the dialog stays open.
     */
    private fun showBzInutAlert(item: CrDeviceMonthlyCheckVo) {
        var builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入")
            .setDefaultText(item.note ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                item.note = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Same flow for cleanMaintain, pre-filled with its current value.
     */
    private fun showQjwhInutAlert(item: CrDeviceMonthlyCheckVo) {
        var builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入清洁维护")
            .setDefaultText(item.cleanMaintain ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入清洁维护")
                    return@addAction
                }
                item.cleanMaintain = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Same flow for hardwareMaintain, pre-filled with its current value.
     */
    private fun showYjwhInutAlert(item: CrDeviceMonthlyCheckVo) {
        var builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入硬件维护")
            .setDefaultText(item.hardwareMaintain ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入硬件维护")
                    return@addAction
                }
                item.hardwareMaintain = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Same flow for hiddenDangerTroubleshooting, pre-filled with its current value.
     */
    private fun showAqyhpcInutAlert(item: CrDeviceMonthlyCheckVo) {
        var builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入安全隐患排查")
            .setDefaultText(item.hiddenDangerTroubleshooting ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入安全隐患排查")
                    return@addAction
                }
                item.hiddenDangerTroubleshooting = input
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * The chosen device string is written to the row remembered when its link text was clicked.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }

    override fun getSupplementDesc(): String {
        // This table adds no supplementary description.
        return ""
    }

    /**
     * An inner class, so bindView reads the fragment's canEdit and opens its dialogs directly.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<CrDeviceMonthlyCheckVo>) :
        BaseRvAdapter<CrDeviceMonthlyCheckVo>(
            context,
            R.layout.item_cr_monthly_check_add_table_list,
            datas
        ) {

        /**
         * -1 means no row chosen; both indices are range-checked against datas before use.
         */
        private var currentAddPicIndex: Int = -1
        private var currentChooseDeviceIndex: Int = -1
        public var widthX: Int = 0
        /**
         * Appends to the chosen row's imgUrls, creating the list if null. An empty list or an
         * index outside datas changes nothing.
         */
        fun addPicUrl(picList: MutableList<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                picList?.run {
                    if (this.isNotEmpty()) {
                        if (datas[currentAddPicIndex].imgUrls == null)
                            datas[currentAddPicIndex].imgUrls = ArrayList<String>()
                        datas[currentAddPicIndex].imgUrls?.addAll(picList)
                        notifyItemChanged(currentAddPicIndex)
                    }
                }
            }
        }

        /**
         * Stores the raw string without notifyItemChanged, so the row's text is not redrawn by
         * this call.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * indexOf redraws the first row equal to item; an item not in the list is ignored.
         */
        public fun notifyProblemUpdate(item: CrDeviceMonthlyCheckVo) {
            val pos = datas.indexOf(item)
            if (pos > -1 && pos < datas.size) {
                notifyItemChanged(pos)
            }
        }

        override fun bindView(holder: com.elbetra.base.adapter.CommViewHolder, item: CrDeviceMonthlyCheckVo) {
            val lb_txt = holder.getView<TextView>(R.id.rcjc_lb_txt)
            val xm_txt = holder.getView<TextView>(R.id.rcjc_xm_txt)
            val yxzt_txt = holder.getView<TextView>(R.id.rcjc_yxzt_txt)
            val whbyjl_txt = holder.getView<TextView>(R.id.rcjc_whbyjl_txt)
            val bz_txt = holder.getView<TextView>(R.id.rcjc_bz_txt)
            val glsb_txt = holder.getView<TextView>(R.id.rcjc_glsb_txt)
            val device_pic_rv = holder.getView<RecyclerView>(R.id.device_pic_rv)

            val downArrowImv = holder.getView<ImageView>(R.id.down_arrow_imv)
            val otherContentLl = holder.getView<LinearLayout>(R.id.other_content_ll)
            val qjwh_txt = holder.getView<TextView>(R.id.rcjc_qjwh_txt)
            val yjwh_txt = holder.getView<TextView>(R.id.rcjc_yjwh_txt)
            val aqyhpc_txt = holder.getView<TextView>(R.id.rcjc_aqyhpc_txt)

            // Toggles the flag and rebinds the row, which applies the visibility below.
            downArrowImv.setOnClickListener {
                item.isExpanded = !item.isExpanded
                notifyItemChanged(holder.index)
            }

            // Expanded shows the extra fields with the arrow at 0°; collapsed hides them with the
            // arrow at 180°.
            if (item.isExpanded) {
                otherContentLl.visibility = View.VISIBLE
                downArrowImv.rotation = 0f
            } else {
                otherContentLl.visibility = View.GONE
                downArrowImv.rotation = 180f
            }

            // The selected state marks rows whose runningState is "异常".
            glsb_txt.isSelected = TextUtils.equals(item.runningState, "异常")
            lb_txt.text = item.deviceType ?: ""
            xm_txt.text = item.deviceName ?: ""
            yxzt_txt.text = item.runningState ?: ""
            whbyjl_txt.text = item.routineMaintain ?: ""
            bz_txt.text = item.note ?: ""

            qjwh_txt.text =
                item.cleanMaintain ?: ""
            yjwh_txt.text = item.hardwareMaintain ?: ""
            aqyhpc_txt.text = item.hiddenDangerTroubleshooting ?: ""

            yxzt_txt.setOnClickListener {
                showChooseYxztAlert(item)
            }

            whbyjl_txt.setOnClickListener {
                showCgbyInutAlert(item)
            }

            bz_txt.setOnClickListener {
                showBzInutAlert(item)
            }

            // Editors see "关联". Read-only users see "查看" only when eqList is a JSON array, else
            // blank and disabled.
            if (canEdit) {
                glsb_txt.text = "关联"
                glsb_txt.isEnabled = true
            } else {
                if (JSONUtil.isJsonArray(item.eqList)) {
                    glsb_txt.text = "查看"
                    glsb_txt.isEnabled = true
                } else {
                    glsb_txt.isEnabled = false
                    glsb_txt.text = ""
                }
            }



            // Overrides the enabled state above: only "异常" rows enable the link, others are dimmed
            // to 0.3. A read-only "异常" row without eqList is therefore enabled with blank text.
            if (TextUtils.equals(item.runningState, "异常")) {
                glsb_txt.alpha = 1.0f
                glsb_txt.isEnabled = true
            } else {
                glsb_txt.isEnabled = false
                glsb_txt.alpha = 0.3f
            }

            glsb_txt.setOnClickListener {
                // Remembers this row so updateDeviceList writes back to it. belongId and rsId come
                // from the master first, then the statics object, else "".
                if (TextUtils.equals(item.runningState, "异常")) {
                    currentChooseDeviceIndex = holder.index
                    DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(
                        this@CrMonthlyCheckTableAddFragment,
                        item as DeviceMonthlyCheckVo,
                        deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId ?: "",
                        deviceMonthlyCheckMasterVo?.rsId?:deviceMonthlyStaticsVo?.rsId ?:"",
                        canEdit
                    )
                }
            }
            // The link text exists only on rows flagged isMddEquip.
            glsb_txt.visibility = if (item.isMddEquip) View.VISIBLE else View.GONE
            qjwh_txt.setOnClickListener {
                showQjwhInutAlert(item)
            }
            yjwh_txt.setOnClickListener {
                showYjwhInutAlert(item)
            }

            aqyhpc_txt.setOnClickListener {
                showAqyhpcInutAlert(item)
            }
            // State and note follow canEdit alone, while the four maintenance fields are also
            // limited to "异常" rows, so "正常" rows keep "√".
            yxzt_txt.isEnabled = canEdit
            yjwh_txt.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")
            whbyjl_txt.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")
            qjwh_txt.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")
            aqyhpc_txt.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")
            bz_txt.isEnabled = canEdit

            // Passes the row to the base adapter's item-click handling, which here is the empty
            // listener from initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {

        /**
         * Starts a new table for a statics entry; checkType is stored in the arguments for the
         * fragment to read.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo,
            checkType: String
        ) {
            val fragment = CrMonthlyCheckTableAddFragment();
            var bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * Opens an existing record; no checkType is passed, and initContent takes the title from
         * the record's type.
         */
        fun showMonthlyCheckTableAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo
        ) {
            val fragment = CrMonthlyCheckTableAddFragment()
            var bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }
}
