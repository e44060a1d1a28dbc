/*
 * Looks up the item_update_payment views and hands them to the base class. With no bound
 * variables, its binding pass has nothing to copy into the views. The constructor fills a
 * nine-slot array, clears the root card's tag and requests a first pass, which executeBindings
 * answers only by clearing mDirtyFlags.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemUpdatePaymentBindingImpl extends ItemUpdatePaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eight child views are found by id into slots 1 to 8; slot 0 is the root card, which is found
    // by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_edit_check_box, 1);
    sViewsWithIds.put(R.id.invoice_type_text_view, 2);
    sViewsWithIds.put(R.id.inv_no_text_view, 3);
    sViewsWithIds.put(R.id.invoice_exclude_text_view, 4);
    sViewsWithIds.put(R.id.amount_text_input_layout, 5);
    sViewsWithIds.put(R.id.amount_input_edit_text, 6);
    sViewsWithIds.put(R.id.pending_amount_text_view, 7);
    sViewsWithIds.put(R.id.done_btn, 8);
  }

  public ItemUpdatePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, matching the indices 0 through 8 used in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemUpdatePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[7]
        );
    // Only the root carried a lookup tag, so its tag is the only one cleared.
    this.joiningRequestCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no variable bit to combine it with.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pending state that hasPendingBindings reports; no view is
    // touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
