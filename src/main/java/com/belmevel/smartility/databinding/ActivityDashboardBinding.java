/*
 * Holds typed references to every view in the activity_dashboard layout, plus the EntryViewModel
 * variable that the layout binds to, on top of the ViewDataBinding base class. Callers get an
 * instance from a static inflate method, which creates the view tree from the layout, or from
 * bind, which wraps a tree that already exists. Both paths end in the ViewDataBinding machinery,
 * which builds a concrete subclass. That subclass passes the views to the protected constructor,
 * which stores them in final fields. It also implements setEntryViewModel, and getEntryViewModel
 * reads the stored value back from the shared mEntryViewModel field.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.entry.EntryViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor, so a reference read from the
   * binding points at the same view object for as long as the binding exists. Hiding a view or
   * removing it from the tree does not change the field.
   */
  @NonNull
  public final LinearLayout accessInfoLayout;

  @NonNull
  public final LinearLayout appUpdateAlertLayout;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout bottomBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView complaintCountTextView;

  @NonNull
  public final ImageView complaintImageView;

  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final MaterialCardView complaintsCard;

  @NonNull
  public final RecyclerView complaintsRecyclerView;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Chip dueChip;

  @NonNull
  public final Button easyPassBtn;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The guideline fields are ConstraintLayout Guideline objects, exposed like any other view with
   * an id even though a guideline draws nothing and only serves as a positioning anchor.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineComplaint;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Chip insideCountChip;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final MaterialCardView invoiceCard;

  @NonNull
  public final TextView invoiceCountTextView;

  @NonNull
  public final ImageView invoiceImageView;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceTextView;

  @NonNull
  public final TextView joiningReqCountTextView;

  @NonNull
  public final MaterialCardView joiningRequestCard;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Chip newNoticeChip;

  @NonNull
  public final TextView noUnitWarningTextView;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final TextView noticeCountTextView;

  @NonNull
  public final ImageView noticeImageView;

  @NonNull
  public final RecyclerView noticeRecyclerView;

  @NonNull
  public final Chip pastDueChip;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView todayVisitorText;

  /**
   * The included toolbar is typed as a plain View rather than as a binding, so only the View API
   * is available here; its own children have to be looked up on this view.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView totalDueAmount;

  @NonNull
  public final ImageView transferImageView;

  @NonNull
  public final Button updateNowBtn;

  @NonNull
  public final MaterialCardView visitorCard;

  @NonNull
  public final ConstraintLayout visitorModuleLayout;

  @NonNull
  public final RecyclerView visitorRecyclerView;

  @Bindable
  protected EntryViewModel mEntryViewModel;

  /**
   * The parameters follow the order of the field declarations, and the subclass must pass the
   * views in exactly that order. Neighbouring parameters often share a type, such as textView3,
   * textView4 and textView5, so passing two of them swapped still compiles but stores the wrong
   * views. _localFieldCount tells the base class how many observable fields it tracks for this
   * layout.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessInfoLayout, LinearLayout appUpdateAlertLayout,
      BottomAppBar bottomAppBar, CoordinatorLayout bottomBarLayout,
      BottomNavigationView bottomNavigationView, TextView complaintCountTextView,
      ImageView complaintImageView, TextView complaintTitle, MaterialCardView complaintsCard,
      RecyclerView complaintsRecyclerView, LinearLayout dashboardLayout, DrawerLayout drawer,
      Chip dueChip, Button easyPassBtn, FloatingActionButton fab, Guideline guideline2,
      Guideline guidelineComplaint, ImageView imageView4, TextView infoTextView,
      Chip insideCountChip, Button inviteBtn, MaterialCardView invoiceCard,
      TextView invoiceCountTextView, ImageView invoiceImageView, ConstraintLayout invoiceLayout,
      TextView invoiceTextView, TextView joiningReqCountTextView, MaterialCardView joiningRequestCard,
      NavigationView navigationView, Chip newNoticeChip, TextView noUnitWarningTextView,
      MaterialCardView noticeCard, TextView noticeCountTextView, ImageView noticeImageView,
      RecyclerView noticeRecyclerView, Chip pastDueChip, Button payNowBtn,
      NestedScrollView scrollView2, SwipeRefreshLayout swipeRefresh, TextView textView3,
      TextView textView4, TextView textView5, TextView todayVisitorText, View toolbarInclude,
      TextView totalDueAmount, ImageView transferImageView, Button updateNowBtn,
      MaterialCardView visitorCard, ConstraintLayout visitorModuleLayout,
      RecyclerView visitorRecyclerView) {
    // In Java, super must run first; it gives the component, the root view and the field count to
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessInfoLayout = accessInfoLayout;
    this.appUpdateAlertLayout = appUpdateAlertLayout;
    this.bottomAppBar = bottomAppBar;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.complaintCountTextView = complaintCountTextView;
    this.complaintImageView = complaintImageView;
    this.complaintTitle = complaintTitle;
    this.complaintsCard = complaintsCard;
    this.complaintsRecyclerView = complaintsRecyclerView;
    this.dashboardLayout = dashboardLayout;
    this.drawer = drawer;
    this.dueChip = dueChip;
    this.easyPassBtn = easyPassBtn;
    this.fab = fab;
    this.guideline2 = guideline2;
    this.guidelineComplaint = guidelineComplaint;
    this.imageView4 = imageView4;
    this.infoTextView = infoTextView;
    this.insideCountChip = insideCountChip;
    this.inviteBtn = inviteBtn;
    this.invoiceCard = invoiceCard;
    this.invoiceCountTextView = invoiceCountTextView;
    this.invoiceImageView = invoiceImageView;
    this.invoiceLayout = invoiceLayout;
    this.invoiceTextView = invoiceTextView;
    this.joiningReqCountTextView = joiningReqCountTextView;
    this.joiningRequestCard = joiningRequestCard;
    this.navigationView = navigationView;
    this.newNoticeChip = newNoticeChip;
    this.noUnitWarningTextView = noUnitWarningTextView;
    this.noticeCard = noticeCard;
    this.noticeCountTextView = noticeCountTextView;
    this.noticeImageView = noticeImageView;
    this.noticeRecyclerView = noticeRecyclerView;
    this.pastDueChip = pastDueChip;
    this.payNowBtn = payNowBtn;
    this.scrollView2 = scrollView2;
    this.swipeRefresh = swipeRefresh;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.todayVisitorText = todayVisitorText;
    this.toolbarInclude = toolbarInclude;
    this.totalDueAmount = totalDueAmount;
    this.transferImageView = transferImageView;
    this.updateNowBtn = updateNowBtn;
    this.visitorCard = visitorCard;
    this.visitorModuleLayout = visitorModuleLayout;
    this.visitorRecyclerView = visitorRecyclerView;
  }

  /**
   * Implemented by the concrete subclass; this class only declares the setter and reads the stored
   * value back through getEntryViewModel.
   */
  public abstract void setEntryViewModel(@Nullable EntryViewModel entryViewModel);

  @Nullable
  public EntryViewModel getEntryViewModel() {
    return mEntryViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the layout and builds the matching
    // concrete binding; the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, routed through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view unattached and without a parent's layout parameters,
    // so the caller must place it in a hierarchy, for example by passing getRoot() to
    // setContentView.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of a tree inflated from
    // activity_dashboard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind builds a binding for this view from the layout id, and the result is
    // cast to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
