package com.calravex.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Font sizes in sp. TextUnitKt.getSp packs each size and its unit into one long, so the sizes
 * travel as long, not float.
 */
public final class FontSizes {
    public static final FontSizes INSTANCE = new FontSizes();
    /**
     * Set once when the class loads. The number in each getter name is the sp value, so
     * getFontSize14() returns 14 sp.
     */
    private static final long fontSize10 = TextUnitKt.getSp(10);
    private static final long fontSize12 = TextUnitKt.getSp(12);
    private static final long fontSize14 = TextUnitKt.getSp(14);
    private static final long fontSize16 = TextUnitKt.getSp(16);
    private static final long fontSize18 = TextUnitKt.getSp(18);
    private static final long fontSize20 = TextUnitKt.getSp(20);
    private static final long fontSize22 = TextUnitKt.getSp(22);
    private static final long fontSize24 = TextUnitKt.getSp(24);
    private static final long fontSize26 = TextUnitKt.getSp(26);
    private static final long fontSize28 = TextUnitKt.getSp(28);
    private static final long fontSize32 = TextUnitKt.getSp(32);
    private static final long fontSize36 = TextUnitKt.getSp(36);
    private static final long fontSize38 = TextUnitKt.getSp(38);
    private static final long fontSize46 = TextUnitKt.getSp(46);
    private static final long fontSize48 = TextUnitKt.getSp(48);

    private FontSizes() {
    }

    public final long getFontSize10() {
        return fontSize10;
    }

    public final long getFontSize12() {
        return fontSize12;
    }

    public final long getFontSize14() {
        return fontSize14;
    }

    public final long getFontSize16() {
        return fontSize16;
    }

    public final long getFontSize18() {
        return fontSize18;
    }

    public final long getFontSize20() {
        return fontSize20;
    }

    public final long getFontSize22() {
        return fontSize22;
    }

    public final long getFontSize24() {
        return fontSize24;
    }

    public final long getFontSize26() {
        return fontSize26;
    }

    public final long getFontSize28() {
        return fontSize28;
    }

    public final long getFontSize36() {
        return fontSize36;
    }

    public final long getFontSize38() {
        return fontSize38;
    }

    public final long getFontSize46() {
        return fontSize46;
    }

    public final long getFontSize48() {
        return fontSize48;
    }
}
