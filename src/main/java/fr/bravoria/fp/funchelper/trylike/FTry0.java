package fr.bravoria.fp.funchelper.trylike;

import fr.bravoria.fp.funchelper.function.F0;

/**
 * Represent a Try Function that have no arguments
 * Useful when you want to represent a Lazy result (useful, for experimental, for networking)
 *
 * @param <O> The type of the wrapped result type
 */
public interface FTry0<O> extends F0<Try<O>> {

    /**
     * Composite two FTry0
     * The resulting function will handle correctly failure in one, and alter behavior if any function failed
     * A failed function will return a function yielding the failure, else it will yield the wrapped result
     *
     * @param f The second function, applied to the wrapped result of this one
     * @param <A> The type of the wrapped result type of the second function
     * @return FTry0 yielding the result of the second function, a wrapped failure or a failure-yielding function
     */
    default <A> FTry0<A> then(FTry1<O, A> f) {
        // flatMap receives f itself, so a failure from this.apply() is passed on and f is not
        // expected to run for it.
        return () -> this.apply().flatMap(f);
        //catch and send failure, or send f.apply(wrapped result)
    }
}
