package com.bravevan.domain.model.analytics

enum class PageType {
    APP_INDEX
}
