package unnamed;

/** The button defaults object the doctor form reads (ButtonDefaultsProvider.INSTANCE); its colours come from ButtonDefaultsProvider.colors. */
public final class ButtonDefaults {
}
