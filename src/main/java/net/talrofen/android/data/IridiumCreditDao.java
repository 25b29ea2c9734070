/*
 * Declares a data access interface that has no methods.
 */
package net.talrofen.android.data;

public interface IridiumCreditDao {
}
