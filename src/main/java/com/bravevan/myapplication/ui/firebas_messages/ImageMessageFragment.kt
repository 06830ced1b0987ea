/*
 * Models a one-image in-app message and a view model that turns clicks and chosen actions into
 * LiveData values for the screen to observe. The fragment holds the message and the view model,
 * and both are set late.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MessagePayload(val id: Any?)

class MessageAction(val imageUrl: String?)

/** An in-app message made of one image; its action holds the link or app action of a tap. */
class ImageMessage(val payload: MessagePayload, private val action: MessageAction?) {
    fun action(): MessageAction? = action
}

class ImageMessageViewModel : ViewModel() {
    /** Ids of the messages clicked, with the name of the screen that showed them. */
    val messageClicks = MutableLiveData<Pair<String, String>>()
    /** App actions picked by a message, for the screen to carry out. */
    val actions = MutableLiveData<String>()

    fun trackMessageClick(messageId: String, activity: Activity) {
        // Pairs the id with the activity's simple class name, so a click shown by NavActivity
        // yields (id, "NavActivity"). Setting value this way must happen on the main thread.
        messageClicks.value = messageId to activity.javaClass.simpleName
    }

    fun handleAction(action: String) {
        actions.value = action
    }
}

/** Shows an image-only in-app message. */
class ImageMessageFragment : Fragment() {
    lateinit var message: ImageMessage
    lateinit var viewModel: ImageMessageViewModel
}
