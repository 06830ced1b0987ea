// Stand-in for the in-app messaging ContextualTriggers part, handed on as built.
package app.messagingcore;

public class ContextualTriggers {}
