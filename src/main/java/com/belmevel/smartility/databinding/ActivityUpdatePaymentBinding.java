/*
 * Gives final, typed references to the views of the activity_update_payment layout, including
 * Material input fields, a chip, a card and a RecyclerView, and offers static factories that
 * inflate the layout or bind an existing view. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_update_payment to ViewDataBinding so it can build the concrete subclass.
 * The subclass calls the protected constructor with views it has already found, and each field is
 * set there once. No binding variable is declared, so there is no getter or setter for a model.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;

public abstract class ActivityUpdatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final TextView blockAndUnitNameTextView;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * A view separate from dateTextInput: this is the EditText found by its own id, so its text can
   * be read or set directly, while the other is a TextInputLayout.
   */
  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextInput;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Chip fileChip;

  @NonNull
  public final RecyclerView invoiceDetailsRecyclerView;

  @NonNull
  public final TextInputLayout noteTextInput;

  @NonNull
  public final TextInputLayout paidByTextInput;

  @NonNull
  public final TextInputLayout payModeTextInput;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextInputLayout paymentMadeInput;

  /**
   * This is the view with id root_layout, not the outer view of the layout; the concrete subclass
   * keeps the outer view in a field of its own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Typed as a plain View, so the toolbar's children are not exposed through this binding.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView totalPaidAmountTextView;

  @NonNull
  public final RelativeLayout totalPaidLayout;

  @NonNull
  public final TextView totalPaidTextView;

  @NonNull
  public final TextInputLayout transRefNoTextInput;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass views in
   * exactly this order: swapping two TextInputLayouts, or the two Buttons, would compile but wire
   * the wrong view.
   */
  protected ActivityUpdatePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImageView, TextView blockAndUnitNameTextView,
      ScrollView contentLayout, EditText dateEditText, TextInputLayout dateTextInput,
      Button deleteBtn, Chip fileChip, RecyclerView invoiceDetailsRecyclerView,
      TextInputLayout noteTextInput, TextInputLayout paidByTextInput,
      TextInputLayout payModeTextInput, MaterialCardView paymentCard,
      TextInputLayout paymentMadeInput, RelativeLayout rootLayout, Button submitBtn,
      View toolbarInclude, TextView totalPaidAmountTextView, RelativeLayout totalPaidLayout,
      TextView totalPaidTextView, TextInputLayout transRefNoTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.blockAndUnitNameTextView = blockAndUnitNameTextView;
    this.contentLayout = contentLayout;
    this.dateEditText = dateEditText;
    this.dateTextInput = dateTextInput;
    this.deleteBtn = deleteBtn;
    this.fileChip = fileChip;
    this.invoiceDetailsRecyclerView = invoiceDetailsRecyclerView;
    this.noteTextInput = noteTextInput;
    this.paidByTextInput = paidByTextInput;
    this.payModeTextInput = payModeTextInput;
    this.paymentCard = paymentCard;
    this.paymentMadeInput = paymentMadeInput;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.toolbarInclude = toolbarInclude;
    this.totalPaidAmountTextView = totalPaidAmountTextView;
    this.totalPaidLayout = totalPaidLayout;
    this.totalPaidTextView = totalPaidTextView;
    this.transRefNoTextInput = transRefNoTextInput;
  }

  @NonNull
  public static ActivityUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUpdatePaymentBinding>inflateInternal(inflater, R.layout.activity_update_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityUpdatePaymentBinding>inflateInternal(inflater, R.layout.activity_update_payment, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePaymentBinding bind(@NonNull View view) {
    // Binds a view tree inflated earlier from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityUpdatePaymentBinding)bind(component, view, R.layout.activity_update_payment);
  }
}
