/*
 * Holds the clinic's settings as one immutable, serializable value whose defaults describe an
 * unconfigured clinic, so any change is made by building a new copy. Java code reads the fields
 * directly through @JvmField. It builds a changed copy through the static copy in the companion,
 * which takes every field from hospitalName to printBillWithPrescription plus two bit masks that
 * say which of them to take from the existing value instead. userName is derived from doctorName
 * when the object is built and is left out of serialization, so it comes from doctorName rather
 * than from stored or synced data.
 */
package health.hms.data

import kotlinx.serialization.Serializable

/**
 * The clinic's settings: the single `settings` row (id 1). Synced between devices, except the
 * print fields each device keeps for its own printer (logoPath, paperSize, preprintedLetterhead,
 * topOffsetMm, appLogoPath). The defaults are those of a clinic not yet set up.
 */
@Serializable
data class AppSettings(
    @JvmField val id: Int = 1,
    @JvmField val hospitalName: String = "",
    @JvmField val tagline: String = "",
    @JvmField val doctorName: String = "",
    @JvmField val qualification: String = "",
    @JvmField val registrationNo: String = "",
    @JvmField val logoPath: String? = null,
    @JvmField val addressLine: String = "",
    @JvmField val city: String = "",
    @JvmField val phones: String = "",
    @JvmField val email: String = "",
    @JvmField val establishmentRegNo: String = "",
    @JvmField val footerNote: String = "",
    @JvmField val paperSize: String = "A4",
    @JvmField val templateStyle: String = "CLASSIC",
    @JvmField val sheetLabels: String = "en",
    @JvmField val sheetEmblem: Boolean = true,
    @JvmField val sheetShowRegistration: Boolean = true,
    @JvmField val sheetFooterNote: String = "",
    @JvmField val language: String = "en",
    @JvmField val headerLayout: String = "LOGO_LEFT",
    @JvmField val preprintedLetterhead: Boolean = false,
    @JvmField val topOffsetMm: Int = 0,
    @JvmField val showVitals: Boolean = true,
    @JvmField val showAdvice: Boolean = true,
    @JvmField val showFollowUp: Boolean = true,
    @JvmField val showDiagnosis: Boolean = true,
    @JvmField val brandColor: Long = 0xFF1565C0L,
    @JvmField val appLogoPath: String? = null,
    @JvmField val numberPrefix: String = "",
    @JvmField val consultationFee: Long = 0L,
    @JvmField val setupComplete: Boolean = false,
    @JvmField val printBillWithPrescription: Boolean = false,
    @JvmField val chargeHeads: String = "",
) {
    /** The name the home screen greets: the clinic's doctor (none before the setup form is saved). */
    @kotlinx.serialization.Transient @JvmField val userName: String? = doctorName.ifEmpty { null }

    // Putting copy here with @JvmStatic lets Java call it as AppSettings.copy(...) without going
    // through the Companion instance.
    companion object {
        /**
         * The copy the merged Java setters call (SettingsUpdater): the Kotlin compiler's copy with
         * defaults, taking fields 1 to 32 in order. A set bit of [keep] (fields 0 to 31) or [keep2]
         * (fields 32 and 33) keeps the field of [s], as a left-out argument does; id and
         * chargeHeads, which these callers pass no value for, are always kept.
         */
        @JvmStatic
        fun copy(
            s: AppSettings,
            hospitalName: String?,
            tagline: String?,
            doctorName: String?,
            qualification: String?,
            registrationNo: String?,
            logoPath: String?,
            addressLine: String?,
            city: String?,
            phones: String?,
            email: String?,
            establishmentRegNo: String?,
            footerNote: String?,
            paperSize: String?,
            templateStyle: String?,
            sheetLabels: String?,
            sheetEmblem: Boolean,
            sheetShowRegistration: Boolean,
            sheetFooterNote: String?,
            language: String?,
            headerLayout: String?,
            preprintedLetterhead: Boolean,
            topOffsetMm: Int,
            showVitals: Boolean,
            showAdvice: Boolean,
            showFollowUp: Boolean,
            showDiagnosis: Boolean,
            brandColor: Long,
            appLogoPath: String?,
            numberPrefix: String?,
            consultationFee: Long,
            setupComplete: Boolean,
            printBillWithPrescription: Boolean,
            keep: Int,
            keep2: Int,
        ): AppSettings {
            // Bit i of the combined mask stands for field i in declaration order, with id counted
            // as 0. Indexes below 32 test keep, and higher ones test keep2 shifted down by 32. For
            // example, keeps(3) tests keep and 8 (doctorName), and keeps(31) tests keep and 1 shl
            // 31, which is the sign bit but still nonzero when set. keeps(32) tests keep2 and 1
            // (printBillWithPrescription). Bit 0 of keep is never read here, and only bit 0 of
            // keep2 is.
            fun keeps(i: Int) = if (i < 32) keep and (1 shl i) != 0 else keep2 and (1 shl (i - 32)) != 0
            // Kept fields come from s and the rest from the arguments; id and chargeHeads are not
            // named, so the data class copy carries them over from s. Primitive arguments are
            // always passed and are simply ignored when their bit is set. Non-null String fields
            // are cast with as String, so a null argument for one of them makes the cast throw
            // unless its keep bit is set. logoPath and appLogoPath are nullable and take null as
            // given, which clears that path.
            return s.copy(
                hospitalName = if (keeps(1)) s.hospitalName else hospitalName as String,
                tagline = if (keeps(2)) s.tagline else tagline as String,
                doctorName = if (keeps(3)) s.doctorName else doctorName as String,
                qualification = if (keeps(4)) s.qualification else qualification as String,
                registrationNo = if (keeps(5)) s.registrationNo else registrationNo as String,
                logoPath = if (keeps(6)) s.logoPath else logoPath,
                addressLine = if (keeps(7)) s.addressLine else addressLine as String,
                city = if (keeps(8)) s.city else city as String,
                phones = if (keeps(9)) s.phones else phones as String,
                email = if (keeps(10)) s.email else email as String,
                establishmentRegNo = if (keeps(11)) s.establishmentRegNo else establishmentRegNo as String,
                footerNote = if (keeps(12)) s.footerNote else footerNote as String,
                paperSize = if (keeps(13)) s.paperSize else paperSize as String,
                templateStyle = if (keeps(14)) s.templateStyle else templateStyle as String,
                sheetLabels = if (keeps(15)) s.sheetLabels else sheetLabels as String,
                sheetEmblem = if (keeps(16)) s.sheetEmblem else sheetEmblem,
                sheetShowRegistration = if (keeps(17)) s.sheetShowRegistration else sheetShowRegistration,
                sheetFooterNote = if (keeps(18)) s.sheetFooterNote else sheetFooterNote as String,
                language = if (keeps(19)) s.language else language as String,
                headerLayout = if (keeps(20)) s.headerLayout else headerLayout as String,
                preprintedLetterhead = if (keeps(21)) s.preprintedLetterhead else preprintedLetterhead,
                topOffsetMm = if (keeps(22)) s.topOffsetMm else topOffsetMm,
                showVitals = if (keeps(23)) s.showVitals else showVitals,
                showAdvice = if (keeps(24)) s.showAdvice else showAdvice,
                showFollowUp = if (keeps(25)) s.showFollowUp else showFollowUp,
                showDiagnosis = if (keeps(26)) s.showDiagnosis else showDiagnosis,
                brandColor = if (keeps(27)) s.brandColor else brandColor,
                appLogoPath = if (keeps(28)) s.appLogoPath else appLogoPath,
                numberPrefix = if (keeps(29)) s.numberPrefix else numberPrefix as String,
                consultationFee = if (keeps(30)) s.consultationFee else consultationFee,
                setupComplete = if (keeps(31)) s.setupComplete else setupComplete,
                printBillWithPrescription = if (keeps(32)) s.printBillWithPrescription else printBillWithPrescription,
            )
        }
    }
}
