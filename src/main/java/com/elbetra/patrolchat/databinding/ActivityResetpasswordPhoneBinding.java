/*
 * Binds the ten child views of the activity_resetpassword_phone layout to typed final fields;
 * these are text inputs, images, text views, a LinearLayout and a title bar. Both inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called on a root that was
 * inflated elsewhere. bind checks the ids one by one in a fixed order and throws at the first one
 * it cannot find, so any object it returns has every field set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityResetpasswordPhoneBinding implements ViewBinding {
    /**
     * The root given to bind; the cast in bind means it must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed EditText, while the two phone inputs are AutoCompleteTextView. bind's
     * typed assignment requires the view under each id to be that class or a subclass, or a
     * ClassCastException follows.
     */
    @NonNull
    public final EditText imgVerificationEdCode;

    @NonNull
    public final ImageView imgVerificationImg;

    @NonNull
    public final AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd;

    @NonNull
    public final LinearLayout resetpasswordOneLoginLin;

    @NonNull
    public final AutoCompleteTextView resetpasswordPhoneEd;

    @NonNull
    public final TextView resetpasswordPhoneMsg;

    @NonNull
    public final TextView resetpasswordSureTxt;

    @NonNull
    public final CommonTitleBarView resetpasswordTitleBar;

    @NonNull
    public final ImageView resetpasswordUserNameImg;

    @NonNull
    public final ImageView resetpasswordUserPasImg;

    /**
     * Called only from bind, after all ten lookups have succeeded, so every argument is non-null.
     */
    private ActivityResetpasswordPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull EditText imgVerificationEdCode, @NonNull ImageView imgVerificationImg,
            @NonNull AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd,
            @NonNull LinearLayout resetpasswordOneLoginLin, @NonNull AutoCompleteTextView resetpasswordPhoneEd,
            @NonNull TextView resetpasswordPhoneMsg, @NonNull TextView resetpasswordSureTxt,
            @NonNull CommonTitleBarView resetpasswordTitleBar, @NonNull ImageView resetpasswordUserNameImg,
            @NonNull ImageView resetpasswordUserPasImg) {
        this.rootView = rootView;
        this.imgVerificationEdCode = imgVerificationEdCode;
        this.imgVerificationImg = imgVerificationImg;
        this.resetpasswordLoginPhoneMsgCodeEd = resetpasswordLoginPhoneMsgCodeEd;
        this.resetpasswordOneLoginLin = resetpasswordOneLoginLin;
        this.resetpasswordPhoneEd = resetpasswordPhoneEd;
        this.resetpasswordPhoneMsg = resetpasswordPhoneMsg;
        this.resetpasswordSureTxt = resetpasswordSureTxt;
        this.resetpasswordTitleBar = resetpasswordTitleBar;
        this.resetpasswordUserNameImg = resetpasswordUserNameImg;
        this.resetpasswordUserPasImg = resetpasswordUserPasImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetpasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetpasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root. A parent, if given, only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_resetpassword_phone, parent, false);
        // Attachment is manual. parent must be non-null when attachToParent is true, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView, not rootView itself, so the root's own id never
     * satisfies a lookup.
     */
    @NonNull
    public static ActivityResetpasswordPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If every view up to and including resetpassword_phone_ed exists but
        // resetpassword_phone_msg does not, id is left as R.id.resetpassword_phone_msg and the
        // remaining four ids are never looked up.
        missingId: {
            id = R.id.img_verification_ed_code;
            EditText imgVerificationEdCode = ViewBindings.findChildViewById(rootView, id);
            if (imgVerificationEdCode == null) {
                break missingId;
            }

            id = R.id.img_verification_img;
            ImageView imgVerificationImg = ViewBindings.findChildViewById(rootView, id);
            if (imgVerificationImg == null) {
                break missingId;
            }

            id = R.id.resetpassword_login_phone_msg_code_ed;
            AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordLoginPhoneMsgCodeEd == null) {
                break missingId;
            }

            id = R.id.resetpassword_one_login_lin;
            LinearLayout resetpasswordOneLoginLin = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordOneLoginLin == null) {
                break missingId;
            }

            id = R.id.resetpassword_phone_ed;
            AutoCompleteTextView resetpasswordPhoneEd = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordPhoneEd == null) {
                break missingId;
            }

            id = R.id.resetpassword_phone_msg;
            TextView resetpasswordPhoneMsg = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordPhoneMsg == null) {
                break missingId;
            }

            id = R.id.resetpassword_sure_txt;
            TextView resetpasswordSureTxt = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordSureTxt == null) {
                break missingId;
            }

            id = R.id.resetpassword_title_bar;
            CommonTitleBarView resetpasswordTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordTitleBar == null) {
                break missingId;
            }

            id = R.id.resetpassword_user_name_img;
            ImageView resetpasswordUserNameImg = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordUserNameImg == null) {
                break missingId;
            }

            id = R.id.resetpassword_user_pas_img;
            ImageView resetpasswordUserPasImg = ViewBindings.findChildViewById(rootView, id);
            if (resetpasswordUserPasImg == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException even when all
            // ten children were found.
            return new ActivityResetpasswordPhoneBinding((LinearLayout) rootView, imgVerificationEdCode,
                    imgVerificationImg, resetpasswordLoginPhoneMsgCodeEd, resetpasswordOneLoginLin,
                    resetpasswordPhoneEd, resetpasswordPhoneMsg, resetpasswordSureTxt, resetpasswordTitleBar,
                    resetpasswordUserNameImg, resetpasswordUserPasImg);
        }
        // This is reached only through a break. The full resource name replaces the bare integer
        // in the message, and the local may share the label's name because labels live in their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
