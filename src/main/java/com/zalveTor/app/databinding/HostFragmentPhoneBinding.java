/*
 * Gives typed access to the single id-bearing view of the host_fragment_phone layout, a
 * BottomNavigationView. Static factories inflate that layout or bind a root that is already
 * inflated. Each passes R.layout.host_fragment_phone to a ViewDataBinding helper, which creates
 * the concrete subclass that supplies the view to the constructor.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.host_fragment_phone, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class HostFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Stores the view as given; nothing here checks it for null.
   */
  protected HostFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
  }

  @NonNull
  public static HostFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding class to host_fragment_phone, and attachToRoot
    // follows LayoutInflater's rules.
    return ViewDataBinding.<HostFragmentPhoneBinding>inflateInternal(inflater, R.layout.host_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static HostFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since no parent is given.
    return ViewDataBinding.<HostFragmentPhoneBinding>inflateInternal(inflater, R.layout.host_fragment_phone, null, false, component);
  }

  public static HostFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a host_fragment_phone inflation.
    return (HostFragmentPhoneBinding)bind(component, view, R.layout.host_fragment_phone);
  }
}
