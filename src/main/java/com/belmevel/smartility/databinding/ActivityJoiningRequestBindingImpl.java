/*
 * Connects the joining-request layout to a JoiningViewModel so that one TextView always shows the
 * view model's joiningReqCountText LiveData. Setting the view model, or a change in that LiveData,
 * only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, moves the LiveData observer onto the current instance and writes its value into the
 * TextView. Views are looked up once by mapBindings, which fills a four-slot array that the
 * private constructor distributes.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityJoiningRequestBindingImpl extends ActivityJoiningRequestBinding {

    /**
     * No included layout carries its own binding, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array; slots 0 and 1 are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include goes to slot 2 and the RecyclerView to slot 3, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.toolbar_include, 2);
        sViewsWithIds.put(R.id.joining_request_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityJoiningRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one per view index 0 to 3; mapBindings returns the array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJoiningRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, for the joiningReqCountText
        // LiveData; the casts hand slot 3, slot 0 and slot 2 to the superclass in its parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for a full refresh; it falls inside the 0x7 mask in
                // executeBindings, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the variable, the LiveData or a full refresh, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this class also passes to notifyPropertyChanged for the view model; any
        // other id is reported as not handled by returning false.
        if (13 == variableId) {
            setJoiningViewModel((com.belmevel.smartility.ui.activity.entry.request.JoiningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoiningViewModel(@Nullable com.belmevel.smartility.ui.activity.entry.request.JoiningViewModel JoiningViewModel) {
        // The field is written before the flag is set, so the pass that sees flag 1 reads the new
        // instance; a null view model later yields null text.
        this.mJoiningViewModel = JoiningViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about id 13, then schedules the rebind that applies the new
        // value.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other index is tracked,
        // so any other change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeJoiningViewModelJoiningReqCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoiningViewModelJoiningReqCountText(androidx.lifecycle.MutableLiveData<java.lang.String> JoiningViewModelJoiningReqCountText, int fieldId) {
        // Only field id 0 marks flag 0 dirty; other field ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String joiningViewModelJoiningReqCountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> joiningViewModelJoiningReqCountText = null;
        com.belmevel.smartility.ui.activity.entry.request.JoiningViewModel joiningViewModel = mJoiningViewModel;

        // 0x7 covers all three flags, so a LiveData change, a new view model or a full refresh all
        // take the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (joiningViewModel != null) {
                    // read joiningViewModel.joiningReqCountText
                    joiningViewModelJoiningReqCountText = joiningViewModel.getJoiningReqCountText();
                }
                // Registering on every pass moves the observer from the old LiveData to the new
                // one; passing null, when there is no view model, drops it.
                updateLiveDataRegistration(0, joiningViewModelJoiningReqCountText);


                // With no LiveData the value stays null, and null is what the TextView receives.
                if (joiningViewModelJoiningReqCountText != null) {
                    // read joiningViewModel.joiningReqCountText.getValue()
                    joiningViewModelJoiningReqCountTextGetValue = joiningViewModelJoiningReqCountText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, joiningViewModelJoiningReqCountTextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joiningViewModel.joiningReqCountText
        flag 1 (0x2L): joiningViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
