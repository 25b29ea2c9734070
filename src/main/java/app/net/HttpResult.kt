package app.net

/** An HTTP answer: the status [code] and the response [body] (empty when the server sent none). */
data class HttpResult(val code: Int, val body: String)
