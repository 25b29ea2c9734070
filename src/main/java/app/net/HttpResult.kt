package app.net

import app.fetch.FetchResponse

/** KitApiClient's name for an HTTP answer; FetchJob reads it as [FetchResponse]. */
class HttpResult(code: Int, body: String) : FetchResponse(code, body)
