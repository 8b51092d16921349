/*
 * Full-screen player that plays either one movie or a season of series episodes. start() puts the
 * type, id and URL into the intent, plus season and episode index for series. onCreate reads these
 * values, loads the movie or series from the injected AppDao, builds VideoItem entries with their
 * saved resume times and hands them to setAndPlay. pausedIn writes the position back to the same
 * database, so it relies on type, mMovie, mSeries and episodeModels being set by onCreate.
 * getComponents supplies the views and presenters that the base player shows.
 */
package com.zalveTor.app.ui.vlcPlayer;

import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.brivetor.player.SurfaceSize;
import com.brivetor.player.components.Component;
import com.brivetor.player.components.controllers.ControllersPresenter;
import com.brivetor.player.components.controllers.ControllersView;
import com.brivetor.player.components.loading.LoadingPresenter;
import com.brivetor.player.components.loading.LoadingView;
import com.brivetor.player.components.signalStrength.SignalStrengthPresenter;
import com.brivetor.player.components.signalStrength.SignalStrengthView;
import com.brivetor.player.data.model.VideoItem;
import com.zalveTor.app.data.model.movie.MoviesModel;
import com.zalveTor.app.data.model.series.EpisodeModel;
import com.zalveTor.app.data.model.series.SeriesModel;
import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.utils.ExtenstionsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerActivity extends Hilt_PlayerActivity {

    private MoviesModel mMovie;
    private SeriesModel mSeries;
    /**
     * The chosen season's episodes with duplicates removed, in the order the database returned
     * them. Its indices match the playlist given to setAndPlay, and pausedIn reads it by
     * episodeNum.
     */
    private List<EpisodeModel> episodeModels = new ArrayList<>();
    /**
     * The value "movies" selects the movie path; any other value is handled as a series.
     */
    private String type;
    private String movieUrl;
    public String device_type;
    /**
     * Movie id or series id, depending on type; it is -1 when the intent has no "movieId" extra.
     */
    private int movieId;

    /**
     * db and helper are left package-private so that PlayerActivity_MembersInjector can assign
     * them; onCreate and pausedIn use them.
     */
    @Inject
    AppDao db;
    @Inject
    PreferencesHelper helper;

    /**
     * Launches single-movie playback. The type string decides the branch in onCreate, so it must
     * be "movies" for a movie.
     */
    public static void start(Context context, String type, Integer movieId,  String url) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launches series playback. movieId carries the series id, and selectedEpisode is passed to
     * setAndPlay as the starting position in the season's playlist.
     */
    public static void start(Context context, String type, Integer movieId, Integer season, Integer selectedEpisode, String episodeUrl) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("selectedEpisode", selectedEpisode);
        intent.putExtra("season", season);
        intent.putExtra("url", episodeUrl);

        context.startActivity(intent);
    }

    /**
     * Both stay 0 when the intent lacks the matching extra.
     */
    int selectedEpisode = 0;
    int season = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The device type is set before super.onCreate, so setEnableCast runs before the base
        // class's own setup. Values 1 and 2 both map to "tv", and any other value leaves
        // device_type null.
        switch (ExtenstionsKt.getDeviceType(this)){
            case 0:
                device_type = "mobile";
                setEnableCast(false);

                break;
            case 1:
            case 2:
                device_type = "tv";
                setEnableCast(false);
                break;

        }
        super.onCreate(savedInstanceState);

        // set your SurfaceSize
        setScreenSize(SurfaceSize.SURFACE_FILL);

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            movieUrl = getIntent().getStringExtra("url");
            movieId = getIntent().getIntExtra("movieId", -1);
            selectedEpisode = getIntent().getIntExtra("selectedEpisode",0);
            season = getIntent().getIntExtra("season",0);
            Log.e("PlayerLog",type);
            Log.e("PlayerLog",String.valueOf(movieId));

            // Movie path. Playback starts at the time stored for this movie in the database, and
            // nothing is played if the id is not found.
            if (type.equals("movies")) {
                mMovie = db.getMovieById(movieId);
                if(mMovie!=null){
                    int startTime = mMovie.getPlayerTime();
                    VideoItem videoItem = new VideoItem(movieUrl,
                            mMovie.getName(),
                            mMovie.getStreamIcon(),
                            startTime);
                    setAndPlay(videoItem);

                    Log.e("PlayerLog",movieId +" ,");
                }
                else  Log.e("PlayerLog","not found");
            }
            else {
                Log.e("PlayerLog","ok");
                mSeries = db.getSeriesById(movieId);
                if (mSeries != null){
                    Log.e("PlayerLog","mSeries");
                    List<EpisodeModel> oldEpisodeModels;
                    // Only the episodes for this series and season are fetched; an empty result
                    // skips playback.
                    oldEpisodeModels = db.getEpisodesBySeasonPlayer(movieId, season);

                    if (oldEpisodeModels.size() > 0){
                        episodeModels.clear();
                        // The contains check depends on EpisodeModel's equals. It keeps the first
                        // copy of each episode and preserves the list order.
                        for (EpisodeModel episodeModel : oldEpisodeModels) {
                            if (!episodeModels.contains(episodeModel)) {
                                episodeModels.add(episodeModel);
                            }
                        }

                        List<VideoItem> videoItems = new ArrayList<>();

                        for (EpisodeModel episodeModel : episodeModels){
                            // The stream URL is built from the stored server settings. For
                            // example, base "B", user "u", password "p", episode id 42 and
                            // extension "mkv" give "B/series/u/p/42.mkv".
                            String ep_url = helper.getUrl() + "/series/" + helper.getUserName() + "/" +
                                    helper.getPassword() + "/" + episodeModel.getId() + "." + episodeModel.getContainerExtension();
                            VideoItem videoItem = new VideoItem(ep_url,
                                    mSeries.getName() + " - " + episodeModel.getEpisodeNum(),
                                    mSeries.getCover(),
                                    episodeModel.getPlayerTime());
                            videoItems.add(videoItem);
                        }

                        setAndPlay(videoItems, selectedEpisode);
                    }
                }
            }
        }

        // Keeps the screen on and sets full-screen, translucent bars for the whole playback
        // session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags and immersive mode are set again each time focus returns. Sticky immersive
        // mode lets a swipe show the navigation bar for a moment and then hides it again.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Hide navigation bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );

        }
    }

    @Override
    public void pausedIn(int time, int episodeNum) {
        if(type.equals("movies")) {
            if (mMovie != null) {
                db.updateMovie(mMovie.getStreamId(), time);
            }
        }
        else {
            EpisodeModel episodeModel = episodeModels.get(episodeNum);
            if (episodeModel != null) {
                db.updateSeries(mSeries.getSeriesId(), episodeNum, System.currentTimeMillis());
                db.updateEpisode(episodeModel.getId(), time);
            }
        }
    }

    @Override
    public void playerError() {
    }

    @Override
    public List<Component> getComponents() {
        List<Component> components = new ArrayList<>();
        Component controllersComponent= new Component<>(
        new ControllersView(),
        ViewModelProviders
        .of(this)
        .get(ControllersPresenter.class)
        );

        Component loadingComponent =new Component<>(
        new LoadingView(),
        ViewModelProviders
        .of(this)
        .get(LoadingPresenter.class)
        );

        Component signalStrengthComponent = new Component<>(
        new SignalStrengthView(),
        ViewModelProviders
        .of(this)
        .get(SignalStrengthPresenter.class)
        );

        components.add(controllersComponent);
        components.add(loadingComponent);
        return components;
        }
        }
