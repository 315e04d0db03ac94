package sound;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.core.ElteNexApp;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Plays the speaker-cleaning tone over and over for the set time, then hands itself to onFinished.
// The animator keeps the time played (it pauses with the page); pendingTask is the end, posted for the time left.
public final class SpeakerSoundPlayer {
    public final long durationMillis;
    public final Function1<SpeakerSoundPlayer, Unit> onFinished;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;
    public ValueAnimator animator;
    public Runnable pendingTask;

    public SpeakerSoundPlayer(long durationMillis, Function1<SpeakerSoundPlayer, Unit> onFinished) {
        this.durationMillis = durationMillis;
        this.onFinished = onFinished;
        this.mediaPlayer = MediaPlayer.create(ElteNexApp.holder.getApplication(), R.raw.speaker_tone);
        this.mediaPlayer.setLooping(true);
    }

    // Starts the tone for the whole time, or (resume) goes on with the time left after a pause.
    public final void play(boolean resume) {
        started = true;
        mediaPlayer.start();
        if (resume && animator != null) {
            animator.resume();
        } else {
            finished.set(false);
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(durationMillis);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
        cancelTask(pendingTask);
        pendingTask = () -> {
            if (!finished.get()) {
                onFinished.invoke(this);
            }
        };
        // The fraction of the last frame played: a resumed animator's play time counts the pause until its next frame
        handler.postDelayed(pendingTask, (long) ((1.0f - animator.getAnimatedFraction()) * durationMillis));
    }

    public final void cancelTask(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
