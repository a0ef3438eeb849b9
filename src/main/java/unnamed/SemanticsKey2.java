package unnamed;

/** A node property setter (Updater.set's block) under the name ContentBlockLambda declares. */
public interface SemanticsKey2 extends NodeSetter {
}
