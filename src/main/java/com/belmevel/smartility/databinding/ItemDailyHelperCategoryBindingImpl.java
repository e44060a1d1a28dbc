/*
 * Shows one daily-helper category from a DailyHelperStat by writing its sub-category and its
 * tot_rec string into two TextViews. setDailyHelperStats stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under a lock and rewrites both texts when either bit is set. The RecyclerView is only located
 * here and is never filled.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemDailyHelperCategoryBindingImpl extends ItemDailyHelperCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no bound expression, so it is found by id and placed in
        // slot 3.
        sViewsWithIds.put(R.id.daily_helper_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDailyHelperCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the LinearLayout root, 1 and 2 are the bound TextViews, and 3 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDailyHelperCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable inside DailyHelperStat is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding, so bind on the same view reuses it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats the same way as a changed
                // variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id given to notifyPropertyChanged in setDailyHelperStats; other ids are
        // rejected with false and change nothing.
        if (6 == variableId) {
            setDailyHelperStats((com.belmevel.smartility.data.network.responses.profile.DailyHelperStat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyHelperStats(@Nullable com.belmevel.smartility.data.network.responses.profile.DailyHelperStat DailyHelperStats) {
        this.mDailyHelperStats = DailyHelperStats;
        synchronized(this) {
            // ORed in so that an earlier invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The views update later, in executeBindings, not during this call.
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
            // The flags are taken and reset together under the lock, so a concurrent setter
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyHelperStatsVisitorSubCat = null;
        java.lang.String dailyHelperStatsTotRec = null;
        com.belmevel.smartility.data.network.responses.profile.DailyHelperStat dailyHelperStats = mDailyHelperStats;

        // Example: the constructor's invalidateAll leaves flags 0x2, and 0x2 & 0x3 is 0x2, so both
        // texts are written even before any stats object is set, both as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null stats object leaves both strings null, so both TextViews receive null.
                if (dailyHelperStats != null) {
                    // read dailyHelperStats.visitor_sub_cat
                    dailyHelperStatsVisitorSubCat = dailyHelperStats.getVisitor_sub_cat();
                    // read dailyHelperStats.tot_rec
                    dailyHelperStatsTotRec = dailyHelperStats.getTot_rec();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dailyHelperStatsVisitorSubCat);
            // tot_rec arrives as a String and is shown unchanged, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dailyHelperStatsTotRec);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyHelperStats
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
