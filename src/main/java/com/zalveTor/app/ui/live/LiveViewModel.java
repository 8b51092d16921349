/*
 * Supplies the live-TV screen with categories and channels from the local database, and channel
 * guide info from LiveRepo. Each of three MutableLiveData triggers feeds
 * Transformations.switchMap: setting a category id or channel id swaps the matching output
 * LiveData to a fresh query. Observers therefore always follow the latest request. Other methods
 * query the DAO directly on the calling thread. The favourite and lock changes update the passed
 * model at once and write it to the database on a new thread.
 */
package com.zalveTor.app.ui.live;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zalveTor.app.data.model.Resource;
import com.zalveTor.app.data.model.guide.Epg;
import com.zalveTor.app.data.model.live.ChannelModel;
import com.zalveTor.app.data.model.live.LiveCategoriesModel;
import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.utils.Constants;

import java.util.List;

import javax.inject.Inject;

public class LiveViewModel extends ViewModel {
    private LiveRepo repository;
    public boolean isSearchOpened = false;
    public LiveCategoriesModel currentCategory;
    PreferencesHelper helper;
    AppDao db;
    private String userName;
    private String password;
    private MutableLiveData<String> channelsTrigger = new MutableLiveData<>();
    /**
     * switchMap calls getChannelsLiveData(String) for each new category id and drops the query for
     * the previous id.
     */
    private LiveData<List<ChannelModel>> channelsLiveData = Transformations.switchMap(channelsTrigger, this::getChannelsLiveData);
    public MutableLiveData<String> infoTrigger= new MutableLiveData<>();
    /**
     * The function reads repository only when a channel id is set. By then the constructor has
     * assigned it, even though this field is initialised before the constructor body runs.
     */
    private LiveData<Resource<Epg>> infroLiveData = Transformations.switchMap(infoTrigger, new Function<String, LiveData<Resource<Epg>>>() {
        @Override
        public LiveData<Resource<Epg>> apply(String input) {
            return repository.getChannelInfoLiveData(Constants.ApiActions.LiveChannelsInfoTable.getValue(),input);

        }
    });
    private MutableLiveData<String> infoShorTrigger= new MutableLiveData<>();
    /**
     * This is the same as the info stream above, but it passes the LiveChannelsInfo action instead
     * of LiveChannelsInfoTable.
     */
    private LiveData<Resource<Epg>> infroLiveShortData = Transformations.switchMap(infoShorTrigger, new Function<String, LiveData<Resource<Epg>>>() {
        @Override
        public LiveData<Resource<Epg>> apply(String input) {
            return repository.getChannelInfoLiveData(Constants.ApiActions.LiveChannelsInfo.getValue(),input);

        }
    });

    @Inject
    public LiveViewModel(PreferencesHelper helper, AppDao db, LiveRepo repository) {
        this.repository = repository;
        this.helper = helper;
        this.db = db;
        // Credentials are copied only when both are present. Otherwise both stay null.
        if (helper.getUserName() != null && helper.getPassword() != null) {
            userName = helper.getUserName();
            password = helper.getPassword();
        }
    }

    public LiveData<List<LiveCategoriesModel>> getCategoryLiveData() {
        return db.getAllCategories();
    }

    private LiveData<List<ChannelModel>> getChannelsLiveData(String category_id) {
        // "-2", "-1" and "-10" select the all, favourite and radio queries. Any other string is
        // treated as a real category id.
        switch (category_id) {
            case "-2": {
                return db.getAllChannels();
            }
            case "-1": {
                return db.getFavoriteChannels();
            }
            case "-10": {
                return db.getRadioChannels();
            }
            default: {
                return db.getChannelsByCategoryId(category_id);
            }
        }
    }

    /**
     * This returns a plain list on the calling thread rather than LiveData. Its special ids differ
     * from the observable version: "-7" reads the watch history.
     */
    public List<ChannelModel> getListChannelsByCategoryId(String category_id) {
        switch (category_id) {
            case "-2": {
                return db.getAllChannelsForChannelNumberSearch();
            }
            case "-1": {
                return db.getFavoriteList();
            }
            case "-7": {
                return db.getLiveWatchHistoryList();
            }
            default: {
                return db.getListChannelsByCategoryId(category_id);
            }
        }
    }

    public void updateLiveWatchHistoryList(int id) {
        // Copies the channel into the history the first time, then stamps it with the current
        // wall-clock time in milliseconds, on the caller's thread.
        db.insertLiveWatchHistory(id);
        db.updateLiveWatchHistoryList(id, System.currentTimeMillis());
    }

    public ChannelModel getChannelById(int id) {
        return db.getChannelById(id);
    }


    public LiveData<List<ChannelModel>> getChannelsLiveData() {
        return channelsLiveData;
    }

    public void getChannelsByCategoryId(String category_id) {
        // setValue must be called on the main thread. It re-runs the switchMap above, so each call
        // replaces the stream seen by observers of getChannelsLiveData.
        channelsTrigger.setValue(category_id);
    }


    public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
        return db.getAllChannelsForChannelNumberSearch();
    }

    public void AddChannelToFavorites(ChannelModel channel) {
        // The flag is set on the caller's thread so the in-memory model changes at once. Each call
        // starts its own thread for the write, so two quick calls have no guaranteed write order.
        channel.setFavorite(1);
        new Thread() {
            public void run() {
                super.run();
                db.updateChannel(channel);
            }
        }.start();
    }

    public void RemoveChannelFromFavorites(ChannelModel channel) {
        channel.setFavorite(0);
        new Thread() {
            public void run() {
                super.run();
                db.updateChannel(channel);
            }
        }.start();
    }

    public void getChannelInfo(String id){
        infoTrigger.setValue(id);
    }
    public LiveData<Resource<Epg>> getChannelInfoLiveData() {
        return infroLiveData;
    }

    public void getChannelShortInfo(String id){
        infoShorTrigger.setValue(id);
    }
    public LiveData<Resource<Epg>> getChannelShortInfoLiveData() {
        return infroLiveShortData;
    }

    public ChannelModel getChannelsForChannelNumberSearch(int num) {
        return db.getChannelsForChannelNumberSearch(num);
    }

    public LiveCategoriesModel getLiveCategoryById(String categoryId) {
        return db.getLiveCategoryById(categoryId);
    }

    public LiveData<Integer> getChannelsCountLiveData() {
        return db.getChannelsCount();
    }

    public void AddCategoryFromLocked(LiveCategoriesModel category) {
        // Category "-2" never gets the locked flag, but it is still written back.
        if (!category.getCategoryId().equals("-2")) {
            category.setLocked(1);
        }
        new Thread() {
            public void run() {
                super.run();
                db.updateLiveCategory(category);
            }
        }.start();
    }

    public void RemoveCategoryFromLocked(LiveCategoriesModel category) {
        // Unlocking has no such exception: any category, including "-2", is set to 0 and saved on
        // a new thread.
        category.setLocked(0);
        new Thread() {
            public void run() {
                super.run();
                db.updateLiveCategory(category);
            }
        }.start();
    }
}
