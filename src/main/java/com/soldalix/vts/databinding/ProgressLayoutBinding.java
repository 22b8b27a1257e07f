/*
 * Declares the data-binding view holder for progress_layout, with a ProgressBar and a TextView as
 * fields and no bound variables. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind casts what the inherited bind returns. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar progressBar;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pbText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbText = pbText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; otherwise the parent only
    // informs layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
  }

  public static ProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view; the result is cast to
    // this type.
    return (ProgressLayoutBinding)bind(component, view, R.layout.progress_layout);
  }
}
