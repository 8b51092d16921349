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
 * Binding for R.layout.more_movies_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class MoreMoviesFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moviesRv;

  @NonNull
  public final ToolbarPhoneBinding toolbar;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MoreMoviesFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView moviesRv, ToolbarPhoneBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviesRv = moviesRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MoreMoviesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMoviesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMoviesFragmentPhoneBinding>inflateInternal(inflater, R.layout.more_movies_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMoviesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMoviesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreMoviesFragmentPhoneBinding>inflateInternal(inflater, R.layout.more_movies_fragment_phone, null, false, component);
  }

  public static MoreMoviesFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMoviesFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreMoviesFragmentPhoneBinding)bind(component, view, R.layout.more_movies_fragment_phone);
  }
}
