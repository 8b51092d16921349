/*
 * Holds the views of the more_fragment_phone layout as typed handles and offers the static
 * factories that build them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.more_fragment_phone, and every bind overload goes to the inherited ViewDataBinding.bind
 * for a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of call take the same path. A subclass
 * finds and casts the views; this class only stores them.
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

public abstract class MoreFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView arabicLanguage;

  @NonNull
  public final TextView autoPlayOff;

  @NonNull
  public final TextView autoPlayOn;

  @NonNull
  public final TextView autoUpdate;

  @NonNull
  public final TextView changePass;

  @NonNull
  public final TextView englishLanguage;

  @NonNull
  public final TextView goToSite;

  /**
   * line is a plain View, not a TextView, so without a cast only View methods can be used on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView lockCategory;

  @NonNull
  public final TextView portugueseLanguage;

  @NonNull
  public final TextView userInfo;

  /**
   * The parameters follow the fields' alphabetical order. A subclass that passes two TextViews the
   * other way round still compiles, but the two fields end up swapped.
   */
  protected MoreFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arabicLanguage, TextView autoPlayOff, TextView autoPlayOn, TextView autoUpdate,
      TextView changePass, TextView englishLanguage, TextView goToSite, View line,
      TextView lockCategory, TextView portugueseLanguage, TextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicLanguage = arabicLanguage;
    this.autoPlayOff = autoPlayOff;
    this.autoPlayOn = autoPlayOn;
    this.autoUpdate = autoUpdate;
    this.changePass = changePass;
    this.englishLanguage = englishLanguage;
    this.goToSite = goToSite;
    this.line = line;
    this.lockCategory = lockCategory;
    this.portugueseLanguage = portugueseLanguage;
    this.userInfo = userInfo;
  }

  @NonNull
  public static MoreFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<MoreFragmentPhoneBinding>inflateInternal(inflater, R.layout.more_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached and with no parent
    // layout parameters.
    return ViewDataBinding.<MoreFragmentPhoneBinding>inflateInternal(inflater, R.layout.more_fragment_phone, null, false, component);
  }

  public static MoreFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding.bind, not this method again. Its
    // result is cast to this type.
    return (MoreFragmentPhoneBinding)bind(component, view, R.layout.more_fragment_phone);
  }
}
