// Stand-in for the in-app messaging rate limit proto.
package app.messagingmodel;

public final class LimitConfig {}
