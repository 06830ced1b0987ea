// Stand-in for the in-app messaging RateLimiting part, handed on as built.
package app.messagingcore;

public class RateLimiting {}
