/*
 * Gives typed access to the six views of R.layout.activity_complaints as final fields of an
 * abstract ViewDataBinding, among them a RecyclerView, a ShapeableImageView, a title TextView and
 * the root RelativeLayout. ActivityComplaintsBindingImpl supplies the concrete instance by
 * locating each view and passing it to the protected constructor. Callers obtain it through
 * inflate, which builds a new view tree, or bind, which wraps an existing one. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;

public abstract class ActivityComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addComplaint;

  @NonNull
  public final RecyclerView complaintsRecyclerView;

  @NonNull
  public final View divider11;

  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Kept as a plain View because the included layout gets no binding of its own, so its children
   * must be found with findViewById on this view.
   */
  @NonNull
  public final View toolbarInclude;

  protected ActivityComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addComplaint, RecyclerView complaintsRecyclerView, View divider11,
      TextView pageTitleTextView, RelativeLayout rootLayout, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComplaint = addComplaint;
    this.complaintsRecyclerView = complaintsRecyclerView;
    this.divider11 = divider11;
    this.pageTitleTextView = pageTitleTextView;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id; with attachToRoot false a non-null root
    // still supplies layout params for the new root view.
    return ViewDataBinding.<ActivityComplaintsBinding>inflateInternal(inflater, R.layout.activity_complaints, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsBinding>inflateInternal(inflater, R.layout.activity_complaints, null, false, component);
  }

  public static ActivityComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_complaints.
    return (ActivityComplaintsBinding)bind(component, view, R.layout.activity_complaints);
  }
}
