/*
 * Shows the organisations and users chosen to share a set of files, lets the user clear or delete
 * them, and hands the edited lists back to the caller as JSON. The companion opens it with the
 * file ids and the two selections as JSON arrays. initContent decodes those into selectedOrgList
 * and selectUserList, seeds the two adapters and wires the clear, delete and save actions. Each
 * confirmed clear or delete sets isEdit and recounts from the adapter, so onBackPressed can ask
 * before leaving. Saving serialises the adapters' current data into the fragment result, and
 * onFragmentResult refills the adapters from a child screen's result.
 */
package com.elbetra.feature.doccenter.fragment

import android.app.Activity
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

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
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

import java.util.ArrayList

/**
 * 管理分享设置
 */
public class ManageListSettingDetailFragment : BaseQMUIFragment() {

    companion object {

        /**
         * Request code passed to startFragmentForResult; the caller matches this fragment's result
         * against it.
         */
        const val requestCode = 19328

        /**
         * Packs the arguments under the keys initContent reads back. Both JSON strings must be
         * arrays of ApiQueryOrgUserEntity; any other text is skipped and that selection starts
         * empty.
         */
        fun showManageListSettingDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkFileIdList: ArrayList<String>,
            checkedOrgListJsonStr: String,
            checkedUserListJsonStr: String
        ) {
            val bundle = Bundle()
            val fragment = ManageListSettingDetailFragment()
            bundle.putStringArrayList("checkFileIdList", checkFileIdList)
            bundle.putString("checkedOrgListJsonStr", checkedOrgListJsonStr)
            bundle.putString("checkedUserListJsonStr", checkedUserListJsonStr)
            fragment.arguments = bundle
            // The result comes back to the caller with this request code once reqSaveShareSetting
            // calls setFragmentResult.
            baseQMUIFragment.startFragmentForResult(fragment, requestCode)
        }
    }

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    /**
     * List of organisation rows, driven by adapterOrg.
     */
    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    /**
     * List of user rows, driven by adapterUser.
     */
    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Organisation count label; nothing updates it automatically, so every change to adapterOrg's
     * data is followed by a manual setText.
     */
    @BindView(R.id.choose_org_count_tv)
    lateinit var mTxtCountOrg: TextView

    /**
     * Hidden in initContent; only reqShareFileInfo sets its checked state.
     */
    @BindView(R.id.org_download_switch)
    lateinit var mSwitchDownloadOrg: SwitchCompat

    @BindView(R.id.org_clear_tv)
    lateinit var mTxtOrgClear: TextView

    @BindView(R.id.choose_user_count_tv)
    lateinit var mTxtCountUser: TextView

    @BindView(R.id.user_download_switch)
    lateinit var mSwitchDownloadUser: SwitchCompat

    @BindView(R.id.user_clear_tv)
    lateinit var mTxtUserClear: TextView

    /**
     * Stays null if context was null in initContent; every use goes through ?., so clear, delete
     * and save then act on nothing.
     */
    private var adapterOrg: OrgRvAdapter? = null

    private var adapterUser: UserRvAdapter? = null

    private var tipDialog: QMUITipDialog? = null

    /**
     * 已选择用户列表
     */
    private var selectUserList = ArrayList<ApiQueryOrgUserEntity>()

    /**
     * 已选择机构列表
     */
    private var selectedOrgList = ArrayList<ApiQueryOrgUserEntity>()

    /**
     * Null when the argument is absent, in which case initContent stops before any adapter or save
     * action is set up.
     */
    private var checkFileIdList: ArrayList<String>? = null

    /**
     * Set true by any confirmed clear or delete and by any row switch change; it is never reset
     * and is read only by onBackPressed.
     */
    private var isEdit = false

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the fragment base class is left to attach the returned
        // view.
        val ll = LayoutInflater.from(context).inflate(
            R.layout.fragment_share_file_setting_detail, null
        )
        return ll
    }

    override fun initContent() {

        mTitleBarView.setTitle("管理")
        mTitleBarView.setBackClickListener { onBackPressed() }

        if (arguments?.containsKey("checkFileIdList") == true) {
            // containsKey does not guarantee a non-null list, so checkFileIdList can still end up
            // null here.
            checkFileIdList = arguments?.getStringArrayList("checkFileIdList")
        }

        if (arguments?.containsKey("checkedUserListJsonStr") == true) {
            val str = arguments?.getString("checkedUserListJsonStr")
            // isJsonArray rejects null, blank or malformed text; valid text is parsed by hutool,
            // re-serialised and parsed again by Gson into entities. For example "[]" passes and
            // adds nothing, so the count later shows 0.
            if (JSONUtil.isJsonArray(str)) {
                val jsonArray: JSONArray = JSONUtil.parseArray(str)
                val list: List<ApiQueryOrgUserEntity>? = Gson().fromJson(
                    jsonArray.toString(),
                    (object : TypeToken<List<ApiQueryOrgUserEntity>>() {}).type
                )
                // Appends to the list created at declaration, so the seed list holds exactly the
                // decoded entries.
                selectUserList.addAll(list!!)
            }
        }

        if (arguments?.containsKey("checkedOrgListJsonStr") == true) {
            val str = arguments?.getString("checkedOrgListJsonStr")
            if (JSONUtil.isJsonArray(str)) {
                val jsonArray: JSONArray = JSONUtil.parseArray(str)
                val list: List<ApiQueryOrgUserEntity>? = Gson().fromJson(
                    jsonArray.toString(),
                    (object : TypeToken<List<ApiQueryOrgUserEntity>>() {}).type
                )
                selectedOrgList.addAll(list!!)
            }
        }

        // Without file ids, the title and back handling set above still work, but no save button,
        // adapters, listeners or counts are set.
        if (checkFileIdList == null) {
            return
        }

        // Saving only returns the adapters' data to the caller; it makes no server request.
        mTitleBarView.setRightTxt("保存"){
            this.reqSaveShareSetting()
        }

        mBtnAddJcrz.text = "管理设置"
        mBtnAddJcrz.setOnClickListener {

            // Sends what the rows currently show, after any clears or deletes, so the next screen
            // starts from that state; a null adapter serialises to the text null.
            val orgListJson = Gson().toJson(adapterOrg?.datas)
            val userListJson = Gson().toJson(adapterUser?.datas)

            ManageListSettingFragment.showManageListSettingFragment(
                this@ManageListSettingDetailFragment,
                checkFileIdList!!,
                orgListJson,
                userListJson
            )

        }

        val llManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        llManager.setCanScrollVertically(false)
        mJcrzRvList.layoutManager = llManager
        // Both adapters start with no data and are filled at the end of this method.
        adapterOrg = if (context != null) OrgRvAdapter(context!!, null) else null
        adapterOrg?.setOnItemClickListener { _, _, _ ->
        }
        adapterOrg?.setmOnItemLongClickListener { _, _, _ ->
        }
        mJcrzRvList.adapter = adapterOrg

        val llManager1 = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        llManager1.setCanScrollVertically(false)
        mWttzRvList.layoutManager = llManager1
        adapterUser = if (context != null) UserRvAdapter(context!!, null) else null
        adapterUser?.setOnItemClickListener { _, _, _ ->
        }
        adapterUser?.setmOnItemLongClickListener { _, _, _ ->
        }
        mWttzRvList.adapter = adapterUser

        // The type argument selects the list: 0 for organisations, 1 for users.
        mTxtOrgClear.setOnClickListener {
            showClearAlert(0)
        }

        mTxtUserClear.setOnClickListener {
            showClearAlert(1)
        }

        // Pull-to-refresh is disabled; finishRefresh is called only from reqShareFileInfo.
        refreshLayout.setEnableRefresh(false)
        mSwitchDownloadUser.visibility = View.GONE
        mSwitchDownloadOrg.visibility = View.GONE

        // The counts come from the incoming selections; clearing or deleting rows updates them.
        mTxtCountOrg.setText("已选择机构（" + selectedOrgList.size + "）")
        mTxtCountUser.setText("已选择人员（" + selectUserList.size + "）")

        // Clearing before adding keeps rows from doubling if the view content is initialised
        // again.
        adapterUser?.clearAll()
        adapterUser?.addData(selectUserList)

        adapterOrg?.clearAll()
        adapterOrg?.addData(selectedOrgList)
    }


    override fun onBackPressed() {
        // Only a screen with a recorded change asks for confirmation; otherwise it leaves at once.
        if (isEdit) {
            val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("您还未保存修改，请确认是否退出?")
                .setOnSureClickListener {
                    dialog.dismiss()
                    // onNormalBackPressed goes back without passing through this override again,
                    // so the prompt is not shown twice.
                    onNormalBackPressed()
                }
                .setOnCancleClickListener {}
            dialog.show()
        } else {
            onNormalBackPressed()
        }
    }

    /**
     * type: 0 清空机构，1 清空人员
     */
    private fun showClearAlert(type: Int) {
        // Any type other than 0 or 1 still sets isEdit on confirm but clears nothing.
        val dialog2 = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog2.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("清空后，不可恢复，确定要清空?")
            .setOnSureClickListener {
                dialog2.dismiss()
                isEdit = true
                when (type) {
                    0 -> {
                        adapterOrg?.clearAll()
                        adapterOrg?.notifyDataSetChanged()
                        // Recounts from the adapter; after clearing three organisations the label
                        // shows 0.
                        mTxtCountOrg.setText("已选择机构（" + (adapterOrg?.itemCount ?: 0) + "）")
                    }
                    1 -> {
                        adapterUser?.clearAll()
                        adapterUser?.notifyDataSetChanged()
                        mTxtCountUser.setText("已选择人员（" + (adapterUser?.itemCount ?: 0) + "）")
                    }
                }
            }
            .setOnCancleClickListener {}
        dialog2.show()
    }

    /**
     * 加载文件分享信息，初始化列表
     */
    private fun reqShareFileInfo() {
        val entity = ApiReqSaveShareInfoEntity()
        // The request body is the file ids wrapped in ApiReqSaveShareInfoEntity and serialised by
        // Gson.
        entity.setFileIds(checkFileIdList)

        val post: PostRequest = XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryShareFileInfo)
            .keepJson(true)
            .upJson(Gson().toJson(entity))
        // The response is read as raw text and parsed by hand below.
        post.execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    if (JSONUtil.isJson(t)) {
                        val jsonObject = JSONUtil.parseObj(t)
                        // Non-JSON text or a missing data key leaves lists, switches and counts
                        // unchanged and does not finish the refresh.
                        if ((jsonObject.containsKey("data"))) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val gson = Gson()
                            try {
                                val listBean: List<ApiQueryOrgUserEntity>? = gson.fromJson(
                                    jsonArray.toString(),
                                    (object : TypeToken<List<ApiQueryOrgUserEntity>>() {}).type
                                )

                                //组织机构
                                var isAllCheckOrg = true
                                val listTempOrg = ArrayList<ApiQueryOrgUserEntity>()

                                //用户
                                var isAllCheckUser = true
                                val listTempUser = ArrayList<ApiQueryOrgUserEntity>()

                                if (listBean != null) {
                                    for (fileEntity in listBean) {
                                        // Type "0" rows are organisations and "1" rows are users;
                                        // any other type is dropped.
                                        if (TextUtils.equals("0", fileEntity.type)) {
                                            // 机构
                                            if (!fileEntity.isUpLoad) {
                                                // A switch is on only if every entry of that kind
                                                // has isUpLoad set: entries true and false turn it
                                                // off, and no entries leave it on.
                                                isAllCheckOrg = false
                                            }
                                            listTempOrg.add(fileEntity)
                                        } else if (TextUtils.equals("1", fileEntity.type)) {
                                            // 用户
                                            if (!fileEntity.isUpLoad) {
                                                isAllCheckUser = false
                                            }
                                            listTempUser.add(fileEntity)
                                        }
                                    }
                                }

                                mSwitchDownloadOrg.isChecked = isAllCheckOrg
                                mSwitchDownloadUser.isChecked = isAllCheckUser

                                mTxtCountOrg.setText("已选择机构（" + listTempOrg.size + "）")
                                mTxtCountUser.setText("已选择人员（" + listTempUser.size + "）")

                                adapterUser?.clearAll()
                                adapterUser?.addData(listTempUser)

                                adapterOrg?.clearAll()
                                adapterOrg?.addData(listTempOrg)

                                // finishRefresh(delay, success, noMoreData) ends the refresh after
                                // 50 ms as a success.
                                refreshLayout.finishRefresh(50, true, false)
                            } catch (e: Exception) {
                                // A parse or UI failure in the block is only printed, so the
                                // screen keeps its previous content.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Ends the refresh as failed after 50 ms and shows the server message in a
                    // toast.
                    refreshLayout.finishRefresh(50, false, false)
                    MyToastUtil.showShort(context, "加载失败:" + e.displayMessage)
                }
            })
    }


    /**
     * 保存分享设置
     */
    private fun reqSaveShareSetting() {
        val data = Intent()

        //组织机构
        val listTempOrg: List<ApiQueryOrgUserEntity?>? = adapterOrg?.datas

        //用户
        val listTempUser: List<ApiQueryOrgUserEntity?>? = adapterUser?.datas

        data.putExtra("orgListJson", Gson().toJson(listTempOrg))
        data.putExtra("userListJson", Gson().toJson(listTempUser))

        // The result is set before leaving; onNormalBackPressed skips the unsaved-changes prompt.
        setFragmentResult(Activity.RESULT_OK, data)

        onNormalBackPressed()
    }


    /**
     * Inner class so row actions can set isEdit and open showDelOrgAlert on the fragment.
     */
    inner class OrgRvAdapter(context: Context, datas: List<ApiQueryOrgUserEntity>?) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(
            context,
            R.layout.layout_item_share_file_setting_org_detail,
            datas
        ) {

        fun delOrg(t: ApiQueryOrgUserEntity) {

            // Uses the entity's equals; remove then drops the first equal element, which is the
            // one at indexOf, so with duplicates only the first goes.
            val indexOf = datas.indexOf(t)
            if (indexOf > -1 && indexOf < datas.size) {
                datas.remove(t)
                notifyItemRemoved(indexOf)
            }

        }

        override fun bindView(holder: CommViewHolder, t: ApiQueryOrgUserEntity?) {
            val orgNameTv: TextView = holder.getView(R.id.org_name_tv) as TextView
            val switch: SwitchCompat = holder.getView(R.id.download_switch) as SwitchCompat
            val delTv = holder.getView(R.id.del_tv) as TextView

            // Removing the old listener before setting isChecked keeps a recycled row's listener
            // from firing, which would set isEdit and write into another row's entity.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = t?.isUpLoad ?: false

            val orgName = t?.fname ?: ""
            orgNameTv.text = orgName

            // The switch is hidden, but its listener below is still attached.
            switch.visibility = View.GONE

            switch.setOnCheckedChangeListener { buttonView, isChecked ->
                isEdit = true
                // Writes straight into the entity held in the adapter, which is what
                // reqSaveShareSetting serialises.
                t?.isUpLoad = isChecked
            }

            delTv.setOnClickListener {
                if (t != null) {
                    // Null rows have no delete action; others go through a confirmation first.
                    showDelOrgAlert(t)
                }
            }

        }
    }

    inner class UserRvAdapter(context: Context, datas: List<ApiQueryOrgUserEntity>?) :
        BaseRvAdapter<ApiQueryOrgUserEntity>(
            context,
            R.layout.layout_item_share_file_setting_user_detail,
            datas
        ) {

        /**
         * Same removal rule as delOrg: the first element equal to t is removed and its row
         * animated out.
         */
        fun delUser(t: ApiQueryOrgUserEntity) {

            val indexOf = datas.indexOf(t)
            if (indexOf > -1 && indexOf < datas.size) {
                datas.remove(t)
                notifyItemRemoved(indexOf)
            }

        }

        override fun bindView(holder: CommViewHolder, t: ApiQueryOrgUserEntity?) {
            val orgNameTv: TextView = holder.getView(R.id.org_name_tv) as TextView
            val nameTv: TextView = holder.getView(R.id.user_name_tv) as TextView
            val switch: SwitchCompat = holder.getView(R.id.download_switch) as SwitchCompat
            val delTv = holder.getView(R.id.del_tv) as TextView

            // Hidden before binding; the checked state and listener are still set the same way as
            // in the organisation row.
            switch.visibility = View.GONE
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = t?.isUpLoad ?: false

            val orgName = t?.fname ?: ""
            // The fname value is shown in the user name view.
            nameTv.text = orgName

            switch.setOnCheckedChangeListener { buttonView, isChecked ->
                isEdit = true
                t?.isUpLoad = isChecked
            }

            delTv.setOnClickListener {
                if (t != null) {
                    showDelUserAlert(t)
                }
            }

        }
    }

    /**
     * Confirms one organisation deletion, then recounts from the adapter; removing one of four
     * leaves the label at 3.
     */
    private fun showDelOrgAlert(t: ApiQueryOrgUserEntity) {
        val dialog2 = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog2.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("删除后不可恢复，请确认是否删除?")
            .setOnSureClickListener {
                dialog2.dismiss()
                isEdit = true
                adapterOrg?.delOrg(t)
                mTxtCountOrg.setText("已选择机构（" + (adapterOrg?.itemCount ?: 0) + "）")
            }
            .setOnCancleClickListener {}
        dialog2.show()
    }

    /**
     * Same flow as showDelOrgAlert, applied to the user list and its count.
     */
    private fun showDelUserAlert(t: ApiQueryOrgUserEntity) {
        val dialog2 = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog2.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("删除后不可恢复，请确认是否删除?")
            .setOnSureClickListener {
                dialog2.dismiss()
                isEdit = true
                adapterUser?.delUser(t)
                mTxtCountUser.setText("已选择人员（" + (adapterUser?.itemCount ?: 0) + "）")
            }
            .setOnCancleClickListener {}
        dialog2.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only results with request code 13928 are handled; all others are ignored after the base
        // call.
        if (requestCode == 13928) {
            if (data != null) {

                if (data.hasExtra("orgListJson")) {
                    // Both extras must be present; each list is then replaced only if its own
                    // extra is a valid JSON array, so one list can update without the other.
                    if (data.hasExtra("userListJson")) {
                        val orgListJson = data.getStringExtra("orgListJson")
                        if (JSONUtil.isJsonArray(orgListJson)) {
                            val orgList: List<ApiQueryOrgUserEntity> = Gson().fromJson(
                                orgListJson,
                                (object : TypeToken<List<ApiQueryOrgUserEntity>>() {}).type
                            )
                            // Replaces rather than merges, so the adapter ends with exactly the
                            // returned entries.
                            adapterOrg?.clearAll()
                            adapterOrg?.addData(orgList)
                        }

                        val userListJson = data.getStringExtra("userListJson")
                        if (JSONUtil.isJsonArray(userListJson)) {
                            val userList: List<ApiQueryOrgUserEntity> = Gson().fromJson(
                                userListJson,
                                (object : TypeToken<List<ApiQueryOrgUserEntity>>() {}).type
                            )
                            adapterUser?.clearAll()
                            adapterUser?.addData(userList)
                        }

                    }
                }

            }
        }
    }
}
