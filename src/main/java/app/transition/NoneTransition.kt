/*
 * Passes the result's drawable straight to the target's success or error callback, with no
 * animation. Every Factory instance equals every other and hashes by class, so all of them compare
 * as the same factory.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.transition.TransitionTarget
import coil.request.SuccessResult

/**
 * A [Transition] that shows the result's drawable in a [TransitionTarget] with no animation.
 */
class NoneTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
) : Transition {

    override fun transition() {
        if (result is SuccessResult) {
            target.onSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return NoneTransition(target, result)
        }

        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = javaClass.hashCode()
    }
}
