/*
 * Fills in the views of item_unit and keeps its two text views in step with the bound unit. The
 * constructor gathers the views into an array by index, hands them to the base class and marks
 * everything dirty. setUnits, or setVariable with id 26, stores the unit and sets a dirty bit, and
 * the next executeBindings pass copies the unit's block_and_unit and ownership into the text
 * views. mDirtyFlags is the state these methods share, and it is read and written under the
 * instance lock.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemUnitBindingImpl extends ItemUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 1 and 2 are absent because those views
    // are found by their layout tags instead, and slot 0 is the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.community_text_view, 3);
    sViewsWithIds.put(R.id.rented_out_switch, 4);
    sViewsWithIds.put(R.id.bill_to_rent_switch, 5);
    sViewsWithIds.put(R.id.user_recycler_view, 6);
    sViewsWithIds.put(R.id.error_text_view, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  public ItemUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, one slot for each index 0 through 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // These three views were tagged for lookup; clearing the tags after mapBindings removes the
    // lookup markers from the live views.
    this.blockUnitTextView.setTag(null);
    this.joinCardView.setTag(null);
    this.ownershipTextView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first binding pass runs even if setUnits is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone already makes executeBindings refresh everything,
        // because it tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 26 is handled, the same id setUnits passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (26 == variableId) {
      setUnits((com.belmevel.smartility.data.network.customer.UnitsByCustId) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUnits(@Nullable com.belmevel.smartility.data.network.customer.UnitsByCustId Units) {
    this.mUnits = Units;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the change first; the views themselves are only updated later, in
    // executeBindings.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear in one locked step, so a setUnits that arrives during the pass sets a
        // fresh bit for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String unitsGetOwnership = null;
    java.lang.String unitsGetBlock_and_unit = null;
    com.belmevel.smartility.data.network.customer.UnitsByCustId units = mUnits;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null unit both strings stay null, so after setUnits(null) the block and
                // ownership texts end up empty.
                if (units != null) {
                    // read units.block_and_unit
                    unitsGetBlock_and_unit = units.getBlock_and_unit();
                    // read units.ownership
                    unitsGetOwnership = units.getOwnership();
                }
    }
    // Same mask as above: either a new unit (0x1) or invalidateAll (0x2) pushes both strings into
    // their views.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockUnitTextView, unitsGetBlock_and_unit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownershipTextView, unitsGetOwnership);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): units
      flag 1 (0x2L): null
    flag mapping end*/
}
