/*
 * Concrete binding for the feedback dialog. It scans the inflated tree into an 18-slot array and
 * passes each cast slot to the parent constructor in field order. With no variables or observed
 * fields, its bind pass only clears the dirty flag set at construction.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot after the root's slot 0. For example, skill_rating_bar takes 7 and
        // is cast to AndRatingBar for skillRatingBar, while cancel_btn takes 13 for cancelBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView16, 1);
        sViewsWithIds.put(R.id.textView17, 2);
        sViewsWithIds.put(R.id.textView18, 3);
        sViewsWithIds.put(R.id.textView19, 4);
        sViewsWithIds.put(R.id.textView20, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.skill_rating_bar, 7);
        sViewsWithIds.put(R.id.regular_rating_bar, 8);
        sViewsWithIds.put(R.id.loyality_rating_bar, 9);
        sViewsWithIds.put(R.id.easy_rating_bar, 10);
        sViewsWithIds.put(R.id.overall_rating_bar, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.cancel_btn, 13);
        sViewsWithIds.put(R.id.submit_btn, 14);
        sViewsWithIds.put(R.id.rating_input_layout, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.overall_rating_text_view, 17);
    }

    public DialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the root plus the seventeen id-mapped slots 1 to 17; a smaller array would
        // leave the highest ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[6]
            , (per.wsj.library.AndRatingBar) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (per.wsj.library.AndRatingBar) bindings[9]
            , (per.wsj.library.AndRatingBar) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (per.wsj.library.AndRatingBar) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (per.wsj.library.AndRatingBar) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // rootLayout is bindings[0], the ScrollView root. Its scan tag is cleared, and then
        // setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit under the lock and then schedules a pass that will
                // run executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable notifications reach this method, so it never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags here is the only work of the pass and makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
