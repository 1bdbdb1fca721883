/*
 * Plain holder for a withdrawal state: public title, hint, level and count fields, plus nested
 * Item and Detail objects, with each Item holding an Info. The static helpers return fixed
 * constants whatever their arguments, so none of them reads or checks the fields.
 */
package app.withdraw.state;

public class WithdrawState {

    public String title;
    public String hint;
    public int level;
    public int count;
    public Item item;
    public Detail detail;

    public static String emptyTitle() {
        return "";
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String emptyHint(boolean flag) {
        return "";
    }

    public static float ratioOf(boolean flag, String text, int value) {
        return 0.9533628F;
    }

    public static boolean isInRange(long time, float ratio, double value) {
        return true;
    }


    /**
     * Item, Info and Detail are inner classes, not static nested ones, so each instance needs an
     * enclosing WithdrawState and must be created as outer.new Item().
     */
    public class Item {
        public String code;
        public String text;
        public int rank;
        public Info info;

        public static String emptyCode() {
            return "";
        }

        public static long idOf(boolean flag, float first, float second, String text) {
            return 8613606854734073211L;
        }

        public static int rankOf(long time, float ratio, int value) {
            return 1988952436;
        }

        public static boolean isMatch(int value, double x, double y, double z) {
            return false;
        }

        public static long timeOf(double value, String text, long time) {
            return 2898013227416272228L;
        }
    }

    /**
     * Info has only a label and an int code. isCode returns false for every value and does not
     * compare against code.
     */
    public class Info {
        public String label;
        public int code;

        public static double weightOf(String text, float first, float second, long time) {
            return 0.9324738099613427;
        }

        public static boolean isCode(int value) {
            return false;
        }
    }

    /**
     * Detail's helpers, such as indexOf and format, return constants and never use name or index.
     */
    public class Detail {
        public String name;
        public int index;

        public static String emptyName() {
            return "";
        }

        public static int indexOf(double first, double second) {
            return 1667512105;
        }

        public static int codeOf(long time, String text, boolean first, boolean second) {
            return -1022302975;
        }

        public static String format(String text, long time, boolean flag) {
            return "";
        }

        public static float defaultRatio() {
            return 0.27171355F;
        }
    }
}
