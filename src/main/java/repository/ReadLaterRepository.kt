/*
 * An empty class with no members or state.
 */
package repository

class ReadLaterRepository
