/*
 * Polls a media view's player on a worker thread and hands the current playback position to the
 * view's handler about every 200 ms while it plays. The loop ends once the view's H flag reads
 * false. While J is set or nothing is playing, it checks again without sending.
 */
package ad.media.progress;

import android.media.MediaPlayer;
import android.os.Handler;

import com.tp.adx.open.TPInnerMediaView;

public final class ProgressPollRunnable implements Runnable {

    public final TPInnerMediaView view;

    public ProgressPollRunnable(TPInnerMediaView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        while (true) {
            TPInnerMediaView mediaView = view;
            if (!mediaView.H) {
                break;
            }
            if (!mediaView.J) {
                MediaPlayer mediaPlayer = mediaView.s;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    TPInnerMediaView mediaView2 = view;
                    Handler handler = mediaView2.M;
                    if (handler != null) {
                        // The position in milliseconds travels as the message's what code, so the
                        // handler must read msg.what.
                        handler.sendEmptyMessage(mediaView2.s.getCurrentPosition());
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
