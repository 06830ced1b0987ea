// Stand-in for the in-app messaging MetricsLogger part, handed on as built.
package app.messagingcore;

public class MetricsLogger {}
