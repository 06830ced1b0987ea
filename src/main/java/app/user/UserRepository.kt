package app.user

/**
 * Makes users.UserRepository available in this package under the same name.
 */
typealias UserRepository = users.UserRepository
