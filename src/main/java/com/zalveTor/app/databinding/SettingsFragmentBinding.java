/*
 * Holds the fifteen settings_fragment views the code uses as final fields (twelve TextView, two
 * ImageView and one LinearLayout) and offers static factories that inflate the layout or wrap an
 * existing root. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.settings_fragment, and both bind overloads reach ViewDataBinding.bind. Those calls
 * build SettingsFragmentBindingImpl, which fills the fields.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.settings_fragment, in the form of MoreFragmentPhoneBinding: one final field per view
 * with an id that the code uses, set in the constructor.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  /**
   * Slot 2 in SettingsFragmentBindingImpl; englishLanguage and portugueseLanguage take slots 1 and
   * 3.
   */
  @NonNull
  public final TextView arabicLanguage;

  /**
   * autoPlayOff and autoPlayOn are two separate views, in slots 5 and 4.
   */
  @NonNull
  public final TextView autoPlayOff;

  @NonNull
  public final TextView autoPlayOn;

  @NonNull
  public final TextView autoUpdate;

  @NonNull
  public final TextView changePass;

  @NonNull
  public final TextView changePlayer;

  @NonNull
  public final TextView englishLanguage;

  @NonNull
  public final TextView goToSite;

  @NonNull
  public final TextView lockCategory;

  /**
   * loginScanImg and loginScanImg2 take slots 14 and 15; scanLayout takes slot 13.
   */
  @NonNull
  public final ImageView loginScanImg;

  @NonNull
  public final ImageView loginScanImg2;

  @NonNull
  public final TextView portugueseLanguage;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView userInfo;

  /**
   * Parameters are in alphabetical order, and the subclass must follow that order when it passes
   * its casts. Because the types are mixed, a cast landing on the wrong type fails while the
   * binding is built, but two swapped TextView arguments would not fail.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arabicLanguage, TextView autoPlayOff, TextView autoPlayOn, TextView autoUpdate, TextView changePass, TextView changePlayer, TextView englishLanguage, TextView goToSite, TextView lockCategory, ImageView loginScanImg, ImageView loginScanImg2, TextView portugueseLanguage, LinearLayout scanLayout, TextView tvLogOut, TextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicLanguage = arabicLanguage;
    this.autoPlayOff = autoPlayOff;
    this.autoPlayOn = autoPlayOn;
    this.autoUpdate = autoUpdate;
    this.changePass = changePass;
    this.changePlayer = changePlayer;
    this.englishLanguage = englishLanguage;
    this.goToSite = goToSite;
    this.lockCategory = lockCategory;
    this.loginScanImg = loginScanImg;
    this.loginScanImg2 = loginScanImg2;
    this.portugueseLanguage = portugueseLanguage;
    this.scanLayout = scanLayout;
    this.tvLogOut = tvLogOut;
    this.userInfo = userInfo;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the view to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
