/*
 * Binding for nav_menu_item that copies a NavigationItemModel's title and subtitle into the row
 * and hides the icon or subtitle when they are unset. setItemModel and invalidateAll raise bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits, reads the model once, and writes text and visibility to the views. The lock
 * guards only the flag word, so setters and the rebind pass agree on which changes are pending.
 */
package com.belrolin.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrolin.core.BR;
import com.belrolin.core.navigation.NavigationItemModel;

public class NavMenuItemBindingImpl extends NavMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found by id alone, so
        // mapBindings locates views through their binding tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NavMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views' tags. The constructor below reads
        // slot 0 as the root LinearLayout, 1 as the icon, 2 as the title and 3 as the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are captured.
        this.mboundView0.setTag(null);
        this.navMenuSubtitle.setTag(null);
        this.navigationIcon.setTag(null);
        this.navigationTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind. With no model set yet, this leaves both texts empty and
        // hides the icon and subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x2. executeBindings treats 0x2 the same as 0x1, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from the moment a flag is raised until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemModel (1) is accepted; BR.viewModel (2), for example, returns false. A value
        // of any other type throws a ClassCastException in the cast.
        if (BR.itemModel == variableId) {
            setItemModel((NavigationItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable NavigationItemModel ItemModel) {
        // The model is stored before the flag is raised and the rebind is requested, so the pass
        // that this call triggers reads the new value.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable itemModel property that it changed.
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
            // Snapshotting and clearing under the lock means a setItemModel that arrives during
            // this pass raises the bit again and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationItemModel ItemModel = mItemModel;
        boolean ItemModelSubtitleIsEmpty = false;
        int iconVisibility = 0;
        int subtitleVisibility = 0;
        boolean ItemModelIconIsZero = false;
        String ItemModelSubtitle = null;
        String ItemModelTitle = null;
        int ItemModelIcon = 0;

        // The mask 0x3 covers a model change (0x1) and a full rebind (0x2); with neither bit set,
        // nothing is written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, title and subtitle stay null and the icon stays 0, so the
                // icon and subtitle both end up hidden.
                if (ItemModel != null) {
                    // read itemModel.title
                    ItemModelTitle = ItemModel.getTitle();
                    // read itemModel.icon
                    ItemModelIcon = ItemModel.getIcon();
                    // read itemModel.subtitle
                    ItemModelSubtitle = ItemModel.getSubtitle();
                }

                // read itemModel.icon == 0
                ItemModelIconIsZero = (ItemModelIcon) == (0);
                // The 0x20 and 0x10 bits record which icon branch was taken, and the 0x8 and 0x4
                // bits below record the subtitle branch, in the local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemModelIconIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read itemModel.subtitle.isEmpty(), a null subtitle counts as empty
                ItemModelSubtitleIsEmpty = (ItemModelSubtitle != null ? ItemModelSubtitle.length() : 0) == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemModelSubtitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read itemModel.icon == 0 ? View.GONE : View.VISIBLE
                iconVisibility = ItemModelIconIsZero ? View.GONE : View.VISIBLE;
                // read itemModel.subtitle.isEmpty() ? View.GONE : View.VISIBLE
                subtitleVisibility = ItemModelSubtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: title "Home", subtitle "", icon 0 gives the title "Home", an empty subtitle set
        // to GONE, and an icon set to GONE. Only the icon's visibility is set here, not its image.
        if ((dirtyFlags & 0x3L) != 0) {
            this.navMenuSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.navMenuSubtitle, ItemModelSubtitle);
            this.navigationIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.navigationTitle, ItemModelTitle);
        }
    }
    // dirty flags: 0x1L itemModel changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
