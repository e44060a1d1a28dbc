/*
 * Binds the item_comment_mine layout, which has no data variables. The constructor locates the
 * root LinearLayout and seven id-bearing views and hands the seven to the parent class; nothing
 * here ever writes to them afterwards. The dirty-flag cycle still runs: invalidateAll sets one
 * bit, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemCommentMineBindingImpl extends ItemCommentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are reached by view id, and slot 0 is the root, matching the eight slots
    // requested from mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.payment_card, 1);
    sViewsWithIds.put(R.id.trans_type_text_view, 2);
    sViewsWithIds.put(R.id.pending_text_view, 3);
    sViewsWithIds.put(R.id.trans_no_text_view, 4);
    sViewsWithIds.put(R.id.payment_date, 5);
    sViewsWithIds.put(R.id.amount_text_view, 6);
    sViewsWithIds.put(R.id.payment_edit_image_view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCommentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCommentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 6 is passed
    // first, then slot 1, then slot 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit 0x1 stands only for a full rebind, since there is no variable to
        // track.
        mDirtyFlags = 0x1L;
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
    // Returns true for every id and discards the value; no field in this class stores a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, because nothing here reads a variable and no view is updated.
    synchronized(this) {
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
      flag 0 (0x1L): null
      flag mapping end*/
}
