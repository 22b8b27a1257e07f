/*
 * Keeps the two text boxes of the login screen in step with the view model's email and password
 * fields, and drives the sign-in button's enabled state from btnSelected. A field change reaches
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits and redoes only the reads and view updates whose masks match. Typing flows
 * back through the InverseBindingListeners into the fields. At the same time, OnTextChangedImpl
 * and OnTextChangedImpl1 carry each keystroke to the model's onEmailChanged and onPasswordChanged.
 */
package com.soldalix.vts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.soldalix.vts.BR;

/**
 * Binds LoginViewModel's email and password fields to the two text boxes in both directions,
 * forwards their text changes to onEmailChanged/onPasswordChanged, and enables the sign-in
 * button from btnSelected.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 come from these ids. Slots 0 to 3 are the root, the email and password edit
        // texts, and the sign-in button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soldalix.vts.R.id.login_username, 4);
        sViewsWithIds.put(com.soldalix.vts.R.id.login_password, 5);
        sViewsWithIds.put(com.soldalix.vts.R.id.btn_sign_up, 6);
        sViewsWithIds.put(com.soldalix.vts.R.id.login_progress, 7);
        sViewsWithIds.put(com.soldalix.vts.R.id.app_version, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The email edit text from slot 1. The base class has no field for it, so it is kept here for
     * setText and its watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * The password edit text from slot 2, kept for the same reason.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    // values
    // listeners
    private OnTextChangedImpl mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Like the email stub above it, this cached stub is created the first time executeBindings
     * needs it. Later models are swapped in by setValue instead of building a new object.
     */
    private OnTextChangedImpl1 mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the email box once the watcher is attached. The text goes into
        // viewModel.email only when the model and the field are non-null; otherwise it is dropped.
        // The write sets bit 0x1 through onFieldChange, and the rebind that follows puts the same
        // text back into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.soldalix.vts.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the password box and viewModel.password, ending in bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) value)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.soldalix.vts.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 9 slots: the root, the two edit texts and the sign-in button, then the
     * five views from sViewsWithIds.
     */
    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 viewModel.email, 1 viewModel.password, 2 viewModel.btnSelected.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the marker tags on the bound views now that mapBindings has collected them.
        this.emailSignInButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10, so the first pass reads all three fields and attaches both
        // watchers. Until a model is set, the watchers carry no text-change stub.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x10, which already falls in every mask used by executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass zeroes the bits.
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
     * Only BR.viewModel is accepted; other ids return false. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.soldalix.vts.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in 0x18, 0x19, 0x1a and 0x1c, so a new model re-points both stubs, re-reads and
     * re-registers all three fields, and re-attaches both watchers. With a null model the texts
     * become null, the button is disabled and the watchers lose their text-change stubs.
     */
    public void setViewModel(@Nullable com.soldalix.vts.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps registration slots 0 email, 1 password and 2 btnSelected to their handlers. A true
     * result makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id a field reports when set() changes it. Other ids
     * return false.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for the password.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for btnSelected.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeViewModelBtnSelected(androidx.databinding.ObservableBoolean ViewModelBtnSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock, so a change that arrives mid-pass sets fresh bits
     * and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.btnSelected
        androidx.databinding.ObservableBoolean viewModelBtnSelected = null;
        // viewModel.btnSelected.get()
        boolean viewModelBtnSelectedGet = false;
        // viewModel::onEmailChanged
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // viewModel::onPasswordChanged
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // viewModel
        com.soldalix.vts.ui.login.LoginViewModel viewModel = mViewModel;

        // For example, when btnSelected changes to true, its handler sets 0x4. 0x4 meets only the
        // mask 0x1c, so this pass reads btnSelected and calls setEnabled(true), leaving both text
        // boxes and both watchers alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on the model bit 0x8 or the full bit 0x10, pointing both cached stubs at the
            // current model. With a null model the locals stay null, so the watchers get no
            // text-change callback.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onEmailChanged
                        viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel::onPasswordChanged
                        viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Re-registers slot 0 on the email field just read, so a new model's field
                    // replaces the old one as the source of bit 0x1.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 1 follows the password field the same way and maps back to bit 0x2.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSelected
                        viewModelBtnSelected = viewModel.getBtnSelected();
                    }
                    // Slot 2 follows btnSelected. If the model or the field is null, the value
                    // stays false and the button ends up disabled.
                    updateRegistration(2, viewModelBtnSelected);


                    if (viewModelBtnSelected != null) {
                        // read viewModel.btnSelected.get()
                        viewModelBtnSelectedGet = viewModelBtnSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emailSignInButton.setEnabled(viewModelBtnSelectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        // The watchers carry the viewModel method references, so they are set again whenever the
        // model changes, not only on a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            // Each watcher gets both the model's text-change stub and the inverse listener, so one
            // edit calls onEmailChanged and also writes viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Writes the password text under the same 0x1a condition that re-read it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives email keystrokes, as set by setValue.
         */
        private com.soldalix.vts.ui.login.LoginViewModel value;
        /**
         * Returns null for a null model, so a null model yields no callback at all. Otherwise it
         * returns this same instance, now aimed at the new model.
         */
        public OnTextChangedImpl setValue(com.soldalix.vts.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEmailChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Same as OnTextChangedImpl, but it sends the keystrokes to onPasswordChanged for the password
     * box.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.soldalix.vts.ui.login.LoginViewModel value;
        public OnTextChangedImpl1 setValue(com.soldalix.vts.ui.login.LoginViewModel value) {
            this.value = value;
            // Null for a null model, so the password watcher then gets no text-change callback.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.btnSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
