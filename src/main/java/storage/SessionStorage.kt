/*
 * A Storage that adds no members of its own.
 */
package storage

interface SessionStorage : Storage
