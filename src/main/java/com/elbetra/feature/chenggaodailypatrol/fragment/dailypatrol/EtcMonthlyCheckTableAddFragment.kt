/*
 * Shows the rows of one monthly ETC maintenance check table and lets the user edit them, then
 * sends them back to the server. Two companion launchers start the fragment: one passes a
 * statistics vo with a checkType, the other passes an existing master vo. reqProblemList fills the
 * adapter from the server. The dialogs change row objects in place and rebind them through
 * notifyProblemUpdate, and reqSaveTableList turns the same objects back into JSON. The adapter
 * remembers which row asked for pictures or linked devices, so that addPicUrl and
 * updateDeviceList, called later, write to that row.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.json.JSONArray
import org.json.JSONObject

/**
 * @function ETC维保
 */
class EtcMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {

    /**
     * Prefilled from the master vo's supplementDesc, and returned as typed by getSupplementDesc.
     */
    @BindView(R.id.rcjc_bcms_txt)
    lateinit var mEditBcms : EditText

    /**
     * Shows belongName, taken from the master vo when there is one and from the statistics vo
     * otherwise.
     */
    @BindView(R.id.rcjc_mjgsd_txt)
    lateinit var mTvMjgsd : TextView
    /**
     * This row and the next one are hidden in initContent.
     */
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLlSfz : LinearLayout
    @BindView(R.id.rcjc_sfz_sign_lin)
    lateinit var mLlSfzSign : LinearLayout

    /**
     * This row and the next one are made visible in initContent.
     */
    @BindView(R.id.bcms_ll)
    lateinit var mLlBcms : LinearLayout
    @BindView(R.id.mjgsd_ll)
    lateinit var mLlMjgsd : LinearLayout

