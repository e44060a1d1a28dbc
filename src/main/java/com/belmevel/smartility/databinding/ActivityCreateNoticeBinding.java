/*
 * Holds typed, final references to the widgets of the activity_create_notice layout and a bindable
 * ProfileEditViewModel. These include an HtmlTextEditor and a RecyclerView alongside plain form
 * widgets. Instances come from the static inflate methods, which inflate
 * R.layout.activity_create_notice, or from bind on a view tree already built from that layout. A
 * concrete subclass passes every widget to the constructor, so each binding stays tied to one
 * tree, and the view model is the only field here that changes afterwards.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.htmleditor.HtmlTextEditor;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public abstract class ActivityCreateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText adByEditText;

  @NonNull
  public final CheckBox adCheckBox;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final EditText expiryEditText;

  @NonNull
  public final HtmlTextEditor noticeText;

  @NonNull
  public final EditText noticeTitleText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button saveNoticeBtn;

  /**
   * Typed as a plain View, so widgets inside the included toolbar have to be found or cast by the
   * caller.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * Null until the subclass setter stores a model; the getter returns the last stored value,
   * including null.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * Three parameters are EditTexts and two are LinearLayouts. Swapping any two of the same type
   * would still compile and silently cross fields, so the subclass must pass views in exactly this
   * alphabetical order.
   */
  protected ActivityCreateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adByEditText, CheckBox adCheckBox, LinearLayout attachLayout,
      RecyclerView attachmentRecyclerView, EditText expiryEditText, HtmlTextEditor noticeText,
      EditText noticeTitleText, LinearLayout rootLayout, Button saveNoticeBtn, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adByEditText = adByEditText;
    this.adCheckBox = adCheckBox;
    this.attachLayout = attachLayout;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.expiryEditText = expiryEditText;
    this.noticeText = noticeText;
    this.noticeTitleText = noticeTitleText;
    this.rootLayout = rootLayout;
    this.saveNoticeBtn = saveNoticeBtn;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * The subclass stores the argument in mProfileEditViewModel; null clears it.
   */
  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the deprecated overload; attachToRoot true adds
    // the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNoticeBinding>inflateInternal(inflater, R.layout.activity_create_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the chained overload uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNoticeBinding>inflateInternal(inflater, R.layout.activity_create_notice, null, false, component);
  }

  public static ActivityCreateNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_notice; the layout id selects
    // the matching binding.
    return (ActivityCreateNoticeBinding)bind(component, view, R.layout.activity_create_notice);
  }
}
