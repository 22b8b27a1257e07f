/*
 * Concrete item binding that places the item layout's views into slots of an array, then copies
 * three strings from the bound TripSummary into three TextViews. A bit mask records pending work:
 * setItemModel sets bit 0 and invalidateAll sets bit 1, and both request a rebind. executeBindings
 * later reads and clears the mask and refreshes the texts if either bit was set. invalidateAll,
 * hasPendingBindings, setItemModel and executeBindings all touch the mask under the instance lock,
 * so a flag raised between the read and the clear is not lost.
 */
package com.soldalix.vts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.BR;
import com.soldalix.vts.R;

public class TripSummaryItemBindingImpl extends TripSummaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 14. Slot 0 (the root) and slots 1 to 3 (start, end, vehicle
        // name) are not listed because those views carry binding tags, which the constructor
        // clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 4);
        sViewsWithIds.put(R.id.layout_one, 5);
        sViewsWithIds.put(R.id.trip_start_time, 6);
        sViewsWithIds.put(R.id.trip_end_time, 7);
        sViewsWithIds.put(R.id.customer_icon, 8);
        sViewsWithIds.put(R.id.layout_two, 9);
        sViewsWithIds.put(R.id.trip_map, 10);
        sViewsWithIds.put(R.id.layout_three, 11);
        sViewsWithIds.put(R.id.trip_time, 12);
        sViewsWithIds.put(R.id.trip_distance, 13);
        sViewsWithIds.put(R.id.trip_fuel, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TripSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, three tagged text views and eleven id-mapped views (1 +
        // 3 + 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TripSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, matching onFieldChange,
        // which always returns false. Each cast reads the slot given in sViewsWithIds, e.g.
        // customerIcon from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapping has read them, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.tripEnd.setTag(null);
        this.tripStart.setTag(null);
        this.vehicleName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass writes the texts even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bit 0 is replaced by bit 1.
                // executeBindings tests both bits with 0x3, so the texts are still refreshed with
                // the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the itemModel variable, matching notifyPropertyChanged(BR.itemModel). Any other id returns
        // false to signal an unknown variable.
        if (BR.itemModel == variableId) {
            setItemModel((com.soldalix.vts.data.model.TripSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.soldalix.vts.data.model.TripSummary ItemModel) {
        // The field is written before the flag so that the next executeBindings reads the new
        // model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // ORs bit 0 in, keeping any full-rebind flag already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind; the model only
        // reaches the views through setItemModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A flag set after this point stays in mDirtyFlags
            // and its requestRebind schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelEndLocationName = null;
        java.lang.String itemModelVehicleNo = null;
        com.soldalix.vts.data.model.TripSummary itemModel = mItemModel;
        java.lang.String itemModelStartLocationName = null;

        // 0x3 covers both bits: invalidateAll alone (0x2) or setItemModel alone (0x1) both refresh
        // the texts, while a mask of 0 skips all reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so the TextViews are given null
                // text.
                if (itemModel != null) {
                    // read itemModel.vehicleNo
                    itemModelVehicleNo = itemModel.getVehicleNo();
                    // read itemModel.endLocationName
                    itemModelEndLocationName = itemModel.getEndLocationName();
                    // read itemModel.startLocationName
                    itemModelStartLocationName = itemModel.getStartLocationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tripEnd gets the end location, tripStart the start location and vehicleName the
            // vehicle number; no other view in the layout is written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripEnd, itemModelEndLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripStart, itemModelStartLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, itemModelVehicleNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
