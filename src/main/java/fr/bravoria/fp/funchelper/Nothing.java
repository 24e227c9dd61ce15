package fr.bravoria.fp.funchelper;

/**
 * A singleton class to represent void
 * Useful for functions returning void, allowing continuations and treatment
 * This class has only one possible value: Nothing.nothing
 */
public class Nothing {
    public final static Nothing nothing = new Nothing();

    /**
     * The private constructor stops any other instance from existing, so identity comparison
     * against Nothing.nothing is reliable.
     */
    private Nothing(){}
}
