/*
 * Route body for a settings section named by the entry's "section" argument. "advanced" opens the
 * Advanced sub-screen with ScreenLambda2 kind 1; any other name is matched to a SettingsSection
 * entry and opens a sub-screen titled with that section's title, whose content is SettingsContent
 * kind 0 given the section, callback and navController.
 */
package app.ui.screens;

import app.directory.AppScaffold;
import app.ui2.SettingsSection;

import android.os.BaseBundle;

import java.util.Iterator;

public final class SectionRoute implements L2.g_2 {
    public final L2.a onBack;
    public final L2.c_2 callback;
    public final r1.z_2 navController;

    public SectionRoute(L2.a thunk, L2.c_2 function1, r1.z_2 navController) {
        this.onBack = thunk;
        this.callback = function1;
        this.navController = navController;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        x2.n_2 unit = x2.n_2.a;
        m.h_2 navBackStackScope = (m.h_2) obj;
        r1.h_2 entry = (r1.h_2) obj2;
        L.p_2 composer = (L.p_2) obj3;
        ((Number) obj4).intValue();
        M2.k_2.f(navBackStackScope, "$this$composable");
        M2.k_2.f(entry, "entry");
        BaseBundle bundle = entry.g();
        Object found = null;
        String sectionName = bundle != null ? bundle.getString("section") : null;
        L2.c_2 function1 = this.callback;
        if (!M2.k_2.a(sectionName, "advanced")) {
            composer.T(-146105916);
            SettingsSection.Companion.getClass();
            // Case-insensitive lookup of the section by its enum name
            Iterator iterator = SettingsSection.entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (V2.p_2.n1(((SettingsSection) next).name(), sectionName, true)) {
                    found = next;
                    break;
                }
            }
            // The first entry whose name matches wins; when none does, found stays null and All is
            // shown, e.g. an unknown section name opens All under All's title.
            SettingsSection settingsSection = (SettingsSection) found;
            if (settingsSection == null) {
                settingsSection = SettingsSection.All;
            }
            // The same callback reaches both branches, as SettingsContent's second value here and
            // as ScreenLambda2's callback for Advanced.
            AppScaffold.SubScreen(settingsSection.title, this.onBack, null, T.f_2.b(1592187414, new SettingsContent(settingsSection, function1, this.navController, 0), composer), composer, 3072);
            composer.p(false);
        } else {
            composer.T(-146222073);
            AppScaffold.SubScreen("Advanced", this.onBack, null, T.f_2.b(103144973, new ScreenLambda2(function1, 1), composer), composer, 3078);
            composer.p(false);
        }
        return unit;
    }
}
