/*
 * Carries the message of a failed HTTP call or a thrown error.
 */
package it.siag.weather.utils

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
