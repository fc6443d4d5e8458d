/*
 * Turns a Retrofit Response, or a Throwable raised by the call, into exactly one of three sealed
 * subclasses: success with a body, empty, or error with a message. Callers can branch exhaustively
 * on the type.
 */
package it.siag.weather.utils

import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // Any null body, or status 204, becomes ApiEmptyResponse, so a success always
                // carries a body.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    val linkHeader = response.headers()["link"]
                    ApiSuccessResponse(body, linkHeader)
                }
            } else {
                val errorMsg = response.errorBody()?.string()
                // Prefers the server's error body text and falls back to the HTTP status message
                // when that text is null or empty.
                val message = if (errorMsg.isNullOrEmpty()) {
                    response.message()
                } else errorMsg
                ApiErrorResponse(message ?: "unknown error")
            }
        }
    }
}
