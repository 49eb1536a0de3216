/*
 * Shows a bottom-sheet dialog where the user ticks organisations from a list fetched from the
 * server, then passes the ticked ones to a listener. Each constructor calls initView, which
 * inflates the layout, sizes the window and wires the buttons and the adapter. loadData then posts
 * an empty JSON body, parses the "list" array into PatrolOrgVo items and pre-ticks those whose
 * orgId matches an entry given to setCheckCimsUsrs. Selection lives on each item's isSelect flag,
 * which the row bindings toggle, and the sure button collects the flagged items through
 * getResultData. For pre-ticking to take effect, setCheckCimsUsrs has to be called before
 * loadData, and loadData does nothing once the adapter holds rows.
 */
package com.elbetra.feature.chenggaodailypatrol.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.IconImageView
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.gljproject.view.LoadingLayoutView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.ArrayList
import java.util.stream.Collectors

import org.json.JSONObject

class PatrolOrgPickDialog : Dialog {

    private var mTxtTitle: TextView? = null
    private var mBtnSearch: TextView? = null
    private var mBtnCancel: TextView? = null
    private var mBtnSure: TextView? = null
    private var mEditText: EditText? = null
    private var mTxtCount: TextView? = null
    private var mEmptyView: ListEmptyView? = null
    private var mRvCimsUser: RecyclerView? = null
    private var mDeptNestedScrollView: NestedScrollView? = null
    private var mLoadLayout: LoadingLayoutView? = null
    private var mCimsUserAdapter: PersonRvAdapter? = null

