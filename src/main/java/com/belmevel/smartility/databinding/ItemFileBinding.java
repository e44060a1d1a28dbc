/*
 * Gives typed access to the file chip and the image preview of the item_file layout, and holds one
 * bindable Notices value. setFile is left to a subclass, and getFile returns the stored value. The
 * static inflate and bind overloads create or attach an instance, with the short forms adding
 * DataBindingUtil's default component.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.notice.Notices;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileChip;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Set through setFile; null is allowed and is returned unchanged by getFile.
   */
  @Bindable
  protected Notices mFile;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileChip, ImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileChip = fileChip;
    this.imagePreview = imagePreview;
  }

  /**
   * Abstract here; how the value reaches fileChip and imagePreview depends on the implementing
   * subclass.
   */
  public abstract void setFile(@Nullable Notices file);

  @Nullable
  public Notices getFile() {
    return mFile;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_file layout for this cast to hold.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
