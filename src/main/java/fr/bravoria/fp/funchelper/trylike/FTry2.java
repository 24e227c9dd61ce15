package fr.bravoria.fp.funchelper.trylike;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface FTry2<I1, I2, O> extends BiFunction<I1, I2, Try<O>> {

    @Override
    Try<O> apply(I1 input1, I2 input2);

    /**
     * The equivalent of preComposite of {@code BiFunction} for Try2-stuffs
     *
     * @param f1  The function transforming the first argument from the second function to the input of the current one
     * @param f2  The function transforming the second argument from the second function to the input of the current one
     * @param <A> The type what will take the first input of the second function
     * @param <B> The type what will take the second input of the second function
     * @return Composed Function
     */
    default <A, B> FTry2<A, B, O> preComp(Function<A, I1> f1, Function<B, I2> f2) {
        // f1 and f2 are plain Functions, so an exception they throw leaves the composed function
        // as a throw, not as a failure Try; f1 runs before f2.
        return (i1, i2) -> this.apply(f1.apply(i1), f2.apply(i2));
    }

    default <A> FTry2<I1, I2, A> then(FTry1<O, A> f) {
        // As with FTry1.then, f is handed to flatMap and sees only the wrapped value from this
        // function, after both inputs were used.
        return (i1, i2) -> this.apply(i1, i2).flatMap(f);
    }


}
