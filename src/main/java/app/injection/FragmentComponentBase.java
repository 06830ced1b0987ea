/*
 * Abstract base with no members, joining ri.a_2.a_3, ri.c_2.c_3 and ui.a_2; SingletonComponentImpl
 * extends it.
 */
package app.injection;

public abstract class FragmentComponentBase implements ri.a_2.a_3, ri.c_2.c_3, ui.a_2 {
}
