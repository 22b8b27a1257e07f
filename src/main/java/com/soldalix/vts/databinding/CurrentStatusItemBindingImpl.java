/*
 * Binds a DeviceCurrentStatus to the list item layout, but only the vehicleName text view gets a
 * value from the model; the other thirteen view fields are only located and exposed. mapBindings
 * fills a 15-slot array: slot 0 is the RelativeLayout root, slot 1 is vehicleName, and slots 2 to
 * 14 come from the id table. setItemModel sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and writes
 * getVehicleNo into vehicleName when either bit is set.
 */
package com.soldalix.vts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;
import com.soldalix.vts.data.model.DeviceCurrentStatus;

public class CurrentStatusItemBindingImpl extends CurrentStatusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; mapBindings places each one in the slot
        // given. The root and vehicleName are found by their binding tags at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 2);
        sViewsWithIds.put(R.id.layout_one, 3);
        sViewsWithIds.put(R.id.vehicle_icon, 4);
        sViewsWithIds.put(R.id.vehicle_status, 5);
        sViewsWithIds.put(R.id.user_status, 6);
        sViewsWithIds.put(R.id.last_data, 7);
        sViewsWithIds.put(R.id.user_address, 8);
        sViewsWithIds.put(R.id.vehicle_speed, 9);
        sViewsWithIds.put(R.id.online_status, 10);
        sViewsWithIds.put(R.id.gps_status, 11);
        sViewsWithIds.put(R.id.location_status, 12);
        sViewsWithIds.put(R.id.vehicle_ignition, 13);
        sViewsWithIds.put(R.id.device_battery, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CurrentStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CurrentStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, deviceBattery is read from slot 14 and vehicleName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // vehicleName is the only child with a binding tag to clear, because it is the only view
        // with a bound expression.
        this.vehicleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because executeBindings treats both bits the same way.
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
        if (BR.itemModel == variableId) {
            // A value that is not a DeviceCurrentStatus throws ClassCastException; any id other
            // than itemModel returns false.
            setItemModel((DeviceCurrentStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable DeviceCurrentStatus ItemModel) {
        // Because the rebind is only scheduled, the view keeps showing the previous vehicle number
        // until the pass runs; executePendingBindings forces the pass at once.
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
        // Copying and clearing in one locked step keeps bits set by a concurrent setItemModel for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemModelVehicleNo = null;
        com.soldalix.vts.data.model.DeviceCurrentStatus itemModel = mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, so a reused item view shows no vehicle
                // number.
                if (itemModel != null) {
                    // read itemModel.vehicleNo
                    mItemModelVehicleNo = itemModel.getVehicleNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, mItemModelVehicleNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
