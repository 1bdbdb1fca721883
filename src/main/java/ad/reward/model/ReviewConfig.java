/*
 * A response type that extends BaseResponse and carries one NormalModel with five int settings.
 * setModel stores the model directly. NormalModel is a non-static inner class, so building one
 * needs an existing ReviewConfig, as in config.new NormalModel(). The static helpers in both
 * classes return fixed values or have empty bodies, so they leave every field as set.
 */
package ad.reward.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse {


    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {


        // scaleReviewWeight returns a constant that is discarded, and a null model is accepted and
        // stored.
        this.model = model;        scaleReviewWeight(0.14208774153652193, 0.3854920419093537, 0.32111573F);
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject o) {
        return null;
    }

    /**
     * Not declared Serializable, and each instance holds a reference to its enclosing
     * ReviewConfig. The int fields default to 0 until set, and none is range-checked.
     */
    public class NormalModel {

        private int times;
        private int interval;
        private int due;
        private int slide;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {


            this.due = due;        }


        public void setInterval(int interval) {


            // resetState has an empty body, so calling it here does not reset due, slide, times or
            // turn.
            this.interval = interval;            resetState();
        }


        public void setSlide(int slide) {


            this.slide = slide;        }


        public void setTimes(int times) {


            // logModelUpdate has an empty body, so the assignment is the only effect.
            this.times = times;            logModelUpdate(true, "cluyiew", "evilmki", 0.14108479F);
        }


        public void setTurn(int turn) {


            this.turn = turn;            resetState();
        }


        /**
         * Returns a fixed long whatever the flags are. computeDecayRate and nextReviewTime below
         * also ignore their input.
         */
        public static long computeDuePeriod(boolean first, boolean second) {
            return -1645685064577026010L;
        }

        public static double computeDecayRate(double rate) {
            return 0.551485606738273;
        }

        public static void logModelUpdate(boolean flag, String source, String tag, float ratio) {
        }

        public static void resetState() {
        }

        public static long nextReviewTime(double rate) {
            return 8578522376057526056L;
        }

    }

    public static void logReviewEvent(int level, float ratio, int count) {
    }

    public static float scaleReviewWeight(double first, double second, float ratio) {
        return 0.4772455F;
    }


    public static int parseSequence(String source, long start, long end) {
        return 1497675737;
    }


}
