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
 * Binding for R.layout.live_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class LiveFragmentPhoneBinding extends ViewDataBinding {
  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected LiveFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentPhoneBinding>inflateInternal(inflater, R.layout.live_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentPhoneBinding>inflateInternal(inflater, R.layout.live_fragment_phone, null, false, component);
  }

  public static LiveFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragmentPhoneBinding)bind(component, view, R.layout.live_fragment_phone);
  }
}
