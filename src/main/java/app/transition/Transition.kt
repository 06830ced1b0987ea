package app.transition

import coil.request.ImageResult
import coil.transition.TransitionTarget

/**
 * Defines the transition animations for when an [ImageResult] is set on a [TransitionTarget].
 *
 * @see CrossfadeTransition
 * @see NoneTransition
 */
fun interface Transition : coil.transition.Transition {
    override fun transition()

    /**
     * Creates [Transition]s for [TransitionTarget]s.
     */
    fun interface Factory : coil.transition.Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult): Transition

        // Any NoneTransition.Factory equals this one, because equality there checks only the type.
        companion object {
            /** A [Factory] that always returns [NoneTransition]s. */
            @JvmField
            val NONE: Factory = NoneTransition.Factory()
        }
    }
}
