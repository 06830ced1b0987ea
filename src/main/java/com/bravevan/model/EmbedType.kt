/*
 * Kinds of embedded post: Twitter or Instagram.
 */
package com.bravevan.model

enum class EmbedType {
    TWITTER,
    INSTAGRAM
}
