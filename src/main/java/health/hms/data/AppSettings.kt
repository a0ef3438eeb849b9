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

    companion object {
        /**
         * copy() as the given Java code calls it: the fields after id in order, then a mask whose
         * cleared bit n (n = the field's place counting id as 0) takes that argument; the fields
         * whose bit is set keep the settings' values.
         */
        @JvmStatic
        fun copy(
            s: AppSettings, hospitalName: String?, tagline: String?, doctorName: String?, qualification: String?, registrationNo: String?,
            logoPath: String?, addressLine: String?, city: String?, phones: String?, email: String?, establishmentRegNo: String?,
            footerNote: String?, paperSize: String?, templateStyle: String?, sheetLabels: String?, sheetEmblem: Boolean,
            sheetShowRegistration: Boolean, sheetFooterNote: String?, language: String?, headerLayout: String?,
            preprintedLetterhead: Boolean, topOffsetMm: Int, showVitals: Boolean, showAdvice: Boolean, showFollowUp: Boolean,
            showDiagnosis: Boolean, brandColor: Long, appLogoPath: String?, numberPrefix: String?, consultationFee: Long,
            setupComplete: Boolean, printBillWithPrescription: Boolean, mask: Int, marker: Int,
        ): AppSettings {
            fun <T> pick(bit: Int, value: T, old: T): T = if (mask and (1 shl bit) == 0) value else old
            return s.copy(
                hospitalName = pick(1, hospitalName, s.hospitalName)!!, tagline = pick(2, tagline, s.tagline)!!,
                doctorName = pick(3, doctorName, s.doctorName)!!, qualification = pick(4, qualification, s.qualification)!!,
                registrationNo = pick(5, registrationNo, s.registrationNo)!!, logoPath = pick(6, logoPath, s.logoPath),
                addressLine = pick(7, addressLine, s.addressLine)!!, city = pick(8, city, s.city)!!, phones = pick(9, phones, s.phones)!!,
                email = pick(10, email, s.email)!!, establishmentRegNo = pick(11, establishmentRegNo, s.establishmentRegNo)!!,
                footerNote = pick(12, footerNote, s.footerNote)!!, paperSize = pick(13, paperSize, s.paperSize)!!,
                templateStyle = pick(14, templateStyle, s.templateStyle)!!, sheetLabels = pick(15, sheetLabels, s.sheetLabels)!!,
                sheetEmblem = pick(16, sheetEmblem, s.sheetEmblem), sheetShowRegistration = pick(17, sheetShowRegistration, s.sheetShowRegistration),
                sheetFooterNote = pick(18, sheetFooterNote, s.sheetFooterNote)!!, language = pick(19, language, s.language)!!,
                headerLayout = pick(20, headerLayout, s.headerLayout)!!, preprintedLetterhead = pick(21, preprintedLetterhead, s.preprintedLetterhead),
                topOffsetMm = pick(22, topOffsetMm, s.topOffsetMm), showVitals = pick(23, showVitals, s.showVitals),
                showAdvice = pick(24, showAdvice, s.showAdvice), showFollowUp = pick(25, showFollowUp, s.showFollowUp),
                showDiagnosis = pick(26, showDiagnosis, s.showDiagnosis), brandColor = pick(27, brandColor, s.brandColor),
                appLogoPath = pick(28, appLogoPath, s.appLogoPath), numberPrefix = pick(29, numberPrefix, s.numberPrefix)!!,
                consultationFee = pick(30, consultationFee, s.consultationFee), setupComplete = pick(31, setupComplete, s.setupComplete),
                printBillWithPrescription = pick(32, printBillWithPrescription, s.printBillWithPrescription),
            )
        }
    }
}
