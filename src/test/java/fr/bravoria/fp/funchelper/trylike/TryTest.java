/*
 * Tests Try.flatMap and the composition of the try-like function types: then stays lazy until
 * applied, runs steps in order, and skips the rest after a failure; preComp adapts each input;
 * TryWrapper turns exceptions into failures but lets errors escape. plusOne and failing log their
 * name into calls, so each test checks which steps ran.
 */
package fr.bravoria.fp.funchelper.trylike;

import fr.bravoria.fp.funchelper.Nothing;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TryTest {
    /**
     * JUnit builds a new test instance for each method, so this list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * A shared failure, compared with assertSame to show that the very same instance is passed on
     * unchanged.
     */
    private final IOException boom = new IOException("boom");

    private FTry1<Integer, Integer> plusOne(String name) {
        return n -> { calls.add(name); return Try.success(n + 1); };
    }

    private FTry1<Integer, Integer> failing(String name) {
        return n -> { calls.add(name); return Try.failure(boom); };
    }

    @Test
    void flatMapAppliesOnSuccessAndPassesFailureOn() {
        Try<Integer> success = Try.success(1).flatMap(plusOne("f"));
        assertTrue(success.isSuccess());
        assertEquals(2, success.get());
        Try<Integer> failure = Try.<Integer>failure(boom).flatMap(plusOne("g"));
        assertFalse(failure.isSuccess());
        assertSame(boom, failure.getException());
        // Only f ran, because flatMap on the failure never called g.
        assertEquals(Arrays.asList("f"), calls);
    }

    @Test
    void nothing1YieldsEmptySuccess() {
        Try<Nothing> result = FTry1.Predef.nothing1().apply(null);
        assertTrue(result.isSuccess());
        assertSame(Nothing.nothing, result.get());
    }

    @Test
    void thenRunsNothingUntilAppliedThenInOrder() {
        FTry1<Integer, Integer> one = plusOne("a").then(plusOne("b"));
        FTry0<Integer> zero = ((FTry0<Integer>) () -> { calls.add("c"); return Try.success(1); }).then(plusOne("d"));
        FTry2<Integer, Integer, Integer> two = ((FTry2<Integer, Integer, Integer>) (x, y) -> {
            calls.add("e");
            return Try.success(x * y);
        }).then(plusOne("f"));
        assertTrue(calls.isEmpty());
        // For one, a turns 1 into 2 and b turns it into 3; for zero, c gives 1 and d gives 2; for
        // two, e gives 2*3 and f gives 7.
        assertEquals(3, one.apply(1).get());
        assertEquals(2, zero.apply().get());
        assertEquals(7, two.apply(2, 3).get());
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), calls);
    }

    @Test
    void thenPassesFailureOnWithoutRunningTheNext() {
        assertSame(boom, failing("a").then(plusOne("b")).apply(1).getException());
        assertSame(boom, ((FTry0<Integer>) () -> Try.failure(boom)).then(plusOne("c")).apply().getException());
        assertSame(boom, ((FTry2<Integer, Integer, Integer>) (x, y) -> Try.failure(boom)).then(plusOne("d"))
                .apply(1, 2).getException());
        // Only a ran; each later step was skipped because its input had already failed.
        assertEquals(Arrays.asList("a"), calls);
    }

    @Test
    void preCompAppliesF1ToFirstInputAndF2ToSecond() {
        FTry2<Integer, Integer, String> pair = (x, y) -> Try.success(x + "," + y);
        // The first input goes through String::length and the second through Integer::parseInt, so
        // "abc" gives 3 and "42" gives 42.
        FTry2<String, String, String> adapted = pair.preComp(String::length, Integer::parseInt);
        assertEquals("3,42", adapted.apply("abc", "42").get());
    }

    @Test
    void tryWrapperTurnsExceptionsIntoFailuresButLetsErrorsEscape() {
        FTry1.Predef.TryWrapper<String, Integer> parse = s -> {
            if (s.equals("io")) {
                throw boom;
            }
            if (s.equals("error")) {
                throw new StackOverflowError();
            }
            return Integer.parseInt(s);
        };
        assertEquals(42, parse.then(plusOne("next")).apply("41").get());
        assertSame(boom, parse.apply("io").getException());
        assertInstanceOf(NumberFormatException.class, parse.apply("x").getException());
        // An Error such as StackOverflowError is not caught and escapes from apply.
        assertThrows(StackOverflowError.class, () -> parse.apply("error"));
    }
}
