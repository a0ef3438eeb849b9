package unnamed;

/** A layout node property setter (Updater.set's block) under the name ComposableBlock declares. */
public interface SemanticsKey extends NodeSetter {
}
