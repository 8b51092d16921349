/*
 * Supplies the two tabs of the phone series details pager: episodes and more-like, each titled
 * from string resources. Only the tab on screen is moved to the resumed state.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.series.seriesDetails.moreLike.MoreLikeSeriesFragment
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment

class SeriesViewPagerAdapter (fm: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fm,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
  /**
   * Built once per adapter, so getItem returns the same fragment instance for a position every
   * time.
   */
  private val fragmentList: List<Fragment> =
    listOf(
      SessionsPhoneFragment(),
      MoreLikeSeriesFragment()
    )

  override fun getItem(position: Int): Fragment {
    return fragmentList[position]
  }

  override fun getCount(): Int {
    return fragmentList.size
  }

  override fun getPageTitle(position: Int): CharSequence? {
    // Titles follow fragmentList order; any position past 1 falls back to the app name.
    return when (position) {
      0 -> mContext.resources.getString(R.string.episodes)
      1 -> mContext.resources.getString(R.string.more_like)
      else -> mContext.resources.getString(R.string.app_name)
    }
  }
}
