/*
 * Gives typed access to the views of the item_update_payment layout: an amount check box and
 * input, a done button, and the invoice and pending-amount texts, all inside a MaterialCardView.
 * It declares no bound variable, so callers fill in and read these views directly. The inflate
 * overloads create the layout together with its binding, and bind attaches to a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;

public abstract class ItemUpdatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox amountEditCheckBox;

  @NonNull
  public final TextInputEditText amountInputEditText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView invNoTextView;

  @NonNull
  public final TextView invoiceExcludeTextView;

  @NonNull
  public final TextView invoiceTypeTextView;

  @NonNull
  public final MaterialCardView joiningRequestCard;

  @NonNull
  public final TextView pendingAmountTextView;

  /**
   * The subclass looks these views up in the inflated layout; keeping them in final fields fixes
   * them for the binding's lifetime, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemUpdatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox amountEditCheckBox, TextInputEditText amountInputEditText,
      TextInputLayout amountTextInputLayout, Button doneBtn, TextView invNoTextView,
      TextView invoiceExcludeTextView, TextView invoiceTypeTextView,
      MaterialCardView joiningRequestCard, TextView pendingAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditCheckBox = amountEditCheckBox;
    this.amountInputEditText = amountInputEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.doneBtn = doneBtn;
    this.invNoTextView = invNoTextView;
    this.invoiceExcludeTextView = invoiceExcludeTextView;
    this.invoiceTypeTextView = invoiceTypeTextView;
    this.joiningRequestCard = joiningRequestCard;
    this.pendingAmountTextView = pendingAmountTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the card is also
   * added to root.
   */
  @NonNull
  public static ItemUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_update_payment through DataBindingUtil and returns its binding
    // as this type.
    return ViewDataBinding.<ItemUpdatePaymentBinding>inflateInternal(inflater, R.layout.item_update_payment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated card is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpdatePaymentBinding>inflateInternal(inflater, R.layout.item_update_payment, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_update_payment, such as one held by a view
   * holder.
   */
  public static ItemUpdatePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdatePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Naming the layout id makes the library create this layout's binding, so the cast holds.
    return (ItemUpdatePaymentBinding)bind(component, view, R.layout.item_update_payment);
  }
}
