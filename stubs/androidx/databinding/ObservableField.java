// Stand-in for androidx.databinding's ObservableField: the data-binding runtime is not served here;
// only the members this project's bindings and view models call.
package androidx.databinding;

/**
 * A single observable value. Setting a different value notifies every callback with field id 0.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
