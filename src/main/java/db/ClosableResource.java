/*
 * Marker type for resources that can be closed; it adds no members of its own.
 */
package db;

import java.io.Closeable;

public interface ClosableResource extends Closeable, AutoCloseable {
}
