package app.talrofen.util

import app.dispatch.DeliveryTarget

/** Holds what the dispatcher sends through (the gateway service, which implements [DeliveryTarget]). */
class TimedCallback(val service: DeliveryTarget)
