/*
 * Connects the item_file row layout to its views and its one variable. The constructor maps the
 * root LinearLayout and the two views with ids into an array by slot and passes the id'd views to
 * ItemFileBinding. It then marks the binding dirty and asks for a rebind. The variable file
 * arrives through setVariable or setFile, which only store it. executeBindings writes nothing to
 * any view and just clears the dirty bits.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.notice.Notices;

public class ItemFileBindingImpl extends ItemFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, so image_preview lands at 1 and
        // file_chip at 2. Slot 0 holds the root, which is why 3 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_preview, 1);
        sViewsWithIds.put(R.id.file_chip, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root and returns a 3-entry array laid out as sViewsWithIds says;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag stores this binding
        // on root so a later bind call can find it. invalidateAll runs last, once every field is
        // assigned.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1 only (0x2L, mapped to null in the
                // table below). Any nonzero value makes hasPendingBindings return true.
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
        // 10 is the variable id of "file"
        if (10 == variableId) {
            setFile((Notices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable Notices File) {
        // Only assigns mFile; no dirty bit is set here and executeBindings reads nothing from it.
        this.mFile = File;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing every bit is the whole binding pass, so after the first pass
            // hasPendingBindings returns false until invalidateAll sets 0x2L again.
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
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
