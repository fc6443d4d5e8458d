package it.siag.weather.data.bulletin

/**
 * Only toString is overridden; equals and hashCode compare all three strings.
 */
data class SymbolInfo(
    val code: String,
    val description: String,
    val imageUrl: String
) {
    // String fields are quoted, unlike the generated data class format
    override fun toString(): String =
        "SymbolInfo(code='$code', description='$description', imageUrl='$imageUrl')"
}
