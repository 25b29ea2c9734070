// The two fields of BoxWithConstraintsScopeImpl that the code reads (the inlined body of its maxWidth):
// the constraints through the public getter, the density (private in the library) by reflection.
@file:JvmName("BoxScopeCalls")

package app.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

fun constraints(scope: BoxWithConstraintsScope): Long =
    BoxWithConstraintsScope::class.java.getMethod("getConstraints-msEJaDk").invoke(scope) as Long

fun density(scope: BoxWithConstraintsScope): Density =
    scope.javaClass.getDeclaredField("density").let { it.isAccessible = true; it.get(scope) as Density }
