package fr.bravoria.fp.funchelper.trylike;

import fr.bravoria.fp.funchelper.Nothing;

import java.util.function.Function;

/**
 * Represent a Try Function that take 1 argument
 *
 * @param <I> The type of the input
 * @param <O> The type of the wrapped result
 */
public interface FTry1<I, O> extends Function<I, Try<O>> {

    /**
     * Composite two FTry1
     * The resulting function will handle correctly failure in one, and alter behavior if any function failed
     * A failed function will return a function yielding the failure, else it will yield the wrapped result
     *
     * @param f The second function, applied to the wrapped result of this one
     * @param <A> The type of the wrapped result type of the second function
     * @return FTry1 yielding the result of the second function, a wrapped failure or a failure-yielding function
     */
    default <A> FTry1<I, A> then(FTry1<O, A> f) {
        // Both functions run only when the composed function is applied, and f sees the wrapped
        // value only after this one succeeds.
        return (input) -> this.apply(input).flatMap(f);
        //catch and send failure, or send f.apply(wrapped result)
    }

    class Predef {
        /**
         * Produce a function that always return a success Try with the value Nothing.nothing, for any input
         * This is useful when you want to convert void-returning method into pure try-like function
         *
         * @param <A> Type of the input
         * @return The constant try-like function
         */
        public static <A> FTry1<A, Nothing> nothing1() {
            // Every call yields Try.emptySuccess(), whatever the input is, including null.
            return (input) -> Try.emptySuccess();
        }

        /**
         * Function that will wrap a throwing function
         * Useful for functional tests, or converting java methods into pure functions
         * Because a throwing function probably modify the outer world, it will not be pure anyway.
         *
         * @param <U> Input of the wrapped function
         * @param <V> Output of the wrapped function
         */
        public interface TryWrapper<U, V> extends FTry1<U, V> {
            /**
             * Implementers supply only wrapped; overriding apply would skip this exception
             * capture.
             */
            @Override
            default Try<V> apply(U input) {
                try {
                    // Only Exception subclasses are caught, so an Error thrown by wrapped escapes
                    // instead of becoming a failure Try.
                    return Try.success(this.wrapped(input));
                } catch (Exception e) {
                    // Checked and unchecked exceptions are both turned into a failure value here,
                    // so callers chaining with then never need a try block.
                    return Try.failure(e);
                }
            }

            /**
             * The potentially throwing method
             *
             * @param input The method input
             * @return The result of the method
             * @throws Exception The potential exception of the method
             */
            V wrapped(U input) throws Exception;
        }

    }
}
