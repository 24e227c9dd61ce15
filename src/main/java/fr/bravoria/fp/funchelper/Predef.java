package fr.bravoria.fp.funchelper;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Facility class with pre-defined values
 */
public final class Predef {

    /**
     * Produce a function that always return the value Nothing.nothing, for any input
     * This is useful when you want to convert void-returning method into pure function
     *
     * @param <A> Type of the input
     * @return The constant function one by one
     */
    public static <A> Function<A, Nothing> nothing1() {
        // A new lambda comes back on each call, but every one returns the same shared
        // Nothing.nothing value.
        return (input) -> Nothing.nothing;
    }

    /**
     * Produce a function that always return the value Nothing.nothing, for any input
     * This is useful when you want to convert void-returning method into pure function
     *
     * @param <A> Type of the first input
     * @param <B> Type of the second input
     * @return The constant function two by two
     */
    public static <A, B> BiFunction<A, B, Nothing> nothing2() {
        // The two inputs are ignored, so side effects belong to whatever produced them, not to
        // this function.
        return (i1, i2) -> Nothing.nothing;
    }

    /**
     * These lambdas call methods on their argument directly, so a null input throws
     * NullPointerException instead of returning false.
     */
    public final static Function<String, Boolean> isStrEmpty = str -> str.isEmpty();
    public final static Function<String, Boolean> isStrNotEmpty = str -> !str.isEmpty();
    public final static Function<Object, String> objToString = obj -> obj.toString();
}
