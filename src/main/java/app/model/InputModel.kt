package app.model

/**
 * What a text field's Send hands its text to (HubTask kind 9's SubmitTextTask; the field is cleared
 * once it is launched). No file shows a model that takes text: this is only what HubTask implies.
 */
interface InputModel {
    suspend fun submit(text: String)
}
