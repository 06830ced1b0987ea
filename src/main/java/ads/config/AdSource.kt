/*
 * Names an ad source and its region; either value may be null.
 */
package ads.config

import location.Region

interface AdSource {
    val name: String?

    val region: Region?
}
