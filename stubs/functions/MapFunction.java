// Stand-in for RxJava's Function.
package functions;

public interface MapFunction {
    Object apply(Object value);
}
