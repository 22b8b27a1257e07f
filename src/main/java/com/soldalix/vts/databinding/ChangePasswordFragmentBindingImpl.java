/*
 * Keeps the three password boxes of the change-password form in step, both ways, with the view
 * model's oldPassword, newPassword and confirmPassword fields. A change in a field reaches
 * onFieldChange, which sets that field's bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, re-reads only the fields whose masks match, and writes their
 * text into the boxes. Typing runs the matching InverseBindingListener, which writes the text back
 * into the field. Those listeners only fire once executeBindings has attached the text watchers,
 * which it does on a full invalidation.
 */
package com.soldalix.vts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.soldalix.vts.BR;

/**
 * Binds ChangePasswordViewModel's three observable password fields to the form's edit texts in
 * both directions.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The three views put in sViewsWithIds are found by resource id
        // and land in binding slots 4 to 6, beside slot 0 for the root and slots 1 to 3 for the
        // three edit texts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soldalix.vts.R.id.change_pwd_submit_btn, 4);
        sViewsWithIds.put(com.soldalix.vts.R.id.change_pwd_cancel_btn, 5);
        sViewsWithIds.put(com.soldalix.vts.R.id.change_pwd_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener changepwdConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the confirm box once its watcher is attached. The text is read
        // first and written into confirmPassword only when both the model and that field are
        // non-null; otherwise it is dropped. The write fires the field's change callback, which
        // sets bit 0x4, and the rebind that follows writes the same text back to the box.
        @Override
        public void onChange() {
            // Inverse of itemModel.confirmPassword.get()
            //         is itemModel.confirmPassword.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changepwdConfirmPwd);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> itemModelConfirmPassword = null;
            // itemModel.confirmPassword != null
            boolean itemModelConfirmPasswordJavaLangObjectNull = false;
            // itemModel
            com.soldalix.vts.ui.password.ChangePasswordViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelConfirmPassword = itemModel.getConfirmPassword();
                itemModelConfirmPasswordJavaLangObjectNull = (itemModelConfirmPassword) != (null);
                if (itemModelConfirmPasswordJavaLangObjectNull) {




                    itemModelConfirmPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path as the confirm-password handler, for the new-password box and newPassword, so a
     * write here ends in bit 0x2.
     */
    private InverseBindingListener changepwdNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.newPassword.get()
            //         is itemModel.newPassword.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changepwdNewPwd);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> itemModelNewPassword = null;
            // itemModel.newPassword != null
            boolean itemModelNewPasswordJavaLangObjectNull = false;
            // itemModel
            com.soldalix.vts.ui.password.ChangePasswordViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelNewPassword = itemModel.getNewPassword();
                itemModelNewPasswordJavaLangObjectNull = (itemModelNewPassword) != (null);
                if (itemModelNewPasswordJavaLangObjectNull) {




                    itemModelNewPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path again, for the old-password box and oldPassword, so a write here ends in bit 0x1.
     */
    private InverseBindingListener changepwdOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.oldPassword.get()
            //         is itemModel.oldPassword.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changepwdOldPwd);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> itemModelOldPassword = null;
            // itemModel.oldPassword != null
            boolean itemModelOldPasswordJavaLangObjectNull = false;
            // itemModel
            com.soldalix.vts.ui.password.ChangePasswordViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelOldPassword = itemModel.getOldPassword();
                itemModelOldPasswordJavaLangObjectNull = (itemModelOldPassword) != (null);
                if (itemModelOldPasswordJavaLangObjectNull) {




                    itemModelOldPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 7 slots: the root, the three edit
     * texts, and the three views listed in sViewsWithIds.
     */
    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 oldPassword, 1 newPassword, 2 confirmPassword.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Clears the marker tags the layout put on the bound views, now that mapBindings has
        // collected them.
        this.changepwdConfirmPwd.setTag(null);
        this.changepwdNewPwd.setTag(null);
        this.changepwdOldPwd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Leaves only the full-refresh bit 0x10 in place of the all-ones start value, so the first
        // executeBindings reads every field and attaches the three text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x10 alone already matches every mask in executeBindings,
     * so single-field bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from construction until an executeBindings pass clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.itemModel; any other id returns false and leaves the binding as it was. A
     * value that is not a ChangePasswordViewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is itemModel
        if (BR.itemModel == variableId) {
            setItemModel((com.soldalix.vts.ui.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three field masks, so the next pass re-reads and re-registers every
     * field of the new model. With a null model each field and its text become null, and
     * updateRegistration with null stops observing the old fields.
     */
    public void setItemModel(@Nullable com.soldalix.vts.ui.password.ChangePasswordViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Maps the registration slots used in executeBindings (0 old, 1 new, 2 confirm) to their
     * handlers. A true result makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the old password dirty only for BR._all, the id an ObservableField reports when set()
     * changes it. Any other id returns false and triggers no rebind.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ItemModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the old-password handler, setting bit 0x2 for newPassword.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ItemModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for confirmPassword.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ItemModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock, so a change that lands during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel.oldPassword
        androidx.databinding.ObservableField<java.lang.String> itemModelOldPassword = null;
        // itemModel.oldPassword.get()
        java.lang.String itemModelOldPasswordGet = null;
        // itemModel.newPassword
        androidx.databinding.ObservableField<java.lang.String> itemModelNewPassword = null;
        // itemModel.newPassword.get()
        java.lang.String itemModelNewPasswordGet = null;
        // itemModel.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> itemModelConfirmPassword = null;
        // itemModel.confirmPassword.get()
        java.lang.String itemModelConfirmPasswordGet = null;
        // itemModel
        com.soldalix.vts.ui.password.ChangePasswordViewModel itemModel = mItemModel;

        // 0x1f means any bit is set. Each field is handled when its own bit, the model bit 0x8 or
        // the full bit 0x10 is set. For example, typing in the new-password box sets only 0x2,
        // which meets 0x1a but neither 0x19 nor 0x1c, so only newPassword is re-read and only
        // changepwdNewPwd gets setText.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.oldPassword
                        itemModelOldPassword = itemModel.getOldPassword();
                    }
                    // Re-registers slot 0 on the field just read, so a new model's field is
                    // watched in place of the old one. onFieldChange routes this slot back to bit
                    // 0x1.
                    updateRegistration(0, itemModelOldPassword);


                    if (itemModelOldPassword != null) {
                        // read itemModel.oldPassword.get()
                        itemModelOldPasswordGet = itemModelOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.newPassword
                        itemModelNewPassword = itemModel.getNewPassword();
                    }
                    // Slot 1 follows newPassword in the same way and maps back to bit 0x2.
                    updateRegistration(1, itemModelNewPassword);


                    if (itemModelNewPassword != null) {
                        // read itemModel.newPassword.get()
                        itemModelNewPasswordGet = itemModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.confirmPassword
                        itemModelConfirmPassword = itemModel.getConfirmPassword();
                    }
                    // Slot 2 follows confirmPassword and maps back to bit 0x4.
                    updateRegistration(2, itemModelConfirmPassword);


                    if (itemModelConfirmPassword != null) {
                        // read itemModel.confirmPassword.get()
                        itemModelConfirmPasswordGet = itemModelConfirmPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changepwdConfirmPwd, itemModelConfirmPasswordGet);
        }
        // Only invalidateAll sets bit 0x10, so the watchers that feed the inverse listeners are
        // attached on the first pass and after each full invalidation, not on field or model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changepwdConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changepwdConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changepwdNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changepwdNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changepwdOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changepwdOldPwdandroidTextAttrChanged);
        }
        // Writes the new-password text under the same 0x1a condition that re-read it, so the box
        // and the read value change together.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changepwdNewPwd, itemModelNewPasswordGet);
        }
        // Writes the old-password text under 0x19, the mask that re-read it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changepwdOldPwd, itemModelOldPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.oldPassword
        flag 1 (0x2L): itemModel.newPassword
        flag 2 (0x4L): itemModel.confirmPassword
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
