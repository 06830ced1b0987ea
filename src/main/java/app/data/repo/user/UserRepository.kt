/*
 * Gives users.UserRepository a name in the app.data.repo.user package.
 */
package app.data.repo.user

typealias UserRepository = users.UserRepository
