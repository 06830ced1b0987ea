/*
 * A story with an optional id fixed at construction and mutable headline, author, entry, screen
 * name and taxonomy. Every taxonomy field is nullable and defaults to null, so partial data still
 * builds.
 */
package com.bravevan.domain.model.newStory

/**
 * Only id is in the constructor, so equals, hashCode, toString and copy ignore the body
 * properties: two stories with the same id compare equal.
 */
data class NewStory(
    val id: String? = null
) {
    var headline: String? = null
    var author: String? = null
    var entryId: String? = null
    var screenName: String? = null
    var taxonomy: Taxonomy? = null
}

data class Taxonomy(
    val keywords: List<Keyword>? = null,
    val topics: List<Topic>? = null,
    val sections: List<Section>? = null,
    val categories: List<TaxonomyCategory>? = null,
    val entities: List<Entity>? = null,
)

data class Keyword(val value: String? = null)

data class Topic(val name: String? = null)

data class Section(val name: String? = null)

data class TaxonomyCategory(val scheme: String? = null, val name: String? = null)

data class Entity(
    val id: String? = null,
    val name: String? = null,
    val value: String? = null,
    val score: Double? = null,
    val type: String? = null,
)
