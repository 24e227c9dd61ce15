package fr.bravoria.fp.funchelper.trylike;

import fr.bravoria.fp.funchelper.Nothing;

import java.util.function.Function;

/**
 * The result of a try-like function: either a success wrapping a value, or a failure wrapping an Exception
 *
 * @param <T> The type of the wrapped value
 */
public final class Try<T> {
    private final T value;
    /**
     * Null exactly when this is a success; isSuccess checks this field alone, so a success may
     * wrap a null value.
     */
    private final Exception exception;

    private Try(T value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    /**
     * Wrap a value into a success
     *
     * @param value The wrapped value
     * @param <T> The type of the wrapped value
     * @return The success Try
     */
    public static <T> Try<T> success(T value) {
        // A null value is allowed here and still counts as a success.
        return new Try<>(value, null);
    }

    /**
     * Wrap an exception into a failure
     *
     * @param exception The wrapped exception
     * @param <T> The type the wrapped value would have had
     * @return The failure Try
     */
    public static <T> Try<T> failure(Exception exception) {
        return new Try<>(null, exception);
    }

    /**
     * A success wrapping Nothing.nothing, the try-like equivalent of void
     *
     * @return The success Try of Nothing.nothing
     */
    public static Try<Nothing> emptySuccess() {
        return success(Nothing.nothing);
    }

    /**
     * Chain a try-like function: on a success it is applied to the wrapped value,
     * on a failure it is not run and the failure is passed on
     *
     * @param f The function applied to the wrapped value
     * @param <A> The type of the wrapped value of the function result
     * @return The result of f, or this failure
     */
    public <A> Try<A> flatMap(Function<T, Try<A>> f) {
        // A new failure is built so the type parameter can change; the same exception instance is
        // passed on and f is never run.
        return isSuccess() ? f.apply(value) : failure(exception);
    }

    /**
     * @return true for a success, false for a failure
     */
    public boolean isSuccess() {
        return exception == null;
    }

    /**
     * @return The wrapped value of a success, null for a failure
     */
    public T get() {
        // Check isSuccess first: null here cannot tell a failure apart from a success of null.
        return value;
    }

    /**
     * @return The wrapped exception of a failure, null for a success
     */
    public Exception getException() {
        return exception;
    }
}
