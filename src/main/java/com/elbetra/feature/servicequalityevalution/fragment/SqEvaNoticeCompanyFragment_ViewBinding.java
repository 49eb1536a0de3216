/*
 * Binds six views of the notice-company screen into the fragment's fields by resource id: the
 * title bar, user and phone texts, description input, content list and save text. Unbind nulls
 * them again and throws if it runs a second time.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SqEvaNoticeCompanyFragment_ViewBinding implements Unbinder {
    private SqEvaNoticeCompanyFragment target;

    public SqEvaNoticeCompanyFragment_ViewBinding(SqEvaNoticeCompanyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another type; the
        // quoted field name appears in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_user_tv, "field 'tvUser'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_tel_tv, "field 'tvTel'", TextView.class);
        target.editDesc = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_desc_edit, "field 'editDesc'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_content_rv, "field 'rvContent'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.sq_eva_notice_company_save_txt, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        SqEvaNoticeCompanyFragment target = this.target;
        // A null target means unbind has already run on this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so any later unbind call fails at the check above.
        this.target = null;
        target.titleBarView = null;
        target.tvUser = null;
        target.tvTel = null;
        target.editDesc = null;
        target.rvContent = null;
        target.tvSave = null;
    }
}
