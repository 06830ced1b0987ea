/*
 * A null or empty detail leaves the detail key out entirely, so ("c1", "") gives only
 * campaignId=c1.
 */
package app.util

/**
 * Campaign event parameters: the campaign id, and the detail when there is one.
 */
fun buildParams(id: String, detail: String?): Map<String, String> = buildMap {
    put("campaignId", id)
    if (!detail.isNullOrEmpty()) put("detail", detail)
}
