/*
 * Declares an empty interface with no members.
 */
package app.feedactions

interface OpenArticleAction
