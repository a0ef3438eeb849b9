/*
 * Pulls the user or the password part out of a record's URL string, and is chosen by kind: 0 for
 * the user and any other value for the password. Both return null when the record's field is null
 * and "" when it is empty; otherwise they slice the raw URL text.
 */
package unnamed;

public final class UserInfoExtractor implements BedListener {
    public final byte kind;
    public final PatientRecord record;

    public UserInfoExtractor(PatientRecord patientRecord, byte kind) {
        this.kind = kind;
        this.record = patientRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // User part: from after "://" up to the first ':' or '@'
                PatientRecord patientRecord = this.record;
                String text = patientRecord.urlString;
                String user = patientRecord.user;
                if (user == null) {
                    return null;
                }
                if (user.length() == 0) {
                    return "";
                }
                int start = patientRecord.protocol.name.length() + "://".length();
                return text.substring(start, StringFunctions.indexOfAny(text, new char[]{':', '@'}, start, false));
            }
            default: {
                // Password part: between the ':' after "://" and the '@'
                PatientRecord patientRecord2 = this.record;
                String text = patientRecord2.urlString;
                String password = patientRecord2.password;
                if (password == null) {
                    return null;
                }
                if (password.length() == 0) {
                    return "";
                }
                int colon = StringFunctions.indexOf(text, ':', patientRecord2.protocol.name.length() + "://".length(), 4);
                int at = StringFunctions.indexOf(text, '@', 0, 6);
                return text.substring(colon + 1, at);
            }
        }
    }
}
