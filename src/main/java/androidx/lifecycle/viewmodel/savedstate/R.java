package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static void applyString(String param1) {
    }

    public static float computeFloat13(boolean param1, boolean param2, boolean param3, long param4) {
        float result = 0.70594645F;
        return result;
    }

    public static void applyValues3(float param1, float param2, boolean param3, int param4) {
    }

    public static void applyNoArgs() {
    }

    public static double computeDouble6() {
        double result = 0.24639367447205696;
        return result;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131298567;
        public static final int view_tree_view_model_store_owner = 2131298568;

        public static void applyNoArgs2() {
        }

        public static double computeDouble7(String param1) {
            double result = 0.5834614310145927;
            return result;
        }

        public static void applyValues4(double param1, double param2, int param3) {
        }

        public static float computeFloat14() {
            float result = 0.2974069F;
            return result;
        }

        private id() {
        }
    }
}
