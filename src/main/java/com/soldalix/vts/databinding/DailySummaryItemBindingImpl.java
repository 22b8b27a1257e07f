/*
 * Concrete binding for daily_summary_item that locates fifteen child views and writes the model's
 * vehicle number into vehicleName. setItemModel stores the model, sets dirty bit 0x1, notifies
 * observers and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears both bits under the lock, then refreshes the text when either bit was set. No other
 * view is written here, so the remaining fields are only handed to callers.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;
import com.soldalix.vts.data.model.DeviceDailySummary;

public class DailySummaryItemBindingImpl extends DailySummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here; slot 1 (vehicleName) is found by its tag, and slots 2 to
        // 15 are found by these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 2);
        sViewsWithIds.put(R.id.layout_one, 3);
        sViewsWithIds.put(R.id.status_bg, 4);
        sViewsWithIds.put(R.id.vehicle_icon, 5);
        sViewsWithIds.put(R.id.vehicle_status, 6);
        sViewsWithIds.put(R.id.trip_layout, 7);
        sViewsWithIds.put(R.id.trip_map, 8);
        sViewsWithIds.put(R.id.last_address, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.layout_two, 11);
        sViewsWithIds.put(R.id.trip_time, 12);
        sViewsWithIds.put(R.id.trip_fuel, 13);
        sViewsWithIds.put(R.id.layout_three, 14);
        sViewsWithIds.put(R.id.trip_distance, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DailySummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root at 0, vehicleName at 1, and the fourteen id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DailySummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces any pending 0x1; the 0x3 mask in
                // executeBindings treats both bits alike.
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
        // Only BR.itemModel is accepted; any other id leaves state unchanged and returns false. A
        // value of another type fails in the cast.
        if (BR.itemModel == variableId) {
            setItemModel((DeviceDailySummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable DeviceDailySummary ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // The OR keeps a pending 0x2: after invalidateAll and then setItemModel, the flags are
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.itemModel are told before the text changes, because requestRebind
        // schedules the pass rather than running it.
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
            // Copying and then zeroing under the lock lets a setter called during the pass add
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelVehicleNo = null;
        com.soldalix.vts.data.model.DeviceDailySummary itemModel = mItemModel;

        // For example, flags of 0x1 (model set) or 0x2 (invalidateAll) both give a nonzero result
        // with 0x3, so the text is refreshed; flags of 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // read itemModel.vehicleNo
                    itemModelVehicleNo = itemModel.getVehicleNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves itemModelVehicleNo null, and that null is passed to the adapter
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, itemModelVehicleNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
