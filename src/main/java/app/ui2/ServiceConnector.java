/*
 * Draws one of two settings sections as a composable function, and the mode set by the constructor
 * picks which one. Mode 0 lists installed MBTiles map files; its rows can be selected and deleted,
 * and it adds an import button and a detailed-map switch. Mode 1 shows a start-after-restart
 * switch and a button that asks for confirmation before restarting the gateway service. In mode 0,
 * five state holders are created on the first call and reused afterwards; LoadStatusTask,
 * ImagePickHandler, SelectMapAction and the delete and toggle actions receive them, and invoke
 * reads them on every call to decide what to draw. The static download method writes the same two
 * selection holders and hands a save step to a scope.
 */
package app.ui2;

import android.content.Context;

import app.actions.ComposeModifiers;
import app.chat.ui.HubSetupAction;
import app.chat.ui.ThemeLambda;
import app.db.MBTilesInfo;
import app.store.PreferenceKeys;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A two-argument callback whose invoke takes the composer and an int flag word and always returns
 * unit; the section it draws is fixed by mode when the object is built.
 */
public final class ServiceConnector implements L2.e_2 {
    /**
     * Compared only against 0 in invoke: 0 draws the map file section, and every other value falls
     * to the default branch with the auto-start and restart section. The two constructors set it
     * to 0 or 1 only.
     */
    public final int mode;
    /**
     * Used by both sections. It is handed to the load, pick, select, toggle and delete-dialog
     * code, and in mode 1 its autoStartKey is read directly.
     */
    public final PreferenceKeys repository;
    /**
     * Passed to ImagePickHandler, SelectMapAction, HubSetupAction, ToggleDispatcher and the delete
     * dialog content. It also takes part in the composer.h checks that decide whether those cached
     * callbacks are rebuilt.
     */
    public final X2.w_2 scope;
    public final Context context;

    /**
     * Both constructors take the same three types, and only their order differs, so the order
     * alone picks the section. The order repository, scope, context gives mode 1. Swapping scope
     * and context at a call site compiles without error and selects the other section.
     */
    public ServiceConnector(PreferenceKeys repository, X2.w_2 scope, Context context) {
        this.mode = 1;
        this.repository = repository;
        this.scope = scope;
        this.context = context;
    }

    /**
     * The order repository, context, scope gives mode 0, the map file section.
     */
    public ServiceConnector(PreferenceKeys repository, Context context, X2.w_2 scope) {
        this.mode = 0;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
    }

