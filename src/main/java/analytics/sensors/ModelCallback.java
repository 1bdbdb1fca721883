package analytics.sensors;

import entity.ModelData;

public interface ModelCallback {

    void onModelReady(ModelData model);
}
