/*
 * Response type whose payload is a list of RewardAdItem entries, kept beside BaseResponse's shared
 * fields.
 */
package ad.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResult extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<RewardAdItem> list;

        /**
         * Starting with an empty ArrayList means getRewardList returns non-null unless
         * setRewardList is given null.
         */
        public QfqRewardPreviewModel() {
            this.list = new ArrayList<>();
        }

        /**
         * Returns the stored list itself, so changes made by callers alter the model.
         */
        public List<RewardAdItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardAdItem> rewardList) {
            this.list = rewardList;
        }
    }
}
