/*
 * A single-method callback run against a RenderScope, callable with function syntax.
 */
package app.renderblocks

import app.render.RenderScope

fun interface RenderBlock {
    operator fun invoke(scope: RenderScope)
}
