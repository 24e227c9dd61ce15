package fr.bravoria.fp.funchelper.function;

import java.util.function.Function;

/**
 * A function taking no arguments
 * They correspond to Lazy evaluation
 *
 * @param <O> The type of the result
 */
public interface F0<O> {

    /**
     * The result is recomputed on every call, since no value is cached.
     */
    O apply();

    //Wrappers
    /**
     * Composite 2 Function0: when called, the result with equal the input of the second function and so on
     *
     * @param f The second function to compose with
     * @param <A> Type of the output of the second function
     * @return The composition function
     */
    default <A> F0<A> then(Function<O, A> f) {
        // Nothing runs when then is called; this.apply and f run together, in that order, each
        // time the composed F0 is applied.
        return () -> f.apply(this.apply());
    }
}
