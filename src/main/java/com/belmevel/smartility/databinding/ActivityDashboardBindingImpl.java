/*
 * Binds the dashboard screen's views to the LiveData fields of an EntryViewModel, so counts,
 * amounts and show/hide flags from the model appear as chip and label text and as view visibility.
 * The constructor collects the layout's views into one array, hands most of them to the base
 * binding, and marks everything dirty so a first bind is scheduled. Changes arrive through
 * setEntryViewModel (a new model) or onFieldChange (a watched LiveData emitted); both only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads just the dirty fields, re-registers the LiveData observers, and
 * pushes the results into the views. Bits 0 to 17 stand for the eighteen observed fields, bit 18
 * for a new view model and bit 19 for a full invalidation.
 */
package com.belmevel.smartility.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

/**
 * Holds the three bound views that have no id of their own and routes the shared dirty-bit state
 * between the change callbacks and executeBindings; every other view reference lives in
 * ActivityDashboardBinding.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * No included sub-layouts are bound, so this stays null and mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 52 are reserved for views found by id; slots 0 to 18 are taken by views that
        // carry binding expressions and are found by their binding tags, so the two ranges must
        // not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings[] indexes used in the private constructor;
        // for example the toolbar include lands in slot 19 and is passed on as a plain View.
        sViewsWithIds.put(R.id.toolbar_include, 19);
        sViewsWithIds.put(R.id.swipe_refresh, 20);
        sViewsWithIds.put(R.id.access_info_layout, 21);
        sViewsWithIds.put(R.id.info_text_view, 22);
        sViewsWithIds.put(R.id.app_update_alert_layout, 23);
        sViewsWithIds.put(R.id.update_now_btn, 24);
        sViewsWithIds.put(R.id.scrollView2, 25);
        sViewsWithIds.put(R.id.dashboard_layout, 26);
        sViewsWithIds.put(R.id.imageView4, 27);
        sViewsWithIds.put(R.id.textView5, 28);
        sViewsWithIds.put(R.id.invoice_layout, 29);
        sViewsWithIds.put(R.id.invoice_image_view, 30);
        sViewsWithIds.put(R.id.invoice_text_view, 31);
        // Slot 32, the pay button, is passed to the base class but has no expression, so
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.pay_now_btn, 32);
        sViewsWithIds.put(R.id.complaints_card, 33);
        sViewsWithIds.put(R.id.complaint_image_view, 34);
        sViewsWithIds.put(R.id.complaint_title, 35);
        sViewsWithIds.put(R.id.complaints_recycler_view, 36);
        sViewsWithIds.put(R.id.guideline_complaint, 37);
        sViewsWithIds.put(R.id.notice_card, 38);
        sViewsWithIds.put(R.id.notice_image_view, 39);
        sViewsWithIds.put(R.id.textView3, 40);
        sViewsWithIds.put(R.id.notice_recycler_view, 41);
        sViewsWithIds.put(R.id.guideline2, 42);
        sViewsWithIds.put(R.id.no_unit_warning_text_view, 43);
        // The visitor card and its inner layout (slots 44 and 45) are only handed to the base
        // class; visibility of the visitor list is driven separately through slot 16.
        sViewsWithIds.put(R.id.visitor_card, 44);
        sViewsWithIds.put(R.id.visitor_module_layout, 45);
        sViewsWithIds.put(R.id.transfer_image_view, 46);
        sViewsWithIds.put(R.id.textView4, 47);
        sViewsWithIds.put(R.id.bottom_bar_layout, 48);
        sViewsWithIds.put(R.id.bottom_app_bar, 49);
        sViewsWithIds.put(R.id.bottomNavigationView, 50);
        sViewsWithIds.put(R.id.moveToFab, 51);
        // Slot 52 is the highest index, which is why mapBindings is asked for an array of 53
        // entries.
        sViewsWithIds.put(R.id.navigation_view, 52);
    }
    /**
     * Bound container at slot 1 with no id; it is kept here only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Label at slot 10 whose visibility follows the complaint count: shown when the count is 0,
     * hidden otherwise.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Label at slot 13 whose visibility follows the notice count: shown when the count is 0,
     * hidden otherwise.
     */
    @NonNull
    private final TextView mboundView13;

    /**
     * Public entry point: walks the inflated view tree under root and then delegates to the
     * private constructor with the filled array.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 53-slot array: tagged views go to their tag's slot and id-only views
        // go to the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands each view to the base class in the order its constructor
     * declares; reordering these casts would bind the wrong view to a field or fail the cast.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of locally observed LiveData fields, ids 0 through 17, for which the
        // base class keeps observer slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[48]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[52]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.Button) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Each view found through a binding tag has that tag cleared so the tag no longer sits on
        // the view once the binding owns it.
        this.complaintCountTextView.setTag(null);
        this.drawer.setTag(null);
        this.dueChip.setTag(null);
        this.easyPassBtn.setTag(null);
        this.insideCountChip.setTag(null);
        this.inviteBtn.setTag(null);
        this.invoiceCard.setTag(null);
        this.invoiceCountTextView.setTag(null);
        this.joiningReqCountTextView.setTag(null);
        this.joiningRequestCard.setTag(null);
        // The three private bound views are read straight from their slots, since the base class
        // has no fields for them.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.newNoticeChip.setTag(null);
        this.noticeCountTextView.setTag(null);
        this.pastDueChip.setTag(null);
        this.todayVisitorText.setTag(null);
        this.totalDueAmount.setTag(null);
        this.visitorRecyclerView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be pushed to the views until a
        // field or the view model changed.
        invalidateAll();
    }

    /**
     * Forces every section of executeBindings to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 19 (0x80000) is part of every section mask, so setting only this bit makes
                // all eighteen sections recompute; it also replaces any bits already pending.
                mDirtyFlags = 0x80000L;
        }
        // requestRebind only schedules executeBindings; the views update on the later pass, not
        // here.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; any set bit counts, including bits for fields that
     * may not have changed value.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to take and clear the flags, so a
        // half-finished clear is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework: variable id 9 is the only variable this layout
     * declares, so any other id is rejected by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-EntryViewModel object is passed with id 9; a
        // null variable is accepted and simply clears the model.
        if (9 == variableId) {
            setEntryViewModel((com.belmevel.smartility.ui.activity.entry.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, possibly null, and schedules a pass that re-reads every field
     * from it.
     */
    @Override
    public void setEntryViewModel(@Nullable com.belmevel.smartility.ui.activity.entry.EntryViewModel EntryViewModel) {
        // The reference is stored before the dirty bit is set so that executeBindings, which
        // copies mEntryViewModel after taking the flags, sees the new model.
        this.mEntryViewModel = EntryViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is in every section mask, so a new model refreshes all eighteen
            // fields and moves each observer registration onto the new model's LiveData objects.
            mDirtyFlags |= 0x40000L;
        }
        // Property id 9 matches the variable id in setVariable, letting outer listeners learn that
        // the model reference changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so ids here and there must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the emitted object to the LiveData type its slot holds and marks the one
        // dirty bit whose value equals 1 shifted by the slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeEntryViewModelTotalInsideCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEntryViewModelHasInside((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEntryViewModelInvoiceCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEntryViewModelTotalInvoiceAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEntryViewModelInviteCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEntryViewModelJoiningReqCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEntryViewModelEasyPassCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEntryViewModelNoticeCountText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeEntryViewModelHasJoiningReq((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEntryViewModelComplaintCountText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeEntryViewModelHasInvoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeEntryViewModelHasDueToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEntryViewModelNewNoticeCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEntryViewModelInvoiceDueTodayCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeEntryViewModelTotalVisitorCountText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeEntryViewModelHasPastDue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeEntryViewModelHasNewNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeEntryViewModelInvoicePastDueCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot id leaves the flags untouched and reports no change, so no rebind is
        // requested for it.
        return false;
    }
    /**
     * Slot 0, inside count text: bit 0x1 refreshes the insideCountChip text only.
     */
    private boolean onChangeEntryViewModelTotalInsideCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelTotalInsideCountText, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, has-inside flag: bit 0x2 refreshes only the insideCountChip visibility,
     * independently of its text.
     */
    private boolean onChangeEntryViewModelHasInside(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasInside, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, invoice count text: bit 0x4 refreshes invoiceCountTextView.
     */
    private boolean onChangeEntryViewModelInvoiceCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelInvoiceCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, total invoice amount text: bit 0x8 refreshes totalDueAmount.
     */
    private boolean onChangeEntryViewModelTotalInvoiceAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelTotalInvoiceAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, invite count text: bit 0x10 refreshes the inviteBtn label.
     */
    private boolean onChangeEntryViewModelInviteCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelInviteCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, joining request count text: bit 0x20 refreshes joiningReqCountTextView.
     */
    private boolean onChangeEntryViewModelJoiningReqCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelJoiningReqCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, easy pass count text: bit 0x40 refreshes the easyPassBtn label.
     */
    private boolean onChangeEntryViewModelEasyPassCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelEasyPassCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, notice count held as Integer: bit 0x80 refreshes both noticeCountTextView text and
     * the visibility of mboundView13.
     */
    private boolean onChangeEntryViewModelNoticeCountText(androidx.lifecycle.MutableLiveData<java.lang.Integer> EntryViewModelNoticeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, has-joining-request flag: bit 0x100 shows or hides joiningRequestCard.
     */
    private boolean onChangeEntryViewModelHasJoiningReq(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasJoiningReq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, complaint count held as Integer: bit 0x200 refreshes both complaintCountTextView
     * text and the visibility of mboundView10.
     */
    private boolean onChangeEntryViewModelComplaintCountText(androidx.lifecycle.MutableLiveData<java.lang.Integer> EntryViewModelComplaintCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, has-invoice flag: bit 0x400 shows or hides invoiceCard.
     */
    private boolean onChangeEntryViewModelHasInvoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, due-today flag: bit 0x800 sets dueChip visibility, while its text is driven by slot
     * 13.
     */
    private boolean onChangeEntryViewModelHasDueToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasDueToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, new notice count text: bit 0x1000 sets the newNoticeChip text, while its visibility
     * is driven by slot 16.
     */
    private boolean onChangeEntryViewModelNewNoticeCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelNewNoticeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, due-today count text: bit 0x2000 sets the dueChip text.
     */
    private boolean onChangeEntryViewModelInvoiceDueTodayCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelInvoiceDueTodayCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, visitor count held as Integer: bit 0x4000 refreshes todayVisitorText and
     * visitorRecyclerView visibility together.
     */
    private boolean onChangeEntryViewModelTotalVisitorCountText(androidx.lifecycle.MutableLiveData<java.lang.Integer> EntryViewModelTotalVisitorCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, past-due flag: bit 0x8000 sets pastDueChip visibility, while its text is driven by
     * slot 17.
     */
    private boolean onChangeEntryViewModelHasPastDue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasPastDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, has-new-notice flag: bit 0x10000 sets newNoticeChip visibility.
     */
    private boolean onChangeEntryViewModelHasNewNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EntryViewModelHasNewNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, past-due count text: bit 0x20000 sets the pastDueChip text, the highest per-field
     * bit.
     */
    private boolean onChangeEntryViewModelInvoicePastDueCountText(androidx.lifecycle.MutableLiveData<java.lang.String> EntryViewModelInvoicePastDueCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first every dirty section reads its LiveData from the current model and
     * derives text or visibility into locals, then the same masks decide which views receive those
     * values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a field that emits while this
        // pass is running sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryViewModelTotalInsideCountText = null;
        // The model is read once into a local so every section of this pass works against the same
        // instance even if setEntryViewModel runs meanwhile.
        com.belmevel.smartility.ui.activity.entry.EntryViewModel entryViewModel = mEntryViewModel;
        java.lang.String entryViewModelInvoiceDueTodayCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelTotalInvoiceAmountText = null;
        java.lang.String entryViewModelInvoiceCountText1 = null;
        // Visibility locals start at 0, which is View.VISIBLE, but each is only applied to a view
        // when its own section ran and assigned it.
        int entryViewModelHasInsideViewVISIBLEViewGONE = 0;
        // keyobject1 and visVisible are shared scratch values for the notice and complaint
        // sections; each section assigns them before reading, so no value carries from one section
        // into the other.
        int keyobject1 = 0;
        boolean visVisible = false;
        java.lang.Boolean entryViewModelHasInside = null;
        boolean entryViewModelHasInsideBoolean = false;
        java.lang.String entryViewModelEasyPassCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelEasyPassCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelInvoiceDueTodayCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelTotalInsideCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelInvoiceCountText = null;
        int entryViewModelHasJoiningReqViewVISIBLEViewGONE = 0;
        boolean entryViewModelHasJoiningReqBoolean = false;
        int keyobject2 = 0;
        java.lang.String entryViewModelNoticeCountText = null;
        java.lang.String entryViewModelNewNoticeCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelNewNoticeCountText1 = null;
        java.lang.String entryViewModelJoiningReqCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelJoiningReqCountText1 = null;
        int entryViewModelHasNewNoticeViewVISIBLEViewGONE = 0;
        boolean entryViewModelHasNewNoticeBoolean = false;
        int entryViewModelHasDueTodayViewVISIBLEViewGONE = 0;
        boolean entryViewModelHasDueTodayBoolean = false;
        int entryViewModelTotalVisitorCountTextInt0ViewVISIBLEViewGONE = 0;
        java.lang.String entryViewModelTotalVisitorCountText = null;
        java.lang.String entryViewModelInviteCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelInviteCountText1 = null;
        java.lang.String entryViewModelInvoicePastDueCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> entryViewModelInvoicePastDueCountText1 = null;
        int entryViewModelHasInvoiceViewVISIBLEViewGONE = 0;
        boolean entryViewModelHasInvoiceBoolean = false;
        int entryViewModelHasPastDueViewVISIBLEViewGONE = 0;
        boolean entryViewModelHasPastDueBoolean = false;
        int entryViewModelComplaintCountTextInt0String1ViewGONE = 0;
        int entryViewModelNoticeCountTextInt0ViewVISIBLEViewGONE = 0;
        java.lang.String entryViewModelComplaintCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> entryViewModelNoticeCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> entryViewModelTotalVisitorCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasDueToday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasJoiningReq = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasNewNotice = null;
        java.lang.String entryViewModelTotalInvoiceAmountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> entryViewModelComplaintCountText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasPastDue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasInside1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> entryViewModelHasInvoice = null;


        // 0xfffff covers bits 0 to 19, so this skips all reads when no field, model or invalidate
        // bit is set.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Mask 0xc0001 is the field bit plus bit 18 (new model) and bit 19 (invalidate all);
            // every section below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With a null model the LiveData stays null, the observer in slot 0 is
                    // released and the text resolves to null.
                    if (entryViewModel != null) {
                        // read entryViewModel.totalInsideCountText
                        entryViewModelTotalInsideCountText1 = entryViewModel.getTotalInsideCountText();
                    }
                    // Moves the slot-0 observer onto whichever LiveData the model now returns, so
                    // a later emission reaches onFieldChange with localFieldId 0; it must run
                    // before the value is read.
                    updateLiveDataRegistration(0, entryViewModelTotalInsideCountText1);


                    // A LiveData with no value yet yields null, which then clears the chip text.
                    if (entryViewModelTotalInsideCountText1 != null) {
                        // read entryViewModel.totalInsideCountText.getValue()
                        entryViewModelTotalInsideCountText = entryViewModelTotalInsideCountText1.getValue();
                    }
            }
            // Has-inside section: a null model, a null LiveData or a null value all unbox to
            // false, giving View.GONE.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasInside
                        entryViewModelHasInside1 = entryViewModel.getHasInside();
                    }
                    updateLiveDataRegistration(1, entryViewModelHasInside1);


                    if (entryViewModelHasInside1 != null) {
                        // read entryViewModel.hasInside.getValue()
                        entryViewModelHasInside = entryViewModelHasInside1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasInside.getValue())
                    entryViewModelHasInsideBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasInside);
                // The extra high bits set here only mark which branch of the choice was taken in
                // the local copy; nothing written back to mDirtyFlags comes from them.
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(entryViewModelHasInsideBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasInside.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasInsideViewVISIBLEViewGONE = ((entryViewModelHasInsideBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Invoice count text section for slot 2, handled like the inside count text.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.invoiceCountText
                        entryViewModelInvoiceCountText = entryViewModel.getInvoiceCountText();
                    }
                    updateLiveDataRegistration(2, entryViewModelInvoiceCountText);


                    if (entryViewModelInvoiceCountText != null) {
                        // read entryViewModel.invoiceCountText.getValue()
                        entryViewModelInvoiceCountText1 = entryViewModelInvoiceCountText.getValue();
                    }
            }
            // Total invoice amount section for slot 3; the local names are swapped, so the
            // LiveData sits in the variable without the 1 suffix and the String in the one with
            // it.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.totalInvoiceAmountText
                        entryViewModelTotalInvoiceAmountText = entryViewModel.getTotalInvoiceAmountText();
                    }
                    updateLiveDataRegistration(3, entryViewModelTotalInvoiceAmountText);


                    if (entryViewModelTotalInvoiceAmountText != null) {
                        // read entryViewModel.totalInvoiceAmountText.getValue()
                        entryViewModelTotalInvoiceAmountText1 = entryViewModelTotalInvoiceAmountText.getValue();
                    }
            }
            // Invite count text section for slot 4.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.inviteCountText
                        entryViewModelInviteCountText1 = entryViewModel.getInviteCountText();
                    }
                    updateLiveDataRegistration(4, entryViewModelInviteCountText1);


                    if (entryViewModelInviteCountText1 != null) {
                        // read entryViewModel.inviteCountText.getValue()
                        entryViewModelInviteCountText = entryViewModelInviteCountText1.getValue();
                    }
            }
            // Joining request count text section for slot 5.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.joiningReqCountText
                        entryViewModelJoiningReqCountText1 = entryViewModel.getJoiningReqCountText();
                    }
                    updateLiveDataRegistration(5, entryViewModelJoiningReqCountText1);


                    if (entryViewModelJoiningReqCountText1 != null) {
                        // read entryViewModel.joiningReqCountText.getValue()
                        entryViewModelJoiningReqCountText = entryViewModelJoiningReqCountText1.getValue();
                    }
            }
            // Easy pass count text section for slot 6.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.easyPassCountText
                        entryViewModelEasyPassCountText1 = entryViewModel.getEasyPassCountText();
                    }
                    updateLiveDataRegistration(6, entryViewModelEasyPassCountText1);


                    if (entryViewModelEasyPassCountText1 != null) {
                        // read entryViewModel.easyPassCountText.getValue()
                        entryViewModelEasyPassCountText = entryViewModelEasyPassCountText1.getValue();
                    }
            }
            // Notice count section: the Integer value is unboxed with null treated as 0, then used
            // both as the label text and to pick visibility. Example: a value of 0 or null shows
            // the text "0" and makes mboundView13 VISIBLE; a value of 4 shows "4" and hides
            // mboundView13.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.noticeCountText
                        entryViewModelNoticeCountText1 = entryViewModel.getNoticeCountText();
                    }
                    updateLiveDataRegistration(7, entryViewModelNoticeCountText1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.noticeCountText.getValue())
                    keyobject1 = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelNoticeCountText1 != null ? entryViewModelNoticeCountText1.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.noticeCountText.getValue()) == 0
                    visVisible = keyobject1 == 0;
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.noticeCountText.getValue()) == 0) ? View.VISIBLE : View.GONE
                    entryViewModelNoticeCountTextInt0ViewVISIBLEViewGONE = ((visVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.noticeCountText.getValue()))
                    entryViewModelNoticeCountText = java.lang.String.valueOf(keyobject1);
                if((dirtyFlags & 0xc0080L) != 0) {
                    if((visVisible)) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Has-joining-request section for slot 8; a missing model or value hides the card.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasJoiningReq
                        entryViewModelHasJoiningReq = entryViewModel.getHasJoiningReq();
                    }
                    updateLiveDataRegistration(8, entryViewModelHasJoiningReq);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasJoiningReq.getValue())
                    entryViewModelHasJoiningReqBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasJoiningReq != null ? entryViewModelHasJoiningReq.getValue() : null);
                if((dirtyFlags & 0xc0100L) != 0) {
                    if((entryViewModelHasJoiningReqBoolean)) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasJoiningReq.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasJoiningReqViewVISIBLEViewGONE = ((entryViewModelHasJoiningReqBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Complaint count section, same rule as notices: null or 0 gives "0" and a visible
            // mboundView10; 2 gives "2" and mboundView10 GONE.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.complaintCountText
                        entryViewModelComplaintCountText1 = entryViewModel.getComplaintCountText();
                    }
                    updateLiveDataRegistration(9, entryViewModelComplaintCountText1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.complaintCountText.getValue())
                    keyobject1 = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelComplaintCountText1 != null ? entryViewModelComplaintCountText1.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.complaintCountText.getValue()) == 0
                    visVisible = keyobject1 == 0;
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.complaintCountText.getValue()) == 0) ? View.VISIBLE : View.GONE
                    entryViewModelComplaintCountTextInt0String1ViewGONE = ((visVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.complaintCountText.getValue()))
                    entryViewModelComplaintCountText = java.lang.String.valueOf(keyobject1);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if((visVisible)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Has-invoice section for slot 10; the card is visible only when the value is exactly
            // true.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasInvoice
                        entryViewModelHasInvoice = entryViewModel.getHasInvoice();
                    }
                    updateLiveDataRegistration(10, entryViewModelHasInvoice);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasInvoice.getValue())
                    entryViewModelHasInvoiceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasInvoice != null ? entryViewModelHasInvoice.getValue() : null);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if((entryViewModelHasInvoiceBoolean)) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasInvoice.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasInvoiceViewVISIBLEViewGONE = ((entryViewModelHasInvoiceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Due-today flag section for slot 11.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasDueToday
                        entryViewModelHasDueToday = entryViewModel.getHasDueToday();
                    }
                    updateLiveDataRegistration(11, entryViewModelHasDueToday);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasDueToday.getValue())
                    entryViewModelHasDueTodayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasDueToday != null ? entryViewModelHasDueToday.getValue() : null);
                if((dirtyFlags & 0xc0800L) != 0) {
                    if((entryViewModelHasDueTodayBoolean)) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasDueToday.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasDueTodayViewVISIBLEViewGONE = ((entryViewModelHasDueTodayBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // New notice count text section for slot 12.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.newNoticeCountText
                        entryViewModelNewNoticeCountText1 = entryViewModel.getNewNoticeCountText();
                    }
                    updateLiveDataRegistration(12, entryViewModelNewNoticeCountText1);


                    if (entryViewModelNewNoticeCountText1 != null) {
                        // read entryViewModel.newNoticeCountText.getValue()
                        entryViewModelNewNoticeCountText = entryViewModelNewNoticeCountText1.getValue();
                    }
            }
            // Due-today count text section for slot 13.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.invoiceDueTodayCountText
                        entryViewModelInvoiceDueTodayCountText1 = entryViewModel.getInvoiceDueTodayCountText();
                    }
                    updateLiveDataRegistration(13, entryViewModelInvoiceDueTodayCountText1);


                    if (entryViewModelInvoiceDueTodayCountText1 != null) {
                        // read entryViewModel.invoiceDueTodayCountText.getValue()
                        entryViewModelInvoiceDueTodayCountText = entryViewModelInvoiceDueTodayCountText1.getValue();
                    }
            }
            // Visitor count section: the test is greater than 0, the opposite sense of the notice
            // and complaint sections. Example: 3 gives text "3" and a visible visitor list; 0 or
            // null gives "0" and hides the list. keyobject2 is used so this value stays apart from
            // keyobject1.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.totalVisitorCountText
                        entryViewModelTotalVisitorCountText1 = entryViewModel.getTotalVisitorCountText();
                    }
                    updateLiveDataRegistration(14, entryViewModelTotalVisitorCountText1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.totalVisitorCountText.getValue())
                    keyobject2 = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelTotalVisitorCountText1 != null ? entryViewModelTotalVisitorCountText1.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.totalVisitorCountText.getValue()) > 0
                    visVisible = keyobject2 > 0;
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.totalVisitorCountText.getValue()) > 0) ? View.VISIBLE : View.GONE
                    entryViewModelTotalVisitorCountTextInt0ViewVISIBLEViewGONE = ((visVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.totalVisitorCountText.getValue()))
                    entryViewModelTotalVisitorCountText = java.lang.String.valueOf(keyobject2);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if((visVisible)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Past-due flag section for slot 15.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasPastDue
                        entryViewModelHasPastDue = entryViewModel.getHasPastDue();
                    }
                    updateLiveDataRegistration(15, entryViewModelHasPastDue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasPastDue.getValue())
                    entryViewModelHasPastDueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasPastDue != null ? entryViewModelHasPastDue.getValue() : null);
                if((dirtyFlags & 0xc8000L) != 0) {
                    if((entryViewModelHasPastDueBoolean)) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasPastDue.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasPastDueViewVISIBLEViewGONE = ((entryViewModelHasPastDueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Has-new-notice section; its mask 0xd0000 is bit 16 plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.hasNewNotice
                        entryViewModelHasNewNotice = entryViewModel.getHasNewNotice();
                    }
                    updateLiveDataRegistration(16, entryViewModelHasNewNotice);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasNewNotice.getValue())
                    entryViewModelHasNewNoticeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entryViewModelHasNewNotice != null ? entryViewModelHasNewNotice.getValue() : null);
                if((dirtyFlags & 0xd0000L) != 0) {
                    if((entryViewModelHasNewNoticeBoolean)) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(entryViewModel.hasNewNotice.getValue()) ? View.VISIBLE : View.GONE
                    entryViewModelHasNewNoticeViewVISIBLEViewGONE = ((entryViewModelHasNewNoticeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Past-due count text section; its mask 0xe0000 is bit 17 plus bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (entryViewModel != null) {
                        // read entryViewModel.invoicePastDueCountText
                        entryViewModelInvoicePastDueCountText1 = entryViewModel.getInvoicePastDueCountText();
                    }
                    updateLiveDataRegistration(17, entryViewModelInvoicePastDueCountText1);


                    if (entryViewModelInvoicePastDueCountText1 != null) {
                        // read entryViewModel.invoicePastDueCountText.getValue()
                        entryViewModelInvoicePastDueCountText = entryViewModelInvoicePastDueCountText1.getValue();
                    }
            }
        }

        // Second phase: each view is written only when its section's mask is set, so views for
        // unchanged fields keep their current state.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complaintCountTextView, entryViewModelComplaintCountText);
            // mboundView10 appears when there are no complaints, while the count text is written
            // on every complaint refresh.
            this.mboundView10.setVisibility(entryViewModelComplaintCountTextInt0String1ViewGONE);
        }
        // The dueChip text and its visibility are written by separate blocks with separate bits,
        // so a count change does not re-apply visibility and the reverse.
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueChip, entryViewModelInvoiceDueTodayCountText);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.dueChip.setVisibility(entryViewModelHasDueTodayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easyPassBtn, entryViewModelEasyPassCountText);
        }
        // The insideCountChip likewise gets text from slot 0 and visibility from slot 1
        // independently.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insideCountChip, entryViewModelTotalInsideCountText);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.insideCountChip.setVisibility(entryViewModelHasInsideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteBtn, entryViewModelInviteCountText);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.invoiceCard.setVisibility(entryViewModelHasInvoiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCountTextView, entryViewModelInvoiceCountText1);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joiningReqCountTextView, entryViewModelJoiningReqCountText);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.joiningRequestCard.setVisibility(entryViewModelHasJoiningReqViewVISIBLEViewGONE);
        }
        // mboundView13 appears when there are no notices; the notice count label is updated in the
        // same block.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView13.setVisibility(entryViewModelNoticeCountTextInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeCountTextView, entryViewModelNoticeCountText);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNoticeChip, entryViewModelNewNoticeCountText);
        }
        // newNoticeChip visibility depends on the has-new-notice flag only, not on whether its
        // count text is empty.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.newNoticeChip.setVisibility(entryViewModelHasNewNoticeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastDueChip, entryViewModelInvoicePastDueCountText);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.pastDueChip.setVisibility(entryViewModelHasPastDueViewVISIBLEViewGONE);
        }
        // The visitor label and the visitor list visibility share one block, since both come from
        // the same count.
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayVisitorText, entryViewModelTotalVisitorCountText);
            this.visitorRecyclerView.setVisibility(entryViewModelTotalVisitorCountTextInt0ViewVISIBLEViewGONE);
        }
        // totalDueAmount receives the String value read from the model's total invoice amount
        // LiveData.
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDueAmount, entryViewModelTotalInvoiceAmountText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
