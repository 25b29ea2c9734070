package app.model

/** What a kit status fetch (FetchJob) gives: one of app.fetch's Success, Unauthorized, MissingEndpoint and Failure. */
interface FetchResult
