/*
 * Keeps seven text fields of the registration screen in two-way sync with string observables on a
 * RegistrationViewModel, and drives an included progress layout's binding. Going from model to
 * view, setItemModel or a change reported by one of the observables sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * observables, re-registers on them through updateRegistration and pushes their values into the
 * EditTexts. Going from view to model, the first pass (bit 0x200) gives each EditText a text
 * watcher whose InverseBindingListener writes the typed text back into the matching observable.
 */
package com.soldalix.vts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.soldalix.vts.BR;

/**
 * The bit table at the bottom of the class is the key to every hex mask below. Observable slot n,
 * as passed to updateRegistration and switched on in onFieldChange, always owns bit 1 << n for n
 * from 0 to 7. Bit 0x100 means a new model and 0x200 means a full invalidation. A new bound value
 * needs a free slot, its bit, and that bit added to the masks in executeBindings.
 */
public class RegistrationActivityBindingImpl extends RegistrationActivityBinding  {

    /**
     * Describes the layout includes: the root view in binding slot 0 holds one included
     * progress_layout, whose binding lands in slot 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no expressions; mapBindings puts them in slots 9 to 11 so they can
     * still be handed to the parent class as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the slot count passed to mapBindings in the public constructor,
        // covering indices 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Arguments are the host view's slot (0), the include's tag name, the slot for the
        // included binding (8) and the layout resource used to bind it.
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {8},
            new int[] {com.soldalix.vts.R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soldalix.vts.R.id.register_submit, 9);
        sViewsWithIds.put(com.soldalix.vts.R.id.register_otp_layout, 10);
        sViewsWithIds.put(com.soldalix.vts.R.id.verify_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener registerConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on registerConfirmPassword once executeBindings has
        // installed the watcher. It reads mItemModel into a local once, so both null checks and
        // the write see the same model. Writing the observable triggers
        // onChangeItemModelConfirmPassword, which sets bit 0x8 and rebinds. The rebind hands the
        // same text back to setText, which leaves the view untouched when the content already
        // matches, so the round trip stops after one cycle.
        @Override
        public void onChange() {
            // Inverse of ItemModel.confirmPassword.get()
            //         is ItemModel.confirmPassword.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerConfirmPassword);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.confirmPassword != null
            boolean itemModelConfirmPasswordJavaLangObjectNull = false;
            // itemModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> itemModelConfirmPassword = null;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;



            // With no model bound the typed text stays only in the view, and it is overwritten
            // with the model's value when setItemModel later triggers a rebind.
            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelConfirmPassword = itemModel.getConfirmPassword();
                itemModelConfirmPasswordJavaLangObjectNull = (itemModelConfirmPassword) != (null);
                // A model whose confirmPassword observable is null also drops the edit, since
                // there is nothing to store it in.
                if (itemModelConfirmPasswordJavaLangObjectNull) {




                    itemModelConfirmPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the confirm-password listener, from registerEmail into
     * itemModel.email; each store comes back through slot 7 and sets bit 0x80.
     */
    private InverseBindingListener registerEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.email.get()
            //         is ItemModel.email.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerEmail);
            // localize variables for thread safety
            // itemModel.email != null
            boolean itemModelEmailJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.email
            androidx.databinding.ObservableField<java.lang.String> itemModelEmail = null;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelEmail = itemModel.getEmail();
                itemModelEmailJavaLangObjectNull = (itemModelEmail) != (null);
                if (itemModelEmailJavaLangObjectNull) {




                    itemModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from registerFirstName into itemModel.firstName; each store comes
     * back through slot 1, bit 0x2.
     */
    private InverseBindingListener registerFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.firstName.get()
            //         is ItemModel.firstName.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerFirstName);
            // localize variables for thread safety
            // itemModel.firstName
            androidx.databinding.ObservableField<java.lang.String> itemModelFirstName = null;
            // itemModel.firstName != null
            boolean itemModelFirstNameJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelFirstName = itemModel.getFirstName();
                itemModelFirstNameJavaLangObjectNull = (itemModelFirstName) != (null);
                if (itemModelFirstNameJavaLangObjectNull) {




                    itemModelFirstName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from registerLastName into the observable returned by getLastname;
     * each store comes back through slot 2, bit 0x4.
     */
    private InverseBindingListener registerLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.lastname.get()
            //         is ItemModel.lastname.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerLastName);
            // localize variables for thread safety
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;
            // itemModel.lastname != null
            boolean itemModelLastnameJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.lastname
            androidx.databinding.ObservableField<java.lang.String> itemModelLastname = null;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelLastname = itemModel.getLastname();
                itemModelLastnameJavaLangObjectNull = (itemModelLastname) != (null);
                if (itemModelLastnameJavaLangObjectNull) {




                    itemModelLastname.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from registerMobile into itemModel.mobile; each store comes back
     * through slot 5, bit 0x20.
     */
    private InverseBindingListener registerMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.mobile.get()
            //         is ItemModel.mobile.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerMobile);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.mobile != null
            boolean itemModelMobileJavaLangObjectNull = false;
            // itemModel.mobile
            androidx.databinding.ObservableField<java.lang.String> itemModelMobile = null;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelMobile = itemModel.getMobile();
                itemModelMobileJavaLangObjectNull = (itemModelMobile) != (null);
                if (itemModelMobileJavaLangObjectNull) {




                    itemModelMobile.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from registerOtp into itemModel.otp; each store comes back through
     * slot 6, bit 0x40.
     */
    private InverseBindingListener registerOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.otp.get()
            //         is ItemModel.otp.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerOtp);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.otp
            androidx.databinding.ObservableField<java.lang.String> itemModelOtp = null;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;
            // itemModel.otp != null
            boolean itemModelOtpJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelOtp = itemModel.getOtp();
                itemModelOtpJavaLangObjectNull = (itemModelOtp) != (null);
                if (itemModelOtpJavaLangObjectNull) {




                    itemModelOtp.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from registerPassword into itemModel.password; each store comes
     * back through slot 0, bit 0x1.
     */
    private InverseBindingListener registerPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ItemModel.password.get()
            //         is ItemModel.password.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.password != null
            boolean itemModelPasswordJavaLangObjectNull = false;
            // itemModel.password
            androidx.databinding.ObservableField<java.lang.String> itemModelPassword = null;
            // itemModel
            com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelPassword = itemModel.getPassword();
                itemModelPasswordJavaLangObjectNull = (itemModelPassword) != (null);
                if (itemModelPasswordJavaLangObjectNull) {




                    itemModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array with the bound views, the
     * included progress binding and the three id-only views. The private constructor then unpacks
     * that array.
     */
    public RegistrationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegistrationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register (0 to 7), matching the
        // cases in onFieldChange. The remaining arguments are array slots cast to the view types
        // the parent class declares.
        super(bindingComponent, root, 8
            , (com.soldalix.vts.databinding.ProgressLayoutBinding) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            );
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.llProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views through their layout tags; the tags are reset now that
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.registerConfirmPassword.setTag(null);
        this.registerEmail.setTag(null);
        this.registerFirstName.setTag(null);
        this.registerLastName.setTag(null);
        this.registerMobile.setTag(null);
        this.registerOtp.setTag(null);
        this.registerPassword.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field above is set, because the pass it schedules reads
        // those views and installs the seven text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x200 alone already reaches
                // everything: every mask tested in executeBindings contains it. For example, 0x200
                // & 0x308 = 0x200, so every field section and the watcher block run.
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own dirty bits, separate from mDirtyFlags, so it has to be
        // invalidated on its own.
        llProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit of mDirtyFlags is set or the included binding still has work. Only
        // the read of mDirtyFlags needs the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each change handler reacts only to fieldId BR._all, the id ObservableField reports for a
     * whole-value change. In that case it sets the observable's bit and returns true so the base
     * class requests a rebind. Any other field id returns false and changes nothing.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelPassword(androidx.databinding.ObservableField<java.lang.String> ItemModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the firstName observable in slot 1, setting bit 0x2.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelFirstName(androidx.databinding.ObservableField<java.lang.String> ItemModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the lastname observable in slot 2, setting bit 0x4.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelLastname(androidx.databinding.ObservableField<java.lang.String> ItemModelLastname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the confirmPassword observable in slot 3, setting bit 0x8.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ItemModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the included progress binding in slot 4, setting bit 0x10.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeLlProgressBar(com.soldalix.vts.databinding.ProgressLayoutBinding LlProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for mobile (slot 5, bit 0x20); the two handlers below cover otp (slot 6, 0x40)
     * and email (slot 7, 0x80).
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelMobile(androidx.databinding.ObservableField<java.lang.String> ItemModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelOtp(androidx.databinding.ObservableField<java.lang.String> ItemModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeItemModelEmail(androidx.databinding.ObservableField<java.lang.String> ItemModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each cast relies on that slot
     * having been registered with the matching type, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLlProgressBar((com.soldalix.vts.databinding.ProgressLayoutBinding) object, fieldId);
            case 5 :
                return onChangeItemModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }



    /**
     * Hands the same owner to the included binding so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.itemModel is accepted. Any other id returns false without touching state, and a
     * value that is not a RegistrationViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is itemModel
        if (BR.itemModel == variableId) {
            setItemModel((com.soldalix.vts.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is contained in every per-observable mask, so the next pass re-reads all seven
     * observables from the new model and moves the registrations in slots 0 to 3 and 5 to 7 onto
     * them. Passing null leaves every read null, so updateRegistration drops the old listeners and
     * each EditText is given null text.
     */
    public void setItemModel(@Nullable com.soldalix.vts.ui.registration.RegistrationViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The binding is itself observable, so its own listeners learn that itemModel changed.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Runs on each rebind that has been scheduled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel.password
        androidx.databinding.ObservableField<java.lang.String> itemModelPassword = null;
        // itemModel
        com.soldalix.vts.ui.registration.RegistrationViewModel itemModel = mItemModel;
        // itemModel.email.get()
        java.lang.String itemModelEmailGet = null;
        // itemModel.confirmPassword.get()
        java.lang.String itemModelConfirmPasswordGet = null;
        // itemModel.firstName
        androidx.databinding.ObservableField<java.lang.String> itemModelFirstName = null;
        // itemModel.password.get()
        java.lang.String itemModelPasswordGet = null;
        // itemModel.otp.get()
        java.lang.String itemModelOtpGet = null;
        // itemModel.otp
        androidx.databinding.ObservableField<java.lang.String> itemModelOtp = null;
        // itemModel.firstName.get()
        java.lang.String itemModelFirstNameGet = null;
        // itemModel.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> itemModelConfirmPassword = null;
        // itemModel.lastname
        androidx.databinding.ObservableField<java.lang.String> itemModelLastname = null;
        // itemModel.lastname.get()
        java.lang.String itemModelLastnameGet = null;
        // itemModel.email
        androidx.databinding.ObservableField<java.lang.String> itemModelEmail = null;
        // itemModel.mobile.get()
        java.lang.String itemModelMobileGet = null;
        // itemModel.mobile
        androidx.databinding.ObservableField<java.lang.String> itemModelMobile = null;

        // 0x3ef covers every bit except 0x10, the progress layout's, so the model is not read when
        // only the included binding changed.
        if ((dirtyFlags & 0x3efL) != 0) {


            // 0x301 matches a password change (0x1), a new model (0x100) or a full invalidation
            // (0x200). Each following section uses the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                if (itemModel != null) {
                    // read itemModel.password
                    itemModelPassword = itemModel.getPassword();
                }
                // Makes this binding the listener on the current observable in slot 0, replacing
                // whatever observable held that slot before, so later set calls reach
                // onFieldChange case 0. A null observable just removes the old registration.
                updateRegistration(0, itemModelPassword);


                if (itemModelPassword != null) {
                    // read itemModel.password.get()
                    itemModelPasswordGet = itemModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (itemModel != null) {
                    // read itemModel.mobile
                    itemModelMobile = itemModel.getMobile();
                }
                updateRegistration(5, itemModelMobile);


                if (itemModelMobile != null) {
                    // read itemModel.mobile.get()
                    itemModelMobileGet = itemModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (itemModel != null) {
                    // read itemModel.otp
                    itemModelOtp = itemModel.getOtp();
                }
                updateRegistration(6, itemModelOtp);


                if (itemModelOtp != null) {
                    // read itemModel.otp.get()
                    itemModelOtpGet = itemModelOtp.get();
                }
            }
            // Worked case: after model.getEmail().set("x"), slot 7 sets only 0x80. 0x80 & 0x301 is
            // 0, so password is skipped, while 0x80 & 0x380 is non-zero, so only email is re-read
            // here and only registerEmail's text is set below.
            if ((dirtyFlags & 0x380L) != 0) {

                if (itemModel != null) {
                    // read itemModel.email
                    itemModelEmail = itemModel.getEmail();
                }
                updateRegistration(7, itemModelEmail);


                if (itemModelEmail != null) {
                    // read itemModel.email.get()
                    itemModelEmailGet = itemModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (itemModel != null) {
                    // read itemModel.firstName
                    itemModelFirstName = itemModel.getFirstName();
                }
                updateRegistration(1, itemModelFirstName);


                if (itemModelFirstName != null) {
                    // read itemModel.firstName.get()
                    itemModelFirstNameGet = itemModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (itemModel != null) {
                    // read itemModel.lastname
                    itemModelLastname = itemModel.getLastname();
                }
                updateRegistration(2, itemModelLastname);


                if (itemModelLastname != null) {
                    // read itemModel.lastname.get()
                    itemModelLastnameGet = itemModelLastname.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (itemModel != null) {
                    // read itemModel.confirmPassword
                    itemModelConfirmPassword = itemModel.getConfirmPassword();
                }
                updateRegistration(3, itemModelConfirmPassword);


                if (itemModelConfirmPassword != null) {
                    // read itemModel.confirmPassword.get()
                    itemModelConfirmPasswordGet = itemModelConfirmPassword.get();
                }
            }
        }
        // The data-binding setText leaves the view untouched when its content already matches,
        // which keeps a value echoed back by an inverse listener from replacing the text being
        // typed.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerConfirmPassword, itemModelConfirmPasswordGet);
        }
        // Runs only on a full invalidation; the listener objects are fixed fields, so installing
        // them once is enough. Each call replaces any watcher this adapter installed earlier on
        // the view, and with the before, on and after callbacks null, the inverse listener is the
        // only thing fired on a change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerEmail, itemModelEmailGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerFirstName, itemModelFirstNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerLastName, itemModelLastnameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMobile, itemModelMobileGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerOtp, itemModelOtpGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, itemModelPasswordGet);
        }
        // Lets the included progress binding run its own pending bindings in the same pass, after
        // this binding's views are updated.
        executeBindingsOn(llProgressBar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemModel.password
        flag 1 (0x2L): itemModel.firstName
        flag 2 (0x4L): itemModel.lastname
        flag 3 (0x8L): itemModel.confirmPassword
        flag 4 (0x10L): llProgressBar
        flag 5 (0x20L): itemModel.mobile
        flag 6 (0x40L): itemModel.otp
        flag 7 (0x80L): itemModel.email
        flag 8 (0x100L): itemModel
        flag 9 (0x200L): null
    flag mapping end*/
}
