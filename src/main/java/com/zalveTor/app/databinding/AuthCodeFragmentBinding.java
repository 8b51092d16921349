/*
 * Gives typed access to the EditText, LinearLayout, TextView, ProgressBar and ImageView of the
 * auth code layout, and the static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.auth_code_fragment. Each bind overload ends in the
 * base bind with the same layout. Either way, the caller gets back the concrete binding for that
 * layout.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.auth_code_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class AuthCodeFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, so each of the five view fields is set once in the constructor and never
   * changes.
   */
  @NonNull
  public final EditText loginEt;

  @NonNull
  public final LinearLayout loginEtLayout;

  @NonNull
  public final TextView loginTV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView splashIcon;

  /**
   * Parameters arrive in a different order from the array slots: loginEt comes first here but sits
   * in slot 3, so the subclass has to pick each one by index.
   */
  protected AuthCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginEt, LinearLayout loginEtLayout, TextView loginTV, ProgressBar progress, ImageView splashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEt = loginEt;
    this.loginEtLayout = loginEtLayout;
    this.loginTV = loginTV;
    this.progress = progress;
    this.splashIcon = splashIcon;
  }

  /**
   * root supplies the layout parameters, and when attachToRoot is true the new view is also added
   * to it.
   */
  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, null, false, component);
  }

  /**
   * The view should be the root of an auth_code_fragment layout, since the base bind looks up the
   * binding for that layout.
   */
  public static AuthCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this class for this layout id.
    return (AuthCodeFragmentBinding)bind(component, view, R.layout.auth_code_fragment);
  }
}
