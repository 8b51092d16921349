/*
 * Gives typed access to the eight id-bearing views of the host_fragment layout: two ImageViews and
 * six TextViews. Its static factories inflate that layout or bind a root that is already inflated.
 * Each passes R.layout.host_fragment to a ViewDataBinding helper, which creates the concrete
 * subclass and fills the fields through the constructor.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.host_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class HostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView moviesTv;

  @NonNull
  public final TextView myListTv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView seriesTv;

  @NonNull
  public final TextView settingsTv;

  /**
   * Six of the parameters are TextViews, so a caller that passes them out of order still compiles
   * but wires the wrong text view to each field.
   */
  protected HostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIcon, TextView homeTv, TextView liveTv, TextView moviesTv, TextView myListTv, ImageView searchIcon, TextView seriesTv, TextView settingsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIcon = homeIcon;
    this.homeTv = homeTv;
    this.liveTv = liveTv;
    this.moviesTv = moviesTv;
    this.myListTv = myListTv;
    this.searchIcon = searchIcon;
    this.seriesTv = seriesTv;
    this.settingsTv = settingsTv;
  }

  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component held by DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HostFragmentBinding>inflateInternal(inflater, R.layout.host_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<HostFragmentBinding>inflateInternal(inflater, R.layout.host_fragment, null, false, component);
  }

  public static HostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a host_fragment inflation, because the layout id passed here selects the
    // binding that is built.
    return (HostFragmentBinding)bind(component, view, R.layout.host_fragment);
  }
}
