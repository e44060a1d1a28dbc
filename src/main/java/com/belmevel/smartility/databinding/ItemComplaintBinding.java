/*
 * Declares the typed view handles for a complaint card in a list, the complaint variable of type
 * CompResponse, and static factories for the item_complaint layout. A subclass resolves the 26
 * views and passes them through the constructor, which only stores them; setComplaint is left to
 * that subclass. The factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflate or bind helpers with this layout id.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.complaint.CompResponse;

public abstract class ItemComplaintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeImageBtn;

    @NonNull
    public final TextView agreedCountTextView;

    @NonNull
    public final TextView commentCountTextView;

    @NonNull
    public final ImageView commentImageBtn;

    /**
     * Nested list inside the card; it shows no rows until it has both an adapter and a layout
     * manager.
     */
    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final TextView complaintDescTextView;

    @NonNull
    public final TextView complaintIdTextView;

    @NonNull
    public final TextView complaintTime;

    @NonNull
    public final TextView complaintTitleTextView;

    @NonNull
    public final ImageView deleteImageBtn;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider7;

    /**
     * A Material Chip, which is a TextView subclass, so its label is set with setText.
     */
    @NonNull
    public final Chip dueChip;

    @NonNull
    public final ImageView editImageBtn;

    @NonNull
    public final ImageView expandImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    /**
     * A ConstraintLayout Group, whose visibility is applied to each view it references.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final TextView pinnedCountTextView;

    @NonNull
    public final ImageView pinnedImageBtn;

    /**
     * The layout's root, the same view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView userNameTextView;

    /**
     * Holds the complaint last passed to setComplaint; it is null until one is set.
     */
    @Bindable
    protected CompResponse mComplaint;

    /**
     * Stores each view exactly as received. The 26 view parameters are positional, so passing them
     * out of order would assign the wrong views wherever the types match, as they do for the many
     * TextView and ImageView parameters.
     */
    protected ItemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView agreeImageBtn, TextView agreedCountTextView, TextView commentCountTextView,
        ImageView commentImageBtn, RecyclerView commentsRecyclerView,
        TextView complaintDescTextView, TextView complaintIdTextView, TextView complaintTime,
        TextView complaintTitleTextView, ImageView deleteImageBtn, View divider7, Chip dueChip,
        ImageView editImageBtn, ImageView expandImageView, ImageView imageView,
        ImageView imageView10, LinearLayout linearLayout6, LinearLayout linearLayout7,
        LinearLayout linearLayout8, Group optionsGroup, TextView pinnedCountTextView,
        ImageView pinnedImageBtn, ConstraintLayout rootLayout, TextView textView22,
        TextView textView23, TextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeImageBtn = agreeImageBtn;
        this.agreedCountTextView = agreedCountTextView;
        this.commentCountTextView = commentCountTextView;
        this.commentImageBtn = commentImageBtn;
        this.commentsRecyclerView = commentsRecyclerView;
        this.complaintDescTextView = complaintDescTextView;
        this.complaintIdTextView = complaintIdTextView;
        this.complaintTime = complaintTime;
        this.complaintTitleTextView = complaintTitleTextView;
        this.deleteImageBtn = deleteImageBtn;
        this.divider7 = divider7;
        this.dueChip = dueChip;
        this.editImageBtn = editImageBtn;
        this.expandImageView = expandImageView;
        this.imageView = imageView;
        this.imageView10 = imageView10;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.optionsGroup = optionsGroup;
        this.pinnedCountTextView = pinnedCountTextView;
        this.pinnedImageBtn = pinnedImageBtn;
        this.rootLayout = rootLayout;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.userNameTextView = userNameTextView;
    }

    public abstract void setComplaint(@Nullable CompResponse complaint);

    @Nullable
    public CompResponse getComplaint() {
        return mComplaint;
    }

    /**
     * Inflates item_complaint for root. With attachToRoot false, root only supplies layout params
     * and the returned binding's root is left unattached.
     */
    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, R.layout.item_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, R.layout.item_complaint, null, false, component);
    }

    @NonNull
    public static ItemComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind, so the view must come from item_complaint for the
     * cast to hold.
     */
    @NonNull
    @Deprecated
    public static ItemComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemComplaintBinding)bind(component, view, R.layout.item_complaint);
    }
}
