/*
 * Declares the view references for the notification-settings layout and static factories that
 * inflate or bind activity_notification_settings. It has no bindable variables, so it acts as a
 * typed holder of twenty views. The constructor takes the views already cast, in the same order as
 * the fields are declared.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

import fr.ganfra.materialspinner.MaterialSpinner;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every field is final, non-null and set once from the constructor.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadioBtn;

  @NonNull
  public final TextView blockOneLayout;

  @NonNull
  public final TextView blockTwoLayout;

  @NonNull
  public final TextView callNotReceive;

  /**
   * Kept as its own reference alongside allRadioBtn and orderRadioBtn.
   */
  @NonNull
  public final RadioGroup callRadioGroup;

  @NonNull
  public final CheckBox disableNotify;

  /**
   * SwitchCompat from AppCompat, not the framework Switch.
   */
  @NonNull
  public final SwitchCompat dontDistrubSwitch;

  @NonNull
  public final TextView dragTextView;

  /**
   * fromTimeEditText and toTimeEditText are plain EditText fields; nothing here reads or checks
   * their text.
   */
  @NonNull
  public final EditText fromTimeEditText;

  @NonNull
  public final LinearLayout ivrContentLayout;

  @NonNull
  public final LinearLayout ivrLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView ivrPhoneRecyclerView;

  /**
   * MaterialSpinner comes from the fr.ganfra library.
   */
  @NonNull
  public final MaterialSpinner notifSoundSpinner;

  @NonNull
  public final RadioButton orderRadioBtn;

  @NonNull
  public final LinearLayout pushContentLayout;

  @NonNull
  public final Button pushNotWorkBtn;

  @NonNull
  public final Button testPushBtn;

  @NonNull
  public final EditText toTimeEditText;

  /**
   * Typed as a plain View, so its children must be looked up from it.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * HtmlTextView comes from the org.sufficientlysecure library.
   */
  @NonNull
  public final HtmlTextView waitTimeInfo;

  /**
   * Parameters map one to one onto the fields in declaration order, so a subclass must pass its
   * views in exactly this order.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton allRadioBtn, TextView blockOneLayout,
      TextView blockTwoLayout, TextView callNotReceive, RadioGroup callRadioGroup,
      CheckBox disableNotify, SwitchCompat dontDistrubSwitch, TextView dragTextView, EditText fromTimeEditText,
      LinearLayout ivrContentLayout, LinearLayout ivrLayout, RecyclerView ivrPhoneRecyclerView,
      MaterialSpinner notifSoundSpinner, RadioButton orderRadioBtn, LinearLayout pushContentLayout,
      Button pushNotWorkBtn, Button testPushBtn, EditText toTimeEditText, View toolbarInclude,
      HtmlTextView waitTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadioBtn = allRadioBtn;
    this.blockOneLayout = blockOneLayout;
    this.blockTwoLayout = blockTwoLayout;
    this.callNotReceive = callNotReceive;
    this.callRadioGroup = callRadioGroup;
    this.disableNotify = disableNotify;
    this.dontDistrubSwitch = dontDistrubSwitch;
    this.dragTextView = dragTextView;
    this.fromTimeEditText = fromTimeEditText;
    this.ivrContentLayout = ivrContentLayout;
    this.ivrLayout = ivrLayout;
    this.ivrPhoneRecyclerView = ivrPhoneRecyclerView;
    this.notifSoundSpinner = notifSoundSpinner;
    this.orderRadioBtn = orderRadioBtn;
    this.pushContentLayout = pushContentLayout;
    this.pushNotWorkBtn = pushNotWorkBtn;
    this.testPushBtn = testPushBtn;
    this.toTimeEditText = toTimeEditText;
    this.toolbarInclude = toolbarInclude;
    this.waitTimeInfo = waitTimeInfo;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, then casts it.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean the caller adds the returned root view where needed.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    // For a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the activity_notification_settings layout id before
    // the cast.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
