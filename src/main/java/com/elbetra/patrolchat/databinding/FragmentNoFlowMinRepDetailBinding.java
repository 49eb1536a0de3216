/*
 * Binds the detail layout's root LinearLayout and its nineteen child views to typed final fields,
 * so callers reach each view without their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which looks up every id and only then calls the private constructor. That gives all
 * fields their values at once. If any view cannot be found, no binding is built and a
 * NullPointerException naming the missing id is thrown instead.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.noflowrepairmanage.view.CalculatePicView;
import com.elbetra.feature.noflowrepairmanage.view.ConstructPicView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepDiseaseView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepNoFlowDetailInfoView;
import com.elbetra.feature.noflowrepairmanage.view.ReplyInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.patrolchat.R;

/**
 * A view binding for the layout {@code fragment_no_flow_min_rep_detail.xml}.
 *
 * <p>Instances of {@link ViewBinding} of this type can be used to inflate or bind this view and return the root view.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentNoFlowMinRepDetailBinding implements ViewBinding {

    // Kept private and exposed only through getRoot, which returns this same LinearLayout; it is
    // the view a fragment would hand back as its content.
    @NonNull
    private final LinearLayout rootView;

    // Each public field below is final and assigned once in the constructor; because bind checks
    // every lookup before constructing, none of them can be null on a built binding.
    @NonNull
    public final Button examineBtn;

    @NonNull
    public final Button finishFixBtn;

    @NonNull
    public final Button handleBtn;

    @NonNull
    public final CalculatePicView minRepDetailCalculatePicView;

    @NonNull
    public final ConstructPicView minRepDetailConstructPicView;

    @NonNull
    public final MinRepDiseaseView minRepDetailDiseaseView;

    @NonNull
    public final DisDistanceView minRepDetailDistanceView;

    @NonNull
    public final RWDFileAttachView minRepDetailFileView;

    @NonNull
    public final DiseaseMapView minRepDetailMapview;

    @NonNull
    public final ReplyInfoView minRepDetailReplyInfoView;

    @NonNull
    public final MinRepReplyView minRepDetailReplyView;

    @NonNull
    public final ScrollLayout minRepDetailScrollDownLayout;

    @NonNull
    public final MinRepNoFlowDetailInfoView minRepNoFlowDetailInfoView;

    @NonNull
    public final CommonTitleBarView minRepTitleBar;

    @NonNull
    public final Button returnBtn;

    @NonNull
    public final Button sendRwdBtn;

    @NonNull
    public final Button signBtn;

    @NonNull
    public final Button startFixBtn;

    @NonNull
    public final Button submitSignBtn;

    // Private, so bind is the only way to get an instance; the argument order here must match the
    // order bind passes its locals in, since several parameters share the Button type and a swap
    // would still type-check.
    private FragmentNoFlowMinRepDetailBinding(@NonNull LinearLayout rootView,
                                              @NonNull Button examineBtn, @NonNull Button finishFixBtn,
                                              @NonNull Button handleBtn,
                                              @NonNull CalculatePicView minRepDetailCalculatePicView,
                                              @NonNull ConstructPicView minRepDetailConstructPicView,
                                              @NonNull MinRepDiseaseView minRepDetailDiseaseView,
                                              @NonNull DisDistanceView minRepDetailDistanceView,
                                              @NonNull RWDFileAttachView minRepDetailFileView,
                                              @NonNull DiseaseMapView minRepDetailMapview,
                                              @NonNull ReplyInfoView minRepDetailReplyInfoView,
                                              @NonNull MinRepReplyView minRepDetailReplyView,
                                              @NonNull ScrollLayout minRepDetailScrollDownLayout,
                                              @NonNull MinRepNoFlowDetailInfoView minRepNoFlowDetailInfoView,
                                              @NonNull CommonTitleBarView minRepTitleBar,
                                              @NonNull Button returnBtn, @NonNull Button sendRwdBtn,
                                              @NonNull Button signBtn, @NonNull Button startFixBtn,
                                              @NonNull Button submitSignBtn) {
        this.rootView = rootView;
        this.examineBtn = examineBtn;
        this.finishFixBtn = finishFixBtn;
        this.handleBtn = handleBtn;
        this.minRepDetailCalculatePicView = minRepDetailCalculatePicView;
        this.minRepDetailConstructPicView = minRepDetailConstructPicView;
        this.minRepDetailDiseaseView = minRepDetailDiseaseView;
        this.minRepDetailDistanceView = minRepDetailDistanceView;
        this.minRepDetailFileView = minRepDetailFileView;
        this.minRepDetailMapview = minRepDetailMapview;
        this.minRepDetailReplyInfoView = minRepDetailReplyInfoView;
        this.minRepDetailReplyView = minRepDetailReplyView;
        this.minRepDetailScrollDownLayout = minRepDetailScrollDownLayout;
        this.minRepNoFlowDetailInfoView = minRepNoFlowDetailInfoView;
        this.minRepTitleBar = minRepTitleBar;
        this.returnBtn = returnBtn;
        this.sendRwdBtn = sendRwdBtn;
        this.signBtn = signBtn;
        this.startFixBtn = startFixBtn;
        this.submitSignBtn = submitSignBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the exact view given to bind, not a copy, so changes made through the binding
        // and through the root affect the same hierarchy.
        return rootView;
    }

    @NonNull
    public static FragmentNoFlowMinRepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from XML are not turned into
        // LayoutParams; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoFlowMinRepDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Always inflates with attach set to false, using parent only to build LayoutParams,
        // because LayoutInflater returns the parent instead of the new view when asked to attach;
        // attaching by hand below keeps root pointing at the inflated LinearLayout.
        View root = inflater.inflate(R.layout.fragment_no_flow_min_rep_detail, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so the same id checks and error apply whether the caller
        // inflates or binds an existing view.
        return bind(root);
    }

    @NonNull
    public static FragmentNoFlowMinRepDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // The labelled block has two exits: the return at its end when every view is found, or a
        // break, which leaves id holding the first id that failed.
        missingId:
        {
            // Lookups run in this fixed order, which decides which id is reported; for example, if
            // examine_btn is found but finish_fix_btn is not, id is R.id.finish_fix_btn when the
            // break happens and the later ids are never checked.
            id = R.id.examine_btn;
            Button examineBtn = ViewBindings.findChildViewById(rootView, id);
            if (examineBtn == null) {
                break missingId;
            }

            id = R.id.finish_fix_btn;
            Button finishFixBtn = ViewBindings.findChildViewById(rootView, id);
            if (finishFixBtn == null) {
                break missingId;
            }

            id = R.id.handle_btn;
            Button handleBtn = ViewBindings.findChildViewById(rootView, id);
            if (handleBtn == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_calculate_pic_view;
            // The view's class comes from the declared variable type, so a view with this id but a
            // different class fails with a ClassCastException at this assignment, not with the
            // missing-view error.
            CalculatePicView minRepDetailCalculatePicView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailCalculatePicView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_construct_pic_view;
            ConstructPicView minRepDetailConstructPicView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailConstructPicView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_disease_view;
            MinRepDiseaseView minRepDetailDiseaseView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailDiseaseView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_distance_view;
            DisDistanceView minRepDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailDistanceView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_file_view;
            RWDFileAttachView minRepDetailFileView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailFileView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_mapview;
            DiseaseMapView minRepDetailMapview = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailMapview == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_reply_info_view;
            ReplyInfoView minRepDetailReplyInfoView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailReplyInfoView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_reply_view;
            MinRepReplyView minRepDetailReplyView = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailReplyView == null) {
                break missingId;
            }

            id = R.id.min_rep_detail_scroll_down_layout;
            // Lookups go through ViewBindings.findChildViewById, which searches below the root
            // rather than the root itself, so each id must belong to a descendant of the
            // LinearLayout.
            ScrollLayout minRepDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (minRepDetailScrollDownLayout == null) {
                break missingId;
            }

            id = R.id.min_rep_no_flow_detail_info_view;
            MinRepNoFlowDetailInfoView minRepNoFlowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
            if (minRepNoFlowDetailInfoView == null) {
                break missingId;
            }

            id = R.id.min_rep_title_bar;
            CommonTitleBarView minRepTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (minRepTitleBar == null) {
                break missingId;
            }

            id = R.id.return_btn;
            Button returnBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.send_rwd_btn;
            Button sendRwdBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendRwdBtn == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            Button signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.start_fix_btn;
            Button startFixBtn = ViewBindings.findChildViewById(rootView, id);
            if (startFixBtn == null) {
                break missingId;
            }

            id = R.id.submit_sign_btn;
            Button submitSignBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitSignBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so bind accepts only a root of that type; any
            // other root class throws a ClassCastException even when all ids are present.
            return new FragmentNoFlowMinRepDetailBinding((LinearLayout) rootView, examineBtn, finishFixBtn,
                    handleBtn, minRepDetailCalculatePicView, minRepDetailConstructPicView, minRepDetailDiseaseView,
                    minRepDetailDistanceView, minRepDetailFileView, minRepDetailMapview, minRepDetailReplyInfoView,
                    minRepDetailReplyView, minRepDetailScrollDownLayout, minRepNoFlowDetailInfoView, minRepTitleBar,
                    returnBtn, sendRwdBtn, signBtn, startFixBtn, submitSignBtn);
        }
        // Turns the numeric id into its full resource name in package:id/entry form, so the
        // message points to an entry such as finish_fix_btn rather than to an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null; callers get either a fully populated binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
