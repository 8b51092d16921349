/*
 * Runs a full-screen video player that plays a movie, a series season or a plain stream URL with
 * ExoPlayer, or hands playback to a Cast device. onCreate reads the intent built by the start
 * helpers and loads the movie or episodes from the database. It then builds a media source with
 * initializeMediaSource or initializeMediaSource2, and either sends it to the Cast device through
 * loadRemoteMedia or goes through showResumeDialog, which calls play() to create the local player.
 * Lifecycle callbacks release and rebuild the player, with startWindow, startPosition and
 * trackSelectorParameters carrying state from releasePlayer to play, and onStop writes watch
 * progress back to the database. For series with auto-play, a polling runnable offers the next
 * episode near the end of each one, while "live" streams retry after errors and restart when they
 * end.
 */
package com.zalveTor.app.ui.exo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.zalveTor.app.R;
import com.zalveTor.app.cast.ExpandedControlsActivity;
import com.zalveTor.app.data.model.VideoItem;
import com.zalveTor.app.data.model.movie.MoviesModel;
import com.zalveTor.app.data.model.series.EpisodeModel;
import com.zalveTor.app.data.model.series.SeriesModel;
import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.utils.Constants;
import com.zalveTor.app.utils.ExtenstionsKt;
import com.zalveTor.app.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity is its own player event listener, controller visibility listener and playback
 * preparer; the injected db and helper fields are first read in onCreate after super.onCreate.
 */
public class PlayerExo extends Hilt_PlayerExo implements PlaybackPreparer, PlayerControlView.VisibilityListener, Player.EventListener {

    /**
     * Cast state is only set up when the Cast API is available; otherwise mCastContext,
     * mCastSession and mediaRouteButton stay null and every Cast check falls through to local
     * playback.
     */
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Describes the current item for Cast: loadRemoteMedia and buildMediaInfo read its URL, title,
     * image and player time, so it must be assigned before either runs.
     */
    private VideoItem videoItem;
    private PlayerView playerView;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    /**
     * Null whenever no local player exists; play() only builds a player when this is null, so
     * callers release first when they need a fresh one.
     */
    SimpleExoPlayer player;
    private int movieId;

    /**
     * Chooses the playback mode: "movies", "series" and "live" have special handling, and any
     * other value plays the URL as it is.
     */
    private String type = "else";
    private String title = "";
    /**
     * Holds a single item for movies, streams and non-auto-play episodes, or one window per
     * episode when series auto-play is on.
     */
    private ConcatenatingMediaSource ConcatenatedMediaSource; // For creating array of Media source
    private boolean ShowingTrackSelectionDialog;

    private ProgressBar loadingView;


    /**
     * Input to initializeMediaSource; its text decides between an HLS and a progressive source.
     */
    String url; // The Url of media on storage
    /**
     * Optional subtitle links from the intent; each one is merged into the main source as a TTML
     * track.
     */
    String[] subtitles;

    /**
     * Shared start path for movies: set the source, then hand off to Cast if a session is already
     * connected, otherwise resume or start locally.
     */
    private void setAndPlay(String url, String title, String streamIcon, int playerTime) {
        this.url = url;
        ((TextView)playerView.findViewById(R.id.title_text)).setText(title);
        // The stored watch time becomes the resume point, and window 0 is the only window of a
        // single-item source.
        startPosition = playerTime;
        startWindow = 0;
        initializeMediaSource();

        // loadRemoteMedia reads videoItem, which onCreate assigns just before calling this method.
        if (mCastSession != null && mCastSession.isConnected()) {
            loadRemoteMedia(videoItem.getPlayerTime(), true);
        } else {
            showResumeDialog();
        }
    }

    /**
     * Requires episodeModels to be non-empty and selectedEpisode to be a valid index into it,
     * which onCreate checks before calling.
     */
    private void setAndPlaySeries() {
        ((TextView)playerView.findViewById(R.id.title_text)).setText(mSeries.getName() +" - " +episodeModels.get(selectedEpisode).getTitle());
        startPosition = episodeModels.get(selectedEpisode).getPlayerTime();
        // With auto-play, every episode of the season is queued and the start window is the
        // selected episode's index, so the player can move on to the next episodes by itself.
        if (helper.getAutoPlay()) {
            startWindow = selectedEpisode;
            initializeMediaSource2();
        } else {
            // Without auto-play, only the selected episode is built into a one-item source, so the
            // start window is 0.
            startWindow = 0;
            EpisodeModel episodeModel = episodeModels.get(selectedEpisode);
            // The episode URL is assembled from the stored server URL, the user name, the
            // password, the episode id and its container extension, for example
            // base/series/user/pass/42.mkv.
            url = helper.getUrl() + "/series/" + helper.getUserName() + "/" + helper.getPassword()
                    + "/" + episodeModel.getId() + "." + episodeModel.getContainerExtension();
            initializeMediaSource();
        }

        if (mCastSession != null && mCastSession.isConnected()) {
            loadRemoteMedia(videoItem.getPlayerTime(), true);
        } else {
            showResumeDialog();
        }
    }

