package consent

/**
 * The push message fields reported when a push is opened.
 */
data class ConsentState(
    val pushMsgId: String? = null,
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val url: String? = null,
)
