/*
 * Binds the profile screen layout to a ProfileViewModel, so that one LiveData<Boolean> from the
 * model decides which of two views is shown. The constructor maps the inflated view tree into a
 * 25-slot array, passes the slots to the superclass in the order its constructor expects, and then
 * invalidates everything so the first bind pass runs. Later, setProfile or a change in the
 * observed LiveData sets bits in mDirtyFlags while holding the lock on this. executeBindings then
 * takes and clears those bits, reads the model, re-registers the LiveData observer and sets the
 * two visibilities.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Null means the layout has no included layouts to bind; sViewsWithIds maps view ids to their
     * slot index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 24 are placed by id; slots 0, 1 and 2 are the root, mboundView1 and the
        // recycler whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addDailyHelperLabelTextView, 3);
        sViewsWithIds.put(R.id.profileTitle, 4);
        sViewsWithIds.put(R.id.profile_image_view, 5);
        sViewsWithIds.put(R.id.capture_profile_image_view, 6);
        sViewsWithIds.put(R.id.user_name_text_view, 7);
        sViewsWithIds.put(R.id.detailsTxt, 8);
        sViewsWithIds.put(R.id.user_email_text_view, 9);
        sViewsWithIds.put(R.id.profile_edit_image_view, 10);
        sViewsWithIds.put(R.id.divider7, 11);
        sViewsWithIds.put(R.id.unit_member_recycler_view, 12);
        sViewsWithIds.put(R.id.imageView29, 13);
        sViewsWithIds.put(R.id.textView69, 14);
        sViewsWithIds.put(R.id.divider8, 15);
        sViewsWithIds.put(R.id.pastResidenceDateTextLabel, 16);
        sViewsWithIds.put(R.id.bhk_sqft_text_view, 17);
        sViewsWithIds.put(R.id.is_rented_out_text_view, 18);
        sViewsWithIds.put(R.id.rented_out_info_image_view, 19);
        sViewsWithIds.put(R.id.unit_switch_image_view, 20);
        sViewsWithIds.put(R.id.textView699, 21);
        sViewsWithIds.put(R.id.daily_helper_info_image_view, 22);
        sViewsWithIds.put(R.id.divider88, 23);
        sViewsWithIds.put(R.id.add_daily_helper_text_view, 24);
    }
    /**
     * The TextView in slot 1, which has no id-based field in the superclass; its visibility is
     * always the opposite of dailyHelperRecyclerView's.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, so valid indices are 0 to 24, the highest used being 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field (id 0, the
        // hasLinkedHelper LiveData); the cast order must match the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.dailyHelperRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call no pass would run until setProfile, and the views would keep their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it is assigned rather than OR-ed because it alone
                // already makes executeBindings redo the full 0x7 branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value, which the
            // constructor replaces with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id setProfile passes to notifyPropertyChanged; for any other id the
        // method returns false so the caller knows this binding has no such variable.
        if (18 == variableId) {
            setProfile((com.belmevel.smartility.ui.activity.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.belmevel.smartility.ui.activity.profile.ProfileViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 records that the model object itself was replaced; requestRebind then
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...); any other
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHasLinkedHelper((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHasLinkedHelper(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileHasLinkedHelper, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is needed, after bit
        // 0x1 is set.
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
        // Taking a snapshot and clearing under the lock means a change arriving mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean profileHasLinkedHelperGetValue = null;
        int profileHasLinkedHelperViewVISIBLEViewGONE = 0;
        boolean profileHasLinkedHelper = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileHasLinkedHelper1 = null;
        int profileHasLinkedHelperViewGONEViewVISIBLE = 0;
        com.belmevel.smartility.ui.activity.profile.ProfileViewModel profile = mProfile;

        // 0x7 covers bits 0 to 2 (LiveData value changed, model replaced, full invalidate); any
        // one of them redoes the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (profile != null) {
                    // read profile.hasLinkedHelper
                    profileHasLinkedHelper1 = profile.getHasLinkedHelper();
                }
                // Called even when the LiveData is null, so replacing or clearing the model moves
                // or drops the observer instead of leaving it on the old LiveData.
                updateLiveDataRegistration(0, profileHasLinkedHelper1);


                // With a null model, a null LiveData or a null value, safeUnbox yields false, so
                // the recycler is GONE and mboundView1 is VISIBLE.
                if (profileHasLinkedHelper1 != null) {
                    // read profile.hasLinkedHelper.getValue()
                    profileHasLinkedHelperGetValue = profileHasLinkedHelper1.getValue();
                }


                // read safeUnbox(profile.hasLinkedHelper.getValue())
                profileHasLinkedHelper = androidx.databinding.ViewDataBinding.safeUnbox(profileHasLinkedHelperGetValue);
            // Bits 3 to 6 are set only on the local dirtyFlags copy; mDirtyFlags itself never
            // receives them.
            if((dirtyFlags & 0x7L) != 0) {
                if(profileHasLinkedHelper) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read profile.hasLinkedHelper ? View.VISIBLE : View.GONE
                profileHasLinkedHelperViewVISIBLEViewGONE = ((profileHasLinkedHelper) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read profile.hasLinkedHelper ? View.GONE : View.VISIBLE
                profileHasLinkedHelperViewGONEViewVISIBLE = ((profileHasLinkedHelper) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a value of true gives dailyHelperRecyclerView VISIBLE and mboundView1 GONE;
        // false reverses this, so exactly one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.dailyHelperRecyclerView.setVisibility(profileHasLinkedHelperViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(profileHasLinkedHelperViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.hasLinkedHelper
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
        flag 3 (0x8L): !profile.hasLinkedHelper
        flag 4 (0x10L): profile.hasLinkedHelper
        flag 5 (0x20L): !profile.hasLinkedHelper
        flag 6 (0x40L): profile.hasLinkedHelper
    flag mapping end*/
}
