/*
 * Response type whose payload is a QfqRewardInfoModel with a single int coin, alongside
 * BaseResponse's status, message and ext fields; ext holds a separate coin value of its own.
 */
package ad.reward.model;

import org.json.JSONObject;

public class RewardInfoResult extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
