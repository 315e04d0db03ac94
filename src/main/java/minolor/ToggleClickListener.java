/*
 * One click handler serves four unrelated screens: kind decides how target and argument are cast
 * and what happens. Kind 0 flips a MinoLor flag and reports the switch state. Kinds 1 and 2
 * forward the click to a callback on another adapter. Any other kind copies a settings switch's
 * state into its item and saves it under an option key chosen by the item's title resource.
 */
package minolor;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.appevents.h_2;

import strings.StringDecoder;

import settingsitems.SwitchItem;

import settings.SwitchRowView;

import app.process.scan.AppEntry;

import app.process.scan.AppListAdapter;

import model.TaggedFlag;

import app.feed.ItemAdapter;

import app.model.ItemModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One click listener shared by several views; kind selects the behaviour.
public final class ToggleClickListener implements View.OnClickListener {
    /**
     * The casts happen at click time, so a kind paired with the wrong object types fails with
     * ClassCastException on the first click, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

   /**
    * Arguments come in the order target, argument, kind; MinoLor passes the flag as target and
    * itself as argument.
    */
   public ToggleClickListener(final Object target, Object argument, int kind) {
       this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0: {
          TaggedFlag flag = (TaggedFlag) this.target;
          MinoLor adapter = (MinoLor) this.argument;
          // XOR with true negates the flag. The listener is then given the switch's own checked
          // state, which CompoundButton has already toggled before onClick runs.
          flag.enabled = flag.enabled ^ true;
          MinoLor.ToggleListener listener = adapter.listener;
          if (listener != null) {
              String name = flag.name;
              // Throws if the clicked view is null, before the cast below.
              Intrinsics.checkNotNull(view, StringDecoder.decode(""));
              // The clicked view must be the SwitchCompat itself, as in MinoLor, which sets this
              // listener on its switch.
              listener.onToggle(name, ((SwitchCompat) view).isChecked());
          }
          return;
      }
      case 1: {
          AppListAdapter appAdapter = (AppListAdapter) this.target;
          AppEntry entry = (AppEntry) this.argument;
          // When no callback is set, the click is ignored.
          Function1 callback = appAdapter.openSettingsAction;
          if (callback != null) {
              callback.invoke(entry);
          }
          return;
      }
      case 2: {
          ItemAdapter itemAdapter = (ItemAdapter) this.target;
          ItemModel model = (ItemModel) this.argument;
          int viewType = ItemAdapter.ItemViewHolder.STABILITY;
          ItemAdapter.Listener listener = itemAdapter.listener;
          if (listener != null) {
             // Only the model's type is forwarded, not the model itself.
             listener.onEventClick(model.type);
          }
          return;
      }
      default: {
          SwitchRowView row = (SwitchRowView) this.target;
          SwitchItem item = (SwitchItem) this.argument;
          // The toggle's state is copied into the item so the model matches the screen.
          boolean checked = row.binding.toggle.isChecked();
          // A null item skips the model update and leaves titleRes null, so no option is saved.
          if (item != null) {
              item.checked = checked;
          }
          Integer titleRes;
          if (item != null) {
              titleRes = item.titleRes;
          } else {
              titleRes = null;
          }
          // Each title resource maps to its own option key
          if (titleRes != null && titleRes.intValue() == 2131886320) {
              row.setOption(h_2.j(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886323) {
              row.setOption(h_2.k(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886484) {
              row.setOption(h_2.p(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886462) {
              row.setOption(h_2.l(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886895) {
              row.setOption(h_2.u(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886471) {
              row.setOption(h_2.n(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886303) {
              row.setOption(h_2.h(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886282) {
              row.setOption(h_2.f(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886692) {
              row.setOption(h_2.r(), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886477) {
              row.setOption(StringDecoder.decode(""), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886718) {
              row.setOption(StringDecoder.decode(""), checked);
          } else if (titleRes != null && titleRes.intValue() == 2131886644) {
              row.setOption(StringDecoder.decode(""), checked);
          }
          // A title id that matches none of the branches falls through to here without saving
          // anything.
          return;
      }
      }

   }
}
