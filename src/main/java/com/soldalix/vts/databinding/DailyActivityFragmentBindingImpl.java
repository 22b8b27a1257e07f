/*
 * Builds the daily activity binding with three nested bindings for included layouts and keeps them
 * in step with this one. mapBindings fills a 15-slot array, using sIncludes for the included
 * layouts and sViewsWithIds for views that are found by id. The constructor registers each nested
 * binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to all three nested bindings. A whole-object change reported by the empty
 * or progress binding sets dirty bit 0x1 or 0x2. There are no variables, so executeBindings only
 * runs the nested bindings.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;

public class DailyActivityFragmentBindingImpl extends DailyActivityFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first index of each setIncludes call is the slot of the parent view. The root (slot
        // 0) holds empty_view_layout and progress_layout at slots 2 and 3, and tripDetails (slot
        // 1) holds trip_summary_item at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_layout", "progress_layout"},
            new int[] {2, 3},
            new int[] {com.soldalix.vts.R.layout.empty_view_layout,com.soldalix.vts.R.layout.progress_layout});
        sIncludes.setIncludes(1, 
            new String[] {"trip_summary_item"},
            new int[] {4},
            new int[] {com.soldalix.vts.R.layout.trip_summary_item});
        // Views found by id go to slots 5 to 14, so all 15 slots are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 5);
        sViewsWithIds.put(R.id.sp_vehicle, 6);
        sViewsWithIds.put(R.id.text_layout, 7);
        sViewsWithIds.put(R.id.from_date_layout, 8);
        sViewsWithIds.put(R.id.from_spinner_label, 9);
        sViewsWithIds.put(R.id.activity_date, 10);
        sViewsWithIds.put(R.id.activity_map_layout, 11);
        sViewsWithIds.put(R.id.map_tute_details, 12);
        sViewsWithIds.put(R.id.fab_activity, 13);
        sViewsWithIds.put(R.id.track_layout_three, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The trip summary binding has no public field; only this class refers to it.
     */
    @NonNull
    private final com.soldalix.vts.databinding.TripSummaryItemBinding mboundView1;

    public DailyActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DailyActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.soldalix.vts.databinding.EmptyViewLayoutBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.soldalix.vts.databinding.ProgressLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.belrolin.core.widget.LabelledSpinner) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            );
        // A contained binding passes its rebind requests up to this binding, so all nested updates
        // run in this binding's pass.
        this.setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.soldalix.vts.databinding.TripSummaryItemBinding) bindings[4];
        this.setContainedBinding(this.mboundView1);
        this.setContainedBinding(this.progressView);
        this.tripDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; setting it together with the nested invalidations
                // refreshes the whole tree.
                mDirtyFlags = 0x4L;
        }
        emptyViewLayout.invalidateAll();
        progressView.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or any of the three nested bindings has
        // unapplied changes.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyViewLayout and 1 is progressView, as the flag mapping below shows;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((com.soldalix.vts.databinding.EmptyViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.soldalix.vts.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(com.soldalix.vts.databinding.EmptyViewLayoutBinding EmptyViewLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole nested binding changed, sets the bit; a change to
            // any single property returns false.
            case com.soldalix.vts.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressView(com.soldalix.vts.databinding.ProgressLayoutBinding ProgressView, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeEmptyViewLayout, using bit 0x2.
            case com.soldalix.vts.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass runs all three nested
        // bindings anyway.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending pass; the order is empty view,
        // progress, then trip summary.
        executeBindingsOn(emptyViewLayout);
        executeBindingsOn(progressView);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): progressView
        flag 2 (0x4L): null
    flag mapping end*/
}
