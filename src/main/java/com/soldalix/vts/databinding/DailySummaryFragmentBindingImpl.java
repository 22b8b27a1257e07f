/*
 * Concrete binding for daily_summary_fragment: it maps the inflated views into an index table,
 * hands them to the parent constructor, and nests the daily_summary_item binding inside the swipe
 * container. The layout declares no variables of its own, so its dirty flag only records that a
 * pass is needed. Each pass simply forwards to the nested item binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to that child, which
 * keeps both levels in step.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soldalix.vts.R;

public class DailySummaryFragmentBindingImpl extends DailySummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size of 9 matches the slot count given to mapBindings; the include sits inside
        // slot 1, the swipe container, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"daily_summary_item"},
            new int[] {2},
            new int[] {R.layout.daily_summary_item});
        // View ids map to slots 3 to 8; slot 0 holds the root and slot 1 holds the tagged swipe
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 3);
        sViewsWithIds.put(R.id.sp_vehicle, 4);
        sViewsWithIds.put(R.id.from_date_layout, 5);
        sViewsWithIds.put(R.id.spinner_label, 6);
        sViewsWithIds.put(R.id.summary_date, 7);
        sViewsWithIds.put(R.id.fab_summary, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final DailySummaryItemBinding mboundView1;

    public DailySummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 9-slot array from these two tables
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DailySummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belrolin.core.widget.LabelledSpinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.soldalix.vts.databinding.DailySummaryItemBinding) bindings[2];
        // Registers the item binding as a child, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.swipeContainerSummary.setTag(null);
        // Stores this binding as the root's tag, so lookups on the root view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; it only marks that a pass is needed.
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested item binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a request that arrives during the child
        // pass stays pending for the next pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
