/*
 * Relays a chip's checked-state changes: when the chip's B field is set, it first tells that
 * delegate's tracker, then it forwards the event to the listener in the chip's A field.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.Objects;

import chipstate.ChipSelectionHolder;
import chipstate.ChipStateDelegate;
import chipstate.ChipStateTracker;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final Chip chip;

	public ChipCheckedListener(Chip chip) {
		this.chip = chip;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Chip chipInstance = this.chip;

		ChipSelectionHolder.WeakRef<Chip> weakRefToChip = chipInstance.B;
		if (weakRefToChip != null) {
			// The cast through Object lets the value be treated as a ChipStateDelegate; its
			// tracker holds the selection rules.
			ChipStateDelegate chipsDelegate = (ChipStateDelegate)(Object)weakRefToChip;
			Objects.requireNonNull(chipsDelegate);

			if (isChecked) {
				// A check is reported only when the tracker accepts this chip as checkable.
				if (chipsDelegate.tracker.isCheckable(chipInstance)) {
					chipsDelegate.tracker.notifyCheckedChanged();
				}

			} else {
				ChipStateTracker chipStateTracker = chipsDelegate.tracker;
				// An uncheck is reported only if allowed under the tracker's current
				// selectionMode.
				if (chipStateTracker.canUncheck(chipInstance, chipStateTracker.selectionMode)) {
					chipsDelegate.tracker.notifyCheckedChanged();
				}
			}
		}

		// Runs whether or not B was set, and always after any tracker notification.
		CompoundButton.OnCheckedChangeListener listener = chipInstance.A;
		if (listener != null) {
			listener.onCheckedChanged(buttonView, isChecked);
		}
	}
}
