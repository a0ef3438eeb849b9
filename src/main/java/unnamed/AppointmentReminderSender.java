/*
 * Builds a callback whose `b()` runs one of three actions, picked by the constructor that was
 * used. Kind 0 writes a check-up reminder for a follow-up patient and opens it as a wa.me chat
 * link, trying an `smsto:` intent if that launch throws. Kind 0 then hands a `dl0` task to
 * `p72.t`. Kinds 1 and 2 only hand a `un` or a `d9` task to `p72.t` on the shared `scope`. The
 * untyped fields hold different types for each kind, so the casts in `b()` only hold when `kind`
 * matches the constructor that filled them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import health.hms.data.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.followups.dl0;
import unnamed.followups.FollowKit.co0;
import unnamed.followups.FollowKit.j20;
import unnamed.followups.FollowKit.cn1;
import unnamed.followups.FollowKit.kz2;
import unnamed.followups.FollowKit.TemplateSummary;
import unnamed.followups.FollowKit.us2;
import unnamed.followups.FollowKit.t83;
import unnamed.followups.FollowKit.id2;
import unnamed.followups.FollowKit.jd2;
import unnamed.followups.FollowKit.p72;
import unnamed.followups.FollowKit.un;
import unnamed.followups.FollowKit.d9;

public final class AppointmentReminderSender implements co0 {
    /**
     * Set once per constructor to 0, 1 or 2; `b()` treats any value other than 0 and 1 as kind 2.
     */
    public final byte kind;
    /**
     * Holds a Context for kind 0, an AppSettings for kind 1 and a TemplateSummary for kind 2.
     */
    public final Object input;
    /**
     * Holds a FollowUpItem for kind 0, a kz2 for kind 1 and a cn1 code state for kind 2.
     */
    public final Object secondaryInput;
    public final j20 scope;
    /**
     * Kind 0 reads its value as the current AppSettings; kinds 1 and 2 only pass the state on to
     * their task.
     */
    public final cn1 settings;
    public final HmsRepository stateProvider;

    public AppointmentReminderSender(Context context, FollowUpItem followUp, j20 scope, cn1 settingsState, HmsRepository repository) {
        this.kind = 0;
        this.input = context;
        this.secondaryInput = followUp;
        this.scope = scope;
        this.settings = settingsState;
        this.stateProvider = repository;
    }

    /**
     * `appSettings` may be null; `b()` then starts no task for kind 1 and just returns `t83.a`.
     */
    public AppointmentReminderSender(AppSettings appSettings, j20 scope, HmsRepository repository, kz2 extraInput, cn1 settingsState) {
        this.kind = 1;
        this.input = appSettings;
        this.scope = scope;
        this.stateProvider = repository;
        this.secondaryInput = extraInput;
        this.settings = settingsState;
    }

    public AppointmentReminderSender(j20 scope, HmsRepository repository, TemplateSummary template, cn1 isVisible, cn1 code) {
        this.kind = 2;
        this.scope = scope;
        this.stateProvider = repository;
        this.input = template;
        this.settings = isVisible;
        this.secondaryInput = code;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.input;
                FollowUpItem followUpItem = (FollowUpItem) this.secondaryInput;
                SimpleDateFormat shortDateFormat = FollowUpScreens.SHORT_DATE_FORMAT;
                // The state's value may be null, so each settings lookup below checks it first.
                AppSettings appSettings = (AppSettings) this.settings.getValue();
                String patientPhone = followUpItem.phone;
                // Without a usable phone the whole message block is skipped, but the `dl0` task at
                // the end still runs.
                if (patientPhone == null || us2.t0(patientPhone)) {
                    patientPhone = null;
                }
                if (patientPhone != null) {
                    String hospitalName = appSettings != null ? appSettings.hospitalName : null;
                    if (hospitalName == null || us2.t0(hospitalName)) {
                        hospitalName = "your clinic";
                    }
                    String doctorName = appSettings != null ? appSettings.doctorName : null;
                    // Doctor and phones values that `us2.t0` flags become null, so the doctor's
                    // parentheses and the call line are left out. With hospital "City Clinic" and
                    // no doctor or phones, the text is "Namaste <name>,\n\nA reminder from City
                    // Clinic.\nYour next check-up is on <date>.\n".
                    if (doctorName != null && us2.t0(doctorName)) {
                        doctorName = null;
                    }
                    String phones = appSettings != null ? appSettings.phones : null;
                    if (phones != null && us2.t0(phones)) {
                        phones = null;
                    }
                    StringBuilder greeting = new StringBuilder("Namaste ");
                    greeting.append(followUpItem.patientName);
                    greeting.append(",\n\n");
                    StringBuilder messageBuilder = new StringBuilder(greeting.toString());
                    messageBuilder.append("A reminder from " + hospitalName);
                    if (doctorName != null) {
                        messageBuilder.append(" (" + doctorName + ")");
                    }
                    messageBuilder.append(".\n");
                    // `nextVisitAt` is read as epoch milliseconds by `Date` and shown with the
                    // long format.
                    messageBuilder.append("Your next check-up is on " + FollowUpScreens.LONG_DATE_FORMAT.format(new Date(followUpItem.nextVisitAt)) + ".\n");
                    if (phones != null) {
                        messageBuilder.append("\nTo change the time, call " + phones + ".");
                    }
                    String message = messageBuilder.toString();
                    // Keeps only the digit characters of the phone, so "(022) 555-01" becomes
                    // "02255501" before `us2.J0` and the 91 prefix are applied.
                    StringBuilder digits = new StringBuilder();
                    int length = patientPhone.length();
                    for (int index = 0; index < length; index++) {
                        char ch = patientPhone.charAt(index);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                    // The message is URI-encoded so its line breaks and spaces survive as the
                    // `text` query parameter.
                    Intent whatsAppIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/91" + us2.J0(10, digits.toString()) + "?text=" + Uri.encode(message)));
                    Object launchResult;
                    try {
                        context.startActivity(whatsAppIntent);
                        // `launchResult` is `t83.a` on success or an `id2` holding the thrown
                        // error, and `jd2.a` is tested on it below.
                        launchResult = t83.a;
                    } catch (Throwable error) {
                        launchResult = new id2(error);
                    }
                    // Fall back to an SMS when WhatsApp could not be opened
                    if (jd2.a(launchResult) != null) {
                        // The SMS fallback uses the phone as entered, not the digit-only form, and
                        // puts the message in the `sms_body` extra.
                        Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("smsto:".concat(patientPhone)));
                        smsIntent.putExtra("sms_body", message);
                        try {
                            // A failure here is swallowed, so the reminder silently goes unsent.
                            context.startActivity(smsIntent);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Runs whether or not any message was opened, including when the item has no
                // phone.
                p72.t(this.scope, null, null, new dl0(this.stateProvider, followUpItem, null, (byte) 0), 3);
                return t83.a;
            case 1:
                AppSettings currentSettings = (AppSettings) this.input;
                if (currentSettings != null) {
                    p72.t(this.scope, null, null, new un(this.stateProvider, currentSettings, (kz2) this.secondaryInput, this.settings, null, (byte) 5), 3);
                }
                return t83.a;
            default:
                TemplateSummary templateSummary = (TemplateSummary) this.input;
                cn1 codeState = (cn1) this.secondaryInput;
                p72.t(this.scope, null, null, new d9(this.stateProvider, templateSummary, this.settings, codeState, null, (byte) 7), 3);
                return t83.a;
        }
    }
}
