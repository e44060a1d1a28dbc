/*
 * Holds final public references to the eight views of the item_for_payment layout, so callers
 * reach them without looking them up by id. A subclass maps the inflated tree and passes each view
 * to the protected constructor. The static inflate and bind methods are the entry points. The
 * shorter overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads ask ViewDataBinding to inflate R.layout.item_for_payment or to wrap a
 * view that already exists. No bindable variable is declared for this layout.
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

public abstract class ItemForPaymentBinding extends ViewDataBinding {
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

  protected ItemForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox amountEditCheckBox, TextInputEditText amountInputEditText,
      TextInputLayout amountTextInputLayout, Button doneBtn, TextView invNoTextView,
      TextView invoiceExcludeTextView, TextView invoiceTypeTextView,
      MaterialCardView joiningRequestCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditCheckBox = amountEditCheckBox;
    this.amountInputEditText = amountInputEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.doneBtn = doneBtn;
    this.invNoTextView = invNoTextView;
    this.invoiceExcludeTextView = invoiceExcludeTextView;
    this.invoiceTypeTextView = invoiceTypeTextView;
    this.joiningRequestCard = joiningRequestCard;
  }

  @NonNull
  public static ItemForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds. The type argument casts the
    // result to this class.
    return ViewDataBinding.<ItemForPaymentBinding>inflateInternal(inflater, R.layout.item_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated view is left detached.
    return ViewDataBinding.<ItemForPaymentBinding>inflateInternal(inflater, R.layout.item_for_payment, null, false, component);
  }

  public static ItemForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The cast holds only if that view's tree came from
    // item_for_payment.
    return (ItemForPaymentBinding)bind(component, view, R.layout.item_for_payment);
  }
}
