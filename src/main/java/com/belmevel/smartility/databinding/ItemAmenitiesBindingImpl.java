/*
 * Fills the amenity row from an AmenityList. setAmenity stores the object, marks a dirty bit and
 * requests a rebind; executeBindings later copies its name, status, open_from and rules into four
 * text views. Dirty state lives in mDirtyFlags and is guarded by synchronized(this), so a setter
 * and a rebind on different threads cannot lose a change. The constructor ends with invalidateAll
 * so the first pass writes every view even if no amenity was ever set.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.AmenityList;

public class ItemAmenitiesBindingImpl extends ItemAmenitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 5 to 7 of the bindings array to views found by id; slots 0 to 4 hold the root and
   * the four text views that receive data.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticket_card, 5);
    sViewsWithIds.put(R.id.rate_btn, 6);
    sViewsWithIds.put(R.id.book_btn, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemAmenitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an eight-slot array, which the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags the mapping relied on; setRootTag then attaches this binding to the root
    // view.
    this.amenityName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.timeTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits collapse into a single full pass driven by
        // bit 0x2.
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
    // 1 is the binding id of the amenity variable
    if (1 == variableId) {
      setAmenity((AmenityList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setAmenity(@Nullable AmenityList Amenity) {
      this.mAmenity = Amenity;
      synchronized(this) {
        // OR keeps the full-rebind bit if it is already set: right after construction the flags
        // are 0x2, and this call makes them 0x3.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears the flags under the lock. A setAmenity arriving mid-pass then
    // sets fresh bits and schedules another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityAmStatus = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityOpenFrom = null;
    com.belmevel.smartility.data.network.responses.AmenityList amenity = mAmenity;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityAmName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityAmRules = null;

    // Mask 0x3 covers both the amenity bit and the full-rebind bit; with flags 0x3 from the
    // example above, the getters run once and all four views are written.
    if ((dirtyFlags & 0x3L) != 0) {



                    // A null amenity leaves all four strings null, so each text view is given null
                    // text instead of a getter being called on null.
                    if (amenity != null) {
                        // read amenity.am_status
                        androidxDatabindingViewDataBindingSafeUnboxAmenityAmStatus = amenity.getAm_status();
                        // read amenity.open_from
                        androidxDatabindingViewDataBindingSafeUnboxAmenityOpenFrom = amenity.getOpen_from();
                        // read amenity.am_name
                        androidxDatabindingViewDataBindingSafeUnboxAmenityAmName = amenity.getAm_name();
                        // read amenity.am_rules
                        androidxDatabindingViewDataBindingSafeUnboxAmenityAmRules = amenity.getAm_rules();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // timeTextView receives am_rules, and the two private views receive am_status and
        // open_from. TextViewBindingAdapter.setText skips the write when the new text equals the
        // current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amenityName, androidxDatabindingViewDataBindingSafeUnboxAmenityAmName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAmenityAmStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAmenityOpenFrom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, androidxDatabindingViewDataBindingSafeUnboxAmenityAmRules);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Amenity
      flag 1 (0x2L): null
      flag mapping end*/
}
