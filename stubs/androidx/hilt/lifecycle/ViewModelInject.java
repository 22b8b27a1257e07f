/*
 * Stand-in for androidx.hilt.lifecycle's ViewModelInject: androidx.hilt is not served here. It only marks the
 * ViewModel constructors; no processor reads it, as each ViewModel's *_AssistedFactory and *_HiltModule are
 * committed already.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
