package app.util3;

import app.aprs.Ax25Frame;

/**
 * Merged helpers of the app. Holds the AX.25 decoding KissConnection calls on each KISS data
 * frame; other members are added by their callers' areas.
 */
public class NavHostHelper {
    protected NavHostHelper() {
    }

    /** Whether an HTTP request with this method may carry a body (not GET or HEAD). */
    public static boolean allowsBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /**
     * NavHost as the scaffold body (app.ui.screens.MainScaffold) calls it: the graph that builder
     * fills, in navController, starting at startDestination ("home", the graph's first route, when
     * null). modifier, contentAlignment, route and the enter/exit transitions keep the library's
     * defaults when null (pop transitions follow enter/exit there). Hands on to
     * androidx.navigation.compose.NavHostKt.NavHost.
     */
    public static void NavHost(r1.z_2 navController, String startDestination, X.p_2 modifier, X.h_2 contentAlignment,
            String route, L2.c_2 enterTransition, L2.c_2 exitTransition, L2.c_2 builder, L.p_2 composer, int changed) {
        // $default bits of the library function: 2 modifier, 3 contentAlignment, 4 route,
        // 5/7 enter and popEnter, 6/8 exit and popExit.
        int defaults = 0;
        if (modifier == null) defaults |= 1 << 2;
        if (contentAlignment == null) defaults |= 1 << 3;
        if (route == null) defaults |= 1 << 4;
        if (enterTransition == null) defaults |= 1 << 5 | 1 << 7;
        if (exitTransition == null) defaults |= 1 << 6 | 1 << 8;
        Object enter = enterTransition;
        Object exit = exitTransition;
        // navController's $changed bits are handed on; the start destination is a constant.
        int libChanged = (changed & 0b1110) | (startDestination == null ? 0b011 << 4 : 0);
        androidx.navigation.compose.NavHostKt.NavHost(
                (androidx.navigation.NavHostController) (Object) navController,
                startDestination == null ? "home" : startDestination,
                (androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.ui.Alignment) (Object) contentAlignment,
                route,
                (kotlin.jvm.functions.Function1) enter, (kotlin.jvm.functions.Function1) exit,
                (kotlin.jvm.functions.Function1) enter, (kotlin.jvm.functions.Function1) exit,
                (kotlin.jvm.functions.Function1) (Object) builder,
                (androidx.compose.runtime.Composer) (Object) composer, libChanged, defaults);
    }

    /** The AX.25 UI frame in data (a KISS data frame's payload), or null when it is not one. */
    public static Ax25Frame parse(byte[] data) {
        return app.ax25.Ax25Frame.decode(data);
    }

    /** rememberScrollState(0): the scroll position of a row, kept across recompositions. */
    public static Object rememberStyle(app.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0,
                (androidx.compose.runtime.Composer) (Object) composer, 0, 1);
    }

    /** modifier.horizontalScroll(state): the row scrolls sideways when its chips don't fit. */
    public static app.compose.ui.Modifier applyStyle(app.compose.ui.Modifier modifier, Object state) {
        return (app.compose.ui.Modifier) (Object) androidx.compose.foundation.ScrollKt.horizontalScroll(
                (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.foundation.ScrollState) state,
                true, null, false);
    }

    /** rememberScrollState(0): the scroll position of a column (RadioScreenLambda). */
    public static Object rememberScroll(app.compose.runtime.Composer composer) {
        return rememberStyle(composer);
    }

    /** modifier.verticalScroll(state): the column scrolls when its content is taller than the screen. */
    public static app.compose.ui.UiModifier scroll(app.compose.ui.UiModifier modifier, Object state) {
        return (app.compose.ui.UiModifier) (Object) androidx.compose.foundation.ScrollKt.verticalScroll(
                (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.foundation.ScrollState) state,
                true, null, false);
    }

    /** sb + value + suffix as a string (StatusBase's found-device label ends "-70 dBm"). */
    public static String appendToString(StringBuilder sb, int value, String suffix) {
        return text.StringBuilderUtils.appendToString(sb, value, suffix);
    }
}
