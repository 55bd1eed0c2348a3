package app.tasks2;

/**
 * Holds a config object for the superclass's users.
 */
public final class ParamHolder extends t.c_2 {
    public final t.o_2 config;

    public ParamHolder(t.o_2 config) {
        this.config = config;
    }
}
