/*
 * Runs live TV playback and its menus as one activity driven by LiveViewModel. onCreate observes
 * the view model's LiveData, and the answers feed setCategories, setChannels, onShortInfo and
 * onGuideInfo; these refill lists the adapters hold by reference and then notify the adapters.
 * Every channel change goes through play, which saves the channel number, records history, asks
 * for now/next info and calls startStream. startStream reads the player type setting on each call
 * to pick ExoPlayer or libVLC, and builds each engine lazily only once. Remote keys arrive in
 * dispatchKeyEvent and are routed by currentView, which setCurrentView copies into all four
 * adapters. A main-thread Handler times the banner, the typed number and the deferred leave, and
 * onDestroy clears it before releasing both players.
 */
package com.zalveTor.app.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalveTor.app.R;
import com.zalveTor.app.data.model.GuideDayModel;
import com.zalveTor.app.data.model.Resource;
import com.zalveTor.app.data.model.guide.Epg;
import com.zalveTor.app.data.model.guide.EpgListing;
import com.zalveTor.app.data.model.live.ChannelModel;
import com.zalveTor.app.data.model.live.LiveCategoriesModel;
import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.ui.MainActivity;
import com.zalveTor.app.ui.live.search.AdapterSearch;
import com.zalveTor.app.ui.live.subMenu.AdapterCategories;
import com.zalveTor.app.ui.live.subMenu.AdapterChannels;
import com.zalveTor.app.utils.ExtenstionsKt;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Full-screen live TV. Plays the chosen channel from the content server on ExoPlayer (video_view),
 * or on libVLC (view_vlc_layout) when the settings chose the VLC player (playerType 1). Around the
 * video: the categories and channels menu (motionSubMenu), the now/next banner with the player's
 * controls (motionChannelInfo), the guide by day with catch-up of archived programmes (epglayout),
 * and the typed channel number (channelNumView).
 *
 * Category ids below 0 are the menu's own lists: -4 search, -1 favourites, -7 watch history, -2 all
 * channels, -10 radio. Focus on a TV remote follows currentView, which the adapters share:
 * "player", "sub_menu_cat", "sub_menu_cha", "EPGDAYS", "epg_List" (and "icons", "search" for the
 * menu's icon bar and search box).
 *
 * Leaving for movies, series, home or settings hands "goTo" to MainActivity: as the activity result
 * when started for one (MainActivity.startLivePlayer), else by starting MainActivity with the extra
 * (MainActivity.checkNavigation reads it). openLive goes back to false then, so a new login opens
 * MainActivity again.
 */
@AndroidEntryPoint
public class LiveZalPlayer extends Hilt_LiveZalPlayer implements AdapterCategories.ICategoriesCallback,
        AdapterChannels.IChannelsCallback, AdapterDays.IChannelsCallback, AdapterEpg.IEpgListingsCallback,
        AdapterSearch.ISearchCallback {

    /**
     * Ids of the lists built here rather than received from the server. LockCategory refuses every
     * id starting with '-', so these can't be locked.
     */
    private static final String CAT_SEARCH = "-4";
    private static final String CAT_FAVORITES = "-1";
    private static final String CAT_HISTORY = "-7";
    private static final String CAT_ALL = "-2";
    private static final String CAT_RADIO = "-10";

    /**
     * The banner hides this long after the last showBannerOnly call, or after the last key pressed
     * on its controls.
     */
    private static final long BANNER_MS = 6000;
    /**
     * A typed channel number plays this long after its last digit.
     */
    private static final long CHANNEL_NUMBER_MS = 2000;

    /**
     * Set by the Hilt base when the context becomes available, inside super.onCreate, so it can be
     * used right after that call.
     */
    @Inject
    PreferencesHelper helper;

    // Bound by LiveZalPlayer_ViewBinding.
    PlayerView playerView;
    FrameLayout zalPlayerLoadingView;
    ProgressBar progressBar;
    MotionLayout motionSubMenu;
    LinearLayout controlsLayout;
    RecyclerView rv_channels;
    TextView catName;
    TextView channelsNum;
    CardView currentEpgCardView;
    RecyclerView rv_categoryS;
    MotionLayout motionChannelInfo;
    ImageView channel_info_logo;
    TextView tv_channel_name;
    ImageView guideIcon;
    TextView tv_channel_num;
    TextView tv_group_name;
    LinearLayout epglayout;
    ProgressBar epgLoading;
    ProgressBar loginLoadingView;
    TextView info_now_title;
    TextView epg_disc;
    TextView epg_duration;
    ProgressBar epg_time_progress;
    TextView now_epg_from;
    TextView now_epg_to;
    TextView info_next_title;
    TextView next_epg_from;
    TextView next_epg_to;
    FrameLayout channelNumView;
    TextView tv_channel_number;
    RecyclerView rv_epg;
    RecyclerView rv_days;
    CoordinatorLayout playerActivity;
    FrameLayout loading;
    ImageView currentChannelIcon;
    TextView currentChannelName;
    TextView currentChannelCat;
    VLCVideoLayout view_vlc_layout;
    LinearLayout currentEpgLayout;
    TextView currentEpgTitle;
    TextView currentEpgTime;
    ProgressBar currentEpgTimeProgress;
    TextView remainingEpgTime;
    TextView currentEPGDescription;
    ImageView menuIcon;
    ImageView searchIcon;
    ImageView favoriteIcon;
    ImageView lockIcon;
    ImageView settingIcon;
    ImageView moviesIcon;
    ImageView seriesIcon;
    ImageView historyIcon;
    ImageView audioBtn;
    ImageView subtitleBtn;
    ImageView screenFitBtn;
    TextView screenFitTV;
    ImageView tvReplayBtn;
    ImageView settingsBtn;
    CardView draggableView;

    /**
     * Looked up by id in onCreate rather than bound.
     */
    private EditText liveSearchEt;
    private TextView liveGuideChannel;
    private TextView liveGuideDesc;

    LiveViewModel viewModel;

    /**
     * The adapters are given these very lists, so they are cleared, refilled in place and then
     * notified, never replaced.
     */
    private final ArrayList<LiveCategoriesModel> categories = new ArrayList<>();
    private final ArrayList<ChannelModel> channels = new ArrayList<>();
    private final ArrayList<GuideDayModel> days = new ArrayList<>();
    private AdapterCategories adapterCategories;
    private AdapterChannels adapterChannels;
    private AdapterDays adapterDays;
    private AdapterEpg adapterEpg;
    private AdapterSearch adapterSearch;

    /** Locked categories opened with the password in this visit. */
    private final Set<String> unlockedCategories = new HashSet<>();
    /**
     * Where remote keys go. It is normally written through setCurrentView so the adapters agree;
     * it is set directly where focus moves to a view outside the lists (icons, controls, opening
     * search).
     */
    private String currentView = "player";
    /**
     * The starting list; showCategory(CAT_ALL) in onCreate loads it first.
     */
    private String currentCategoryId = CAT_ALL;
    /**
     * Null until the first play; while it stays null, setChannels plays the first channel of the
     * list it receives.
     */
    private ChannelModel currentChannel;
    /** The channel the guide shows. */
    private ChannelModel guideChannel;
    /** Where the next short EPG answer goes: the banner of the playing channel or the menu's preview card. */
    private boolean shortInfoForBanner = true;
    /**
     * These two flags follow the motion layouts' transitions and decide what Back closes first.
     */
    private boolean subMenuShown = false;
    private boolean bannerShown = false;
    /** The next channel list is another category's. */
    private boolean categoryChanged = true;

    /**
     * Built on first ExoPlayer use in startStream; showTracks and selectTrack need its
     * trackSelector.
     */
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Built on first VLC use and released in onDestroy; one LibVLC serves every Media.
     */
    private LibVLC libVLC;
    private MediaPlayer vlcPlayer;
    /**
     * The last url given to startStream; onResume restarts VLC only once something has played.
     */
    private String playingUrl;
    /**
     * changeAspectRation steps through SurfaceSize in declared order, starting at best fit.
     */
    private SurfaceSize surfaceSize = SurfaceSize.SURFACE_BEST_FIT;

    /**
     * Main-looper handler for all the delayed work here; onDestroy drops everything still pending
     * on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The digits typed on the remote so far, at most 4.
     */
    private final StringBuilder typedNumber = new StringBuilder();
    /**
     * Kept as fields so that removeCallbacks matches the same Runnable objects that were posted.
     */
    private final Runnable hideBannerRunnable = this::hideBanner;
    private final Runnable channelNumberRunnable = this::playTypedChannel;
    /** The destination of the pending leave; the last one asked for in one click wins. */
    private String goTo;

    /**
     * Shared by the banner and the preview: logos are fitted, and default_icon shows while they
     * load.
     */
    private final RequestOptions logoOptions = new RequestOptions().fitCenter().placeholder(R.drawable.default_icon);

    /**
     * Order matters: views are bound and setUpLists builds the adapters before any observer or
     * play call, since setChannels, play and setCurrentView all use the adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_zal_player);
        ButterKnife.bind(this);

        liveSearchEt = findViewById(R.id.liveSearchEt);
        liveGuideChannel = findViewById(R.id.liveGuideChannel);
        liveGuideDesc = findViewById(R.id.liveGuideDesc);
        // The touch pad is for touch screens; a TV remote has the keys.
        if (ExtenstionsKt.getDeviceType(this) == 2) {
            findViewById(R.id.liveTouchPad).setVisibility(View.GONE);
        }
        // moviesIcon has no handler in the binding; guideIcon and lockIcon neither.
        moviesIcon.setOnClickListener(v -> openMoviesActivity());
        // The guide opens for the playing channel, and the lock acts on the row the categories
        // adapter holds as current.
        guideIcon.setOnClickListener(v -> openGuide(currentChannel));
        lockIcon.setOnClickListener(v -> lockFocusedCategory());

        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);

        setUpLists();
        setUpSearch();
        // The label of the starting size, set before any change.
        screenFitTV.setText(surfaceSizeName(surfaceSize));

        // A count of null or 0 keeps the full-screen loading view up; it goes away once channels
        // exist.
        viewModel.getChannelsCountLiveData().observe(this, count ->
                loading.setVisibility(count == null || count == 0 ? View.VISIBLE : View.GONE));
        viewModel.getCategoryLiveData().observe(this, this::setCategories);
        viewModel.getChannelsLiveData().observe(this, list -> {
            // History and search are not LiveData lists; a late answer for the former category
            // must not replace them.
            if (!CAT_HISTORY.equals(currentCategoryId) && !CAT_SEARCH.equals(currentCategoryId)) {
                setChannels(list);
            }
        });
        viewModel.getChannelShortInfoLiveData().observe(this, this::onShortInfo);
        viewModel.getChannelInfoLiveData().observe(this, this::onGuideInfo);

        // The last channel watched plays again; else the first one of "all channels".
        Integer lastNum = helper.getChannelId();
        // The saved value is the channel number stored by play through setChannelId(getNum()), and
        // getChannelById looks up by that number. If it is null or not found, nothing plays until
        // setChannels picks the first channel of the list.
        if (lastNum != null) {
            ChannelModel last = viewModel.getChannelById(lastNum);
            if (last != null) {
                play(last);
            }
        }
        // Runs after the last channel is set, so the list opens on that channel's row. If the
        // categories haven't arrived, openChannelsOf is called directly.
        showCategory(CAT_ALL);
        // The menu starts open, so the first screen is the channel list with its preview.
        showSubMenu();
    }

    /**
     * Each RecyclerView gets a vertical LinearLayoutManager and its adapter once. openSearchBox
     * and closeSearchBox swap the channels adapter out and back in.
     */
    private void setUpLists() {
        rv_categoryS.setLayoutManager(new LinearLayoutManager(this));
        adapterCategories = new AdapterCategories(this, categories, 0, this);
        rv_categoryS.setAdapter(adapterCategories);

        rv_channels.setLayoutManager(new LinearLayoutManager(this));
        // Built with the state at this moment, no channel and view "player"; setCurrentChannel and
        // setCurrentView keep the adapter updated later.
        adapterChannels = new AdapterChannels(this, channels, currentChannel, currentView, 0, this);
        rv_channels.setAdapter(adapterChannels);

        rv_days.setLayoutManager(new LinearLayoutManager(this));
        adapterDays = new AdapterDays(this, days, this);
        rv_days.setAdapter(adapterDays);

        rv_epg.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; showDay hands over each day's listings through setData.
        adapterEpg = new AdapterEpg(this, new ArrayList<>(), this);
        rv_epg.setAdapter(adapterEpg);
    }

    private void setUpSearch() {
        // Only afterTextChanged acts: each change filters the search adapter by the whole text.
        liveSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null except while search is open. openSearchBox creates the adapter before
                // clearing the text, so that clear runs a filter with an empty string.
                if (adapterSearch != null) {
                    adapterSearch.getFilter().filter(s.toString());
                }
            }
        });
    }

    // ---------------------------------------------------------------- categories and channels

    private void setCategories(List<LiveCategoriesModel> list) {
        // Rebuilds the menu from each categories answer. The fixed entries come first (search,
        // favourites, history, all), then the server's non-null rows in their order, and radio
        // last. For example, 3 server rows give 8 entries, with radio at index 7.
        categories.clear();
        categories.add(new LiveCategoriesModel(CAT_SEARCH, getString(R.string.live_search), 0, 0));
        categories.add(new LiveCategoriesModel(CAT_FAVORITES, getString(R.string.live_favorites), 0, 0));
        categories.add(new LiveCategoriesModel(CAT_HISTORY, getString(R.string.live_history), 0, 0));
        categories.add(new LiveCategoriesModel(CAT_ALL, getString(R.string.live_all_channels), 0, 0));
        if (list != null) {
            for (LiveCategoriesModel category : list) {
                if (category != null) {
                    categories.add(category);
                }
            }
        }
        categories.add(new LiveCategoriesModel(CAT_RADIO, getString(R.string.live_radio), 0, 0));
        // currentCategoryId is looked up again in the new list; -1 (not there) makes row 0,
        // search, the current one.
        int index = indexOfCategory(currentCategoryId);
        // The rows may come back in another order (a lock rewrites its row): the lock icon's row follows.
        adapterCategories.setScrollToPosition(Math.max(index, 0));
        adapterCategories.setCurrentIndex(Math.max(index, 0));
        adapterCategories.notifyDataSetChanged();
        // The header keeps its old text when the current category is gone.
        if (index >= 0) {
            catName.setText(categories.get(index).getCategoryName());
        }
    }

    /**
     * The first row whose id equals categoryId, or -1.
     */
    private int indexOfCategory(String categoryId) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryId().equals(categoryId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gives empty text for a channel whose category isn't in the menu.
     */
    private String categoryName(String categoryId) {
        int index = indexOfCategory(categoryId);
        return index >= 0 ? categories.get(index).getCategoryName() : "";
    }

    /** Shows a category by id, through the same path as a click on it (so locks are asked for). */
    private void showCategory(String categoryId) {
        int index = indexOfCategory(categoryId);
        if (index >= 0) {
            // verified false: focus stays where it is.
            showCategoryChannels(categories.get(index), index, false);
        } else {
            // The categories have not arrived yet: the special lists need no row.
            currentCategoryId = categoryId;
            openChannelsOf(categoryId);
        }
    }

    /**
     * @param verified true when the user picked the category (focus then moves to its channels).
     */
    @Override
    public void showCategoryChannels(LiveCategoriesModel category, int position, boolean verified) {
        // A locked category asks for the password once per visit. On success its id is remembered
        // and this method runs again with the same arguments, now past the check. Cancel or a
        // wrong password leaves the previous category shown.
        String id = category.getCategoryId();
        if (category.isLocked() == 1 && !unlockedCategories.contains(id)) {
            askCategoryPassword(() -> {
                unlockedCategories.add(id);
                showCategoryChannels(category, position, verified);
            });
            return;
        }
        currentCategoryId = id;
        // The view model is told the category as well.
        viewModel.currentCategory = category;
        adapterCategories.setScrollToPosition(position);
        adapterCategories.setCurrentIndex(position);
        catName.setText(category.getCategoryName());
        openChannelsOf(id);
        // Search keeps focus in its text box, which openSearchBox already set.
        if (CAT_SEARCH.equals(id)) {
            return;
        }
        // Focus moves to the channels only for the user's own pick, and only with the menu open.
        if (verified && subMenuShown) {
            setCurrentView("sub_menu_cha");
        }
    }

    private void openChannelsOf(String categoryId) {
        // Marks the next setChannels as a new list, so it scrolls to the playing channel.
        categoryChanged = true;
        // Search shows its own adapter and gets no answer through setChannels.
        if (CAT_SEARCH.equals(categoryId)) {
            openSearchBox();
            return;
        }
        // Leaving search puts the channels adapter back before the list is refilled.
        closeSearchBox();
        // History is read at once from the view model. Any other id is requested, and its answer
        // arrives through the channels LiveData observer.
        if (CAT_HISTORY.equals(categoryId)) {
            setChannels(viewModel.getListChannelsByCategoryId(CAT_HISTORY));
        } else {
            viewModel.getChannelsByCategoryId(categoryId);
        }
    }

    /**
     * Null rows are dropped, and the count label shows how many remain.
     */
    private void setChannels(List<ChannelModel> list) {
        channels.clear();
        if (list != null) {
            for (ChannelModel channel : list) {
                if (channel != null) {
                    channels.add(channel);
                }
            }
        }
        channelsNum.setText(getString(R.string.live_channels_count, channels.size()));
        // The lists come back as new objects: the playing channel is found again by its stream id.
        int playing = indexOfChannel(currentChannel);
        // currentChannel becomes the list's own object, so later lookups and the adapter get the
        // new instance.
        if (playing >= 0) {
            currentChannel = channels.get(playing);
        }
        adapterChannels.setCurrentChannel(currentChannel);
        // A new category starts at the playing channel; a refresh of the same list (a favourite
        // changed) keeps the row the remote was on.
        int keep = adapterChannels.getScrollToPosition();
        // A new category whose list has the playing channel at row 12 scrolls to 12, or to 0 if
        // the channel isn't in it. A refresh keeps the old row unless the list shrank below it.
        adapterChannels.setScrollToPosition(categoryChanged || keep >= channels.size() ? Math.max(playing, 0) : keep);
        categoryChanged = false;
        adapterChannels.notifyDataSetChanged();
        // Only when nothing has played yet, such as with no saved channel: the first channel of
        // the first list received starts.
        if (currentChannel == null && !channels.isEmpty()) {
            play(channels.get(0));
        }
    }

    /**
     * Channels match by streamId, not by object; a null channel or a null id matches nothing.
     */
    private int indexOfChannel(ChannelModel channel) {
        if (channel == null || channel.getStreamId() == null) {
            return -1;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (channel.getStreamId().equals(channels.get(i).getStreamId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void LockCategory(LiveCategoriesModel category, int position) {
        // The menu's own lists (ids starting with '-') can't be locked.
        if (category.getCategoryId().startsWith("-")) {
            toast(getString(R.string.live_cannot_lock));
            return;
        }
        // The lock icon toggles: a locked category needs the password to unlock, while an unlocked
        // one is locked at once.
        if (category.isLocked() == 1) {
            askCategoryPassword(() -> {
                viewModel.RemoveCategoryFromLocked(category);
                unlockedCategories.remove(category.getCategoryId());
                adapterCategories.notifyItemChanged(position);
                toast(getString(R.string.live_category_unlocked));
            });
        } else {
            viewModel.AddCategoryFromLocked(category);
            // The id leaves the opened set, so the next visit to this category asks for the
            // password again, even within this visit.
            unlockedCategories.remove(category.getCategoryId());
            adapterCategories.notifyItemChanged(position);
            toast(getString(R.string.live_category_locked));
        }
    }

    private void lockFocusedCategory() {
        // The row the categories adapter holds as current; an index outside the list does nothing.
        int index = adapterCategories.getCurrentIndex();
        if (index >= 0 && index < categories.size()) {
            LockCategory(categories.get(index), index);
        }
    }

    /** Asks helper.categoryPassword; runs onVerified when the typed one matches. */
    private void askCategoryPassword(Runnable onVerified) {
        EditText input = new EditText(this);
        // Digits only, shown masked.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setHint(R.string.live_password_hint);
        new AlertDialog.Builder(this)
                .setTitle(R.string.live_password_title)
                .setView(input)
                .setPositiveButton(R.string.live_ok, (dialog, which) -> {
                    // Read when OK is pressed, not when the dialog opens; a null saved password
                    // matches nothing.
                    String password = helper.getCategoryPassword();
                    if (password != null && password.equals(input.getText().toString())) {
                        onVerified.run();
                    } else {
                        toast(getString(R.string.live_wrong_password));
                    }
                })
                .setNegativeButton(R.string.live_cancel, null)
                .show();
    }

    @Override
    public void playChannel(ChannelModel channel, int position) {
        // The menu closes first, so play shows the banner rather than the preview.
        hideSubMenu();
        play(channel);
    }

    @Override
    public void channelFavorite(ChannelModel channel, int position) {
        // getFavorite 1 means a favourite, so the same click either adds or removes.
        if (channel.getFavorite() == 1) {
            viewModel.RemoveChannelFromFavorites(channel);
            toast(getString(R.string.live_removed_favorite));
        } else {
            viewModel.AddChannelToFavorites(channel);
            toast(getString(R.string.live_added_favorite));
        }
        // Only this row is redrawn here. If the favourites list is shown, its new content comes
        // through the channels observer, and setChannels keeps the focused row.
        adapterChannels.notifyItemChanged(position);
    }

    @Override
    public void ChannelHasFocus(ChannelModel channel, int position) {
        // Focus moving over a channel only updates the preview card; it doesn't play.
        showPreview(channel);
    }

    // ---------------------------------------------------------------- search

    private void openSearchBox() {
        // The flag lives in the view model, where showSubMenu and handleKey read it.
        viewModel.isSearchOpened = true;
        // A new search adapter over all channels each time; the channels adapter is kept and put
        // back by closeSearchBox.
        adapterSearch = new AdapterSearch(viewModel.getAllChannelsForChannelNumberSearch(), this, this);
        rv_channels.setAdapter(adapterSearch);
        channelsNum.setText("");
        liveSearchEt.setVisibility(View.VISIBLE);
        liveSearchEt.setText("");
        // Set directly rather than through setCurrentView: focus goes to the text box, which no
        // adapter handles.
        currentView = "search";
        liveSearchEt.requestFocus();
    }

    private void closeSearchBox() {
        // Does nothing unless search is open, so every other category can call it.
        if (!viewModel.isSearchOpened) {
            return;
        }
        viewModel.isSearchOpened = false;
        liveSearchEt.setVisibility(View.GONE);
        adapterSearch = null;
        rv_channels.setAdapter(adapterChannels);
    }

    @Override
    public void SearchChannelClicked(ChannelModel channel) {
        hideSubMenu();
        play(channel);
    }

    // ---------------------------------------------------------------- playing

    private boolean isVlc() {
        // A null setting, or any value other than 1, means ExoPlayer. It is read on each call, so
        // a change takes effect with the next stream.
        Integer type = helper.getPlayerType();
        return type != null && type == 1;
    }

    private void play(ChannelModel channel) {
        // Every channel change from the lists, search, zapping or a typed number goes through
        // here.
        currentChannel = channel;
        if (channel.getNum() != null) {
            // The stored number is what onCreate and getChannelById use to find this channel
            // again.
            helper.setChannelId(channel.getNum());
        }
        adapterChannels.setCurrentChannel(channel);
        // The stream url is built from the saved server address, user name and password.
        startStream(channel.getChannelStreamUrl(helper.getUrl(), helper.getUserName(), helper.getPassword()));
        if (channel.getStreamId() != null) {
            // Recorded by stream id in the watch history that the history category reads.
            viewModel.updateLiveWatchHistoryList(channel.getStreamId());
        }
        // With the menu open its preview card tells what plays; else the banner does.
        if (subMenuShown) {
            showPreview(channel);
        } else {
            showBanner(channel);
        }
    }

    private void startStream(String url) {
        // The loading view stays up until the engine reports playing, the end of buffering, or an
        // error.
        playingUrl = url;
        zalPlayerLoadingView.setVisibility(View.VISIBLE);
        // Only the chosen engine's view is shown.
        if (isVlc()) {
            playerView.setVisibility(View.GONE);
            view_vlc_layout.setVisibility(View.VISIBLE);
            if (vlcPlayer == null) {
                // Built once with no options; the event listener, view attachment and scale are
                // set only here.
                libVLC = new LibVLC(this, new ArrayList<>());
                vlcPlayer = new MediaPlayer(libVLC);
                vlcPlayer.setEventListener(event -> {
                    // Playing or an error hides the loading view; other events leave it as it is.
                    if (event.getType() == MediaPlayer.Event.Playing) {
                        zalPlayerLoadingView.setVisibility(View.GONE);
                    } else if (event.getType() == MediaPlayer.Event.EncounteredError) {
                        zalPlayerLoadingView.setVisibility(View.GONE);
                        toast(getString(R.string.live_playback_error));
                    }
                });
                // Attached with no display manager, subtitles off and no TextureView.
                vlcPlayer.attachViews(view_vlc_layout, null, false, false);
                // valueOf needs SurfaceSize and ScaleType to share constant names; otherwise it
                // throws IllegalArgumentException.
                vlcPlayer.setVideoScale(MediaPlayer.ScaleType.valueOf(surfaceSize.name()));
            }
            Media media = new Media(libVLC, Uri.parse(url));
            vlcPlayer.setMedia(media);
            // Released once handed to the player, which keeps its own reference.
            media.release();
            vlcPlayer.play();
            return;
        }
        view_vlc_layout.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        // Built once; later calls only swap the media item.
        if (player == null) {
            trackSelector = new DefaultTrackSelector(this);
            player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
            player.addListener(exoListener);
            playerView.setPlayer(player);
            // Applied at creation so the chosen size holds from the first frame.
            applySurfaceSize();
        }
        // setMediaItem replaces whatever was playing, and prepare with play-when-ready starts the
        // new item at once.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private final Player.Listener exoListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Only buffering shows the loading view; ready, ended and idle all hide it.
            zalPlayerLoadingView.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // An error only tells the user; nothing retries.
            zalPlayerLoadingView.setVisibility(View.GONE);
            toast(getString(R.string.live_playback_error));
        }
    };

    /** Catch-up: {url}/timeshift/{user}/{pass}/{minutes}/{start yyyy-MM-dd:HH-mm}/{streamId}.ts */
    private String catchUpUrl(ChannelModel channel, EpgListing listing) {
        // Length in whole minutes, at least 1: a 5400 s programme gives 90, and a listing with no
        // stop time (stop equals start) gives 1. Times are read here with hours 0, not with the
        // epg hours setting.
        long minutes = Math.max(1, (stopOf(listing, 0) - startOf(listing, 0)) / 60);
        return helper.getUrl() + "/timeshift/" + helper.getUserName() + "/" + helper.getPassword() + "/"
                + minutes + "/" + catchUpStart(listing) + "/" + channel.getStreamId() + ".ts";
    }

    /** The programme's start in the server's own time, as the timeshift path wants it. */
    private String catchUpStart(EpgListing listing) {
        // Locale.US keeps the digits ASCII in the path. A start text in yyyy-MM-dd HH:mm:ss is
        // parsed and written again in the same time zone, so its date and clock time pass through
        // unchanged and only the separators change.
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        if (listing.getStart() != null) {
            try {
                return out.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(listing.getStart()));
            } catch (Exception ignored) {
                // falls back to the timestamp
            }
        }
        // Without a readable start text the timestamp is used instead, formatted in the device's
        // time zone.
        return out.format(new Date(startOf(listing, 0) * 1000L));
    }

    // ---------------------------------------------------------------- banner and preview

    private void showBanner(ChannelModel channel) {
        // The channel's own details fill the banner at once; now and next arrive later through
        // onShortInfo, so they are cleared first and the previous channel's programme doesn't
        // linger.
        tv_channel_num.setText(channel.getNum() == null ? "" : String.valueOf(channel.getNum()));
        tv_channel_name.setText(channel.getName());
        tv_group_name.setText(categoryName(channel.getCategoryId()));
        Glide.with(this).load(channel.getStreamIcon()).apply(logoOptions).into(channel_info_logo);
        clearNowNext();
        if (channel.getStreamId() != null) {
            // Set right before the request so the answer goes to the banner.
            shortInfoForBanner = true;
            viewModel.getChannelShortInfo(String.valueOf(channel.getStreamId()));
        }
        showBannerOnly();
    }

    private void showBannerOnly() {
        // Each call restarts the 6 s countdown, because the pending hide is removed before a new
        // one is posted.
        bannerShown = true;
        motionChannelInfo.transitionToEnd();
        handler.removeCallbacks(hideBannerRunnable);
        handler.postDelayed(hideBannerRunnable, BANNER_MS);
    }

    private void hideBanner() {
        handler.removeCallbacks(hideBannerRunnable);
        // If the remote was on the banner's controls, focus goes back to the player when the
        // banner hides.
        if ("controls".equals(currentView)) {
            setCurrentView("player");
        }
        bannerShown = false;
        motionChannelInfo.transitionToStart();
    }

    private void clearNowNext() {
        info_now_title.setText("");
        now_epg_from.setText("");
        now_epg_to.setText("");
        epg_duration.setText("");
        epg_disc.setText("");
        epg_time_progress.setProgress(0);
        info_next_title.setText("");
        next_epg_from.setText("");
        next_epg_to.setText("");
    }

    /**
     * Fills the menu's preview card; its now-programme part stays invisible until onShortInfo
     * answers for it.
     */
    private void showPreview(ChannelModel channel) {
        currentChannelName.setText(channel.getName());
        currentChannelCat.setText(categoryName(channel.getCategoryId()));
        Glide.with(this).load(channel.getStreamIcon()).apply(logoOptions).into(currentChannelIcon);
        currentEpgTitle.setText("");
        currentEpgTime.setText("");
        remainingEpgTime.setText("");
        currentEPGDescription.setText("");
        currentEpgTimeProgress.setProgress(0);
        currentEpgLayout.setVisibility(View.INVISIBLE);
        if (channel.getStreamId() != null) {
            shortInfoForBanner = false;
            viewModel.getChannelShortInfo(String.valueOf(channel.getStreamId()));
        }
    }

    private void onShortInfo(Resource<Epg> resource) {
        // A loading or failed answer without data changes nothing.
        Epg epg = resource == null ? null : resource.data;
        if (epg == null) {
            return;
        }
        List<EpgListing> listings = epg.getEpgListings();
        // Epoch seconds, to compare with the listings' timestamps.
        long now = System.currentTimeMillis() / 1000L;
        int nowIndex = 0;
        // Finds the first listing that contains now; if none does (all past or all future), the
        // first listing stands in. With start 1000, stop 4600 and now 2000, that listing is
        // current and the one after it is next.
        for (int i = 0; i < listings.size(); i++) {
            if (startOf(listings.get(i)) <= now && now < stopOf(listings.get(i))) {
                nowIndex = i;
                break;
            }
        }
        EpgListing current = listings.isEmpty() ? null : listings.get(nowIndex);
        EpgListing next = nowIndex + 1 < listings.size() ? listings.get(nowIndex + 1) : null;
        // The flag as it is when the answer arrives picks the target: if showPreview asked in
        // between, the answer goes to the card.
        if (shortInfoForBanner) {
            if (current == null) {
                info_now_title.setText(R.string.live_no_epg);
                return;
            }
            info_now_title.setText(current.getTitle());
            now_epg_from.setText(time(startOf(current)));
            now_epg_to.setText(time(stopOf(current)));
            // Length in whole minutes; 3600 s gives 60.
            epg_duration.setText(getString(R.string.live_minutes, (int) ((stopOf(current) - startOf(current)) / 60)));
            epg_disc.setText(description(current));
            epg_time_progress.setProgress(progressOf(current, now));
            if (next != null) {
                info_next_title.setText(next.getTitle());
                next_epg_from.setText(time(startOf(next)));
                next_epg_to.setText(time(stopOf(next)));
            }
        } else {
            currentEpgLayout.setVisibility(View.VISIBLE);
            if (current == null) {
                currentEpgTitle.setText(R.string.live_no_epg);
                return;
            }
            currentEpgTitle.setText(current.getTitle());
            currentEpgTime.setText(time(startOf(current)) + " - " + time(stopOf(current)));
            currentEpgTimeProgress.setProgress(progressOf(current, now));
            // Minutes left, floored at 0: stop 4600 and now 2800 give 30.
            remainingEpgTime.setText(getString(R.string.live_remaining, (int) Math.max(0, (stopOf(current) - now) / 60)));
            currentEPGDescription.setText(description(current));
        }
    }

    /**
     * These two read times with the epg hours setting; the static versions take the hours as an
     * argument.
     */
    private long startOf(EpgListing listing) {
        return startOf(listing, helper.getEpgHours());
    }

    private long stopOf(EpgListing listing) {
        return stopOf(listing, helper.getEpgHours());
    }

    /**
     * A timestamp that won't parse counts as 0.
     */
    private static long startOf(EpgListing listing, int hours) {
        try {
            return Long.parseLong(listing.getStartTimestamp(hours));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A stop that won't parse falls back to the start, which makes the listing zero length.
     */
    private static long stopOf(EpgListing listing, int hours) {
        try {
            return Long.parseLong(listing.getStopTimestamp(hours));
        } catch (Exception e) {
            return startOf(listing, hours);
        }
    }

    /**
     * Percent elapsed, 0 to 100, read with hours 0. With start 1000, stop 4600 and now 2800, the
     * result is 1800 * 100 / 3600 = 50. A zero or negative length gives 0 rather than dividing by
     * zero.
     */
    private static int progressOf(EpgListing listing, long now) {
        long start = startOf(listing, 0);
        long length = stopOf(listing, 0) - start;
        if (length <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, (now - start) * 100 / length));
    }

    private static String description(EpgListing listing) {
        // Any exception from getDescription becomes empty text.
        try {
            return listing.getDescription();
        } catch (Exception e) {
            // a description that is not Base64
            return "";
        }
    }

    /**
     * Local clock time of an epoch-seconds value, in the device's time zone and locale.
     */
    private static String time(long seconds) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    // ---------------------------------------------------------------- guide by day

    private void openGuide(ChannelModel channel) {
        // The guide request needs a stream id; without one nothing opens.
        if (channel == null || channel.getStreamId() == null) {
            return;
        }
        guideChannel = channel;
        // The menu and the banner close, so the guide has the screen and the remote.
        hideSubMenu();
        hideBanner();
        epglayout.setVisibility(View.VISIBLE);
        epgLoading.setVisibility(View.VISIBLE);
        liveGuideChannel.setText(channel.getName());
        liveGuideDesc.setText("");
        // Old days and listings are cleared before the request, so a previous channel's guide
        // doesn't show while this one loads.
        days.clear();
        adapterDays.setData(days);
        adapterEpg.setData(new ArrayList<>());
        setCurrentView("EPGDAYS");
        viewModel.getChannelInfo(String.valueOf(channel.getStreamId()));
    }

    private void closeGuide() {
        epglayout.setVisibility(View.GONE);
        setCurrentView("player");
    }

    private void onGuideInfo(Resource<Epg> resource) {
        // Answers that arrive after the guide closed are ignored.
        if (resource == null || epglayout.getVisibility() != View.VISIBLE) {
            return;
        }
        Epg epg = resource.data;
        if (epg == null) {
            // No data and no message means still loading, so the spinner stays; a message means an
            // error and ends it.
            if (resource.message != null) {
                epgLoading.setVisibility(View.GONE);
                toast(resource.message);
            }
            return;
        }
        epgLoading.setVisibility(View.GONE);
        // One GuideDayModel per local day, in the order the listings come.
        SimpleDateFormat dayKey = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // LinkedHashMap keeps days in the order first seen. For example, listings at 23:00, 01:00
        // and 02:00 local time make two days, the first with one listing.
        LinkedHashMap<String, GuideDayModel> byDay = new LinkedHashMap<>();
        for (EpgListing listing : epg.getEpgListings()) {
            long start = startOf(listing);
            String key = dayKey.format(new Date(start * 1000L));
            GuideDayModel day = byDay.get(key);
            if (day == null) {
                // A day's start time is the start of its first listing.
                day = new GuideDayModel(start, new ArrayList<>());
                byDay.put(key, day);
            }
            day.getEpgListings().add(listing);
        }
        days.clear();
        days.addAll(byDay.values());
        if (days.isEmpty()) {
            liveGuideDesc.setText(R.string.live_no_epg);
            adapterDays.setData(days);
            return;
        }
        // Today's day is opened, or the first day if none matches; day keys are unique, so at most
        // one matches.
        String today = dayKey.format(new Date());
        int todayIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            if (dayKey.format(new Date(days.get(i).getStartTime() * 1000L)).equals(today)) {
                todayIndex = i;
            }
        }
        adapterDays.setScrollToPosition(todayIndex);
        adapterDays.setData(days);
        showDay(days.get(todayIndex));
    }

    private void showDay(GuideDayModel day) {
        // A day without listings shows an empty list.
        ArrayList<EpgListing> listings = day.getEpgListings() == null ? new ArrayList<>() : day.getEpgListings();
        long now = System.currentTimeMillis() / 1000L;
        int nowIndex = 0;
        // Scrolls to the first programme not yet over; a day entirely in the past stays at row 0.
        for (int i = 0; i < listings.size(); i++) {
            if (stopOf(listings.get(i)) > now) {
                nowIndex = i;
                break;
            }
        }
        adapterEpg.setData(listings);
        adapterEpg.setScrollToPosition(nowIndex);
    }

    @Override
    public void dayClicked(GuideDayModel itemModel, int position) {
        // Picking a day only changes the listings; catch-up starts from playEpgListing.
        showDay(itemModel);
    }

    @Override
    public void playEpgListing(EpgListing listing) {
        // The guide's channel, not the one under the menu's focus, is what plays.
        if (guideChannel == null) {
            return;
        }
        // The channel becomes current, but play is bypassed, so it is neither saved as the last
        // channel nor added to history.
        currentChannel = guideChannel;
        startStream(catchUpUrl(guideChannel, listing));
        closeGuide();
        showBanner(guideChannel);
        // The live now/next answer asked by the banner goes to the preview card: it must not replace the catch-up title.
        shortInfoForBanner = false;
        info_now_title.setText(getString(R.string.live_catch_up) + ": " + listing.getTitle());
    }

    @Override
    public void epgItemFocused(EpgListing listing) {
        // Shows the focused listing's time range, title and description in the guide's text area.
        liveGuideDesc.setText(time(startOf(listing)) + " - " + time(stopOf(listing)) + "\n"
                + listing.getTitle() + "\n\n" + description(listing));
    }

    // ---------------------------------------------------------------- menu and focus

    private void showSubMenu() {
        // Opening the menu hides the banner, then puts focus on the channels, or back in the
        // search box if search was open.
        subMenuShown = true;
        hideBanner();
        motionSubMenu.transitionToEnd();
        setCurrentView(viewModel.isSearchOpened ? "search" : "sub_menu_cha");
        if (viewModel.isSearchOpened) {
            liveSearchEt.requestFocus();
        }
        if (currentChannel != null) {
            // The preview shows the playing channel until focus moves over another one.
            showPreview(currentChannel);
        }
    }

    private void hideSubMenu() {
        subMenuShown = false;
        motionSubMenu.transitionToStart();
        setCurrentView("player");
    }

    /** Tells every adapter which list takes focus now; the list asked for requests it on rebind. */
    private void setCurrentView(String view) {
        // All four adapters get the view so each can tell whether its list holds focus. Only the
        // lists involved are rebound, and rebinding is when they request focus.
        currentView = view;
        adapterCategories.setCurrentView(view);
        adapterChannels.setCurrentView(view);
        adapterDays.setCurrentView(view);
        adapterEpg.setCurrentView(view);
        switch (view) {
            case "sub_menu_cat":
                adapterCategories.notifyDataSetChanged();
                adapterChannels.notifyDataSetChanged();
                break;
            case "sub_menu_cha":
                // Opening the channel list jumps to the playing channel's row when that channel is
                // in the list.
                int playing = indexOfChannel(currentChannel);
                if (playing >= 0) {
                    adapterChannels.setScrollToPosition(playing);
                    rv_channels.scrollToPosition(playing);
                }
                adapterCategories.notifyDataSetChanged();
                adapterChannels.notifyDataSetChanged();
                break;
            case "EPGDAYS":
            case "epg_List":
                adapterDays.notifyDataSetChanged();
                adapterEpg.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void zap(int step) {
        // Steps within the channel list shown, or within all channels when that list is empty.
        List<ChannelModel> list = channels.isEmpty() ? viewModel.getAllChannelsForChannelNumberSearch() : channels;
        if (list == null || list.isEmpty()) {
            return;
        }
        int index = -1;
        if (currentChannel != null && currentChannel.getStreamId() != null) {
            for (int i = 0; i < list.size(); i++) {
                if (currentChannel.getStreamId().equals(list.get(i).getStreamId())) {
                    index = i;
                    break;
                }
            }
        }
        // Wraps both ways with 5 channels: index 4 with step 1 gives 0, and index 0 with step -1
        // gives (-1 % 5 + 5) % 5 = 4. A current channel missing from the list (index -1) with step
        // 1 gives 0.
        int next = ((index + step) % list.size() + list.size()) % list.size();
        play(list.get(next));
    }

    private void typeDigit(int digit) {
        // A fifth digit starts a new number: after 1234, typing 5 leaves 5.
        if (typedNumber.length() >= 4) {
            typedNumber.setLength(0);
        }
        typedNumber.append(digit);
        tv_channel_number.setText(typedNumber.toString());
        channelNumView.setVisibility(View.VISIBLE);
        // Each digit restarts the 2 s wait, so the number plays 2 s after the last digit.
        handler.removeCallbacks(channelNumberRunnable);
        handler.postDelayed(channelNumberRunnable, CHANNEL_NUMBER_MS);
    }

    private void playTypedChannel() {
        channelNumView.setVisibility(View.GONE);
        if (typedNumber.length() == 0) {
            return;
        }
        // With at most 4 digits, parseInt can't overflow; leading zeros drop, so 007 gives 7.
        int number = Integer.parseInt(typedNumber.toString());
        typedNumber.setLength(0);
        // getChannelById runs the same query by number, and may answer null.
        ChannelModel channel = viewModel.getChannelById(number);
        if (channel != null) {
            play(channel);
        } else {
            toast(getString(R.string.live_channel_not_found, number));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is handled here. A handled key is consumed; every other event, key-up
        // included, goes on to the focused view as usual.
        if (event.getAction() == KeyEvent.ACTION_DOWN && handleKey(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The remote's keys by what has focus; false leaves the key to the focused view. */
    private boolean handleKey(int keyCode) {
        // Digits type a channel number in every view except search, where they go into the text.
        if (!"search".equals(currentView)) {
            if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                typeDigit(keyCode - KeyEvent.KEYCODE_0);
                return true;
            }
            if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                typeDigit(keyCode - KeyEvent.KEYCODE_NUMPAD_0);
                return true;
            }
        }
        // The guide and info keys work in every view.
        if (keyCode == KeyEvent.KEYCODE_GUIDE) {
            openGuide(currentChannel);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_INFO && currentChannel != null) {
            showBanner(currentChannel);
            return true;
        }
        // In the menu and guide columns, left and right move between columns; returning true for
        // the outward direction stops focus from leaving the column sideways.
        switch (currentView) {
            case "player":
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_CHANNEL_UP:
                        upBtnClicked();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_CHANNEL_DOWN:
                        bottomBtnClicked();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    // In the player, left, centre, enter and menu all open the menu.
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_MENU:
                        leftBtnClicked();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        rightBtnClicked();
                        return true;
                    default:
                        return false;
                }
            case "sub_menu_cat":
                // Right from the categories goes back to search if it is open, else to the
                // channels.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && viewModel.isSearchOpened) {
                    setCurrentView("search");
                    liveSearchEt.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    setCurrentView("sub_menu_cha");
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Set directly: focus goes to the icon bar, which no adapter holds.
                    currentView = "icons";
                    menuIcon.requestFocus();
                    return true;
                }
                return false;
            case "icons":
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    setCurrentView("sub_menu_cat");
                    return true;
                }
                // Left from the icons is swallowed.
                return keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
            case "sub_menu_cha":
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    setCurrentView("sub_menu_cat");
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
            case "EPGDAYS":
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    setCurrentView("epg_List");
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
            case "epg_List":
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    setCurrentView("EPGDAYS");
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
            case "search":
                // Left leaves the search box only when the box lacks focus or the cursor is at the
                // start, so left still moves the cursor within the text.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        && (!liveSearchEt.hasFocus() || liveSearchEt.getSelectionStart() == 0)) {
                    setCurrentView("sub_menu_cat");
                    return true;
                }
                return false;
            case "controls":
                // Any key keeps the banner up while its controls are used.
                handler.removeCallbacks(hideBannerRunnable);
                handler.postDelayed(hideBannerRunnable, BANNER_MS);
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first: the guide, then the menu, then the banner. With
        // none of them up, it leaves for home.
        if (epglayout.getVisibility() == View.VISIBLE) {
            closeGuide();
        } else if (subMenuShown) {
            hideSubMenu();
        } else if (bannerShown) {
            hideBanner();
        } else {
            openHome();
        }
    }

    // ---------------------------------------------------------------- binding's click handlers

    void openMoviesActivity() {
        // Each destination goes through leaveTo.
        leaveTo("movies");
    }

    void openHome() {
        leaveTo("home");
    }

    void openSeriesActivity() {
        leaveTo("series");
    }

    void openSettings() {
        leaveTo("settings");
    }

    void openSearch() {
        // The three shortcut icons open the menu if needed, then show their list as a click would,
        // password check included.
        if (!subMenuShown) {
            showSubMenu();
        }
        showCategory(CAT_SEARCH);
    }

    void openFavoriteCategory() {
        if (!subMenuShown) {
            showSubMenu();
        }
        showCategory(CAT_FAVORITES);
    }

    void openHistoryActivity() {
        if (!subMenuShown) {
            showSubMenu();
        }
        showCategory(CAT_HISTORY);
    }

    void openAudio() {
        // Only ExoPlayer reports tracks; under VLC, showTracks says there are none.
        showTracks(C.TRACK_TYPE_AUDIO, R.string.live_audio_tracks);
    }

    void openSubtitle() {
        showTracks(C.TRACK_TYPE_TEXT, R.string.live_subtitle_tracks);
    }

    void changeAspectRation() {
        SurfaceSize[] sizes = SurfaceSize.values();
        // The next size in declared order, wrapping after the last one.
        surfaceSize = sizes[(surfaceSize.ordinal() + 1) % sizes.length];
        screenFitTV.setText(surfaceSizeName(surfaceSize));
        applySurfaceSize();
        // The banner's countdown restarts so it stays up while the size is being changed.
        if (bannerShown) {
            showBannerOnly();
        }
    }

    void openTvReplayBtn() {
        if (currentChannel == null) {
            return;
        }
        // Catch-up needs tvArchive 1; the guide opens, and playing a listing there starts the
        // timeshift stream.
        Integer archive = currentChannel.getTvArchive();
        if (archive != null && archive == 1) {
            openGuide(currentChannel);
        } else {
            toast(getString(R.string.live_no_catchup));
        }
    }

    void openNewBar() {
        // Toggles the menu.
        if (subMenuShown) {
            hideSubMenu();
        } else {
            showSubMenu();
        }
    }

    /** The previous channel of the list shown. */
    void upBtnClicked() {
        zap(-1);
    }

    /** The next channel of the list shown. */
    void bottomBtnClicked() {
        zap(1);
    }

    void leftBtnClicked() {
        showSubMenu();
    }

    /** The banner, with focus on its controls. */
    void rightBtnClicked() {
        if (currentChannel == null) {
            return;
        }
        showBanner(currentChannel);
        // Set directly, with focus on the audio button; any key in this view then restarts the
        // banner countdown.
        currentView = "controls";
        audioBtn.requestFocus();
    }

    // ---------------------------------------------------------------- tracks and aspect ratio

    private void showTracks(int trackType, int titleRes) {
        // Reports no tracks under VLC, before ExoPlayer exists, or before it has mapped any.
        MappingTrackSelector.MappedTrackInfo info = (player == null || isVlc()) ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            toast(getString(R.string.live_no_tracks));
            return;
        }
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<int[]> choices = new ArrayList<>();
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            if (info.getRendererType(renderer) != trackType) {
                continue;
            }
            // For subtitles an Off entry comes first, tied to the first text renderer; its -1
            // group marks that renderer to be disabled.
            if (trackType == C.TRACK_TYPE_TEXT && choices.isEmpty()) {
                labels.add(getString(R.string.live_subtitles_off));
                choices.add(new int[]{renderer, -1, -1});
            }
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int group = 0; group < groups.length; group++) {
                for (int track = 0; track < groups.get(group).length; track++) {
                    Format format = groups.get(group).getFormat(track);
                    labels.add(names.getTrackName(format));
                    // Each entry is {renderer, group, track}, indexed like labels, so the tapped
                    // position picks it.
                    choices.add(new int[]{renderer, group, track});
                }
            }
        }
        // A subtitle list holding only Off counts as none.
        if (labels.isEmpty() || (trackType == C.TRACK_TYPE_TEXT && labels.size() == 1)) {
            toast(getString(R.string.live_no_tracks));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> selectTrack(info, choices.get(which)))
                .show();
    }

    private void selectTrack(MappingTrackSelector.MappedTrackInfo info, int[] choice) {
        int renderer = choice[0];
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        // Off disables the text renderer; any track enables its renderer and overrides the
        // renderer with that single track.
        if (choice[1] < 0) {
            builder.setRendererDisabled(renderer, true);
        } else {
            builder.setRendererDisabled(renderer, false)
                    .setSelectionOverride(renderer, info.getTrackGroups(renderer),
                            new DefaultTrackSelector.SelectionOverride(choice[1], choice[2]));
        }
        // Editing starts from the current parameters, so other renderers keep their settings.
        trackSelector.setParameters(builder);
    }

    private String surfaceSizeName(SurfaceSize size) {
        // The label for each size; best fit and any unlisted case share the default.
        switch (size) {
            case SURFACE_FIT_SCREEN:
                return getString(R.string.live_fit_screen);
            case SURFACE_FILL:
                return getString(R.string.live_fit_fill);
            case SURFACE_16_9:
                return getString(R.string.live_fit_16_9);
            case SURFACE_4_3:
                return getString(R.string.live_fit_4_3);
            case SURFACE_ORIGINAL:
                return getString(R.string.live_fit_original);
            default:
                return getString(R.string.live_fit_best);
        }
    }

    /**
     * Best fit keeps the picture whole; fit screen crops it to fill; fill stretches it; 16:9 and 4:3
     * stretch it into a centred box of that shape; original shows it at its own pixel size.
     */
    private void applySurfaceSize() {
        // VLC takes the scale directly. ExoPlayer's view is sized below and stays full screen
        // except for 16:9, 4:3 and original.
        if (vlcPlayer != null) {
            vlcPlayer.setVideoScale(MediaPlayer.ScaleType.valueOf(surfaceSize.name()));
        }
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int mode;
        // Both are zero before the first layout, and 16:9 and 4:3 then stay full screen.
        int frameWidth = playerActivity.getWidth();
        int frameHeight = playerActivity.getHeight();
        switch (surfaceSize) {
            case SURFACE_FIT_SCREEN:
                mode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                break;
            case SURFACE_FILL:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                break;
            case SURFACE_16_9:
            case SURFACE_4_3:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                float ratio = surfaceSize == SurfaceSize.SURFACE_16_9 ? 16f / 9f : 4f / 3f;
                if (frameWidth > 0 && frameHeight > 0) {
                    // The box fits inside the frame. A 1920x1080 frame at 4:3 is wider than 1080 *
                    // 4/3 = 1440, giving 1440x1080; a 1920x1200 frame at 16:9 gives 1920 / (16/9)
                    // = 1080, so 1920x1080.
                    if (frameWidth > frameHeight * ratio) {
                        height = frameHeight;
                        width = Math.round(frameHeight * ratio);
                    } else {
                        width = frameWidth;
                        height = Math.round(frameWidth / ratio);
                    }
                }
                break;
            case SURFACE_ORIGINAL:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                // Only ExoPlayer's video format is read here; without one the view stays full
                // screen with fit.
                Format video = player == null ? null : player.getVideoFormat();
                if (video != null && video.width > 0 && video.height > 0) {
                    width = video.width;
                    height = video.height;
                }
                break;
            default:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                break;
        }
        playerView.setResizeMode(mode);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // Centred in its parent frame, so a smaller box leaves bars around it.
        params.gravity = android.view.Gravity.CENTER;
        playerView.setLayoutParams(params);
    }

    // ---------------------------------------------------------------- leaving

    /** Leaves for movies, series, home or settings after this click's handlers have all run. */
    private void leaveTo(String destination) {
        // Only the first call posts leave; later calls before it runs just overwrite goTo.
        boolean first = goTo == null;
        goTo = destination;
        if (first) {
            handler.post(this::leave);
        }
    }

    private void leave() {
        // openLive goes to false before any of the three ways out.
        helper.setOpenLive(false);
        // Started for a result: the caller receives goTo, and no new activity starts.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("goTo", goTo));
        } else if (!"home".equals(goTo) || isTaskRoot()) {
            // Started without a MainActivity below (after login), or going to a MainActivity tab.
            Intent intent = new Intent(this, MainActivity.class);
            // Home carries no goTo extra.
            if (!"home".equals(goTo)) {
                intent.putExtra("goTo", goTo);
            }
            // CLEAR_TOP reuses a MainActivity already in the task and removes whatever is above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Finishes in every case; leaving for home when this isn't the task root just returns to
        // the activity below.
        finish();
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes what onPause paused, for whichever engine exists.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // VLC resumes only once a url has played.
        if (vlcPlayer != null && playingUrl != null) {
            vlcPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (vlcPlayer != null) {
            vlcPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending banner, number and leave callbacks are dropped first, so none of them runs
        // against released players.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            // The listener is removed before release, and the field is nulled.
            player.removeListener(exoListener);
            player.release();
            player = null;
        }
        if (vlcPlayer != null) {
            // VLC stops and lets go of its views before release; LibVLC is released last, after
            // the player built on it.
            vlcPlayer.stop();
            vlcPlayer.detachViews();
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (libVLC != null) {
            libVLC.release();
            libVLC = null;
        }
        super.onDestroy();
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
