// Stand-in for RxJava's Predicate.
package functions;

public interface Predicate {
    boolean test(Object value);
}
