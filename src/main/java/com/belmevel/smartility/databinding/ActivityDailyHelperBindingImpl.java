/*
 * Binds a daily-helper profile screen to a ProfileViewModel: nine LiveData values from the model
 * set the text of eight text views and a button, and the visibility of two views. Setting the
 * model, or a change to any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-registers each LiveData it reads, and
 * writes only the views whose bits were set. The constructor resolves every view by slot index
 * before the first pass, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmevel.smartility.R;

/**
 * Concrete binding for the layout. The view fields it writes, such as editReviewBtn and textView56
 * to textView59, and the model field mDailyHelper are inherited from ActivityDailyHelperBinding,
 * because this class uses them without declaring them.
 */
public class ActivityDailyHelperBindingImpl extends ActivityDailyHelperBinding {

    /**
     * A null value means mapBindings resolves no included layouts, so the view with id
     * toolbar_include is handled as a plain View at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array for slots 9 to 36. Slots 0 to 8 have
        // no entry here: mapBindings finds them through the binding tags on those views, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 9);
        sViewsWithIds.put(R.id.profile_image_view, 10);
        sViewsWithIds.put(R.id.visitor_name_text_view, 11);
        sViewsWithIds.put(R.id.visitor_sub_cat_text_view, 12);
        sViewsWithIds.put(R.id.imageView22, 13);
        sViewsWithIds.put(R.id.linked_unit_text_view, 14);
        sViewsWithIds.put(R.id.visitor_phone_text_view, 15);
        sViewsWithIds.put(R.id.imageView23, 16);
        sViewsWithIds.put(R.id.imageView24, 17);
        sViewsWithIds.put(R.id.imageView25, 18);
        sViewsWithIds.put(R.id.imageView26, 19);
        sViewsWithIds.put(R.id.textView52, 20);
        sViewsWithIds.put(R.id.textView53, 21);
        sViewsWithIds.put(R.id.textView54, 22);
        sViewsWithIds.put(R.id.textView55, 23);
        sViewsWithIds.put(R.id.ratingBar7, 24);
        sViewsWithIds.put(R.id.ratingBar8, 25);
        sViewsWithIds.put(R.id.ratingBar9, 26);
        sViewsWithIds.put(R.id.ratingBar10, 27);
        sViewsWithIds.put(R.id.divider5, 28);
        sViewsWithIds.put(R.id.overall_rating_text_view, 29);
        sViewsWithIds.put(R.id.ratingBar11, 30);
        sViewsWithIds.put(R.id.divider6, 31);
        sViewsWithIds.put(R.id.rating_recycler_view, 32);
        sViewsWithIds.put(R.id.rating_group, 33);
        sViewsWithIds.put(R.id.bottom_card, 34);
        sViewsWithIds.put(R.id.rate_btn_layout, 35);
        sViewsWithIds.put(R.id.delete_btn, 36);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the views under root and fills an array of 37 slots, indexes 0 to 36. That
     * size has to cover the largest slot index used above, which is 36.
     */
    public ActivityDailyHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the views to the superclass. The 9 is the number
     * of LiveData observer slots, which matches cases 0 to 8 in onFieldChange.
     */
    private ActivityDailyHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.Button) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (per.wsj.library.AndRatingBar) bindings[27]
            , (per.wsj.library.AndRatingBar) bindings[30]
            , (per.wsj.library.AndRatingBar) bindings[24]
            , (per.wsj.library.AndRatingBar) bindings[25]
            , (per.wsj.library.AndRatingBar) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover marker.
        this.editReviewBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingTextView.setTag(null);
        this.reviewTextView.setTag(null);
        this.shareExperienceTextView.setTag(null);
        this.textView56.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass never
        // sees a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any earlier bits are
                // replaced by the single bit 0x400. Every group mask in executeBindings includes
                // 0x400, so this one bit makes every bound view update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. The read is locked to match the writers in the setter
        // and change handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted, and its value must be a ProfileViewModel or null, or the
        // cast throws ClassCastException. Any other id changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setDailyHelper((com.belmevel.smartility.ui.activity.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyHelper(@Nullable com.belmevel.smartility.ui.activity.profile.ProfileViewModel DailyHelper) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // model. Bit 0x200 is in every group mask, so a new model re-reads all nine LiveData
        // values and re-points all nine observer slots, including with a null model.
        this.mDailyHelper = DailyHelper;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners of this binding under variable id 5, then requestRebind
        // schedules a pass rather than running executeBindings immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 shifted left by n. For example, slot 6 (enableEdit) sets
        // 0x40. Unknown slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyHelperLoyalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDailyHelperReviewedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDailyHelperNoOfRating((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDailyHelperNoOfReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDailyHelperSkillText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDailyHelperRegularText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDailyHelperEnableEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDailyHelperEasyGoingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDailyHelperIsAlreadyRated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id a LiveData value change arrives with. Returning
     * true lets the base class request a rebind, while other ids are ignored.
     */
    private boolean onChangeDailyHelperLoyalText(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperLoyalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperReviewedDate(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperReviewedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperNoOfRating(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperNoOfRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperNoOfReview(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperNoOfReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperSkillText(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperSkillText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperRegularText(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperRegularText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the text handlers, but for a Boolean LiveData. Its bit 0x40 drives
     * editReviewBtn visibility instead of a text.
     */
    private boolean onChangeDailyHelperEnableEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DailyHelperEnableEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyHelperEasyGoingText(androidx.lifecycle.MutableLiveData<java.lang.String> DailyHelperEasyGoingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the visibility of shareExperienceTextView.
     */
    private boolean onChangeDailyHelperIsAlreadyRated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DailyHelperIsAlreadyRated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperLoyalText = null;
        java.lang.String dailyHelperLoyalTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperReviewedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperNoOfRating = null;
        java.lang.String dailyHelperNoOfRatingValue = null;
        java.lang.String dailyHelperReviewedDateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperNoOfReview = null;
        java.lang.String dailyHelperNoOfReviewValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperSkillText = null;
        java.lang.String dailyHelperSkillTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperRegularText = null;
        java.lang.String dailyHelperRegularTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dailyHelperEnableEdit = null;
        int dailyHelperEnableEditViewVISIBLEViewGONE = 0;
        java.lang.Boolean dailyHelperEnableEditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dailyHelperEasyGoingText = null;
        java.lang.String dailyHelperEasyGoingTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dailyHelperIsAlreadyRated = null;
        int dailyHelperIsAlreadyRatedViewGONEViewVISIBLE = 0;
        java.lang.Boolean dailyHelperIsAlreadyRatedGetValue = null;
        boolean dailyHelperIsAlreadyRatedGetValueBoolean = false;
        boolean dailyHelperEnableEditGetValueBoolean = false;
        // The model is read once into a local, so the whole pass uses one model even if
        // setDailyHelper runs while it is binding.
        com.belmevel.smartility.ui.activity.profile.ProfileViewModel dailyHelper = mDailyHelper;

        // 0x7ff covers bits 0 to 10. If none of them is set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is 0x400 (invalidateAll), 0x200 (model replaced) and 0x1 (loyalText
            // changed). After setDailyHelper, dirtyFlags is 0x200, and 0x200 & 0x601 = 0x200,
            // which is non-zero, so loyalText is read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.loyalText
                        dailyHelperLoyalText = dailyHelper.getLoyalText();
                    }
                    // Runs even when the model is null. Registering a null LiveData drops the
                    // observer on slot 0, so a previous model's LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, dailyHelperLoyalText);


                    // If the LiveData or its value is null, null is what reaches setText for
                    // textView58.
                    if (dailyHelperLoyalText != null) {
                        // read dailyHelper.loyalText.getValue()
                        dailyHelperLoyalTextValue = dailyHelperLoyalText.getValue();
                    }
            }
            // Same read-and-register step for reviewedDate on slot 1. Its value becomes the text
            // of editReviewBtn.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.reviewedDate
                        dailyHelperReviewedDate = dailyHelper.getReviewedDate();
                    }
                    updateLiveDataRegistration(1, dailyHelperReviewedDate);


                    if (dailyHelperReviewedDate != null) {
                        // read dailyHelper.reviewedDate.getValue()
                        dailyHelperReviewedDateValue = dailyHelperReviewedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.noOfRating
                        dailyHelperNoOfRating = dailyHelper.getNoOfRating();
                    }
                    updateLiveDataRegistration(2, dailyHelperNoOfRating);


                    if (dailyHelperNoOfRating != null) {
                        // read dailyHelper.noOfRating.getValue()
                        dailyHelperNoOfRatingValue = dailyHelperNoOfRating.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.noOfReview
                        dailyHelperNoOfReview = dailyHelper.getNoOfReview();
                    }
                    updateLiveDataRegistration(3, dailyHelperNoOfReview);


                    if (dailyHelperNoOfReview != null) {
                        // read dailyHelper.noOfReview.getValue()
                        dailyHelperNoOfReviewValue = dailyHelperNoOfReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.skillText
                        dailyHelperSkillText = dailyHelper.getSkillText();
                    }
                    updateLiveDataRegistration(4, dailyHelperSkillText);


                    if (dailyHelperSkillText != null) {
                        // read dailyHelper.skillText.getValue()
                        dailyHelperSkillTextValue = dailyHelperSkillText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.regularText
                        dailyHelperRegularText = dailyHelper.getRegularText();
                    }
                    updateLiveDataRegistration(5, dailyHelperRegularText);


                    if (dailyHelperRegularText != null) {
                        // read dailyHelper.regularText.getValue()
                        dailyHelperRegularTextValue = dailyHelperRegularText.getValue();
                    }
            }
            // enableEdit is read like the text values, but is turned into a visibility below.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.enableEdit
                        dailyHelperEnableEdit = dailyHelper.getEnableEdit();
                    }
                    updateLiveDataRegistration(6, dailyHelperEnableEdit);


                    if (dailyHelperEnableEdit != null) {
                        // read dailyHelper.enableEdit.getValue()
                        dailyHelperEnableEditGetValue = dailyHelperEnableEdit.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. So a null model, a null LiveData
                    // or an unset value all leave editReviewBtn GONE; it is VISIBLE only when the
                    // value is true.
                    dailyHelperEnableEditGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dailyHelperEnableEditGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(dailyHelperEnableEditGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read dailyHelper.enableEdit.getValue() ? View.VISIBLE : View.GONE
                    dailyHelperEnableEditViewVISIBLEViewGONE = ((dailyHelperEnableEditGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.easyGoingText
                        dailyHelperEasyGoingText = dailyHelper.getEasyGoingText();
                    }
                    updateLiveDataRegistration(7, dailyHelperEasyGoingText);


                    if (dailyHelperEasyGoingText != null) {
                        // read dailyHelper.easyGoingText.getValue()
                        dailyHelperEasyGoingTextValue = dailyHelperEasyGoingText.getValue();
                    }
            }
            // isAlreadyRated is read through isAlreadyRated() rather than a get method, and is
            // registered on slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (dailyHelper != null) {
                        // read dailyHelper.isAlreadyRated
                        dailyHelperIsAlreadyRated = dailyHelper.isAlreadyRated();
                    }
                    updateLiveDataRegistration(8, dailyHelperIsAlreadyRated);


                    if (dailyHelperIsAlreadyRated != null) {
                        // read dailyHelper.isAlreadyRated.getValue()
                        dailyHelperIsAlreadyRatedGetValue = dailyHelperIsAlreadyRated.getValue();
                    }


                    // A null value becomes false here, which leaves shareExperienceTextView
                    // VISIBLE. The view is hidden only when the LiveData holds true, the opposite
                    // sense to enableEdit.
                    dailyHelperIsAlreadyRatedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dailyHelperIsAlreadyRatedGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(dailyHelperIsAlreadyRatedGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read dailyHelper.isAlreadyRated.getValue() ? View.GONE : View.VISIBLE
                    dailyHelperIsAlreadyRatedViewGONEViewVISIBLE = ((dailyHelperIsAlreadyRatedGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written only when its own group mask matches. For example, a change to
        // noOfRating alone (0x4) updates ratingTextView and nothing else.
        if ((dirtyFlags & 0x602L) != 0) {

            // editReviewBtn takes its text from reviewedDate and its visibility from enableEdit
            // under separate masks, so the text and the visibility update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editReviewBtn, dailyHelperReviewedDateValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.editReviewBtn.setVisibility(dailyHelperEnableEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // ratingTextView shows the noOfRating value, and reviewTextView below shows
            // noOfReview. Both are Strings passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, dailyHelperNoOfRatingValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTextView, dailyHelperNoOfReviewValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // shareExperienceTextView has only its visibility bound; its text is never set here.
            this.shareExperienceTextView.setVisibility(dailyHelperIsAlreadyRatedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // textView56 to textView59 show skillText, regularText, loyalText and easyGoingText in
            // that order, each with its own bit 0x10, 0x20, 0x1 and 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, dailyHelperSkillTextValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, dailyHelperRegularTextValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, dailyHelperLoyalTextValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The last write of the pass. Any bit set after the snapshot stays in mDirtyFlags, and
            // hasPendingBindings reports it until the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, dailyHelperEasyGoingTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyHelper.loyalText
        flag 1 (0x2L): dailyHelper.reviewedDate
        flag 2 (0x4L): dailyHelper.noOfRating
        flag 3 (0x8L): dailyHelper.noOfReview
        flag 4 (0x10L): dailyHelper.skillText
        flag 5 (0x20L): dailyHelper.regularText
        flag 6 (0x40L): dailyHelper.enableEdit
        flag 7 (0x80L): dailyHelper.easyGoingText
        flag 8 (0x100L): dailyHelper.isAlreadyRated
        flag 9 (0x200L): dailyHelper
        flag 10 (0x400L): null
        flag 11 (0x800L): dailyHelper.enableEdit.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): dailyHelper.enableEdit.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): dailyHelper.isAlreadyRated.getValue() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): dailyHelper.isAlreadyRated.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
