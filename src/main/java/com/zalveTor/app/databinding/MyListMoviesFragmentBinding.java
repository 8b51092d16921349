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
 * Binding for R.layout.my_list_movies_fragment. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class MyListMoviesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vodKeepWatchRv;

  @NonNull
  public final RecyclerView vodRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected MyListMoviesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vodKeepWatchRv, RecyclerView vodRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodKeepWatchRv = vodKeepWatchRv;
    this.vodRv = vodRv;
  }

  @NonNull
  public static MyListMoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListMoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListMoviesFragmentBinding>inflateInternal(inflater, R.layout.my_list_movies_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyListMoviesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListMoviesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListMoviesFragmentBinding>inflateInternal(inflater, R.layout.my_list_movies_fragment, null, false, component);
  }

  public static MyListMoviesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListMoviesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyListMoviesFragmentBinding)bind(component, view, R.layout.my_list_movies_fragment);
  }
}
