/*
 * Maps the capitalised JSON keys to Kotlin properties, so the audience names end up at
 * profile.audiences.audience.
 */
package com.bravevan.domain.model.lotame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The audience answer of the Lotame service: {"Profile":{"Audiences":{"Audience":[...]}}}.
 */
@Serializable
data class AudienceData(@SerialName("Profile") val profile: Profile) {
    @Serializable
    data class Profile(@SerialName("Audiences") val audiences: Audiences)

    /**
     * No field has a default, so decoding fails if any level is missing or an audience entry is
     * not a string.
     */
    @Serializable
    data class Audiences(@SerialName("Audience") val audience: List<String>)
}
