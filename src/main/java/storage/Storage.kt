/*
 * A marker interface with no members.
 */
package storage

interface Storage
