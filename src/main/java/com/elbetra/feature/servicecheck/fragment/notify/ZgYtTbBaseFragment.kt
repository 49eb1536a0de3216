/*
 * Shows one row per checked problem, with its check photos and an editable review section, and
 * sends changes to review photos to the server. Tapping a review row's add cell records that row
 * in WtqdRvAdapter.currentPicQuestionIndex and sets addPicMode to 2, so loadFilePick uploads the
 * picked files as review pictures for that problem. Otherwise loadFilePick appends the files to
 * mImgAdapter's list. Delete and update requests show a loading tipDialog and update the adapter's
 * model only after the server reports success. Review text is edited locally through a dialog and
 * is sent later with the next picture update.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.stream.Collectors

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply showCheckBox and are expected to assign wtqdRvAdapter and mImgAdapter; while
 * either is null, the calls that go through it do nothing.
 */
abstract class ZgYtTbBaseFragment : BasePickAttachFragment() {
    var sureCancelDialog: SureCancelDialog? = null

    /**
     * Both request methods store their loading dialog here, so each callback dismisses whichever
     * dialog was created last.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Problem list adapter, which holds the row index that picture picks and deletes apply to.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null
    /**
     * Target of picked files in mode 1; mTxtNoData is shown only while this adapter has no items.
     */
    var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * Read on every bind, so the checkbox of each row shows or hides according to this value.
     */
    abstract fun showCheckBox(): Boolean

    // 添加图片的模式 1：添加到图片列表，2：问题清单添加复查图片
    var addPicMode = 1

