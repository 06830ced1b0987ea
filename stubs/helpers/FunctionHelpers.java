// Stand-in for RxJava's Functions helpers: the empty consumer, a constant function and the array combiner.
package helpers;

import app.rx.Consumer;

import functions.MapFunction;

public final class FunctionHelpers {
    public static final NoOpConsumer noOp = new NoOpConsumer();

    public static final class NoOpConsumer implements Consumer {
        @Override
        public void accept(Object value) {}
    }

    public static final class ConstantFunction<T> implements MapFunction {
        private final T value;

        public ConstantFunction(T value) {
            this.value = value;
        }

        @Override
        public Object apply(Object ignored) {
            return value;
        }
    }

    public static final class ArrayCombiner<T> implements MapFunction {
        @Override
        public Object apply(Object values) {
            return ((Object[]) values).clone();
        }
    }
}
