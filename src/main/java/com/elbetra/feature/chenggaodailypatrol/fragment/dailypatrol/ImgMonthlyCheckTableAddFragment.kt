/*
 * A screen for filling in, or viewing, a monthly check table in which each row can carry image
 * URLs, a yes/no result flag, free-text fields and a JSON list of related devices. One companion
 * factory opens it for a new table and the other for an existing master record; initContent fills
 * the header from whichever argument is present and sets canEdit. reqProblemList replaces the
 * adapter rows from the server, the user's dialogs and toggles edit those row objects in place,
 * and reqSaveTableList posts them back under a master id. The adapter's currentChooseDeviceIndex
 * remembers which row a returning device picker updates.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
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
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.ImgDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

import java.util.Date

class ImgMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {
    companion object{
        /**
         * Opens a new table. The Bundle carries only checkType and the statics object and has no
         * "deviceMonthlyCheckMasterVo" key.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType:String){
            val subFragment = ImgMonthlyCheckTableAddFragment()
            val arg = Bundle()
            arg.putString("checkType", checkType)
            arg.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            subFragment.arguments = arg
            baseQMUIFragment.startFragment(subFragment)
        }

        /**
         * Opens an existing master record. No checkType is put in the Bundle on this path.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo){
            val subFragment = ImgMonthlyCheckTableAddFragment()
            val arg = Bundle()
            arg.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            subFragment.arguments = arg
            baseQMUIFragment.startFragment(subFragment)
        }
    }


    /**
     * Hidden in initContent in both modes, together with mLlSfzSign.
     */
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz: LinearLayout
    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign: LinearLayout
    /**
     * Created in initContent. Every use goes through ?., so a call that arrives before initContent
     * does nothing.
     */
    private var mProblemListRvAdapter:ProblemListRvAdapter? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    override fun initContent() {
        super.initContent()
        // Rows use a vertical manager with setCanScrollVertically(false) applied to it.
        mRvDevice.layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply { setCanScrollVertically(false)}
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), mutableListOf())
        // An empty listener, so tapping a row does nothing.
        mProblemListRvAdapter?.setOnItemClickListener { _, _, _ -> }
        mRvDevice.adapter = mProblemListRvAdapter

        mLlPic.visibility = View.VISIBLE
        // The cached user supplies the checker name for a new table and the id compared against
        // checkUserId for an existing one.
        val user:DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        // A null master record means a new table: delete is hidden, the date is today in
        // yyyy-MM-dd, the checker is the current user, and the names come from the statics object.
        if(deviceMonthlyCheckMasterVo == null){
            mTvDel.visibility = View.GONE
            mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
            mTvJcr.text = user.user.getuNickname()
            mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
            mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
        } else {
            deviceMonthlyCheckMasterVo?.let { vo ->
                canEdit = TextUtils.equals(vo.checkUserId, user.user.uId)
                // Read-only mode disables the date and hides save and delete.
                if(!canEdit){
                    mTvStartTime.isEnabled = false
                    mTvSave.visibility = View.GONE
                    mTvDel.visibility = View.GONE
                }
                // The title is the record's type followed by a fixed suffix.
                mTitleBar.setTitle("${vo.type}详情")
                mTvStartTime.text = vo.checkTime ?:""
                mTvJcr.text = vo.checkUser ?: ""
                mTvSfz.text = vo.belongName ?: ""
                mTvLdmc.text = vo.rsName ?: ""
            }
        }
        // Hidden whatever the mode.
        mLlSfz.visibility = View.GONE
        mLlSfzSign.visibility = View.GONE
    }

    /**
     * Shows a loading tip and posts {"id": id}. Rows are replaced only when the response is JSON
     * with a "list" key; any other success leaves the current rows untouched and shows no message.
     */
    override fun reqProblemList(id:String) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        val obj = JSONObject()
        obj.put("id", id)
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolimginfobord_list).upJson(obj.toString())
        (request as PostRequest).execute(Any().javaClass).subscribeWith(object : TipRequestSubscriber<Any>(){
            override fun onSuccess(response: Any?) {
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                // The raw response is checked through its toString() before being parsed.
                if(JSONUtil.isJson(response.toString()) == true){
                    val obj = JSONUtil.parseObj(response)
                    if(obj.containsKey("list")){
                        val data = obj.getJSONArray("list").toString()
                        val setType = object : TypeToken<List<ImgDeviceMonthlyCheckVo>>() {}.type
                        val list = Gson().fromJson<List<ImgDeviceMonthlyCheckVo>?>(data, setType)
                        // For each row, an imgList JSON array is turned into imgUrls, skipping
                        // objects without "url". For example, [{"url":"a"},{"name":"b"}] gives
                        // ["a"]. When imgList is not an array, imgUrls keeps whatever Gson set.
                        list?.forEach { item ->
                            if(JSONUtil.isJsonArray(item.imgList) == true){
                                val imgList = mutableListOf<String>()
                                val arr = JSONUtil.parseArray(item.imgList)
                                val size = arr.size
                                for (i in 0 until size) {
                                    val obj = arr.getJSONObject(i)
                                    if(obj.containsKey("url")){
                                        imgList.add(obj.getStr("url"))
                                    }
                                }
                                item.imgUrls = imgList
                            }
                            // Blank fields get defaults: dataUpload becomes "√" and
                            // patrolResultFlag becomes "是". This matches the pair that the yes
                            // branch of the radio listener writes.
                            if(TextUtils.isEmpty(item.dataUpload) == true){
                                item.dataUpload = "√"
                            }
                            if(TextUtils.isEmpty(item.patrolResultFlag) == true){
                                item.patrolResultFlag = "是"
                            }
                        }
                        // The old rows are cleared first, so the new data replaces them rather
                        // than being appended.
                        mProblemListRvAdapter?.clearAll()
                        mProblemListRvAdapter?.addData(list)
                    }
                }
            }

            // Closes the loading tip and appends the error detail to the failure toast.
            override fun onError(e: ApiException?) {
                super.onError(e)
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
            }
        })
    }
    /**
     * This table contributes an empty supplement description.
     */
    override fun getSupplementDesc() = ""

    /**
     * With no rows, doSaveSuccess runs at once and no request is sent. Otherwise the body is
     * {"masterId": masterId, "tableData": [row, ...]}.
     */
    override fun reqSaveTableList(masterId: String) {
        if((mProblemListRvAdapter?.itemCount ?: 0) < 1){
            doSaveSuccess()
            return
        }
        val obj = JSONObject()
        obj.put("masterId", masterId)
        mProblemListRvAdapter?.datas?.let {
            val arr = org.json.JSONArray()
            val gson = Gson()
            var index = 1
            it.forEach { bean ->
                val imgArr = org.json.JSONArray()
                bean.imgUrls?.forEach { url ->
                    val o = JSONObject()
                    val fileName = FileUtils.getFileNameFromUrl(url)
                    o.put("name", fileName)
                    o.put("fileName", fileName)
                    o.put("afName", fileName)
                    o.put("afRealName", fileName)
                    o.put("afSaveAddress", url)
                    o.put("url", url)
                    o.put("afUrl", url)
                    imgArr.put(o)
                }
                // Postfix ++ numbers rows from 1 in list order, so three rows get orderNo 1, 2 and
                // 3. This overwrites each bean's orderNo in place.
                bean.orderNo = index++;
                // imgList is rewritten on the live bean as a JSON string, or as null when the row
                // has no URLs, before Gson serializes it.
                if (imgArr.length() > 0) {
                    bean.imgList = imgArr.toString()
                } else {
                    bean.imgList = null
                }
                // Each bean goes through Gson and is then wrapped as an org.json object so it can
                // sit in the JSONArray.
                arr.put(JSONObject(gson.toJson(bean)))
            }
            obj.put("tableData", arr)
        }
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolimginfobord_batchSaveOrUpdate).upJson(obj.toString())
        (request as PostRequest).execute(Any().javaClass).subscribeWith(object : TipRequestSubscriber<Any>(){
            // Closes the tip and lets doSaveSuccess continue.
            override fun onSuccess(response: Any?) {
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                doSaveSuccess()
            }

            // The row data stays as edited, including the renumbered orderNo, so a retry resends
            // the same rows.
            override fun onError(e: ApiException?) {
                super.onError(e)
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                MyToastUtil.showShort(context, "保存失败，" + e?.detailMessage)
            }
        })
    }


    /**
     * Forwards the picked device list to the row recorded in currentChooseDeviceIndex.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }

    /**
     * Declared inner so that bindView can read the fragment's canEdit and records and call
     * showCommonInputAlert.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<ImgDeviceMonthlyCheckVo>) : BaseRvAdapter<ImgDeviceMonthlyCheckVo>(context, R.layout.item_img_monthly_check_add_table_list, datas) {
        var widthX = 0

        private var currentAddPicIndex = -1
        /**
         * Appends pictures to the row at currentAddPicIndex only when that index is within datas
         * and the list is non-empty. It creates imgUrls if it is null and refreshes just that row.
         */
        fun addPicUrl(picList: List<String>){
            if (currentAddPicIndex>-1&&currentAddPicIndex<(datas?.size ?:0)){
                picList.takeIf { it.isNotEmpty() == true }?.let {
                    if(datas?.get(currentAddPicIndex)?.imgUrls == null){
                        datas?.get(currentAddPicIndex)?.imgUrls = mutableListOf()
                    }
                    datas?.get(currentAddPicIndex)?.imgUrls?.addAll(it)
                    notifyItemChanged(currentAddPicIndex)
                }
            }
        }

        /**
         * Set in the device cell's click handler before the picker opens. It stays -1 until then,
         * and updateDeviceList ignores out-of-range values.
         */
        private var currentChooseDeviceIndex = -1
        /**
         * Stores the device JSON string on the row without notifying, so the row text does not
         * change until it is next bound.
         */
        fun updateDeviceList(deviceList:String){
            if (currentChooseDeviceIndex>-1&&currentChooseDeviceIndex<(datas?.size ?:0)) {
                datas?.get(currentChooseDeviceIndex)?.eqList = deviceList
            }
        }

        /**
         * Finds the row with indexOf, which uses the bean's equals, and refreshes it only when it
         * is found.
         */
        fun notifyProblemUpdate(item: ImgDeviceMonthlyCheckVo) {
            datas?.let {
                val indexOf = it.indexOf(item)
                if(indexOf>-1&&indexOf<(it.size)){
                    notifyItemChanged(indexOf)
                }
            }
        }

        /**
         * Runs when a row with related devices is switched to "是", after its flag has already been
         * set to "是". Confirming drops the devices and sets dataUpload to "√"; cancelling puts the
         * flag back to "否". Both paths refresh the row so the radio group is redrawn from the
         * flag.
         */
        private fun showChangeRunStateAlert(patrolBean: ImgDeviceMonthlyCheckVo, rgType: String) {
            val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("此操作将删除关联的设备, 是否继续?").setOnSureClickListener {
                dialog.dismiss()
                patrolBean.eqList =null
                patrolBean.dataUpload = "√"
                mProblemListRvAdapter?.notifyProblemUpdate(patrolBean)
            }.setOnCancleClickListener {
                patrolBean.patrolResultFlag = "否"
                mProblemListRvAdapter?.notifyProblemUpdate(patrolBean)
            }
            dialog.show()
        }

        override fun bindView(holder: CommViewHolder, item: ImgDeviceMonthlyCheckVo) {
            val tvAddDeviceTv = holder.getView(R.id.add_device_tv) as TextView
            val tvDelDeviceTv = holder.getView(R.id.del_device_tv) as TextView
            val itemTitle = holder.getView(R.id.rcjc_xm_txt) as TextView
            val itemDevice = holder.getView(R.id.rcjc_glsb_txt) as TextView
            val itemArea = holder.getView(R.id.rcjc_xcqy_txt) as TextView
            val itemRedTag = holder.getView(R.id.rcjc_xcjg_txt) as TextView
            val itemUpload = holder.getView(R.id.rcjc_sjsc_txt) as TextView
            val itemRemarks = holder.getView(R.id.rcjc_bz_txt) as TextView
            val rgChecked = holder.getView(R.id.rcjc_xcjg_rg) as RadioGroup
            // A flag other than "是" or "否" leaves the group's current check untouched.
            if(TextUtils.equals(item.patrolResultFlag, "是")){
                rgChecked.check(R.id.rcjc_xcjg_yes_rb)
            } else if(TextUtils.equals(item.patrolResultFlag, "否")){
                rgChecked.check(R.id.rcjc_xcjg_no_rb)
            }

            // check() above runs while the listener from this holder's previous bind is still
            // attached. The isPressed test stops that old listener from writing to its old item.
            rgChecked.setOnCheckedChangeListener { group, checkedId ->
                // Only react to changes made by the user, not to programmatic checks
                val checkedView: View? = group.findViewById(checkedId)
                if(checkedView != null && checkedView.isPressed){
                    when(checkedId){
                        R.id.rcjc_xcjg_yes_rb ->{
                            item.patrolResultFlag = "是"
                            // Switching to "是" while eqList is a non-empty array hands off to the
                            // confirm dialog. That dialog, not the code below, then sets
                            // dataUpload and refreshes the row.
                            if(JSONUtil.isJsonArray(item.eqList) == true){
                                val arr = JSONUtil.parseArray(item.eqList)
                                if(arr.size >0){
                                    showChangeRunStateAlert(item, "")
                                    return@setOnCheckedChangeListener
                                }
                            }

                        }
                        R.id.rcjc_xcjg_no_rb ->{
                            item.patrolResultFlag = "否"
                        }
                    }
                    // A "否" row has dataUpload cleared and a "是" row gets "√". The refresh then
                    // re-binds the row, updating the result field's visibility and the device
                    // cell's alpha.
                    if(TextUtils.equals(item.patrolResultFlag, "否") == true){
                        item.dataUpload = ""
                    } else if(TextUtils.equals(item.patrolResultFlag, "是") == true){
                        item.dataUpload = "√"
                    }
                    notifyItemChanged(holder.index)
                }
            }

            itemRemarks.text = item.note ?: ""
            itemUpload.text = item.dataUpload ?: ""
            itemRedTag.text = item.patrolResult ?: ""
            itemArea.text = item.patrolArea ?: ""
            // Each text field opens the input dialog. Confirming writes the trimmed text to both
            // the bean and the view, without a rebind.
            itemArea.setOnClickListener {
                showCommonInputAlert("请输入巡查区域", itemArea.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(inputWord: String) {
                        item.patrolArea = inputWord
                        itemArea.text = inputWord
                    }
                })
            }
            // The result text is shown only on "否" rows.
            itemRedTag.visibility = if (TextUtils.equals(item.patrolResultFlag, "否")) View.VISIBLE else View.GONE
            itemRedTag.setOnClickListener {
                showCommonInputAlert("请输入巡查结果", itemRedTag.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(inputWord: String) {
                        item.patrolResult = inputWord
                        itemRedTag.text = inputWord
                    }
                })
            }
            itemUpload.setOnClickListener {
                showCommonInputAlert("请输入数据上传", itemUpload.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(inputWord: String) {
                        item.dataUpload = inputWord
                        itemUpload.text = inputWord
                    }
                })
            }
            itemRemarks.setOnClickListener {
                showCommonInputAlert("请输入", itemRemarks.text.toString(), InputType.TYPE_CLASS_TEXT, object : DeviceFaultRegFragment.OnInputSureListener{
                    override fun onInputSure(inputWord: String) {
                        item.note = inputWord
                        itemRemarks.text = inputWord
                    }
                })
            }
            itemDevice.isSelected = true
            itemTitle.text = item.patrolItem ?: ""
            // Copies patrolItem, deviceName, deviceType and isMddEquip into a new row marked
            // isDeleteFlag and passes holder.index to addData. Other fields, including the flag,
            // start as the bean's defaults.
            tvAddDeviceTv.setOnClickListener {
                ImgDeviceMonthlyCheckVo().apply {
                    patrolItem = item.patrolItem
                    deviceName = item.deviceName
                    deviceType = item.deviceType
                    isMddEquip = item.isMddEquip
                    isDeleteFlag = true
                    addData(holder.index, this)
                    MyToastUtil.showShort(context, "添加成功");
                }
            }
            // Rows made by the add button show delete instead of add, so only rows without
            // isDeleteFlag can spawn copies. Both buttons need canEdit.
            tvAddDeviceTv.visibility = if((!item.isDeleteFlag && canEdit)) View.VISIBLE else View.GONE
            tvDelDeviceTv.visibility = if((item.isDeleteFlag && canEdit)) View.VISIBLE else View.GONE
            tvDelDeviceTv.setOnClickListener {
                showDelDeviceAlert(item)
            }

            // An editable row offers "关联". A read-only row offers "查看" only when eqList is a JSON
            // array; otherwise the cell is blank and disabled.
            if (canEdit) {
                itemDevice.text = "关联"
                itemDevice.isEnabled = true
            } else if (JSONUtil.isJsonArray(item.eqList)) {
                itemDevice.text = "查看"
                itemDevice.isEnabled = true
            } else {
                itemDevice.isEnabled = false
                itemDevice.text = ""
            }

            // The cell is dimmed to 0.3 unless the flag is "否", and the click handler ignores taps
            // in that case. Devices can therefore only be picked for "否" rows.
            if (TextUtils.equals(item.patrolResultFlag, "否") == false) {
                itemDevice.alpha = 0.3f
            } else {
                itemDevice.alpha = 1f
            }
            itemDevice.setOnClickListener {
                if(TextUtils.equals(item.patrolResultFlag, "否") == false){
                    return@setOnClickListener
                }
                // Recorded so that updateDeviceList can later write to this row. belongId and rsId
                // come from the master record first, then the statics object, then "".
                currentChooseDeviceIndex = holder.index
                DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@ImgMonthlyCheckTableAddFragment,
                    item as DeviceMonthlyCheckVo,
                    deviceMonthlyCheckMasterVo?.belongId ?: deviceMonthlyStaticsVo?.belongId ?: "",
                    deviceMonthlyCheckMasterVo?.rsId ?: deviceMonthlyStaticsVo?.rsId ?: "",
                    canEdit)
            }
            // The device cell appears only on rows flagged isMddEquip.
            itemDevice.visibility = if (item.isMddEquip) View.VISIBLE else View.GONE
            itemArea.isEnabled = canEdit
            itemRedTag.isEnabled = canEdit
            // Upload text can be typed only on editable "否" rows, which are also the rows whose
            // dataUpload was cleared by the toggle.
            itemUpload.isEnabled = canEdit && TextUtils.equals(item.patrolResultFlag, "否")
            itemRemarks.isEnabled = canEdit
            // Each radio button is switched separately, because enabling the RadioGroup does not
            // pass the state down to its children.
            enableOrDisableRadioGroup(rgChecked, canEdit)
            setOnItemClick(item, holder.convertView, holder.index)
        }

        private fun enableOrDisableRadioGroup(group: RadioGroup, enable: Boolean) {
            val childCount = group.childCount
            for (i in 0 until childCount) {
                group.getChildAt(i).run {
                    isEnabled = enable
                }
            }
        }
    }

    /**
     * Opens an edit-text dialog prefilled with the current value. Cancel only closes it. Confirm
     * trims characters up to ' '; if the result is empty it shows a toast and leaves the dialog
     * open, so a field cannot be cleared through this dialog.
     */
    private fun showCommonInputAlert(dialogTitle: String, defaultInputVal: String, inputType:Int, listener: DeviceFaultRegFragment.OnInputSureListener) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(dialogTitle).setInputType(inputType).setDefaultText(defaultInputVal)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val s = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                listener.onInputSure(s)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * After confirmation, a row with a detailId is deleted on the server first. A row without one
     * was never saved and is removed locally only.
     */
    private fun showDelDeviceAlert(item: ImgDeviceMonthlyCheckVo) {
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该记录?").setOnSureClickListener {
            dialog.dismiss()
            if (!TextUtils.isEmpty(item.detailId)) {
                reqDelProblem(item)
            } else {
                problemLocDel(item)
            }
        }.setOnCancleClickListener { }
        dialog.show()
    }

    /**
     * Posts {"id": detailId}. Only a success whose body looks like JSON removes the row; any other
     * success closes the tip without a message and keeps the row.
     */
    private fun reqDelProblem(item: ImgDeviceMonthlyCheckVo) {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...").create()
        tipDialog?.show()
        val obj = JSONObject()
        obj.put("id", item.detailId)
        val request = XHttp.post(ServerInfo.SERVER_maintain_dailypatrolimginfobord_delete).upJson(obj.toString())
        (request as PostRequest).execute(Any().javaClass).subscribeWith(object : TipRequestSubscriber<Any>(){
            override fun onSuccess(p0: Any?) {
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                if(JSONUtil.isJson(p0?.toString())){
                    MyToastUtil.showShort(context, "删除成功")
                    problemLocDel(item)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                tipDialog?.takeIf { it.isShowing == true }?.dismiss()
                MyToastUtil.showShort(context, "删除失败," + e?.detailMessage)
            }
        })
    }


    /**
     * Finds the row with indexOf, removes it only when found, and refreshes the whole list so
     * every remaining row re-binds with its new position.
     */
    private fun problemLocDel(item: ImgDeviceMonthlyCheckVo) {
        val index = mProblemListRvAdapter?.datas?.indexOf(item)?:-1
        val size = mProblemListRvAdapter?.datas?.size ?:0
        if (index >= 0 && index < size) {
            mProblemListRvAdapter?.datas?.removeAt(index)
            mProblemListRvAdapter?.notifyDataSetChanged()
        }
    }

}
