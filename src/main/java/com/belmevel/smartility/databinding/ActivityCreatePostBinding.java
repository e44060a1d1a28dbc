/*
 * Declares the create-post screen's binding: one public final field per view with an id, plus a
 * bindable profile edit model. The constructor only stores the views it receives. The static
 * inflate and bind factories all resolve to the activity_create_post layout and return the
 * concrete binding that the data binding library creates for it. The overloads without a component
 * parameter fill in DataBindingUtil's default component and then delegate to the deprecated ones.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.htmleditor.HtmlTextEditor;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final Button postCancelBtn;

  @NonNull
  public final Button postCreateBtn;

  @NonNull
  public final HtmlTextEditor postText;

  @NonNull
  public final EditText postTitleText;

  /**
   * The outermost layout of the screen, passed in from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Held as a plain View, so its own child views are not typed here.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView warningHeadingTextView;

  /**
   * Read by getProfileEditViewModel; only subclasses assign it, through setProfileEditViewModel.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout attachLayout, @NonNull TextView attachment,
      @NonNull RecyclerView attachmentRecyclerView, @NonNull MaterialCardView bottomCard,
      @NonNull Button postCancelBtn, @NonNull Button postCreateBtn, @NonNull HtmlTextEditor postText,
      @NonNull EditText postTitleText, @NonNull LinearLayout rootLayout,
      @NonNull View toolbarInclude, @NonNull TextView warningHeadingTextView) {
    // _localFieldCount sets how many observable fields the superclass tracks;
    // ActivityCreatePostBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.attachment = attachment;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.bottomCard = bottomCard;
    this.postCancelBtn = postCancelBtn;
    this.postCreateBtn = postCreateBtn;
    this.postText = postText;
    this.postTitleText = postTitleText;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
    this.warningHeadingTextView = warningHeadingTextView;
  }

  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new tree is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of activity_create_post instead of inflating a new one;
    // the result is cast to this type.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
