/*
 * Concrete binding for profile_fragment that copies five text properties of the User model into
 * views. The public constructor has mapBindings walk the view tree into a 19-slot array. The
 * private constructor casts each slot to its field and then invalidates everything. Changes reach
 * the views through a dirty-flag long: setItemModel and invalidateAll set bits and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock and pushes model
 * values to the views when either bit is set.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 6 to 18 are listed here, while slot
        // 0 (the root) and slots 1 to 5 (the model-bound text views) do not appear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_progress, 6);
        sViewsWithIds.put(R.id.profile_image_layout, 7);
        sViewsWithIds.put(R.id.iv_profile_image, 8);
        sViewsWithIds.put(R.id.iv_premium_user_badge, 9);
        sViewsWithIds.put(R.id.profile_data_layout, 10);
        sViewsWithIds.put(R.id.profile_renewal_layout, 11);
        sViewsWithIds.put(R.id.profile_valid, 12);
        sViewsWithIds.put(R.id.profile_settings_layout, 13);
        sViewsWithIds.put(R.id.profile_change_password, 14);
        sViewsWithIds.put(R.id.profile_settings, 15);
        sViewsWithIds.put(R.id.profile_contacts, 16);
        sViewsWithIds.put(R.id.tv_purchase_contact, 17);
        sViewsWithIds.put(R.id.profile_logoff, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered (0); each view argument is the slot paired
        // with its id above, for example iv_premium_user_badge maps to slot 9, which becomes
        // ivPremiumUserBadge.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAddress.setTag(null);
        this.profileEmail.setTag(null);
        this.profileMobile.setTag(null);
        this.profileName.setTag(null);
        this.profilePlan.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll schedules the first
        // bind, so the views are filled even without an explicit setItemModel.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings still takes the 0x3 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; plain assignment also drops any pending 0x1,
                // and because executeBindings tests both bits together with 0x3, either bit causes
                // the same full rebind.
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
        // Only the itemModel variable id is accepted; any other id returns false and leaves the
        // state unchanged. The cast throws ClassCastException if the value is not a User.
        if (BR.itemModel == variableId) {
            setItemModel((com.soldalix.vts.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.soldalix.vts.data.model.User ItemModel) {
        // The field is written before the flag, and executeBindings reads mItemModel only after
        // taking the flags, so the pass triggered here sees the new model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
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
            // Snapshot and clear under the lock: a setItemModel call that runs after this point
            // sets 0x1 again and gets its own later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelUserPlan = null;
        java.lang.String itemModelMobile = null;
        java.lang.String itemModelEmail = null;
        java.lang.String itemModelFirstname = null;
        com.soldalix.vts.data.model.User itemModel = mItemModel;
        java.lang.String itemModelAddress = null;

        // With a null model all five strings stay null, so each of the five target views receives
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.userPlan
                    itemModelUserPlan = itemModel.getUserPlan();
                    // read itemModel.mobile
                    itemModelMobile = itemModel.getMobile();
                    // read itemModel.email
                    itemModelEmail = itemModel.getEmail();
                    // read itemModel.firstname
                    itemModelFirstname = itemModel.getFirstname();
                    // read itemModel.address
                    itemModelAddress = itemModel.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItemModel(user) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
            // address, email, mobile, firstname and userPlan go into profileAddress, profileEmail,
            // profileMobile, profileName and profilePlan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAddress, itemModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmail, itemModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileMobile, itemModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, itemModelFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePlan, itemModelUserPlan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
