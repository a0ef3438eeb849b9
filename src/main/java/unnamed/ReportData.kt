package unnamed

/** One named thing and how often it came up in the period (a diagnosis, a medicine). */
data class CountedItem(@JvmField val name: String, @JvmField val count: Int)

/**
 * The report for [start, end): prescriptions issued, patients seen, charges raised, payments
 * collected in cash (primary) and by other modes (secondary), what is owed as of now, and the most
 * frequent diagnoses (primary items) and medicines (secondary items).
 */
data class ReportSummary(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val prescriptionCount: Int,
    @JvmField val patientsSeen: Int,
    @JvmField val charged: Long,
    @JvmField val collectedPrimary: Long,
    @JvmField val collectedSecondary: Long,
    @JvmField val outstanding: Long,
    @JvmField val primaryItems: List<CountedItem>,
    @JvmField val secondaryItems: List<CountedItem>,
)
