/*
 * Suspending loads of one item by id, or of several by a list of ids.
 */
package app.data

interface ItemLoader<T> {
    suspend fun loadItem(itemId: String?): T?
    suspend fun loadItems(itemIds: List<String>?): List<T?>?
}
