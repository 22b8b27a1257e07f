// Stand-in for androidx.databinding's ObservableBoolean: the data-binding runtime is not served here;
// only the members this project's view models call.
package androidx.databinding;

/**
 * An observable boolean. Setting a different value notifies every callback with field id 0.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
