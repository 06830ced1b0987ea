package com.bravevan.domain.model.newStory

data class NewStory(
    val id: String? = null
)
