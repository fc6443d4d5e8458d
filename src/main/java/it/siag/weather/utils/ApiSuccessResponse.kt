/*
 * Holds a successful body together with a map from rel name to URL, parsed from the response's
 * link header when it has one.
 */
package it.siag.weather.utils

import java.util.regex.Pattern

data class ApiSuccessResponse<T>(
    val body: T,
    val links: Map<String, String>,
) : ApiResponse<T>() {
    constructor(body: T, linkHeader: String?) : this(
        body = body,
        links = linkHeader?.extractLinks() ?: emptyMap(),
    )

    companion object {
        // Matches entries like <url>; rel="next", capturing the URL in group 1 and an alphanumeric
        // rel name in group 2.
        private val LINK_PATTERN: Pattern = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")

        private fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)

            while (matcher.find()) {
                val count = matcher.groupCount()
                if (2 == count) {
                    val key = matcher.group(2)
                    val value = matcher.group(1)
                    // If a rel name appears twice, the URL found later replaces the earlier one.
                    links[key] = value
                }
            }

            return links
        }
    }
}
