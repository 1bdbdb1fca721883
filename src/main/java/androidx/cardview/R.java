package androidx.cardview;

public final class R {
    private R() {
    }

    public static float computeFloat2() {
        float result = 0.07986957F;
        return result;
    }

    public static String computeString2(float param1) {
        String result = "tmtlrk";
        return result;
    }

    public static void applyValues(int param1, float param2, float param3) {
    }

    public static int computeInt3(long param1, long param2, boolean param3) {
        int result = 923450563;
        return result;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968712;
        public static final int cardCornerRadius = 2130968713;
        public static final int cardElevation = 2130968714;
        public static final int cardMaxElevation = 2130968716;
        public static final int cardPreventCornerOverlap = 2130968717;
        public static final int cardUseCompatPadding = 2130968718;
        public static final int cardViewStyle = 2130968719;
        public static final int contentPadding = 2130968820;
        public static final int contentPaddingBottom = 2130968821;
        public static final int contentPaddingLeft = 2130968822;
        public static final int contentPaddingRight = 2130968823;
        public static final int contentPaddingTop = 2130968824;

        public static double computeDouble1(long param1, long param2) {
            double result = 0.13392508827094363;
            return result;
        }

        public static int computeInt4() {
            int result = -1991014132;
            return result;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099749;
        public static final int cardview_light_background = 2131099750;
        public static final int cardview_shadow_end_color = 2131099751;
        public static final int cardview_shadow_start_color = 2131099752;

        public static String computeString3(float param1, long param2) {
            String result = "priqiyv";
            return result;
        }

        public static long computeLong1(long param1, long param2, double param3, double param4) {
            long result = 1271149250187411440L;
            return result;
        }

        public static String computeString4(long param1, String param2) {
            String result = "huvaymxa";
            return result;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165320;
        public static final int cardview_default_elevation = 2131165321;
        public static final int cardview_default_radius = 2131165322;

        public static long computeLong2(float param1, int param2, String param3, boolean param4) {
            long result = 1791607591035856183L;
            return result;
        }

        public static double computeDouble2(float param1, String param2, long param3) {
            double result = 0.4363253101569561;
            return result;
        }

        public static long computeLong3() {
            long result = -1727595503671446294L;
            return result;
        }

        public static float computeFloat3(float param1) {
            float result = 0.67377913F;
            return result;
        }

        public static String computeString5() {
            String result = "lhrrfvfau";
            return result;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886104;
        public static final int CardView = 2131886317;
        public static final int CardView_Dark = 2131886318;
        public static final int CardView_Light = 2131886319;

        public static float computeFloat4(double param1, String param2, int param3, String param4) {
            float result = 0.06807375F;
            return result;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130968712, 2130968713, 2130968714,
                2130968716, 2130968717, 2130968718, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        public static float computeFloat5(int param1, int param2) {
            float result = 0.86143917F;
            return result;
        }

        private styleable() {
        }
    }
}
