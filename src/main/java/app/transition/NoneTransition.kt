package app.transition

import app.result.ErrorResult
import app.result.ImageResult
import app.result.SuccessResult

/**
 * A [Transition] for a [TransitionTarget] that performs no animation.
 */
class NoneTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
) : Transition {

    /**
     * Neither success nor error results are animated here.
     */
    override fun transition() {
        if (result is SuccessResult) {
            val drawable = result.drawable
        } else if (result is ErrorResult) {
        }
    }

    /**
     * Returns a NoneTransition for every result, including errors and memory-cache hits.
     */
    class Factory : Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return NoneTransition(target, result)
        }

        /**
         * Every instance is equal, and a class-based hash keeps hashCode consistent with that.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = javaClass.hashCode()
    }
}
