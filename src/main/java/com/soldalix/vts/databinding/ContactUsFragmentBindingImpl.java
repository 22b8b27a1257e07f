/*
 * Binds a ContactUs model to six text views in a layout whose root is a ScrollView. mapBindings
 * collects the layout's views once into an 11-slot array, and the constructor passes them to the
 * base class. setItemModel or setVariable stores the model, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under
 * the lock, and if either bit of 0x3 is set it writes the model's six strings into the text views.
 * Either bit therefore causes a full rewrite, so the first pass after construction fills every
 * view even before a model is set.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;
import com.soldalix.vts.data.model.ContactUs;

public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are placed in the slots given here (7 to
        // 10); slots 0 to 6 hold the root and the six text views, which mapBindings finds through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_layout, 7);
        sViewsWithIds.put(R.id.contact_progress, 8);
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.data_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // contactMobile is read from slot 5 and contactPhone from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing the tags removes the binding markers from these views once they have been
        // located, so getTag on them returns null afterwards.
        this.companyName.setTag(null);
        this.contactEmail.setTag(null);
        this.contactMobile.setTag(null);
        this.contactPhone.setTag(null);
        this.contactTrial.setTag(null);
        this.contactWeb.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which lets the library find the binding
        // again from that view.
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings writes all six text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel is handled; any other id returns false, which tells the caller this
        // layout has no such variable. A non-ContactUs value here throws ClassCastException.
        if (BR.itemModel == variableId) {
            setItemModel((ContactUs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ContactUs ItemModel) {
        // Only the field is written outside the lock; the flag update is synchronized.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during this pass
        // sets new bits that cause another pass; without the lock those bits could be cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldalix.vts.data.model.ContactUs itemModel = mItemModel;
        java.lang.String webTrailPeriod = null;
        java.lang.String eventMobileLandLine = null;
        java.lang.String eventEmailLandlineFax = null;
        java.lang.String companyNameCompanyName = null;
        java.lang.String eventLandline = null;
        java.lang.String eventWebsiteTrailPeriod = null;

        // 0x3 covers the itemModel bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null, so each text view is given null
                // text and appears empty. Go by the getter, not the local's name: for example,
                // getMobile goes through eventMobileLandLine into contactMobile.
                if (itemModel != null) {
                    // read itemModel.website
                    eventWebsiteTrailPeriod = itemModel.getWebsite();
                    // read itemModel.mobile
                    eventMobileLandLine = itemModel.getMobile();
                    // read itemModel.companyName
                    companyNameCompanyName = itemModel.getCompanyName();
                    // read itemModel.trailPeriod
                    webTrailPeriod = itemModel.getTrailPeriod();
                    // read itemModel.email
                    eventEmailLandlineFax = itemModel.getEmail();
                    // read itemModel.landLine
                    eventLandline = itemModel.getLandLine();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText skips the call when the new text equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyNameCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmail, eventEmailLandlineFax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMobile, eventMobileLandLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, eventLandline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTrial, webTrailPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactWeb, eventWebsiteTrailPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
