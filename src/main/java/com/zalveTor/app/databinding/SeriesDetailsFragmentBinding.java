/*
 * Holds typed references to the 21 views of the series details layout, four of them RecyclerViews,
 * and offers static factories that build the binding. The inflate overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal with R.layout.series_details_fragment and cast the result.
 * The bind overloads follow the same route through ViewDataBinding.bind.
 * SeriesDetailsFragmentBindingImpl supplies the views through the protected constructor, reading
 * them from its mapBindings slots.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalveTor.app.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Binding for R.layout.series_details_fragment (TV series details). It holds an ImageCarousel and an ExoPlayer PlayerView alongside the plain views.
 * Fields are final and set only in the constructor, in the alphabetical order of the field names.
 */
public abstract class SeriesDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 4, which sViewsWithIds assigns to R.id.carousel.
   */
  @NonNull
  public final ImageCarousel carousel;

  /**
   * A LinearLayout from slot 19. It is a separate view from castRv, which comes from slot 20.
   */
  @NonNull
  public final LinearLayout castLayout;

  /**
   * One of four RecyclerView fields, with episodesRv, moreLikeRv and sessionsRv. Because they
   * share a type, only their constructor positions keep them apart.
   */
  @NonNull
  public final RecyclerView castRv;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final ImageView favMovie;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView movieCast;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieReleasedate;

  /**
   * The ExoPlayer PlayerView, taken from slot 3.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Taken from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView seriesPoster;

  @NonNull
  public final LinearLayout seriesTrailer;

  @NonNull
  public final ImageView seriesTrailerImg;

  @NonNull
  public final TextView seriesTrailerTv;

  @NonNull
  public final RecyclerView sessionsRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SeriesDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCarousel carousel, LinearLayout castLayout, RecyclerView castRv,
      RecyclerView episodesRv, ImageView favMovie, ConstraintLayout infoContainer,
      RecyclerView moreLikeRv, TextView movieCast, TextView movieDescription,
      TextView movieDirector, TextView movieGenre, TextView movieName, TextView movieRating,
      TextView movieReleasedate, PlayerView playerView, ProgressBar progress,
      ImageView seriesPoster, LinearLayout seriesTrailer, ImageView seriesTrailerImg,
      TextView seriesTrailerTv, RecyclerView sessionsRv) {
    // The local field count is passed through unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.castLayout = castLayout;
    this.castRv = castRv;
    this.episodesRv = episodesRv;
    this.favMovie = favMovie;
    this.infoContainer = infoContainer;
    this.moreLikeRv = moreLikeRv;
    this.movieCast = movieCast;
    this.movieDescription = movieDescription;
    this.movieDirector = movieDirector;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.movieRating = movieRating;
    this.movieReleasedate = movieReleasedate;
    this.playerView = playerView;
    this.progress = progress;
    this.seriesPoster = seriesPoster;
    this.seriesTrailer = seriesTrailer;
    this.seriesTrailerImg = seriesTrailerImg;
    this.seriesTrailerTv = seriesTrailerTv;
    this.sessionsRv = sessionsRv;
  }

  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's root view.
    return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.series_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the layout root gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal call with a null parent and attachToRoot false.
    return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.series_details_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static SeriesDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from series_details_fragment.
    return (SeriesDetailsFragmentBinding)bind(component, view, R.layout.series_details_fragment);
  }
}
