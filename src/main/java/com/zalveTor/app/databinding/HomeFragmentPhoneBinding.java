/*
 * Gives typed access to the eleven id-bearing views of the home_fragment_phone layout, among them
 * a CarouselRecyclerview, a BlurImageView, a ViewPager and two RecyclerViews. Static inflate
 * overloads create the layout and bind overloads attach to an existing root. All of them end in a
 * ViewDataBinding helper keyed by R.layout.home_fragment_phone, which builds the concrete subclass
 * that passes the views to the constructor in field-name order.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.jgabrielfreitas.core.BlurImageView;
import com.zalveTor.app.R;

/**
 * Binding for R.layout.home_fragment_phone. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class HomeFragmentPhoneBinding extends ViewDataBinding {
  /**
   * This field's type is a third-party RecyclerView subclass. The cast in the subclass throws a
   * ClassCastException if the layout's view with this id has another type.
   */
  @NonNull
  public final CarouselRecyclerview animationRv;

  @NonNull
  public final BlurImageView blurImageView;

  @NonNull
  public final LinearLayout homeAddToListLayout;

  @NonNull
  public final TextView homeLiveTv;

  @NonNull
  public final TextView homeMoviesTv;

  @NonNull
  public final LinearLayout homePlayLayout;

  @NonNull
  public final TextView homeSeriesTv;

  @NonNull
  public final LinearLayout homeShareLayout;

  @NonNull
  public final ViewPager lastUpdateViewPager;

  @NonNull
  public final RecyclerView moviesRv;

  /**
   * Shares the RecyclerView type with moviesRv, so only argument order keeps the two apart in the
   * constructor.
   */
  @NonNull
  public final RecyclerView seresRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected HomeFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselRecyclerview animationRv, BlurImageView blurImageView, LinearLayout homeAddToListLayout, TextView homeLiveTv, TextView homeMoviesTv, LinearLayout homePlayLayout, TextView homeSeriesTv, LinearLayout homeShareLayout, ViewPager lastUpdateViewPager, RecyclerView moviesRv, RecyclerView seresRv) {
    // The fields are assigned after the superclass constructor returns, so nothing run by that
    // constructor can see them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationRv = animationRv;
    this.blurImageView = blurImageView;
    this.homeAddToListLayout = homeAddToListLayout;
    this.homeLiveTv = homeLiveTv;
    this.homeMoviesTv = homeMoviesTv;
    this.homePlayLayout = homePlayLayout;
    this.homeSeriesTv = homeSeriesTv;
    this.homeShareLayout = homeShareLayout;
    this.lastUpdateViewPager = lastUpdateViewPager;
    this.moviesRv = moviesRv;
    this.seresRv = seresRv;
  }

  @NonNull
  public static HomeFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentPhoneBinding>inflateInternal(inflater, R.layout.home_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<HomeFragmentPhoneBinding>inflateInternal(inflater, R.layout.home_fragment_phone, null, false, component);
  }

  public static HomeFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from home_fragment_phone, because the layout id here
    // decides which binding is built.
    return (HomeFragmentPhoneBinding)bind(component, view, R.layout.home_fragment_phone);
  }
}
