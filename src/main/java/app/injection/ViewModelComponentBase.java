/*
 * Abstract base with no members, combining ApplicationInjector with several component interfaces.
 */
package app.injection;

public abstract class ViewModelComponentBase implements ApplicationInjector, ni.a_2.a_3, ri.c_2.a_2, ri.g_2.a_2, ui.a_2 {

}
