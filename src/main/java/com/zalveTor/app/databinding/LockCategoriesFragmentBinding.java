/*
 * Holds the five views of lock_categories_fragment that code reaches by id: three LinearLayouts, a
 * RecyclerView and a ProgressBar. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated versions that take one, so each path ends in the same library call. The concrete
 * subclass feeds the protected constructor with views taken from its mapBindings array.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.lock_categories_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class LockCategoriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLive;

  @NonNull
  public final LinearLayout linearMovies;

  @NonNull
  public final LinearLayout linearSeries;

  @NonNull
  public final RecyclerView lockCategoryRv;

  @NonNull
  public final ProgressBar loginLoadingView;

  /**
   * Parameters run linearLive, linearMovies, linearSeries, lockCategoryRv, loginLoadingView,
   * matching slots 1 to 5 as the subclass casts them. Swapping two of the LinearLayout parameters
   * would still compile but would tie fields to the wrong views.
   */
  protected LockCategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLive, LinearLayout linearMovies, LinearLayout linearSeries, RecyclerView lockCategoryRv, ProgressBar loginLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLive = linearLive;
    this.linearMovies = linearMovies;
    this.linearSeries = linearSeries;
    this.lockCategoryRv = lockCategoryRv;
    this.loginLoadingView = loginLoadingView;
  }

  @NonNull
  public static LockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockCategoriesFragmentBinding>inflateInternal(inflater, R.layout.lock_categories_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is built without parent-derived layout params
    // and is attached nowhere; the caller must add the root itself.
    return ViewDataBinding.<LockCategoriesFragmentBinding>inflateInternal(inflater, R.layout.lock_categories_fragment, null, false, component);
  }

  public static LockCategoriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockCategoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // depends on that class being a LockCategoriesFragmentBinding.
    return (LockCategoriesFragmentBinding)bind(component, view, R.layout.lock_categories_fragment);
  }
}
