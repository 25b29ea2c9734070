package O5;

/** The key type bike.BikeKeyContainer.getKey returns for its (boolean, key) constructor; nothing in the app makes one. */
public abstract class c_2 {
}
