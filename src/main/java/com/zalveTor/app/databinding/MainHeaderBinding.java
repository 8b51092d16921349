package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.main_header. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class MainHeaderBinding extends ViewDataBinding {
  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, null, false, component);
  }

  public static MainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHeaderBinding)bind(component, view, R.layout.main_header);
  }
}
