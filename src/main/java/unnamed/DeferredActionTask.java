/*
 * Wraps four deferred form actions, chosen by constructor and run from `b()`. Kind 0 parses an id
 * from a text state and hands an `fk1` task to `p72.t` only for a positive id. Kinds 1 and 3 set a
 * busy state to true and then hand an `xb` or a `w3` task to `p72.t`. Kind 2 reads several text
 * states and the selection states, builds an AddStaffBody, and passes it to an `onSubmit`
 * callback. The shared fields hold different types for each kind, so the casts in `b()` only hold
 * when `kind` matches the constructor.
 */
package unnamed;

import health.hms.sync.AddStaffBody;

import java.util.List;
import java.util.Set;

public final class DeferredActionTask implements co0 {
    public final byte kind;
    /**
     * A j20 launch scope for kinds 0, 1 and 3, or the no0 submit callback for kind 2.
     */
    public final Object scope;
    /**
     * The id text for kind 0, the busy flag for kinds 1 and 3, and the first text field for kind
     * 2.
     */
    public final cn1 mutableState;
    /**
     * The repository for kinds 0, 1 and 3, or the email state for kind 2.
     */
    public final Object param;
    public final cn1 stateInput;
    /**
     * For kind 2 its value is read as a Set, which becomes the selection list passed to
     * AddStaffBody.
     */
    public final cn1 stateList;
    public final cn1 stateValue;
    /**
     * Holds the text for kind 0, the `onComplete` callback for kind 1, the registration-number
     * state for kind 2, or a further state for kind 3.
     */
    public final Object extra;

    public DeferredActionTask(j20 scope, cn1 mutableState, HmsRepository repository, String text, cn1 stateInput, cn1 stateList, cn1 stateValue) {
        this.kind = 0;
        this.scope = scope;
        this.mutableState = mutableState;
        this.param = repository;
        this.extra = text;
        this.stateInput = stateInput;
        this.stateList = stateList;
        this.stateValue = stateValue;
    }

    public DeferredActionTask(j20 scope, cn1 mutableState, HmsRepository repository, cn1 stateInput, cn1 stateList, co0 onComplete, cn1 stateValue) {
        this.kind = 1;
        this.scope = scope;
        this.mutableState = mutableState;
        this.param = repository;
        this.stateInput = stateInput;
        this.stateList = stateList;
        this.extra = onComplete;
        this.stateValue = stateValue;
    }

    public DeferredActionTask(no0 onSubmit, cn1 mutableState, cn1 stateInput, cn1 stateList, cn1 stateValue, cn1 email, cn1 registrationNumber) {
        this.kind = 2;
        this.scope = onSubmit;
        this.mutableState = mutableState;
        this.stateInput = stateInput;
        this.stateList = stateList;
        this.stateValue = stateValue;
        this.param = email;
        this.extra = registrationNumber;
    }

    public DeferredActionTask(j20 scope, cn1 mutableState, HmsRepository repository, cn1 stateInput, cn1 stateList, cn1 stateValue, cn1 email) {
        this.kind = 3;
        this.scope = scope;
        this.mutableState = mutableState;
        this.param = repository;
        this.stateInput = stateInput;
        this.stateList = stateList;
        this.stateValue = stateValue;
        this.extra = email;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                j20 launchScope = (j20) this.scope;
                HmsRepository repository = (HmsRepository) this.param;
                String text = (String) this.extra;
                cn1 idState = this.mutableState;
                Long parsedId = bt2.f0((String) idState.getValue());
                // If `bt2.f0` yields null the id becomes 0, so with input "0" or unparsable text
                // no task starts; "42" starts `fk1` with id 42.
                long id = parsedId != null ? parsedId.longValue() : 0L;
                if (id > 0) {
                    cn1 inputState = this.stateInput;
                    cn1 listState = this.stateList;
                    cn1 valueState = this.stateValue;
                    p72.t(launchScope, null, null, new fk1(repository, text, id, inputState, listState, idState, valueState, null), 3);
                }
                break;
            case 1:
                j20 launchScope2 = (j20) this.scope;
                HmsRepository repository2 = (HmsRepository) this.param;
                co0 onComplete = (co0) this.extra;
                cn1 busyState = this.mutableState;
                // The busy flag is raised before the task is handed off, so the flag is already
                // true when `xb` receives it.
                busyState.setValue(true);
                p72.t(launchScope2, null, null, new xb(repository2, this.stateInput, this.stateList, onComplete, this.stateValue, busyState, null), 3);
                break;
            case 2:
                no0 onSubmit = (no0) this.scope;
                cn1 emailState = (cn1) this.param;
                cn1 registrationState = (cn1) this.extra;
                String primaryText = us2.K0((String) this.mutableState.getValue()).toString();
                String secondaryText = us2.K0((String) this.stateInput.getValue()).toString();
                // The Set in `stateList` is passed through `os.p0`, and the result becomes the
                // last AddStaffBody argument.
                List selected = os.p0((Iterable) (Set) this.stateList.getValue());
                String selectedValue = (String) this.stateValue.getValue();
                String emailText = us2.K0((String) emailState.getValue()).toString();
                // An email that `us2.t0` flags is sent as null rather than as text; the
                // registration number gets the same treatment inside the call.
                if (us2.t0(emailText)) {
                    emailText = null;
                }
                String registrationText = us2.K0((String) registrationState.getValue()).toString();
                // Argument order is first text, second text, the selected single value, email,
                // registration number, then the selection list.
                onSubmit.invoke(new AddStaffBody(primaryText, secondaryText, selectedValue, emailText, us2.t0(registrationText) ? null : registrationText, selected));
                break;
            default:
                j20 launchScope3 = (j20) this.scope;
                HmsRepository repository3 = (HmsRepository) this.param;
                cn1 extraState = (cn1) this.extra;
                cn1 busyState2 = this.mutableState;
                // As in kind 1, the flag is set before `w3` is handed to `p72.t`.
                busyState2.setValue(true);
                p72.t(launchScope3, null, null, new w3(repository3, this.stateInput, this.stateList, this.stateValue, extraState, busyState2, null), 3);
                break;
        }
        // Every kind returns the same `t83.a` value.
        return t83.a;
    }
}
