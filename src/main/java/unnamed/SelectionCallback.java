/*
 * Callback whose classId decides what invoke does with its argument. With 0 it takes a Boolean,
 * stores it in state and launches ToggleSyncJob. With 1 it launches AnonymizePatientJob for a
 * Patient, and with any other value it launches SaveHeaderDoctorJob for a HeaderDoctor. Each job
 * is launched in scope with handler, and invoke returns Unit right away without waiting for the
 * job.
 */
package unnamed;

import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;

public final class SelectionCallback implements DbTask {
    public final byte classId;
    public final CoroutineScope scope;
    public final ActionState state;
    public final HmsRepository handler;

    public SelectionCallback(CoroutineScope scope, HmsRepository handler, ActionState state, byte classId) {
        this.classId = classId;
        this.scope = scope;
        this.handler = handler;
        this.state = state;
    }

    /**
     * This constructor fixes classId at 0, the Boolean toggle case.
     */
    public SelectionCallback(CoroutineScope scope, ActionState state, HmsRepository handler) {
        this.classId = 0;
        this.scope = scope;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                Boolean checked = (Boolean) value;
                boolean booleanValue = checked;
                // state holds the new value before the sync job starts.
                this.state.setValue(checked);
                Coroutines.launch(this.scope, null, null, new ToggleSyncJob(this.handler, booleanValue, null), 3);
                return Unit.INSTANCE;
            case 1:
                Patient patient = (Patient) value;
                // A null Patient, or a null HeaderDoctor below, fails with a NullPointerException
                // before any job is launched.
                patient.getClass();
                Coroutines.launch(this.scope, null, null, new AnonymizePatientJob(this.handler, patient, this.state, null, (byte) 1), 3);
                return Unit.INSTANCE;
            default:
                HeaderDoctor headerDoctor = (HeaderDoctor) value;
                headerDoctor.getClass();
                Coroutines.launch(this.scope, null, null, new SaveHeaderDoctorJob(this.handler, headerDoctor, this.state, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
