/*
 * Holds typed references to the item_ticket layout's chat, delete and edit icons and its card,
 * plus a bindable Ticket. The static factories either inflate the layout or attach to an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, so every path ends in inflateInternal or the base bind with
 * R.layout.item_ticket. Subclasses must implement setTicket to store the ticket in mTicket, which
 * getTicket returns.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.Ticket;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImageBtn;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView editImageBtn;

  @NonNull
  public final MaterialCardView ticketCard;

  /**
   * Last Ticket given to setTicket, or null until one is set; getTicket returns exactly this
   * reference.
   */
  @Bindable
  protected Ticket mTicket;

  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImageBtn, ImageView deleteImageBtn, ImageView editImageBtn,
      MaterialCardView ticketCard) {
    // The base class gets the root and the local field count first; the four view references
    // arrive already resolved by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImageBtn = chatImageBtn;
    this.deleteImageBtn = deleteImageBtn;
    this.editImageBtn = editImageBtn;
    this.ticketCard = ticketCard;
  }

  /**
   * Implementations store the ticket and schedule a rebind so the card's text follows the new
   * value.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null only when
    // nothing is to be attached.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place getRoot() into its own
    // container.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_ticket layout.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
