/*
 * Wraps one private SharedPreferences file as typed properties. Each property reads a key with a
 * fixed fallback and writes through apply(), which updates memory at once and saves to disk in the
 * background. Hilt provides a single instance, and its init opens the file and keeps the handle in
 * a companion field that every property uses. The properties have no backing fields, so each read
 * goes straight to preferences, and url and playerApi share one key.
 */
package com.zalveTor.app.data.storage.local

import android.content.Context
import android.content.SharedPreferences

import com.zalveTor.app.utils.Constants

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesHelper @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Falls back to the English value from Constants when no language has been saved.
     */
    var language: String?
        get() {
        return sharedPreferences.getString(
            LANGUAGE,
            Constants.Language.ENGLISH.value
        )
    }

        set(language) {
        sharedPreferences.edit().putString(LANGUAGE, language).apply()
    }

    /**
     * Returns null until a code has been stored.
     */
    var activeCode: String?
        get() {
        return sharedPreferences.getString(ACTIVE_CODE, null)
    }

        set(code) {
        sharedPreferences.edit().putString(ACTIVE_CODE, code).apply()
    }


    var userName: String?
        get() {
        return sharedPreferences.getString(USER_NAME, "")
    }

        set(name) {
        sharedPreferences.edit().putString(USER_NAME, name).apply()
    }

    var password: String?
        get() {
        return sharedPreferences.getString(PASSWORD, "")
    }

        set(name) {
        sharedPreferences.edit().putString(PASSWORD, name).apply()
    }


    /**
     * Shares the URL key with playerApi, so writing either one changes both.
     */
    var url: String
        get() {
        return sharedPreferences.getString(URL, "https://www.google.com/")!!.toString()
    }

        set(mUrl) {
        sharedPreferences.edit().putString(URL, mUrl).apply()
    }

    var autoPlay: Boolean
        get() {
        return sharedPreferences.getBoolean(AUTO_PLAY, true)
    }

        set(mAutoPlay) {
        sharedPreferences.edit().putBoolean(AUTO_PLAY, mAutoPlay).apply()
    }


    var playerApi: String
        get() {
        return "${sharedPreferences.getString(URL, "https://www.google.com/")}/player_api.php".toString()
    }

        set(mUrl) {
        sharedPreferences.edit().putString(URL, mUrl).apply()
    }

    var subtitleFontSize: Int
        get() {
        return sharedPreferences.getInt(SUBTITLE_SIZE, 28)
    }

        set(mFontSize) {
        sharedPreferences.edit().putInt(SUBTITLE_SIZE, mFontSize).apply()
    }


    /**
     * Falls back to a fixed built-in code when none has been saved.
     */
    var categoryPassword: String?
        get() {
        return sharedPreferences.getString(CATEGORYPASSWORD, "0000")
    }

        set(mPassword) {
        sharedPreferences.edit().putString(CATEGORYPASSWORD, mPassword).apply()
    }

    var expireDate: String?
        get() {
        return sharedPreferences.getString(ExpireDate, "")
    }

        set(date) {
        return sharedPreferences.edit().putString(ExpireDate, date).apply()
    }

    var qrCodeImg: String?
        get() {
        return sharedPreferences.getString(QECODE, "")
    }

        set(img) {
        return sharedPreferences.edit().putString(QECODE, img).apply()
    }


    var qrCodeImg2: String?
        get() {
        return sharedPreferences.getString(QECODE2, "")
    }

        set(img) {
        return sharedPreferences.edit().putString(QECODE2, img).apply()
    }

    /**
     * Defaults to false, while autoPlay and EPG default to true.
     */
    var smallPlayerAlwaysShown: Boolean
        get() {
        return sharedPreferences.getBoolean(SMALL_PLAYER_STATUS, false)
    }

        set(alwaysShow) {
        sharedPreferences.edit().putBoolean(SMALL_PLAYER_STATUS, alwaysShow).apply()
    }

    /**
     * Declared nullable, but the getter never returns null and gives 0.0 when unset. The setter's
     * !! throws NullPointerException on null, and rowY below works the same way.
     */
    var draggableViewRowX: Float?
        get() {
        return sharedPreferences.getFloat(DRAGGABLE_VIEW_ROW_X, 0.0F)
    }

        set(rowX) {
        sharedPreferences.edit().putFloat(DRAGGABLE_VIEW_ROW_X, rowX!!).apply()
    }

    var draggableViewRowY: Float?
        get() {
        return sharedPreferences.getFloat(DRAGGABLE_VIEW_ROW_Y, 0.0F)
    }

        set(rowY) {
        sharedPreferences.edit().putFloat(DRAGGABLE_VIEW_ROW_Y, rowY!!).apply()
    }


    var EPG: Boolean
        get() {
        return sharedPreferences.getBoolean(EPG_KEY_SHOW_EPG, true)
    }

        set(ePG) {
        sharedPreferences.edit().putBoolean(EPG_KEY_SHOW_EPG, ePG).apply()
    }

    var epgHours: Int
        get() {
        return sharedPreferences.getInt(EPG_HOURS, 0)
    }

        set(value) {
        sharedPreferences.edit().putInt(EPG_HOURS, value).apply()
    }

    /**
     * Reads -1 when unset, and passing null to the setter throws NullPointerException.
     */
    var channelId: Int?
        get() {
        return sharedPreferences.getInt(ChannelID, -1)
    }

        set(channelId) {
        sharedPreferences.edit().putInt(ChannelID, channelId!!).apply()
    }

    /**
     * Saved under the key Animation and defaults to true.
     */
    var liteApp: Boolean
        get() {
        return sharedPreferences.getBoolean(withAnimation, true)
    }

        set(lightApp) {
        sharedPreferences.edit().putBoolean(withAnimation, lightApp).apply()
    }

    var openLive: Boolean
        get() {
        return sharedPreferences.getBoolean(OpenLive, false)
    }

        set(OpenVal) {
        sharedPreferences.edit().putBoolean(OpenLive, OpenVal).apply()
    }


    /**
     * Defaults to 2 when unset and, like channelId, rejects null through !!.
     */
    var playerType: Int?
        get() {
        return sharedPreferences.getInt(PlayerType, 2)
    }

        set(playerType) {
        sharedPreferences.edit().putInt(PlayerType, playerType!!).apply()
    }

    companion object {

        /**
         * Kept in the companion, so every instance reads the same handle, which init assigns again
         * each time the constructor runs.
         */
        private lateinit var sharedPreferences:
                SharedPreferences

        private const val SHARED_NAME = "ZalveTor"

        /**
         * These strings are the keys stored on the device, so changing one leaves earlier saved
         * values out of reach under the new name.
         */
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
        /**
         * Key names differ from property names: EPG uses KEY_EPG2 and openLive uses openLive0.
         */
        private const val EPG_KEY_SHOW_EPG = "KEY_EPG2"
        private const val EPG_HOURS = "EPG_HOURS"
        private const val ChannelID = "ChannelID"
        private const val withAnimation = "Animation"
        private const val OpenLive = "openLive0"

        private const val PlayerType = "getPlayerType"

    }

    /**
     * Opens the file in private mode, visible only to this app, through the injected application
     * context so the handle holds no activity.
     */
    init {
        sharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
    }
}
