package com.calravex.ui.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing scale in dp with a single shared instance. Every value is set once in the static block
 * below and never changes afterwards.
 */
public final class Spacing {
    public static final Spacing INSTANCE;
    private static final float spacing0;
    private static final float spacing1;
    private static final float spacing10;
    private static final float spacing100;
    private static final float spacing12;
    private static final float spacing120;
    private static final float spacing14;
    private static final float spacing16;
    private static final float spacing18;
    private static final float spacing180;
    private static final float spacing2;
    private static final float spacing20;
    private static final float spacing200;
    private static final float spacing22;
    private static final float spacing220;
    private static final float spacing24;
    private static final float spacing26;
    private static final float spacing28;
    private static final float spacing280;
    private static final float spacing30;
    private static final float spacing32;
    private static final float spacing320;
    private static final float spacing36;
    private static final float spacing4;
    private static final float spacing40;
    private static final float spacing44;
    private static final float spacing46;
    private static final float spacing48;
    private static final float spacing50;
    private static final float spacing6;
    private static final float spacing60;
    private static final float spacing70;
    private static final float spacing74;
    private static final float spacing8;
    private static final float spacing84;

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private Spacing() {
    }

    static {
        INSTANCE = new Spacing();
        // Dp.constructor_impl wraps the number as dp, so each getter returns a raw float in dp.
        // For example, getSpacing16() returns 16 dp before density scaling.
        spacing0 = Dp.constructor_impl(0);
        spacing1 = Dp.constructor_impl(1);
        spacing2 = Dp.constructor_impl(2);
        spacing4 = Dp.constructor_impl(4);
        spacing6 = Dp.constructor_impl(6);
        spacing8 = Dp.constructor_impl(8);
        spacing10 = Dp.constructor_impl(10);
        spacing12 = Dp.constructor_impl(12);
        spacing14 = Dp.constructor_impl(14);
        spacing16 = Dp.constructor_impl(16);
        spacing18 = Dp.constructor_impl(18);
        spacing20 = Dp.constructor_impl(20);
        spacing22 = Dp.constructor_impl(22);
        spacing24 = Dp.constructor_impl(24);
        spacing26 = Dp.constructor_impl(26);
        spacing28 = Dp.constructor_impl(28);
        spacing30 = Dp.constructor_impl(30);
        spacing32 = Dp.constructor_impl(32);
        spacing36 = Dp.constructor_impl(36);
        spacing40 = Dp.constructor_impl(40);
        spacing44 = Dp.constructor_impl(44);
        spacing46 = Dp.constructor_impl(46);
        spacing48 = Dp.constructor_impl(48);
        spacing50 = Dp.constructor_impl(50);
        spacing60 = Dp.constructor_impl(60);
        spacing70 = Dp.constructor_impl(70);
        spacing74 = Dp.constructor_impl(74);
        spacing84 = Dp.constructor_impl(84);
        spacing100 = Dp.constructor_impl(100);
        spacing120 = Dp.constructor_impl(120);
        spacing180 = Dp.constructor_impl(180);
        spacing200 = Dp.constructor_impl(200);
        spacing220 = Dp.constructor_impl(220);
        spacing280 = Dp.constructor_impl(280);
        spacing320 = Dp.constructor_impl(320);
    }

    public final float getSpacing0() {
        return spacing0;
    }

    public final float getSpacing1() {
        return spacing1;
    }

    public final float getSpacing2() {
        return spacing2;
    }

    public final float getSpacing4() {
        return spacing4;
    }

    public final float getSpacing6() {
        return spacing6;
    }

    public final float getSpacing8() {
        return spacing8;
    }

    public final float getSpacing10() {
        return spacing10;
    }

    public final float getSpacing12() {
        return spacing12;
    }

    public final float getSpacing14() {
        return spacing14;
    }

    public final float getSpacing16() {
        return spacing16;
    }

    public final float getSpacing18() {
        return spacing18;
    }

    public final float getSpacing20() {
        return spacing20;
    }

    public final float getSpacing24() {
        return spacing24;
    }

    public final float getSpacing26() {
        return spacing26;
    }

    public final float getSpacing30() {
        return spacing30;
    }

    public final float getSpacing32() {
        return spacing32;
    }

    public final float getSpacing36() {
        return spacing36;
    }

    public final float getSpacing40() {
        return spacing40;
    }

    public final float getSpacing44() {
        return spacing44;
    }

    public final float getSpacing46() {
        return spacing46;
    }

    public final float getSpacing48() {
        return spacing48;
    }

    public final float getSpacing50() {
        return spacing50;
    }

    public final float getSpacing60() {
        return spacing60;
    }

    public final float getSpacing70() {
        return spacing70;
    }

    public final float getSpacing74() {
        return spacing74;
    }

    public final float getSpacing84() {
        return spacing84;
    }

    /**
     * Holds the same 2 dp as getSpacing2(), but in its own class. Changing one of them does not
     * change the other.
     */
    public static final class Spacing2Dp {
        public static final Spacing2Dp INSTANCE = new Spacing2Dp();
        private static final float value;

        private Spacing2Dp() {
        }

        public final float getValue() {
            return value;
        }

        static {
            // The cast to float gives the same dp value as the int 2 used in the outer static
            // block.
            value = Dp.constructor_impl((float)2);
        }
    }

    /**
     * Holds the same 4 dp as getSpacing4(), but in its own class. Changing one of them does not
     * change the other.
     */
    public static final class Spacing4Dp {
        public static final Spacing4Dp INSTANCE = new Spacing4Dp();
        private static final float value;

        private Spacing4Dp() {
        }

        public final float getValue() {
            return value;
        }

        static {
            value = Dp.constructor_impl((float)4);
        }
    }

    public final float getSpacing100() {
        return spacing100;
    }

    public final float getSpacing120() {
        return spacing120;
    }
}
