// Stand-in for androidx.viewbinding's ViewBinding: the viewbinding artifact is not served here;
// only the member this project's bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding that holds the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * The outermost view of the layout this binding holds.
     */
    @NonNull
    View getRoot();
}
