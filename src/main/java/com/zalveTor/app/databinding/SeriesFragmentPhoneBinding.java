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
 * Binding for R.layout.series_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class SeriesFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seriesRv;

  @NonNull
  public final ToolbarPhoneBinding toolbar;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SeriesFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView seriesRv, ToolbarPhoneBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesRv = seriesRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SeriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesFragmentPhoneBinding>inflateInternal(inflater, R.layout.series_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesFragmentPhoneBinding>inflateInternal(inflater, R.layout.series_fragment_phone, null, false, component);
  }

  public static SeriesFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeriesFragmentPhoneBinding)bind(component, view, R.layout.series_fragment_phone);
  }
}
