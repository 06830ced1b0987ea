/*
 * An empty class with no members or state.
 */
package splitting

class TextSplitter
