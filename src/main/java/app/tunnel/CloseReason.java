/*
 * Reasons a tunnel ended; closeReasonOf maps close codes onto the first five.
 */
package app.tunnel;

public enum CloseReason {
	Normal,
	Superseded,
	BadFrame,
	Budget,
	Error,
	Local
}
