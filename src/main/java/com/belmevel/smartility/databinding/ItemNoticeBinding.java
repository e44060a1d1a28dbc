/*
 * Holds typed references to every identified view of the item_notice layout plus one bindable
 * Notices value, and gives static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_notice, and the overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. A subclass fills the
 * final view fields through the protected constructor and implements setNotice, and getNotice
 * returns the field that setter writes.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.notice.Notices;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView editImageBtn;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final TextView expiredDateTextView;

  @NonNull
  public final RecyclerView fileAttachmentRecyclerView;

  @NonNull
  public final RecyclerView imageAttachmentRecyclerView;

  @NonNull
  public final TextView imageAttachmentTitleView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView noticeBy;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final TextView noticeDateTextView;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final TextView otherAttachmentTitleView;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View unreadNoticeView;

  /**
   * Stays null until setNotice is called; getNotice returns this reference as it is.
   */
  @Bindable
  protected Notices mNotice;

  /**
   * Parameters arrive already cast by the subclass and must keep this exact order, because many
   * share a type: swapping two TextViews or two ImageViews would still compile but store the wrong
   * view in each field.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionLayout, TextView adTextView, ImageView deleteImageBtn,
      ImageView editImageBtn, LinearLayout expandableLayout, TextView expiredDateTextView,
      RecyclerView fileAttachmentRecyclerView, RecyclerView imageAttachmentRecyclerView,
      TextView imageAttachmentTitleView, ImageView imagePreview, TextView noticeBy,
      CardView noticeCard, TextView noticeDateTextView, TextView noticeText,
      TextView noticeTitleText, TextView otherAttachmentTitleView, Button publishBtn,
      LinearLayout rootLayout, View unreadNoticeView) {
    // _localFieldCount is passed through unchanged; the subclass passes 0, so no observable field
    // of the bound object is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.adTextView = adTextView;
    this.deleteImageBtn = deleteImageBtn;
    this.editImageBtn = editImageBtn;
    this.expandableLayout = expandableLayout;
    this.expiredDateTextView = expiredDateTextView;
    this.fileAttachmentRecyclerView = fileAttachmentRecyclerView;
    this.imageAttachmentRecyclerView = imageAttachmentRecyclerView;
    this.imageAttachmentTitleView = imageAttachmentTitleView;
    this.imagePreview = imagePreview;
    this.noticeBy = noticeBy;
    this.noticeCard = noticeCard;
    this.noticeDateTextView = noticeDateTextView;
    this.noticeText = noticeText;
    this.noticeTitleText = noticeTitleText;
    this.otherAttachmentTitleView = otherAttachmentTitleView;
    this.publishBtn = publishBtn;
    this.rootLayout = rootLayout;
    this.unreadNoticeView = unreadNoticeView;
  }

  public abstract void setNotice(@Nullable Notices notice);

  @Nullable
  public Notices getNotice() {
    return mNotice;
  }

  /**
   * root and attachToRoot are handed on unchanged, and the default component is added before
   * delegating.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast in the component overload
   * holds only for a view inflated from item_notice.
   */
  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
