package unnamed;

import android.content.Context;

import health.hms.data.AppSettings;

import java.util.List;

/**
 * master picks what invoke does. The first constructor always sets 4, which takes the
 * list-building default branch.
 */
public final class SetupAction implements DbTask {
    public final byte master;
    public final TaskScope scope;
    public final HmsRepository transformToJson;
    public final AppSettings coordinator;
    public final ActionState tryProcess;
    public final ActionState updateSyncTime;
    public final Context context;
    public final ActionState pendingState;

    public SetupAction(AppSettings coordinator, TaskScope transformToJsonAsync, HmsRepository transformToJson, ActionState start, ActionState ctx, ActionState updateSyncTime, Context appContext) {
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
     * Arguments are stored by position, not by name: patientRecordUid becomes tryProcess,
     * coordinator becomes updateSyncTime, and testResult becomes coordinator.
     */
    public SetupAction(byte crypto, TaskScope mappingDb, ActionState patientRecordUid, ActionState prescriptionRecordUid, ActionState coordinator, HmsRepository transformToOded, Context testKey, AppSettings testResult) {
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
        // Cases 0 to 3 differ only in the updater code, which is not the case number: 0 gives 3, 1
        // gives 0, 2 gives 1, 3 gives 2. obj must be a Boolean.
        switch (this.master) {
            case 0:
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
                // obj must be a non-null ListBuilder. It gets one item per SettingsRows entry,
                // then one trailing item.
                ListBuilder financialTotalRow2 = (ListBuilder) obj;
                financialTotalRow2.getClass();
                final List financialTotals2 = SettingsRows.entries;
                ExceptionFilter keyFactory = new ExceptionFilter((byte) 5);
                financialTotalRow2.items(financialTotals2.size(), new IndexedItemFactory(keyFactory, financialTotals2, (byte) 12), new ItemTypeFactory(financialTotals2, (byte) 9), new ComposableBlock(802480018, true, new SettingsRowContent(financialTotals2, this.coordinator, this.scope, this.transformToJson, this.tryProcess, this.pendingState, this.updateSyncTime)));
                ListBuilder.item(financialTotalRow2, new ComposableBlock(1510691045, true, new PrescriptionSheet((byte) 0, this.scope, this.tryProcess, this.updateSyncTime, this.pendingState, this.transformToJson, this.context, this.coordinator)));
                return UnitValue.instance;
        }
    }
}
