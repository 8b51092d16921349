/*
 * Hosts the TV top bar and routes its buttons to screens. Tab buttons navigate the nav host inside
 * this fragment's layout (container_fragment), search choices navigate nav_host_fragment, and the
 * live button starts a separate activity. The binding is set in onCreateView, and everything else
 * reads it after that, so clicks and focus are wired in onViewCreated. A language trigger from the
 * shared view model restarts MainActivity. onKeyDown is public so a caller can pass it D-pad
 * presses, which it forwards to HomeFragment in one case.
 */
package com.zalveTor.app.ui.tv

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.HostFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.MainViewModel
import com.zalveTor.app.ui.live.LiveZalPlayer
import com.zalveTor.app.ui.tv.home.HomeFragment
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class HostFragment : Hilt_HostFragment() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Scoped to this fragment by viewModels(), so it is not shared with the activity.
     */
    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: HostFragmentBinding
    /**
     * The popup view and dialog are replaced each time the search icon is clicked. They are not
     * reused.
     */
    var popupDialogView: View? = null
    var popupDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself. The
        // lateinit binding stays unset until this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.host_fragment, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission restarts the whole activity, even when the fragment starts observing and
        // the view model already holds a value.
        viewModel.langTrigger.observe(viewLifecycleOwner) {
            refreshApp()
        }
        initViewClicks()
        setUpFocus()
    }

    // to refresh the activity to set language
    private fun refreshApp() {
        // Starting a fresh MainActivity and then finishing this one rebuilds every screen, so the
        // new language applies everywhere.
        requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    private fun initViewClicks() {
        binding.homeIcon.setOnClickListener {
            goToHome()
        }
        binding.seriesTv.setOnClickListener {
            goToSeries()
        }
        binding.moviesTv.setOnClickListener {
            goToMovies()
        }
        binding.liveTv.setOnClickListener {
            goToLive()
        }
        binding.myListTv.setOnClickListener {
            goToMyList()
        }
        binding.settingsTv.setOnClickListener {
            goToSettings()
        }
        binding.searchIcon.setOnClickListener {
            showPopUp()
        }
    }

    private fun setUpFocus() {
        // Puts initial D-pad focus on the home icon so a remote has a starting point.
        selectHomeButton()

    }

    private fun showPopUp() {
        popupDialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.search_choose_popup, null)
        val liveLayout = popupDialogView!!.findViewById<LinearLayout>(R.id.live)
        val moviesLayout = popupDialogView!!.findViewById<LinearLayout>(R.id.movies)
        val seriesLayout = popupDialogView!!.findViewById<LinearLayout>(R.id.series)
        val liveImage = popupDialogView!!.findViewById<ImageView>(R.id.ic_live)
        val liveTV = popupDialogView!!.findViewById<TextView>(R.id.tv_live)
        val moviesImage = popupDialogView!!.findViewById<ImageView>(R.id.ic_movies)
        val moviesTV = popupDialogView!!.findViewById<TextView>(R.id.tv_movies)
        val seriesImage = popupDialogView!!.findViewById<ImageView>(R.id.ic_series)
        val seriesTV = popupDialogView!!.findViewById<TextView>(R.id.tv_series)

        // The dialog is shown before its window is sized and given content. A full-screen window
        // with a transparent background lets the popup layout draw its own backdrop.
        popupDialog = AlertDialog.Builder(requireContext()).create()
        popupDialog?.show()
        val window: Window = popupDialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        popupDialog!!.setContentView(popupDialogView!!)
        popupDialog!!.setCancelable(true)

        // Recolors the option's icon and label whenever the option gains or loses D-pad focus.
        liveLayout.setOnFocusChangeListener { view, hasFocus ->
            setTextViewColor(requireActivity(), liveTV, hasFocus)
            setImageViewColor(requireActivity(), liveImage, hasFocus)
        }
        moviesLayout.setOnFocusChangeListener { view, hasFocus ->
            setTextViewColor(requireActivity(), moviesTV, hasFocus)
            setImageViewColor(requireActivity(), moviesImage, hasFocus)
        }
        seriesLayout.setOnFocusChangeListener { view, hasFocus ->
            setTextViewColor(requireActivity(), seriesTV, hasFocus)
            setImageViewColor(requireActivity(), seriesImage, hasFocus)
        }

        liveLayout.setOnClickListener {
            // The dialog is dismissed before navigating, so it does not stay over the search
            // screen.
            popupDialog!!.dismiss()
            goToLiveSearch()
        }

        moviesLayout.setOnClickListener {
            popupDialog!!.dismiss()
            goToMoviesSearch()

        }

        seriesLayout.setOnClickListener {
            popupDialog!!.dismiss()
            goToSeriesSearch()

        }


    }

    private fun goToSeries() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.container_fragment
        )
        // Looked up through the activity, but container_fragment is the nav host inside this
        // fragment, so only the content area under the top bar changes.
        navController.navigate(R.id.series_fragment)
    }

    private fun goToMovies() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.container_fragment
        )
        navController.navigate(R.id.movies_fragment)
    }

    private fun goToSettings() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.container_fragment
        )
        navController.navigate(R.id.settings_fragment)
    }

    private fun goToLiveSearch() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
        // Uses nav_host_fragment rather than container_fragment, so search screens are shown by a
        // different nav host from the tab screens.
        navController.navigate(R.id.search_live_fragment)
    }

    private fun goToMoviesSearch() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
        navController.navigate(R.id.search_movies_fragment)
    }

    private fun goToSeriesSearch() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
        navController.navigate(R.id.search_series_fragment)
    }

    private fun goToHome() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.container_fragment
        )
        navController.navigate(R.id.home_fragment)
    }

    private fun goToLive() {
        // The flag is written to stored preferences before the live player activity is launched.
        preferencesHelper.openLive = true
        val i = Intent(requireActivity(), LiveZalPlayer::class.java)
        startActivity(i)

    }

    private fun goToMyList() {
        val navController: NavController = Navigation.findNavController(
            requireActivity(),
            R.id.container_fragment
        )
        navController.navigate(R.id.myList_fragment)
    }

    fun selectHomeButton() {
        binding.homeIcon.requestFocus()
    }


    /**
     * Returns the caller's key result unchanged unless the key is DPAD_DOWN while homeTv holds
     * focus and the first fragment in the content nav host is HomeFragment. In that case
     * HomeFragment's result replaces it. For example, DPAD_DOWN on homeTv over HomeFragment
     * returns HomeFragment's answer, while DPAD_UP returns the input.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent, superKeyDownResult: Boolean): Boolean {
        var superKeyDownResult = superKeyDownResult
        // Throws NullPointerException with this message if container_fragment is absent. Throws
        // ClassCastException if it is not a NavHostFragment.
        val navHostFragment =
            Objects.requireNonNull(
                childFragmentManager.findFragmentById(R.id.container_fragment),
                "null cannot be cast to non-null type androidx.navigation.fragment.NavHostFragment"
            ) as NavHostFragment
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (binding.homeTv.isFocused || binding.homeTv.hasFocus()) {
                // Throws if the nav host has no child fragments yet.
                val fragment: Fragment = navHostFragment.childFragmentManager.fragments[0]
                if (fragment is HomeFragment) {
                    superKeyDownResult = fragment.onKeyDown(keyCode, event, superKeyDownResult)
                }
            }
        }
        return superKeyDownResult
    }


}
