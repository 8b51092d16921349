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
 * Binding for R.layout.movies_fragment (TV movies; the TV live screen reuses it).
 * Fields are final and set only in the constructor, in the alphabetical order of the field names.
 */
public abstract class MoviesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView moviesRv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MoviesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRv, ImageView filterIcon, RecyclerView moviesRv, ProgressBar progress,
      ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRv = categoriesRv;
    this.filterIcon = filterIcon;
    this.moviesRv = moviesRv;
    this.progress = progress;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static MoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoviesFragmentBinding>inflateInternal(inflater, R.layout.movies_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoviesFragmentBinding>inflateInternal(inflater, R.layout.movies_fragment, null, false, component);
  }

  public static MoviesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from movies_fragment.
    return (MoviesFragmentBinding)bind(component, view, R.layout.movies_fragment);
  }
}
