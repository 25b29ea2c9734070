package app.model

/**
 * One choice of a list (HubTask kind 12's SelectOptionTask puts the chosen one in its state). No file
 * shows its members: HubTask uses none.
 */
open class Option
