package unnamed;

/** A node property setter (Updater.set's block) under the name StaffMemberCard declares. */
public interface SetComposerLambda extends NodeSetter {
}
