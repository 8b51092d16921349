/*
 * Holds typed references to the 14 views of series_details_phone_fragment, among them an
 * ImageCarousel, an ExoPlayer PlayerView and a ViewPager. It offers static inflate and bind
 * factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.series_details_phone_fragment and cast the result. Field names such as carousel,
 * infoContainer, playerView and progress also appear in SeriesDetailsFragmentBinding, but the two
 * classes are unrelated types, so code written against one does not accept the other.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalveTor.app.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Binding for R.layout.series_details_phone_fragment. Each public field points at one view of that layout.
 * Fields are final and set only in the constructor, so a binding always stays tied to the views it
 * was built with.
 */
public abstract class SeriesDetailsPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageCarousel carousel;

  /**
   * Typed as LinearLayout, like trailerSeries, so only LinearLayout and View methods are available
   * without a cast.
   */
  @NonNull
  public final LinearLayout icBack;

  /**
   * An ImageView, unlike icBack, which is a LinearLayout.
   */
  @NonNull
  public final ImageView icFav;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * The ExoPlayer view of this layout.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView seriesDescription;

  @NonNull
  public final TextView seriesGenre;

  @NonNull
  public final ImageView seriesImage;

  /**
   * seriesName and textSeriesName are separate TextView fields, and each refers to its own view.
   */
  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView seriesRating;

  /**
   * A ViewPager from androidx.viewpager.
   */
  @NonNull
  public final ViewPager seriesViewPager;

  @NonNull
  public final TextView textSeriesName;

  @NonNull
  public final LinearLayout trailerSeries;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SeriesDetailsPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageCarousel carousel, LinearLayout icBack, ImageView icFav, ConstraintLayout infoContainer, PlayerView playerView, ProgressBar progress, TextView seriesDescription, TextView seriesGenre, ImageView seriesImage, TextView seriesName, TextView seriesRating, ViewPager seriesViewPager, TextView textSeriesName, LinearLayout trailerSeries) {
    // The superclass is set up first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.icBack = icBack;
    this.icFav = icFav;
    this.infoContainer = infoContainer;
    this.playerView = playerView;
    this.progress = progress;
    this.seriesDescription = seriesDescription;
    this.seriesGenre = seriesGenre;
    this.seriesImage = seriesImage;
    this.seriesName = seriesName;
    this.seriesRating = seriesRating;
    this.seriesViewPager = seriesViewPager;
    this.textSeriesName = textSeriesName;
    this.trailerSeries = trailerSeries;
  }

  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<SeriesDetailsPhoneFragmentBinding>inflateInternal(inflater, R.layout.series_details_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached, with no LayoutParams from
    // a parent.
    return ViewDataBinding.<SeriesDetailsPhoneFragmentBinding>inflateInternal(inflater, R.layout.series_details_phone_fragment, null, false, component);
  }

  public static SeriesDetailsPhoneFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (SeriesDetailsPhoneFragmentBinding)bind(component, view, R.layout.series_details_phone_fragment);
  }
}
