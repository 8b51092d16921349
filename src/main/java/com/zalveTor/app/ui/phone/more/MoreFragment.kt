/*
 * Runs a phone settings screen: it shows and changes the saved language and autoplay choice,
 * guards the locked-category screen with a stored password, shows account details, and checks for
 * an app update. Clicks write to PreferencesHelper and then call changeSettings, whose result
 * comes back through SettingsViewModel.uiState; a language change followed by a successful save
 * restarts MainActivity. The update path calls checkUpdates and compares the remote version code
 * with BuildConfig.VERSION_CODE. It then asks for storage permission, queues the APK with
 * DownloadManager and polls it on a background thread. Completion is posted to
 * UpdateViewModel.downloadStatus, whose observer closes the progress dialog and installs the file.
 */
package com.zalveTor.app.ui.phone.more

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.zalveTor.app.BuildConfig
import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoreFragmentPhoneBinding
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

/**
 * Implements EasyPermissions callbacks so that the storage permission request made before an
 * update download ends in onPermissionsGranted or onPermissionsDenied.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Hilt injects this when the fragment is attached, so it is ready by the time onViewCreated
     * reads it in initViews and the click handlers.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Set to true by any language click and never reset here, so onResponse restarts the activity
     * only after at least one language choice.
     */
    var isLang = false
    private lateinit var binding: MoreFragmentPhoneBinding
    private val viewModel: SettingsViewModel by viewModels()
    internal val updateViewModel: UpdateViewModel by viewModels()
    /**
     * Assigned in downloadApk just before the polling thread starts, and read by that thread on
     * every query.
     */
    private var manager: DownloadManager? = null
    /**
     * Bound only once the download dialog is shown, so progress posted before that point updates
     * nothing.
     */
    var downloadPercentage: TextView? = null
    /**
     * Holds the download progress dialog so that both the polling thread's failure path and
     * onDownloadStatusChange can dismiss it.
     */
    var dialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.more_fragment_phone,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // All three observers use viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed, and none fire after the binding is gone.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { state -> onResponse(state) }
        )
        updateViewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { state -> onUpdatesResponse(state) }
        )
        updateViewModel.downloadStatus.observe(
            viewLifecycleOwner,
            Observer { state -> onDownloadStatusChange(state) }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews paints the current choices before viewClicks wires the handlers that later
        // change them.
        initViews()
        viewClicks()
    }

    private fun initViews() {
        // Only the saved language's button gets the normal background; a stored value matching
        // none of the three constants leaves every language button unmarked.
        when (preferencesHelper.language) {
            Constants.Language.ENGLISH.value -> {
                binding.englishLanguage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            }
            Constants.Language.ARABIC.value -> {
                binding.arabicLanguage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            }

            Constants.Language.PORTUGUESE.value -> {
                binding.portugueseLanguage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            }
        }

        // Marks whichever autoplay option matches the saved flag, mirroring what the autoplay
        // click handlers do when the flag changes.
        if (preferencesHelper.autoPlay) {
            binding.autoPlayOn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
        } else {
            binding.autoPlayOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
        }
    }

    /**
     * Every preference change here goes through this one call, and its outcome arrives
     * asynchronously in onResponse.
     */
    internal fun changeSettings() {
        viewModel.setSettings()
    }

    private fun onResponse(state: UiStates) {
        when (state) {
            is UiStates.Success -> {
                // A successful save restarts the app only when a language was picked; autoplay and
                // password saves just succeed silently.
                if (isLang) {
                    refreshApp()
                }
            }
            is UiStates.Error -> {
                state.message?.let { toast(requireContext(), it) }
            }
            UiStates.NoConnection -> {
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    private fun onUpdatesResponse(state: UiStates) {
        when (state) {
            is UiStates.Success -> {
                // Assumes the update request's Success payload is an UpdateModel; any other type
                // would throw a ClassCastException here.
                onGetUpdateSuccess(state.data as UpdateModel)
            }
            is UiStates.Error -> {
                state.message?.let { toast(requireContext(), it) }
            }
            UiStates.NoConnection -> {
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    private fun viewClicks() {
        // Each language button stores its constant first, so the value is already in preferences
        // when changeSettings sends it and when refreshApp recreates the activity.
        binding.arabicLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.ARABIC.value
            isLang = true
            changeSettings()
        }
        binding.englishLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.ENGLISH.value
            isLang = true
            changeSettings()
        }
        binding.portugueseLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.PORTUGUESE.value
            isLang = true
            changeSettings()
        }

        binding.lockCategory.setOnClickListener {
            openPasswordDialog()
        }

        binding.changePass.setOnClickListener {
            openChangePasswordDialog()
        }

        binding.userInfo.setOnClickListener {
            openInfoDialog()
        }

        binding.autoUpdate.setOnClickListener {
            updateViewModel.checkUpdates()
        }
        binding.autoPlayOn.setOnClickListener {
            preferencesHelper.autoPlay = true
            changeSettings()
            // The clicked option takes the normal background and the other takes the focus border,
            // so exactly one of the pair looks selected after each click.
            it.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            binding.autoPlayOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }
        binding.autoPlayOff.setOnClickListener {
            preferencesHelper.autoPlay = false
            changeSettings()
            it.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            binding.autoPlayOn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        // Hands the address to whichever app handles ACTION_VIEW for it, usually a browser.
        binding.goToSite.setOnClickListener {
            val url = "http://vod-site.example"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    private fun openInfoDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val contentView: View =
            inflater.inflate(R.layout.dialog_user_info_phone, null)
        val build =
            AlertDialog.Builder(requireActivity())
                .setView(contentView)
        val alertDialog = build.create()
        // The views are looked up and filled in the show listener, so the dialog is already laid
        // out when its content is set.
        alertDialog.setOnShowListener { dialogInterface ->
            val tvKeyUserName =
                contentView.findViewById<TextView>(R.id.tv_user_name)

            val tvKeyUserCode =
                contentView.findViewById<TextView>(R.id.tv_user_code)

            val tvKeyExpireDate =
                contentView.findViewById<TextView>(R.id.tv_expire_date)

            val tvKeyVersion = contentView.findViewById<TextView>(R.id.tv_version)

            val tvKeyClose = contentView.findViewById<TextView>(R.id.tv_close)
            tvKeyUserName.text =
                preferencesHelper.userName?.trim()
            tvKeyVersion.text = "1.0.5"
            tvKeyUserCode.text =
                preferencesHelper.activeCode?.trim()
            // Requires expireDate to be a non-null numeric string; a null value fails on the
            // double-bang and a non-numeric one fails in toLong.
            tvKeyExpireDate.text =
                getDateCurrentTimeZone(preferencesHelper.expireDate!!.toLong())

            // Cancel closes the dialog without further action.
            tvKeyClose.setOnClickListener { v -> dialogInterface.cancel() }
        }
        alertDialog.show()
    }

    private fun openPasswordDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val contentView: View =
            inflater.inflate(R.layout.dialog_change_pass_phone, null)
        val build =
            AlertDialog.Builder(requireActivity())
                .setView(contentView)
        val alertDialog = build.create()
        alertDialog.setOnShowListener { dialogInterface ->
            val tvKeyPass = contentView.findViewById<EditText>(R.id.et_pass)
            val tvKeyClose = contentView.findViewById<TextView>(R.id.tv_close)
            val tvKeyOk = contentView.findViewById<TextView>(R.id.tv_ok)

            // Focuses the password field so the user can type at once.
            tvKeyPass.requestFocus()
            tvKeyOk.setOnClickListener {
                var isValid = true
                // Checks run in order: empty, shorter than 3 characters, then case-sensitive
                // mismatch with the stored categoryPassword. The first failing check marks the
                // field, shows a toast and keeps the dialog open.
                if (tvKeyPass.text.toString().isEmpty()) {
                    tvKeyPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password), Toast.LENGTH_SHORT
                    ).show()
                    isValid = false
                } else if (tvKeyPass.text.toString().length < 3) {
                    tvKeyPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    isValid = false
                } else if (!preferencesHelper.categoryPassword.equals(
                        tvKeyPass.text.toString(), false
                    )
                ) {
                    tvKeyPass.error = resources.getString(R.string.wrong_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.wrong_password),
                        Toast.LENGTH_SHORT
                    ).show()
                    isValid = false
                }

                // Navigates before dismissing; only input that passed all three checks reaches
                // this point.
                if (isValid) {
                    goToLockCategories()
                    alertDialog.dismiss()
                }
            }
            tvKeyClose.setOnClickListener { v -> dialogInterface.cancel() }
        }
        alertDialog.show()
    }

    private fun openChangePasswordDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val contentView: View =
            inflater.inflate(R.layout.dialog_change_pass_phone, null)
        val build =
            AlertDialog.Builder(requireActivity())
                .setView(contentView)
        val alertDialog = build.create()
        alertDialog.setOnShowListener { dialogInterface ->
            val tvKeyHeader =
                contentView.findViewById<TextView>(R.id.text_header)
            val tvKeyPass = contentView.findViewById<EditText>(R.id.et_pass)
            val tvKeyNewPass = contentView.findViewById<EditText>(R.id.et_new_pass)
            val tvKeyNewPassConfirm =
                contentView.findViewById<EditText>(R.id.et_confirm_pass)
            val tvKeyClose = contentView.findViewById<TextView>(R.id.tv_close)
            val tvKeyOk = contentView.findViewById<TextView>(R.id.tv_ok)
            // Reuses the unlock layout, turning it into a change form by changing the header and
            // hint and revealing the two new-password fields.
            tvKeyHeader.text = resources.getString(R.string.change_password)
            tvKeyPass.hint = resources.getString(R.string.old_password)
            tvKeyNewPass.visibility = View.VISIBLE
            tvKeyNewPassConfirm.visibility = View.VISIBLE
            tvKeyPass.requestFocus()

            tvKeyOk.setOnClickListener {
                // Starts as false and becomes true only in the final else, so any failed check
                // leaves the stored password unchanged.
                var isValid: Boolean = false
                // Validates the old password the same way as the unlock dialog, then requires a
                // new password of at least 3 characters and an identical confirmation. For
                // example, new "abcd" with confirmation "abce" stops at the mismatch check.
                if (tvKeyPass.text.toString().isEmpty()) {
                    tvKeyPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password), Toast.LENGTH_SHORT
                    ).show()
                } else if (tvKeyPass.text.toString().length < 3) {
                    tvKeyPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!preferencesHelper.categoryPassword.equals(
                        tvKeyPass.text.toString(), false
                    )
                ) {
                    tvKeyPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (tvKeyNewPass.text.length < 3) {
                    tvKeyNewPass.error = resources.getString(R.string.password_validation)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (tvKeyNewPass.text.toString() != tvKeyNewPassConfirm.text.toString()) {
                    tvKeyNewPassConfirm.error = resources.getString(R.string.password_mismatch)
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_mismatch),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    isValid = true
                }

                if (isValid) {
                    // Saves the new password locally first, then changeSettings sends it on; the
                    // success toast does not wait for that call's result.
                    preferencesHelper.categoryPassword = tvKeyNewPass.text.toString()
                    changeSettings()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.success),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    alertDialog.dismiss()
                }
            }
            tvKeyClose.setOnClickListener { v -> dialogInterface.cancel() }
        }
        alertDialog.show()
    }

    /**
     * Looks up the controller from the activity's nav_host_fragment rather than from this
     * fragment's view.
     */
    internal fun goToLockCategories() {
        val action: Int = R.id.lockCategoryFragmentPhone

        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(action)
    }

    /**
     * Starts a new MainActivity and finishes the current one, so the whole UI is rebuilt after a
     * language change has been saved.
     */
    private fun refreshApp() {
        val restart = Intent(activity, MainActivity::class.java)
        activity?.startActivity(restart)
        activity?.finish()
    }

    private fun onGetUpdateSuccess(updateModel: UpdateModel) {
        updateViewModel.apkUrl = updateModel.link
        updateViewModel.localVC = BuildConfig.VERSION_CODE
        // toInt throws NumberFormatException if the server's version string is not a plain
        // integer.
        updateViewModel.remoteVC = updateModel.version.toInt()
        // The file name embeds the remote version code; for example, a remote version of 12 gives
        // a name ending in "-v12.apk".
        updateViewModel.apkName = "4K Ott-release-v${updateViewModel.remoteVC}.apk"

        // Only a strictly higher remote code offers the update; for example, remote 12 against
        // local 11 shows the dialog, while 11 against 11 shows the no-update toast.
        if (updateViewModel.remoteVC!! > updateViewModel.localVC!!) {
            showUpdateDialog()
        } else {
            toast(requireContext(), requireActivity().resources.getString(R.string.no_update_availble))
        }
    }

    /**
     * The positive button leads on to the permission check; dismissing the dialog ends the update
     * flow.
     */
    private fun showUpdateDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.dialog_message))
            .setCancelable(true)
            .setPositiveButton(resources.getString(R.string.dialog_btn)) { _, _ ->
                checkPermissions()
            }
            .show()
    }

    private fun checkPermissions() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission already held, the download starts at once; otherwise the request
        // result comes back through onRequestPermissionsResult to one of the two callbacks below.
        if (EasyPermissions.hasPermissions(requireActivity(), *perms))
            downloadApk()
        else
            EasyPermissions.requestPermissions(
                this, resources.getString(R.string.permission), 1,
                *perms
            )
    }

    private fun downloadApk() {
        // Uses the values stored by onGetUpdateSuccess, so this must run after a successful update
        // check.
        val title: String? = updateViewModel.apkName
        val destination: String? = updateViewModel.apkUrl
        val uri: Uri = Uri.parse(destination)
        // Allows Wi-Fi or mobile data but not roaming, and shows the APK name as the download
        // title.
        val request = DownloadManager.Request(uri)
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            .setAllowedOverRoaming(false)
            .setTitle(title)
            .setDescription(resources.getString(R.string.downloading))
        // Saves into the public Downloads folder under the APK name, which is why write storage
        // permission is requested first.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            title
        )
        manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id identifies this download in every later DownloadManager query made by
        // the polling thread.
        updateViewModel.downloadId = manager!!.enqueue(request)
        showDownloadDialog()
        // Polls the download until it succeeds, fails or is removed, posting progress to the UI
        // thread.
        val thread: Thread = object : Thread() {
            override fun run() {
                var running: Boolean = true
                // Each pass runs a fresh query filtered by the stored id, because a
                // DownloadManager cursor is a snapshot and does not update as the download
                // progresses.
                while (running) {
                    val q = DownloadManager.Query()
                    q.setFilterById(updateViewModel.downloadId!!)
                    val cursor: Cursor = manager!!.query(q)
                    // A cancelled download has no row left and a failed one goes no further: the
                    // dialog closes and the error is shown.
                    if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_FAILED
                    ) {
                        cursor.close()
                        val activity = getActivity()
                        activity?.runOnUiThread {
                            dialog?.dismiss()
                            toast(activity, activity.getString(R.string.general_error))
                        }
                        break
                    }
                    val bytes_downloaded: Int =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val bytes_total: Int =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // On success, the local URI is read while the cursor is still open; the
                    // install itself is handed to the UI thread through downloadStatus.
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        val uriLocal: String? =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        getActivity()?.runOnUiThread(
                            Runnable {
                                val state: UpdateLauncherState = UpdateLauncherState()
                                state.progress = 0
                                state.onSuccess = true
                                // Converts the file URI returned by DownloadManager into a File
                                // path for installApk to use.
                                updateViewModel.apk = File(Uri.parse(uriLocal).path!!)
                                // setValue is the main-thread LiveData setter, which is why this
                                // runs inside runOnUiThread; it triggers onDownloadStatusChange.
                                updateViewModel.downloadStatus.setValue(state)
                            })
                        running = false
                    }

                    // Multiplies as a Long, so large files do not overflow Int. For example,
                    // 30,000,000 bytes times 100 exceeds the Int range, while 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.
                    val progress: Int = ((bytes_downloaded * 100L / bytes_total).toInt())
                    cursor.close()
                    getActivity()?.runOnUiThread(
                        Runnable {
                            val state: UpdateLauncherState = UpdateLauncherState()
                            state.downloading = true
                            state.progress = progress
                            // The text is updated only after the show listener has bound
                            // downloadPercentage.
                            if (downloadPercentage != null)
                                downloadPercentage!!.setText("${progress}%")
                        })
                }
            }
        }
        thread.start()
    }

    /**
     * Builds the progress dialog that the polling thread updates and that onDownloadStatusChange
     * or the failure path dismisses.
     */
    private fun showDownloadDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val contentView: View =
            inflater.inflate(R.layout.dialog_downlaod_phone, null)

        // Not cancelable, so the user cannot close it while the download is still running.
        dialog = AlertDialog.Builder(requireActivity())
            .setView(contentView).setCancelable(false).create()

        if (dialog != null)
            // The percentage view is bound on show so that the polling thread writes to the view
            // that is actually displayed.
            dialog!!.setOnShowListener { dialogInterface: DialogInterface? ->
                downloadPercentage =
                    contentView.findViewById<TextView>(R.id.download_tv)
            }
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog!!.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog != null)
            dialog!!.show()
    }

    /**
     * Reacts only to the success state; once the dialog is dismissed, the downloaded file is
     * passed to installApk.
     */
    private fun onDownloadStatusChange(state: UpdateLauncherState) {
        if (state.onSuccess) {
            if (dialog != null) dialog!!.dismiss()
            installApk(
                requireActivity(), requireActivity(),
                updateViewModel.apk
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied for request code 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Once the user grants the storage permission, the download that was deferred in
     * checkPermissions starts.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        downloadApk()
    }

    /**
     * A refusal ends the update flow with a toast; nothing is queued.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        toast(requireContext(), requireActivity().resources.getString(R.string.permission_denied))
    }
}
