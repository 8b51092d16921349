/*
 * Exposes the views of the movies_details_fragment layout as public typed fields and supplies
 * static factories for them. The factories either inflate that layout or attach to a view tree
 * that is already inflated. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.movies_details_fragment. A
 * subclass supplies the constructor arguments, so each field is only as correct as the cast that
 * subclass makes.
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
 * Binding for R.layout.movies_details_fragment. It holds an ImageCarousel from the
 * whynotimagecarousel library and an ExoPlayer PlayerView alongside the plain views.
 * Every field is final and assigned once.
 */
public abstract class MoviesDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMovie;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final LinearLayout castLayout;

  @NonNull
  public final RecyclerView castRv;

  @NonNull
  public final ImageView favMovie;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icPlay;

  /**
   * infoContainer and infoLayout are two different ConstraintLayout views. Mixing them up still
   * compiles, so the mistake only shows at run time.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTv;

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
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieReleasedate;

  @NonNull
  public final TextView movieTime;

  @NonNull
  public final LinearLayout movieTrailer;

  @NonNull
  public final ImageView movieTrailerImg;

  @NonNull
  public final TextView movieTrailerTv;

  @NonNull
  public final LinearLayout playMovie;

  /**
   * playerView only holds the ExoPlayer view. Nothing in this binding or its subclass attaches a
   * player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout posterLayout;

  /**
   * This binding never changes the ProgressBar's visibility. Showing or hiding it is left to the
   * code that holds the binding.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final ConstraintLayout viewLayout;

  /**
   * The parameters come in alphabetical field order. Many of them share a type, for example
   * movieCast, movieDescription and movieDirector are all TextViews, so a subclass that passes
   * them in the wrong order swaps fields silently instead of failing.
   */
  protected MoviesDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addMovie, LinearLayout back, ImageCarousel carousel,
      LinearLayout castLayout, RecyclerView castRv, ImageView favMovie, ImageView icBack,
      ImageView icPlay, ConstraintLayout infoContainer, ConstraintLayout infoLayout,
      RecyclerView moreLikeRv, TextView moreLikeTv, TextView movieCast, TextView movieDescription,
      TextView movieDirector, TextView movieGenre, TextView movieName, ImageView moviePoster,
      TextView movieRating, TextView movieReleasedate, TextView movieTime,
      LinearLayout movieTrailer, ImageView movieTrailerImg, TextView movieTrailerTv,
      LinearLayout playMovie, PlayerView playerView, LinearLayout posterLayout,
      ProgressBar progress, TextView tvBack, TextView tvPlay, ConstraintLayout viewLayout) {
    // _localFieldCount sets the size of the parent's table of observed fields. The subclass shown
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMovie = addMovie;
    this.back = back;
    this.carousel = carousel;
    this.castLayout = castLayout;
    this.castRv = castRv;
    this.favMovie = favMovie;
    this.icBack = icBack;
    this.icPlay = icPlay;
    this.infoContainer = infoContainer;
    this.infoLayout = infoLayout;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTv = moreLikeTv;
    this.movieCast = movieCast;
    this.movieDescription = movieDescription;
    this.movieDirector = movieDirector;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieRating = movieRating;
    this.movieReleasedate = movieReleasedate;
    this.movieTime = movieTime;
    this.movieTrailer = movieTrailer;
    this.movieTrailerImg = movieTrailerImg;
    this.movieTrailerTv = movieTrailerTv;
    this.playMovie = playMovie;
    this.playerView = playerView;
    this.posterLayout = posterLayout;
    this.progress = progress;
    this.tvBack = tvBack;
    this.tvPlay = tvPlay;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static MoviesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so a caller with no component still gets that
    // component's adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MoviesDetailsFragmentBinding>inflateInternal(inflater, R.layout.movies_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent. It continues through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<MoviesDetailsFragmentBinding>inflateInternal(inflater, R.layout.movies_details_fragment, null, false, component);
  }

  public static MoviesDetailsFragmentBinding bind(@NonNull View view) {
    // Used for a view tree that is already inflated from this layout. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes to the inherited three-argument ViewDataBinding.bind, not to this method. The result is
    // cast to this type.
    return (MoviesDetailsFragmentBinding)bind(component, view, R.layout.movies_details_fragment);
  }
}
