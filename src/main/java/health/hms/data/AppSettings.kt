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
}
