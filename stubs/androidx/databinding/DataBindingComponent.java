// Stand-in for androidx.databinding's DataBindingComponent: the data-binding runtime is not served
// here. The project has no binding adapters that need instances, so the component is empty.
package androidx.databinding;

/**
 * Holder of binding-adapter instances, passed through binding construction.
 */
public interface DataBindingComponent {
}
