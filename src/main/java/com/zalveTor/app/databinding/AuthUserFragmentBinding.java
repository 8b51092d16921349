/*
 * Gives typed access to the six id-bearing views of the auth_user_fragment layout, two EditTexts
 * among them, and offers static factories that inflate that layout or attach to a root that is
 * already inflated. Each factory passes R.layout.auth_user_fragment to a ViewDataBinding helper,
 * which creates the concrete subclass that fills these fields.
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
 * Binding for R.layout.auth_user_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class AuthUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginEtLayout;

  @NonNull
  public final TextView loginTV;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final EditText usernameEt;

  /**
   * Stores each view as given, with no check. passwordEt and usernameEt share the EditText type,
   * so a caller that swaps them still compiles but binds the wrong view to each field.
   */
  protected AuthUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginEtLayout, TextView loginTV, EditText passwordEt, ProgressBar progress, ImageView splashIcon, EditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEtLayout = loginEtLayout;
    this.loginTV = loginTV;
    this.passwordEt = passwordEt;
    this.progress = progress;
    this.splashIcon = splashIcon;
    this.usernameEt = usernameEt;
  }

  @NonNull
  public static AuthUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthUserFragmentBinding>inflateInternal(inflater, R.layout.auth_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<AuthUserFragmentBinding>inflateInternal(inflater, R.layout.auth_user_fragment, null, false, component);
  }

  public static AuthUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from auth_user_fragment, because this layout id picks the
    // binding built for it.
    return (AuthUserFragmentBinding)bind(component, view, R.layout.auth_user_fragment);
  }
}
