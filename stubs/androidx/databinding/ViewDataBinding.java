// Stand-in for androidx.databinding's ViewDataBinding: the data-binding runtime is not served here;
// only the members this project's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of the generated *BindingImpl classes. The subclass keeps its own dirty flags and writes the
 * views in executeBindings; this class finds the views, observes the fields the subclass registers,
 * and schedules the rebinds the subclass requests.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    // On an included layout's binding, the binding that contains it: rebinds and executions go there.
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when an observable registered under localFieldId changes; returns true when that marked
     * the binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * No binding layout here binds LiveData, so the owner needs keeping nowhere; the generated overrides
     * pass it on to their included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    }

    /**
     * Applies every pending change to the views now. An included layout's binding runs with the binding
     * that contains it.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Runs an included layout's pending bindings from within its containing binding's executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the root's message queue (run once the root is attached);
     * a request made while one is already scheduled joins it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    /**
     * Records this binding on its root, where DataBindingUtil finds it again.
     */
    protected void setRootTag(View view) {
        view.setTag(DataBindingUtil.BINDING_TAG_KEY, this);
    }

    /**
     * Observes observable under localFieldId in place of whatever was observed there before (nothing,
     * when observable is null). Returns true when the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        if (listener != null) {
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the tree under root and returns numBindings slots: the root (tag "layout/name_0") in slot 0,
     * a view tagged "binding_N" in slot N, an untagged view whose id is in viewsWithIds in the slot
     * mapped to that id, and the binding of each included layout in the slot includes gives it. An
     * included layout is recognised by the "layout/name_0" tag on its root, and its views are left to its
     * own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, 0);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, int parentIndex) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            if (!isRoot) {
                bindInclude(bindingComponent, view, tag, bindings, includes, parentIndex);
                return;
            }
            index = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childParentIndex = index >= 0 ? index : parentIndex;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false,
                        childParentIndex);
            }
        }
    }

    // Binds an included layout's root through the mapper into the first free slot declared for that
    // layout, looking first among the includes of the nearest bound ancestor.
    private static void bindInclude(DataBindingComponent bindingComponent, View view, String tag, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        if (includes == null) {
            return;
        }
        int end = tag.lastIndexOf('_');
        String layoutName = tag.substring(LAYOUT_TAG_PREFIX.length(),
                end > LAYOUT_TAG_PREFIX.length() ? end : tag.length());
        int[] found = includes.find(parentIndex, layoutName, bindings);
        if (found == null) {
            found = includes.find(-1, layoutName, bindings);
        }
        if (found != null) {
            bindings[found[0]] = DataBindingUtil.bind(bindingComponent, view, found[1]);
        }
    }

    /**
     * The layouts included in a binding layout, listed by the binding slot of the view that contains them.
     */
    public static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot index includes layouts[i] (layout id layoutIds[i]), whose binding goes to
         * slot indexes[i].
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        // {slot, layout id} of the first still-empty include of layoutName under parentIndex (any
        // parent when parentIndex is -1), or null.
        int[] find(int parentIndex, String layoutName, Object[] bindings) {
            for (int p = 0; p < layouts.length; p++) {
                if ((parentIndex >= 0 && p != parentIndex) || layouts[p] == null) {
                    continue;
                }
                for (int i = 0; i < layouts[p].length; i++) {
                    if (layouts[p][i].equals(layoutName) && bindings[indexes[p][i]] == null) {
                        return new int[] {indexes[p][i], layoutIds[p][i]};
                    }
                }
            }
            return null;
        }
    }

    // Observes one field for a binding without keeping the binding alive: a view model outlives the
    // views bound to it.
    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
