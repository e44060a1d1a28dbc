/*
 * Maps the inflated item_notice view tree into the parent's fields and copies the title of the
 * current Notices into noticeTitleText. A two-bit dirty mask, guarded by synchronizing on this,
 * records what changed: setNotice sets 0x1 and invalidateAll sets 0x2, and each then asks for a
 * rebind. executeBindings snapshots and clears the mask, and if either bit is set it reads
 * getNotice_title() and passes it to TextViewBindingAdapter.setText. No other view is written
 * here, and changes inside a Notices object go unseen until setNotice is called again.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (title) have no
     * entry here and are located by mapBindings without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_card, 2);
        sViewsWithIds.put(R.id.unread_notice_view, 3);
        sViewsWithIds.put(R.id.ad_text_view, 4);
        sViewsWithIds.put(R.id.notice_by, 5);
        sViewsWithIds.put(R.id.notice_date_text_view, 6);
        sViewsWithIds.put(R.id.expired_date_text_view, 7);
        sViewsWithIds.put(R.id.expandable_layout, 8);
        sViewsWithIds.put(R.id.notice_text, 9);
        sViewsWithIds.put(R.id.image_attachment_title_view, 10);
        sViewsWithIds.put(R.id.image_attachment_recycler_view, 11);
        sViewsWithIds.put(R.id.other_attachment_title_view, 12);
        sViewsWithIds.put(R.id.file_attachment_recycler_view, 13);
        sViewsWithIds.put(R.id.image_preview, 14);
        sViewsWithIds.put(R.id.action_layout, 15);
        sViewsWithIds.put(R.id.delete_image_btn, 16);
        sViewsWithIds.put(R.id.edit_image_btn, 17);
        sViewsWithIds.put(R.id.publish_btn, 18);
    }

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index from 0 to 18 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing inside
        // the bound object is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // The two views found without an id have their tags cleared once they are held in fields.
        this.noticeTitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even if setNotice is never
        // called; the title is then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; that does no harm because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // 16 is the only variable id this layout accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (16 == variableId) {
            setNotice((com.belmevel.smartility.data.network.responses.notice.Notices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable com.belmevel.smartility.data.network.responses.notice.Notices Notice) {
        // The field is written before the dirty bit under the lock, so a pass that takes the bit
        // under the same lock also sees the new notice.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Taking and zeroing the mask together means a setNotice arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmevel.smartility.data.network.responses.notice.Notices notice = mNotice;
        java.lang.String noticeNoticeTitle = null;

        // Example: a new binding given a notice holds 0x2 | 0x1 = 0x3, so the title is written;
        // afterwards the mask is 0 and a pass with no new calls writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notice != null) {
                    // read notice.notice_title
                    noticeNoticeTitle = notice.getNotice_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleText, noticeNoticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
