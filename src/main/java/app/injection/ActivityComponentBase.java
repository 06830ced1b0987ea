/*
 * Abstract base with no members, combining the qi.b.d_2 and ui.a_2 interfaces.
 */
package app.injection;

public abstract class ActivityComponentBase implements qi.b.d_2, ui.a_2 {

}
