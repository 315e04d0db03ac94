/*
 * Supplies a Chip's view outline from its ChipDrawable, or a fully transparent outline when the
 * chip has no drawable.
 */
package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
	public final Chip chip;

	public ChipOutlineProvider(Chip chip) {
		super();
		this.chip = chip;
	}

	@Override
	@TargetApi(21)
	public final void getOutline(View view, @NonNull Outline outline) {
		com.google.android.material.chip.ChipDrawable outlineProvider = (com.google.android.material.chip.ChipDrawable) this.chip.getChipDrawable();
		if (outlineProvider != null) {
			// The drawable writes its own shape into the outline, so shadows and clipping follow
			// the chip's shape.
			outlineProvider.getOutline(outline);
		} else {
			// Alpha 0 keeps the view from casting a shadow when there is no drawable to outline.
			outline.setAlpha(0.00f);
		}
	}
}
