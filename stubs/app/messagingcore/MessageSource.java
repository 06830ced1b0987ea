// Stand-in for the in-app messaging MessageSource part, handed on as built.
package app.messagingcore;

public class MessageSource {}
