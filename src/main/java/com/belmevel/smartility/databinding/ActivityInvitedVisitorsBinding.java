/*
 * Holds typed references to eight views of the activity_invited_visitors layout: two
 * MaterialSpinner pickers, a floating action button, a RecyclerView, the root and two other
 * LinearLayouts, and an included toolbar view. The static inflate methods create the tree, and the
 * bind methods wrap an existing one. Both go through the ViewDataBinding base class, which builds
 * a concrete subclass that passes the views to the protected constructor. No layout variable is
 * declared, so the binding only exposes views.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belmevel.smartility.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class ActivityInvitedVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView invitedVisitorsRecyclerView;

  @NonNull
  public final MaterialSpinner periodSpinner;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The included toolbar is typed as a plain View, so its children must be looked up on it.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * The parameters follow field-declaration order. categorySpinner and periodSpinner share a type,
   * as do the three LinearLayouts, so swapping any two of them still compiles but stores the wrong
   * views.
   */
  protected ActivityInvitedVisitorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSpinner categorySpinner, LinearLayout errorLayout,
      FloatingActionButton fab, LinearLayout filterLayout,
      RecyclerView invitedVisitorsRecyclerView, MaterialSpinner periodSpinner,
      LinearLayout rootLayout, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.errorLayout = errorLayout;
    this.fab = fab;
    this.filterLayout = filterLayout;
    this.invitedVisitorsRecyclerView = invitedVisitorsRecyclerView;
    this.periodSpinner = periodSpinner;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityInvitedVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitedVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_invited_visitors and builds the matching concrete binding,
    // which is returned without a cast.
    return ViewDataBinding.<ActivityInvitedVisitorsBinding>inflateInternal(inflater, R.layout.activity_invited_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitedVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitedVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller adds getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityInvitedVisitorsBinding>inflateInternal(inflater, R.layout.activity_invited_visitors, null, false, component);
  }

  public static ActivityInvitedVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitedVisitorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_invited_visitors; the base-class
    // result is cast to this type.
    return (ActivityInvitedVisitorsBinding)bind(component, view, R.layout.activity_invited_visitors);
  }
}
