// Hands on to JobSupport.getParentHandle (the parent-handle field of a job).
package app.coroutines.job;

public final class JobSupportFields {
    /** Reads a job's parent handle (a ChildHandle, or null). */
    public static final ParentHandle parentHandle = new ParentHandle();

    private JobSupportFields() {
    }

    /** The reader of JobSupport's parent handle. */
    public static final class ParentHandle {
        public Object get(Object job) {
            return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
