package session

/** The signed-in web session that web screens share. */
class WebSession
