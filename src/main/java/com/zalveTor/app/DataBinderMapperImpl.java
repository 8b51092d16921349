/*
 * Connects 40 of this app's layout resources to their binding classes, so the Android data binding
 * library can build a ViewDataBinding for an inflated root view. A layout resource ID is first
 * translated through a sparse table into a local number from 1 to 40. A switch on that number then
 * checks the root view's tag string and constructs the matching binding class. A second table
 * turns a tag string such as "layout/home_fragment_0" back into its resource ID, and a one-entry
 * table gives the name for binding variable ID 0. All tables are filled in static initializers
 * when their class is first used and are only read after that.
 */
package com.zalveTor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.databinding.AuthChooserFragmentBindingImpl;
import com.zalveTor.app.databinding.AuthCodeFragmentBindingImpl;
import com.zalveTor.app.databinding.AuthFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.AuthUserFragmentBindingImpl;
import com.zalveTor.app.databinding.HomeFragmentBindingImpl;
import com.zalveTor.app.databinding.HomeFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.HostFragmentBindingImpl;
import com.zalveTor.app.databinding.HostFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.LiveFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.LockCategoriesFragmentBindingImpl;
import com.zalveTor.app.databinding.LockCategoriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MainHeaderBindingImpl;
import com.zalveTor.app.databinding.MoreFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoreLikeSeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoreSeriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoviesDetailsFragmentBindingImpl;
import com.zalveTor.app.databinding.MoviesDetailsFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoviesFragmentBindingImpl;
import com.zalveTor.app.databinding.MoviesFragmentMobileBindingImpl;
import com.zalveTor.app.databinding.MoviesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MyListFragmentBindingImpl;
import com.zalveTor.app.databinding.MyListFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MyListMoviesFragmentBindingImpl;
import com.zalveTor.app.databinding.MyListSeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchChanneslFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SearchFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SearchMoviesFragmentPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchSeriesFragmentPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesDetailsFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesDetailsPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesFragmentMobileBindingImpl;
import com.zalveTor.app.databinding.SeriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SessionsPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SettingsFragmentBindingImpl;
import com.zalveTor.app.databinding.SplashFragmentBindingImpl;
import com.zalveTor.app.databinding.SplashFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.ToolbarPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's own layouts; collectDependencies names the data binding library's base
 * adapters mapper as its one dependency. Each layout appears in four places that must agree: a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps and no repeats, and none of them is 0.
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of this mapper's
   * layouts", and the callers test for a value greater than zero.
   */
  private static final int LAYOUT_AUTHCHOOSERFRAGMENT = 1;

  private static final int LAYOUT_AUTHCODEFRAGMENT = 2;

  private static final int LAYOUT_AUTHFRAGMENTPHONE = 3;

  private static final int LAYOUT_AUTHUSERFRAGMENT = 4;

  private static final int LAYOUT_HOMEFRAGMENT = 5;

  private static final int LAYOUT_HOMEFRAGMENTPHONE = 6;

  private static final int LAYOUT_HOSTFRAGMENT = 7;

  private static final int LAYOUT_HOSTFRAGMENTPHONE = 8;

  private static final int LAYOUT_LIVEFRAGMENTPHONE = 9;

  private static final int LAYOUT_LOCKCATEGORIESFRAGMENT = 10;

  private static final int LAYOUT_LOCKCATEGORIESFRAGMENTPHONE = 11;

  private static final int LAYOUT_MAINHEADER = 12;

  private static final int LAYOUT_MOREFRAGMENTPHONE = 13;

  private static final int LAYOUT_MORELIKESERIESFRAGMENT = 14;

  private static final int LAYOUT_MOREMOVIESFRAGMENTPHONE = 15;

  private static final int LAYOUT_MORESERIESFRAGMENTPHONE = 16;

  private static final int LAYOUT_MOVIESDETAILSFRAGMENT = 17;

  private static final int LAYOUT_MOVIESDETAILSFRAGMENTPHONE = 18;

  /**
   * The movies layouts come as three separate resources, movies_fragment, movies_fragment_mobile
   * and movies_fragment_phone, and each has its own number (19, 20 and 21) and its own binding
   * class.
   */
  private static final int LAYOUT_MOVIESFRAGMENT = 19;

  private static final int LAYOUT_MOVIESFRAGMENTMOBILE = 20;

  private static final int LAYOUT_MOVIESFRAGMENTPHONE = 21;

  private static final int LAYOUT_MYLISTFRAGMENT = 22;

  private static final int LAYOUT_MYLISTFRAGMENTPHONE = 23;

  private static final int LAYOUT_MYLISTMOVIESFRAGMENT = 24;

  private static final int LAYOUT_MYLISTSERIESFRAGMENT = 25;

  private static final int LAYOUT_SEARCHCHANNESLFRAGMENTPHONE = 26;

  private static final int LAYOUT_SEARCHFRAGMENT = 27;

  private static final int LAYOUT_SEARCHFRAGMENTPHONE = 28;

  private static final int LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT = 29;

  private static final int LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT = 30;

  private static final int LAYOUT_SERIESDETAILSFRAGMENT = 31;

  private static final int LAYOUT_SERIESDETAILSPHONEFRAGMENT = 32;

  private static final int LAYOUT_SERIESFRAGMENT = 33;

  private static final int LAYOUT_SERIESFRAGMENTMOBILE = 34;

  private static final int LAYOUT_SERIESFRAGMENTPHONE = 35;

  private static final int LAYOUT_SESSIONSPHONEFRAGMENT = 36;

  private static final int LAYOUT_SETTINGSFRAGMENT = 37;

  private static final int LAYOUT_SPLASHFRAGMENT = 38;

  private static final int LAYOUT_SPLASHFRAGMENTPHONE = 39;

  /**
   * 40 is the highest number and equals the count of layouts, which is also the initial capacity
   * used for both lookup tables.
   */
  private static final int LAYOUT_TOOLBARPHONE = 40;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ numbers above. Reads on a missing
   * key give 0, so a layout from another module passes through this table and is reported as
   * unknown rather than as an error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // If a layout is added without an entry here, its lookup yields 0 and getDataBinder returns
    // null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_chooser_fragment, LAYOUT_AUTHCHOOSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_code_fragment, LAYOUT_AUTHCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment_phone, LAYOUT_AUTHFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_user_fragment, LAYOUT_AUTHUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_phone, LAYOUT_HOMEFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_fragment, LAYOUT_HOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_fragment_phone, LAYOUT_HOSTFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_phone, LAYOUT_LIVEFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_categories_fragment, LAYOUT_LOCKCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_categories_fragment_phone, LAYOUT_LOCKCATEGORIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment_phone, LAYOUT_MOREFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_like_series_fragment, LAYOUT_MORELIKESERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_movies_fragment_phone, LAYOUT_MOREMOVIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_series_fragment_phone, LAYOUT_MORESERIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_details_fragment, LAYOUT_MOVIESDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_details_fragment_phone, LAYOUT_MOVIESDETAILSFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_fragment, LAYOUT_MOVIESFRAGMENT);
    // movies_fragment_mobile and movies_fragment_phone map to different numbers, 20 and 21, so
    // they reach different switch cases and different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_fragment_mobile, LAYOUT_MOVIESFRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_fragment_phone, LAYOUT_MOVIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_fragment, LAYOUT_MYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_fragment_phone, LAYOUT_MYLISTFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_movies_fragment, LAYOUT_MYLISTMOVIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_series_fragment, LAYOUT_MYLISTSERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_channesl_fragment_phone, LAYOUT_SEARCHCHANNESLFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_phone, LAYOUT_SEARCHFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_movies_fragment_phone_fragment, LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_series_fragment_phone_fragment, LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_details_fragment, LAYOUT_SERIESDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_details_phone_fragment, LAYOUT_SERIESDETAILSPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment, LAYOUT_SERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment_mobile, LAYOUT_SERIESFRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment_phone, LAYOUT_SERIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessions_phone_fragment, LAYOUT_SESSIONSPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_phone, LAYOUT_SPLASHFRAGMENTPHONE);
    // The last entry, toolbar_phone, maps to 40. That makes 40 entries, matching the capacity
    // passed to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_phone, LAYOUT_TOOLBARPHONE);
  }

  /**
   * Builds the binding for one inflated root view. The result is null when layoutId is not one of
   * the 40 layouts, a new binding object on a matching tag, and an exception otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource ID into the local number. For example, R.layout.home_fragment gives
    // 5; an ID that is not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag checks. Unknown layouts fall through to the null at the
    // end, so a caller can try another mapper for them.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file inflated it, as a string of the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException instead of
      // returning null. Unknown layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 40 either returns a binding or throws, so control leaves the switch
      // without a result only for numbers outside that range. The lookup table holds no such
      // values.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHCHOOSERFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String, or a String for a
          // different layout, compares false and leads to the exception below. For example, a view
          // tagged "layout/auth_code_fragment_0" passed with R.layout.auth_chooser_fragment
          // throws.
          if ("layout/auth_chooser_fragment_0".equals(tag)) {
            return new AuthChooserFragmentBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatched layout can be seen; the tag is
          // concatenated through its toString.
          throw new IllegalArgumentException("The tag for auth_chooser_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHCODEFRAGMENT: {
          if ("layout/auth_code_fragment_0".equals(tag)) {
            return new AuthCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFRAGMENTPHONE: {
          if ("layout/auth_fragment_phone_0".equals(tag)) {
            return new AuthFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHUSERFRAGMENT: {
          if ("layout/auth_user_fragment_0".equals(tag)) {
            return new AuthUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_user_fragment is invalid. Received: " + tag);
        }
        // home_fragment (5) and home_fragment_phone (6) are separate cases with separate tag
        // strings, so a view inflated from one cannot be bound with the other's layout ID.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPHONE: {
          if ("layout/home_fragment_phone_0".equals(tag)) {
            return new HomeFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTFRAGMENT: {
          if ("layout/host_fragment_0".equals(tag)) {
            return new HostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTFRAGMENTPHONE: {
          if ("layout/host_fragment_phone_0".equals(tag)) {
            return new HostFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTPHONE: {
          if ("layout/live_fragment_phone_0".equals(tag)) {
            return new LiveFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKCATEGORIESFRAGMENT: {
          if ("layout/lock_categories_fragment_0".equals(tag)) {
            return new LockCategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKCATEGORIESFRAGMENTPHONE: {
          if ("layout/lock_categories_fragment_phone_0".equals(tag)) {
            return new LockCategoriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_categories_fragment_phone is invalid. Received: " + tag);
        }
        // main_header follows the same pattern as the fragment layouts: one expected tag and one
        // binding class.
        case  LAYOUT_MAINHEADER: {
          if ("layout/main_header_0".equals(tag)) {
            return new MainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENTPHONE: {
          if ("layout/more_fragment_phone_0".equals(tag)) {
            return new MoreFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MORELIKESERIESFRAGMENT: {
          if ("layout/more_like_series_fragment_0".equals(tag)) {
            return new MoreLikeSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_like_series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMOVIESFRAGMENTPHONE: {
          if ("layout/more_movies_fragment_phone_0".equals(tag)) {
            return new MoreMoviesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_movies_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESERIESFRAGMENTPHONE: {
          if ("layout/more_series_fragment_phone_0".equals(tag)) {
            return new MoreSeriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_series_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESDETAILSFRAGMENT: {
          if ("layout/movies_details_fragment_0".equals(tag)) {
            return new MoviesDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESDETAILSFRAGMENTPHONE: {
          if ("layout/movies_details_fragment_phone_0".equals(tag)) {
            return new MoviesDetailsFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_details_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESFRAGMENT: {
          if ("layout/movies_fragment_0".equals(tag)) {
            return new MoviesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_fragment is invalid. Received: " + tag);
        }
        // Here the expected tag carries the "_mobile" suffix; a view tagged
        // "layout/movies_fragment_phone_0" would be rejected by this case and accepted only by
        // case 21.
        case  LAYOUT_MOVIESFRAGMENTMOBILE: {
          if ("layout/movies_fragment_mobile_0".equals(tag)) {
            return new MoviesFragmentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESFRAGMENTPHONE: {
          if ("layout/movies_fragment_phone_0".equals(tag)) {
            return new MoviesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTFRAGMENT: {
          if ("layout/my_list_fragment_0".equals(tag)) {
            return new MyListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTFRAGMENTPHONE: {
          if ("layout/my_list_fragment_phone_0".equals(tag)) {
            return new MyListFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTMOVIESFRAGMENT: {
          if ("layout/my_list_movies_fragment_0".equals(tag)) {
            return new MyListMoviesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_movies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTSERIESFRAGMENT: {
          if ("layout/my_list_series_fragment_0".equals(tag)) {
            return new MyListSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_series_fragment is invalid. Received: " + tag);
        }
        // The tag literal repeats the resource name exactly as spelled,
        // search_channesl_fragment_phone, and must match the tag in InnerLayoutIdLookup for the
        // round trip to work.
        case  LAYOUT_SEARCHCHANNESLFRAGMENTPHONE: {
          if ("layout/search_channesl_fragment_phone_0".equals(tag)) {
            return new SearchChanneslFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_channesl_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTPHONE: {
          if ("layout/search_fragment_phone_0".equals(tag)) {
            return new SearchFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_phone is invalid. Received: " + tag);
        }
        // The layout name ends in _phone_fragment, so the expected tag is
        // "layout/search_movies_fragment_phone_fragment_0", with "_0" appended after the full
        // name.
        case  LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT: {
          if ("layout/search_movies_fragment_phone_fragment_0".equals(tag)) {
            return new SearchMoviesFragmentPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_movies_fragment_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT: {
          if ("layout/search_series_fragment_phone_fragment_0".equals(tag)) {
            return new SearchSeriesFragmentPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_series_fragment_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILSFRAGMENT: {
          if ("layout/series_details_fragment_0".equals(tag)) {
            return new SeriesDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILSPHONEFRAGMENT: {
          if ("layout/series_details_phone_fragment_0".equals(tag)) {
            return new SeriesDetailsPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_details_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENT: {
          if ("layout/series_fragment_0".equals(tag)) {
            return new SeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENTMOBILE: {
          if ("layout/series_fragment_mobile_0".equals(tag)) {
            return new SeriesFragmentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENTPHONE: {
          if ("layout/series_fragment_phone_0".equals(tag)) {
            return new SeriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONSPHONEFRAGMENT: {
          if ("layout/sessions_phone_fragment_0".equals(tag)) {
            return new SessionsPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sessions_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENTPHONE: {
          if ("layout/splash_fragment_phone_0".equals(tag)) {
            return new SplashFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment_phone is invalid. Received: " + tag);
        }
        // The last case, number 40. A new layout added after it needs a number of 41 and a
        // matching case here.
        case  LAYOUT_TOOLBARPHONE: {
          if ("layout/toolbar_phone_0".equals(tag)) {
            return new ToolbarPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout does not belong to this mapper.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Null or empty input gives null at
   * once, before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method; 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a known layout a missing tag throws just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding class is constructed in this overload for any of the 40 layouts, so whenever no
    // exception is thrown the result is null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource ID. For example,
   * "layout/toolbar_phone_0" gives R.layout.toolbar_phone, while null or an unrecognised tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so the map is built
    // the first time a tag is looked up rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of Integer to int: a missing key yields null, and
    // unboxing it directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable ID. Only ID 0 is known, giving "_all"; any other ID
   * returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates a new list of size one holding a new instance of the library's base adapters
   * mapper. The initial capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Its static block runs only when sKeys is first read
   * from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource table, initialized on first use from getLayoutId. A
   * HashMap created with capacity 40 gets a table of 64 buckets and a resize threshold of 48 at
   * the default load factor of 0.75, so the 40 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys are the same literals the switch in getDataBinder compares against, the layout name
      // with "layout/" before it and "_0" after it. Values are the R.layout IDs that
      // INTERNAL_LAYOUT_ID_LOOKUP maps in the other direction, so a tag resolved here and passed
      // back to getDataBinder reaches the case that accepts it.
      sKeys.put("layout/auth_chooser_fragment_0", com.zalveTor.app.R.layout.auth_chooser_fragment);
      sKeys.put("layout/auth_code_fragment_0", com.zalveTor.app.R.layout.auth_code_fragment);
      sKeys.put("layout/auth_fragment_phone_0", com.zalveTor.app.R.layout.auth_fragment_phone);
      sKeys.put("layout/auth_user_fragment_0", com.zalveTor.app.R.layout.auth_user_fragment);
      sKeys.put("layout/home_fragment_0", com.zalveTor.app.R.layout.home_fragment);
      sKeys.put("layout/home_fragment_phone_0", com.zalveTor.app.R.layout.home_fragment_phone);
      sKeys.put("layout/host_fragment_0", com.zalveTor.app.R.layout.host_fragment);
      sKeys.put("layout/host_fragment_phone_0", com.zalveTor.app.R.layout.host_fragment_phone);
      sKeys.put("layout/live_fragment_phone_0", com.zalveTor.app.R.layout.live_fragment_phone);
      sKeys.put("layout/lock_categories_fragment_0", com.zalveTor.app.R.layout.lock_categories_fragment);
      sKeys.put("layout/lock_categories_fragment_phone_0", com.zalveTor.app.R.layout.lock_categories_fragment_phone);
      sKeys.put("layout/main_header_0", com.zalveTor.app.R.layout.main_header);
      sKeys.put("layout/more_fragment_phone_0", com.zalveTor.app.R.layout.more_fragment_phone);
      sKeys.put("layout/more_like_series_fragment_0", com.zalveTor.app.R.layout.more_like_series_fragment);
      sKeys.put("layout/more_movies_fragment_phone_0", com.zalveTor.app.R.layout.more_movies_fragment_phone);
      sKeys.put("layout/more_series_fragment_phone_0", com.zalveTor.app.R.layout.more_series_fragment_phone);
      sKeys.put("layout/movies_details_fragment_0", com.zalveTor.app.R.layout.movies_details_fragment);
      sKeys.put("layout/movies_details_fragment_phone_0", com.zalveTor.app.R.layout.movies_details_fragment_phone);
      sKeys.put("layout/movies_fragment_0", com.zalveTor.app.R.layout.movies_fragment);
      // The mobile and phone movies layouts have distinct keys and distinct resource IDs. Each tag
      // resolves to exactly one layout.
      sKeys.put("layout/movies_fragment_mobile_0", com.zalveTor.app.R.layout.movies_fragment_mobile);
      sKeys.put("layout/movies_fragment_phone_0", com.zalveTor.app.R.layout.movies_fragment_phone);
      sKeys.put("layout/my_list_fragment_0", com.zalveTor.app.R.layout.my_list_fragment);
      sKeys.put("layout/my_list_fragment_phone_0", com.zalveTor.app.R.layout.my_list_fragment_phone);
      sKeys.put("layout/my_list_movies_fragment_0", com.zalveTor.app.R.layout.my_list_movies_fragment);
      sKeys.put("layout/my_list_series_fragment_0", com.zalveTor.app.R.layout.my_list_series_fragment);
      sKeys.put("layout/search_channesl_fragment_phone_0", com.zalveTor.app.R.layout.search_channesl_fragment_phone);
      sKeys.put("layout/search_fragment_0", com.zalveTor.app.R.layout.search_fragment);
      sKeys.put("layout/search_fragment_phone_0", com.zalveTor.app.R.layout.search_fragment_phone);
      sKeys.put("layout/search_movies_fragment_phone_fragment_0", com.zalveTor.app.R.layout.search_movies_fragment_phone_fragment);
      sKeys.put("layout/search_series_fragment_phone_fragment_0", com.zalveTor.app.R.layout.search_series_fragment_phone_fragment);
      sKeys.put("layout/series_details_fragment_0", com.zalveTor.app.R.layout.series_details_fragment);
      sKeys.put("layout/series_details_phone_fragment_0", com.zalveTor.app.R.layout.series_details_phone_fragment);
      sKeys.put("layout/series_fragment_0", com.zalveTor.app.R.layout.series_fragment);
      sKeys.put("layout/series_fragment_mobile_0", com.zalveTor.app.R.layout.series_fragment_mobile);
      sKeys.put("layout/series_fragment_phone_0", com.zalveTor.app.R.layout.series_fragment_phone);
      sKeys.put("layout/sessions_phone_fragment_0", com.zalveTor.app.R.layout.sessions_phone_fragment);
      sKeys.put("layout/settings_fragment_0", com.zalveTor.app.R.layout.settings_fragment);
      sKeys.put("layout/splash_fragment_0", com.zalveTor.app.R.layout.splash_fragment);
      sKeys.put("layout/splash_fragment_phone_0", com.zalveTor.app.R.layout.splash_fragment_phone);
      // The last of 40 entries, one per layout. The keys are all different, so no put overwrites
      // an earlier one.
      sKeys.put("layout/toolbar_phone_0", com.zalveTor.app.R.layout.toolbar_phone);
    }
  }
}
