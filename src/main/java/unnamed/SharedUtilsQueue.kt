package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// SharedUtils as the build holds it. SyncStatusIndicator is the given queue view, moved here from
// SharedUtils.kt, whose other members copy library internals and keep that file out of the build
// (see README); its shrinker names are joined in AliasesShared.kt. The other members are the ones
// DoctorFormLambda reads.
object SharedUtils {
    @JvmStatic fun updateOrCreateState(key: Int, block: Any, composer: Composer): Any = LambdaKit.rememberLambda(key, block, composer)

    @JvmField val dismissButtonContent: Any = DismissLabel
    @JvmField val saveButtonContent: Any = SaveLabel

    @JvmStatic
    public fun SyncStatusIndicator(hmsRepository: HmsRepository, globalState: AuthCallbacks, composer: ComposerHolder, i: Int) {
        composer.a0(2141673950)
        val changed = i or (if (composer.h(hmsRepository)) 4 else 2) or (if (composer.h(globalState)) 32 else 16)
        // Bits 2 and 16 mean both parameters compared equal; with the low bit clear as well,
        // the body may be skipped and the previous output kept.
        if (composer.R(changed and 1, (changed and 19) != 18)) {
            val queueState = s90.q(hmsRepository.c, we0.g, composer)
            val syncState = s90.s(jx2.Companion.a(composer.j(o7.b) as Context).g, composer)
            var remembered = composer.O()
            val empty = gw.a
            if (remembered == empty) {
                remembered = na0.A(true)
                composer.j0(remembered)
            }
            val syncEnabledState = remembered as cn1
            val repositoryChanged: Boolean = composer.h(hmsRepository)
            var effect = composer.O()
            if (repositoryChanged || effect == empty) {
                effect = hf(hmsRepository, syncEnabledState, null, (3.toByte()))
                composer.j0(effect)
            }
            p72.e(effect as ComposableFunction, composer, t83.a)
            val screenModifier: Modifier = e40.o0(e40.O(rn2.c, w33.h, p72.C), 22.0f, 0.0f, 2)
            val top = bk.d
            val start = dg2.u
            val columnPolicy = kt.a(top, start, composer, 0)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = th3.A(composer, screenModifier)
            composer.c0()
            if (composer.S) {
                composer.k()
            } else {
                composer.m0()
            }
            val setMeasurePolicy = jy0.q
            o70.M(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = jy0.p
            o70.M(setLocalMap, composer, localMap)
            val setCompositeKeyHash = jy0.r
            o70.M(setCompositeKeyHash, composer, compositeKeyHash)
            o70.H(composer)
            val setModifier = jy0.o
            o70.M(setModifier, composer, materialized)
            val modifierCompanion = tj1.a
            o70.d(composer, rn2.f(modifierCompanion, 56.0f))
            val centerVertically = dg2.s
            val rowPolicy = nf2.a(bk.c, centerVertically, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocalMap = composer.l()
            val rowModifier = th3.A(composer, modifierCompanion)
            composer.c0()
            if (composer.S) {
                composer.k()
            } else {
                composer.m0()
            }
            o70.M(setMeasurePolicy, composer, rowPolicy)
            o70.M(setLocalMap, composer, rowLocalMap)
            pw1.s(rowKeyHash, composer, setCompositeKeyHash, composer)
            o70.M(setModifier, composer, rowModifier)
            val titleSize = x80.x(30)
            val textColor = w33.k
            val callbacksChanged: Boolean = composer.h(globalState)
            var onBack = composer.O()
            // Callback lambdas are rebuilt only when globalState changes, which keeps their
            // identity stable across recompositions.
            if (callbacksChanged || onBack == empty) {
                onBack = u3(globalState, (21.toByte()))
                composer.j0(onBack)
            }
            a33.b("\u2039", bk.l(modifierCompanion, false, null, onBack as co0, 15), textColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120)
            o70.d(composer, rn2.m(modifierCompanion, 12.0f))
            val titleWeight = va1(1.0f, true)
            val titlePolicy = kt.a(top, start, composer, 0)
            val titleKeyHash = java.lang.Long.hashCode(composer.T)
            val titleLocalMap = composer.l()
            val titleModifier = th3.A(composer, titleWeight)
            composer.c0()
            if (composer.S) {
                composer.k()
            } else {
                composer.m0()
            }
            o70.M(setMeasurePolicy, composer, titlePolicy)
            o70.M(setLocalMap, composer, titleLocalMap)
            pw1.s(titleKeyHash, composer, setCompositeKeyHash, composer)
            o70.M(setModifier, composer, titleModifier)
            a33.b("Today", null, textColor, x80.x(30), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122)
            val waitingText = km1.f((queueState.value as List<*>).size, " waiting")
            val captionSize = x80.x(13)
            val secondaryColor = w33.l
            a33.b(waitingText, null, secondaryColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            composer.p(true)
            // Status precedence: sync turned off, then Syncing, Failing, Offline (with a
            // pending count when above 0), a bare pending count, and finally "Synced". Each
            // branch opens and closes its own group so switching states does not mix slots.
            if (!(syncEnabledState.value as Boolean)) {
                composer.Z(2008685675)
                g41.c("On this phone only", w33.i, secondaryColor, null, composer, 438)
                composer.p(false)
            } else if ((syncState.value as dx2).a == cx2.Syncing) {
                composer.Z(2008688903)
                g41.c("Syncing\u2026", w33.c, w33.d, null, composer, 438)
                composer.p(false)
            } else if ((syncState.value as dx2).a == cx2.Failing) {
                composer.Z(2008692015)
                g41.c("Sync problem", w33.p, w33.q, null, composer, 438)
                composer.p(false)
            } else if ((syncState.value as dx2).a == cx2.Offline) {
                composer.Z(2008696069)
                g41.c(if ((syncState.value as dx2).c > 0) km1.g("Offline \u00b7 ", (syncState.value as dx2).c, " to send")
                        else "Offline", w33.s, w33.t, null, composer, 432)
                composer.p(false)
            } else if ((syncState.value as dx2).c > 0) {
                composer.Z(2008700310)
                g41.c(km1.f((syncState.value as dx2).c, " to send"), w33.s, w33.t, null, composer, 432)
                composer.p(false)
            } else {
                composer.Z(2008702699)
                g41.c("Synced", w33.v, w33.w, null, composer, 438)
                composer.p(false)
            }
            composer.p(true)
            o70.d(composer, rn2.f(modifierCompanion, 18.0f))
            if ((queueState.value as List<*>).isEmpty()) {
                composer.Z(934681175)
                val emptyModifier = e40.q0(rn2.d(modifierCompanion, 1.0f), 0.0f, 80.0f, 0.0f, 0.0f, 13)
                val emptyPolicy = kt.a(top, dg2.v, composer, 48)
                val emptyKeyHash = java.lang.Long.hashCode(composer.T)
                val emptyLocalMap = composer.l()
                val emptyMaterialized = th3.A(composer, emptyModifier)
                composer.c0()
                if (composer.S) {
                    composer.k()
                } else {
                    composer.m0()
                }
                o70.M(setMeasurePolicy, composer, emptyPolicy)
                o70.M(setLocalMap, composer, emptyLocalMap)
                pw1.s(emptyKeyHash, composer, setCompositeKeyHash, composer)
                o70.M(setModifier, composer, emptyMaterialized)
                a33.b("Nobody waiting", null, textColor, x80.x(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122)
                a33.b("Register a walk-in to start the queue.", null, secondaryColor, pw1.d(modifierCompanion, 8.0f, composer, 14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262122)
                o70.d(composer, rn2.f(modifierCompanion, 22.0f))
                val buttonShape = gf2.a(16.0f)
                val buttonColors = bm.a(w33.a, 0L, composer, 14)
                val buttonModifier = rn2.f(modifierCompanion, 54.0f)
                val registerChanged: Boolean = composer.h(globalState)
                var onRegister = composer.O()
                if (registerChanged || onRegister == empty) {
                    onRegister = u3(globalState, (22.toByte()))
                    composer.j0(onRegister)
                }
                n7.a(onRegister as co0, buttonModifier, false, buttonShape, buttonColors, null, null, null, f41.j, composer, 805306416, 484)
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(935483517)
                val listWeight = va1(1.0f, true)
                val arrangement = bg(12.0f, xf((0.toByte())))
                // The list content captures both the queue state and globalState, so it is
                // rebuilt when either changes.
                val listChanged: Boolean = composer.f(queueState) or composer.h(globalState)
                var listContent = composer.O()
                if (listChanged || listContent == empty) {
                    listContent = yo1(queueState, globalState, (8.toByte()))
                    composer.j0(listContent)
                }
                dd0.i(24576, 494, null, arrangement, null, null, listContent as no0, composer, null, listWeight, null, false)
                val buttonShape = gf2.a(16.0f)
                val buttonColors = bm.a(w33.a, 0L, composer, 14)
                val buttonModifier = rn2.f(e40.o0(rn2.d(modifierCompanion, 1.0f), 0.0f, 14.0f, 1), 54.0f)
                val registerChanged: Boolean = composer.h(globalState)
                var onRegister = composer.O()
                if (registerChanged || onRegister == empty) {
                    onRegister = u3(globalState, (23.toByte()))
                    composer.j0(onRegister)
                }
                n7.a(onRegister as co0, buttonModifier, false, buttonShape, buttonColors, null, null, null, f41.k, composer, 805306416, 484)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        // Recomposition of this scope calls the function again with the same arguments.
        val scope = composer.t()
        if (scope != null) {
            scope.d = cf(hmsRepository, globalState, i, 14.toByte())
        }
    }
}

private val DismissLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }
private val SaveLabel: @Composable RowScope.() -> Unit = { Text("Save") }
