/*
 * Unit tests for the Predef helpers: the Nothing-returning functions ignore whatever they get, the
 * ready-made string and toString functions give the expected results, and F0.then stays lazy until
 * applied and then runs both steps in order.
 */
package fr.bravoria.fp.funchelper;

import fr.bravoria.fp.funchelper.function.F0;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PredefTest {

    @Test
    void nothingFunctionsIgnoreTheirInputs() {
        assertSame(Nothing.nothing, Predef.nothing1().apply(null));
        assertSame(Nothing.nothing, Predef.<String, Integer>nothing2().apply("a", 1));
    }

    @Test
    void readyMadeFunctions() {
        assertTrue(Predef.isStrEmpty.apply(""));
        assertFalse(Predef.isStrEmpty.apply("a"));
        assertTrue(Predef.isStrNotEmpty.apply("a"));
        assertFalse(Predef.isStrNotEmpty.apply(""));
        assertEquals("12", Predef.objToString.apply(12));
        // A null string is not treated as empty; applying isStrEmpty to it throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> Predef.isStrEmpty.apply(null));
    }

    @Test
    void f0ThenRunsNothingUntilAppliedThenBothInOrder() {
        List<String> calls = new ArrayList<>();
        F0<Integer> first = () -> { calls.add("first"); return 20; };
        F0<String> composed = first.then(n -> { calls.add("second"); return "n=" + (n + 1); });
        assertTrue(calls.isEmpty());
        // First returns 20, and second adds 1 to it, giving "n=21".
        assertEquals("n=21", composed.apply());
        assertEquals(Arrays.asList("first", "second"), calls);
    }
}
