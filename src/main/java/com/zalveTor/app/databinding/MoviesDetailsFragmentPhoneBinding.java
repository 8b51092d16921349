/*
 * Holds the views of the movies_details_fragment_phone layout as public typed fields and provides
 * static factories for them. The factories either inflate that layout or bind a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their component-taking forms. Those forms call ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.movies_details_fragment_phone. The constructor only stores views
 * that a subclass has already found and cast, so the parameter order and types here must match
 * that subclass.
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

public abstract class MoviesDetailsFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final LinearLayout castInfoLayout;

  @NonNull
  public final LinearLayout castLayout;

  @NonNull
  public final RecyclerView castRv;

  /**
   * In this layout icBack is a LinearLayout, while MoviesDetailsFragmentBinding has an ImageView
   * of the same name. Code shared by the two bindings cannot treat the two fields alike.
   */
  @NonNull
  public final LinearLayout icBack;

  @NonNull
  public final ImageView icFav;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTv;

  @NonNull
  public final TextView movieCast;

  /**
   * movieCastLine1 and movieDescriptionLine are plain Views. Without a cast only View methods
   * apply to them.
   */
  @NonNull
  public final View movieCastLine1;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final View movieDescriptionLine;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final ImageView movieImage;

  /**
   * movieName, movieNameTv and textMovieName are three separate TextViews. Writing text to one of
   * them does not change the others.
   */
  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieNameTv;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieReleasedate;

  @NonNull
  public final TextView movieTime;

  @NonNull
  public final ImageView movieTrailerImg;

  /**
   * movieTrailerProg is a second ProgressBar, apart from progress. Each one must be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar movieTrailerProg;

  @NonNull
  public final LinearLayout playMovie;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textMovieName;

  /**
   * toolbar is a ConstraintLayout, not a Toolbar widget, so no toolbar-specific methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout trailerMovie;

  /**
   * The parameters are in alphabetical field order. Many of them share a type, such as the
   * TextViews from movieCast to movieTime, so a subclass that passes them out of order swaps
   * fields without any error.
   */
  protected MoviesDetailsFragmentPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCarousel carousel, LinearLayout castInfoLayout,
      LinearLayout castLayout, RecyclerView castRv, LinearLayout icBack, ImageView icFav,
      ImageView icShare, LinearLayout iconGroup, ConstraintLayout infoContainer,
      RecyclerView moreLikeRv, TextView moreLikeTv, TextView movieCast, View movieCastLine1,
      TextView movieDescription, View movieDescriptionLine, TextView movieDirector,
      TextView movieGenre, ImageView movieImage, TextView movieName, TextView movieNameTv,
      TextView movieRating, TextView movieReleasedate, TextView movieTime, ImageView movieTrailerImg,
      ProgressBar movieTrailerProg, LinearLayout playMovie, PlayerView playerView,
      ProgressBar progress, TextView textMovieName, ConstraintLayout toolbar,
      LinearLayout trailerMovie) {
    // _localFieldCount tells the parent how many observable fields to track. This binding exposes
    // only views.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.castInfoLayout = castInfoLayout;
    this.castLayout = castLayout;
    this.castRv = castRv;
    this.icBack = icBack;
    this.icFav = icFav;
    this.icShare = icShare;
    this.iconGroup = iconGroup;
    this.infoContainer = infoContainer;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTv = moreLikeTv;
    this.movieCast = movieCast;
    this.movieCastLine1 = movieCastLine1;
    this.movieDescription = movieDescription;
    this.movieDescriptionLine = movieDescriptionLine;
    this.movieDirector = movieDirector;
    this.movieGenre = movieGenre;
    this.movieImage = movieImage;
    this.movieName = movieName;
    this.movieNameTv = movieNameTv;
    this.movieRating = movieRating;
    this.movieReleasedate = movieReleasedate;
    this.movieTime = movieTime;
    this.movieTrailerImg = movieTrailerImg;
    this.movieTrailerProg = movieTrailerProg;
    this.playMovie = playMovie;
    this.playerView = playerView;
    this.progress = progress;
    this.textMovieName = textMovieName;
    this.toolbar = toolbar;
    this.trailerMovie = trailerMovie;
  }

  @NonNull
  public static MoviesDetailsFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers that hold no component still take the
    // component-aware path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesDetailsFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<MoviesDetailsFragmentPhoneBinding>inflateInternal(inflater, R.layout.movies_details_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesDetailsFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoviesDetailsFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<MoviesDetailsFragmentPhoneBinding>inflateInternal(inflater, R.layout.movies_details_fragment_phone, null, false, component);
  }

  public static MoviesDetailsFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesDetailsFragmentPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind with this layout's id. The result is
    // cast to this type.
    return (MoviesDetailsFragmentPhoneBinding)bind(component, view, R.layout.movies_details_fragment_phone);
  }
}