    /**
     * Created in initContent, so it is null before then; every use goes through ?.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    companion object {

        /**
         * Starts a new table: the arguments hold "checkType" and "deviceMonthlyStaticsVo", and the
         * new fragment is started from the passed fragment.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String) {
            val f = EtcMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            f.arguments = bundle
            baseQMUIFragment.startFragment(f)
        }

        /**
         * Opens an existing master record: only "deviceMonthlyCheckMasterVo" is put into the
         * arguments, with no checkType.
         */
        fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo : DeviceMonthlyCheckMasterVo) {
            val f = EtcMonthlyCheckTableAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
            f.arguments = bundle
            baseQMUIFragment.startFragment(f)
        }

    }

    /**
     * Inflated with no parent view.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
    }

    /**
     * Runs after super.initContent(), then sets up the row list and fills the header fields from
     * whichever vo is present.
     */
    override fun initContent() {
        super.initContent()
        // The row list's layout manager has vertical scrolling switched off.
        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mRvDevice.layoutManager = linearLayoutManager

        // The adapter starts empty; rows arrive only from reqProblemList.
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList<DeviceMonthlyCheckVo>()).apply {
            setOnItemClickListener { vo, view, i ->

            }
        }
        mRvDevice.adapter = mProblemListRvAdapter

        mLlPic.visibility = View.VISIBLE
        mLlBcms.visibility = View.VISIBLE
        mLlMjgsd.visibility = View.VISIBLE

        mLlSfz.visibility = View.GONE
        mLlSfzSign.visibility = View.GONE

        // With no master vo, only belongName is filled. With a master vo, the supplement text is
        // also filled, and the field is locked or unlocked by canEdit.
        if (deviceMonthlyCheckMasterVo == null) {
            mTvMjgsd.text = deviceMonthlyStaticsVo?.belongName?:""
        } else {
            deviceMonthlyCheckMasterVo?.let {
                mTvMjgsd.text = it.belongName?:""
                mEditBcms.setText(it.supplementDesc?:"")
                mEditBcms.isFocusableInTouchMode = canEdit
                mEditBcms.isEnabled = canEdit
            }
        }
    }



    /**
     * Posts {"id": id} and expects an object holding a "list" array of rows. If the response is
     * not JSON or has no "list", the dialog is dismissed and the adapter keeps its previous rows.
     */
    override fun reqProblemList(id: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()
        params.put("id", id)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatroletcmaintain_list)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The check runs on t.toString() because the body is parsed as Any.
                    if (JSONUtil.isJson(t.toString())) {
                        val jsonObject = JSONUtil.parseObj(t)
                        if (jsonObject.containsKey("list")) {
                            val jsonString = jsonObject.getJSONArray("list").toString()
                            // A TypeToken carries the element type, which a plain List class would
                            // lose, so Gson builds DeviceMonthlyCheckVo objects.
                            val l: List<DeviceMonthlyCheckVo>? = Gson().fromJson<List<DeviceMonthlyCheckVo>>(jsonString,
                                    object : TypeToken<List<DeviceMonthlyCheckVo?>?>() {}.type)
                            l?.forEach {
                                // Turns the stored imgList JSON string into imgUrls, keeping only
                                // the "url" values. For example, '[{"url":"a"},{"name":"b"}]'
                                // gives ["a"]. If imgList is not a JSON array, imgUrls is left
                                // untouched.
                                if (JSONUtil.isJsonArray(it.imgList)) {
                                    val imgs = ArrayList<String>()
                                    val iList = JSONUtil.parseArray(it.imgList)
                                    for (i in 0 until iList.size) {
                                        val io = iList.getJSONObject(i)
                                        if (io.containsKey("url")) {
                                            imgs.add(io.getStr("url"))
                                        }
                                    }
                                    it.imgUrls = imgs
                                }

                                // Empty values default to "正常" with record "√". This matches what
                                // showChooseYxztAlert sets for that state.
                                if (TextUtils.isEmpty(it.runningState)) {
                                    it.runningState = "正常"
                                }
                                if (TextUtils.isEmpty(it.maintainRecord)) {
                                    it.maintainRecord = "√"
                                }
                            }
                            // clearAll before addData makes a reload replace the rows instead of
                            // adding to them.
                            mProblemListRvAdapter?.clearAll()
                            mProblemListRvAdapter?.addData(l)
                        }
                    }
                }

                // super.onError runs first, then the loading dialog is closed and the server
                // message is shown in a toast.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，${e?.detailMessage}")
                }
            })
    }

    /**
     * With zero rows, doSaveSuccess is called at once and no request is sent. Otherwise every row
     * is serialized, with imgList rebuilt from imgUrls, and all rows are sent as {"masterId":
     * masterId, "tableData": [...]}.
     */
    override fun reqSaveTableList(masterId: String) {
        // A missing adapter counts as 0 rows.
        if ((mProblemListRvAdapter?.itemCount?:0) < 1) {
            doSaveSuccess()
            return
        }
        val params = JSONObject()
        params.put("masterId", masterId)
        mProblemListRvAdapter?.datas?.let {
            val dlistA = JSONArray()
            val gson = Gson()
            it.forEach {
                // Each URL becomes one object: its file name goes into four keys and the URL
                // itself into three. This changes the row's imgList in place, so the objects held
                // by the adapter are modified by saving.
                val imgList = JSONArray()
                it.imgUrls?.forEach {
                    val imgO = JSONObject()
                    val fileName = FileUtils.getFileNameFromUrl(it)
                    imgO.put("name", fileName)
                    imgO.put("fileName", fileName)
                    imgO.put("afName", fileName)
                    imgO.put("afRealName", fileName)
                    imgO.put("afSaveAddress", it)
                    imgO.put("url", it)
                    imgO.put("afUrl", it)
                    imgList.put(imgO)
                }
                // A row with no images gets a null imgList, not "[]". Gson leaves null fields out
                // by default, so the key is left out of that row's JSON.
                if (imgList.length() > 0) {
                    it.imgList = imgList.toString()
                } else {
                    it.imgList = null
                }
                // Converting the Gson string back to a JSONObject makes each row sit in the array
                // as an object rather than as a quoted string.
                dlistA.put(JSONObject(gson.toJson(it)))
            }
            params.put("tableData", dlistA)
        }
        XHttp.post(ServerInfo.SERVER_maintain_dailypatroletcmaintain_batchSaveOrUpdate)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    doSaveSuccess()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // The dialog is dismissed and the server's detail message is shown; no
                    // doSaveSuccess here.
                    MyToastUtil.showShort(context, "保存失败，${e?.detailMessage}")
                }
            })
    }

    /**正常 变化前，先删除关联设备*/
    private fun showChangeRunStateAlert(item: DeviceMonthlyCheckVo) {
        // Only the sure button changes the item: state "正常", linked devices cleared, row
        // collapsed, record "√". Cancel leaves the row as it was.
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("此操作将删除关联的设备, 是否继续?")
            .setOnSureClickListener {
                dialog.dismiss()
                item.runningState = "正常"
                item.eqList = null
                item.isExpanded = false
                item.maintainRecord = "√"
                mProblemListRvAdapter?.notifyProblemUpdate(item)
            }
            .setOnCancleClickListener {

            }

        dialog.show()
    }

    /**
     * Offers "异常" and "正常". Switching from "异常" to "正常" while eqList is a non-empty JSON array
     * opens the confirmation in showChangeRunStateAlert instead. For example, eqList '[{...}]'
     * goes to confirmation, while eqList null changes at once.
     */
    private fun showChooseYxztAlert(item: DeviceMonthlyCheckVo) {
        val cDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        val options = ArrayList<String>()
        options.add("异常")
        options.add("正常")
        cDialog.loadCommonOptions(options)
        cDialog.setOptionClickListener {
            if (TextUtils.equals(item.runningState, "异常") && TextUtils.equals(it.sdValueName, "正常")) {
                if (JSONUtil.isJsonArray(item.eqList) && JSONUtil.parseArray(item.eqList).size > 0) {
                    showChangeRunStateAlert(item)
                    cDialog.dismiss()
                    return@setOptionClickListener
                }
            }
            // Choosing "异常", even again, expands the row and empties maintainRecord. Choosing "正常"
            // collapses it and sets "√".
            item.runningState = it.sdValueName
            item.isExpanded = TextUtils.equals(item.runningState, "异常")
            item.maintainRecord = if (TextUtils.equals(item.runningState, "异常")) "" else "√"
            mProblemListRvAdapter?.notifyProblemUpdate(item)
            cDialog.dismiss()
        }
        cDialog.show()
    }

    /**
     * Edits maintainRecord, starting from its current value. Input that is empty after trimming is
     * rejected with a toast and the dialog stays open.
     */
    private fun showWhbyjlInutAlert(item: DeviceMonthlyCheckVo) {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder
            .setTitle("请输入维护保养记录")
            .setDefaultText(item.maintainRecord?:"")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val chooseTx = editTextDialogBuilder.editText.text.toString()
                // Removes leading and trailing characters at or below space, which covers
                // whitespace and control characters.
                val chooseText = chooseTx.trim { it <= ' ' }
                if (TextUtils.isEmpty(chooseText)) {
                    MyToastUtil.showShort(context, "请输入维护保养记录")
                    return@addAction
                }
                item.maintainRecord = chooseText
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * Same flow as showWhbyjlInutAlert but for note. Because blank input is rejected, this dialog
     * cannot clear a note back to empty.
     */
    private fun showBzInutAlert(item: DeviceMonthlyCheckVo) {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder
            .setTitle("请输入")
            .setDefaultText(item.note?:"")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val chooseTx = editTextDialogBuilder.editText.text.toString()
                val chooseText = chooseTx.trim { it <= ' ' }
                if (TextUtils.isEmpty(chooseText)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                item.note = chooseText
                mProblemListRvAdapter?.notifyProblemUpdate(item)
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .create()
            .show()
    }

    /**
     * An inner class, so rows can use canEdit, the vos and the fragment's dialogs directly.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyCheckVo>) : BaseRvAdapter<DeviceMonthlyCheckVo>(context, R.layout.item_monthly_check_add_table_list, datas) {
        /**
         * Width of the first image grid once it has been measured; 0 means not measured yet.
         */
        var widthX = 0

        /**当前用于添加图片的条目的索引 */
        private var currentAddPicIndex = -1

        /**当前选择设备的条目的索引 */
        private var currentChooseDeviceIndex = -1
        /**
         * Binds one row, wires its dialogs, and builds a fresh image adapter on every bind.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun bindView(holder: CommViewHolder, item: DeviceMonthlyCheckVo) {
            val tvLb = holder.getView<TextView>(R.id.rcjc_lb_txt)
            val tvXm = holder.getView<TextView>(R.id.rcjc_xm_txt)
            val tvXmTip = holder.getView<TextView>(R.id.rcjc_xm_tip_txt)
            val tvYxzwTxt = holder.getView<TextView>(R.id.rcjc_yxzt_txt)
            val tvWhbyjlTxt = holder.getView<TextView>(R.id.rcjc_whbyjl_txt)
            val tvBzTxt = holder.getView<TextView>(R.id.rcjc_bz_txt)
            val tvGlsb = holder.getView<TextView>(R.id.rcjc_glsb_txt)
            val rvPic = holder.getView<RecyclerView>(R.id.device_pic_rv)
            val imvExpanded = holder.getView<ImageView>(R.id.down_arrow_imv)
            val llOtherCotent = holder.getView<LinearLayout>(R.id.other_content_ll)
            holder.getView<LinearLayout>(R.id.lb_ll).visibility = View.GONE
            tvXmTip.text = "检查项目："
            // Toggles the flag on the item itself and rebinds the row, so the expanded state
            // survives recycling.
            imvExpanded.setOnClickListener {
                item.isExpanded = !item.isExpanded
                this@ProblemListRvAdapter.notifyItemChanged(holder.index)
            }
            // Arrow rotation 0 means expanded and 180 means collapsed.
            if (item.isExpanded) {
                llOtherCotent.visibility = View.VISIBLE
                imvExpanded.rotation = 0f
            } else {
                llOtherCotent.visibility = View.GONE
                imvExpanded.rotation = 180f
            }
            tvGlsb.isSelected = TextUtils.equals(item.runningState, "异常")
            tvLb.text = item.deviceType?:""
            tvXm.text = item.deviceName?:""
            tvYxzwTxt.text = item.runningState?:""
            tvWhbyjlTxt.text = item.maintainRecord?:""
            tvBzTxt.text = item.note?:""
            tvYxzwTxt.setOnClickListener {
                showChooseYxztAlert(item)
            }
            tvWhbyjlTxt.setOnClickListener {
                showWhbyjlInutAlert(item)
            }
            tvBzTxt.setOnClickListener {
                showBzInutAlert(item)
            }
            // Sets the text: "关联" when editable; when read-only, "查看" if eqList is a JSON array
            // and empty text if not.
            if (canEdit) {
                tvGlsb.text = "关联"
                tvGlsb.isEnabled = true
            } else {
                if (JSONUtil.isJsonArray(item.eqList)) {
                    tvGlsb.text = "查看"
                    tvGlsb.isEnabled = true
                } else {
                    tvGlsb.isEnabled = false
                    tvGlsb.text = ""
                }
            }
            // This overrides the isEnabled set just above, so the button's enabled state follows
            // only runningState. The alpha of 0.3 marks it as disabled.
            if (TextUtils.equals(item.runningState, "异常")) {
                tvGlsb.alpha = 1f
                tvGlsb.isEnabled = true
            } else {
                tvGlsb.isEnabled = false
                tvGlsb.alpha = 0.3f
            }
            // Records this row's index so a later updateDeviceList writes eqList back to it.
            // belongId and rsId come from the master vo first, then the statistics vo, then "".
            tvGlsb.setOnClickListener {
                if (TextUtils.equals(item.runningState, "异常")) {
                    currentChooseDeviceIndex = holder.index
                    val belongId = deviceMonthlyCheckMasterVo?.belongId?: (deviceMonthlyStaticsVo?.belongId?:"")
                    val rsId = deviceMonthlyCheckMasterVo?.rsId?: (deviceMonthlyStaticsVo?.rsId?:"")
                    DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@EtcMonthlyCheckTableAddFragment, item, belongId, rsId, canEdit)
                }
            }
            // The button is shown only for rows whose isMddEquip is true.
            tvGlsb.visibility = if (item.isMddEquip) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The adapter gets the row's own imgUrls list when there is one, so the images shown
            // are the ones stored on the item.
            val imgs: List<String> = item.imgUrls?:ArrayList<String>()
            val rvImgRvAdapter = BridgeImageRvAdapter(context, imgs)
            rvImgRvAdapter.setShowAddBtnAndShowDeleteBtn(canEdit, canEdit)
            rvImgRvAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {

                override fun onItemClick(item: String?, view: View, position: Int) {
                    // The add cell is the last position, below the maximum count, while the add
                    // button is shown. Tapping it records the row for addPicUrl and opens picture
                    // choice. Any other cell opens a browser over a copy of the images, starting
                    // at that position.
                    if (position < rvImgRvAdapter.getMAX_IMG_COUNT() && position == (rvImgRvAdapter.itemCount - 1) && rvImgRvAdapter.isShowAddBtn) {
                        currentAddPicIndex = holder.index
                        showChoosePicDialog()
                    } else {
                        if (null != rvImgRvAdapter.datas && rvImgRvAdapter.datas.size > 0) {
                            val list = ArrayList<String>(rvImgRvAdapter.datas)
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@EtcMonthlyCheckTableAddFragment, null, list, position)
                        }
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {

                }
            })

            // Images are laid out in a 4-column grid.
            rvPic.setLayoutManager(CustomGridLayoutManager(context, 4))
            rvPic.setAdapter(rvImgRvAdapter)
            // The first bind has no width until layout, so the width is read in a posted runnable
            // and cached. A width of 0 there leaves widthX at 0, so a later bind tries again.
            if (widthX == 0) {
                rvPic.post {
                    val w = rvPic.width
                    if (w > 0) {
                        rvImgRvAdapter.setWidth(w - (ScreenUtils.getScreenDensity() * 0 * 2).toInt())
                        widthX = w
                    }
                }
            } else {
                val aa = widthX - (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                rvImgRvAdapter.setWidth(aa)
            }

            // The maintenance record can be edited only when canEdit is true and the row is "异常".
            tvYxzwTxt.isEnabled = canEdit
            tvBzTxt.isEnabled = canEdit
            tvWhbyjlTxt.isEnabled = canEdit && TextUtils.equals(item.runningState, "异常")

            // Passes this row's click to the base adapter's item-click handling.
            setOnItemClick(item, holder.convertView, holder.index)
        }

        /**
         * Does nothing unless a row was recorded and is still in range, and the list is non-empty.
         * It creates imgUrls if needed, appends, and rebinds that row. The recorded index is kept
         * afterwards.
         */
        fun addPicUrl(picList: List<String>) {
            if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
                if (!picList.isEmpty()) {
                    if (null == datas[currentAddPicIndex].imgUrls) {
                        datas[currentAddPicIndex].imgUrls = ArrayList()
                    }
                    datas[currentAddPicIndex].imgUrls!!.addAll(picList)
                    this@ProblemListRvAdapter.notifyItemChanged(currentAddPicIndex)
                }
            }
        }

        /**
         * Only sets eqList on the recorded row and does not call notifyItemChanged, so that row's
         * views show the change on its next bind.
         */
        fun updateDeviceList(deviceList: String) {
            if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
                datas[currentChooseDeviceIndex].eqList = deviceList
            }
        }

        /**
         * indexOf uses equals and returns the first match. An item not in the list gives -1, and
         * then nothing is rebound.
         */
        fun notifyProblemUpdate(item: DeviceMonthlyCheckVo) {
            datas?.let {
                val ix = it.indexOf(item)
                if (ix > -1 && ix < it.size) {
                    this@ProblemListRvAdapter.notifyItemChanged(ix)
                }
            }
        }
    }

    /**
     * Returns the field text as typed, without trimming.
     */
    override fun getSupplementDesc(): String {
        return mEditBcms.text.toString()
    }

    /**
     * Forwards to the adapter, which stores the string on the row whose device button was last
     * tapped.
     */
    override fun updateDeviceList(selectDevice: String) {
        mProblemListRvAdapter?.updateDeviceList(selectDevice)
    }

}
