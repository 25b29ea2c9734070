package app.fetch

/*
 * What FetchJob (a kit's GET /api/status through KitApiClient) reads and returns: the answer
 * ([FetchResponse]) and its four outcomes (each a [FetchResult]).
 */

import app.model.FetchResult

/** An HTTP answer: the status [code] and the response [body] (app.net.HttpResult is this class). */
open class FetchResponse(@JvmField val code: Int, @JvmField val body: String)

/** A 2xx answer: the kit's [status], as StatusUtils.parseBody reads the body. */
class Success(@JvmField val status: Map<String, String>) : FetchResult

/** A 401 while a token was sent: the kit refused it. */
object Unauthorized : FetchResult

/**
 * A 401 while no token was sent: FetchJob's `$endpoint` string, which it hands to KitApiClient as
 * the token, was empty (an empty base URL never gets an answer: the request fails first).
 */
object MissingEndpoint : FetchResult

/** Any other answer ("HTTP 404") or a failed request ([message], the token redacted). */
class Failure(@JvmField val message: String) : FetchResult
