/*
 * Gives typed access to the 31 views with ids in the activity_payment layout, so callers can use
 * the buttons, text inputs, totals rows and the invoice list directly. The static inflate methods
 * create the tree from R.layout.activity_payment, while bind wraps a tree that already exists.
 * Both go through the data binding library, which builds the concrete subclass and passes each
 * view to the constructor. The fields are final, so a binding always refers to the views of the
 * single tree it was built for.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView blockAndUnitNameTextView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView convPayTextView;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextInput;

  @NonNull
  public final Chip fileChip;

  @NonNull
  public final RecyclerView invoiceDetailsRecyclerView;

  @NonNull
  public final TextInputLayout noteTextInput;

  @NonNull
  public final LinearLayout offlineForm;

  @NonNull
  public final TextView overPaymentAmount;

  @NonNull
  public final TextView overPaymentText;

  @NonNull
  public final RelativeLayout overpaymentLayout;

  @NonNull
  public final TextInputLayout paidByTextInput;

  @NonNull
  public final TextInputLayout payModeTextInput;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextInputLayout paymentMadeInput;

  @NonNull
  public final Button proceedBtn;

  /**
   * Despite the name, this is not the tree's root. The concrete binding fills it from the
   * root_layout id at slot 2, while the real root at slot 0 is held in a field of its own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Held as a plain View, so views inside the included toolbar are not exposed here and must be
   * looked up on this view.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView totalDueAmountTextView;

  @NonNull
  public final RelativeLayout totalDueLayout;

  @NonNull
  public final TextView totalInvoiceAmount;

  @NonNull
  public final TextView totalInvoiceAmountText;

  @NonNull
  public final TextView totalPaidAmountTextView;

  @NonNull
  public final RelativeLayout totalPaidLayout;

  @NonNull
  public final TextView totalPaidTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextInputLayout transRefNoTextInput;

  /**
   * Views are matched to fields purely by argument order, and many parameters share a type: eight
   * TextViews, six TextInputLayouts, three Buttons and four RelativeLayouts. For instance, the
   * concrete binding passes bindings[7] as paidByTextInput and bindings[8] as payModeTextInput.
   * Reordering either side would compile and cast cleanly but swap the two inputs at runtime.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentImageView, Button backBtn, TextView blockAndUnitNameTextView,
      ScrollView contentLayout, TextView convPayTextView, EditText dateEditText,
      TextInputLayout dateTextInput, Chip fileChip, RecyclerView invoiceDetailsRecyclerView,
      TextInputLayout noteTextInput, LinearLayout offlineForm, TextView overPaymentAmount,
      TextView overPaymentText, RelativeLayout overpaymentLayout, TextInputLayout paidByTextInput,
      TextInputLayout payModeTextInput, MaterialCardView paymentCard,
      TextInputLayout paymentMadeInput, Button proceedBtn, RelativeLayout rootLayout,
      Button submitBtn, View toolbarInclude, TextView totalDueAmountTextView,
      RelativeLayout totalDueLayout, TextView totalInvoiceAmount, TextView totalInvoiceAmountText,
      TextView totalPaidAmountTextView, RelativeLayout totalPaidLayout, TextView totalPaidTextView,
      TextView totalTextView, TextInputLayout transRefNoTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.backBtn = backBtn;
    this.blockAndUnitNameTextView = blockAndUnitNameTextView;
    this.contentLayout = contentLayout;
    this.convPayTextView = convPayTextView;
    this.dateEditText = dateEditText;
    this.dateTextInput = dateTextInput;
    this.fileChip = fileChip;
    this.invoiceDetailsRecyclerView = invoiceDetailsRecyclerView;
    this.noteTextInput = noteTextInput;
    this.offlineForm = offlineForm;
    this.overPaymentAmount = overPaymentAmount;
    this.overPaymentText = overPaymentText;
    this.overpaymentLayout = overpaymentLayout;
    this.paidByTextInput = paidByTextInput;
    this.payModeTextInput = payModeTextInput;
    this.paymentCard = paymentCard;
    this.paymentMadeInput = paymentMadeInput;
    this.proceedBtn = proceedBtn;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.toolbarInclude = toolbarInclude;
    this.totalDueAmountTextView = totalDueAmountTextView;
    this.totalDueLayout = totalDueLayout;
    this.totalInvoiceAmount = totalInvoiceAmount;
    this.totalInvoiceAmountText = totalInvoiceAmountText;
    this.totalPaidAmountTextView = totalPaidAmountTextView;
    this.totalPaidLayout = totalPaidLayout;
    this.totalPaidTextView = totalPaidTextView;
    this.totalTextView = totalTextView;
    this.transRefNoTextInput = transRefNoTextInput;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which makes this the usual way to inflate
    // against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_payment. When attachToRoot is false, root only
    // provides layout parameters and the new tree stays detached.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, using the supplied component.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_payment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
