/*
 * Tab kinds; UNKNOWN is the only value.
 */
package com.bravevan.domain.model.ui.categories

enum class TabType {
    UNKNOWN
}
