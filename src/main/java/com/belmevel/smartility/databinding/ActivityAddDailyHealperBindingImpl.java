/*
 * Binds the daily-helper layout to a ProfileViewModel and shows either the helper RecyclerView or
 * a text view, depending on the model's hasHelpers LiveData. Setting the model, a LiveData change,
 * or invalidateAll each sets its own dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits under the lock, re-registers the LiveData observer and applies the two
 * visibilities. The LiveData is observed through local field slot 0, so swapping the model moves
 * the observer to the new model's LiveData.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.belmevel.smartility.BR;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel;

public class ActivityAddDailyHealperBindingImpl extends ActivityAddDailyHealperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are mapped here, to slots 3 and 4; slots 0 to 2
        // are the root, the text view and the RecyclerView, whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 3);
        sViewsWithIds.put(R.id.textView47, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAddDailyHealperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest index used in the map plus the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddDailyHealperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the hasHelpers LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The tag is cleared once the view has been collected into the bindings array, so the
        // view's own tag is left empty.
        this.dailyHelperRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so visibility is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; it lies inside the 0x7 mask, so executeBindings
                // recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Returns true only for BR.dailyHelper, so a caller can tell whether this binding knows
        // the variable.
        boolean variableSet = true;
        if (BR.dailyHelper == variableId) {
            setDailyHelper((com.belmevel.smartility.ui.activity.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyHelper(@Nullable com.belmevel.smartility.ui.activity.profile.ProfileViewModel DailyHelper) {
        this.mDailyHelper = DailyHelper;
        synchronized(this) {
            // Bit 0x2 records that the model reference itself changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dailyHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, filled by updateLiveDataRegistration in
                // executeBindings.
                return onChangeDailyHelperHasHelpers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailyHelperHasHelpers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DailyHelperHasHelpers, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<Boolean> dailyHelperHasHelpers1 = null;
        ProfileViewModel dailyHelper = mDailyHelper;
        int dailyHelperRecyclerViewVisibleInt = 0;
        boolean hasHelpers = false;
        int mboundView1VisibleInt = 0;
        Boolean dailyHelperHasHelpersGetValue = null;

        synchronized(this) {
            // Read dirty flags in the current thread and clear them to prevent race condition since reading can be several statements.
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a change that arrives during this
            // pass sets fresh bits and schedules a new pass.
            mDirtyFlags = 0;
        }
        // 0x7 joins the LiveData-change, model-set and full-refresh bits; any one of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dailyHelper != null) {
                    // read dailyHelper.hasHelpers
                    dailyHelperHasHelpers1 = dailyHelper.getHasHelpers();
                }
                // Called even with null so that the observer on a previous model's LiveData is
                // removed.
                updateLiveDataRegistration(0, dailyHelperHasHelpers1);

                if (dailyHelperHasHelpers1 != null) {
                    // read dailyHelper.hasHelpers.getValue()
                    dailyHelperHasHelpersGetValue = dailyHelperHasHelpers1.getValue();
                }

                // read ViewDataBinding.safeUnbox(dailyHelper.hasHelpers.getValue())
                hasHelpers = ViewDataBinding.safeUnbox(dailyHelperHasHelpersGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasHelpers) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewDataBinding.safeUnbox(dailyHelper.hasHelpers.getValue()) ? View.VISIBLE : View.GONE
                dailyHelperRecyclerViewVisibleInt = (hasHelpers) ? (0) : (8);
                // read ViewDataBinding.safeUnbox(dailyHelper.hasHelpers.getValue()) ? View.GONE : View.VISIBLE
                mboundView1VisibleInt = ((hasHelpers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: after setDailyHelper with a LiveData holding null, dirtyFlags is 0x2, safeUnbox
        // gives false, so the RecyclerView gets 8 (GONE) and the text view VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.dailyHelperRecyclerView.setVisibility(dailyHelperRecyclerViewVisibleInt);
            this.mboundView1.setVisibility(mboundView1VisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
