package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.my_list_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class MyListFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ViewPager myListViewPager;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MyListFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icLogo, ViewPager myListViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLogo = icLogo;
    this.myListViewPager = myListViewPager;
  }

  @NonNull
  public static MyListFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListFragmentPhoneBinding>inflateInternal(inflater, R.layout.my_list_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MyListFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListFragmentPhoneBinding>inflateInternal(inflater, R.layout.my_list_fragment_phone, null, false, component);
  }

  public static MyListFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyListFragmentPhoneBinding)bind(component, view, R.layout.my_list_fragment_phone);
  }
}
