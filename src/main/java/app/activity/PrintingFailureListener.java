package app.activity;

public final class PrintingFailureListener implements b.f.b.d.a.h.a {
    public static final PrintingFailureListener INSTANCE = new PrintingFailureListener();

    @Override
    public final void b(Exception e) {
        // Failures are only printed; nothing is rethrown or shown.
        e.printStackTrace();
    }
}
