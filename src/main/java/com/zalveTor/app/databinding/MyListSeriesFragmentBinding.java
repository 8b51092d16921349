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
 * Binding for R.layout.my_list_series_fragment. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class MyListSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seriesKeepWatchRv;

  @NonNull
  public final RecyclerView seriesRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MyListSeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView seriesKeepWatchRv, RecyclerView seriesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesKeepWatchRv = seriesKeepWatchRv;
    this.seriesRv = seriesRv;
  }

  @NonNull
  public static MyListSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListSeriesFragmentBinding>inflateInternal(inflater, R.layout.my_list_series_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyListSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListSeriesFragmentBinding>inflateInternal(inflater, R.layout.my_list_series_fragment, null, false, component);
  }

  public static MyListSeriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListSeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyListSeriesFragmentBinding)bind(component, view, R.layout.my_list_series_fragment);
  }
}
