/*
 * A settings callback that either applies one toggle or builds the settings list. Modes 0 to 3
 * take a Boolean and launch HomeScreenUi.launchUpdateEffect with an AppSettingsUpdater for that
 * toggle. Any other mode, including the 4 set by the first constructor, treats the argument as a
 * LazyListScope and adds the rows. The scope, repository, settings, three MutableStates and
 * context are held only to pass on to these helpers.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import health.hms.data.AppSettings;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class SetupAction implements DbTask {
    public final byte master;
    public final CoroutineScope scope;
    public final HmsRepository transformToJson;
    public final AppSettings coordinator;
    public final MutableState tryProcess;
    public final MutableState updateSyncTime;
    public final Context context;
    public final MutableState pendingState;

    /**
     * This constructor always sets mode 4, the list-building branch. start fills tryProcess and
     * ctx fills pendingState.
     */
    public SetupAction(AppSettings coordinator, CoroutineScope transformToJsonAsync, HmsRepository transformToJson, MutableState start, MutableState ctx, MutableState updateSyncTime, Context appContext) {
        this.master = 4;
        this.coordinator = coordinator;
        this.scope = transformToJsonAsync;
        this.transformToJson = transformToJson;
        this.tryProcess = start;
        this.pendingState = ctx;
        this.updateSyncTime = updateSyncTime;
        this.context = appContext;
    }

    /**
     * The caller picks the mode here. The parameter names differ from the fields they fill:
     * coordinator fills updateSyncTime and testResult fills coordinator.
     */
    public SetupAction(byte crypto, CoroutineScope mappingDb, MutableState patientRecordUid, MutableState prescriptionRecordUid, MutableState coordinator, HmsRepository transformToOded, Context testKey, AppSettings testResult) {
        this.master = crypto;
        this.scope = mappingDb;
        this.transformToJson = transformToOded;
        this.coordinator = testResult;
        this.tryProcess = patientRecordUid;
        this.pendingState = prescriptionRecordUid;
        this.updateSyncTime = coordinator;
        this.context = testKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.master) {
            case 0:
                // Mode 0 maps to updater variant 3, while modes 1 to 3 use variants 0 to 2. The
                // helper's arguments run scope, repository, settings, tryProcess, pendingState,
                // context, updateSyncTime, so keep that order if its signature changes.
                HomeScreenUi.launchUpdateEffect(this.scope, this.transformToJson, this.coordinator, this.tryProcess, this.pendingState, this.context, this.updateSyncTime, new AppSettingsUpdater((byte) 3, (Boolean) obj));
                return UnitValue.instance;
            case 1:
                HomeScreenUi.launchUpdateEffect(this.scope, this.transformToJson, this.coordinator, this.tryProcess, this.pendingState, this.context, this.updateSyncTime, new AppSettingsUpdater((byte) 0, (Boolean) obj));
                return UnitValue.instance;
            case 2:
                HomeScreenUi.launchUpdateEffect(this.scope, this.transformToJson, this.coordinator, this.tryProcess, this.pendingState, this.context, this.updateSyncTime, new AppSettingsUpdater((byte) 1, (Boolean) obj));
                return UnitValue.instance;
            case 3:
                HomeScreenUi.launchUpdateEffect(this.scope, this.transformToJson, this.coordinator, this.tryProcess, this.pendingState, this.context, this.updateSyncTime, new AppSettingsUpdater((byte) 2, (Boolean) obj));
                return UnitValue.instance;
            default:
                // The default also catches modes above 4, so any unknown mode builds the list and
                // expects a LazyListScope argument.
                LazyListScope financialTotalRow2 = (LazyListScope) obj;
                financialTotalRow2.getClass();
                // Each SettingsRows entry becomes one item; e.g. five entries give five rows plus
                // the trailing sheet item.
                final List financialTotals2 = SettingsRows.entries;
                ExceptionFilter keyFactory = new ExceptionFilter((byte) 5);
                // The key, content-type and row-content factories all receive the same entries
                // list, so their indices line up.
                financialTotalRow2.items(financialTotals2.size(), new IndexedItemFactory(keyFactory, financialTotals2, (byte) 12), new ItemTypeFactory(financialTotals2, (byte) 9), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new SettingsRowContent(financialTotals2, this.coordinator, this.scope, this.transformToJson, this.tryProcess, this.pendingState, this.updateSyncTime)));
                // Added after the rows, so the prescription sheet is the last item in the list.
                ListBuilder.item(financialTotalRow2, SheetLambdas.instance(1510691045, true, new PrescriptionSheet((byte) 0, this.scope, this.tryProcess, this.updateSyncTime, this.pendingState, this.transformToJson, this.context, this.coordinator)));
                return UnitValue.instance;
        }
    }
}
