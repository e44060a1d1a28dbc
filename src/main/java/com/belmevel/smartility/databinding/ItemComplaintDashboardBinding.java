/*
 * Declares the view handles and the complaint variable for a dashboard entry made of a chip and
 * two text views, with static factories for the item_complaint_dashboard layout. The subclass
 * supplies the three views through the constructor and implements setComplaint. A factory without
 * a component argument uses DataBindingUtil's default component before forwarding to its
 * deprecated counterpart.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser;

public abstract class ItemComplaintDashboardBinding extends ViewDataBinding {
    @NonNull
    public final Chip newNoticeChip;

    @NonNull
    public final TextView noticeBodyTextView;

    @NonNull
    public final TextView noticeTitleTextView;

    /**
     * Holds the ComplaintByUser last passed to setComplaint, which the subclass reads when
     * rebinding; it is null until then.
     */
    @Bindable
    protected ComplaintByUser mComplaint;

    /**
     * Views are positional: the chip comes first, then the body and title text views.
     */
    protected ItemComplaintDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Chip newNoticeChip, TextView noticeBodyTextView,
        TextView noticeTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newNoticeChip = newNoticeChip;
        this.noticeBodyTextView = noticeBodyTextView;
        this.noticeTitleTextView = noticeTitleTextView;
    }

    public abstract void setComplaint(@Nullable ComplaintByUser complaint);

    @Nullable
    public ComplaintByUser getComplaint() {
        return mComplaint;
    }

    /**
     * When root is non-null it supplies layout params, and with attachToRoot true the inflated
     * view is also added to it.
     */
    @NonNull
    public static ItemComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintDashboardBinding>inflateInternal(inflater, R.layout.item_complaint_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ItemComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintDashboardBinding>inflateInternal(inflater, R.layout.item_complaint_dashboard, null, false, component);
    }

    @NonNull
    public static ItemComplaintDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_complaint_dashboard.
     */
    @NonNull
    @Deprecated
    public static ItemComplaintDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemComplaintDashboardBinding)bind(component, view, R.layout.item_complaint_dashboard);
    }
}
