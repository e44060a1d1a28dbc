/*
 * Declares the typed view handles and the maid variable for the maid card item, plus static
 * factories for the item_community_maid layout. The factories either inflate the layout or attach
 * to a view that is already inflated. A concrete subclass supplies the views through the
 * constructor and implements setMaid. The factories without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.CommunityMaid;

public abstract class ItemCommunityMaidBinding extends ViewDataBinding {
    @NonNull
    public final ImageView callImageView;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView genderImageView;

    @NonNull
    public final CardView maidCard;

    @NonNull
    public final TextView mobileTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView typeTextView;

    /**
     * Holds the maid last given to setMaid, which getMaid reads back; it is null until then.
     */
    @Bindable
    protected CommunityMaid mMaid;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks. The view arguments are stored exactly as received, so callers must pass them in this
     * order.
     */
    protected ItemCommunityMaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView callImageView, com.google.android.material.imageview.ShapeableImageView genderImageView,
        CardView maidCard, TextView mobileTextView, TextView nameTextView, TextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callImageView = callImageView;
        this.genderImageView = genderImageView;
        this.maidCard = maidCard;
        this.mobileTextView = mobileTextView;
        this.nameTextView = nameTextView;
        this.typeTextView = typeTextView;
    }

    public abstract void setMaid(@Nullable CommunityMaid maid);

    @Nullable
    public CommunityMaid getMaid() {
        return mMaid;
    }

    @NonNull
    public static ItemCommunityMaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityMaidBinding>inflateInternal(inflater, R.layout.item_community_maid, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ItemCommunityMaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMaidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityMaidBinding>inflateInternal(inflater, R.layout.item_community_maid, null, false, component);
    }

    @NonNull
    public static ItemCommunityMaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from item_community_maid, the layout id passed
     * along here.
     */
    @NonNull
    @Deprecated
    public static ItemCommunityMaidBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityMaidBinding)bind(component, view, R.layout.item_community_maid);
    }
}
