package com.zalveTor.app.ui.phone.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalveTor.app.R
import com.zalveTor.app.databinding.SearchFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The phone search tab: one search box over a pager with the movies, series and channels results.
 * The view model is taken from the activity, the same instance the three result tabs use, so the
 * text typed here drives their searches and their counts come back here.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    private lateinit var binding: SearchFragmentPhoneBinding
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    private lateinit var pagerAdapter: SearchViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment_phone, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = SearchViewPagerAdapter(childFragmentManager, requireContext())
        binding.searchViewPager.adapter = pagerAdapter
        binding.searchViewPager.offscreenPageLimit = pagerAdapter.count
        binding.searchTabs.setupWithViewPager(binding.searchViewPager)

        // Every change of the text is a new search in all three tabs.
        binding.searchEt.doAfterTextChanged { viewModel.searchText.value = it.toString() }

        viewModel.resultCountMovies.observe(viewLifecycleOwner) { setTabCount(0, it) }
        viewModel.resultCountSeries.observe(viewLifecycleOwner) { setTabCount(1, it) }
        viewModel.resultCountLive.observe(viewLifecycleOwner) { setTabCount(2, it) }
    }

    /**
     * Shows a tab's result count after its title, e.g. "Movies (12)".
     */
    private fun setTabCount(position: Int, count: Int?) {
        val title = pagerAdapter.getPageTitle(position)
        binding.searchTabs.getTabAt(position)?.text = if (count == null) title else "$title ($count)"
    }
}
