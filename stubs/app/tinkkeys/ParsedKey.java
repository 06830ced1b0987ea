// Stand-in for Tink's Key.
package app.tinkkeys;

public abstract class ParsedKey {}
