/*
 * Represents one guide day, identified by its start time, with optional EPG listings. Equality and
 * hashing use only startTime, so two days with the same start compare equal and collapse in sets
 * whatever their listings hold.
 */
package com.zalveTor.app.data.model

import com.zalveTor.app.data.model.guide.EpgListing
import java.util.Objects

class GuideDayModel @JvmOverloads constructor(
    var startTime: Long,
    var epgListings: ArrayList<EpgListing>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false
        val that = other as GuideDayModel
        return startTime == that.startTime
    }

    override fun hashCode(): Int {
        return Objects.hash(startTime)
    }
}
