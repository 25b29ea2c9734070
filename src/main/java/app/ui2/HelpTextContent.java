/*
 * Draws one of thirty fixed UI pieces, chosen by the index given at construction: mostly single
 * lines of text, three icons, one delegated block and two groups of rows. Each static field holds
 * a shared instance for one index. The later aliases are further references to those same objects,
 * so == holds between an alias and its original. Every case runs the same guard on p2 and p1
 * before drawing, and every case returns x2.n_2.a. Text goes through I.B3_2.b, icons through
 * I.T0.a and rows through PermissionUtil.showInfoRow.
 */
package app.ui2;

import app.directory.ByteUtils;
import app.directory.PermissionUtil;
import app.theme.AppColors;

// Each instance draws the fixed piece of UI picked by its index.
public final class HelpTextContent implements L2.e_2 {
    /**
     * Values 0 to 28 each select their own case. Any other value, 29 included, reaches the default
     * branch.
     */
    public final int index;

    /**
     * Index 0 draws four rows, each pairing a transport name with the link it uses.
     */
    public static final HelpTextContent meshTransportsHelp = new HelpTextContent(0);
    /**
     * Index 1 draws four rows giving the cipher, the wire layout, the SMS encoding and what it is
     * compatible with.
     */
    public static final HelpTextContent cryptoHelp = new HelpTextContent(1);
    /**
     * Index 2 draws the licence name in theme style k, then a project line in AppColors.textColor.
     */
    public static final HelpTextContent gplLicenseText = new HelpTextContent(2);
    /**
     * The same text is drawn by index 12; both use no style.
     */
    public static final HelpTextContent allLinksTitle = new HelpTextContent(3);
    /**
     * Index 4 draws the text "My card".
     */
    public static final HelpTextContent myCardTitle = new HelpTextContent(4);
    /**
     * Index 5 draws the text "Paste a card".
     */
    public static final HelpTextContent pasteCardTitle = new HelpTextContent(5);
    /**
     * Index 6 draws a fixed sample contact string; no contact data is read.
     */
    public static final HelpTextContent contactLinkHint = new HelpTextContent(6);
    /**
     * Index 7 draws the text "Delete Credential?".
     */
    public static final HelpTextContent deleteCredentialTitle = new HelpTextContent(7);
    /**
     * Index 8 draws an icon with content description "Delete" and a fixed tint.
     */
    public static final HelpTextContent deleteButton = new HelpTextContent(8);
    /**
     * Index 9 draws nothing itself and hands the call to ByteUtils.showContent.
     */
    public static final HelpTextContent arrangeHomeHelp = new HelpTextContent(9);
    /**
     * Index 10 draws the text "Arrange Home".
     */
    public static final HelpTextContent nameLabel = new HelpTextContent(10);
    /**
     * Index 11 draws "Input text" in theme style l.
     */
    public static final HelpTextContent radiusLabel = new HelpTextContent(11);
    /**
     * Index 12 draws "All links", the same as index 3.
     */
    public static final HelpTextContent noteLabel = new HelpTextContent(12);
    /**
     * Index 13 draws the sentence saying the zone is no longer watched and raised alerts stay.
     */
    public static final HelpTextContent arrangeHomeButton = new HelpTextContent(13);
    /**
     * Index 14 draws "Give the zone a name.".
     */
    public static final HelpTextContent addressOnLanLabel = new HelpTextContent(14);
    /**
     * Index 15 draws "Name" with no style; index 19 draws the same word in style l.
     */
    public static final HelpTextContent tesseractLabel = new HelpTextContent(15);
    /**
     * Index 16 draws "Radius in metres".
     */
    public static final HelpTextContent lanAddressHint = new HelpTextContent(16);
    /**
     * Index 17 draws "Note (optional)".
     */
    public static final HelpTextContent apiTokenLabel = new HelpTextContent(17);
    /**
     * Index 18 draws the cached SwapVert icon, described as "Arrange Home".
     */
    public static final HelpTextContent chatsLabel = new HelpTextContent(18);
    /**
     * Index 19 draws "Name" in theme style l.
     */
    public static final HelpTextContent copyButton = new HelpTextContent(19);
    /**
     * Index 20 draws "tesseract" in AppColors.textColor with style l.
     */
    public static final HelpTextContent allMessagesTitle = new HelpTextContent(20);
    /**
     * Index 21 draws "Address on the LAN" in style l.
     */
    public static final HelpTextContent newMessageTitle = new HelpTextContent(21);
    /**
     * Index 22 draws a sample LAN address in AppColors.textColor with style l.
     */
    public static final HelpTextContent selrelixAddressHint = new HelpTextContent(22);
    /**
     * Index 23 draws the API token prompt in style l.
     */
    public static final HelpTextContent hubBridgeHint = new HelpTextContent(23);
    /**
     * Index 24 draws "Chats" in style l.
     */
    public static final HelpTextContent chatsHeading = new HelpTextContent(24);
    /**
     * Index 25 draws a copy icon described as "Copy", in AppColors.textColor.
     */
    public static final HelpTextContent copyLabel = new HelpTextContent(25);
    /**
     * Index 26 draws "All Messages" in style l.
     */
    public static final HelpTextContent allMessagesLabel = new HelpTextContent(26);
    /**
     * Index 27 draws "New message" with no style.
     */
    public static final HelpTextContent newMessageLabel = new HelpTextContent(27);
    /**
     * Index 28 draws the hint for a 32-hex-character address.
     */
    public static final HelpTextContent selrelixOrHint = new HelpTextContent(28);
    /**
     * Index 29 has no case of its own; the default branch draws its hub bridge hint.
     */
    public static final HelpTextContent hubBridgeOrHint = new HelpTextContent(29);
    // The same instances under the names ComposableLambdaCache reads (the chats screen's
    // texts, 24 to 29, in order).
    public static final HelpTextContent firstHelpText = chatsHeading;
    // The "All links" chip label (index 3), as RadioComposables reads it.
    public static final HelpTextContent INSTANCE = allLinksTitle;
    public static final HelpTextContent secondHelpText = copyLabel;
    public static final HelpTextContent thirdHelpText = allMessagesLabel;
    public static final HelpTextContent fourthHelpText = newMessageLabel;
    public static final HelpTextContent fifthHelpText = selrelixOrHint;
    public static final HelpTextContent sixthHelpText = hubBridgeOrHint;

