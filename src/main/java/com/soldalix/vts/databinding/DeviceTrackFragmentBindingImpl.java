/*
 * Concrete binding for device_track_fragment: it locates twelve views, includes the progress
 * layout binding directly under the root, and keeps that child in step with this one. No variables
 * are declared, so executeBindings only clears the local flags and runs the child's bindings.
 * Dirty bit 0x2 marks a full invalidation, and bit 0x1 marks a change the child reports through
 * onFieldChange. hasPendingBindings is true while either this binding or the child has work left.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;

public class DeviceTrackFragmentBindingImpl extends DeviceTrackFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots; the include belongs to slot 0, the root, and its binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {1},
            new int[] {R.layout.progress_layout});
        // The ids fill slots 2 to 12, which leaves slot 0 for the root and slot 1 for the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 2);
        sViewsWithIds.put(R.id.sp_vehicle, 3);
        sViewsWithIds.put(R.id.text_layout, 4);
        sViewsWithIds.put(R.id.from_date_layout, 5);
        sViewsWithIds.put(R.id.from_spinner_label, 6);
        sViewsWithIds.put(R.id.live_track_date, 7);
        sViewsWithIds.put(R.id.live_map_layout, 8);
        sViewsWithIds.put(R.id.map_tute_details, 9);
        sViewsWithIds.put(R.id.fab_live_track, 10);
        sViewsWithIds.put(R.id.layout_three, 11);
        sViewsWithIds.put(R.id.label_update_time, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceTrackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceTrackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for liveTrackProgress, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.soldalix.vts.databinding.ProgressLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belrolin.core.widget.LabelledSpinner) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the progress binding a child, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.liveTrackProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes both levels and not just this
        // one.
        liveTrackProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveTrackProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist for this layout, so nothing is stored and true comes back for every
        // id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveTrackProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only local field, so any other id falls through to false.
            case 0 :
                return onChangeLiveTrackProgress((com.soldalix.vts.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveTrackProgress(com.soldalix.vts.databinding.ProgressLayoutBinding LiveTrackProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other property id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Zeroing the flags before the child runs means bits set during that pass survive for the
        // next one.
        executeBindingsOn(liveTrackProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
