package com.zalveTor.app.data.storage.local

import android.content.Context
import android.content.SharedPreferences

import com.zalveTor.app.utils.Constants

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per application. Every accessor reads the companion-held preferences that init
 * assigns.
 */
@Singleton
class PreferencesHelper @Inject constructor(@ApplicationContext val context: Context) {

    fun getLanguage(): String? {
        return sharedPreferences.getString(
            LANGUAGE,
            Constants.Language.ENGLISH.value
        )
    }

    /**
     * Passing null removes the key, so getLanguage then returns the English default. apply()
     * updates memory at once and writes to disk later.
     */
    fun setLanguage(language: String?) {
        sharedPreferences.edit().putString(LANGUAGE, language).apply()
    }

    fun getActiveCode(): String? {
        return sharedPreferences.getString(ACTIVE_CODE, null)
    }

    fun setActiveCode(code: String?) {
        sharedPreferences.edit().putString(ACTIVE_CODE, code).apply()
    }


    fun getUserName(): String? {
        return sharedPreferences.getString(USER_NAME, "")
    }

    fun setUserName(name: String?) {
        sharedPreferences.edit().putString(USER_NAME, name).apply()
    }

    fun getPassword(): String? {
        return sharedPreferences.getString(PASSWORD, "")
    }

    fun setPassword(name: String?) {
        sharedPreferences.edit().putString(PASSWORD, name).apply()
    }


    /**
     * The default is non-null, so the !! holds when the key is missing.
     */
    fun getUrl(): String {
        return sharedPreferences.getString(URL, "https://www.google.com/")!!.toString()
    }

    fun setUrl(mUrl: String) {
        sharedPreferences.edit().putString(URL, mUrl).apply()
    }

    fun getAutoPlay(): Boolean {
        return sharedPreferences.getBoolean(AUTO_PLAY, true)
    }

    fun setAutoPlay(mAutoPlay: Boolean) {
        sharedPreferences.edit().putBoolean(AUTO_PLAY, mAutoPlay).apply()
    }


    fun getPlayerApi(): String {
        return "${sharedPreferences.getString(URL, "https://www.google.com/")}/player_api.php".toString()
    }

    /**
     * Writes the same key as setUrl. It stores the base URL, not the player_api path.
     */
    fun setPlayerApi(mUrl: String) {
        sharedPreferences.edit().putString(URL, mUrl).apply()
    }

    fun getSubtitleFontSize(): Int {
        return sharedPreferences.getInt(SUBTITLE_SIZE, 28)
    }

    fun setSubtitleFontSize(mFontSize: Int) {
        sharedPreferences.edit().putInt(SUBTITLE_SIZE, mFontSize).apply()
    }


    fun getCategoryPassword(): String? {
        return sharedPreferences.getString(CATEGORYPASSWORD, "0000")
    }

    fun setCategoryPassword(mPassword: String?) {
        sharedPreferences.edit().putString(CATEGORYPASSWORD, mPassword).apply()
    }

    fun getExpireDate(): String? {
        return sharedPreferences.getString(ExpireDate, "")
    }

    fun setExpireDate(date: String?) {
        return sharedPreferences.edit().putString(ExpireDate, date).apply()
    }

    fun getQrCodeImg(): String? {
        return sharedPreferences.getString(QECODE, "")
    }

    fun setQrCodeImg(img: String?) {
        return sharedPreferences.edit().putString(QECODE, img).apply()
    }


    fun getQrCodeImg2(): String? {
        return sharedPreferences.getString(QECODE2, "")
    }

    fun setQrCodeImg2(img: String?) {
        return sharedPreferences.edit().putString(QECODE2, img).apply()
    }

    fun getSmallPlayerAlwaysShown(): Boolean {
        return sharedPreferences.getBoolean(SMALL_PLAYER_STATUS, false)
    }

    fun setSmallPlayerAlwaysShown(alwaysShow: Boolean) {
        sharedPreferences.edit().putBoolean(SMALL_PLAYER_STATUS, alwaysShow).apply()
    }

    /**
     * Never returns null; gives 0.0 when nothing was stored.
     */
    fun getDraggableViewRowX(): Float? {
        return sharedPreferences.getFloat(DRAGGABLE_VIEW_ROW_X, 0.0F)
    }

