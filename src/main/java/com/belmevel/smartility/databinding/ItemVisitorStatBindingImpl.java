/*
 * Concrete binding for item_visitor_stat. Four view ids map to slots 1 to 4, and slot 0 is the
 * root FlexboxLayout, which the parent also receives as flexboxLayout. A long of dirty flags
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * setVariable sends variable id 22 to setStats.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemVisitorStatBindingImpl extends ItemVisitorStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_icon_image_view, 1);
        sViewsWithIds.put(R.id.category_text_view, 2);
        sViewsWithIds.put(R.id.count_text_view, 3);
        sViewsWithIds.put(R.id.highlight_text_view, 4);
    }

    public ItemVisitorStatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 for the root and 1 to 4 for the ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisitorStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is both the root and flexboxLayout, so the root's tag is cleared through that
        // field.
        this.flexboxLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags hold 0x2 after construction and after each later invalidation, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Any other id returns false and the value is ignored.
        if (22 == variableId) {
            setStats((com.belmevel.smartility.data.network.responses.visitor.VisitorState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(@Nullable com.belmevel.smartility.data.network.responses.visitor.VisitorState Stats) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mStats = Stats;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
