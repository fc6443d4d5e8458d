/*
 * Marks a successful call that had no body or answered HTTP 204.
 */
package it.siag.weather.utils

class ApiEmptyResponse<T> : ApiResponse<T>()
