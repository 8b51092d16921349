package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.my_list_fragment (TV my list: favourites and keep-watching rows).
 * Fields are final and set only in the constructor, in the alphabetical order of the field names.
 */
public abstract class MyListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seriesKeepWatchRv;

  @NonNull
  public final RecyclerView seriesRv;

  @NonNull
  public final RecyclerView vodKeepWatchRv;

  @NonNull
  public final RecyclerView vodRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView seriesKeepWatchRv, RecyclerView seriesRv, RecyclerView vodKeepWatchRv,
      RecyclerView vodRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesKeepWatchRv = seriesKeepWatchRv;
    this.seriesRv = seriesRv;
    this.vodKeepWatchRv = vodKeepWatchRv;
    this.vodRv = vodRv;
  }

  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListFragmentBinding>inflateInternal(inflater, R.layout.my_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListFragmentBinding>inflateInternal(inflater, R.layout.my_list_fragment, null, false, component);
  }

  public static MyListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from my_list_fragment.
    return (MyListFragmentBinding)bind(component, view, R.layout.my_list_fragment);
  }
}
