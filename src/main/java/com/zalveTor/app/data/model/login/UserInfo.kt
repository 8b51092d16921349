/*
 * Holds an account reply that Moshi parses, mapping each snake_case JSON key to a property. Every
 * field is nullable and defaults to null, so an absent key leaves its property null.
 */
package com.zalveTor.app.data.model.login

import com.squareup.moshi.Json

/**
 * Only auth is typed as a number; expiry, trial flag and connection counts are kept as strings and
 * are not converted here.
 */
data class UserInfo (

  @Json(name = "username"                   ) var username                  : String? = null,
  @Json(name = "password"                   ) var password                  : String? = null,
  @Json(name = "message"                    ) var message                   : String? = null,
  @Json(name = "auth"                       ) var auth                      : Int?    = null,
  @Json(name = "status"                     ) var status                    : String? = null,
  @Json(name = "exp_date"                   ) var expDate                   : String? = null,
  @Json(name = "is_trial"                   ) var isTrial                   : String? = null,
  @Json(name = "active_cons"                ) var activeCons                : String? = null,
  @Json(name = "created_at"                 ) var createdAt                 : String? = null,
  @Json(name = "max_connections"            ) var maxConnections            : String? = null

)
