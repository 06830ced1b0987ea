/*
 * Declares a single read-only, no-argument callback property for implementers to supply.
 */
package adapters

/**
 * A row whose click runs onClick.
 */
interface CallbackHolder {
    val onClick: () -> Unit
}
