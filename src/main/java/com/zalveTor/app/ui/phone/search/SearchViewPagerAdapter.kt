/*
 * Supplies the three search tabs to a ViewPager: movies, series and live channels, in that order.
 * getPageTitle picks each tab's title by position, so its cases must match the order in which init
 * adds the fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
 * resumed.
 */
package com.zalveTor.app.ui.phone.search

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.search.live.SearchChannelFragmentPhone
import com.zalveTor.app.ui.phone.search.movies.SearchMoviesFragmentPhone
import com.zalveTor.app.ui.phone.search.series.SearchSeriesFragmentPhone

class SearchViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Positions 0 to 2 match init's insertion order; any other position, such as 3, gets app_name.
     */
    override fun getPageTitle(position: Int): String {
        return when(position){
            0 -> mContext.resources.getString(R.string.movies)
            1 -> mContext.resources.getString(R.string.series)
            2 -> mContext.resources.getString(R.string.live)
            else -> mContext.resources.getString(R.string.app_name)

    }
    }



    /**
     * Runs after fragmentList's initializer because the class body runs in declaration order; each
     * adapter builds its own three fragments once.
     */
    init {
        fragmentList.add(SearchMoviesFragmentPhone())
        fragmentList.add(SearchSeriesFragmentPhone())
        fragmentList.add(SearchChannelFragmentPhone())

    }
}
