// Stand-in for the Parse.ly SDK's initialization errors.
package parsely

class AlreadyInitializedException(message: String) : IllegalStateException(message)

class NotInitializedException(message: String) : IllegalStateException(message)
