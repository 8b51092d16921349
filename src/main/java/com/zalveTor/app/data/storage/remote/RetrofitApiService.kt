/*
 * Retrofit declarations for the remote calls: login, catalog downloads for live, movies and
 * series, detail lookups, favourite and settings sync, update checks and last-update entries. Each
 * method takes its address through @Url, where an absolute address replaces the base URL set on
 * the Retrofit builder, and sends its arguments as query parameters; Retrofit leaves out any
 * parameter whose value is null. Suspend methods return the converted body and throw on network
 * errors or non-2xx responses, while getChannelDetails returns a Call that the caller has to
 * execute or enqueue.
 */
package com.zalveTor.app.data.storage.remote

import com.blankj.utilcode.util.DeviceUtils
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.model.SettingsResponse
import com.zalveTor.app.data.model.TrailerModel
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.model.guide.Epg
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.model.login.LoginResponse
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfo
import com.zalveTor.app.data.model.vodInfo.VodInfo
import com.zalveTor.app.utils.Constants
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitApiService {

    /**
     * Kotlin evaluates default arguments on every call, so the MAC address, Android ID and app
     * name are read again for each login.
     */
    @GET
    suspend fun loginAsync(
        @Url baseUrl: String = Constants.baseUserName,
        @Query("username") userName: String?,
        @Query("password") password: String?,
        @Query("macid") macid: String = DeviceUtils.getMacAddress(),
        @Query("uid") uid: String = DeviceUtils.getAndroidID(),
        @Query("app") app: String = Constants.ApiActions.AppName.value,
        @Query("appversion") appversion: String = "1.0.5"
    ): LoginResponse

    /**
     * Code-based login; it differs from the overload above by taking activecode instead of
     * username and password.
     */
    @GET
    suspend fun loginAsync(
        @Url baseUrl: String = Constants.base,
        @Query("activecode") activecode: String?,
        @Query("macid") macid: String = DeviceUtils.getMacAddress(),
        @Query("uid") uid: String = DeviceUtils.getAndroidID(),
        @Query("app") app: String = Constants.ApiActions.AppName.value,
        @Query("appversion") appversion: String = "1.0.5"
    ): LoginResponse

    /**
     * The no-cache header asks HTTP caches not to answer from a stored copy, so each fetch gets
     * the server's current channel list.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getChannels(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("number") number : Int,
        @Query("action") action : String = Constants.ApiActions.LiveChannels.value
    ): List<ChannelModel>

    /**
     * Looks up IMDb data by title and type at the URL the caller gives.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getVodImdb(
        @Url baseUrl: String,
        @Query("title") title : String?,
        @Query("type") type: String?
    ): ImdbResponse

    /**
     * Trailer lookup by a single id.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getYoutubeTrailer(
        @Url baseUrl: String,
        @Query("id") id : String?
    ): TrailerModel

    /**
     * Takes the same parameters as getChannels; only the action value differs.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getLiveCategories(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password : String?,
        @Query("number") number : Int,
        @Query("action") action : String = Constants.ApiActions.LiveCategories.value
    ): List<LiveCategoriesModel>

    /**
     * There is no no-cache header here, so a cache set up on the HTTP client may answer from a
     * stored copy.
     */
    @GET
    suspend fun getMoviesCategories(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password : String?,
        @Query("action") action : String = Constants.ApiActions.MoviesCategories.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): List<MoviesCategoriesModel>

    @GET
    suspend fun getSeriesCategories(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("action") action : String = Constants.ApiActions.SeriesCategories.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): List<SeriesCategoriesModel>

    @GET
    suspend fun getMovies(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("action") action : String = Constants.ApiActions.Movies.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): List<MoviesModel>

    /**
     * vod_id is sent as text; a null id leaves the parameter out of the request.
     */
    @GET
    suspend fun getVodInfo(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("vod_id") vod_id : String?,
        @Query("action") action : String = Constants.ApiActions.VodInfo.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): VodInfo

    @GET
    suspend fun getSeries(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("action") action : String = Constants.ApiActions.Series.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): List<SeriesModel>

    /**
     * Series detail by series_id, following the same parameter rules as getVodInfo.
     */
    @GET
    suspend fun getSeriesInfo(
        @Url baseUrl: String,
        @Query("username") username : String?,
        @Query("password") password: String?,
        @Query("series_id") series_id : String?,
        @Query("action") action : String = Constants.ApiActions.SeriesInfo.value,
        @Query("app") app : String = Constants.ApiActions.AppName.value
    ): SeriesInfo

    /**
     * The request is exactly the given URL; nothing is appended to it.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getUpdates(
        @Url baseUrl: String
    ): UpdateModel

    /**
     * Sends one stream's favourite flag for the activecode as query parameters on a GET request.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun setFavourites(
        @Url baseUrl: String,
        @Query("activecode") activecode : String?,
        @Query("type") type: String?,
        @Query("fav") fav : Int,
        @Query("streamid") streamid : String?
    ): FavouriteModel

    /**
     * Retrofit writes the Boolean as true or false; a null value leaves the parameter out, as it
     * does for the strings.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun setSettings(
        @Url baseUrl: String,
        @Query("activecode") activecode : String?,
        @Query("autoplay") autoplay: Boolean?,
        @Query("password") password: String?,
        @Query("lang") lang: String?
    ): SettingsResponse

    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getFavourites(
        @Url baseUrl: String,
        @Query("activecode") activecode : String?,
    ): FavouriteModel

    /**
     * POST with every argument in the query string and no body; stream_id defaults to null and is
     * then left out.
     */
    @POST
    fun getChannelDetails(
        @Url baseUrl: String = Constants.base,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("stream_id") stream_id: String? = null
    ): Call<Epg>

    /**
     * The address defaults to Constants.lastUpdateBase, so callers normally pass only the
     * credentials.
     */
    @GET
    suspend fun lastUpdate(
        @Url baseUrl: String = Constants.lastUpdateBase,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("app") app: String = Constants.ApiActions.AppName.value
    ): List<LastUpdateModel>

}
