/*
 * Builds an argument-free NavDirections for the action_seriesDetailsFragment_self action; the
 * private constructor leaves the companion function as the only way in.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SeriesDetailsFragmentDirections private constructor() {
    companion object {
        fun actionSeriesDetailsFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesDetailsFragment_self)
    }
}
