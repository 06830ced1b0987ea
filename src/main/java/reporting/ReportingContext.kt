package reporting

/**
 * The survey a reported step belongs to.
 */
data class ReportingContext(val id: String? = null)
