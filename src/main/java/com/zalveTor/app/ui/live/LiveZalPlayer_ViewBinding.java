/*
 * Binds LiveZalPlayer's views and click handlers with ButterKnife. The constructor looks up each
 * layout id under a root view, casts the result to the expected widget type and stores it in a
 * field of the player. For clickable views it also attaches a debouncing listener that calls a
 * method on the player. Every view that gets a listener is also kept in a ViewRef field here,
 * because five of them (the new-bar button and the four direction buttons) have no field on the
 * player at all. unbind() undoes both steps and may run only once per binding.
 */
package com.zalveTor.app.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalveTor.app.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class LiveZalPlayer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null and relies on that to
   * reject a second call.
   */
  private LiveZalPlayer target;

  /**
   * Each ViewRef holds a view that received a listener, so unbind() can detach the listener even
   * when the player has no field for that view.
   */
  private View menuIconViewRef;

  private View searchIconViewRef;

  private View favoriteIconViewRef;

  private View settingIconViewRef;

  private View seriesIconViewRef;

  private View historyIconViewRef;

  private View audioBtnViewRef;

  private View subtitleBtnViewRef;

  private View screenFitBtnViewRef;

  private View tvReplayBtnViewRef;

  private View settingsBtnViewRef;

  private View newBarBtnViewRef;

  private View upBtnViewRef;

  private View rightBtnViewRef;

  private View bottomBtnViewRef;

  private View leftBtnViewRef;

  /**
   * Uses the window's decor view as the search root, so every id is resolved across the whole
   * activity window. The content view must already be set, or the required lookups fail.
   */
  public LiveZalPlayer_ViewBinding(LiveZalPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws an
   * IllegalStateException, and any fields assigned before that point stay set on the target.
   */
  public LiveZalPlayer_ViewBinding(final LiveZalPlayer target, View source) {
    this.target = target;

    // One local that is reassigned for each clickable view and carries it through lookup, cast,
    // ref storage and listener setup.
    View view;
    // The quoted description only feeds the exception message. For example, if R.id.video_view
    // were absent, the error would name field 'playerView'.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.zalPlayerLoadingView = Utils.findRequiredViewAsType(source, R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.zalPlayerProgressBar, "field 'progressBar'", ProgressBar.class);
    target.motionSubMenu = Utils.findRequiredViewAsType(source, R.id.motionSubMenu, "field 'motionSubMenu'", MotionLayout.class);
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.controlsLayout, "field 'controlsLayout'", LinearLayout.class);
    target.rv_channels = Utils.findRequiredViewAsType(source, R.id.rv_channelsSubMenu, "field 'rv_channels'", RecyclerView.class);
    target.catName = Utils.findRequiredViewAsType(source, R.id.catName, "field 'catName'", TextView.class);
    target.channelsNum = Utils.findRequiredViewAsType(source, R.id.channelsNum, "field 'channelsNum'", TextView.class);
    target.currentEpgCardView = Utils.findRequiredViewAsType(source, R.id.currentEpgCardView, "field 'currentEpgCardView'", CardView.class);
    target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    target.motionChannelInfo = Utils.findRequiredViewAsType(source, R.id.motionChannelInfo, "field 'motionChannelInfo'", MotionLayout.class);
    target.channel_info_logo = Utils.findRequiredViewAsType(source, R.id.channel_info_logo, "field 'channel_info_logo'", ImageView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.guideIcon = Utils.findRequiredViewAsType(source, R.id.guideIcon, "field 'guideIcon'", ImageView.class);
    target.tv_channel_num = Utils.findRequiredViewAsType(source, R.id.tv_channel_num, "field 'tv_channel_num'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.epglayout = Utils.findRequiredViewAsType(source, R.id.epglayout, "field 'epglayout'", LinearLayout.class);
    target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.loginLoadingView = Utils.findRequiredViewAsType(source, R.id.loginLoadingView, "field 'loginLoadingView'", ProgressBar.class);
    target.info_now_title = Utils.findRequiredViewAsType(source, R.id.info_now_title, "field 'info_now_title'", TextView.class);
    target.epg_disc = Utils.findRequiredViewAsType(source, R.id.epg_disc, "field 'epg_disc'", TextView.class);
    target.epg_duration = Utils.findRequiredViewAsType(source, R.id.epg_duration, "field 'epg_duration'", TextView.class);
    target.epg_time_progress = Utils.findRequiredViewAsType(source, R.id.epg_time_progress, "field 'epg_time_progress'", ProgressBar.class);
    target.now_epg_from = Utils.findRequiredViewAsType(source, R.id.now_epg_from, "field 'now_epg_from'", TextView.class);
    target.now_epg_to = Utils.findRequiredViewAsType(source, R.id.now_epg_to, "field 'now_epg_to'", TextView.class);
    target.info_next_title = Utils.findRequiredViewAsType(source, R.id.info_next_title, "field 'info_next_title'", TextView.class);
    target.next_epg_from = Utils.findRequiredViewAsType(source, R.id.next_epg_from, "field 'next_epg_from'", TextView.class);
    target.next_epg_to = Utils.findRequiredViewAsType(source, R.id.next_epg_to, "field 'next_epg_to'", TextView.class);
    target.channelNumView = Utils.findRequiredViewAsType(source, R.id.channelNumView, "field 'channelNumView'", FrameLayout.class);
    target.tv_channel_number = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
    target.rv_epg = Utils.findRequiredViewAsType(source, R.id.rv_epg, "field 'rv_epg'", RecyclerView.class);
    target.rv_days = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    target.playerActivity = Utils.findRequiredViewAsType(source, R.id.playerActivity, "field 'playerActivity'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FrameLayout.class);
    target.currentChannelIcon = Utils.findRequiredViewAsType(source, R.id.currentChannelIcon, "field 'currentChannelIcon'", ImageView.class);
    target.currentChannelName = Utils.findRequiredViewAsType(source, R.id.currentChannelName, "field 'currentChannelName'", TextView.class);
    target.currentChannelCat = Utils.findRequiredViewAsType(source, R.id.currentChannelCat, "field 'currentChannelCat'", TextView.class);
    // Both a PlayerView and a VLCVideoLayout are required lookups, so the layout must contain both
    // surfaces.
    target.view_vlc_layout = Utils.findRequiredViewAsType(source, R.id.view_vlc_layout, "field 'view_vlc_layout'", VLCVideoLayout.class);
    target.currentEpgLayout = Utils.findRequiredViewAsType(source, R.id.currentEpgLayout, "field 'currentEpgLayout'", LinearLayout.class);
    target.currentEpgTitle = Utils.findRequiredViewAsType(source, R.id.currentEpgTitle, "field 'currentEpgTitle'", TextView.class);
    target.currentEpgTime = Utils.findRequiredViewAsType(source, R.id.currentEpgTime, "field 'currentEpgTime'", TextView.class);
    target.currentEpgTimeProgress = Utils.findRequiredViewAsType(source, R.id.currentEpgTimeProgress, "field 'currentEpgTimeProgress'", ProgressBar.class);
    target.remainingEpgTime = Utils.findRequiredViewAsType(source, R.id.remainingEpgTime, "field 'remainingEpgTime'", TextView.class);
    target.currentEPGDescription = Utils.findRequiredViewAsType(source, R.id.currentEPGDescription, "field 'currentEPGDescription'", TextView.class);
    // A view that is both a field and a click target is first fetched untyped. The same reference
    // can then be cast into the field, stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon', method 'openMoviesActivity', and method 'openHome'");
    // castView throws if the view found for menuIcon is not an ImageView, and names the field in
    // the message.
    target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    menuIconViewRef = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has re-enabled clicking after the previous one, so a quick double tap runs the handler once.
    // That enable flag is shared by every debounced view, so a tap on a second bound view in the
    // same moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run on one click, openMoviesActivity first and openHome second. Reordering
        // or splitting them changes what the menu icon does.
        target.openMoviesActivity();
        target.openHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon' and method 'openSearch'");
    target.searchIcon = Utils.castView(view, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    searchIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon' and method 'openFavoriteCategory'");
    target.favoriteIcon = Utils.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'", ImageView.class);
    favoriteIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFavoriteCategory();
      }
    });
    // lockIcon is bound without a click handler, so it gets no ViewRef and unbind() only nulls its
    // field.
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lockIcon, "field 'lockIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingIcon, "field 'settingIcon' and method 'openSettings'");
    target.settingIcon = Utils.castView(view, R.id.settingIcon, "field 'settingIcon'", ImageView.class);
    settingIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // moviesIcon likewise gets no listener here; only the field is set.
    target.moviesIcon = Utils.findRequiredViewAsType(source, R.id.moviesIcon, "field 'moviesIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.seriesIcon, "field 'seriesIcon' and method 'openSeriesActivity'");
    target.seriesIcon = Utils.castView(view, R.id.seriesIcon, "field 'seriesIcon'", ImageView.class);
    seriesIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSeriesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.historyIcon, "field 'historyIcon' and method 'openHistoryActivity'");
    target.historyIcon = Utils.castView(view, R.id.historyIcon, "field 'historyIcon'", ImageView.class);
    historyIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHistoryActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.audioBtn, "field 'audioBtn' and method 'openAudio'");
    target.audioBtn = Utils.castView(view, R.id.audioBtn, "field 'audioBtn'", ImageView.class);
    audioBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitleBtn, "field 'subtitleBtn' and method 'openSubtitle'");
    target.subtitleBtn = Utils.castView(view, R.id.subtitleBtn, "field 'subtitleBtn'", ImageView.class);
    subtitleBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSubtitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.screenFitBtn, "field 'screenFitBtn' and method 'changeAspectRation'");
    target.screenFitBtn = Utils.castView(view, R.id.screenFitBtn, "field 'screenFitBtn'", ImageView.class);
    screenFitBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAspectRation();
      }
    });
    target.screenFitTV = Utils.findRequiredViewAsType(source, R.id.screenFitTV, "field 'screenFitTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReplayBtn, "field 'tvReplayBtn' and method 'openTvReplayBtn'");
    target.tvReplayBtn = Utils.castView(view, R.id.tvReplayBtn, "field 'tvReplayBtn'", ImageView.class);
    tvReplayBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTvReplayBtn();
      }
    });
    // settingsBtn and settingIcon both call openSettings, so changing that method affects both
    // entry points.
    view = Utils.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'openSettings'");
    target.settingsBtn = Utils.castView(view, R.id.settingsBtn, "field 'settingsBtn'", ImageView.class);
    settingsBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    target.draggableView = Utils.findRequiredViewAsType(source, R.id.draggableView, "field 'draggableView'", CardView.class);
    // From here on, views are bound only for their clicks. The player has no field for them, so
    // the ViewRef is the only reference kept and the description names just the method.
    view = Utils.findRequiredView(source, R.id.newBarBtn, "method 'openNewBar'");
    newBarBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewBar();
      }
    });
    // Each of the four direction buttons calls its own handler. Their order matters only for which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'upBtnClicked'");
    upBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "method 'rightBtnClicked'");
    rightBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn, "method 'bottomBtnClicked'");
    bottomBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomBtnClicked();
      }
    });
    // This is the last lookup, so reaching the end of the constructor means every required view
    // was found with the right type.
    view = Utils.findRequiredView(source, R.id.leftBtn, "method 'leftBtnClicked'");
    leftBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftBtnClicked();
      }
    });
  }

  /**
   * Detaches the player: its view fields are nulled and every stored listener is removed, so the
   * views stop calling into the player and the binding stops referring to it.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // player.
    LiveZalPlayer target = this.target;
    // A second unbind() on the same binding throws instead of repeating the work, because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields bound in the constructor are cleared here. Any view added to the constructor
    // needs a matching line in this list.
    target.playerView = null;
    target.zalPlayerLoadingView = null;
    target.progressBar = null;
    target.motionSubMenu = null;
    target.controlsLayout = null;
    target.rv_channels = null;
    target.catName = null;
    target.channelsNum = null;
    target.currentEpgCardView = null;
    target.rv_categoryS = null;
    target.motionChannelInfo = null;
    target.channel_info_logo = null;
    target.tv_channel_name = null;
    target.guideIcon = null;
    target.tv_channel_num = null;
    target.tv_group_name = null;
    target.epglayout = null;
    target.epgLoading = null;
    target.loginLoadingView = null;
    target.info_now_title = null;
    target.epg_disc = null;
    target.epg_duration = null;
    target.epg_time_progress = null;
    target.now_epg_from = null;
    target.now_epg_to = null;
    target.info_next_title = null;
    target.next_epg_from = null;
    target.next_epg_to = null;
    target.channelNumView = null;
    target.tv_channel_number = null;
    target.rv_epg = null;
    target.rv_days = null;
    target.playerActivity = null;
    target.loading = null;
    target.currentChannelIcon = null;
    target.currentChannelName = null;
    target.currentChannelCat = null;
    target.view_vlc_layout = null;
    target.currentEpgLayout = null;
    target.currentEpgTitle = null;
    target.currentEpgTime = null;
    target.currentEpgTimeProgress = null;
    target.remainingEpgTime = null;
    target.currentEPGDescription = null;
    // Fields of clickable views are cleared here as well, but their listeners stay attached until
    // the ViewRef block below runs.
    target.menuIcon = null;
    target.searchIcon = null;
    target.favoriteIcon = null;
    target.lockIcon = null;
    target.settingIcon = null;
    target.moviesIcon = null;
    target.seriesIcon = null;
    target.historyIcon = null;
    target.audioBtn = null;
    target.subtitleBtn = null;
    target.screenFitBtn = null;
    target.screenFitTV = null;
    target.tvReplayBtn = null;
    target.settingsBtn = null;
    target.draggableView = null;

    // Listeners are removed through the stored views rather than the player's fields, which were
    // just nulled and which do not exist for the new-bar and direction buttons.
    menuIconViewRef.setOnClickListener(null);
    menuIconViewRef = null;
    searchIconViewRef.setOnClickListener(null);
    searchIconViewRef = null;
    favoriteIconViewRef.setOnClickListener(null);
    favoriteIconViewRef = null;
    settingIconViewRef.setOnClickListener(null);
    settingIconViewRef = null;
    seriesIconViewRef.setOnClickListener(null);
    seriesIconViewRef = null;
    historyIconViewRef.setOnClickListener(null);
    historyIconViewRef = null;
    audioBtnViewRef.setOnClickListener(null);
    audioBtnViewRef = null;
    subtitleBtnViewRef.setOnClickListener(null);
    subtitleBtnViewRef = null;
    screenFitBtnViewRef.setOnClickListener(null);
    screenFitBtnViewRef = null;
    tvReplayBtnViewRef.setOnClickListener(null);
    tvReplayBtnViewRef = null;
    settingsBtnViewRef.setOnClickListener(null);
    settingsBtnViewRef = null;
    // These five refs were never copied to the player, so this is the only cleanup they receive.
    newBarBtnViewRef.setOnClickListener(null);
    newBarBtnViewRef = null;
    upBtnViewRef.setOnClickListener(null);
    upBtnViewRef = null;
    rightBtnViewRef.setOnClickListener(null);
    rightBtnViewRef = null;
    bottomBtnViewRef.setOnClickListener(null);
    bottomBtnViewRef = null;
    // Removing each listener also drops that anonymous class's captured reference to the final
    // target parameter, so the views no longer hold the player.
    leftBtnViewRef.setOnClickListener(null);
    leftBtnViewRef = null;
  }
}