    @BindView(R.id.notify_base_add_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    /**
     * Edits only the in-memory SqCheckProblemVo and the row's text view; no request is sent here,
     * and reqUpdateReviewPic later sends cpReviewContent with the next picture update.
     */
    private fun showFcqkDialog(sqCheckProblemVo: SqCheckProblemVo, mTxtFcqk: TextView) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入复查情况")
            .setDefaultText(sqCheckProblemVo.cpReviewContent?:"")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val input = builder.editText.text.toString()
                // Drops leading and trailing characters up to the space character, including
                // control characters, so "  ok\n" becomes "ok".
                val cpReviewContent: String = input.trim { it <= ' ' }
                if (TextUtils.isEmpty(cpReviewContent)) {
                    MyToastUtil.showShort(context, "请输入复查情况")
                    // Returning without dismissing keeps the dialog open, so blank or
                    // whitespace-only input is rejected and the old content stays.
                    return@addAction
                }
                sqCheckProblemVo.cpReviewContent = cpReviewContent
                mTxtFcqk.text = cpReviewContent
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    @Throws(JSONException::class)
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {
        if (addPicMode == 1) {
            // The three calls append URLs, names and upload records to mImgAdapter in the same
            // order, which keeps its parallel lists in step.
            mImgAdapter?.addData(mfUrlArr)
            mImgAdapter?.addFileNames(mfileNameArr)
            mImgAdapter?.addFileUoloadInfoVo(mFileArr)
            // A null adapter counts as 0 items, so the no-data text is shown.
            mTxtNoData.visibility = if ((mImgAdapter?.itemCount?:0) > 0) View.GONE else View.VISIBLE
        } else if (addPicMode == 2) {
            // If currentPicQuestionIndex is -1 or past the end of the list, the getter returns
            // null and no request is made.
            wtqdRvAdapter?.currentAddReviewPicProblemItem?.let { reqUpdateReviewPic(it, mFileArr) }
        }
    }

    /**
     * Posts the problem id and one picture; on success the picture is removed from the row at
     * currentPicQuestionIndex, which the delete handler sets before calling this.
     */
    fun reqDelReviewPic(problemId: String, fileUploadInfo: SqCheckFileUploadInfo) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除图片中...")
            .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        jsonObject.put("id", problemId)
        // The picture goes in as a string that holds Gson's JSON of the record, so the body has a
        // JSON string nested inside a JSON object rather than a nested object.
        jsonObject.put("cpReviewPicture", Gson().toJson(fileUploadInfo))
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_deleteReviewPic)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功！ ")
                    // Only the model list is changed here, and only after the server reports
                    // success, so a failed delete leaves the picture in place.
                    wtqdRvAdapter?.removePic(fileUploadInfo)
                }

                override fun onError(e: ApiException) {
                    // The base subscriber handles the error first, and then the toast is shown and
                    // the dialog is dismissed.
                    super.onError(e)
                    MyToastUtil.showShort(context, "删除图片失败！ ")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Sends only the newly picked files, together with the problem's current review text, so text
     * edited through showFcqkDialog reaches the server here.
     */
    @Throws(JSONException::class)
    private fun reqUpdateReviewPic(sqCheckProblemVo: SqCheckProblemVo, urlArray: List<SqCheckFileUploadInfo>) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新复查图片中...")
            .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        jsonObject.put("id", sqCheckProblemVo.id)
        jsonObject.put("cpReviewContent", sqCheckProblemVo.cpReviewContent)
        val cpReviewPictureFileVoList: MutableList<SqCheckFileUploadInfo> = ArrayList()
        // Stamps every picked record with the problem id; these same objects are later appended to
        // the row, so they keep the id.
        for (sqCheckFileUploadInfo in urlArray) {
            sqCheckFileUploadInfo.id = sqCheckProblemVo.id
        }
        cpReviewPictureFileVoList.addAll(urlArray)
        // As in the delete request, the list is sent as a JSON array string inside the body.
        jsonObject.put("cpReviewPicture", Gson().toJson(cpReviewPictureFileVoList))
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_updateReviewPic)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // Appends to the row selected by currentPicQuestionIndex at the time of the
                    // callback, not at the time of the request.
                    wtqdRvAdapter?.addQuestionPic(urlArray)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "更新复查图片失败！ ")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Declared inner so that bindView can call the fragment's dialogs and requests and can set
     * addPicMode.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_notify_add_problem_list, datas) {
        /**
         * Width of an image list measured on an earlier bind; 0 means not yet measured. It is
         * shared by both image lists of every row.
         */
        private var adapterWidthX = 0
        /**
         * Uses List.remove(Object), so the picture to remove is matched by SqCheckFileUploadInfo's
         * equals; an index out of range leaves every row unchanged.
         */
        fun removePic(fileUploadInfo: SqCheckFileUploadInfo) {
            if (currentPicQuestionIndex > -1 && currentPicQuestionIndex < datas.size) {
                datas[currentPicQuestionIndex].cpReviewPictureFileVoList?.remove(fileUploadInfo)
            }
        }

        /**
         * -1 means no row is selected; the add and delete handlers in bindView set it before the
         * fragment's callbacks read it.
         */
        var currentPicQuestionIndex = -1
        val currentAddReviewPicProblemItem: SqCheckProblemVo?
            get() {
                if (currentPicQuestionIndex > -1 && currentPicQuestionIndex < datas.size) {
                    return datas[currentPicQuestionIndex]
                }
                return null
            }

        /**
         * Creates the row's list on first use so the picked files can be appended, then redraws
         * only that row.
         */
        fun addQuestionPic(urlList: List<SqCheckFileUploadInfo>) {
            if (currentPicQuestionIndex > -1 && currentPicQuestionIndex < datas.size) {
                if (datas[currentPicQuestionIndex].cpReviewPictureFileVoList == null) {
                    datas[currentPicQuestionIndex].cpReviewPictureFileVoList = ArrayList<SqCheckFileUploadInfo>()
                }
                datas[currentPicQuestionIndex].cpReviewPictureFileVoList!!.addAll(urlList)
                notifyItemChanged(currentPicQuestionIndex)
            }
        }

        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val mCkBox = holder.getView<CheckBox>(R.id.notify_add_problem_ckbox)
            val mTxtIndex = holder.getView<TextView>(R.id.notify_add_problem_index_txt)
            val mTxtCpType = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt)
            val mTxtCpProject = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt)
            val mTxtCpTarget = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt)
            val mTxtBrigadeName = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt)
            val mTxtCpContentDescription = holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt)
            val mRvListZp = holder.getView<RecyclerView>(R.id.problem_jczp_rv_list)
            val mTxtZpNoData = holder.getView<TextView>(R.id.problem_jczp_no_data_txt)
            val mTxtCompanyName = holder.getView<TextView>(R.id.notify_add_problem_gsmc_txt)
            val mTxtCpRsName = holder.getView<TextView>(R.id.notify_add_problem_ldmc_txt)
            val mTxtFcqk = holder.getView<TextView>(R.id.notify_add_problem_fcqk_txt)
            val problem_fcqk_ll = holder.getView<LinearLayout>(R.id.notify_add_problem_fcqk_ll)


            val problem_fczp_ll = holder.getView<LinearLayout>(R.id.problem_fczp_ll)
            val mRvListFczp = holder.getView<RecyclerView>(R.id.problem_fczp_rv_list)
            val mTxtFczpNoData = holder.getView<TextView>(R.id.problem_fczp_no_data_txt)
            val companyName: String = item.companyName?:""
            mTxtCompanyName.text = "公司名称：$companyName"
            val cpRsName = item.cpRsName?:""
            mTxtCpRsName.text = "路段名称：$cpRsName"
            if (!showCheckBox()) {
                mCkBox.visibility = View.GONE
            } else {
                mCkBox.visibility = View.VISIBLE
            }
            // The index is shown from 1, so holder index 0 displays as "问题:1".
            mTxtIndex.text = "问题:" + (holder.index + 1)
            val cpType = item.cpType?:""
            mTxtCpType.text = "检查类别:$cpType"
            mTxtCpProject.text = "检查项目:" + (item.cpProject ?: "")
            val cpTarget = item.cpTarget?:""
            mTxtCpTarget.text = "检查指标:$cpTarget"
            // The brigade line is hidden only when cpCheckType is exactly 0; a null or any other
            // value shows it.
            if (item.cpCheckType == null || item.cpCheckType != 0) {
                mTxtBrigadeName.visibility = View.VISIBLE
                val cpBrigadeName: String = item.cpBrigadeName?:""
                mTxtBrigadeName.text = "所属大队:$cpBrigadeName"
            } else {
                mTxtBrigadeName.visibility = View.GONE
            }
            val cpContentDescription: String = item.cpContentDescription?:""
            mTxtCpContentDescription.text = cpContentDescription
            // The state is set before the new listener is attached. A recycled view still has the
            // previous item's listener, and the isPressed check below keeps that programmatic
            // change from writing to the wrong item.
            mCkBox.isChecked = item.isSelect
            mCkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mRvListZp.layoutManager = layoutManager
            // Check photos are read-only: the add and delete buttons are off, and a tap opens the
            // browser at the tapped position.
            val list = item.fileInfos2StringList
            if (list != null && !list.isEmpty()) {
                val adapter = BridgeImageRvAdapter(context, list)
                adapter.setMAX_IMG_COUNT(9)
                adapter.setShowAddBtnAndShowDeleteBtn(false, false)
                adapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        val datas: List<String>? = adapter.datas

                        val imageList = ArrayList<String>()
                        imageList.addAll(datas ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@ZgYtTbBaseFragment, null, imageList, position)
                    }

                    override fun onDeleteClick(item: String?, position: Int) {
                        MyToastUtil.showShort(context, "删除成功")
                    }
                })
                mRvListZp.adapter = adapter
                // The density is multiplied by 0, so the offset is 0 and the adapter gets the full
                // measured width.
                val horizontalOffset = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                // On the first bind the view is not yet laid out, so the width is read in a posted
                // runnable and cached only when positive; later binds reuse the cached value.
                if (adapterWidthX == 0) {
                    mRvListZp.post {
                        val width = mRvListZp.width
                        if (width > 0) {
                            adapter.setWidth(width - horizontalOffset)
                            adapterWidthX = width
                        }
                    }
                } else {
                    adapter.setWidth(adapterWidthX - horizontalOffset)
                }
                mRvListZp.visibility = View.VISIBLE
                mTxtZpNoData.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
            } else {
                mTxtZpNoData.visibility = View.VISIBLE
                mRvListZp.visibility = View.GONE
            }

            //复查
            val layoutManagerFczp = LinearLayoutManager(context)
            layoutManagerFczp.orientation = LinearLayoutManager.HORIZONTAL
            mRvListFczp.layoutManager = layoutManagerFczp

            // The stored JSON is parsed only while the list is null, so a parsed or locally
            // created list is not overwritten on rebind; a parse failure leaves it null.
            if (!TextUtils.isEmpty(item.cpReviewPicture) && item.cpReviewPictureFileVoList == null) {
                try {
                    item.cpReviewPictureFileVoList = Gson().fromJson<List<SqCheckFileUploadInfo>>(item.cpReviewPicture, object : TypeToken<List<SqCheckFileUploadInfo>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            problem_fcqk_ll.visibility = View.VISIBLE
            problem_fczp_ll.visibility = View.VISIBLE
            mTxtFcqk.setOnClickListener { showFcqkDialog(item, mTxtFcqk) }
            mTxtFcqk.text = item.cpReviewContent ?: ""
            // Null entries are dropped and each record is mapped to its url; a null list yields
            // null for the adapter.
            val collect = item.cpReviewPictureFileVoList?.stream()?.filter { sqCheckFileUploadInfo: SqCheckFileUploadInfo? -> sqCheckFileUploadInfo != null }?.map { sqCheckFileUploadInfo: SqCheckFileUploadInfo? -> sqCheckFileUploadInfo!!.url }?.collect(Collectors.toList<String>())
            val adapter1 = BridgeImageRvAdapter(context, collect)
            adapter1.setMAX_IMG_COUNT(9)
            adapter1.setShowAddBtnAndShowDeleteBtn(true, true)
            adapter1.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // 点击最后一格的添加按钮时选择复查图片，否则浏览图片
                    if (position < adapter1.getMAX_IMG_COUNT() && position == adapter1.itemCount - 1 && adapter1.isShowAddBtn) {
                        // The row and the mode are recorded before the picker opens, so
                        // loadFilePick sends the result to this problem.
                        this@WtqdRvAdapter.currentPicQuestionIndex = holder.index
                        addPicMode = 2
                        showChoosePicDialog()
                    } else {
                        val datas: List<String>? = adapter1.datas

                        val imageList = ArrayList<String>()
                        imageList.addAll(datas ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@ZgYtTbBaseFragment, null, imageList, position)
                    }
                }

                override fun onDeleteClick(url: String?, position: Int) {
                    if (url != null) {
                        val id = item.id
                        val index = holder.index
                        // The position is used on the file-record list directly, which assumes it
                        // lines up with the URL list built above; out-of-range positions do
                        // nothing.
                        if (position >= 0 && position < item.cpReviewPictureFileVoList.size) {
                            this@WtqdRvAdapter.currentPicQuestionIndex = index
                            val fileUploadInfo = item.cpReviewPictureFileVoList[position]

                            reqDelReviewPic(id, fileUploadInfo)
                        }
                    }
                }
            })
            mRvListFczp.adapter = adapter1
            val horizontalOffset1 = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            if (adapterWidthX == 0) {
                mRvListFczp.post {
                    val width = mRvListFczp.width
                    if (width > 0) {
                        adapter1.setWidth(width - horizontalOffset1)
                        adapterWidthX = width
                    }
                }
            } else {
                adapter1.setWidth(adapterWidthX - horizontalOffset1)
            }
            mRvListFczp.visibility = View.VISIBLE
            mTxtFczpNoData.visibility = if (adapter1.itemCount <= 0) View.VISIBLE else View.GONE
            // Tapping the row toggles the selection and rebinds the row, and that rebind sets the
            // checkbox from isSelect.
            holder.getConvertView().setOnClickListener { v ->
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.index)
            }
        }
    }
}
