/*
 * Edits which organizations and users a set of files is shared with, and whether each may download
 * them. initContent reads the file ids from the arguments, sets up two adapters (organizations and
 * users), then an automatic refresh calls reqShareFileInfo, which splits the server's list by type
 * into the two adapters and sets the two master switches. Switch changes, deletions and clears
 * mark the screen as edited. Save merges both lists into one request and leaves on success. Back
 * prompts while edits are unsaved. The add button opens ShareFileSettingFragment with the current
 * lists, and a result with request code 13928 reloads.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiQueryOrgUserEntity
import com.elbetra.feature.doccenter.entity.ApiReqSaveShareInfoEntity
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

/**
 * Shows and edits the organizations and users that the selected files are shared with.
 */
class ShareFileSettingDetailFragment : BaseQMUIFragment() {

    /**
     * Ids of the files being configured, taken from the "checkFileIdList" argument. When it is
     * absent, initContent returns before the save button, adapters or refresh are set up, so no
     * request is ever sent with null ids and the later !! on it cannot fail.
     */
    private var checkFileIdList: ArrayList<String>? = null

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.org_download_switch)
    lateinit var mSwitchDownloadOrg: SwitchCompat

    @BindView(R.id.user_download_switch)
    lateinit var mSwitchDownloadUser: SwitchCompat

    @BindView(R.id.choose_org_count_tv)
    lateinit var mTxtCountOrg: TextView

    @BindView(R.id.choose_user_count_tv)
    lateinit var mTxtCountUser: TextView

    @BindView(R.id.org_clear_tv)
    lateinit var mTxtOrgClear: TextView

    @BindView(R.id.user_clear_tv)
    lateinit var mTxtUserClear: TextView

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    /**
     * Both adapters stay null until initContent creates them, and stay null if no context is
     * attached, so every use goes through ?. and counts fall back to 0.
     */
    private var adapterOrg: OrgRvAdapter? = null
    private var adapterUser: UserRvAdapter? = null

    private var tipDialog: QMUITipDialog? = null

    /**
     * Set true by any master or row switch change, deletion or clear. Reset to false only after a
     * successful load. onBackPressed reads it to decide whether to ask before leaving.
     */
    private var isEdit = false
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_share_file_setting_detail, null)
    }

    override fun initContent() {
        mTitleBarView.title = "共享"
        mTitleBarView.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Without the key the list stays null and setup stops at the next check.
        if (arguments?.containsKey("checkFileIdList") == true) {
            checkFileIdList = arguments?.getStringArrayList("checkFileIdList")
        }

        if (checkFileIdList == null) {
            return
        }

        // Save is only offered once file ids are known.
        mTitleBarView.setRightTxt("保存", View.OnClickListener {

            reqSaveShareSetting()
        });

        // Hands the current lists, including unsaved switch changes and deletions, to the
        // selection screen as Gson JSON. A null adapter serializes as the JSON literal null.
        mBtnAddJcrz.setOnClickListener(View.OnClickListener {
            var gson = Gson()
            var json1 = gson.toJson(adapterOrg?.getDatas())
            var json2 = gson.toJson(adapterUser?.getDatas())
            ShareFileSettingFragment.showShareFileSettingFragment(this@ShareFileSettingDetailFragment, checkFileIdList!!, json1, json2)
        })





        // Vertical scrolling is turned off for this list's layout manager; the user list below is
        // set up the same way.
        var layoutManagerJcrz = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManagerJcrz.setCanScrollVertically(false)
        mJcrzRvList.setLayoutManager(layoutManagerJcrz);
        // The adapter starts with no data; rows arrive only through reqShareFileInfo.
        adapterOrg = if (getContext() != null) {
            OrgRvAdapter(getContext(), null)
        } else {
            null
        }
        adapterOrg?.setOnItemClickListener { viewHolder, o, position ->
        };

        adapterOrg?.setmOnItemLongClickListener { viewHolder, o, position ->

        }
        mJcrzRvList.setAdapter(adapterOrg);


        var layoutManagerWttz = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManagerWttz.setCanScrollVertically(false)
        mWttzRvList.setLayoutManager(layoutManagerWttz);
        adapterUser = if (getContext() != null) {
            UserRvAdapter(getContext(), null)
        } else {
            null
        }
        adapterUser?.setOnItemClickListener { viewHolder, o, position ->
        };

        adapterUser?.setmOnItemLongClickListener { viewHolder, o, position ->
        }
        mWttzRvList.setAdapter(adapterUser);

        // Clear type 0 empties the organization list and 1 the user list, after confirmation.
        mTxtOrgClear.setOnClickListener {
            showClearAlert(0)
        }

        mTxtUserClear.setOnClickListener {
            showClearAlert(1)
        }

        // The pull-to-refresh listener is the only path that calls reqShareFileInfo, both for
        // manual pulls and for the autoRefresh calls.
        refreshLayout.setRefreshHeader(ClassicsHeader(context));
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            reqShareFileInfo()
        }

        // Starts the first load after a 50 ms delay by triggering the refresh listener above.
        refreshLayout.autoRefresh(50)

        // A master switch copies its state into every entity of its list and redraws, so bindView
        // shows the new value on each row. A load that changes the switch also fires this
        // listener, on the old data, before the adapters are refilled.
        mSwitchDownloadUser.setOnCheckedChangeListener { buttonView, isChecked ->
            isEdit = true
            adapterUser?.datas?.forEach {
                it.isUpLoad = isChecked
            }
            adapterUser?.notifyDataSetChanged()
        }
        mSwitchDownloadOrg.setOnCheckedChangeListener { buttonView, isChecked ->
            isEdit = true
            adapterOrg?.datas?.forEach {
                it.isUpLoad = isChecked
            }
            adapterOrg?.notifyDataSetChanged()
        }

    }

    /**
     * With unsaved edits, leaving needs confirmation in a dialog. onNormalBackPressed performs the
     * actual exit, and cancel keeps the user here.
     */
    override fun onBackPressed() {
        if (isEdit) {
            var dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)

            dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("您还未保存修改，请确认是否退出?")
                .setOnSureClickListener {
                    dialog.dismiss()

                    onNormalBackPressed()
                }.setOnCancleClickListener {
                }

            dialog.show()
        } else {
            onNormalBackPressed()
        }
    }

    /**
     * Any clearType other than 0 or 1 only dismisses the dialog and marks the screen edited.
     */
    private fun showClearAlert(clearType: Int) {
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)

        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("清空后，不可恢复，确定要清空?")
            .setOnSureClickListener(View.OnClickListener {
                dialog.dismiss()
                isEdit = true

                when (clearType) {
                    0 -> {
                        adapterOrg?.clearAll()
                        adapterOrg?.notifyDataSetChanged()
                        // The count is recomputed from the adapter after clearing. It is 0 either
                        // way, including when the adapter is null.
                        mTxtCountOrg.text = "已选择机构（${adapterOrg?.datas?.size ?: 0}）"
                    }
                    1 -> {
                        adapterUser?.clearAll()
                        adapterUser?.notifyDataSetChanged()
                        mTxtCountUser.text = "已选择人员（${adapterUser?.datas?.size ?: 0}）"
                    }
                }

            }).setOnCancleClickListener(View.OnClickListener {

            })

        dialog.show()
    }

    /**
     * Posts the file ids and expects a JSON object whose "data" array holds entities of both
     * kinds. The result replaces both lists and resets the master switches, counts and isEdit.
     */
    private fun reqShareFileInfo() {
        var reqEntity = ApiReqSaveShareInfoEntity()
        reqEntity.fileIds = checkFileIdList
        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryShareFileInfo)
            .keepJson(true)
            .upJson(Gson().toJson(reqEntity))
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(t: String?) {

                    if (JSONUtil.isJson(t)) {
                        var jsonData = JSONUtil.parseObj(t)
                        // A response without a data key leaves the lists and switches unchanged
                        // and ends the refresh as failed.
                        if (jsonData.containsKey("data")) {
                            var jsonArray = jsonData.getJSONArray("data")
                            var gson = Gson()
                            try {
                                // A parse failure ends the refresh as failed; lists, switches and
                                // counts keep their previous values.
                                var entityList = gson.fromJson<List<ApiQueryOrgUserEntity>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<ApiQueryOrgUserEntity?>?>() {}.getType()
                                )


                                // Entities whose type is neither "0" nor "1" are dropped and are
                                // not sent back on save.
                                var orgDataList = ArrayList<ApiQueryOrgUserEntity>()
                                var userDataList = ArrayList<ApiQueryOrgUserEntity>()

                                // The flags start true and turn false on the first entity without
                                // isUpLoad. For example, organizations with isUpLoad true and
                                // false leave the organization switch off, while an empty user
                                // list leaves the user switch on.
                                var isAllOrgUpload = true
                                var isAllUserUpload = true
                                entityList?.let {
                                    it.forEach {

                                        // type "0" is an organization, "1" a user
                                        if (TextUtils.equals("0", it.type)) {
                                            if (!it.isUpLoad) {
                                                isAllOrgUpload = false
                                            }
                                            orgDataList.add(it)

                                        } else if (TextUtils.equals("1", it.type)) {
                                            if (!it.isUpLoad) {
                                                isAllUserUpload = false
                                            }
                                            userDataList.add(it)
                                        }
                                    }
                                }
                                mSwitchDownloadOrg.isChecked = isAllOrgUpload
                                mSwitchDownloadUser.isChecked = isAllUserUpload
                                // Must come after the two switch assignments, because a switch
                                // that changes state fires its listener, which sets isEdit to
                                // true.
                                isEdit = false
                                mTxtCountOrg.text = "已选择机构（${orgDataList.size}）"
                                mTxtCountUser.text = "已选择人员（${userDataList.size}）"

                                // Both lists are cleared before refilling, so a reload never
                                // appends to stale rows.
                                adapterUser?.clearAll()
                                adapterUser?.addData(userDataList)

                                adapterOrg?.clearAll()
                                adapterOrg?.addData(orgDataList)

                                // Ends the refresh as successful after 50 ms without marking the
                                // list as having no more data, then returns so the failure path
                                // below is skipped.
                                refreshLayout.finishRefresh(50, true, false)
                                return
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Reached when the response is not JSON, has no "data" key, or fails to parse.
                    refreshLayout.finishRefresh(50, false, false)
                    MyToastUtil.showShort(context, "加载失败")
                }

                // Network or API failure ends the refresh as failed and shows the exception's
                // display message. The lists keep what they had.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    refreshLayout.finishRefresh(50, false, false)

                    MyToastUtil.showShort(context, "加载失败:${e.displayMessage}")
                }
            })
    }

    /**
     * Sends every remaining entry in one list, users first and then organizations, each keeping
     * its own type and isUpLoad. Deleted or cleared entries are simply absent, and an empty screen
     * sends an empty list.
     */
    private fun reqSaveShareSetting() {
        var reqEntity = ApiReqSaveShareInfoEntity()
        reqEntity.fileIds = checkFileIdList
        var orgDataList = adapterOrg?.datas
        var userDataList = adapterUser?.datas

        var allList = ArrayList<ApiQueryOrgUserEntity>()
        userDataList?.let {
            allList.addAll(it)
        }
        orgDataList?.let {
            allList.addAll(it)
        }
        reqEntity.shareCenterFileRelations = allList

        // A loading dialog blocks the screen until either callback dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_saveShareFileInfo)
            .keepJson(true)
            .upJson(Gson().toJson(reqEntity))
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // Only a JSON response counts as saved. Any other body just closes the loading
                    // dialog and keeps the screen open with no message.
                    if (JSONUtil.isJson(t)) {
                        var jsonData = JSONUtil.parseObj(t)
                        MyToastUtil.showShort(context, "保存成功")
                        // Leaves through onNormalBackPressed, so the unsaved-changes prompt in
                        // onBackPressed is skipped after a save.
                        onNormalBackPressed()

                    }

                }

                override fun onError(e: ApiException) {
                    super.onError(e)

                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存失败:${e.displayMessage}")

                }
            })
    }

    /**
     * Inner class so rows can set the fragment's isEdit and open its delete dialog.
     */
    inner class OrgRvAdapter(context: Context?, datas: List<ApiQueryOrgUserEntity>?) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(
            context,
            R.layout.layout_item_share_file_setting_org_detail,
            datas
        ) {
        override fun bindView(holder: CommViewHolder, t: ApiQueryOrgUserEntity?) {
            var txtOrgName: TextView = holder.getView(R.id.org_name_tv)
            var mSwitchDownload: SwitchCompat = holder.getView(R.id.download_switch)
            var txtDel: TextView = holder.getView(R.id.del_tv)




            // The previous listener is removed and the checked state set before this row's
            // listener is attached, so it always shows the entity's current isUpLoad.
            mSwitchDownload.setOnCheckedChangeListener(null)
            mSwitchDownload.isChecked = t?.isUpLoad() == true
            txtOrgName.text = t?.fname ?: ""

            // A row switch changes only its own entity. The master switch above is left as it is
            // even when rows disagree with it.
            mSwitchDownload.setOnCheckedChangeListener { buttonView, isChecked ->
                isEdit = true
                t?.isUpLoad = isChecked
            }

            // Deletion goes through a confirmation dialog, which calls delOrg.
            txtDel.setOnClickListener {
                t?.let {
                    showDelOrgAlert(it)
                }
            }

        }

        /**
         * Finds the entity by indexOf, so the first element equal to it is removed. Only that
         * position is notified, so other rows keep their bound views.
         */
        fun delOrg(t: ApiQueryOrgUserEntity) {
            val i = datas.indexOf(t)
            if (i > -1 && i < datas.size) {
                datas.remove(t)
                notifyItemRemoved(i)
            }
        }

    }

    /**
     * Confirmed deletion marks the screen edited, removes the row and recomputes the organization
     * count from the adapter's remaining data.
     */
    private fun showDelOrgAlert(t: ApiQueryOrgUserEntity) {
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)

        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("删除后不可恢复，请确认是否删除?")
            .setOnSureClickListener {
                dialog.dismiss()
                isEdit = true
                adapterOrg?.delOrg(t)
                mTxtCountOrg.text = "已选择机构（${adapterOrg?.datas?.size ?: 0}）"


            }.setOnCancleClickListener {

            }

        dialog.show()
    }

    /**
     * Same row behaviour as OrgRvAdapter: the switch edits the entity's isUpLoad and marks the
     * screen edited, and delete asks first. Uses the user row layout and shows the entity's fname
     * in user_name_tv.
     */
    inner class UserRvAdapter(context: Context?, datas: List<ApiQueryOrgUserEntity>?) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(
            context,
            R.layout.layout_item_share_file_setting_user_detail,
            datas
        ) {
        override fun bindView(holder: CommViewHolder, t: ApiQueryOrgUserEntity?) {
            var txtOrgName: TextView = holder.getView(R.id.org_name_tv)
            var txtUserName: TextView = holder.getView(R.id.user_name_tv)
            var mSwitchDownload: SwitchCompat = holder.getView(R.id.download_switch)
            var txtDel: TextView = holder.getView(R.id.del_tv)


            // The previous listener is removed before the state is set, so the reused row does not
            // report the programmatic change as an edit.
            mSwitchDownload.setOnCheckedChangeListener(null)
            mSwitchDownload.isChecked = t?.isUpLoad() == true
            txtUserName.text = t?.fname ?: ""
            mSwitchDownload.setOnCheckedChangeListener { buttonView, isChecked ->
                isEdit = true
                t?.isUpLoad = isChecked
            }
            txtDel.setOnClickListener {
                t?.let {
                    showDelUserAlert(it)
                }
            }

        }

        /**
         * Removes the first element equal to the entity and notifies only its position. An entity
         * that is not in the list changes nothing.
         */
        fun delUser(t: ApiQueryOrgUserEntity) {
            val i = datas.indexOf(t)
            if (i > -1 && i < datas.size) {
                datas.remove(t)
                notifyItemRemoved(i)
            }
        }

    }

    /**
     * Confirmed deletion marks the screen edited and updates the user count from what remains.
     */
    private fun showDelUserAlert(t: ApiQueryOrgUserEntity) {
        val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)

        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
            .setContent("删除后不可恢复，请确认是否删除?")
            .setOnSureClickListener {
                dialog.dismiss()
                isEdit = true
                adapterUser?.delUser(t)
                mTxtCountUser.text = "已选择人员（${adapterUser?.datas?.size ?: 0}）"

            }.setOnCancleClickListener {

            }

        dialog.show()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // reload the share info when this request code comes back
        when (requestCode) {
            13928 -> {
                refreshLayout.autoRefresh(50)

            }
        }
    }

    companion object {
        /**
         * Entry point: stores the file ids under the argument key that initContent reads and
         * starts this fragment from the given one.
         */
        fun showShareFileSettingDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkFileIdList: ArrayList<String>,

            ) {
            val bundle = Bundle()
            val startFragment = ShareFileSettingDetailFragment()
            bundle.putStringArrayList("checkFileIdList", checkFileIdList)
            startFragment.setArguments(bundle)
            baseQMUIFragment.startFragment(startFragment)

        }
    }

}
