/*
 * Holds the five views of the series_fragment layout as final fields and offers static factories
 * that either inflate the layout or wrap an already inflated root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.series_fragment, and both bind overloads end in
 * ViewDataBinding.bind. Those calls build SeriesFragmentBindingImpl, which fills the fields from
 * its bindings array.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.series_fragment (TV series).
 * Fields are final and set only in the constructor, in the alphabetical order of the field names.
 */
public abstract class SeriesFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of SeriesFragmentBindingImpl's bindings array; seriesRv comes from slot 4,
   * and the two icons come from slots 1 and 2.
   */
  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView seriesRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRv, ImageView filterIcon, ProgressBar progress, ImageView searchIcon,
      RecyclerView seriesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRv = categoriesRv;
    this.filterIcon = filterIcon;
    this.progress = progress;
    this.searchIcon = searchIcon;
    this.seriesRv = seriesRv;
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the inflated view to root only when attachToRoot is true and root is
    // non-null. A non-null root also supplies the layout params.
    return ViewDataBinding.<SeriesFragmentBinding>inflateInternal(inflater, R.layout.series_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesFragmentBinding>inflateInternal(inflater, R.layout.series_fragment, null, false, component);
  }

  public static SeriesFragmentBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from series_fragment.
    return (SeriesFragmentBinding)bind(component, view, R.layout.series_fragment);
  }
}
