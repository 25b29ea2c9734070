package I5;

/** The key type of bike.BikeKeyContainer's one-argument constructor (a private key; nothing in the app makes one). */
public abstract class a {
}
