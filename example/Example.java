/*
 * Parses and halves each input through chained try-like functions, printing either the value or
 * the exception.
 */
import fr.bravoria.fp.funchelper.trylike.FTry1;
import fr.bravoria.fp.funchelper.trylike.Try;

public class Example {
    public static void main(String[] args) {
        FTry1.Predef.TryWrapper<String, Integer> parse = Integer::parseInt;
        // For "42" this yields success 21; "forty-two" fails while parsing, so the halving step is
        // skipped.
        FTry1<String, Integer> half = parse.then(n -> Try.success(n / 2));
        for (String input : new String[]{"42", "forty-two"}) {
            Try<Integer> result = half.apply(input);
            System.out.println(input + " -> " + (result.isSuccess() ? "success " + result.get() : "failure " + result.getException()));
        }
    }
}
