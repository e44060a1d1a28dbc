/*
 * Exposes the views of the activity_pass_holders layout as public final fields, so callers can
 * reach them without looking views up by id. A caller gets an instance in one of two ways: inflate
 * the layout through one of the static inflate methods, or wrap an already inflated view tree with
 * bind. Both paths go through the data binding library, which builds the concrete subclass and
 * passes in the views it found. Each field is set once in the constructor and cannot be
 * reassigned.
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

public abstract class ActivityPassHoldersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final RecyclerView easyPassHoldersRecyclerView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final MaterialSpinner periodSpinner;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View toolbarInclude;

  /**
   * Arguments are assigned by position, and the two MaterialSpinner parameters share a type. If a
   * caller swapped them, the code would still compile and cast without error, but categorySpinner
   * would point at the period spinner. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityPassHoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner categorySpinner, RecyclerView easyPassHoldersRecyclerView,
      LinearLayout errorLayout, FloatingActionButton fab, LinearLayout filterLayout,
      MaterialSpinner periodSpinner, LinearLayout rootLayout, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.easyPassHoldersRecyclerView = easyPassHoldersRecyclerView;
    this.errorLayout = errorLayout;
    this.fab = fab;
    this.filterLayout = filterLayout;
    this.periodSpinner = periodSpinner;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPassHoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassHoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pass_holders against root. When attachToRoot is
    // false, root only supplies layout parameters and the returned tree is not added to it.
    return ViewDataBinding.<ActivityPassHoldersBinding>inflateInternal(inflater, R.layout.activity_pass_holders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassHoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to inflate against, so the layout root's layout_ attributes are not resolved.
    // Use the overload that takes a parent when those attributes matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassHoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is the same as the parentless overload
    // above but with a caller-chosen component.
    return ViewDataBinding.<ActivityPassHoldersBinding>inflateInternal(inflater, R.layout.activity_pass_holders, null, false, component);
  }

  public static ActivityPassHoldersBinding bind(@NonNull View view) {
    // view should be the root of a tree already inflated from activity_pass_holders, for example
    // one set as content elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassHoldersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id.
    return (ActivityPassHoldersBinding)bind(component, view, R.layout.activity_pass_holders);
  }
}
