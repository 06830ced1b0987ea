/*
 * Declares an empty interface with no members.
 */
package app.analytics

interface Analytics
