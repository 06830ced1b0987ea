/*
 * Makes users.UserRepository available in this package under the same name.
 */
package app.repository

typealias UserRepository = users.UserRepository
