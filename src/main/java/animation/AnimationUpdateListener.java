/*
 * Applies each frame of a ValueAnimator to one of three targets, chosen by the kind code given at
 * construction. Kind 0 attaches a PermissionGuideAnimatorListener to the running animator on the
 * first frame and then unregisters itself. Kind 1 reads the animated value as a byte count and
 * writes formatted, styled text into the large-files page binding. Any other kind pushes an
 * integer value into a ProgressBar. The target must match the kind, or the cast in that branch
 * throws ClassCastException.
 */
package animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ProgressBar;

import com.eltenex.rainkings.ui.basepage.permission.PermissionGuideAnimatorListener;
import com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage;
import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;
import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import app.binding.PageBinding;

import java.util.List;

import format.FileSizeFormatter;

import strings.StringDecoder;

import app.ui.StyledText;

import util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	/**
	 * Page or progress bar being driven; its runtime type must match the branch that kind selects.
	 */
	public final Object target;
	public final int kind;

	public AnimationUpdateListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		// kind 0: permission guide page, 1: large files page, otherwise a progress bar
		switch (this.kind) {
			case 0: {
				PermissionGuidePage guidePage = (PermissionGuidePage)target;
				PermissionGuidePage.Companion companion = PermissionGuidePage.companion;
				// Runs inside the first update, so the animator exists and is already running when
				// the extra listener is attached.
				animator.addListener(new PermissionGuideAnimatorListener(guidePage));
				// the end listener is added once
				animator.removeUpdateListener(this);
				break;
			}
			case 1: {
				LargeFilesPage largeFilesPage = (LargeFilesPage)target;
				int flag = LargeFilesPage.unusedFlag;
				Object obj = animator.getAnimatedValue();
				Intrinsics.checkNotNull(obj, StringDecoder.decode(""));
				// Requires the animator to produce Long values; an Integer here would throw
				// ClassCastException.
				long sizeBytes = ((Long)obj).longValue();
				String animatedValue = FileSizeFormatter.format(sizeBytes);
				// Splits the formatted size on spaces; parts.get(1) needs at least one space in
				// the formatter output, otherwise IndexOutOfBoundsException, e.g. "1.5 MB" gives
				// ["1.5", "MB"].
				List<String> parts = StringsKt.split(animatedValue, new String[]{" "}, false, 0);
				StyledText.Builder builder = new StyledText.Builder(animatedValue, parts.get(1));
				Context context = largeFilesPage.getApplicationContext();
				// With no application context the size falls back to 0 instead of converting 24
				// through MiscUtils.toPixels.
				builder.absoluteSize(context != null ? MiscUtils.toPixels(context, 1, 24.00f) : 0.00f);
				StyledText styledText = builder.spannable;
				PageBinding viewDataBinding = (PageBinding) largeFilesPage.getBinding();
				viewDataBinding.sizeText.setText(styledText);
				break;
			}
			default: {
				ProgressBar progressBar = (ProgressBar)target;
				int message = WiFiScanPage.ScanHandler.INITIAL_MESSAGE;
				Object obj = animator.getAnimatedValue();
				Intrinsics.checkNotNull(obj, StringDecoder.decode(""));
				// Requires Integer values, as produced by ValueAnimator.ofInt; each frame
				// overwrites the bar's progress.
				int progress = ((Integer)obj).intValue();
				progressBar.setProgress(progress);
				break;
			}
		}
	}
}
