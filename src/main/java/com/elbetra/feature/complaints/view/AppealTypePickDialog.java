/*
 * Bottom-anchored dialog that lets the user pick appeal types from a two-level checkable tree and
 * passes the picks to a listener. Construction inflates the layout, sizes the window, wires the
 * buttons and the keyboard-hiding scroll view, then builds a TreeView whose rows are drawn by
 * AppealTypeLevelBinder and fills it in initTreeView. The single-choice flag, fixed at
 * construction, decides the tree's cascade and choice mode, which rows show checkboxes, and which
 * second-level list is offered. The optional selectSqlx string preselects every node whose title
 * it contains. Confirming gathers the selected nodes' values for the listener.
 */
package com.elbetra.feature.complaints.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.complaints.entity.AppealTypeVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class AppealTypePickDialog extends Dialog{

    private LinearLayout    mLlContainer;

    private TextView        mBtnCancel;
    private TextView        mBtnSure;

    private TextView        mTxtTitle;
    private TextView        mTxtCount;

    private EditText        mEditText;
    private TextView        mBtnSearch;

    private ListEmptyView   mEmptyView;

    private LoadingLayoutView mLoadLayout;

    private NestedScrollView  mDeptNestedScrollView;


    /**
     * Invoked from the confirm button; while it is null, confirm does nothing.
     */
    private OnPickPersonListener onPickPersonListener;

    private boolean isSingleChoice = false;
    private List<String> selectAppealTypes = new ArrayList<>();
    /**
     * A node starts selected when this text contains its title; for example "投诉,其他" selects the
     * "投诉" parent and the "其他" child. Null or empty leaves every node's selection untouched.
     */
    private String selectSqlx;

    TreeNode<QueryOrgEntity> root;
    TreeView treeView;

    public interface OnPickPersonListener {
        void doPickPerson(List<AppealTypeVo> allSelectUserList);
    }

    public AppealTypePickDialog(Context context,boolean isSingleChoice) {
        super(context);
        this.isSingleChoice = isSingleChoice;
        initView(context);
    }

    public AppealTypePickDialog(Context context,boolean isSingleChoice,String selectSqlx) {
        super(context);
        this.isSingleChoice = isSingleChoice;
        // This must be assigned before initView, because initTreeView reads it while building the
        // nodes.
        this.selectSqlx = selectSqlx;
        initView(context);
    }

    private void initView(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.appeal_type_pick_dialog, null);
        v.getBackground().setAlpha(255);
        setContentView(v);

        mTxtTitle        = (TextView) v.findViewById(R.id.common_person_pick_txt_title);

        mBtnSearch       = (TextView) v.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel       = (TextView) v.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure         = (TextView) v.findViewById(R.id.common_person_pick_btn_sure);

        mEditText        = (EditText) v.findViewById(R.id.common_person_pick_edit_search);

        mTxtCount        = (TextView)v.findViewById(R.id.common_person_pick_total_txt_count);

        mEmptyView       = (ListEmptyView)v.findViewById(R.id.common_person_pick_list_empty_view);

        mLlContainer = v.findViewById(com.xuexiang.xui.R.id.container);
        mDeptNestedScrollView = (NestedScrollView)v.findViewById(R.id.common_person_pick_dept_nested_scrollview);

        mLoadLayout = v.findViewById(R.id.common_person_pick_loading_view);


        // The search row is hidden, so the search field and button are not shown to the user.
        v.findViewById(R.id.search_rl).setVisibility(View.GONE);

        int k = ScreenUtils.getScreenHeight();

        Window w = getWindow();

        w.setGravity(Gravity.BOTTOM);

        // The window spans the full width and 80% of the screen height; a 2000 px tall screen
        // gives 1600 px.
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int)((k) * 0.8));
        w.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        setCanceledOnTouchOutside(true);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key closes the dialog; returning false leaves the key event unconsumed.
                if(keyCode == KeyEvent.KEYCODE_MENU){
                    AppealTypePickDialog.this.dismiss();
                }
                return false;
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnSure.setText("确定");
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected node's value is cast to AppealTypeVo, which holds because
                // initTreeView gives every node such a value. The dialog is not dismissed here.
                if(onPickPersonListener != null){
                    List<TreeNode> allSelectUserList = treeView.getSelectedNodes();
                    ArrayList<AppealTypeVo> selectedList=new  ArrayList<>();
                    for(TreeNode treeNode : allSelectUserList){
                        selectedList.add((AppealTypeVo) treeNode.getValue());
                    }
                    onPickPersonListener.doPickPerson(selectedList);
                }
            }
        });

        mDeptNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    // Any touch on the scroll view hides the soft keyboard from the search field;
                    // returning false leaves scrolling to the view itself.
                    case MotionEvent.ACTION_MOVE: {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    }
                    default:
                        break;
                }
                return false;
            }
        });

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(typeface);
        // 搜索图标
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = mEditText.getText().toString().trim();

            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable arg0) {
                // Every edit reruns the search button's click handler, so typing and tapping take
                // the same path.
                mBtnSearch.performClick();
            }
        });

        mTxtCount.setVisibility(View.GONE);

        setTitleString("请选择诉求类型");

        root = new TreeNode<>();

        treeView = new TreeView(root, context,new BaseNodeViewFactory() {
            @Override
            public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
                // Each row gets its own binder that carries the dialog's choice mode, which hides
                // parent checkboxes in single-choice mode.
                AppealTypeLevelBinder levelBinder = new AppealTypeLevelBinder(view,isSingleChoice);
                return levelBinder;
            }
        });


        // Cascade is switched on only in multiple-choice mode.
        treeView.setCascade(isSingleChoice ? false : true);
        treeView.setSingleChoice(isSingleChoice);

        View treeViewNode = treeView.getView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        treeViewNode.setLayoutParams(layoutParams);
        mLlContainer.addView(treeViewNode);

        // This has to run after treeView is created, since initTreeView ends by collapsing it.
        initTreeView();

        mLoadLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);

    }

    private void initTreeView() {
        // These are the five top-level titles; the build loop below counts on exactly five
        // entries.
        String[] subLevels = new String[]{"投诉","求助","咨询","建议","舆情"};
        String[] appealTypes = new String[]{"清障救援","服务态度","绿色通道","通行费争议","ETC服务","收费站拥堵","治超","交通执法","公路养护","施工管理","环保","其他"};
        String[] serviceAppealTypes  = new String[]{"清障救援","服务态度","其他"};
        String[] pciaAppealTypes = new String[]{"绿色通道","通行费争议","其他"};
        String[] runManagerTypes = new String[]{"ETC服务","收费站拥堵","其他"};
        String[] lawTypes = new String[]{"治超","交通执法","其他"};
        String[] yhTypes = new String[]{"公路养护","施工管理","环保","其他"};

        List<String> filterAppealTypes = new ArrayList<>();

        // In single-choice mode, the cached user's department org code picks a short second-level
        // list; for example "GGJ_LAW" gives the three entries of lawTypes. Any other code, and
        // multiple-choice mode, get the full twelve-entry list. With nothing cached, a new
        // DetailUser is used.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if(isSingleChoice){
            if(TextUtils.equals(user.getDept().getOrgCode(),"GGJ_SERVICE_SUPERVISE")){
                filterAppealTypes.addAll(Arrays.asList(serviceAppealTypes));
            }else if(TextUtils.equals(user.getDept().getOrgCode(),"GGJ-CWC")){
                filterAppealTypes.addAll(Arrays.asList(pciaAppealTypes));
            }
            else if(TextUtils.equals(user.getDept().getOrgCode(),"GGJ_RUN_MANAGER")){
                filterAppealTypes.addAll(Arrays.asList(runManagerTypes));
            }else if(TextUtils.equals(user.getDept().getOrgCode(),"GGJ_LAW")){
                filterAppealTypes.addAll(Arrays.asList(lawTypes));
            }
            else if(TextUtils.equals(user.getDept().getOrgCode(),"GGJ_BUILD_YH")){
                filterAppealTypes.addAll(Arrays.asList(yhTypes));
            }
            else{
                filterAppealTypes.addAll(Arrays.asList(appealTypes));
            }
        }else {
            filterAppealTypes.addAll(Arrays.asList(appealTypes));
        }


        int i=0,j=0;

        // Removes any existing children of root before the tree is rebuilt.
        for(TreeNode node : root.getChildren()){
            root.removeChild(node);
        }


        // Builds one level-0 node per title, with the node's index equal to its position in
        // subLevels.
        for(i=0; i<5; i++){
            String levelTwoNodeTitle = subLevels[i];

            TreeNode levelTwoNode = new TreeNode();
            levelTwoNode.setIndex(i);
            levelTwoNode.setLevel(0);

            AppealTypeVo levelTwoAppealTypeVo = new AppealTypeVo();
            levelTwoAppealTypeVo.setTitle(levelTwoNodeTitle);
            levelTwoAppealTypeVo.setLevel(0);
            levelTwoNode.setValue(levelTwoAppealTypeVo);

            if(!TextUtils.isEmpty(selectSqlx)){
                levelTwoNode.setSelected(selectSqlx.contains(levelTwoNodeTitle));
            }

            // Only the "投诉" node gets children: one level-1 node per entry of filterAppealTypes,
            // indexed in list order. The other four nodes stay childless, so they show checkboxes
            // in either mode.
            if(TextUtils.equals("投诉",levelTwoNodeTitle)){
                for(j=0; j < filterAppealTypes.size(); j++){
                    TreeNode levelThreeNode = new TreeNode<>();
                    levelTwoNode.addChild(levelThreeNode);

                    String levelThreeTitle = filterAppealTypes.get(j);

                    levelThreeNode.setIndex(j);
                    levelThreeNode.setLevel(1);
                    AppealTypeVo levelThreeAppealTypeVo = new AppealTypeVo();
                    levelThreeAppealTypeVo.setLevel(1);
                    levelThreeAppealTypeVo.setTitle(levelThreeTitle);
                    levelThreeNode.setValue(levelThreeAppealTypeVo);

                    if(!TextUtils.isEmpty(selectSqlx)){
                        levelThreeNode.setSelected(selectSqlx.contains(levelThreeTitle));
                    }
                }
            }

            root.addChild(levelTwoNode);
        }

        // The tree starts with every parent collapsed.
        treeView.collapseAll();
    }


    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String titleString){
        mTxtTitle.setText(titleString);
    }

    public void setSelectAppealTypes(List<String> selectAppealTypes) {
        // The given list's entries replace the current contents; a null list makes addAll throw
        // NullPointerException after the clear.
        this.selectAppealTypes.clear();
        this.selectAppealTypes.addAll(selectAppealTypes);
    }
}
