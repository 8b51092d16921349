/*
 * Drives a TV settings screen: it reads stored preferences to highlight the current language and
 * auto-play choice, writes changes back to PreferencesHelper and then asks SettingsViewModel to
 * apply them, restarting MainActivity when the language changed. Update checks go through
 * UpdateViewModel; a newer remote version leads to a permission check, a DownloadManager download
 * polled on a background thread, and installation once the view model's download status reports
 * success. The fragment and UpdateViewModel share the apk URL, name, version codes, download id
 * and downloaded file, so those fields must be set before downloadApk runs. Dialogs handle the
 * category lock password, the password change, the player choice and the account details.
 */
package com.zalveTor.app.ui.tv.settings

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalveTor.app.BuildConfig
import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SettingsFragmentBinding
import com.zalveTor.app.ui.AuthChooserActivity
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.SettingsViewModel
import com.zalveTor.app.ui.UpdateViewModel
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.UpdateLauncherState
import com.zalveTor.app.utils.getDateCurrentTimeZone
import com.zalveTor.app.utils.installApk
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreateView, so every method that touches views relies on onCreateView having
     * run first.
     */
    private lateinit var binding: SettingsFragmentBinding
    private val viewModel by viewModels<SettingsViewModel>()
    /**
     * Set only by the language buttons; onResponse restarts the app on a Success state only while
     * this is true, and nothing resets it afterwards.
     */
    var isLang: Boolean = false
    private val updateViewModel by viewModels<UpdateViewModel>()

    @Inject
    lateinit var helper: PreferencesHelper
    /**
     * Set in downloadApk just before the enqueue, and read by the polling thread for the lifetime
     * of that download.
     */
    internal var manager: DownloadManager? = null
    /**
     * The progress dialog from showDownloadDialog, kept here so the polling thread and
     * onDownloadStatusChange can dismiss it.
     */
    var dialog: AlertDialog? = null
    /**
     * Bound only when the progress dialog is shown; until then progress updates write nothing
     * because of the safe call.
     */
    var downloadPercentage: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)
        return binding.root
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the view. Settings results go to
     * onResponse, update checks to onUpdatesResponse, and download state to
     * onDownloadStatusChange.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner) { onResponse(it) }
        updateViewModel.uiState.observe(viewLifecycleOwner, ::onUpdatesResponse)
        updateViewModel.downloadStatus.observe(viewLifecycleOwner, ::onDownloadStatusChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewClicks()
    }

    /**
     * Marks the stored choices with the item_focus5 background. A language matching none of the
     * three constants leaves every language button unmarked.
     */
    private fun initViews() {
        when {
            helper.language == Constants.Language.ENGLISH.value -> {
                binding.englishLanguage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_focus5
                )
            }
            helper.language == Constants.Language.ARABIC.value -> {
                binding.arabicLanguage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_focus5
                )
            }
            helper.language == Constants.Language.PORTUGUESE.value -> {
                binding.portugueseLanguage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_focus5
                )
            }
        }
        if (helper.autoPlay) {
            binding.autoPlayOn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.item_focus5
            )
        } else {
            binding.autoPlayOff.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.item_focus5
            )
        }

        // Both QR images share these options; the placeholder shows while Glide loads or if the
        // load fails.
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // Only the first QR image controls whether scanLayout becomes visible; the second is
        // loaded into its view without changing any visibility.
        if (!helper.qrCodeImg.isNullOrEmpty()) {
            binding.scanLayout.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(helper.qrCodeImg)
                .apply(options)
                .into(binding.loginScanImg)
        }
        if (!helper.qrCodeImg2.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(helper.qrCodeImg2)
                .apply(options)
                .into(binding.loginScanImg2)
        }
    }

    private fun changeSettings() {
        viewModel.setSettings()
    }

    /**
     * Each settings button writes the preference first and then calls changeSettings, so the view
     * model sees the new value when setSettings runs.
     */
    private fun viewClicks() {
        // Language buttons also set isLang, so the Success state that follows restarts
        // MainActivity.
        binding.arabicLanguage.setOnClickListener {
            helper.language = Constants.Language.ARABIC.value
            isLang = true
            changeSettings()
        }
        binding.englishLanguage.setOnClickListener {
            helper.language = Constants.Language.ENGLISH.value
            isLang = true
            changeSettings()
        }
        binding.portugueseLanguage.setOnClickListener {
            helper.language = Constants.Language.PORTUGUESE.value
            isLang = true
            changeSettings()
        }

        // Logging out clears the stored code and credentials before AuthChooserActivity opens, and
        // finishing the host keeps Back from returning to these settings.
        binding.tvLogOut.setOnClickListener {
            helper.activeCode = null
            helper.userName = null
            helper.password = null
            startActivity(Intent(requireContext(), AuthChooserActivity::class.java))
            activity?.finish()
        }

        binding.lockCategory.setOnClickListener { openPasswordDialog() }
        binding.changePlayer.setOnClickListener { openChangePlayerDialog() }
        binding.changePass.setOnClickListener { openChangePasswordDialog() }
        binding.userInfo.setOnClickListener{ openInfoDialog() }

        // The two auto-play buttons swap backgrounds by hand, matching the marking that initViews
        // applies at startup.
        binding.autoPlayOn.setOnClickListener {
            helper.autoPlay = true
            changeSettings()
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.autoPlayOff.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }
        binding.autoPlayOff.setOnClickListener {
            helper.autoPlay = false
            changeSettings()
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.autoPlayOn.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        // The result arrives through the updateViewModel.uiState observer and continues in
        // onUpdatesResponse.
        binding.autoUpdate.setOnClickListener {
            updateViewModel.checkUpdates()
        }

        binding.goToSite.setOnClickListener {
            // Any exception from building or starting the view intent is swallowed, so the click
            // then does nothing.
            try {
                val uri =
                    Uri.parse("http://media-portal.example")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Reached only from openPasswordDialog after the entered password matches the stored category
     * password.
     */
    private fun goToLockCategories() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.lockCategoryFragment)
    }
    /**
     * Error shows its message only when it is non-null; NoConnection shows the fixed connection
     * error string. Other states, including null, do nothing.
     */
    private fun onResponse(uiState: UiStates?) {
        when (uiState) {
            is UiStates.Success -> {
                if (isLang) {
                    refreshApp()
                }
            }
            is UiStates.Error -> {
                uiState.message?.let {
                    toast(
                        requireContext(),
                        it
                    )
                }
            }
            UiStates.NoConnection -> {
                toast(
                    requireContext(),
                    requireActivity().resources.getString(R.string.connection_error)
                )
            }
        }
    }

    /**
     * Same handling as onResponse, except that Success passes its data, cast to UpdateModel, on to
     * onGetUpdateSuccess.
     */
    private fun onUpdatesResponse(uiState: UiStates?) {
        when (uiState) {
            is UiStates.Success -> {
                onGetUpdateSuccess(uiState.data as UpdateModel)
            }
            is UiStates.Error -> {
                uiState.message?.let {
                    toast(
                        requireContext(),
                        it
                    )
                }
            }
            UiStates.NoConnection -> {
                toast(
                    requireContext(),
                    requireActivity().resources.getString(R.string.connection_error)
                )
            }
        }
    }

    /**
     * Stores the download details in UpdateViewModel so downloadApk and the install step can read
     * them later. For example, a remote version of 12 against a local VERSION_CODE of 11 opens the
     * update dialog, while 11 against 11 only shows the no-update toast.
     */
    private fun onGetUpdateSuccess(update: UpdateModel) {
        updateViewModel.apkUrl = update.link
        updateViewModel.localVC = BuildConfig.VERSION_CODE
        updateViewModel.remoteVC = update.version.toInt()
        // The remote version code goes into the file name, so a remote version of 12 gives a name
        // ending in v12.apk.
        updateViewModel.apkName = "4K Ott-release-v" + updateViewModel.remoteVC + ".apk"
        if (updateViewModel.remoteVC!! > updateViewModel.localVC!!) {
            showUpdateDialog()
        } else {
            toast(
                requireContext(),
                requireActivity().resources.getString(R.string.no_update_availble)
            )
        }
    }

    /**
     * Cancelable, so dismissing it without pressing the button ends the update flow without a
     * download.
     */
    private fun showUpdateDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.dialog_message))
            .setCancelable(true)
            .setPositiveButton(
                resources.getString(R.string.dialog_btn)
            ) { _, _ -> checkPermissions() }
            .show()
    }

    /**
     * Downloads at once if storage write permission is held. Otherwise EasyPermissions asks for it
     * under request code 1, and the answer comes back through onRequestPermissionsResult to
     * onPermissionsGranted or onPermissionsDenied.
     */
    private fun checkPermissions() {
        val perms = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            downloadApk()
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.permission),
                1,
                *perms
            )
        }
    }

    /**
     * Expects apkUrl and apkName to have been set by onGetUpdateSuccess. The file goes into the
     * public Downloads directory, over Wi-Fi or mobile data but not while roaming.
     */
    private fun downloadApk() {
        val name = updateViewModel.apkName
        val url = updateViewModel.apkUrl
        val request: DownloadManager.Request = DownloadManager.Request(
            Uri.parse(url)
        )
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            .setAllowedOverRoaming(false)
            .setTitle(name)
            .setDescription(resources.getString(R.string.downloading))
        val destination = Environment.DIRECTORY_DOWNLOADS
        request.setDestinationInExternalPublicDir(destination, name)
        manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        updateViewModel.downloadId = manager!!.enqueue(request)
        showDownloadDialog()
        // Polls the download until it completes, fails or is removed, reporting progress on the
        // UI thread
        Thread {
            var isDownloading = true
            while (isDownloading) {
                val q: DownloadManager.Query = DownloadManager.Query()
                q.setFilterById(updateViewModel.downloadId!!)
                val cursor = manager!!.query(q)
                // An empty cursor means the download no longer exists. Either that or a failed
                // status ends the loop after closing the dialog.
                if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    cursor.close()
                    activity?.runOnUiThread { dialog?.dismiss() }
                    break
                }
                val bytes_downloaded =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val bytes_total =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // On success the UI-thread block turns the content URI into a File and posts
                // onSuccess, which onDownloadStatusChange uses to dismiss the dialog and install.
                // The loop then stops after this pass.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    val filePath: String =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    activity?.runOnUiThread {
                        val shareState = UpdateLauncherState()
                        shareState.progress = 0
                        shareState.onSuccess = true
                        updateViewModel.apk = File(Uri.parse(filePath).path)
                        updateViewModel.downloadStatus.setValue(shareState)
                    }
                    isDownloading = false
                }
                // The multiplication by 100L happens in Long, so large files do not overflow Int.
                // For example, 30,000,000 bytes of 60,000,000 gives 3,000,000,000 / 60,000,000 =
                // 50.
                val dl_progress = (bytes_downloaded * 100L / bytes_total).toInt()
                cursor.close()
                // Only the percentage text is updated here; the UpdateLauncherState built in this
                // block is not posted anywhere.
                activity?.runOnUiThread {
                    val shareState = UpdateLauncherState()
                    shareState.isDownloading = true
                    shareState.progress = dl_progress
                    downloadPercentage?.text = "$dl_progress%"
                }
            }
        }
            .start()
    }

    /**
     * Not cancelable, so the dialog stays until the polling thread or onDownloadStatusChange
     * dismisses it. The background is made transparent so only the inflated layout shows.
     */
    private fun showDownloadDialog() {
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_downlaod_phone, null)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
                .setView(view)
                .setCancelable(false)
        dialog = builder.create()
        // The percentage view is looked up when the dialog shows, which happens right after this
        // listener is set.
        dialog?.setOnShowListener {
            downloadPercentage = view.findViewById<TextView>(R.id.download_tv)
        }
        val window: Window? = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * Forwarding to EasyPermissions is what turns the system result into the onPermissionsGranted
     * or onPermissionsDenied callbacks below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only success states act. The dialog is dismissed before installApk receives the file that
     * the polling thread stored in updateViewModel.apk.
     */
    private fun onDownloadStatusChange(shareState: UpdateLauncherState) {
        if (shareState.onSuccess) {
            dialog?.dismiss()
            installApk(
                context = requireActivity(),
                activity = requireActivity(),
                file = updateViewModel.apk
            )
        }
    }

    /**
     * Called after the user grants the storage request made in checkPermissions, so the download
     * starts without asking again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        downloadApk()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        toast(
            requireContext(),
            requireActivity().resources.getString(R.string.permission_denied)
        )
    }

    /**
     * Checks run in order and only the first failing one is reported: empty, then shorter than 3
     * characters, then different from helper.categoryPassword. Only a match opens the lock
     * category screen.
     */
    private fun openPasswordDialog() {
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_change_pass_tv, null)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
                .setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val etPass = view.findViewById<EditText>(R.id.et_pass)
            val tvClose = view.findViewById<TextView>(R.id.tv_close)
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            etPass.requestFocus()
            // The layout is set inside the show listener, when the window exists; 450 is converted
            // from dp to pixels by getDBof.
            dialog.window!!.setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT)
            tvOk.setOnClickListener {
                var validated = true
                val password: String = etPass.text.toString()
                if (password.isEmpty()) {
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false

                } else if (password.length < 3) {
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false

                } else if (helper.categoryPassword != etPass.text.toString()) {
                    etPass.error = resources.getString(R.string.wrong_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.wrong_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false
                }
                if (validated) {
                    goToLockCategories()
                    dialog.dismiss()
                }
            }
            // Close cancels the dialog through the interface handed to the show listener.
            tvClose.setOnClickListener { dialogInterface!!.cancel() }
        }

        dialog.show()
    }

    /**
     * Reads stored account values: it shows the active code when one exists; otherwise it reveals
     * the user name row, relabels the code row as the password, and shows the password.
     */
    private fun openInfoDialog() {
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_user_info_tv, null)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
                .setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val userName = view.findViewById<TextView>(R.id.tv_user_name)
            val userCode = view.findViewById<TextView>(R.id.tv_user_code)
            val expireDate = view.findViewById<TextView>(R.id.tv_expire_date)
            val version = view.findViewById<TextView>(R.id.tv_version)
            val tvClose = view.findViewById<TextView>(R.id.tv_close)
            val userCodeLabel = view.findViewById<TextView>(R.id.tv_userCode)
            val userActiveCodeLayout = view.findViewById<LinearLayout>(R.id.tv_active_layout)
            val userNameLayout = view.findViewById<LinearLayout>(R.id.userNameLayout)

            userName.text = helper.userName!!.trim()

            if (helper.activeCode != null) {
                userCode.text = helper.activeCode!!.trim()
            } else {
                userNameLayout.visibility = View.VISIBLE
                userCodeLabel.text = resources.getString(R.string.user_password)
                userCode.text = helper.password!!.trim()
                userName.text = helper.userName!!.trim()
            }
            // The stored expiry string is parsed as a Long before being formatted for the current
            // time zone.
            expireDate.text = getDateCurrentTimeZone(helper.expireDate!!.toLong())
            version.text = "1.0.5"

            // The close button takes focus first, because the dialog has nothing else to act on.
            tvClose.requestFocus()
            dialog.window!!.setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT)
            tvClose.setOnClickListener { dialogInterface!!.cancel() }
        }
        dialog.show()
    }

    /**
     * Reuses the lock-password layout, revealing its new and confirm fields. Checks run in order:
     * old password present, at least 3 characters and equal to helper.categoryPassword; new
     * password at least 3 characters; confirmation identical. Only then is the new password
     * stored.
     */
    private fun openChangePasswordDialog() {
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_change_pass_tv, null)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
                .setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val textHeader = view.findViewById<TextView>(R.id.text_header)
            val etPass = view.findViewById<EditText>(R.id.et_pass)
            val newPass = view.findViewById<EditText>(R.id.et_new_pass)
            val confirmPass = view.findViewById<EditText>(R.id.et_confirm_pass)
            val tvClose = view.findViewById<TextView>(R.id.tv_close)
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)

            textHeader.text = resources.getString(R.string.change_password)
            etPass.hint = resources.getString(R.string.old_password)
            newPass.visibility = View.VISIBLE
            confirmPass.visibility = View.VISIBLE
            etPass.requestFocus()
            dialog.window!!.setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT)
            tvOk.setOnClickListener {
                var validated = true
                val password: String = etPass.text.toString()
                if (password.isEmpty()) {
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false
                } else if (password.length < 3) {
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false
                } else if (helper.categoryPassword != etPass.text.toString()) {
                    // A wrong old password shows the same write_password message as an empty one,
                    // not wrong_password.
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    validated = false
                } else if (newPass.text.length < 3) {
                    newPass.error = resources.getString(R.string.password_validation)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_validation),
                        Toast.LENGTH_LONG
                    ).show()
                    validated = false
                } else if (newPass.text.toString() != confirmPass.text.toString()) {
                    confirmPass.error = resources.getString(R.string.password_mismatch)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_mismatch),
                        Toast.LENGTH_LONG
                    ).show()
                    validated = false
                }
                if (validated) {
                    // The new password is stored before changeSettings, so setSettings runs after
                    // the value is saved; isLang is untouched, so this Success does not restart
                    // the app.
                    helper.categoryPassword = newPass.text.toString()
                    changeSettings()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.success),
                        Toast.LENGTH_LONG
                    ).show()
                    dialog.dismiss()
                }
            }
            tvClose.setOnClickListener { dialogInterface!!.cancel() }
        }
        dialog.show()
    }

    /**
     * Converts dp to pixels with rounding to the nearest value. For example, a density of 1.5
     * gives 1.5 * 450 + 0.5 = 675.5, truncated to 675, and a density of 2.0 gives 900.
     */
    internal fun getDBof(pixl: Int): Int {
        return ((resources.displayMetrics.density * pixl) + 0.5f).toInt()
    }

    /**
     * A playerType of 1 marks the vlc row. Any other stored value marks the exo row. Picking a row
     * stores 1 or 2 and closes the dialog without calling changeSettings.
     */
    private fun openChangePlayerDialog() {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_change_player, null)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
                .setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val vlc = view.findViewById<LinearLayout>(R.id.tv_vlc)
            val vlcImg = view.findViewById<ImageView>(R.id.img_vlc)
            val exo = view.findViewById<LinearLayout>(R.id.tv_exo)
            val exoImg = view.findViewById<ImageView>(R.id.img_exo)
            dialog.window!!.setLayout(getDBof(450), WindowManager.LayoutParams.WRAP_CONTENT)

            // Both rows are made focusable, in touch mode too, so the requestFocus below can move
            // focus onto them.
            vlc.isFocusable = true
            vlc.isFocusableInTouchMode = true
            exo.isFocusable = true
            exo.isFocusableInTouchMode = true
            if (helper.playerType != 1) {
                vlcImg.visibility = View.GONE
                exoImg.visibility = View.VISIBLE
                exo.requestFocus()
            } else {
                vlcImg.visibility = View.VISIBLE
                exoImg.visibility = View.GONE
                vlc.requestFocus()
            }
            vlc.setOnClickListener {
                helper.playerType = 1
                dialog.dismiss()
            }
            exo.setOnClickListener {
                helper.playerType = 2
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Starting a new MainActivity and finishing the current one rebuilds the screens so the
     * language choice just saved takes effect.
     */
    private fun refreshApp() {
        val intent = Intent(activity, MainActivity::class.java)
        activity?.startActivity(intent)
        activity?.finish()
    }
}
