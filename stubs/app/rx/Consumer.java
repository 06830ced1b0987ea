// Stand-in for RxJava's Consumer.
package app.rx;

public interface Consumer {
    void accept(Object value);
}
