package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static boolean checkFlag12(long param1, float param2) {
        boolean result = true;
        return result;
    }

    public static double computeDouble5(double param1) {
        double result = 0.8714095771623992;
        return result;
    }

    public static long computeLong12(boolean param1, float param2, String param3, boolean param4) {
        long result = -7446863133294643074L;
        return result;
    }

    public static String computeString11(long param1, int param2, boolean param3) {
        String result = "gskdtqr";
        return result;
    }

    public static float computeFloat11(boolean param1) {
        float result = 0.96755415F;
        return result;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131298566;

        public static int computeInt6(double param1, double param2, long param3) {
            int result = -194949450;
            return result;
        }

        public static boolean checkFlag13(float param1, long param2) {
            boolean result = true;
            return result;
        }

        public static void applyFlag(boolean param1) {
        }

        public static float computeFloat12(int param1) {
            float result = 0.81505096F;
            return result;
        }

        private id() {
        }
    }
}
