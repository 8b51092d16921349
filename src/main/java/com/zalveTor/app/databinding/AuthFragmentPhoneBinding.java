/*
 * Gives typed access to the seven id-bearing views of the auth_fragment_phone layout, an ExoPlayer
 * PlayerView among them, and offers static factories that either inflate that layout or attach to
 * a root that is already inflated. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.auth_fragment_phone, and that helper builds the concrete subclass that hands the views
 * to the constructor.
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
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.auth_fragment_phone, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class AuthFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginEt;

  @NonNull
  public final LinearLayout loginEtLayout;

  @NonNull
  public final TextView loginTV;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView scanTV;

  @NonNull
  public final ImageView splashIcon;

  /**
   * Each view argument is stored as given, with no null or type check. The caller decides which
   * view lands in which field, so its argument order must match the order here.
   */
  protected AuthFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginEt, LinearLayout loginEtLayout, TextView loginTV, PlayerView playerView, ProgressBar progress, TextView scanTV, ImageView splashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEt = loginEt;
    this.loginEtLayout = loginEtLayout;
    this.loginTV = loginTV;
    this.playerView = playerView;
    this.progress = progress;
    this.scanTV = scanTV;
    this.splashIcon = splashIcon;
  }

  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With a non-null root and attachToRoot false, the root
    // only supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthFragmentPhoneBinding>inflateInternal(inflater, R.layout.auth_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AuthFragmentPhoneBinding>inflateInternal(inflater, R.layout.auth_fragment_phone, null, false, component);
  }

  public static AuthFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from auth_fragment_phone, since the layout id given here
    // decides which binding is built for it.
    return (AuthFragmentPhoneBinding)bind(component, view, R.layout.auth_fragment_phone);
  }
}