    /**
     * Launches a plain URL with a type; no movieId is sent, so onCreate reads 0 for it.
     */
    public static void start(Context context, String url, String type) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launches a movie by its database id; onCreate looks the movie up with db.getMovieById.
     */
    public static void start(Context context, String type, Integer movieId, String url) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launches an episode: season picks the episode list and selectedEpisode is the index inside
     * that list.
     */
    public static void start(Context context, String type, Integer movieId,Integer season,Integer selectedEpisode, String url) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("selectedEpisode", selectedEpisode);
        intent.putExtra("season", season);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Window index to seek to in play(); 0 means the default window, any other value is passed to
     * seekTo(window, position).
     */
    private int startWindow = 0;

    private static final String TAG = "OttExoPlayer";
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_POSITION = "position";
    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";

    /**
     * Saved and restored with the instance state.
     */
    private boolean startAutoPlay;
    /**
     * Resume position in milliseconds; a value of 0 makes showResumeDialog play at once without
     * asking.
     */
    private long startPosition;
    int season = 0;
    private SeriesModel mSeries;
    private MoviesModel mMovie;
    /**
     * The episodes of the chosen season, in query order; their indexes match the windows built by
     * initializeMediaSource2.
     */
    private List<EpisodeModel> episodeModels = new ArrayList<>();
    MediaRouteButton mediaRouteButton ;

    /**
     * Updated on resume and by Cast session callbacks.
     */
    private PlaybackLocation mLocation;
    private PlaybackState mPlaybackState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because the injected helper and db are read right after it.
        super.onCreate(savedInstanceState);

        // Applies the saved language before the layout is inflated, so the inflated strings use
        // that locale.
        setLocale(this, helper.getLanguage());
        setContentView(R.layout.activity_player_exo);

        loadingView = findViewById(R.id.loadingView);
        loadingView.setVisibility(View.VISIBLE);
        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        // The loading spinner is hidden in PlayerErrorMessageProvider on errors and in
        // onPlayerStateChanged when ready.
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.requestFocus();

