// Compile-time name for kotlin.jvm.internal.ClassReference (build/aliases/dataholder.txt).
package app.check;

import java.util.HashMap;

/** A Kotlin class reference (KClass) over a Java class. */
public class ClassReference {
    /** getJClass() (ClassReferences_2.jClass). */
    public Class jClass;
    /** Java class names to Kotlin names, e.g. "int" to "kotlin.Int" (ClassReferences_2.knownNames). */
    public static HashMap knownNames;

    public ClassReference(Class jClass) {
    }
}
