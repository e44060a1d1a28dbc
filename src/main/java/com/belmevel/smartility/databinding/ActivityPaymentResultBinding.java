/*
 * Holds references to the 18 views of the activity_payment_result layout: the three Lottie
 * animation views, the warning views, the status and amount texts, the line-item list and the done
 * button. The static inflate methods build the tree from R.layout.activity_payment_result. bind
 * instead wraps a tree that was inflated from that layout earlier. In both cases the data binding
 * library constructs the concrete subclass, which passes each view to the constructor once. The
 * fields are final and cannot be reassigned afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmevel.smartility.R;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LottieAnimationView failedLottieView;

  @NonNull
  public final TextView failedReasonTextView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RecyclerView lineItemRecyclerView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final LottieAnimationView pendingLottieView;

  @NonNull
  public final LottieAnimationView successLottieView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txnDtTextView;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View warningDivider;

  @NonNull
  public final TextView warningHeadingTextView;

  @NonNull
  public final ImageView warningImageView;

  /**
   * Arguments are assigned by position. failedLottieView, pendingLottieView and successLottieView
   * share a type, as do linearLayout3 and linearLayout4 and most of the TextViews. If a subclass
   * passed these in a different order, the code would compile but wire the wrong view to each
   * field. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTextView, RelativeLayout animLayout, Button doneBtn,
      LottieAnimationView failedLottieView, TextView failedReasonTextView,
      ConstraintLayout infoLayout, RecyclerView lineItemRecyclerView, LinearLayout linearLayout3,
      LinearLayout linearLayout4, TextView orderIdTextView, TextView paymentStatusTextView,
      LottieAnimationView pendingLottieView, LottieAnimationView successLottieView,
      TextView textView9, TextView txnDtTextView, View warningDivider,
      TextView warningHeadingTextView, ImageView warningImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.animLayout = animLayout;
    this.doneBtn = doneBtn;
    this.failedLottieView = failedLottieView;
    this.failedReasonTextView = failedReasonTextView;
    this.infoLayout = infoLayout;
    this.lineItemRecyclerView = lineItemRecyclerView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.orderIdTextView = orderIdTextView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.pendingLottieView = pendingLottieView;
    this.successLottieView = successLottieView;
    this.textView9 = textView9;
    this.txnDtTextView = txnDtTextView;
    this.warningDivider = warningDivider;
    this.warningHeadingTextView = warningHeadingTextView;
    this.warningImageView = warningImageView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_payment_result. With attachToRoot false, root only lends layout
    // parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_ attributes are not resolved. Use the overload
    // that takes a parent when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload, but with the component chosen by the caller.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_payment_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
