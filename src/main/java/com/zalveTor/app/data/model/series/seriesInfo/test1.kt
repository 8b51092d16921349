/*
 * Declares an empty class with no members or behaviour.
 */
package com.zalveTor.app.data.model.series.seriesInfo

class test1
