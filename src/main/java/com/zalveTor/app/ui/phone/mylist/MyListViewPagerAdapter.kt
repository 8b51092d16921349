/*
 * Supplies the two pages of the saved-items pager: a fixed list pairs each position with a
 * fragment, and getPageTitle maps the same positions to title strings.
 */
package com.zalveTor.app.ui.phone.mylist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.mylist.movies.MyListMoviesFragment
import com.zalveTor.app.ui.phone.mylist.series.MyListSeriesFragment

/**
 * With this behavior only the visible page reaches RESUMED, while the other page stays at STARTED.
 */
class MyListViewPagerAdapter (fragmentManager: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Index 0 is movies and index 1 is series; getPageTitle depends on this order.
     */
    private val fragmentList = listOf<Fragment>(
        MyListMoviesFragment(),
        MyListSeriesFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): String {
        // The app-name fallback covers positions past 1, which a count of 2 never produces.
        return when (position) {
            0 -> mContext.resources.getString(R.string.movies)
            1 -> mContext.resources.getString(R.string.series)
            else -> mContext.resources.getString(R.string.app_name)
        }
    }
}
