/*
 * An empty public class with no members or state.
 */
package requirements;

public class Requirement {}
