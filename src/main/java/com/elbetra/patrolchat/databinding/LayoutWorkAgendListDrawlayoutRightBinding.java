/*
 * Binds layout_work_agend_list_drawlayout_right, whose LinearLayout root holds twenty-one named
 * children: three LinearLayouts, three EditTexts, one SwitchCompat and fourteen TextViews. Callers
 * reach these views through public final fields, set once in the private constructor. The inflate
 * overloads inflate without attaching, add the root to the parent on request and pass it to bind.
 * bind looks every child up by id in a fixed sequence and returns a binding only when all are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutWorkAgendListDrawlayoutRightBinding implements ViewBinding {
  /**
   * Held with its concrete LinearLayout type so getRoot can return it without a cast; it is the
   * same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and statusLl have ids without the work_agend_filter prefix that the other children
   * share; bind looks these two up first.
   */
  @NonNull
  public final LinearLayout diseaseLibFilterLl;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView workAgendFilterBhdjTv;

  /**
   * One of three EditText fields, with workAgendFilterDjrEdit and workAgendFilterStartStakeEdit;
   * the other leaf children are TextViews plus a single SwitchCompat.
   */
  @NonNull
  public final EditText workAgendFilterCyrEdit;

  @NonNull
  public final TextView workAgendFilterCzdjTv;

  @NonNull
  public final TextView workAgendFilterDiseaseLocTv;

  @NonNull
  public final EditText workAgendFilterDjrEdit;

  /**
   * Start and end time are separate TextViews. bind looks up the end time view well before the
   * start time one, because the lookup sequence follows alphabetical id order, not screen
   * position.
   */
  @NonNull
  public final TextView workAgendFilterEndTimeTv;

  @NonNull
  public final TextView workAgendFilterLrjhTv;

  /**
   * The only SwitchCompat here. It shares a name stem with workAgendFilterOnlyMeTv, but the
   * binding links the two in no way.
   */
  @NonNull
  public final SwitchCompat workAgendFilterOnlyMeSw;

  @NonNull
  public final TextView workAgendFilterOnlyMeTv;

  /**
   * Reset and sure are plain TextViews; the binding sets no listeners on them or on any other
   * field.
   */
  @NonNull
  public final TextView workAgendFilterResetTxt;

  @NonNull
  public final TextView workAgendFilterRoadChooseTv;

  @NonNull
  public final TextView workAgendFilterRoadDirectionChooseTv;

  /**
   * A LinearLayout among TextView fields. Its id sorts between the road direction and road section
   * ids, so bind looks it up between those two.
   */
  @NonNull
  public final LinearLayout workAgendFilterRoadLl;

  @NonNull
  public final TextView workAgendFilterRoadSectionChooseTv;

  @NonNull
  public final EditText workAgendFilterStartStakeEdit;

  @NonNull
  public final TextView workAgendFilterStartTimeTv;

  @NonNull
  public final TextView workAgendFilterSureTxt;

  @NonNull
  public final TextView workAgendFilterTypeTv;

  @NonNull
  public final TextView workAgendFilterWsztTv;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null after its
   * lookups; the constructor itself does no checks.
   */
  private LayoutWorkAgendListDrawlayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diseaseLibFilterLl, @NonNull LinearLayout statusLl,
      @NonNull TextView workAgendFilterBhdjTv, @NonNull EditText workAgendFilterCyrEdit,
      @NonNull TextView workAgendFilterCzdjTv, @NonNull TextView workAgendFilterDiseaseLocTv,
      @NonNull EditText workAgendFilterDjrEdit, @NonNull TextView workAgendFilterEndTimeTv,
      @NonNull TextView workAgendFilterLrjhTv, @NonNull SwitchCompat workAgendFilterOnlyMeSw,
      @NonNull TextView workAgendFilterOnlyMeTv, @NonNull TextView workAgendFilterResetTxt,
      @NonNull TextView workAgendFilterRoadChooseTv,
      @NonNull TextView workAgendFilterRoadDirectionChooseTv,
      @NonNull LinearLayout workAgendFilterRoadLl,
      @NonNull TextView workAgendFilterRoadSectionChooseTv,
      @NonNull EditText workAgendFilterStartStakeEdit, @NonNull TextView workAgendFilterStartTimeTv,
      @NonNull TextView workAgendFilterSureTxt, @NonNull TextView workAgendFilterTypeTv,
      @NonNull TextView workAgendFilterWsztTv) {
    this.rootView = rootView;
    this.diseaseLibFilterLl = diseaseLibFilterLl;
    this.statusLl = statusLl;
    this.workAgendFilterBhdjTv = workAgendFilterBhdjTv;
    this.workAgendFilterCyrEdit = workAgendFilterCyrEdit;
    this.workAgendFilterCzdjTv = workAgendFilterCzdjTv;
    this.workAgendFilterDiseaseLocTv = workAgendFilterDiseaseLocTv;
    this.workAgendFilterDjrEdit = workAgendFilterDjrEdit;
    this.workAgendFilterEndTimeTv = workAgendFilterEndTimeTv;
    this.workAgendFilterLrjhTv = workAgendFilterLrjhTv;
    this.workAgendFilterOnlyMeSw = workAgendFilterOnlyMeSw;
    this.workAgendFilterOnlyMeTv = workAgendFilterOnlyMeTv;
    this.workAgendFilterResetTxt = workAgendFilterResetTxt;
    this.workAgendFilterRoadChooseTv = workAgendFilterRoadChooseTv;
    this.workAgendFilterRoadDirectionChooseTv = workAgendFilterRoadDirectionChooseTv;
    this.workAgendFilterRoadLl = workAgendFilterRoadLl;
    this.workAgendFilterRoadSectionChooseTv = workAgendFilterRoadSectionChooseTv;
    this.workAgendFilterStartStakeEdit = workAgendFilterStartStakeEdit;
    this.workAgendFilterStartTimeTv = workAgendFilterStartTimeTv;
    this.workAgendFilterSureTxt = workAgendFilterSureTxt;
    this.workAgendFilterTypeTv = workAgendFilterTypeTv;
    this.workAgendFilterWsztTv = workAgendFilterWsztTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the root is created with no parent to derive layout params from and
   * is not attached anywhere.
   */
  @NonNull
  public static LayoutWorkAgendListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkAgendListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false for the inflater, and the later addView attaches only on
    // request. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_work_agend_list_drawlayout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkAgendListDrawlayoutRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Twenty-one lookups run in order, each setting id before searching, so a break carries the id
    // of the view that was missing.
    missingId: {
      id = R.id.disease_lib_filter_ll;
      LinearLayout diseaseLibFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibFilterLl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_bhdj_tv;
      TextView workAgendFilterBhdjTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterBhdjTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_cyr_edit;
      // findChildViewById returns whatever type the variable declares without checking it. A view
      // of another class under this id throws ClassCastException at this assignment rather than
      // yielding null.
      EditText workAgendFilterCyrEdit = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterCyrEdit == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_czdj_tv;
      TextView workAgendFilterCzdjTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterCzdjTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_disease_loc_tv;
      TextView workAgendFilterDiseaseLocTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterDiseaseLocTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_djr_edit;
      EditText workAgendFilterDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterDjrEdit == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_end_time_tv;
      TextView workAgendFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_lrjh_tv;
      TextView workAgendFilterLrjhTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterLrjhTv == null) {
        break missingId;
      }

      // If, for example, work_agend_filter_only_me_sw is missing, the nine lookups before it have
      // succeeded, id equals the switch's id, and the eleven after it are skipped.
      id = R.id.work_agend_filter_only_me_sw;
      SwitchCompat workAgendFilterOnlyMeSw = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterOnlyMeSw == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_only_me_tv;
      TextView workAgendFilterOnlyMeTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterOnlyMeTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_reset_txt;
      TextView workAgendFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_road_choose_tv;
      TextView workAgendFilterRoadChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterRoadChooseTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_road_direction_choose_tv;
      TextView workAgendFilterRoadDirectionChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterRoadDirectionChooseTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_road_ll;
      LinearLayout workAgendFilterRoadLl = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterRoadLl == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_road_section_choose_tv;
      TextView workAgendFilterRoadSectionChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterRoadSectionChooseTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_start_stake_edit;
      EditText workAgendFilterStartStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterStartStakeEdit == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_start_time_tv;
      TextView workAgendFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterStartTimeTv == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_sure_txt;
      TextView workAgendFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_filter_type_tv;
      TextView workAgendFilterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterTypeTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one children were found.
      id = R.id.work_agend_filter_wszt_tv;
      TextView workAgendFilterWsztTv = ViewBindings.findChildViewById(rootView, id);
      if (workAgendFilterWsztTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutWorkAgendListDrawlayoutRightBinding((LinearLayout) rootView,
          diseaseLibFilterLl, statusLl, workAgendFilterBhdjTv, workAgendFilterCyrEdit,
          workAgendFilterCzdjTv, workAgendFilterDiseaseLocTv, workAgendFilterDjrEdit,
          workAgendFilterEndTimeTv, workAgendFilterLrjhTv, workAgendFilterOnlyMeSw,
          workAgendFilterOnlyMeTv, workAgendFilterResetTxt, workAgendFilterRoadChooseTv,
          workAgendFilterRoadDirectionChooseTv, workAgendFilterRoadLl,
          workAgendFilterRoadSectionChooseTv, workAgendFilterStartStakeEdit,
          workAgendFilterStartTimeTv, workAgendFilterSureTxt, workAgendFilterTypeTv,
          workAgendFilterWsztTv);
    }
    // Runs only after a break. getResourceName converts the stored id into its full resource name,
    // so the error names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