    /**
     * Nothing limits the index, so an instance built with an out-of-range value acts like index
     * 29.
     */
    public HelpTextContent(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        x2.n_2 unit;
        X.m_2 modifier = X.m_2.a;
        x2.n_2 obj = x2.n_2.a;
        switch (index) {
            case 0:
                // This is the guard every case repeats. For example, p2 = 6 gives 6 & 3 = 2, so
                // B() decides and a true result calls O(). p2 = 7 gives 3, so the case always
                // draws.
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 composer = (L.p_2) p1;
                    // The four rows are emitted in call order, each with the flag value 54.
                    PermissionUtil.showInfoRow("Meshtastic", "BLE (Bluetooth Low Energy)", composer, 54);
                    PermissionUtil.showInfoRow("Iridium 9603N", "The TalroFen node's BLE pipe", composer, 54);
                    PermissionUtil.showInfoRow("RockBLOCK 9704", "Bluetooth SPP via HC-05/HC-06", composer, 54);
                    PermissionUtil.showInfoRow("Cellular SMS", "Native Android SMS", composer, 54);
                }
                unit = obj;
                break;
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 cryptoComposer = (L.p_2) p1;
                    // These strings are display text only; nothing in this class encrypts or
                    // encodes.
                    PermissionUtil.showInfoRow("Algorithm", "AES-256-GCM", cryptoComposer, 54);
                    PermissionUtil.showInfoRow("Wire format", "[12B nonce][ciphertext+tag]", cryptoComposer, 54);
                    PermissionUtil.showInfoRow("SMS format", "Base64-encoded wire format", cryptoComposer, 54);
                    PermissionUtil.showInfoRow("Compatible with", "TalroFen Pi transform pipeline", cryptoComposer, 54);
                }
                unit = obj;
                break;
            case 2:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 licenseComposer = (L.p_2) p1;
                    // The theme value is read twice through p1.k: field k styles the title and
                    // field l styles the second line.
                    L.Z0_2 themeLocal = I.I3_2.a;
                    I.B3_2.b("GNU General Public License v3.0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) licenseComposer.k(themeLocal)).k, licenseComposer, 6, 0, 65534);
                    F0.K_2 textStyle = ((I.H3_2) licenseComposer.k(themeLocal)).l;
                    // Unlike the title, this call passes a modifier built by b_2.j and
                    // AppColors.textColor, and so its trailing int arguments differ.
                    I.B3_2.b("Part of the TalroFen project: project.example", androidx.compose.foundation.layout.b_2.j(X.m_2.a, 0.0f, 4, 0.0f, 0.0f, 13), AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, licenseComposer, 438, 0, 65528);
                }
                unit = obj;
                break;
            case 3:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("All links", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 4:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("My card", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 5:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Paste a card", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 6:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    // The trailing "..." is part of the literal that is shown.
                    I.B3_2.b("talrofen:contact:1:...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 7:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Delete Credential?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 8:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    // The tint comes from e0.M_2.d applied to a fixed constant, not from
                    // AppColors. The size comes from c_2.l with 18.
                    k0.e_2 deleteIcon = e4.l_2.o();
                    long deleteTint = e0.M_2.d(4293227379L);
                    I.T0.a(deleteIcon, "Delete", androidx.compose.foundation.layout.c_2.l(modifier, 18), deleteTint, (L.p_2) p1, 3504, 0);
                }
                unit = obj;
                break;
            case 9:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    // null and flags 0 are passed, so no modifier reaches the delegated content.
                    ByteUtils.showContent(null, (L.p_2) p1, 0);
                }
                unit = obj;
                break;
            case 10:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Arrange Home", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 11:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 inputComposer = (L.p_2) p1;
                    // Unlike the plain texts, this one takes style l from the value read through
                    // I.I3_2.a.
                    I.B3_2.b("Input text", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) inputComposer.k(I.I3_2.a)).l, inputComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 12:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("All links", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 13:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("TalroFen stops watching this zone. Alerts it already raised stay in the list.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 14:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Give the zone a name.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 15:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 16:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Radius in metres", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 17:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Note (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 18:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 iconComposer = (L.p_2) p1;
                    // The vector is built once and cached for later calls
                    k0.e_2 swapVertIcon = o0.c_2.y1;
                    // On the first call y1 is null and the builder runs. Later calls go straight
                    // to drawing with the stored vector.
                    if (swapVertIcon == null) {
                        // The vector is named Outlined.SwapVert, and its size and viewport
                        // arguments are all 24.
                        k0.d_2 builder = new k0.d_2("Outlined.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        K3.i_2 pathBuilder = new K3.i_2(4);
                        e0.U_2 brushBlack = new e0.U_2(e0.w_2.b);
                        int fillType = k0.F.a;
                        pathBuilder.k(16.0f, 17.01f);
                        pathBuilder.i(16.0f, 10.0f);
                        pathBuilder.h(-2.0f);
                        pathBuilder.r(7.01f);
                        pathBuilder.h(-3.0f);
                        pathBuilder.i(15.0f, 21.0f);
                        pathBuilder.j(4.0f, -3.99f);
                        pathBuilder.h(-3.0f);
                        pathBuilder.d();
                        pathBuilder.k(9.0f, 3.0f);
                        pathBuilder.i(5.0f, 6.99f);
                        pathBuilder.h(3.0f);
                        pathBuilder.i(8.0f, 14.0f);
                        pathBuilder.h(2.0f);
                        pathBuilder.i(10.0f, 6.99f);
                        pathBuilder.h(3.0f);
                        pathBuilder.i(9.0f, 3.0f);
                        pathBuilder.d();
                        pathBuilder.k(16.0f, 17.01f);
                        pathBuilder.i(16.0f, 10.0f);
                        pathBuilder.h(-2.0f);
                        pathBuilder.r(7.01f);
                        pathBuilder.h(-3.0f);
                        pathBuilder.i(15.0f, 21.0f);
                        pathBuilder.j(4.0f, -3.99f);
                        pathBuilder.h(-3.0f);
                        pathBuilder.d();
                        pathBuilder.k(9.0f, 3.0f);
                        pathBuilder.i(5.0f, 6.99f);
                        pathBuilder.h(3.0f);
                        pathBuilder.i(8.0f, 14.0f);
                        pathBuilder.h(2.0f);
                        pathBuilder.i(10.0f, 6.99f);
                        pathBuilder.h(3.0f);
                        pathBuilder.i(9.0f, 3.0f);
                        pathBuilder.d();
                        // k0.d_2.a adds the collected path data pathBuilder.c with the black
                        // brush. b() then gives the value that is cached in y1.
                        k0.d_2.a(builder, pathBuilder.c, brushBlack);
                        swapVertIcon = builder.b();
                        o0.c_2.y1 = swapVertIcon;
                    }
                    // The icon uses AppColors.iconTint; its description text is "Arrange Home".
                    I.T0.a(swapVertIcon, "Arrange Home", null, AppColors.iconTint, iconComposer, 3120, 4);
                }
                unit = obj;
                break;
            case 19:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 nameComposer = (L.p_2) p1;
                    I.B3_2.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) nameComposer.k(I.I3_2.a)).l, nameComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 20:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 hintComposer = (L.p_2) p1;
                    F0.K_2 hintStyle = ((I.H3_2) hintComposer.k(I.I3_2.a)).l;
                    // Colour and style are both set here, which is why the int arguments differ
                    // from the unstyled texts.
                    I.B3_2.b("tesseract", null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, hintComposer, 390, 0, 65530);
                }
                unit = obj;
                break;
            case 21:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 lanComposer = (L.p_2) p1;
                    I.B3_2.b("Address on the LAN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) lanComposer.k(I.I3_2.a)).l, lanComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 22:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 lanHintComposer = (L.p_2) p1;
                    F0.K_2 lanHintStyle = ((I.H3_2) lanHintComposer.k(I.I3_2.a)).l;
                    // Shown as a fixed example of the accepted forms: a plain IP or a host name
                    // with a port.
                    I.B3_2.b("192.168.1.20 or kit-a.local:6050", null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lanHintStyle, lanHintComposer, 390, 0, 65530);
                }
                unit = obj;
                break;
            case 23:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 tokenComposer = (L.p_2) p1;
                    I.B3_2.b("API token (only if the kit has one)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) tokenComposer.k(I.I3_2.a)).l, tokenComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 24:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 chatsComposer = (L.p_2) p1;
                    I.B3_2.b("Chats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) chatsComposer.k(I.I3_2.a)).l, chatsComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 25:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 copyComposer = (L.p_2) p1;
                    k0.e_2 copyIcon = e4.d_2.k();
                    long copyTint = AppColors.textColor;
                    // The size comes from c_2.l with 16, smaller than the 18 used for the delete
                    // icon.
                    I.T0.a(copyIcon, "Copy", androidx.compose.foundation.layout.c_2.l(modifier, 16), copyTint, copyComposer, 3504, 0);
                }
                unit = obj;
                break;
            case 26:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    L.p_2 messagesComposer = (L.p_2) p1;
                    I.B3_2.b("All Messages", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) messagesComposer.k(I.I3_2.a)).l, messagesComposer, 6, 0, 65534);
                }
                unit = obj;
                break;
            case 27:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("New message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            case 28:
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    // A static hint only: this class does not check the length or characters it
                    // mentions.
                    I.B3_2.b("Or a Selrelix (LXMF) address, 32 hex characters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
            default:
                // Reached for index 29 and for any index outside 0 to 28, such as -1 or 40; all of
                // these draw the hub bridge hint.
                if ((((Number) p2).intValue() & 3) == 2 && ((L.p_2) p1).B()) {
                    ((L.p_2) p1).O();
                } else {
                    I.B3_2.b("Or a TalroFen app's Hub bridge id", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (L.p_2) p1, 6, 0, 131070);
                }
                unit = obj;
                break;
        }
        return unit;
    }
}
