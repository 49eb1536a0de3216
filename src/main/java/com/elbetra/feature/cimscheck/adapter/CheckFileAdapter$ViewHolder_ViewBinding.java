/*
 * Binds the five views of one upload-list row into a CheckFileAdapter.ViewHolder: the constructor
 * looks each id up in the row and casts it to its widget type, and unbind clears those references
 * again.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class CheckFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckFileAdapter.ViewHolder target;

  public CheckFileAdapter$ViewHolder_ViewBinding(CheckFileAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row or
    // has another widget type.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    target.progressUpload = Utils.findRequiredViewAsType(source, R.id.progress_upload, "field 'progressUpload'", ProgressBar.class);
    target.tvFileLength = Utils.findRequiredViewAsType(source, R.id.tv_file_length, "field 'tvFileLength'", TextView.class);
    target.tvChangeFile = Utils.findRequiredViewAsType(source, R.id.tv_change_file, "field 'tvChangeFile'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckFileAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.tvStatu = null;
    target.progressUpload = null;
    target.tvFileLength = null;
    target.tvChangeFile = null;
  }
}
