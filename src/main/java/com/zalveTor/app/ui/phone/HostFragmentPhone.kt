/*
 * Hosts the phone layout's bottom navigation and relaunches the activity when the language trigger
 * fires. The layout is inflated through data binding in onCreateView, and onViewCreated then links
 * the bottom bar to the nested NavHostFragment's controller, so binding must be assigned before
 * setUpBottomNav runs. Each emission of langTrigger starts a fresh MainActivity and finishes the
 * current one.
 */
package com.zalveTor.app.ui.phone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.zalveTor.app.R
import com.zalveTor.app.databinding.HostFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostFragmentPhone : Hilt_HostFragmentPhone() {
    private lateinit var binding: HostFragmentPhoneBinding
    /**
     * The viewModels delegate scopes this MainViewModel to the fragment itself, so langTrigger is
     * observed on the fragment's own instance rather than the activity's.
     */
    private val viewModel by viewModels<MainViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         binding= DataBindingUtil.inflate(inflater, R.layout.host_fragment_phone, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomNav()
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again on each new view.
        viewModel.langTrigger.observe(viewLifecycleOwner) {
            refreshApp()
        }
    }

    // Relaunches MainActivity and closes the current one.
    private fun refreshApp() {
        val intent = Intent(activity, MainActivity::class.java)

        // The new activity is started before the old one finishes; the safe calls make both steps
        // do nothing when the fragment has no activity.
        activity?.startActivity(intent)
        activity?.finish()

    }

    private fun setUpBottomNav() {
        // Taken from the NavHostFragment in this fragment's container_fragment: the activity's
        // view tree does not hold this fragment's view yet while it is being created.
        val hostNavController  = (childFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment).navController
        // Bottom bar item ids are matched against destination ids in the nested graph, so
        // selecting an item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(binding.bottomNav, hostNavController)
    }
}
