/*
 * Binds one UserByUnitId to the item_unit_member views. Its cust_name and ownership become the
 * name and ownership texts, and its avatar_url goes to loadImage for the profile image. The
 * constructor collects the views into a six-slot array, stores the root ConstraintLayout and marks
 * everything dirty. setUnitMember, or setVariable with id 24, saves the member and sets a dirty
 * bit, and executeBindings later applies the values. mDirtyFlags carries pending work between
 * these calls and is guarded by the instance lock.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemUnitMemberBindingImpl extends ItemUnitMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the two link-state image views are found by id; slots 1 to 3 come from layout tags, and
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delinked_image_view, 4);
    sViewsWithIds.put(R.id.link_image_view, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemUnitMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover the indices 0 through 5 used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUnitMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // The root layout has no field in the base class, so it is kept here; it receives no bound
    // values.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the lookup tags from the four tagged views once they have been mapped.
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    this.ownershipTextView.setTag(null);
    this.profileImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone forces a full refresh, because executeBindings tests the mask 0x3.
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
    // Only id 24 is accepted, the id setUnitMember announces through notifyPropertyChanged; any
    // other id returns false.
    if (24 == variableId) {
      setUnitMember((com.belmevel.smartility.data.network.customer.UserByUnitId) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUnitMember(@Nullable com.belmevel.smartility.data.network.customer.UserByUnitId UnitMember) {
    this.mUnitMember = UnitMember;
    synchronized(this) {
      // Bit 0x1 marks the member as changed. The views are not updated here, only on the next
      // executeBindings run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a member set during the pass leaves a new bit
        // for the pass that follows.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String memberCust_name = null;
    java.lang.String memberOwnership = null;
    com.belmevel.smartility.data.network.customer.UserByUnitId member = mUnitMember;
    java.lang.String memberAvatar_url = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves all three values null; for example, setUnitMember(null)
                // empties both texts and passes a null url to loadImage.
                if (member != null) {
                    // read member.cust_name
                    memberCust_name = member.getCust_name();
                    // read member.avatar_url
                    memberAvatar_url = member.getAvatar_url();
                    // read member.ownership
                    memberOwnership = member.getOwnership();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, memberCust_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownershipTextView, memberOwnership);
        // The url may be null here; how a null url is shown is up to loadImage.
        com.belmevel.smartility.util.BindingUtilsKt.loadImage(this.profileImageView, memberAvatar_url);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): unitMember
      flag 1 (0x2L): null
    flag mapping end*/
}
