/*
 * Factory chooses per result: a failed result or one served from the memory cache gets a
 * NoneTransition, and any other success gets a CrossfadeTransition. transition() builds a
 * CrossfadeDrawable with no start drawable that ends on the result's drawable. It then hands that
 * drawable to the target's success or error callback.
 */
package app.transition

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget
import coil.decode.DataSource

/**
 * A transition that builds a [CrossfadeDrawable] for the drawable of the [ImageResult]
 * and shows it in a [TransitionTarget].
 */
class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    private val durationMillis: Int,
) : Transition {

    init {
        // A zero or negative duration throws IllegalArgumentException here. Factory runs the same
        // check, so a bad value already fails when the factory is created.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val drawable = result.drawable
        val scale = result.request.scale
        // fadeStart is true unless the result is a success whose placeholder was cached. Results
        // made by Factory are always successes.
        val reverseAnimation = result !is SuccessResult || !result.isPlaceholderCached
        val crossfade = CrossfadeDrawable(
            start = null,
            end = drawable,
            scale = scale,
            durationMillis = durationMillis,
            fadeStart = reverseAnimation,
        )

        if (result is SuccessResult) {
            target.onSuccess(crossfade)
        } else if (result is ErrorResult) {
            target.onError(crossfade)
        }
    }

    class Factory(private val durationMillis: Int = 100) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // If the result wasn't successful or came from the memory cache, skip animating.
            if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
                return NoneTransition(target, result)
            }

            return CrossfadeTransition(target, result, durationMillis)
        }

        override fun equals(other: Any?): Boolean {
            return other is Factory &&
                durationMillis == other.durationMillis
        }

        /**
         * Mixes in a constant false, so equal durations give equal hashes: 100 gives 3100 + 1237 =
         * 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + false.hashCode()
            return result
        }
    }
}
