/*
 * Exposes the five id-bearing views of lock_categories_fragment_phone, with the same field types
 * and order as the non-phone layout's binding but tied to a separate layout resource. Callers
 * obtain an instance either by inflating the layout through the inflate overloads or by wrapping
 * an existing view with bind. Each overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Every path ends in
 * ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.lock_categories_fragment_phone. The fields are filled once, by the protected
 * constructor, from the views the concrete subclass mapped.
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
 * Binding for R.layout.lock_categories_fragment_phone, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class LockCategoriesFragmentPhoneBinding extends ViewDataBinding {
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
   * The view arguments must arrive in slot order 1 to 5. The three LinearLayouts share a type, so
   * a reordered call would compile yet swap linearLive, linearMovies and linearSeries.
   */
  protected LockCategoriesFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLive, LinearLayout linearMovies, LinearLayout linearSeries, RecyclerView lockCategoryRv, ProgressBar loginLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLive = linearLive;
    this.linearMovies = linearMovies;
    this.linearSeries = linearSeries;
    this.lockCategoryRv = lockCategoryRv;
    this.loginLoadingView = loginLoadingView;
  }

  @NonNull
  public static LockCategoriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockCategoriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated, whatever parent and attach flag
    // the caller passes.
    return ViewDataBinding.<LockCategoriesFragmentPhoneBinding>inflateInternal(inflater, R.layout.lock_categories_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LockCategoriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockCategoriesFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // has to place it in a container.
    return ViewDataBinding.<LockCategoriesFragmentPhoneBinding>inflateInternal(inflater, R.layout.lock_categories_fragment_phone, null, false, component);
  }

  public static LockCategoriesFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockCategoriesFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a LockCategoriesFragmentPhoneBinding for this layout
    // id.
    return (LockCategoriesFragmentPhoneBinding)bind(component, view, R.layout.lock_categories_fragment_phone);
  }
}
