package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalveTor.app.R;

/**
 * Binding for R.layout.search_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class SearchFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final ViewPager searchViewPager;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SearchFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEt, TabLayout searchTabs, ViewPager searchViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.searchTabs = searchTabs;
    this.searchViewPager = searchViewPager;
  }

  @NonNull
  public static SearchFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentPhoneBinding>inflateInternal(inflater, R.layout.search_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentPhoneBinding>inflateInternal(inflater, R.layout.search_fragment_phone, null, false, component);
  }

  public static SearchFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFragmentPhoneBinding)bind(component, view, R.layout.search_fragment_phone);
  }
}
