package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The composer as the given Java card bodies see it (shrinker names of Composer's members, and the
 * fields T = compoundKeyHash and S = inserting, refreshed after every call). It wraps the runtime's
 * composer and passes every call on, so it is a Composer itself; {@link #of} wraps once.
 */
public class np0 implements Composer {
    public final Composer c;
    /** compoundKeyHash, as the newer runtime's Long. */
    public long T;
    /** inserting. */
    public boolean S;
    /** The same two under the names of other given bodies. */
    public long keyHash;
    public boolean inserting;

    np0(Composer c) {
        this.c = c;
        sync();
    }

    public static ComposerHolder of(Object composer) {
        if (composer instanceof ComposerHolder) {
            return (ComposerHolder) composer;
        }
        return new ComposerHolder(composer instanceof np0 ? ((np0) composer).c : (Composer) composer);
    }

    /** The runtime's own composer under any wrapper. */
    public static Composer real(Object composer) {
        return composer instanceof np0 ? ((np0) composer).c : (Composer) composer;
    }

    final void sync() {
        T = c.getCompoundKeyHash();
        S = c.getInserting();
        keyHash = T;
        inserting = S;
    }

    /** shouldExecute(parametersChanged, flags) of the newer runtime: run unless skipping. */
    public final boolean R(int flags, boolean parametersChanged) {
        return parametersChanged || !c.getSkipping();
    }

    public final x02 l() { return new x02(getCurrentCompositionLocalMap()); }
    public final void c0() { startReusableNode(); }
    public final void k() { createNode(ComposeUiNode.Companion.getConstructor()); }
    public final void m0() { useNode(); }
    /** end(isNode): the node or the replace group opened last. */
    public final void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
    public final void Z(int key) { startReplaceGroup(key); }
    public final void U() { skipToGroupEnd(); }
    public final Object O() { return rememberedValue(); }
    public final LocalState locals() { return new LocalState(getCurrentCompositionLocalMap()); }
    public final void createNode() { k(); }
    public final void reuseNode() { useNode(); }
    public final void endGroup(boolean isNode) { p(isNode); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void j0(Object value) { updateRememberedValue(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean f(Object value) { return changed(value); }
    public final <T> T j(CompositionLocal<T> local) { return consume(local); }

    @Override public boolean changed(boolean v) { return c.changed(v); }
    @Override public boolean changed(char v) { return c.changed(v); }
    @Override public boolean changed(byte v) { return c.changed(v); }
    @Override public boolean changed(short v) { return c.changed(v); }
    @Override public boolean changed(int v) { return c.changed(v); }
    @Override public boolean changed(float v) { return c.changed(v); }
    @Override public boolean changed(long v) { return c.changed(v); }
    @Override public boolean changed(double v) { return c.changed(v); }
    @Override public boolean changedInstance(Object v) { return c.changedInstance(v); }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { c.startRestartGroup(a0); sync(); return this; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = c.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { c.insertMovableContentReferences(a0); sync(); }
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); sync(); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); sync(); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { c.createNode(a0); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); sync(); }
    @Override public void enableReusing() { c.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); sync(); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { c.apply(a0, a1); sync(); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { java.lang.Object r = c.joinKey(a0, a1); sync(); return r; }
    @Override public java.lang.Object rememberedValue() { java.lang.Object r = c.rememberedValue(); sync(); return r; }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); sync(); }
    @Override public boolean changed(java.lang.Object a0) { boolean r = c.changed(a0); sync(); return r; }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); sync(); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { c.recordSideEffect(a0); sync(); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { T r = c.consume(a0); sync(); return r; }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { c.startProviders(a0); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { c.startProvider(a0); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); sync(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { androidx.compose.runtime.CompositionContext r = c.buildContext(); sync(); return r; }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); sync(); }
}
