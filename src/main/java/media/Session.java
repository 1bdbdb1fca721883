/*
 * A single-method contract: an implementation receives the holder whose surface shows the playback
 * frames.
 */
package media;

import android.view.SurfaceHolder;

/**
 * 播放会话：把画面输出到给定的 SurfaceHolder
 */
public interface Session {
    void setSurfaceHolder(SurfaceHolder holder);
}
