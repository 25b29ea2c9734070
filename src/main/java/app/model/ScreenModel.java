package app.model;

/**
 * The model a screen shows; ComposeAction mode 3 draws it with AppScaffold.modelPanel, which shows
 * what toString gives. Nothing in the app builds one yet.
 */
public abstract class ScreenModel {
}
