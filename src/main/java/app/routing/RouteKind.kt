package app.routing

/** What a rule does with a message that matches it: the access rules' actions forward, log and drop. */
enum class RouteKind {
    FORWARD,
    LOG,
    DROP,
}