        Log.e("isCastApiAvailable", String.valueOf(ExtenstionsKt.isCastApiAvailable(this)));
        //initialize casting
        if (ExtenstionsKt.isCastApiAvailable(this)) {
            // The listener is created here but only registered in onResume and removed in onPause.
            setupCastListener();
            mCastContext = CastContext.getSharedInstance(this);
            // Picks up a session that is already running, so the intent branches below can go
            // straight to Cast.
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            mediaRouteButton = playerView.findViewById(R.id.mediaRouteButton);
            mediaRouteButton.setVisibility(View.VISIBLE);
            CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);
            // colorCast posts to the button, so the tint is applied after the button is attached.
            colorCast();
        }


        // The restored window and position are kept unless an intent branch below sets its own
        // start values.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
            startWindow = savedInstanceState.getInt(KEY_WINDOW);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            // On a fresh start, default track parameters are built and the start position is
            // cleared.
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder( /* context= */ this).build();
            clearStartPosition();
        }


        select_tracks_button = playerView.findViewById(R.id.select_tracks_button);
        select_tracks_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the track dialog for the current trackSelector, which only exists while a
                // local player is built.
                TrackSelectionDialog dialog = TrackSelectionDialog.createForTrackSelector(trackSelector, dismissedDialog -> {}, false);
                dialog.show(getSupportFragmentManager(), /* tag= */ null);
            }
        });

        // Immersive sticky mode hides the status and navigation bars; onWindowFocusChanged applies
        // the same flags again.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);


        if (getIntent() != null) {
            // movieId, selectedEpisode and season fall back to 0 when the extra is missing, and
            // null title and type become empty strings so the string comparisons below can run.
            type = getIntent().getStringExtra("type");
            movieId = getIntent().getIntExtra("movieId", 0);
            selectedEpisode = getIntent().getIntExtra("selectedEpisode", 0);
            season = getIntent().getIntExtra("season", 0);
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            if (title ==null) title = "";
            if (type ==null) type = "";
            subtitles = getIntent().getStringArrayExtra("subtitles");
            if (type != null) {

                // A movie missing from the database leaves the activity with no source and no
                // player.
                if (type.equals("movies")) {
                    mMovie = db.getMovieById(movieId);
                    Log.e("startPlay", String.valueOf(movieId));
                    if (mMovie != null) {
                        Log.e("startPlay", "11");
                        int playerTime = mMovie.getPlayerTime();
                        videoItem = new VideoItem(url, mMovie.getName(), mMovie.getStreamIcon(), playerTime);
                        setAndPlay(url, mMovie.getName(), mMovie.getStreamIcon(), playerTime);
                    }
                } else if (type.equals("series")) {
                    // A series missing from the database likewise plays nothing.
                    mSeries = db.getSeriesById(movieId);
                    if (mSeries != null) {
                        List<EpisodeModel> episodeModelList = db.getEpisodesBySeasonPlayer(movieId, season);
                        if (episodeModelList.size() > 0) {
                            episodeModels.clear();
                            // Duplicates, as judged by EpisodeModel.equals, are dropped while the
                            // query order of the first occurrences is kept.
                            for (EpisodeModel episodeModel : episodeModelList) {
                                if (!episodeModels.contains(episodeModel))
                                    episodeModels.add(episodeModel);
                            }
                        }
                        // selectedEpisode from the intent must be a valid index into
                        // episodeModels. A season query that returns no rows plays nothing.
                        if (!episodeModels.isEmpty()) {
                            // The VideoItem uses the intent URL with the series name, episode
                            // title, series cover and the episode's stored time.
                            videoItem = new VideoItem(url, mSeries.getName() +" - " +episodeModels.get(selectedEpisode).getTitle(), mSeries.getCover(), episodeModels.get(selectedEpisode).getPlayerTime());
                            setAndPlaySeries();
                        }
                    }
                }else {
                    //Just a link to play stream as it is
                    videoItem = new VideoItem(url, title, "", 0);
                    Log.e("Url",url);
                    startPosition = 0;
                    startWindow = 0;
                    initializeMediaSource();
                    ((TextView)playerView.findViewById(R.id.title_text)).setText(title);

                    if (mCastSession != null && mCastSession.isConnected()) {
                        loadRemoteMedia(videoItem.getPlayerTime(), true);
                    } else {
                        showResumeDialog();
                    }
                }
            }else {
                //Just a link to play stream as it is
                videoItem = new VideoItem(url, title, "", 0);
                Log.e("Url",url);
                startPosition = 0;
                startWindow = 0;
                initializeMediaSource();
                ((TextView)playerView.findViewById(R.id.title_text)).setText(title);

                if (mCastSession != null && mCastSession.isConnected()) {
                    loadRemoteMedia(videoItem.getPlayerTime(), true);
                } else {
                    showResumeDialog();
                }
            }
        }

        // The next-episode poller is only needed when the source holds the whole season, which is
        // only the case for series with auto-play.
        if (type.equals("series") && helper.getAutoPlay()){
            handler = new Handler(Looper.getMainLooper());
            // Polls playback and shows the next-episode dialog near the end of the current episode
            runnable = () -> {
                // hasNext() guarantees that window index + 1 exists for showNextEpisodeDialog.
                // Pausing stops isPlaying(), so the dialog is not shown again on the next poll.
                if(player!=null && player.hasNext() && player.isPlaying()){
                    int currentPosition = (int) player.getCurrentPosition();
                    // Example: duration 1,800,000 ms at position 1,797,500 ms leaves 2,500 ms,
                    // which is under the 3,000 ms threshold, so the dialog opens.
                    int remainingTime = (int) player.getDuration() - currentPosition;
                    if(remainingTime < 3000){
                        player.setPlayWhenReady(false);
                        playerView.setUseController(false);
                        showNextEpisodeDialog();
                    }
                }

                // Re-posts itself every 200 ms until the activity is destroyed.
                if (!isDestroyed()) handler.postDelayed(runnable, 200);
            };
            // The first poll runs as soon as the main looper is free.
            handler.postDelayed(runnable, 0);
        }


    }

    /**
     * Kept so that a new error, onPause or onStop can cancel a countdown that is still running.
     */
    CountDownTimer toastTimer;
    // Set when onStop (onPause up to API 23) released a player, which onStart (onResume) rebuilds.
    private boolean playerReleased;

    /**
     * Retry path for live streams: a toast is shown each second for 5 seconds, then the player is
     * rebuilt.
     */
    private void showErrorToast(){
        if (toastTimer!=null) toastTimer.cancel();

        // 5000 ms total with a tick every 1000 ms gives a toast for about each remaining second.
        toastTimer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 gives whole seconds left. Example: 3999 ms shows 3.
                Toast.makeText(getApplicationContext(), "Voltamos em  " + millisUntilFinished / 1000 + " S ! " , Toast.LENGTH_LONG).show();

            }
            @Override
            public void onFinish() {
                // play() only builds a player when none exists, so the failed one is released first.
                releasePlayer();
                // releasePlayer has just stored the current window and position, so play() resumes
                // the live source from there.
                play();
            }
        }.start();

    }
    /**
     * Requires a next window; the polling runnable calls it only after player.hasNext() returned
     * true.
     */
    private void showNextEpisodeDialog() {
        // Reset for each dialog so that the timer's onFinish can tell whether the user already
        // moved on.
        playNextBtnClicked = false;
        ConstraintLayout nextEpisodeDialogLayout = findViewById(R.id.nextEpisodeDialogLayout);
        ImageView episodeImage = findViewById(R.id.episodeImage);
        TextView episodeName = findViewById(R.id.episodeName);
        ConstraintLayout playNextBtn = findViewById(R.id.playNextBtn);
        CircleProgressBar circleProgressBar = findViewById(R.id.circleProgress);
        TextView cancel_btn =  findViewById(R.id.cancel_button);
        // The next window's index is the next position in episodeModels because
        // initializeMediaSource2 adds one window per episode in list order.
        EpisodeModel model = episodeModels.get(player.getCurrentWindowIndex() + 1);

        episodeName.setText(mSeries.getName() +" - "+ model.getTitle());
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(this)
                .load(model.getInfo().getMovieImage())
                .apply(options)
                .into(episodeImage);

        // Cancelling closes the whole player activity instead of staying on the paused episode.
        cancel_btn.setOnClickListener((v)->{
            finish();
        });

        nextEpisodeDialogLayout.setVisibility(View.VISIBLE);

        // Setting the flag keeps the countdown's onFinish from skipping a second episode.
        playNextBtn.setOnClickListener((v) -> {
            if (player != null) {
                playNextBtnClicked = true;
                player.next();
                player.setPlayWhenReady(true);
                playerView.setUseController(true);

                nextEpisodeDialogLayout.setVisibility(View.GONE);

            }

        });

        // Ticks every 10 ms over NEXT_EPISODE_TIME to fill the circular progress.
        CountDownTimer countDownTimer = new CountDownTimer(NEXT_EPISODE_TIME, 10) {
            public void onTick(long millisUntilFinished) {
                // Elapsed fraction of the countdown: with 7,500 ms left of 10,000, the progress is
                // (10000 - 7500) / 10000 = 0.25.
                float circleProgress = ((NEXT_EPISODE_TIME - millisUntilFinished) / (float) NEXT_EPISODE_TIME);
                circleProgressBar.setProgress(circleProgress);
            }

            public void onFinish() {
                // Auto-advances only if the user did not press play next and the player still
                // exists.
                if (player != null && !playNextBtnClicked) {

                    circleProgressBar.setProgress(1f);

                    player.next();
                    player.setPlayWhenReady(true);
                    playerView.setUseController(true);

                    nextEpisodeDialogLayout.setVisibility(View.GONE);
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * Sets both the JVM default locale and the activity's resource configuration, so later string
     * lookups use the chosen language.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Database access for movies, series and episodes, used to read items and to save watch
     * progress.
     */
    @Inject
    AppDao db ;
    /**
     * Stored settings: language, auto-play, server URL, user name, password, active code and
     * subtitle size.
     */
    @Inject
    PreferencesHelper helper;

    /**
     * Left empty; playback is prepared in play().
     */
    @Override
    public void preparePlayback() {
    }

    // ConcatenatingMediaSource: A dynamic concatenating media source.
    // ProgressiveMediaSource: Provides one period that loads data from a Uri and extracted using an Extractor.

    //initializing the MediaSource. It will create array of Media source for linear list of Playback (Which is ConcatenatedMediaSource )
    private void initializeMediaSource() {

        // A fresh concatenation each time, so the source built last replaces any earlier one.
        ConcatenatedMediaSource = new ConcatenatingMediaSource();
        // The user agent joins the app name, "-5-", the Android ID and the active code, and is
        // sent with every request from this factory.
        String userAgent = Constants.ApiActions.AppName.getValue() +
                "-5-" +
                DeviceUtils.getAndroidID() +
                "-" +
                helper.getActiveCode();
        // These factories are used to construct two media sources below
        DefaultDataSourceFactory dataSourcemFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, userAgent));

        //There are different types of Media sources. The one which relevant to us is ProgressiveMediaSource
        BaseMediaSource firstSource;
        // Any URL containing ".m3u8" is treated as HLS; everything else goes through the
        // progressive extractors.
        if (url.contains(".m3u8")) {
             firstSource = new HlsMediaSource.Factory(dataSourcemFactory).createMediaSource(Uri.parse(url));
        } else {
            firstSource = new ProgressiveMediaSource.Factory(dataSourcemFactory).createMediaSource(Uri.parse(url));
        }

        // merge each subtitle source into the main source
        if (subtitles != null) {
            // Each link wraps the current source again: with two links the result is
            // Merging(Merging(main, sub1), sub2).
            for (String subtitleLink : subtitles) {
                //a format object for subtitle in Ttml format
                Format subtitleFormat = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_TTML, 1, "en");
                SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource
                        .Factory(dataSourcemFactory)
                        .createMediaSource(Uri.parse(subtitleLink), subtitleFormat, C.TIME_UNSET);
                firstSource = new MergingMediaSource(firstSource, subtitleSource);
            }
        }
        // The concatenation holds exactly one window, so play() seeks within window 0.
        ConcatenatedMediaSource.addMediaSource(firstSource);
    }

    Runnable runnable;
    /**
     * Index into episodeModels of the episode shown; under auto-play it follows the current window
     * through onPositionDiscontinuity.
     */
    int selectedEpisode = 0;

    /**
     * Builds one window per episode for auto-play; the user agent uses " - " separators, unlike
     * initializeMediaSource.
     */
    public void initializeMediaSource2() {
        ConcatenatedMediaSource = new ConcatenatingMediaSource();
        String userAgent = Constants.ApiActions.AppName.getValue() + " - 5 - " +DeviceUtils.getAndroidID() +  " - " + helper.getActiveCode();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, userAgent));

        for (EpisodeModel episodeModel : episodeModels) {
            String seriesLinks = helper.getUrl() + "/series/" + helper.getUserName() + "/" + helper.getPassword()
                    + "/" + episodeModel.getId() + "." + episodeModel.getContainerExtension();
            // The EpisodeModel is stored as the window tag so onPositionDiscontinuity can read it
            // back with getCurrentTag.
            ProgressiveMediaSource mediaSource  = new ProgressiveMediaSource.Factory(dataSourceFactory).setTag(episodeModel).createMediaSource(Uri.parse(seriesLinks));
            ConcatenatedMediaSource.addMediaSource(mediaSource);
        }


    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Fires on seeks and on moves between windows; only a change of window index updates the
        // episode state.
        int latestWindowIndex = player.getCurrentWindowIndex();
        EpisodeModel episodeModel = (EpisodeModel) player.getCurrentTag();

        // Only sources from initializeMediaSource2 set an EpisodeModel tag, so other content skips
        // this block.
        if(episodeModel != null){
            if(selectedEpisode != latestWindowIndex){
                selectedEpisode = latestWindowIndex;

                ((TextView)playerView.findViewById(R.id.title_text)).setText(mSeries.getName() +" - " + episodeModel.getTitle());
                // The new VideoItem, with time 0, lets a later Cast hand-off load the episode now
                // playing.
                videoItem = new VideoItem(helper.getUrl() + "/series/" + helper.getUserName() + "/" + helper.getPassword()
                        + "/" + episodeModel.getId() + "." + episodeModel.getContainerExtension(), mSeries.getName() + " - " + episodeModel.getTitle(), mSeries.getCover(), 0);
            }
        }
    }

    ImageButton select_tracks_button;


    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player lives from onStart to onStop; at 23 and below it lives from
        // onResume to onPause.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
            // Rebuilds the player that onStop released.
            if (playerReleased) play();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs above API 23 when no player exists, though the rebuild below is limited to API
        // 23 and below.
        if (Util.SDK_INT <= 23 || player == null) {
            if (playerView != null) {
                playerView.onResume();
            }
            // Rebuilds the player that onPause released.
            if (Util.SDK_INT <= 23 && playerReleased) play();
        }
        // Cast events are only listened to while the activity is in the foreground.
        if (mCastContext != null) {
            mCastContext.getSessionManager().addSessionManagerListener(
              mSessionManagerListener, CastSession.class);
          }
        // Records whether playback is on a Cast device or on this device.
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag records whether a player existed, so the matching resume callback only rebuilds
        // a player that was really released.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            if (toastTimer != null) toastTimer.cancel();
            playerReleased = player != null;
            releasePlayer();
        }
        // Matches the registration in onResume.
        if (mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
          }

    }

    @Override
    public void onStop() {
        // Progress is saved before releasePlayer below, which needs the player that provides the
        // duration and position.
        if (player != null && type != null) {
            // positions within the last two minutes are stored as finished
            long currentPosition = 0;
            // Example: duration 5,400,000 ms at position 5,300,000 ms leaves 100,000 ms, under
            // 120,000, so 0 is stored; at position 3,000,000 ms, 3,000,000 is stored.
            if (player.getDuration() - player.getCurrentPosition() > 120000) {
                currentPosition = player.getCurrentPosition();
            }
            if (type.equals("movies")) {
                int duration = (int) player.getDuration();
                if (mMovie != null) {
                    db.updateMovieTime(mMovie.getStreamId(), (int) currentPosition, duration, System.currentTimeMillis());
                }

            } else if (type.equals("series")) {
                // selectedEpisode is the index kept current by onPositionDiscontinuity, so the
                // episode playing when the activity stopped is the one saved.
                EpisodeModel episodeModel = episodeModels.get(selectedEpisode);
                int duration = (int) player.getDuration();
                if (episodeModel != null) {
                    // Stores the episode index as the series' last watched episode, then the
                    // episode's own position and duration.
                    db.updateSeries(mSeries.getSeriesId(), selectedEpisode, System.currentTimeMillis());
                    db.updateEpisode(episodeModel.getId(), (int) currentPosition, duration, System.currentTimeMillis());
                }
            }
        }

        // Same release steps as onPause, for API levels above 23.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            if (toastTimer != null) toastTimer.cancel();
            playerReleased = player != null;
            releasePlayer();
        }
        super.onStop();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the language is read through a
        // PreferencesHelper built on the incoming context instead of the injected helper.
        super.attachBaseContext(MyContextWrapper.wrap(newBase,(new PreferencesHelper(newBase)).getLanguage()));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (playerView != null) {
            // Applied again on each focus change so the bars hidden in onCreate stay hidden after
            // dialogs or other windows take focus.
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    /**
     * Does nothing if a player already exists or no media source has been built yet.
     */
    private void play() {
        Log.e("startPlay", "1");
        if (player == null) {
            if (ConcatenatedMediaSource == null) return;

            Log.e("startPlay", "ok");

            // 1. Create a default TrackSelector
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

            // Track parameters saved by releasePlayer or restored from the instance state are
            // applied to the new selector.
            trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);

            trackSelector.setParameters(trackSelectorParameters);

            // 2. Instantiate the player.
            player = new SimpleExoPlayer.Builder(
                    this, new DefaultRenderersFactory(this)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
                    .setTrackSelector(trackSelector)
                    .build();

            // 3. Attach player to view
            playerView.setPlayer(player);

            // 4. Set media source
            player.prepare(ConcatenatedMediaSource);
            // Example: an auto-play series started at the third episode with 60,000 ms stored
            // calls seekTo(2, 60000); a single-item source calls seekTo(60000).
            if (startWindow == 0) {
                player.seekTo(startPosition);
            } else
                player.seekTo(startWindow, startPosition);

            // 5. Player state management
            player.setPlayWhenReady(true);
            // Adding this activity as listener routes errors, state changes and discontinuities to
            // the callbacks below.
            player.addListener(this);

            // The video fills the view and is cropped rather than letterboxed.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // Live streams run without the playback controller.
            if (type != null && type.equals("live")) {
                playerView.setUseController(false);
            }
        }
    }


    //store start position
    private void updateStartPosition() {
        // Position and window are read from the live player so that play() can resume at the same
        // place after a rebuild.
        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            // Math.max keeps the stored position from going below 0.
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    // Clear start position
    private void clearStartPosition() {
        // Unset values; the intent branches in onCreate set startWindow and startPosition before
        // playing.
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
    }
    /**
     * The order matters: parameters and position must be read before release() and before the
     * references are cleared.
     */
    private void releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters();
            updateStartPosition();
            player.release();
            player = null;
            trackSelector = null;

        }
    }

    /**
     * Stores the current parameters of the track selector, if there is one.
     */
    private void updateTrackSelectorParameters() {
        // Keeps the last known parameters when no selector exists.
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the current player and clears the start position before the new intent replaces
        // the old one, then recreates the activity so that onCreate reads and plays the new intent.
        releasePlayer();
        clearStartPosition();
        setIntent(intent);
        recreate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { // updates and stores start postion of the media  and variables like TrackSelectorParameters
        super.onSaveInstanceState(outState);
        updateTrackSelectorParameters();
        updateStartPosition();
        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters);
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
        outState.putInt(KEY_WINDOW, startWindow);
        outState.putLong(KEY_POSITION, startPosition);
    }

    /**
     * Needs a built player, since trackSelector is only set while one exists; the dialog has no
     * dismiss listener.
     */
    private void openTrackSelector() {

        DialogInterface.OnDismissListener dismissedDialog = null;
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.createForTrackSelector(trackSelector, dismissedDialog, false);
        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
    }

    /**
     * Returns the text that PlayerView shows for a playback error, and hides the loading spinner
     * as a side effect each time it is asked.
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.general_error);
            loadingView.setVisibility(View.GONE);
            // Renderer failures caused by decoder initialization go through the cause checks
            // below.
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // Every branch below resolves to the same general_error string.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.general_error);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    getString(R.string.general_error);
                        } else {
                            errorString =
                                    getString(R.string.general_error);
                        }
                    } else {
                        errorString = getString(R.string.general_error);
                    }
                }
            }
            // The error code in the pair is always 0; only the string is meant for display.
            return Pair.create(0, errorString);
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.i(TAG, "error Exo: " + error);
        // Only live streams retry, through the toast countdown; other errors are logged and left
        // to the player view's error message.
        if (type.equals("live")) {
           showErrorToast();
        }

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.i(TAG, "playbackState:STATE_IDLE");
                break;

            case Player.STATE_BUFFERING:
                Log.i(TAG, "playbackState:STATE_BUFFERING");
                break;

            case Player.STATE_READY:
                // Each time playback becomes ready, the tracks button is shown, the spinner is
                // hidden and the subtitle look is applied again.
                select_tracks_button.setVisibility(View.VISIBLE);
                Log.i(TAG, "playbackState:STATE_READY");
                loadingView.setVisibility(View.GONE);
                SubtitleView sub_view = playerView.getSubtitleView();
                if (sub_view != null) {
                    // Text size comes from settings in dip, drawn as bold white text with a black
                    // outline and no background, ignoring any styling embedded in the subtitles.
                    sub_view.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, helper.getSubtitleFontSize());
                    sub_view.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, Typeface.defaultFromStyle(Typeface.BOLD)));
                    sub_view.setApplyEmbeddedStyles(false);
                }
                break;

            case Player.STATE_ENDED:
                Log.i(TAG, "playbackState:STATE_ENDED");

                // Live streams restart from their start when they end. play() only builds a player
                // when none exists, so the ended one is released first. Any other content closes
                // the player.
                if (type.equals("live")) {
                    releasePlayer();
                    startPosition = 0;
                    play();
                }else {
                    finish();
                }

                break;

        }

    }

    Boolean playNextBtnClicked = false;

    /**
     * Converts dp to pixels with rounding: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
     * 28.
     */
    private int getDBof(int a) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (a * scale + 0.5f);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press brings up the controller, then the key is still passed on to the default
        // handling.
        if (!playerView.isControllerVisible()) {
            playerView.showController();
        }
        return super.onKeyDown(keyCode, event);
    }
    private final static long NEXT_EPISODE_TIME = 10000;// Countdown length of the next episode dialog
    /**
     * Posted by loadRemoteMedia to close this activity one second after a Cast load is sent.
     */
    private Runnable updateData = new Runnable() {
        @Override
        public void run() {

            finish();

        }
    };
    // ********************************************************************************************************
    // Cast
    //********************************************************************************************************
    Handler handler = new Handler();
    /**
     * Maps started, resumed and resuming sessions to onApplicationConnected, failed or ended ones
     * to onApplicationDisconnected, and ignores starting, ending and suspended.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {}

            @Override
            public void onSessionEnding(CastSession session) {}

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {}

            // A running local player is stopped and its position is passed on, so the Cast device
            // continues from where this device was.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;

                if (player != null) {
                    player.stop();
                    loadRemoteMedia((int)player.getCurrentPosition(), true);
                    return;
                }
                supportInvalidateOptionsMenu();
            }

            // Only resets the stored location and state; local playback is not restarted here.
            private void onApplicationDisconnected() {
                updatePlaybackLocation(PlaybackLocation.LOCAL);
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
            }

        };
    }

    /**
     * Stored in mPlaybackState, which the disconnect callback sets to IDLE.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }
    /**
     * Keeps the current playback location in mLocation.
     */
    private void updatePlaybackLocation(PlaybackLocation location) {
        mLocation = location;
    }
    public enum PlaybackLocation {
        LOCAL,
        REMOTE;
    }

    /**
     * Built from videoItem: the item is labeled as a movie, live type gives a live stream, and
     * anything else is buffered.
     */
    private MediaInfo buildMediaInfo() {

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoItem.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(videoItem.getImageUrl())));


        return new MediaInfo.Builder(videoItem.getUrl())
                .setStreamType(type.equals("live") ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(videoItem.getUrl())))
                .setMetadata(movieMetadata)
                .build();
    }

    /**
     * Does nothing without a connected session or media client; position is in milliseconds.
     */
    private void loadRemoteMedia(int position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // One-shot callback: the first status update opens the expanded controls and the callback
        // then unregisters itself.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(PlayerExo.this, ExpandedControlsActivity.class);
                startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
          .setMediaInfo(buildMediaInfo())
          .setAutoplay(autoPlay)
          .setCurrentTime(position).build());
        // Closes this activity one second later, so control of playback stays on the Cast device
        // and its controls.
        handler.postDelayed(updateData, 1000);
    }
    /**
     * Starts an active scan for Cast routes of this app's receiver and shows the route button
     * while the router reports any routes.
     */
    private void startSearchForDevicesAndCast(){
        // initialize MediaRouter
        MediaRouter mediaRouter = MediaRouter.getInstance(this);

        int routesCount = mediaRouter.getRoutes().size(); // get count of available devices
        List<MediaRouter.RouteInfo> routes = mediaRouter.getRoutes(); // get all available devices

        MediaRouteSelector mediaRouteSelector =
                new MediaRouteSelector.Builder()
                        .addControlCategory(
                                CastMediaControlIntent.categoryForCast (getString(R.string.app_id)))
                        .build();

        mediaRouter.addCallback(mediaRouteSelector, new MediaRouter.Callback () {
            public int mRouteCount=0;

            @Override
		public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
		super.onRouteChanged(router, route);
            
		// Checks every route the router knows about, so the button shows whenever at least one
		// route exists.
		if(router.getRoutes().size()>0){
			mediaRouteButton.setVisibility(View.VISIBLE);
		}else{
			mediaRouteButton.setVisibility(View.GONE);
		}
         }
      }, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN); // check btn visibility

    }

    /**
     * Replaces the Cast button icon with the enabled drawable from the MediaRouter theme, tinted
     * with colorAccent.
     */
    private void colorCast(){
        final Context castContext =
                new ContextThemeWrapper (this, R.style.Theme_MediaRouter);

        // Runs after the button is attached and laid out.
        mediaRouteButton.post(new Runnable () {
            @Override
            public void run() {
                TypedArray a =null;
                Drawable mediaRouteDrawable=null;

                a = castContext.obtainStyledAttributes(
                        null,
                        androidx.mediarouter.R.styleable.MediaRouteButton,
                        R.attr.mediaRouteButtonStyle,
                        0);
                mediaRouteDrawable = a.getDrawable(
                        androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
                // The TypedArray is recycled right after the drawable has been read from it.
                a.recycle();
                DrawableCompat.setTint(mediaRouteDrawable, ContextCompat.getColor(PlayerExo.this,R.color.colorAccent));
                mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteDrawable);
            }
        });
    }


    /**
     * Entry point to local playback after a source is built: with no saved position it plays at
     * once, otherwise the user chooses to resume or to start over.
     */
    private void showResumeDialog() {
        if(startPosition == 0){
            play();
            return;
        }
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.resume_dialog_layout, null);
        TextView resumeAction = promptsView.findViewById(R.id.resumeAction);
        TextView startOverAction = promptsView.findViewById(R.id.startOverAction);

        // For any device type other than 0, both actions are made focusable so key navigation can
        // reach them.
        if (ExtenstionsKt.getDeviceType(this) != 0) {
            resumeAction.setFocusable(true);
            resumeAction.setFocusableInTouchMode(true);

            startOverAction.setFocusable(true);
            startOverAction.setFocusableInTouchMode(true);

        }
        // The custom view and the full-screen transparent window are set after show(), once the
        // dialog window has been created.
        Dialog resumeDialog = new AlertDialog.Builder(this).create();
        resumeDialog.show();
        resumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        resumeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        resumeDialog.setContentView(promptsView);
        resumeDialog.setCancelable(true);

        // Resume plays from the stored startPosition.
        resumeAction.setOnClickListener(v -> {

            play();
            resumeDialog.dismiss();
        });
        startOverAction.setOnClickListener(v -> {
            // Start over resets the position to 0 before play(), so play() seeks to the beginning.
            startPosition = 0;
            play();
            resumeDialog.dismiss();
        });
    }
}
