/*
 * Declares typed handles on the views of fragment_dashboard_bottomsheet: a LinearLayout, six
 * MaterialCardViews, six ConstraintLayouts, a divider View and a TextView, each final and set once
 * by the protected constructor. The static inflate and bind methods route through ViewDataBinding
 * with R.layout.fragment_dashboard_bottomsheet, and the short overloads add DataBindingUtil's
 * default component first. Inflating builds a new view tree, while binding wraps one already
 * inflated from that layout.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.belmevel.smartility.R;

public abstract class FragmentDashboardBottomsheetBinding extends ViewDataBinding {
  /**
   * FragmentDashboardBottomsheetBindingImpl fills this from slot 0, so it is the root of the
   * layout rather than a child view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView complaintCard;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView inviteCard;

  @NonNull
  public final MaterialCardView invoiceCard;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final ConstraintLayout newComplaintLayout;

  @NonNull
  public final ConstraintLayout newInviteLayout;

  @NonNull
  public final ConstraintLayout newNoticeLayout;

  @NonNull
  public final ConstraintLayout newPassLayout;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView textView;

  /**
   * Parameters run in alphabetical field order; six MaterialCardViews and six ConstraintLayouts
   * share types, so a misordered call still compiles but binds the wrong views.
   */
  protected FragmentDashboardBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, MaterialCardView cardView,
      MaterialCardView complaintCard, View divider, MaterialCardView inviteCard,
      MaterialCardView invoiceCard, ConstraintLayout invoiceLayout,
      ConstraintLayout newComplaintLayout, ConstraintLayout newInviteLayout,
      ConstraintLayout newNoticeLayout, ConstraintLayout newPassLayout,
      MaterialCardView noticeCard, MaterialCardView profileCard,
      ConstraintLayout profileLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cardView = cardView;
    this.complaintCard = complaintCard;
    this.divider = divider;
    this.inviteCard = inviteCard;
    this.invoiceCard = invoiceCard;
    this.invoiceLayout = invoiceLayout;
    this.newComplaintLayout = newComplaintLayout;
    this.newInviteLayout = newInviteLayout;
    this.newNoticeLayout = newNoticeLayout;
    this.newPassLayout = newPassLayout;
    this.noticeCard = noticeCard;
    this.profileCard = profileCard;
    this.profileLayout = profileLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentDashboardBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentDashboardBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_dashboard_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentDashboardBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_dashboard_bottomsheet, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBottomsheetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_dashboard_bottomsheet.
    return (FragmentDashboardBottomsheetBinding)bind(component, view, R.layout.fragment_dashboard_bottomsheet);
  }
}
