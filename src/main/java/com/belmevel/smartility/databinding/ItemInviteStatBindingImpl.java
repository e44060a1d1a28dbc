/*
 * Fills ItemInviteStatBinding from an inflated item_invite_stat tree and carries the stats
 * variable. The public constructor maps the FlexboxLayout root and three id'd views into a 4-slot
 * array. The private constructor hands them to the base class, registers the binding on root and
 * marks it dirty. setVariable routes id 22 to setStats, which only stores the value.
 * executeBindings writes no view and clears the dirty bits.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.VisitorState;

public class ItemInviteStatBindingImpl extends ItemInviteStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the icon, category and count views. Slot 0 is the root, hence the 4
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_icon_image_view, 1);
        sViewsWithIds.put(R.id.category_text_view, 2);
        sViewsWithIds.put(R.id.count_text_view, 3);
    }

    public ItemInviteStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInviteStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor. Here that order matches the slots, 1, 2 and 3,
        // with the root in slot 0 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FlexboxLayout) bindings[0]
            );
        // flexboxLayout is slot 0, the root. Its tag is cleared and the binding is stored on root
        // before the first invalidateAll.
        this.flexboxLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L, null in the table below), replacing the all-ones start
                // value. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id of "stats"
        if (22 == variableId) {
            setStats((VisitorState) variable);
        }
        else {
            // Any id other than 22 leaves mStats unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStats(@Nullable VisitorState Stats) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mStats = Stats;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass, so mStats is never written to the views
            // here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
}
