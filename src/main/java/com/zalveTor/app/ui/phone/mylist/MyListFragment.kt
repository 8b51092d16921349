/*
 * Shows the user's saved movies and series on a phone as a two-page pager. The layout is inflated
 * through data binding in onCreateView. Once the view exists, onViewCreated attaches the pager
 * adapter and wires the logo click, which hands control back to the activity's back handling.
 */
package com.zalveTor.app.ui.phone.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalveTor.app.R
import com.zalveTor.app.databinding.MyListFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {

    private lateinit var binding: MyListFragmentPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_list_fragment_phone,
            container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVP()
        onViewsCliks()
    }

    private fun setVP(){
        // childFragmentManager is used because the page fragments are nested inside this fragment,
        // so their lifecycle follows this one.
        val vpAdapter = MyListViewPagerAdapter(childFragmentManager,requireContext())
        binding.myListViewPager.adapter = vpAdapter
    }

    private fun onViewsCliks(){
        // The host activity must be a MainActivity; any other host makes the cast throw
        // ClassCastException.
        binding.icLogo.setOnClickListener {
            requireActivity().apply {
                (this as MainActivity).onBackPressed()
            }
        }
    }

}
