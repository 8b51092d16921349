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
 * Binding for R.layout.sessions_phone_fragment. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class SessionsPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView sessionsRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SessionsPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView episodesRv, RecyclerView sessionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesRv = episodesRv;
    this.sessionsRv = sessionsRv;
  }

  @NonNull
  public static SessionsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionsPhoneFragmentBinding>inflateInternal(inflater, R.layout.sessions_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SessionsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SessionsPhoneFragmentBinding>inflateInternal(inflater, R.layout.sessions_phone_fragment, null, false, component);
  }

  public static SessionsPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionsPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SessionsPhoneFragmentBinding)bind(component, view, R.layout.sessions_phone_fragment);
  }
}
