/*
 * Binds a Ticket's title, description and status into three unnamed TextViews of item_ticket, and
 * exposes the id'd icons and card through the parent's fields. setTicket stores the ticket, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the object lock, and it rewrites all three texts when either
 * bit is set. The constructor fills a seven-slot view array, and its indices decide which view
 * each field receives.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three icons have ids here; slots 0 to 3 hold the card and the bound TextViews,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_image_btn, 4);
        sViewsWithIds.put(R.id.edit_image_btn, 5);
        sViewsWithIds.put(R.id.delete_image_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card, 1 to 3 are the bound TextViews, and 4 to 6 are the chat,
        // edit and delete icons, as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: chat is slot 4,
        // delete slot 6, edit slot 5 and the card slot 0. A local field count of 0 means no
        // observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ticketCard.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed; 0x2 alone suffices because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id that setTicket reports through notifyPropertyChanged. For any other id
        // the value is ignored and the method returns false.
        if (23 == variableId) {
            // This is an unchecked cast: a non-Ticket object throws ClassCastException.
            setTicket((com.belmevel.smartility.data.network.responses.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.belmevel.smartility.data.network.responses.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the ticket property, then requests the deferred pass that runs
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setTicket call made during binding
            // then sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketTicketTitle = null;
        java.lang.String ticketTicketDesc = null;
        java.lang.String ticketTicketStatus = null;
        com.belmevel.smartility.data.network.responses.Ticket ticket = mTicket;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // refreshed even though the ticket is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket all three strings stay null, so the TextViews are cleared.
                if (ticket != null) {
                    // read ticket.ticket_title
                    ticketTicketTitle = ticket.getTicket_title();
                    // read ticket.ticket_desc
                    ticketTicketDesc = ticket.getTicket_desc();
                    // read ticket.ticket_status
                    ticketTicketStatus = ticket.getTicket_status();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ticketTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketTicketDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticketTicketStatus);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
