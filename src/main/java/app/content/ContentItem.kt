/*
 * Gives content.ContentItem a name in the app.content package.
 */
package app.content

typealias ContentItem = content.ContentItem