    /**
     * A null rowX throws NullPointerException before anything is written.
     */
    fun setDraggableViewRowX(rowX: Float?) {
        sharedPreferences.edit().putFloat(DRAGGABLE_VIEW_ROW_X, rowX!!).apply()
    }

    fun getDraggableViewRowY(): Float? {
        return sharedPreferences.getFloat(DRAGGABLE_VIEW_ROW_Y, 0.0F)
    }

    fun setDraggableViewRowY(rowY: Float?) {
        sharedPreferences.edit().putFloat(DRAGGABLE_VIEW_ROW_Y, rowY!!).apply()
    }


    fun getEPG(): Boolean {
        return sharedPreferences.getBoolean(EPG_KEY_SHOW_EPG, true)
    }

    fun setEPG(ePG: Boolean) {
        sharedPreferences.edit().putBoolean(EPG_KEY_SHOW_EPG, ePG).apply()
    }

    fun getEpgHours(): Int {
        return sharedPreferences.getInt(EPG_HOURS, 0)
    }

    fun setEpgHours(value: Int) {
        sharedPreferences.edit().putInt(EPG_HOURS, value).apply()
    }

    /**
     * -1 means no channel has been stored.
     */
    fun getChannelId(): Int? {
        return sharedPreferences.getInt(ChannelID, -1)
    }

    /**
     * A null channelId throws before anything is written.
     */
    fun setChannelId(channelId: Int?) {
        sharedPreferences.edit().putInt(ChannelID, channelId!!).apply()
    }

    /**
     * Stored under the "Animation" key and true until something is stored.
     */
    fun getLiteApp(): Boolean {
        return sharedPreferences.getBoolean(withAnimation, true)
    }

    fun setLiteApp(lightApp: Boolean) {
        sharedPreferences.edit().putBoolean(withAnimation, lightApp).apply()
    }

    fun getOpenLive(): Boolean {
        return sharedPreferences.getBoolean(OpenLive, false)
    }

    fun setOpenLive(OpenVal: Boolean) {
        sharedPreferences.edit().putBoolean(OpenLive, OpenVal).apply()
    }


    /**
     * Never null; gives 2 when no player type has been stored.
     */
    fun getPlayerType(): Int? {
        return sharedPreferences.getInt(PlayerType, 2)
    }

    fun setPlayerType(playerType: Int?) {
        sharedPreferences.edit().putInt(PlayerType, playerType!!).apply()
    }

    companion object {

        /**
         * Held in the companion, so all instances share it and only init sets it. Reading it
         * before any instance exists throws UninitializedPropertyAccessException.
         */
        private lateinit var sharedPreferences:
                SharedPreferences

        /**
         * Values live under this file name and the key strings below. Renaming any of them leaves
         * earlier values unreadable, and the getters fall back to their defaults.
         */
        private const val SHARED_NAME = "ZalveTor"

        private const val LANGUAGE = "LANGUAGE"
        private const val REMOTELANGUAGE = "REMOTELANGUAGE"

        private const val ACTIVE_CODE = "activeCode"

        private const val USER_NAME = "userName"
        private const val PASSWORD = "password"
        private const val URL = "Url"
        private const val AUTO_PLAY = "auto_play"


        //Settings
        private const val SUBTITLE_SIZE = "SubtitleFontSize"
        private const val CATEGORYPASSWORD = "categoryPassword"
        private const val ExpireDate = "ExpireDate"
        private const val QECODE = "QECODE"
        private const val QECODE2 = "QECODE2"


        private const val SMALL_PLAYER_STATUS = "SMALL_PLAYER_STATUS"
        private const val DRAGGABLE_VIEW_ROW_X = "rowX"
        private const val DRAGGABLE_VIEW_ROW_Y = "rowY"
        private const val EPG_KEY_SHOW_EPG = "KEY_EPG2"
        private const val EPG_HOURS = "EPG_HOURS"
        private const val ChannelID = "ChannelID"
        private const val withAnimation = "Animation"
        private const val OpenLive = "openLive0"

        private const val PlayerType = "getPlayerType"

    }

    init {
        sharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
    }
}