    private var onPickPersonListener: OnPickPersonListener? = null
    private val allCimsUsers: MutableList<BaseRoadSection> = mutableListOf()
    /**
     * Organisations chosen earlier. Only their orgId is compared against fetched items in
     * loadData, and setCheckCimsUsrs replaces the whole list.
     */
    private val selectCimsUsers: MutableList<PatrolOrgVo> = mutableListOf()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    /**
     * Every constructor runs this, so the view fields are assigned at construction; later methods
     * dereference them with !!.
     */
    private fun initView(context: Context) {
        val dialogRootView: View =
            LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null)
        dialogRootView.background.alpha = 255
        setContentView(dialogRootView)
        mTxtTitle = dialogRootView.findViewById(R.id.common_person_pick_txt_title)
        mBtnSearch = dialogRootView.findViewById(R.id.common_person_pick_btn_search)
        mBtnCancel = dialogRootView.findViewById(R.id.common_person_pick_btn_cancel)
        mBtnSure = dialogRootView.findViewById(R.id.common_person_pick_btn_sure)
        mEditText = dialogRootView.findViewById(R.id.common_person_pick_edit_search)
        mTxtCount = dialogRootView.findViewById(R.id.common_person_pick_total_txt_count)
        mEmptyView = dialogRootView.findViewById<View>(R.id.common_person_pick_list_empty_view) as ListEmptyView
        mRvCimsUser= dialogRootView.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = dialogRootView.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout= dialogRootView.findViewById(R.id.common_person_pick_loading_view);
        // The search row is hidden. mEditText is used only as the window-token source when hiding
        // the keyboard.
        dialogRootView.findViewById<View>(R.id.search_rl)!!.visibility = View.GONE
        // Bottom sheet style: full width, 80% of the screen height
        val mHeight: Int = ScreenUtils.getScreenHeight()
        val window: Window = window!!
        window.setGravity(Gravity.BOTTOM)
        // For example, a 2000 px screen height gives a 1600 px tall window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (mHeight * 0.8).toInt())
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions)
        this.setCanceledOnTouchOutside(true)
        // Menu key closes the dialog
        this.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss()
            }
            // Returning false leaves every key to default handling, including the menu key after
            // it dismisses the dialog.
            false
        })

        this.mBtnCancel?.setOnClickListener {
            this@PatrolOrgPickDialog.dismiss()
        }
        // The listener gets results before dismiss, computed from the adapter's current isSelect
        // flags.
        this.mBtnSure?.setOnClickListener {
            if (this@PatrolOrgPickDialog.onPickPersonListener != null) {
                onPickPersonListener?.doPickPerson(this@PatrolOrgPickDialog.getResultData());
            }
            this@PatrolOrgPickDialog.dismiss()
        }
        // Hide the soft keyboard while the list is touched
        mDeptNestedScrollView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    (context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            mEditText?.getWindowToken(),
                            0
                        )
                }
            }
            // Returning false lets the scroll view still handle the touch after the keyboard is
            // hidden.
            false
        }
        // The adapter starts empty; loadData fills it.
        mCimsUserAdapter = PersonRvAdapter(this.context, null)
        mRvCimsUser?.layoutManager = LinearLayoutManager(this.context);
        mRvCimsUser?.adapter = mCimsUserAdapter
        // Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView.
        mRvCimsUser?.isNestedScrollingEnabled = false

        mTxtCount?.setVisibility(View.GONE);

    }

    /**
     * Fetches once per dialog. If the adapter already has rows, the earlier list and its selection
     * flags are kept.
     */
    fun  loadData(){

        if(mCimsUserAdapter!=null&&mCimsUserAdapter!!.itemCount>0)
            return;
        mLoadLayout!!.visibility = View.VISIBLE;
        // The request body is an empty JSON object, sent as "{}".
        val requestn= JSONObject()
        val strajb=requestn.toString()
        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_patrolOrg)
            .upJson(strajb)
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(jsonstr: Any?) {

                    // If the response is not JSON or has no "list" key, the adapter is left
                    // unchanged and only the loading view is hidden.
                    if(JSONUtil.isJson(jsonstr?.toString())){
                        val json = JSONUtil.parseObj(jsonstr);
                        if(json.containsKey("list")){
                            val jsonarry= json.getJSONArray("list")
                            val orglist=    Gson().fromJson<List<PatrolOrgVo>>(
                                jsonarry.toString(),
                                PatrolOrgVoListType().getType()
                            )

                            // Mark the organisations that were already chosen
                            for (selectvo in selectCimsUsers) {
                                if(orglist!=null){
                                    for (orgvo in orglist) {
                                        if (TextUtils.equals(selectvo.orgId,orgvo.orgId)) {
                                            orgvo.isSelect=true;
                                        }
                                    }
                                }

                            }

                            // Clearing before adding replaces the rows instead of appending to
                            // them.
                            mCimsUserAdapter!!.clearAll();
                            mCimsUserAdapter!!.addData(orglist);

                            mEmptyView!!.visibility = if (mCimsUserAdapter!!.itemCount==0) View.VISIBLE else View.GONE
                        }

                    }
                    mLoadLayout!!.visibility =View.GONE
                }

                // On failure a toast shows the message, and the empty view appears only when the
                // adapter has no rows.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(this@PatrolOrgPickDialog.context,"加载失败:"+e?.displayMessage)
                    mLoadLayout!!.visibility = View.GONE

                    mEmptyView!!.visibility = if (mCimsUserAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            })

    }

    fun setOnPickPersonListener(onPickPersonListener: OnPickPersonListener?) {
        this.onPickPersonListener = onPickPersonListener
    }

    fun setTitleString(titleString: String?) {
        mTxtTitle!!.text = titleString
    }

    /**
     * Must be called before loadData to affect which rows start ticked. A null argument throws
     * because of !!.
     */
    fun setCheckCimsUsrs(checkCimsUsrs: List<PatrolOrgVo>?) {
        selectCimsUsers.clear()
        selectCimsUsers.addAll(checkCimsUsrs!!)
    }

    private fun setResultData() {
        val checkDatas = mCimsUserAdapter!!.datas.stream().filter { f -> f != null && f.isSelect}
            .collect(Collectors.toList())
    }

    /**
     * Gathers ticked rows in adapter order and skips null entries; with nothing ticked the result
     * is an empty list.
     */
    private fun getResultData():List<PatrolOrgVo> {
        val checkDatas = mCimsUserAdapter!!.datas.stream().filter { f -> f != null && f.isSelect}
            .collect(Collectors.toList())
        return if (checkDatas == null) ArrayList() else checkDatas
    }

    /**
     * Reuses a person-row layout for organisations. Every element except the name and the checkbox
     * is hidden, and the checkbox mirrors the item's isSelect flag.
     */
    private inner class PersonRvAdapter(context: Context?, datas: List<PatrolOrgVo>?) :
        BaseRvAdapter<PatrolOrgVo>(context, R.layout.roster_list_item_person_pick, datas) {
        override fun bindView(holder: CommViewHolder, item: PatrolOrgVo) {

            val layout_group_head = holder.getView<ViewGroup>(R.id.roster_list_gotochatFL);
            val mCheckBox: CheckBox = holder.getView(R.id.item_person_pick_checkbox)
            val mTxtName: TextView = holder.getView(R.id.roster_list_nicknameView)
            val mTxtMobile: TextView = holder.getView(R.id.roster_list_mailView)
            val mIconIv = holder.getView<IconImageView>(R.id.roster_list_avatarView)
            val cancelFriendLL: ViewGroup = holder.getView(R.id.roster_list_deleteLL)
            val tv_status_online: TextView = holder.getView(R.id.roster_list_statusOnlineFlagView)
            val tv_status_offline: TextView = holder.getView(R.id.roster_list_statusOfflineFlagView)
            //------------------去除原有布局
            mTxtMobile.setVisibility(View.GONE)
            tv_status_online.setVisibility(View.GONE)
            tv_status_offline.setVisibility(View.GONE)
            cancelFriendLL.setVisibility(View.GONE)
            holder.getView<ImageView>(R.id.imageView1).setVisibility(View.GONE)
            mIconIv.setVisibility(View.GONE)
            mTxtName.text = item.orgName
            mCheckBox.isChecked = item.isSelect
            // Only user presses update the flag. When a recycled row is rebound, setting isChecked
            // can fire the listener left over from the earlier binding, and this guard keeps that
            // from changing the earlier item's flag.
            mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }
            // Tapping the row toggles the flag and rebinds the row, so the checkbox shows the new
            // value.
            layout_group_head.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.index)
            }
        }

    }


    /**
     * Called with the ticked organisations when the sure button is pressed; cancel, outside touch
     * and the menu key do not call it.
     */
    interface OnPickPersonListener {
        fun doPickPerson(cimsUsers: List<PatrolOrgVo>)
    }

}