    /**
     * Sets the selection in the given holders first and only then hands the save step over. The
     * file name goes into selectedFile, the detailed-map flag is set to true, and then
     * SaveAndCommit, built from repository and filename, is passed to X2.y_2.q together with
     * scope. Example: download(scope, sel, flag, repo, "city.mbtiles") leaves sel holding
     * "city.mbtiles" and flag holding true before the save step is handed over.
     */
    public static final void download(X2.w_2 scope, L.b0_2 selectedFile, L.b0_2 useDetailedMap, PreferenceKeys repository, String filename) {
        selectedFile.setValue(filename);
        useDetailedMap.setValue(Boolean.TRUE);
        X2.y_2.q(scope, null, new SaveAndCommit(repository, filename, null), 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x2.n_2 unit = x2.n_2.a;
        s.f0_2 rowScope = s.f0_2.a_2;
        X.m_2 modifier = X.m_2.a;
        L.V_2 empty = L.l_2.a;
        switch (this.mode) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    // Drawing is skipped only when the low two bits of obj2 equal 2 and
                    // composer.B() returns true; in that case the trailing composer.O() runs and
                    // unit is returned. Example: obj2 = 6 has low bits 2, so with B() true nothing
                    // is drawn. obj2 = 1 never takes the skip.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                        composer.T(-2095320533);
                        // Each holder below follows the same pattern. The object is taken from the
                        // composer, and only if it equals empty is a new one made with L.d_2.O and
                        // the policy and passed to composer.d0. The holder is therefore built on
                        // the first call and the same object comes back on every later call. The
                        // detailed-map flag starts as false.
                        Object cachedEnabled = composer.K();
                        L.V_2 policy = L.V_2.t;
                        if (cachedEnabled == empty) {
                            cachedEnabled = L.d_2.O(Boolean.FALSE, policy);
                            composer.d0(cachedEnabled);
                        }
                        L.b0_2 useDetailedMap = (L.b0_2) cachedEnabled;
                        // selectedFile starts as "", which equals no file name, so no row is
                        // selected until something writes a name into this holder.
                        Object cachedSelected = A.b_2.i(-2095318296, composer, false);
                        if (cachedSelected == empty) {
                            cachedSelected = L.d_2.O("", policy);
                            composer.d0(cachedSelected);
                        }
                        L.b0_2 selectedFile = (L.b0_2) cachedSelected;
                        Object cachedFiles = A.b_2.i(-2095316205, composer, false);
                        if (cachedFiles == empty) {
                            // mapFiles starts from y2.v_2.c and is read below as a List of
                            // MBTilesInfo. Any code that writes this holder must keep that element
                            // type, or the casts in the filtering loops fail.
                            cachedFiles = L.d_2.O(y2.v_2.c, policy);
                            composer.d0(cachedFiles);
                        }
                        L.b0_2 mapFiles = (L.b0_2) cachedFiles;
                        Object cachedImporting = A.b_2.i(-2095312789, composer, false);
                        if (cachedImporting == empty) {
                            // importing starts false, so on the first draw the add button gets
                            // true as its enabled-position argument and no progress row is shown.
                            cachedImporting = L.d_2.O(Boolean.FALSE, policy);
                            composer.d0(cachedImporting);
                        }
                        L.b0_2 importing = (L.b0_2) cachedImporting;
                        Object cachedDeleteTarget = A.b_2.i(-2095310457, composer, false);
                        if (cachedDeleteTarget == empty) {
                            // fileToDelete starts null. While it is null the function returns
                            // before the delete dialog; any MBTilesInfo stored here makes the
                            // dialog appear at the end of this branch.
                            cachedDeleteTarget = L.d_2.O(null, policy);
                            composer.d0(cachedDeleteTarget);
                        }
                        L.b0_2 fileToDelete = (L.b0_2) cachedDeleteTarget;
                        composer.p(false);
                        composer.T(-2095307033);
                        // The single | runs composer.h on both repository and context on every
                        // call. With || the second call would be skipped whenever the first
                        // returned true.
                        boolean changedObjects = composer.h(repository) | composer.h(context);
                        Object cachedLoad = composer.K();
                        if (changedObjects || cachedLoad == empty) {
                            // LoadStatusTask receives repository, context and the useDetailedMap,
                            // selectedFile and mapFiles holders. It is rebuilt only when the check
                            // above is true or the slot is still empty, so a new selection alone
                            // does not rebuild it.
                            cachedLoad = new LoadStatusTask(repository, useDetailedMap, selectedFile, context, mapFiles, null);
                            composer.d0(cachedLoad);
                        }
                        L2.e_2 loadStatusTask = (L2.e_2) cachedLoad;
                        composer.p(false);
                        // The task goes to L.d_2.f with unit as its third argument, and unit is
                        // the same object on every call.
                        L.d_2.f(composer, loadStatusTask, unit);
                        Iterable allFiles = (List) mapFiles.getValue();
                        // The built-in world overview is listed separately.
                        ArrayList userFiles = new ArrayList<>();
                        for (Object file : allFiles) {
                            if (!((MBTilesInfo) file).filename.equals("world.mbtiles")) {
                                userFiles.add(file);
                            }
                        }
                        // rasterFiles keeps only the user files whose isVector is false. It
                        // decides whether the detailed-map switch appears, and it is the only list
                        // searched for the selected name.
                        ArrayList rasterFiles = new ArrayList<>();
                        int userFileCount = userFiles.size();
                        for (int i = 0; i < userFileCount; i++) {
                            Object file = userFiles.get(i);
                            if (!((MBTilesInfo) file).isVector) {
                                rasterFiles.add(file);
                            }
                        }
                        // detailedMapInUse is true only when the stored flag is on, rasterFiles is
                        // non-empty and some raster file's filename equals selectedFile. Example:
                        // flag true and "city.mbtiles" selected as a raster file gives true. If
                        // that file is vector, is no longer listed, or the selection is still "",
                        // the result is false. The switch then shows off and no row is
                        // highlighted, even while the flag holds true.
                        boolean detailedMapInUse = false;
                        if ((Boolean) useDetailedMap.getValue() && !rasterFiles.isEmpty()) {
                            int rasterCount = rasterFiles.size();
                            for (int i = 0; i < rasterCount; i++) {
                                if (((MBTilesInfo) rasterFiles.get(i)).filename.equals((String) selectedFile.getValue())) {
                                    detailedMapInUse = true;
                                    break;
                                }
                            }
                        }
                        // This contract, together with onPicked, goes to b2.a.k0. The launcher it
                        // returns is the only thing the add button's LauncherAction receives.
                        g.a contract = new g.a(2, false);
                        composer.T(-2095267602);
                        boolean changedObjects2 = composer.h(scope) | composer.h(context) | composer.h(repository);
                        Object cachedPick = composer.K();
                        // The pick handler is rebuilt when scope, context or repository change. It
                        // captures the importing, mapFiles, selectedFile and useDetailedMap
                        // holders, which stay the same objects across calls.
                        if (changedObjects2 || cachedPick == empty) {
                            cachedPick = new ImagePickHandler(importing, mapFiles, selectedFile, useDetailedMap, scope, context, repository);
                            composer.d0(cachedPick);
                        }
                        L2.c_2 onPicked = (L2.c_2) cachedPick;
                        composer.p(false);
                        d.h_2 launcher = b2.a.k0(contract, onPicked, composer);
                        L.Z0_2 typographyLocal = I.I3_2.a;
                        F0.K_2 titleStyle = ((I.H3_2) composer.k(typographyLocal)).k;
                        long textSecondary = AppColors.textSecondary;
                        I.B3_2.b("The map downloads its detail from the internet. Without internet it shows what is installed here.",
                                null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
                        I.B3_2.b("Installed", null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((I.H3_2) composer.k(typographyLocal)).i, composer, 390, 0, 65530);
                        // The bordered card holds only the world overview heading and its
                        // description. The composer.p(true) right after the description closes it.
                        X.p_2 cardWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        float borderWidth = 1;
                        long cardColor = AppColors.cardColor;
                        float cornerRadius = 6;
                        X.p_2 cardBorder = b4.h_2.i(cardWidth, borderWidth, cardColor, x.e_2.a(cornerRadius));
                        float padding = 12;
                        X.p_2 cardModifier = androidx.compose.foundation.layout.b_2.f(cardBorder, padding);
                        s.d_2 topArrangement = s.j_2.c;
                        X.f_2 startAlignment = X.b_2.v1;
                        s.t_2 cardPolicy = s.s_2.a(topArrangement, startAlignment, composer, 0);
                        // Every container in this method is opened by the same sequence.
                        // composer.P and composer.m() are recorded and the materialized modifier
                        // is built. Then composer.X() runs, followed by composer.l(constructor)
                        // when composer.O is true and composer.g0() otherwise. Policy, locals and
                        // modifier are then passed to L.d_2.Y. The hash step runs only when
                        // composer.O is true or M2.k_2.a(composer.K(), hash) is false. Each
                        // container is closed by composer.p(true), and a new container must copy
                        // the whole sequence.
                        int cardHash = composer.P;
                        L.n0_2 cardLocals = composer.m();
                        X.p_2 cardMaterialized = X.a.c(composer, cardModifier);
                        w0.i_2 cardConstructor = w0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(cardConstructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, cardPolicy);
                        L.d_2.Y(composer, w0.j_2.e, cardLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), cardHash)) {
                            k.t_2.u(cardHash, composer, cardHash, setHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, cardMaterialized);
                        I.B3_2.b("World overview", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((I.H3_2) composer.k(typographyLocal)).k, composer, 6, 0, 65534);
                        F0.K_2 overviewStyle = ((I.H3_2) composer.k(typographyLocal)).l;
                        I.B3_2.b("Built in and always installed. Countries and coastlines at a zoomed-out scale, shown when there is no internet.",
                                null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overviewStyle, composer, 390, 0, 65530);
                        composer.p(true);
                        // One row is drawn for each entry of userFiles, so every file except
                        // world.mbtiles gets a row, vector files included. Each composer.T in this
                        // method is closed by a composer.p(false), and this one closes after the
                        // loop.
                        composer.T(-2095179924);
                        X.g_2 centerVertically = X.b_2.Z;
                        for (int i = 0; i < userFileCount; i++) {
                            MBTilesInfo mBTilesInfo = (MBTilesInfo) userFiles.get(i);
                            // selected also requires detailedMapInUse, so when the switch shows
                            // off no row is marked, even if the name matches.
                            boolean selected = detailedMapInUse && mBTilesInfo.filename.equals((String) selectedFile.getValue());
                            X.p_2 rowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            long rowBackground;
                            // A selected row gets the accent color at 0.1 alpha as background and
                            // at 0.4 alpha as border. Other rows use e0.w_2.f as background and
                            // the plain card color as border.
                            if (selected) {
                                rowBackground = e0.w_2.c(0.1F, AppColors.accentColor);
                            } else {
                                rowBackground = e0.w_2.f;
                            }
                            X.p_2 rowFrame = b4.h_2.i(androidx.compose.foundation.a.a(rowWidth, rowBackground, x.e_2.a(cornerRadius)), borderWidth,
                                    selected ? e0.w_2.c(0.4F, AppColors.accentColor) : AppColors.cardColor, x.e_2.a(cornerRadius));
                            composer.T(-2095158775);
                            boolean isVector = mBTilesInfo.isVector;
                            String name = mBTilesInfo.name;
                            X.p_2 clickModifier;
                            // Vector rows keep the bare modifier with no click action, so tapping
                            // them selects nothing. Raster rows get a click whose label is "Use "
                            // followed by the name, e.g. "Use City" for a file named City.
                            if (isVector) {
                                clickModifier = modifier;
                            } else {
                                String clickLabel = "Use ".concat(name);
                                composer.T(-280347071);
                                // composer.f(mBTilesInfo) is part of the check, so a row's
                                // SelectMapAction is rebuilt when that row's file object differs.
                                // The action receives the file together with the selectedFile and
                                // useDetailedMap holders, scope and repository.
                                boolean changedSelect = composer.h(scope) | composer.h(repository) | composer.f(mBTilesInfo);
                                Object cachedSelect = composer.K();
                                if (changedSelect || cachedSelect == empty) {
                                    cachedSelect = new SelectMapAction(mBTilesInfo, scope, selectedFile, useDetailedMap, repository);
                                    composer.d0(cachedSelect);
                                }
                                L2.a onSelect = (L2.a) cachedSelect;
                                composer.p(false);
                                clickModifier = androidx.compose.foundation.a.d(modifier, false, clickLabel, onSelect, 5);
                            }
                            composer.p(false);
                            // The frame comes first and the click modifier is appended to it, so
                            // the clickable area covers the whole bordered row.
                            X.p_2 rowModifier = androidx.compose.foundation.layout.b_2.j(rowFrame.i(clickModifier), 4, 0.0F, 0.0F, 0.0F, 14);
                            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
                            int rowHash = composer.P;
                            L.n0_2 rowLocals = composer.m();
                            X.p_2 rowMaterialized = X.a.c(composer, rowModifier);
                            w0.i_2 constructor = w0.j_2.b;
                            composer.X();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 setMeasurePolicy = w0.j_2.f;
                            L.d_2.Y(composer, setMeasurePolicy, rowPolicy);
                            w0.h_2 setCompositionLocals = w0.j_2.e;
                            L.d_2.Y(composer, setCompositionLocals, rowLocals);
                            w0.h_2 setRowHash = w0.j_2.g;
                            if (composer.O || !M2.k_2.a(composer.K(), rowHash)) {
                                k.t_2.u(rowHash, composer, rowHash, setRowHash);
                            }
                            w0.h_2 setModifier = w0.j_2.d;
                            L.d_2.Y(composer, setModifier, rowMaterialized);
                            // I.x2_2.a receives selected and !isVector, the same two values that
                            // choose the highlight and the clickability of the row.
                            I.x2_2.a(selected, null, !isVector, null, composer, 48, 52);
                            X.p_2 textModifier = androidx.compose.foundation.layout.b_2.h(rowScope.b(modifier, 1.0F, true), 0.0F, 8, 1);
                            s.t_2 textPolicy = s.s_2.a(s.j_2.c, startAlignment, composer, 0);
                            int textHash = composer.P;
                            L.n0_2 textLocals = composer.m();
                            X.p_2 textMaterialized = X.a.c(composer, textModifier);
                            composer.X();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            L.d_2.Y(composer, setMeasurePolicy, textPolicy);
                            L.d_2.Y(composer, setCompositionLocals, textLocals);
                            if (composer.O || !M2.k_2.a(composer.K(), textHash)) {
                                k.t_2.u(textHash, composer, textHash, setRowHash);
                            }
                            L.d_2.Y(composer, setModifier, textMaterialized);
                            I.B3_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    ((I.H3_2) composer.k(I.I3_2.a)).k, composer, 0, 3120, 55294);
                            Object[] sizeArgs = new Object[1];
                            // 1.048576E06 is 1,048,576 bytes per MB. Example: 5,242,880 bytes
                            // gives 5.0, which is formatted as "5.0 MB". String.format without a
                            // Locale uses the default locale, so on some devices the decimal mark
                            // is a comma, as in "5,0 MB".
                            sizeArgs[0] = mBTilesInfo.sizeBytes / 1.048576E06;
                            String sizeText = String.format("%.1f MB", Arrays.copyOf(sizeArgs, 1));
                            Integer minZoom = mBTilesInfo.minZoom;
                            Integer maxZoom;
                            String zoomText;
                            // The zoom text is built only when both bounds are present. maxZoom is
                            // assigned inside the condition and is read only after minZoom has
                            // passed its null check. Example: minZoom 10 and maxZoom 14 give "zoom
                            // 10 to 14". If either bound is null the text is "".
                            if (minZoom != null && (maxZoom = mBTilesInfo.maxZoom) != null) {
                                zoomText = "zoom " + minZoom + " to " + maxZoom;
                            } else {
                                zoomText = "";
                            }
                            // Both parts go through V2.i_2.J1, and only those for which it returns
                            // false are kept. The survivors are passed to y2.m_2.H with ", " as
                            // separator to build the detail line.
                            Iterable detailParts = y2.o_2.h(new String[]{sizeText, zoomText});
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : detailParts) {
                                if (!V2.i_2.J1((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String details = y2.m_2.H(nonBlankParts, ", ", null, null, null, 62);
                            L.Z0_2 rowTypography = I.I3_2.a;
                            F0.K_2 detailStyle = ((I.H3_2) composer.k(rowTypography)).l;
                            I.B3_2.b(details, null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 384, 0,
                                    65530);
                            // The status line is an error text for vector rows, "In use" for the
                            // selected raster row, and nothing for other rows. Each of the three
                            // branches opens and closes its own composer.T and composer.p pair,
                            // even the one that draws nothing, and any new branch needs the same
                            // pairing.
                            if (isVector) {
                                composer.T(1727232503);
                                F0.K_2 statusStyle = ((I.H3_2) composer.k(rowTypography)).l;
                                I.B3_2.b("Vector tiles: the map cannot show this file.", null, AppColors.errorColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 390, 0, 65530);
                                composer.p(false);
                            } else if (selected) {
                                composer.T(1727534846);
                                F0.K_2 statusStyle = ((I.H3_2) composer.k(rowTypography)).l;
                                I.B3_2.b("In use", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer,
                                        390, 0, 65530);
                                composer.p(false);
                            } else {
                                composer.T(1727777948);
                                composer.p(false);
                            }
                            composer.p(true);
                            composer.T(-21147201);
                            // The delete action is rebuilt only when composer.f reports a
                            // different file for this row. It receives the row's file and the
                            // fileToDelete holder and no scope, so the dialog at the end of the
                            // branch does any follow-up work.
                            boolean fileChanged = composer.f(mBTilesInfo);
                            Object cachedDelete = composer.K();
                            if (fileChanged || cachedDelete == empty) {
                                cachedDelete = new ComposeModifiers(25, mBTilesInfo, fileToDelete);
                                composer.d0(cachedDelete);
                            }
                            L2.a onDelete = (L2.a) cachedDelete;
                            composer.p(false);
                            // The delete button is drawn for every row, vector and selected rows
                            // included. Its content is DeleteFileContent with the row's file and
                            // 0; the dialog text uses the same class with 1.
                            I.f1.e(onDelete, null, false, null, T.f_2.b(371894324, new DeleteFileContent(mBTilesInfo, 0), composer), composer, 196608, 30);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.T(-2095070529);
                        // The switch row appears only when at least one raster file exists.
                        // Without one, detailedMapInUse is always false.
                        if (!rasterFiles.isEmpty()) {
                            X.p_2 switchRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            s.d0_2 switchRowPolicy = s.c0_2.b(s.j_2.g, centerVertically, composer, 54);
                            int switchRowHash = composer.P;
                            L.n0_2 switchRowLocals = composer.m();
                            X.p_2 switchRowMaterialized = X.a.c(composer, switchRowWidth);
                            w0.i_2 constructor = w0.j_2.b;
                            composer.X();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 setMeasurePolicy = w0.j_2.f;
                            L.d_2.Y(composer, setMeasurePolicy, switchRowPolicy);
                            w0.h_2 setCompositionLocals = w0.j_2.e;
                            L.d_2.Y(composer, setCompositionLocals, switchRowLocals);
                            w0.h_2 setRowHash = w0.j_2.g;
                            if (composer.O || !M2.k_2.a(composer.K(), switchRowHash)) {
                                k.t_2.u(switchRowHash, composer, switchRowHash, setRowHash);
                            }
                            w0.h_2 setModifier = w0.j_2.d;
                            L.d_2.Y(composer, setModifier, switchRowMaterialized);
                            X.p_2 labelModifier = androidx.compose.foundation.layout.b_2.j(rowScope.b(modifier, 1.0F, true), 0.0F, 0.0F, padding,
                                    0.0F, 11);
                            s.t_2 labelPolicy = s.s_2.a(s.j_2.c, startAlignment, composer, 0);
                            int labelHash = composer.P;
                            L.n0_2 labelLocals = composer.m();
                            X.p_2 labelMaterialized = X.a.c(composer, labelModifier);
                            composer.X();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            L.d_2.Y(composer, setMeasurePolicy, labelPolicy);
                            L.d_2.Y(composer, setCompositionLocals, labelLocals);
                            if (composer.O || !M2.k_2.a(composer.K(), labelHash)) {
                                k.t_2.u(labelHash, composer, labelHash, setRowHash);
                            }
                            L.d_2.Y(composer, setModifier, labelMaterialized);
                            L.Z0_2 switchTypography = I.I3_2.a;
                            I.B3_2.b("Use my detailed map", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((I.H3_2) composer.k(switchTypography)).k, composer, 6, 0, 65534);
                            F0.K_2 hintStyle = ((I.H3_2) composer.k(switchTypography)).l;
                            I.B3_2.b("Shown first. Outside it the map uses online tiles, or the world overview without internet.",
                                    null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 65530);
                            composer.p(true);
                            composer.T(-280235732);
                            // All three composer.h calls run because of the single |. rasterFiles
                            // is a new list built on every call, and HubSetupAction receives the
                            // list from the call that built it.
                            boolean changedToggle = composer.h(rasterFiles) | composer.h(scope) | composer.h(repository);
                            Object cachedToggle = composer.K();
                            if (changedToggle || cachedToggle == empty) {
                                // The casts pass the same selectedFile and useDetailedMap holders
                                // used throughout this branch, not copies, so writes through them
                                // are seen on the next call.
                                cachedToggle = new HubSetupAction(rasterFiles, scope, (androidx.compose.runtime.MutableState) (Object) selectedFile, (androidx.compose.runtime.MutableState) (Object) useDetailedMap, repository, 4);
                                composer.d0(cachedToggle);
                            }
                            L2.c_2 onToggle = (L2.c_2) cachedToggle;
                            composer.p(false);
                            // The switch shows detailedMapInUse, not the raw flag, so it reads off
                            // whenever the selected file is not a listed raster file.
                            androidx.compose.material3.a.a(detailedMapInUse, onToggle, null, false, I.f1.k(AppColors.accentColor, composer), composer, 0, 92);
                            composer.p(true);
                        }
                        composer.p(false);
                        X.p_2 buttonRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        s.L_2 startArrangement = s.j_2.a;
                        s.d0_2 buttonRowPolicy = s.c0_2.b(new s.g_2(8), centerVertically, composer, 54);
                        int buttonRowHash = composer.P;
                        L.n0_2 buttonRowLocals = composer.m();
                        X.p_2 buttonRowMaterialized = X.a.c(composer, buttonRowWidth);
                        w0.i_2 buttonRowConstructor = w0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(buttonRowConstructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, buttonRowPolicy);
                        L.d_2.Y(composer, w0.j_2.e, buttonRowLocals);
                        w0.h_2 setButtonRowHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), buttonRowHash)) {
                            k.t_2.u(buttonRowHash, composer, buttonRowHash, setButtonRowHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, buttonRowMaterialized);
                        composer.T(-280205567);
                        boolean launcherChanged = composer.h(launcher);
                        Object cachedAdd = composer.K();
                        if (launcherChanged || cachedAdd == empty) {
                            // LauncherAction wraps the launcher built from the pick contract and
                            // is rebuilt only when composer.h reports a change in that launcher.
                            cachedAdd = new LauncherAction(launcher, 3);
                            composer.d0(cachedAdd);
                        }
                        L2.a onAdd = (L2.a) cachedAdd;
                        composer.p(false);
                        // The add button gets !importing in its third argument, the same flag that
                        // shows the progress indicator and "Adding the map" below.
                        I.f1.g(onAdd, null, !(Boolean) importing.getValue(), null, null, null, null, ComposableSingletons3.addMapLabel, composer, 805306368, 506);
                        composer.T(-280195286);
                        // The size-20 progress indicator and its text are drawn only while
                        // importing holds true.
                        if ((Boolean) importing.getValue()) {
                            I.u2_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                            F0.K_2 progressStyle = ((I.H3_2) composer.k(I.I3_2.a)).l;
                            I.B3_2.b("Adding the map", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle,
                                    composer, 390, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                        F0.K_2 footerStyle = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b("Use an MBTiles file with PNG or JPEG tiles, for example one exported from OpenStreetMap for your area. Files with vector tiles cannot be shown.",
                                null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 390, 0, 65530);
                        // With nothing pending the function returns here, so the delete dialog is
                        // not drawn. Everything above is drawn on every non-skipped call.
                        MBTilesInfo pendingDelete = (MBTilesInfo) fileToDelete.getValue();
                        if (pendingDelete == null) {
                            return unit;
                        }
                        long dialogColor = AppColors.surfaceColor;
                        composer.T(-280171680);
                        Object cachedDismiss = composer.K();
                        if (cachedDismiss == empty) {
                            // The dismiss action is built once, because its slot is checked only
                            // against empty. It captures the fileToDelete holder, which stays the
                            // same object for as long as that slot holds it.
                            cachedDismiss = new StateResetAction(12, fileToDelete);
                            composer.d0(cachedDismiss);
                        }
                        L2.a onDismiss = (L2.a) cachedDismiss;
                        composer.p(false);
                        // Confirm content EncryptionSettingsContent receives the pending file, all
                        // four affected holders, scope, context and repository. ThemeLambda
                        // receives only fileToDelete, and DeleteFileContent with 1 supplies the
                        // text naming the file.
                        I.f1.a(onDismiss, T.f_2.b(476884395, new EncryptionSettingsContent(pendingDelete, (runtime.MutableState) (Object) fileToDelete, (runtime.MutableState) (Object) mapFiles, (runtime.MutableState) (Object) selectedFile, (runtime.MutableState) (Object) useDetailedMap, (coroutines.CoroutineScope) (Object) scope, context, repository), composer), null,
                                T.f_2.b(-1533387731, new ThemeLambda(21, fileToDelete), composer), ComposableSingletons3.deleteMapTitle,
                                T.f_2.b(1893655024, new DeleteFileContent(pendingDelete, 1), composer), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                                102435894, 16020);
                        return unit;
                    }
                    composer.O();
                    return unit;
                }
            default:
                {
                    // Mode 1 and any mode other than 0 use the same skip rule: low bits of obj2
                    // equal to 2 and composer.B() true means only composer.O() runs.
                    L.p_2 composer = (L.p_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        composer.T(-2094885365);
                        // showRestartDialog starts false and is created once, in the same way as
                        // the holders of mode 0.
                        Object cachedDialog = composer.K();
                        if (cachedDialog == empty) {
                            cachedDialog = L.d_2.O(Boolean.FALSE, L.V_2.t);
                            composer.d0(cachedDialog);
                        }
                        L.b0_2 showRestartDialog = (L.b0_2) cachedDialog;
                        composer.p(false);
                        Boolean initialAutoStart = Boolean.FALSE;
                        // The auto-start value comes from L.d_2.x with repository.autoStartKey and
                        // FALSE; the switch below shows whatever that call yields.
                        L.Y0_2 autoStart = L.d_2.x(repository.autoStartKey, initialAutoStart, null, composer, 48, 2);
                        X.p_2 autoStartRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        // spaceBetween and centerVertically are shared by the auto-start row and
                        // the restart row, so both rows line up the same way.
                        s.e_2 spaceBetween = s.j_2.g;
                        X.g_2 centerVertically = X.b_2.Z;
                        s.d0_2 autoStartRowPolicy = s.c0_2.b(spaceBetween, centerVertically, composer, 54);
                        int autoStartRowHash = composer.P;
                        L.n0_2 autoStartRowLocals = composer.m();
                        X.p_2 autoStartRowMaterialized = X.a.c(composer, autoStartRowWidth);
                        w0.i_2 constructor = w0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Y(composer, setMeasurePolicy, autoStartRowPolicy);
                        w0.h_2 setCompositionLocals = w0.j_2.e;
                        L.d_2.Y(composer, setCompositionLocals, autoStartRowLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), autoStartRowHash)) {
                            k.t_2.u(autoStartRowHash, composer, autoStartRowHash, setHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Y(composer, setModifier, autoStartRowMaterialized);
                        X.p_2 autoStartTextModifier = rowScope.b(modifier, 1.0F, true);
                        s.d_2 topArrangement = s.j_2.c;
                        X.f_2 startAlignment = X.b_2.v1;
                        s.t_2 autoStartTextPolicy = s.s_2.a(topArrangement, startAlignment, composer, 0);
                        int autoStartTextHash = composer.P;
                        L.n0_2 autoStartTextLocals = composer.m();
                        X.p_2 autoStartTextMaterialized = X.a.c(composer, autoStartTextModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, setMeasurePolicy, autoStartTextPolicy);
                        L.d_2.Y(composer, setCompositionLocals, autoStartTextLocals);
                        if (composer.O || !M2.k_2.a(composer.K(), autoStartTextHash)) {
                            k.t_2.u(autoStartTextHash, composer, autoStartTextHash, setHash);
                        }
                        L.d_2.Y(composer, setModifier, autoStartTextMaterialized);
                        L.Z0_2 typographyLocal = I.I3_2.a;
                        I.B3_2.b("Start after a phone restart", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((I.H3_2) composer.k(typographyLocal)).k, composer, 6, 0, 65534);
                        F0.K_2 hintStyle = ((I.H3_2) composer.k(typographyLocal)).l;
                        long textMuted = AppColors.textMuted;
                        I.B3_2.b("The gateway starts by itself after the phone restarts or the app is updated, and reconnects to your node. Android gives it your position only once you open the app.",
                                null, textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 65530);
                        composer.p(true);
                        // ToggleDispatcher is rebuilt when scope or repository change. It does not
                        // receive the autoStart value, so the switch changes only through what
                        // L.d_2.x returns on a later call.
                        boolean autoStartEnabled = (Boolean) autoStart.getValue();
                        composer.T(-280042632);
                        boolean changedObjects = composer.h(scope) | composer.h(repository);
                        Object cachedToggle = composer.K();
                        if (changedObjects || cachedToggle == empty) {
                            cachedToggle = new ToggleDispatcher(scope, repository, 15);
                            composer.d0(cachedToggle);
                        }
                        L2.c_2 onToggle = (L2.c_2) cachedToggle;
                        composer.p(false);
                        androidx.compose.material3.a.a(autoStartEnabled, onToggle, null, false, I.f1.k(AppColors.accentColor, composer), composer, 0, 92);
                        composer.p(true);
                        X.p_2 restartRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        s.d0_2 restartRowPolicy = s.c0_2.b(spaceBetween, centerVertically, composer, 54);
                        int restartRowHash = composer.P;
                        L.n0_2 restartRowLocals = composer.m();
                        X.p_2 restartRowMaterialized = X.a.c(composer, restartRowWidth);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, setMeasurePolicy, restartRowPolicy);
                        L.d_2.Y(composer, setCompositionLocals, restartRowLocals);
                        if (composer.O || !M2.k_2.a(composer.K(), restartRowHash)) {
                            k.t_2.u(restartRowHash, composer, restartRowHash, setHash);
                        }
                        L.d_2.Y(composer, setModifier, restartRowMaterialized);
                        X.p_2 restartTextModifier = rowScope.b(modifier, 1.0F, true);
                        s.t_2 restartTextPolicy = s.s_2.a(topArrangement, startAlignment, composer, 0);
                        int restartTextHash = composer.P;
                        L.n0_2 restartTextLocals = composer.m();
                        X.p_2 restartTextMaterialized = X.a.c(composer, restartTextModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, setMeasurePolicy, restartTextPolicy);
                        L.d_2.Y(composer, setCompositionLocals, restartTextLocals);
                        if (composer.O || !M2.k_2.a(composer.K(), restartTextHash)) {
                            k.t_2.u(restartTextHash, composer, restartTextHash, setHash);
                        }
                        L.d_2.Y(composer, setModifier, restartTextMaterialized);
                        I.B3_2.b("Restart Gateway Service", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((I.H3_2) composer.k(typographyLocal)).k, composer, 6, 0, 65534);
                        I.B3_2.b("Stop and restart all transports", null, textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((I.H3_2) composer.k(typographyLocal)).l, composer, 390, 0, 65530);
                        // The restart button action is built once and receives only
                        // showRestartDialog. Pressing the button does not restart anything
                        // directly; the dialog below handles the restart.
                        Object cachedRestart = A.b_2.i(-280013404, composer, true);
                        if (cachedRestart == empty) {
                            cachedRestart = new StateResetAction(14, showRestartDialog);
                            composer.d0(cachedRestart);
                        }
                        L2.a onRestart = (L2.a) cachedRestart;
                        composer.p(false);
                        s.X_2 buttonPadding = I.q_2.a;
                        // The button colors come from I.q_2.d applied to a fixed color value, and
                        // its label is the shared restartLabel.
                        I.f1.g(onRestart, null, false, null, I.q_2.d(e0.M_2.d(4293227379L), composer), null, null, ComposableSingletons3.restartLabel, composer,
                                805306374, 494);
                        composer.p(true);
                        // The dialog is drawn only while showRestartDialog holds true. Dismissing
                        // uses StateResetAction with 15. The confirm content ConfirmDialogLambda
                        // receives context and the holder, and the dismiss-button content
                        // ThemeLambda receives the holder; title and text come from
                        // ComposableSingletons3.
                        if ((Boolean) showRestartDialog.getValue()) {
                            composer.T(-2094807642);
                            Object cachedDismiss = composer.K();
                            if (cachedDismiss == empty) {
                                cachedDismiss = new StateResetAction(15, showRestartDialog);
                                composer.d0(cachedDismiss);
                            }
                            L2.a onDismiss = (L2.a) cachedDismiss;
                            composer.p(false);
                            I.f1.a(onDismiss, T.f_2.b(-726248558, new ConfirmDialogLambda(context, showRestartDialog, 1), composer), null,
                                    T.f_2.b(-610284012, new ThemeLambda(22, showRestartDialog), composer), ComposableSingletons3.restartTitle, ComposableSingletons3.restartText, null, 0L, 0L, 0L, 0L,
                                    0.0F, null, composer, 1772598, 16276);
                        }
                    }
                    // Both the drawn and the skipped path of this branch end here with unit.
                    return unit;
                }
        }
    }
}
