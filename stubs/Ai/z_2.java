// Stands for an event sink that takes each posted event.
package Ai;

public interface z_2 {
    void c(Object event);
}
