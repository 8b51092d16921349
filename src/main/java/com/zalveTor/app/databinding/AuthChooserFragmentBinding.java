/*
 * Gives typed access to the two TextViews of the auth chooser layout and the static ways to obtain
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.auth_chooser_fragment. Each bind overload ends in the base bind with the same layout.
 * Either way, the caller gets back the concrete binding for that layout.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.auth_chooser_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class AuthChooserFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, so each view field is set once in the constructor and never changes.
   */
  @NonNull
  public final TextView activeTypeTV;

  @NonNull
  public final TextView userAuthTypeTV;

  /**
   * Receives the views already found in the inflated tree; the subclass passes them in by array
   * slot.
   */
  protected AuthChooserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeTypeTV, TextView userAuthTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTypeTV = activeTypeTV;
    this.userAuthTypeTV = userAuthTypeTV;
  }

  /**
   * root supplies the layout parameters, and when attachToRoot is true the new view is also added
   * to it.
   */
  @NonNull
  public static AuthChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthChooserFragmentBinding>inflateInternal(inflater, R.layout.auth_chooser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthChooserFragmentBinding>inflateInternal(inflater, R.layout.auth_chooser_fragment, null, false, component);
  }

  /**
   * The view should be the root of an auth_chooser_fragment layout, since the base bind looks up
   * the binding for that layout.
   */
  public static AuthChooserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthChooserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this class for this layout id.
    return (AuthChooserFragmentBinding)bind(component, view, R.layout.auth_chooser_fragment);
  }
}
