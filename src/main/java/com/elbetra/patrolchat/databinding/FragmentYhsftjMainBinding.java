/*
 * Binds the views of the fragment_yhsftj_main layout to typed final fields, so callers reach each
 * widget without doing their own lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind searches the root's children for every required id in a fixed sequence and
 * passes the results to the private constructor. If any id is absent, bind stops at that first gap
 * and throws a NullPointerException naming the resource, so a returned binding has every field
 * filled. The root must be a LinearLayout, because bind casts it to that type before storing it as
 * the value getRoot returns.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, since the
 * constructor is private, so a constructed object never carries a null field.
 */
public final class FragmentYhsftjMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the exact view under which the fields were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yhsgtjMainBpsbLin;

  @NonNull
  public final TextView yhsgtjMainBpsbName;

  @NonNull
  public final TextView yhsgtjMainBpsbNum;

  @NonNull
  public final LinearLayout yhsgtjMainHwjLin;

  @NonNull
  public final TextView yhsgtjMainHwjName;

  @NonNull
  public final TextView yhsgtjMainHwjNum;

  /**
   * Typed as plain View rather than a subclass, so bind accepts whatever view class the layout
   * places under this id; a caller needing a specific type has to cast it.
   */
  @NonNull
  public final View yhsgtjMainLegendLxV;

  @NonNull
  public final View yhsgtjMainLegendZxV;

  @NonNull
  public final TextView yhsgtjMainLxsNumTv;

  /**
   * The generic lookup in bind returns this already typed as ZnsbxxMapView. If the layout held a
   * different class under this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ZnsbxxMapView yhsgtjMainMapview;

  @NonNull
  public final TextView yhsgtjMainNumTv;

  /**
   * First of three PieChart fields from the MPAndroidChart library. This class sets no data or
   * styling on any chart; it only stores the reference found in the layout.
   */
  @NonNull
  public final PieChart yhsgtjMainPiechart;

  @NonNull
  public final PieChart yhsgtjMainSbqyqkPiechart;

  @NonNull
  public final TextView yhsgtjMainSbsyqkKxNumTv;

  @NonNull
  public final TextView yhsgtjMainSbsyqkZzsyNumTv;

  @NonNull
  public final LinearLayout yhsgtjMainSbsyqktjKxLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbsyqktjTotalLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbsyqktjZzsyLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbtjflLxLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbtjflSbzsLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbtjflZxLin;

  @NonNull
  public final TextView yhsgtjMainSbxzqkCountNumTv;

  @NonNull
  public final TextView yhsgtjMainSbxzqkJcsyNumTv;

  /**
   * Legend fields are typed as View even where the name ends in Tv, so nothing here guarantees a
   * TextView; check the layout before casting one.
   */
  @NonNull
  public final View yhsgtjMainSbxzqkLegend1Tv;

  @NonNull
  public final View yhsgtjMainSbxzqkLegend2Tv;

  @NonNull
  public final PieChart yhsgtjMainSbxzqkPiechart;

  @NonNull
  public final TextView yhsgtjMainSbxzqkXzNumTv;

  @NonNull
  public final LinearLayout yhsgtjMainSbxzqktjJcsyLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbxzqktjTotalLin;

  @NonNull
  public final LinearLayout yhsgtjMainSbxzqktjXzLin;

  @NonNull
  public final TextView yhsgtjMainSbzsDlbz;

  @NonNull
  public final TextView yhsgtjMainSbzsLx;

  @NonNull
  public final TextView yhsgtjMainSbzsTotal;

  @NonNull
  public final TextView yhsgtjMainSbzsZx;

  /**
   * ScrollLayout from the com.yinglan.scrolllayout library. Like every other field, it is stored
   * exactly as found and receives no configuration in this class.
   */
  @NonNull
  public final ScrollLayout yhsgtjMainScrollDownLayout;

  /**
   * Title bar view from com.elbetra.base.view. The binding stores it without setting a title,
   * listeners or any other state.
   */
  @NonNull
  public final CommonTitleBarView yhsgtjMainTitleBar;

  @NonNull
  public final TextView yhsgtjMainZnztsgHz;

  @NonNull
  public final LinearLayout yhsgtjMainZnztsgLin;

  @NonNull
  public final TextView yhsgtjMainZnztsgName;

  @NonNull
  public final TextView yhsgtjMainZnztsgNum;

  @NonNull
  public final TextView yhsgtjMainZnztsguHz;

  @NonNull
  public final LinearLayout yhsgtjMainZnztsguLin;

  @NonNull
  public final TextView yhsgtjMainZnztsguName;

  @NonNull
  public final TextView yhsgtjMainZnztsguNum;

  @NonNull
  public final TextView yhsgtjMainZxsNumTv;

  /**
   * The only BarChart in the binding; as with the pie charts, nothing here gives it data.
   */
  @NonNull
  public final BarChart yhsgtjZbzxtjBarChart;

  @NonNull
  public final TextView znsbxxSbsyqktjCountNumTv;

  @NonNull
  public final View znsbxxSbsyqktjLegend1V;

  @NonNull
  public final View znsbxxSbsyqktjLegend2Tv;

  /**
   * Takes the root, then every child view in the same order bind passes them. Adding a view to the
   * layout means adding a parameter, a field, an assignment and a matching lookup in bind. Keep
   * the argument order aligned: many neighbouring parameters share a type, so swapped TextView or
   * LinearLayout arguments would compile without error and bind the wrong widgets.
   */
  private FragmentYhsftjMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhsgtjMainBpsbLin, @NonNull TextView yhsgtjMainBpsbName,
      @NonNull TextView yhsgtjMainBpsbNum, @NonNull LinearLayout yhsgtjMainHwjLin,
      @NonNull TextView yhsgtjMainHwjName, @NonNull TextView yhsgtjMainHwjNum,
      @NonNull View yhsgtjMainLegendLxV, @NonNull View yhsgtjMainLegendZxV,
      @NonNull TextView yhsgtjMainLxsNumTv, @NonNull ZnsbxxMapView yhsgtjMainMapview,
      @NonNull TextView yhsgtjMainNumTv, @NonNull PieChart yhsgtjMainPiechart,
      @NonNull PieChart yhsgtjMainSbqyqkPiechart, @NonNull TextView yhsgtjMainSbsyqkKxNumTv,
      @NonNull TextView yhsgtjMainSbsyqkZzsyNumTv, @NonNull LinearLayout yhsgtjMainSbsyqktjKxLin,
      @NonNull LinearLayout yhsgtjMainSbsyqktjTotalLin,
      @NonNull LinearLayout yhsgtjMainSbsyqktjZzsyLin,
      @NonNull LinearLayout yhsgtjMainSbtjflLxLin,
      @NonNull LinearLayout yhsgtjMainSbtjflSbzsLin,
      @NonNull LinearLayout yhsgtjMainSbtjflZxLin,
      @NonNull TextView yhsgtjMainSbxzqkCountNumTv,
      @NonNull TextView yhsgtjMainSbxzqkJcsyNumTv, @NonNull View yhsgtjMainSbxzqkLegend1Tv,
      @NonNull View yhsgtjMainSbxzqkLegend2Tv, @NonNull PieChart yhsgtjMainSbxzqkPiechart,
      @NonNull TextView yhsgtjMainSbxzqkXzNumTv,
      @NonNull LinearLayout yhsgtjMainSbxzqktjJcsyLin,
      @NonNull LinearLayout yhsgtjMainSbxzqktjTotalLin,
      @NonNull LinearLayout yhsgtjMainSbxzqktjXzLin, @NonNull TextView yhsgtjMainSbzsDlbz,
      @NonNull TextView yhsgtjMainSbzsLx, @NonNull TextView yhsgtjMainSbzsTotal,
      @NonNull TextView yhsgtjMainSbzsZx, @NonNull ScrollLayout yhsgtjMainScrollDownLayout,
      @NonNull CommonTitleBarView yhsgtjMainTitleBar, @NonNull TextView yhsgtjMainZnztsgHz,
      @NonNull LinearLayout yhsgtjMainZnztsgLin, @NonNull TextView yhsgtjMainZnztsgName,
      @NonNull TextView yhsgtjMainZnztsgNum, @NonNull TextView yhsgtjMainZnztsguHz,
      @NonNull LinearLayout yhsgtjMainZnztsguLin, @NonNull TextView yhsgtjMainZnztsguName,
      @NonNull TextView yhsgtjMainZnztsguNum, @NonNull TextView yhsgtjMainZxsNumTv,
      @NonNull BarChart yhsgtjZbzxtjBarChart, @NonNull TextView znsbxxSbsyqktjCountNumTv,
      @NonNull View znsbxxSbsyqktjLegend1V, @NonNull View znsbxxSbsyqktjLegend2Tv) {
    // No null checks here: the constructor relies on bind, which leaves through its error path
    // before reaching the constructor if any view is absent.
    this.rootView = rootView;
    this.yhsgtjMainBpsbLin = yhsgtjMainBpsbLin;
    this.yhsgtjMainBpsbName = yhsgtjMainBpsbName;
    this.yhsgtjMainBpsbNum = yhsgtjMainBpsbNum;
    this.yhsgtjMainHwjLin = yhsgtjMainHwjLin;
    this.yhsgtjMainHwjName = yhsgtjMainHwjName;
    this.yhsgtjMainHwjNum = yhsgtjMainHwjNum;
    this.yhsgtjMainLegendLxV = yhsgtjMainLegendLxV;
    this.yhsgtjMainLegendZxV = yhsgtjMainLegendZxV;
    this.yhsgtjMainLxsNumTv = yhsgtjMainLxsNumTv;
    this.yhsgtjMainMapview = yhsgtjMainMapview;
    this.yhsgtjMainNumTv = yhsgtjMainNumTv;
    this.yhsgtjMainPiechart = yhsgtjMainPiechart;
    this.yhsgtjMainSbqyqkPiechart = yhsgtjMainSbqyqkPiechart;
    this.yhsgtjMainSbsyqkKxNumTv = yhsgtjMainSbsyqkKxNumTv;
    this.yhsgtjMainSbsyqkZzsyNumTv = yhsgtjMainSbsyqkZzsyNumTv;
    this.yhsgtjMainSbsyqktjKxLin = yhsgtjMainSbsyqktjKxLin;
    this.yhsgtjMainSbsyqktjTotalLin = yhsgtjMainSbsyqktjTotalLin;
    this.yhsgtjMainSbsyqktjZzsyLin = yhsgtjMainSbsyqktjZzsyLin;
    this.yhsgtjMainSbtjflLxLin = yhsgtjMainSbtjflLxLin;
    this.yhsgtjMainSbtjflSbzsLin = yhsgtjMainSbtjflSbzsLin;
    this.yhsgtjMainSbtjflZxLin = yhsgtjMainSbtjflZxLin;
    this.yhsgtjMainSbxzqkCountNumTv = yhsgtjMainSbxzqkCountNumTv;
    this.yhsgtjMainSbxzqkJcsyNumTv = yhsgtjMainSbxzqkJcsyNumTv;
    this.yhsgtjMainSbxzqkLegend1Tv = yhsgtjMainSbxzqkLegend1Tv;
    this.yhsgtjMainSbxzqkLegend2Tv = yhsgtjMainSbxzqkLegend2Tv;
    this.yhsgtjMainSbxzqkPiechart = yhsgtjMainSbxzqkPiechart;
    this.yhsgtjMainSbxzqkXzNumTv = yhsgtjMainSbxzqkXzNumTv;
    this.yhsgtjMainSbxzqktjJcsyLin = yhsgtjMainSbxzqktjJcsyLin;
    this.yhsgtjMainSbxzqktjTotalLin = yhsgtjMainSbxzqktjTotalLin;
    this.yhsgtjMainSbxzqktjXzLin = yhsgtjMainSbxzqktjXzLin;
    this.yhsgtjMainSbzsDlbz = yhsgtjMainSbzsDlbz;
    this.yhsgtjMainSbzsLx = yhsgtjMainSbzsLx;
    this.yhsgtjMainSbzsTotal = yhsgtjMainSbzsTotal;
    this.yhsgtjMainSbzsZx = yhsgtjMainSbzsZx;
    this.yhsgtjMainScrollDownLayout = yhsgtjMainScrollDownLayout;
    this.yhsgtjMainTitleBar = yhsgtjMainTitleBar;
    this.yhsgtjMainZnztsgHz = yhsgtjMainZnztsgHz;
    this.yhsgtjMainZnztsgLin = yhsgtjMainZnztsgLin;
    this.yhsgtjMainZnztsgName = yhsgtjMainZnztsgName;
    this.yhsgtjMainZnztsgNum = yhsgtjMainZnztsgNum;
    this.yhsgtjMainZnztsguHz = yhsgtjMainZnztsguHz;
    this.yhsgtjMainZnztsguLin = yhsgtjMainZnztsguLin;
    this.yhsgtjMainZnztsguName = yhsgtjMainZnztsguName;
    this.yhsgtjMainZnztsguNum = yhsgtjMainZnztsguNum;
    this.yhsgtjMainZxsNumTv = yhsgtjMainZxsNumTv;
    this.yhsgtjZbzxtjBarChart = yhsgtjZbzxtjBarChart;
    this.znsbxxSbsyqktjCountNumTv = znsbxxSbsyqktjCountNumTv;
    this.znsbxxSbsyqktjLegend1V = znsbxxSbsyqktjLegend1V;
    this.znsbxxSbsyqktjLegend2Tv = znsbxxSbsyqktjLegend2Tv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout. It is the same
   * object that was passed to bind, so it is the view a host adds or shows as this layout's
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: it passes null and false, so the root is created without a parent to
   * resolve its layout attributes against and is not attached anywhere.
   */
  @NonNull
  public static FragmentYhsftjMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly. Passing a null parent together with true throws NullPointerException.
   */
  @NonNull
  public static FragmentYhsftjMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching, so LayoutInflater returns the
    // inflated layout itself rather than the parent. Passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.fragment_yhsftj_main, parent, false);
    // Attaching happens by hand after inflation so the local root keeps pointing at the layout's
    // own top view, which bind needs to cast and store as the value of getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through bind, so both inflate overloads share its missing-view
    // check and its LinearLayout cast.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. The view must contain every
   * required id among its children and must itself be a LinearLayout; otherwise this method
   * throws.
   */
  @NonNull
  public static FragmentYhsftjMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then reports.
    int id;
    // Labeled block used as a single failure exit. Every null check breaks out to the throw at the
    // end, while a full success returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.yhsgtj_main_bpsb_lin;
      // ViewBindings.findChildViewById searches the root's children for the id and returns null
      // when nothing matches. The result is cast to the local's declared type on assignment.
      LinearLayout yhsgtjMainBpsbLin = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null. For example, if both this id
      // and the mapview id were missing, only this one would be reported, and no later id is
      // checked.
      if (yhsgtjMainBpsbLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_bpsb_name;
      TextView yhsgtjMainBpsbName = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainBpsbName == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_bpsb_num;
      TextView yhsgtjMainBpsbNum = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainBpsbNum == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_hwj_lin;
      LinearLayout yhsgtjMainHwjLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainHwjLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_hwj_name;
      TextView yhsgtjMainHwjName = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainHwjName == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_hwj_num;
      TextView yhsgtjMainHwjNum = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainHwjNum == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_legend_lx_v;
      View yhsgtjMainLegendLxV = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainLegendLxV == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_legend_zx_v;
      View yhsgtjMainLegendZxV = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainLegendZxV == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_lxs_num_tv;
      TextView yhsgtjMainLxsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainLxsNumTv == null) {
        break missingId;
      }

      // A view of the wrong class under this id surfaces as ClassCastException on this assignment,
      // not as the missing-view error, because that path handles only null results.
      id = R.id.yhsgtj_main_mapview;
      ZnsbxxMapView yhsgtjMainMapview = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainMapview == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_num_tv;
      TextView yhsgtjMainNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_piechart;
      PieChart yhsgtjMainPiechart = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainPiechart == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbqyqk_piechart;
      PieChart yhsgtjMainSbqyqkPiechart = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbqyqkPiechart == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbsyqk_kx_num_tv;
      TextView yhsgtjMainSbsyqkKxNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbsyqkKxNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbsyqk_zzsy_num_tv;
      TextView yhsgtjMainSbsyqkZzsyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbsyqkZzsyNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbsyqktj_kx_lin;
      LinearLayout yhsgtjMainSbsyqktjKxLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbsyqktjKxLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbsyqktj_total_lin;
      LinearLayout yhsgtjMainSbsyqktjTotalLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbsyqktjTotalLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbsyqktj_zzsy_lin;
      LinearLayout yhsgtjMainSbsyqktjZzsyLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbsyqktjZzsyLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbtjfl_lx_lin;
      LinearLayout yhsgtjMainSbtjflLxLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbtjflLxLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbtjfl_sbzs_lin;
      LinearLayout yhsgtjMainSbtjflSbzsLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbtjflSbzsLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbtjfl_zx_lin;
      LinearLayout yhsgtjMainSbtjflZxLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbtjflZxLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_count_num_tv;
      TextView yhsgtjMainSbxzqkCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkCountNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_jcsy_num_tv;
      TextView yhsgtjMainSbxzqkJcsyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkJcsyNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_legend1_tv;
      View yhsgtjMainSbxzqkLegend1Tv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkLegend1Tv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_legend2_tv;
      View yhsgtjMainSbxzqkLegend2Tv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkLegend2Tv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_piechart;
      PieChart yhsgtjMainSbxzqkPiechart = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkPiechart == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqk_xz_num_tv;
      TextView yhsgtjMainSbxzqkXzNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqkXzNumTv == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqktj_jcsy_lin;
      LinearLayout yhsgtjMainSbxzqktjJcsyLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqktjJcsyLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqktj_total_lin;
      LinearLayout yhsgtjMainSbxzqktjTotalLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqktjTotalLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbxzqktj_xz_lin;
      LinearLayout yhsgtjMainSbxzqktjXzLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbxzqktjXzLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbzs_dlbz;
      TextView yhsgtjMainSbzsDlbz = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbzsDlbz == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbzs_lx;
      TextView yhsgtjMainSbzsLx = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbzsLx == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbzs_total;
      TextView yhsgtjMainSbzsTotal = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbzsTotal == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_sbzs_zx;
      TextView yhsgtjMainSbzsZx = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainSbzsZx == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_scroll_down_layout;
      ScrollLayout yhsgtjMainScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_title_bar;
      CommonTitleBarView yhsgtjMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainTitleBar == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsg_hz;
      TextView yhsgtjMainZnztsgHz = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsgHz == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsg_lin;
      LinearLayout yhsgtjMainZnztsgLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsgLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsg_name;
      TextView yhsgtjMainZnztsgName = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsgName == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsg_num;
      TextView yhsgtjMainZnztsgNum = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsgNum == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsgu_hz;
      TextView yhsgtjMainZnztsguHz = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsguHz == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsgu_lin;
      LinearLayout yhsgtjMainZnztsguLin = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsguLin == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsgu_name;
      TextView yhsgtjMainZnztsguName = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsguName == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_znztsgu_num;
      TextView yhsgtjMainZnztsguNum = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZnztsguNum == null) {
        break missingId;
      }

      id = R.id.yhsgtj_main_zxs_num_tv;
      TextView yhsgtjMainZxsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjMainZxsNumTv == null) {
        break missingId;
      }

      // This id is mixed case (barChart), unlike the snake_case ids around it. The lookup uses the
      // resource id value, so the spelling only has to match the layout's id.
      id = R.id.yhsgtj_zbzxtj_barChart;
      BarChart yhsgtjZbzxtjBarChart = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjZbzxtjBarChart == null) {
        break missingId;
      }

      id = R.id.znsbxx_sbsyqktj_count_num_tv;
      TextView znsbxxSbsyqktjCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (znsbxxSbsyqktjCountNumTv == null) {
        break missingId;
      }

      // The last three lookups use the znsbxx prefix while the others use yhsgtj. bind treats them
      // the same way, so the layout must contain all of them.
      id = R.id.znsbxx_sbsyqktj_legend1_v;
      View znsbxxSbsyqktjLegend1V = ViewBindings.findChildViewById(rootView, id);
      if (znsbxxSbsyqktjLegend1V == null) {
        break missingId;
      }

      id = R.id.znsbxx_sbsyqktj_legend2_tv;
      View znsbxxSbsyqktjLegend2Tv = ViewBindings.findChildViewById(rootView, id);
      if (znsbxxSbsyqktjLegend2Tv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView to LinearLayout happens
      // here, so a root of another type fails with ClassCastException only after all children were
      // found, not up front.
      return new FragmentYhsftjMainBinding((LinearLayout) rootView, yhsgtjMainBpsbLin,
          yhsgtjMainBpsbName, yhsgtjMainBpsbNum, yhsgtjMainHwjLin, yhsgtjMainHwjName,
          yhsgtjMainHwjNum, yhsgtjMainLegendLxV, yhsgtjMainLegendZxV, yhsgtjMainLxsNumTv,
          yhsgtjMainMapview, yhsgtjMainNumTv, yhsgtjMainPiechart, yhsgtjMainSbqyqkPiechart,
          yhsgtjMainSbsyqkKxNumTv, yhsgtjMainSbsyqkZzsyNumTv, yhsgtjMainSbsyqktjKxLin,
          yhsgtjMainSbsyqktjTotalLin, yhsgtjMainSbsyqktjZzsyLin, yhsgtjMainSbtjflLxLin,
          yhsgtjMainSbtjflSbzsLin, yhsgtjMainSbtjflZxLin, yhsgtjMainSbxzqkCountNumTv,
          yhsgtjMainSbxzqkJcsyNumTv, yhsgtjMainSbxzqkLegend1Tv, yhsgtjMainSbxzqkLegend2Tv,
          yhsgtjMainSbxzqkPiechart, yhsgtjMainSbxzqkXzNumTv, yhsgtjMainSbxzqktjJcsyLin,
          yhsgtjMainSbxzqktjTotalLin, yhsgtjMainSbxzqktjXzLin, yhsgtjMainSbzsDlbz,
          yhsgtjMainSbzsLx, yhsgtjMainSbzsTotal, yhsgtjMainSbzsZx, yhsgtjMainScrollDownLayout,
          yhsgtjMainTitleBar, yhsgtjMainZnztsgHz, yhsgtjMainZnztsgLin, yhsgtjMainZnztsgName,
          yhsgtjMainZnztsgNum, yhsgtjMainZnztsguHz, yhsgtjMainZnztsguLin, yhsgtjMainZnztsguName,
          yhsgtjMainZnztsguNum, yhsgtjMainZxsNumTv, yhsgtjZbzxtjBarChart,
          znsbxxSbsyqktjCountNumTv, znsbxxSbsyqktjLegend1V, znsbxxSbsyqktjLegend2Tv);
    }
    // Runs only after a break, with id holding the value of the failed lookup. getResourceName
    // turns that value into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate get
    // either a fully populated binding or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
