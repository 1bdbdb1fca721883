package ads;

import androidx.annotation.NonNull;

import events.AdEventListener;

public interface AdConfigListener {
  void onConfigLoaded(@NonNull AdEventListener adConfig);
}
