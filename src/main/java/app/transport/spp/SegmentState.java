/*
 * Five segment states, from Idle through Segmenting to Complete or Failed.
 */
package app.transport.spp;

public enum SegmentState {
    Idle,
    Pending,
    Segmenting,
    Complete,
    Failed
}
