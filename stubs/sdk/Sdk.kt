// Stand-in for the ad SDK's entry object: loaded once, records when.
package sdk

object Sdk {
    val loadedAt: Long = System.nanoTime()
}
